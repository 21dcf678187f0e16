/*
 * Prints the header text and one line per contents entry, with topics indented and each entry's
 * page range. It then draws the decor view into a bitmap and saves it as a PNG. It asserts
 * nothing, so it fails only if launching, drawing or writing throws.
 */
package com.dravevo.math;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.syllabus.TopicEntry;

import com.dravevo.math.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (Robolectric stands in for Android), prints what the screen
 * shows and saves a screenshot to target/screen.png. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Making the activity visible attaches the decor view and lays it out, so the bitmap below
        // gets a nonzero size.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[" + activity.headerView.getText() + "]");
        for (int i = 0; i < activity.contentView.getCount(); i++) {
            TopicEntry entry = (TopicEntry) activity.contentView.getItemAtPosition(i);
            System.out.println((entry.chapter ? "" : "    ") + entry.title + "  (" + entry.startPage + "-" + entry.endPage + ")");
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which a view that was never laid out
        // would give.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
