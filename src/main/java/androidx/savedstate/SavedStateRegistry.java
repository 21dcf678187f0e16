/*
 * Holds a registry's providers keyed by name in insertion order, the bundle restored from saved
 * state, and a flag that performRestore sets once.
 */
package androidx.savedstate;

import android.os.Bundle;

import collection.map.IterableMap;

/**
 * The saved-state registry: providers by key, the restored state, and whether it has been
 * restored.
 */
public final class SavedStateRegistry {
    /** Gives the state to save under its key. */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    public final IterableMap<String, SavedStateProvider> components = new IterableMap<String, SavedStateProvider>();
    public Bundle restoredState;
    public boolean restored;
}
