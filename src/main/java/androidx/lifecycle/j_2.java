package androidx.lifecycle;

import java.util.ArrayList;

/**
 * The lifecycle that owners hold; b_3 is its current state, INITIALIZED until it moves on.
 */
public class j_2 extends e_2 {
    public e_2.c_2 b_3 = e_2.c_2.INITIALIZED;
    public final ArrayList<Object> observers = new ArrayList<Object>();

    @Override
    public void a(Object observer) {
        this.observers.add(observer);
    }
}
