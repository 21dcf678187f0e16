/*
 * Checks WindowDelegate and OverlayChild through their outcomes. Panels are cached per feature id,
 * and the status-bar inset prefers insets data over a rect. The decor hands the window title to a
 * toolbar once one is set, and showing an overlay child undoes a scroll hide.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import app.view.InsetsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowDelegateTest {
    private final WindowDelegate delegate = new WindowDelegate();

    @Test
    public void panelMadeOncePerFeature() {
        WindowDelegate.PanelState panel = this.delegate.getPanelState(0);
        assertSame(panel, this.delegate.getPanelState(0));
        assertNotSame(panel, this.delegate.getPanelState(8));
    }

    @Test
    public void statusBarInsetFromInsetsElseRect() {
        Rect rect = new Rect(0, 24, 0, 0);
        assertEquals(63, this.delegate.computeStatusBarInset(new InsetsData(63), rect));
        // With no insets data, the rect's top of 24 is used instead.
        assertEquals(24, this.delegate.computeStatusBarInset(null, rect));
    }

    @Test
    public void decorHandsWindowTitleToToolbar() {
        this.delegate.window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        this.delegate.window.getAttributes().setTitle("Алгебра");
        // This first call runs with no toolbar and must not fail; the second call sees the toolbar
        // set below.
        this.delegate.setupDecor();
        StringBuilder shown = new StringBuilder();
        // A method reference to append serves as the one-method ToolbarDecor and records what it
        // is handed.
        this.delegate.decorToolbar = shown::append;
        this.delegate.setupDecor();
        assertEquals("Алгебра", shown.toString());
    }

    @Test
    public void setShowingClearsScrollHide() {
        OverlayChild child = new OverlayChild();
        child.hiddenByScroll = true;
        child.hideOffset = 120;
        child.setShowing(true);
        assertTrue(child.overlayVisible);
        assertFalse(child.hiddenByScroll);
        assertEquals(0, child.hideOffset);
        child.setShowing(false);
        assertFalse(child.overlayVisible);
    }
}
