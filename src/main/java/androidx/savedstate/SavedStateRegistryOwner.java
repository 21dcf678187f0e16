/*
 * Lets the controller reach the lifecycle whose state guards restoring.
 */
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;

/**
 * The owner of a saved-state registry; getLifecycle() gives its lifecycle.
 */
public interface SavedStateRegistryOwner {
    Lifecycle getLifecycle();
}
