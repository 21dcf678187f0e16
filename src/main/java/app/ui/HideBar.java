/*
 * Centres one button of the given pixel height on a bar coloured like the header; clicking the
 * button asks the activity to show no item.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravevo.math.R;
import com.dravevo.math.ui.MainActivity;

/**
 * Bottom bar shown while a topic is open; its button closes the topic as back does.
 */
public class HideBar extends LinearLayout implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;

    public HideBar(MainActivity activity, int height) {
        super(activity);
        this.activity = activity;
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(0xFF1E3A6E);
        this.button = new Button(activity);
        this.button.setText(R.string.btn_contents);
        this.button.setOnClickListener(this);
        this.addView(this.button, new LayoutParams(LayoutParams.WRAP_CONTENT, height));
    }

    @Override
    public void onClick(View view) {
        // Null means no topic, which the tests show returns the screen to the contents.
        this.activity.showItem(null);
    }
}
