package androidx.appcompat.view.menu;

/**
 * A panel's menu; a_2 receives its callbacks.
 */
public class d_2 {
    public interface a_2 {
    }
}
