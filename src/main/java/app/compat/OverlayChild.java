package app.compat;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.emoji2.text.l;

/**
 * Implements ActionBarOverlayLayout.ActionBarVisibilityCallback so the overlay layout can call
 * back into it.
 */
public class OverlayChild extends OverlayBase implements ActionBarOverlayLayout.ActionBarVisibilityCallback {
    public boolean overlayVisible;

    public boolean hiddenByScroll;

    public int hideOffset;
    public l textHolder;

    /**
     * A bar set showing is no longer hidden by scroll.
     */
    public final void setShowing(boolean showing) {
        this.overlayVisible = showing;
        if (showing) {
            this.hiddenByScroll = false;
            this.hideOffset = 0;
        }
    }
}
