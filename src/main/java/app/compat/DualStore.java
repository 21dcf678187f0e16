package app.compat;

import java.util.ArrayDeque;
import java.util.HashMap;

public class DualStore {
    /**
     * Typed as Object; holders must check for HashMap or ArrayDeque before casting.
     */
    public Object store;

    // 1 selects a map, any other value a deque
    public DualStore(int flag) {
        if (flag != 1) {
            this.store = new ArrayDeque();
        } else {
            this.store = new HashMap();
        }
    }
}
