/*
 * Drives one saved-state registry for its owner. performRestore reads the saved bundle into the
 * registry once, during initialization, and performSave writes the registry back out under the
 * same fixed key. Restore must come first and only once, while save may run any number of times
 * and always reads the live providers. Both methods share the registry made in the constructor,
 * and restore also attaches two observers to the owner's lifecycle.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class SavedStateRegistryController {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    /**
     * Restores registry state; must run once, while the owner's lifecycle is still INITIALIZED, or
     * it throws.
     */
    public void performRestore(Bundle restoredBundle) {
        // The cast below requires the owner's lifecycle to be a LifecycleRegistry, and the state
        // check throws before any observer is added.
        Lifecycle lifecycle = this.owner.getLifecycle();

        if (((LifecycleRegistry) lifecycle).state != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.owner));

        SavedStateRegistry registry = this.registry;
        // A second call fails here even with a null bundle, because every call that gets this far
        // sets the flag at its end.
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (restoredBundle != null) {
            // Only the bundle under this key is kept; if absent, the restored state stays null.
            registry.restoredState = restoredBundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistryObserver(registry));
        registry.restored = true;
    }

    /**
     * Copies restored state first, then each registered provider's bundle, so a provider using a
     * restored key overwrites that entry.
     */
    public void performSave(Bundle outBundle) {
        SavedStateRegistry registry = this.registry;
        Bundle components = new Bundle();
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        collection.map.EntryIterator cursor = registry.components.entryIterator();
        while (cursor.hasNext()) {
            Map.Entry pair = cursor.next();
            components.putBundle((String) pair.getKey(), ((SavedStateRegistry.SavedStateProvider) pair.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
