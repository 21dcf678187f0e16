package app.compat;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.PopupWindow;

import app.view.InsetsData;
import app.widget.ToolbarDecor;

/**
 * Window delegate that also receives menu callbacks and serves as a LayoutInflater.Factory2.
 */
public class WindowDelegate extends DelegateBase implements androidx.appcompat.view.menu.d_2.a_2, LayoutInflater.Factory2 {

    /**
     * Per-feature panel data; here only its menu.
     */
    public static final class PanelState {
        public androidx.appcompat.view.menu.d_2 menu;

    }

    public PopupWindow actionModePopup;

    public ToolbarDecor decorToolbar;

    public Window window;
    public Runnable showActionModePopup;

    public final int computeStatusBarInset(InsetsData insets, Rect rect) {
        throw null;
    }

    public PanelState getPanelState(int featureId) {
        throw null;
    }

    public void setupDecor() {
        throw null;
    }
}
