package app.compat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import app.view.InsetsData;
import app.widget.ToolbarDecor;

import java.util.HashMap;

/**
 * Window delegate that also receives menu callbacks and serves as a LayoutInflater.Factory2.
 */
public class WindowDelegate extends DelegateBase implements androidx.appcompat.view.menu.MenuBuilder.Callback, LayoutInflater.Factory2 {

    /**
     * Per-feature panel data; here only its menu.
     */
    public static final class PanelState {
        public androidx.appcompat.view.menu.MenuBuilder menu;

    }

    public PopupWindow actionModePopup;

    public ToolbarDecor decorToolbar;

    public Window window;
    public Runnable showActionModePopup;

    public final HashMap<Integer, PanelState> panels = new HashMap<Integer, PanelState>();

    /**
     * The status bar's top inset: the insets' top when insets are given, else the rect's.
     */
    public final int computeStatusBarInset(InsetsData insets, Rect rect) {
        return insets != null ? insets.top : rect.top;
    }

    /**
     * The feature's panel, made the first time it is asked for.
     */
    public PanelState getPanelState(int featureId) {
        return this.panels.computeIfAbsent(featureId, id -> new PanelState());
    }

    /**
     * Makes the window's decor and shows the window's title in the toolbar, when there is one.
     */
    public void setupDecor() {
        this.window.getDecorView();
        if (this.decorToolbar != null) {
            this.decorToolbar.setWindowTitle(this.window.getAttributes().getTitle());
        }
    }

    // No view of its own: null lets the inflater make the default one.
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
