/*
 * Styles a centred, bold, white title on a dark bar and reports the size its container should give
 * it.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevo.math.ui.MainActivity;

/**
 * Title bar over the contents and the topics.
 */
public class HeaderView extends TextView {
    public HeaderView(MainActivity activity) {
        super(activity);
        this.setBackgroundColor(0xFF1E3A6E);
        this.setTextColor(Color.WHITE);
        this.setTextSize(20);
        this.setTypeface(Typeface.DEFAULT_BOLD);
        this.setGravity(Gravity.CENTER);
        // Keeps long titles on one line instead of letting them make the bar taller.
        this.setSingleLine(true);
    }

    public void setTitle(String title) {
        this.setText(title);
    }

    public int getPreferedWidth() {
        // MATCH_PARENT, so the bar spans the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // 8% of screen height: 2000 px gives 160.
    public int getPreferedHeight() {
        return (int) (this.getResources().getDisplayMetrics().heightPixels * 0.08D);
    }
}
