/*
 * Defines a lifecycle's states, in order from destroyed to resumed, and how observers are
 * registered.
 */
package androidx.lifecycle;

/**
 * A lifecycle: addObserver adds an observer; State holds its states.
 */
public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    public abstract void addObserver(Object observer);
}
