/*
 * One instance serves each dialog button, fixed by which at construction; the click's own button
 * argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dravevo.math.ui.MainActivity;

/**
 * The rate dialog's buttons: 0 rates (opens the store page), 1 leaves for now, 2 never asks again
 * and leaves.
 */
public class RateDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int which;

    public RateDialogListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        // Every choice except 1 stores app_rated as 1 in the app's private prefs, so that the back
        // key later leaves without asking again.
        if (this.which != 1) {
            this.activity.getSharedPreferences("dravevo_mathru_prefs", 0).edit().putInt("app_rated", 1).apply();
        }
        // Only rating keeps the activity open; both other choices finish it.
        if (this.which == 0) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } else {
            this.activity.finish();
        }
    }
}
