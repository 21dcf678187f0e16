/*
 * Declares the callback type through which a panel's menu reports.
 */
package androidx.appcompat.view.menu;

/**
 * A panel's menu; Callback receives its callbacks.
 */
public class MenuBuilder {
    public interface Callback {
    }
}
