/*
 * Checks the restore-then-save round trip and both refusals of performRestore, against a
 * LifecycleRegistry that starts in INITIALIZED. Each test gets a fresh lifecycle and controller,
 * whose owner is a lambda returning that lifecycle.
 */
package androidx.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRestoreTest {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private final SavedStateRegistryController saved = new SavedStateRegistryController(() -> this.lifecycle);

    private static Bundle holding(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void restoreThenSaveKeepsStateAndProviderWins() {
        Bundle state = new Bundle();
        state.putBundle("kept", holding("v", "restored"));
        state.putBundle("form", holding("v", "restored"));
        Bundle in = new Bundle();
        in.putBundle(KEY, state);
        // Restore keeps only the inner bundle, so kept and form both start out holding the
        // restored value.
        this.saved.performRestore(in);
        // The provider registered after restore for form should replace the restored entry in the
        // saved output, while kept passes through untouched.
        this.saved.registry.components.put("form", () -> holding("v", "provided"));

        Bundle out = new Bundle();
        this.saved.performSave(out);
        Bundle components = out.getBundle(KEY);
        assertEquals("restored", components.getBundle("kept").getString("v"));
        assertEquals("provided", components.getBundle("form").getString("v"));
        // One Recreator and one SavedStateRegistryObserver.
        assertEquals(2, this.lifecycle.observers.size());
    }

    @Test
    public void restoreRefusedAfterInitializationOrTwice() {
        this.saved.performRestore(null);
        // The flag set by the first call makes the repeat fail, even with a null bundle.
        assertThrows(IllegalStateException.class, () -> this.saved.performRestore(null));
        SavedStateRegistryController late = new SavedStateRegistryController(() -> this.lifecycle);
        // The late controller has a fresh registry, so only the lifecycle state check can make it
        // throw.
        this.lifecycle.state = Lifecycle.State.CREATED;
        assertThrows(IllegalStateException.class, () -> late.performRestore(null));
    }
}
