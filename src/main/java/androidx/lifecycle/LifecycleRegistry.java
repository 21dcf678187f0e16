/*
 * Keeps a lifecycle's current state in a public field and collects added observers in insertion
 * order, without notifying them of anything.
 */
package androidx.lifecycle;

import java.util.ArrayList;

/**
 * The lifecycle that owners hold; state is its current state, INITIALIZED until it moves on.
 */
public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final ArrayList<Object> observers = new ArrayList<Object>();

    @Override
    public void addObserver(Object observer) {
        this.observers.add(observer);
    }
}
