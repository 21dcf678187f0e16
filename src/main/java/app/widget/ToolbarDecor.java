/*
 * Receives the window title that the decor passes along.
 */
package app.widget;

/**
 * A toolbar that the window decor shows its title in.
 */
public interface ToolbarDecor {
    void setWindowTitle(CharSequence title);
}
