package androidx.savedstate;

import android.os.Bundle;

import collection.map.IterableMap;

/**
 * The saved-state registry: providers by key (a), the restored state (b), and whether it has been
 * restored (c).
 */
public final class a_2 {
    /** Gives the state to save under its key. */
    public interface b {
        Bundle a();
    }

    public final IterableMap<String, b> a = new IterableMap<String, b>();
    public Bundle b;
    public boolean c;
}
