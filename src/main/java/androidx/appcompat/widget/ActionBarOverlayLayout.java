/*
 * Declares the callback type through which the overlay layout reaches its children.
 */
package androidx.appcompat.widget;

/**
 * The layout that lays the action bar over the content; ActionBarVisibilityCallback is how it
 * calls back into its children.
 */
public class ActionBarOverlayLayout {
    public interface ActionBarVisibilityCallback {
    }
}
