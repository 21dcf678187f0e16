package androidx.savedstate;

import androidx.lifecycle.e_2;

/**
 * The owner of a saved-state registry; a() gives its lifecycle.
 */
public interface c_2 {
    e_2 a();
}
