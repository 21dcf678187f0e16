package androidx.lifecycle;

/**
 * A lifecycle: a(observer) adds an observer; c_2 holds its states.
 */
public abstract class e_2 {
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    public abstract void a(Object observer);
}
