package androidx.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.lifecycle.e_2;
import androidx.lifecycle.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRestoreTest {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final j_2 lifecycle = new j_2();
    private final b saved = new b(() -> this.lifecycle);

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
        this.saved.a(in);
        this.saved.b.a.put("form", () -> holding("v", "provided"));

        Bundle out = new Bundle();
        this.saved.b(out);
        Bundle components = out.getBundle(KEY);
        assertEquals("restored", components.getBundle("kept").getString("v"));
        assertEquals("provided", components.getBundle("form").getString("v"));
        assertEquals(2, this.lifecycle.observers.size());
    }

    @Test
    public void restoreRefusedAfterInitializationOrTwice() {
        this.saved.a(null);
        assertThrows(IllegalStateException.class, () -> this.saved.a(null));
        b late = new b(() -> this.lifecycle);
        this.lifecycle.b_3 = e_2.c_2.CREATED;
        assertThrows(IllegalStateException.class, () -> late.a(null));
    }
}
