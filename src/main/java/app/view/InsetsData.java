/*
 * Carries one inset value, the top inset, in a mutable field.
 */
package app.view;

/**
 * Window insets; here only the top (status bar) inset.
 */
public class InsetsData {
    public int top;

    public InsetsData(int top) {
        this.top = top;
    }
}
