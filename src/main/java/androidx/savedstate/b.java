package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.e_2;
import androidx.lifecycle.j_2;

import java.util.Map;

public final class b {
    public final c_2 a;
    public final a_2 b;

    public b(c_2 owner) {
        this.a = owner;
        this.b = new a_2();
    }

    /**
     * Restores registry state; must run once, while the owner's lifecycle is still INITIALIZED, or
     * it throws.
     */
    public void a(Bundle restoredBundle) {
        e_2 lifecycle = this.a.a();

        if (((j_2) lifecycle).b_3 != e_2.c_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new Recreator(this.a));

        a_2 registry = this.b;
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (restoredBundle != null) {
            // Only the bundle under this key is kept; if absent, the restored state stays null.
            registry.b = restoredBundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        registry.c = true;
    }

    /**
     * Copies restored state first, then each registered provider's bundle, so a provider using a
     * restored key overwrites that entry.
     */
    public void b(Bundle outBundle) {
        a_2 registry = this.b;
        registry.getClass();
        Bundle components = new Bundle();
        Bundle restoredState = registry.b;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        collection.map.EntryIterator cursor = registry.a.entryIterator();
        while (cursor.hasNext()) {
            Map.Entry pair = (Map.Entry) cursor.next();
            components.putBundle((String) pair.getKey(), ((a_2.b) pair.getValue()).a());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
