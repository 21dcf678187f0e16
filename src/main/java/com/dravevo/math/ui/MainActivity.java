/*
 * Builds the app's single screen in code: a header at the top, a bottom bar, and a web view and a
 * topic list between them. On first launch it records the start time in prefs. It then shows the
 * static currentItem, which is the list when that is null, and starts a ConfigFetchTask. showItem
 * switches between the list and an HTML page of the topic's page images. Back goes from a topic to
 * the list, and from the list it either finishes or shows a rating dialog.
 */
package com.dravevo.math.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravevo.math.R;

import app.config.ConfigFetchTask;
import app.syllabus.TopicEntry;
import app.ui.ArticleWebView;
import app.ui.ClearHtmlRunnable;
import app.ui.ContentListView;
import app.ui.HeaderView;
import app.ui.HideBar;
import app.ui.HtmlLoadTask;
import app.ui.RateDialogListener;

import java.util.Random;

public class MainActivity extends Activity {
   public static TopicEntry currentItem = null;
   public ContentListView contentView;
   public ArticleWebView htmlView;
   public HeaderView headerView;
   public HideBar bottomBar;
   public boolean resumed = true;

   /** @noinspection RedundantArrayCreation*/
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // ContentLayout sets headerView, bottomBar, htmlView and contentView, so it must run before
      // showItem, which uses all four.
      this.setContentView(new MainActivity.ContentLayout(this));
      SharedPreferences prefs = this.getSharedPreferences("dravevo_mathru_prefs", 0);
      long firstStart = prefs.getLong("first_start", 0L);
      // A zero means no start time was stored yet, so the time is written only once and later
      // drives the day count in showItem.
      if (firstStart == 0L) {
         long now = System.currentTimeMillis();
         SharedPreferences.Editor editor = this.getSharedPreferences("dravevo_mathru_prefs", 0).edit();
         editor.putLong("first_start", now);
         editor.apply();
      }

      // currentItem is static, so a topic still set from an earlier instance in this process is
      // shown again instead of the list.
      TopicEntry item = currentItem;
      this.showItem(item);
      new ConfigFetchTask(this).execute(new Void[]{null, null, null});
   }

   @Override
   public void onPause() {
      super.onPause();
      // resumed is read in onBackPressed to decide between the dialog and finishing.
      this.resumed = false;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.resumed = true;
   }

   @Override
   public void onBackPressed() {
      // While a topic is shown, back returns to the list instead of leaving the activity.
      if (currentItem != null) {
         this.showItem(null);
      } else {
         SharedPreferences prefs = this.getSharedPreferences("dravevo_mathru_prefs", 0);
         boolean rated = prefs.getInt("app_rated", 0) == 1;

         // The dialog appears when app_rated is not 1 or the activity is not marked resumed;
         // finish runs only when both hold.
         if (!rated || !this.resumed) {
            int theme;
            // API 22 and newer use the device-default alert style; older versions use the dark
            // device-default theme constant.
            if (Build.VERSION.SDK_INT >= 22) {
               theme = android.R.style.Theme_DeviceDefault_Dialog_Alert;
            } else {
               theme = AlertDialog.THEME_DEVICE_DEFAULT_DARK;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this, theme);
            builder.setTitle(R.string.rate_dlg_title);
            RelativeLayout layout = new RelativeLayout(this);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                  RelativeLayout.LayoutParams.WRAP_CONTENT));
            double screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            // The image is 80% of the screen width, and its height is 0.275 of that; for example,
            // 1080 px gives 864 x 237.
            int imageWidth = (int)(0.8D * screenWidth);
            int imageHeight = (int)(imageWidth * 0.275D);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ImageView image = new ImageView(this);
            image.setBackgroundResource(R.mipmap.dlg_rate);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            layout.addView(image, params);
            builder.setView(layout);
            // Each button gets its own listener code, 0, 1 or 2, so one listener class can handle
            // all three.
            builder.setPositiveButton(R.string.btn_rate, new RateDialogListener(this, 0));
            builder.setNeutralButton(R.string.btn_rate_later, new RateDialogListener(this, 1));
            builder.setNegativeButton(R.string.btn_rate_never, new RateDialogListener(this, 2));
            // The dialog is not cancelable, so it closes only through one of its three buttons.
            builder.setCancelable(false);
            builder.create().show();
         } else {
            this.finish();
         }

      }
   }

   /**
    * A null item shows the list under the app name. Any other item shows its page range in the web
    * view under the item's title.
    */
   public void showItem(TopicEntry item) {
      if (item == null) {
         currentItem = null;
         this.headerView.setTitle(this.getResources().getString(R.string.app_name));
         // The old page is cleared through a runnable posted to the web view's queue, not
         // directly.
         this.htmlView.post(new ClearHtmlRunnable(this.htmlView));
         this.htmlView.setVisibility(View.GONE);
         this.bottomBar.setVisibility(View.GONE);
         this.contentView.setVisibility(View.VISIBLE);
      } else {
         currentItem = item;
         this.headerView.setTitle(item.title);
         this.contentView.setVisibility(View.GONE);
         this.bottomBar.setVisibility(View.VISIBLE);
         this.htmlView.setVisibility(View.VISIBLE);
         ArticleWebView view = this.htmlView;
         // Pages startPage to endPage inclusive; if startPage exceeds endPage no image is added.
         int page = item.startPage;
         int lastPage = item.endPage;
         int heightPixels = view.context.getResources().getDisplayMetrics().heightPixels;
         int widthPixels = view.context.getResources().getDisplayMetrics().widthPixels;
         double width = widthPixels;
         // Each image is 96% of the screen width, formatted as float text; for example, 1080 gives
         // "1036.8".
         String imageWidth = String.valueOf(widthPixels * 0.96F);
         StringBuilder html = new StringBuilder();
         html.append("<html>");
         html.append("\n<head>");
         html.append("\n<meta name=\"viewport\" content=\"width=" + widthPixels
               + ", initial-scale=1.0, user-scalable=yes\">");
         html.append("\n</head>");
         // The padding is 2% of the width, truncated to an int; for example, 1080 gives 21px.
         html.append("\n\n<body style=\"background-color:white;padding:" + (int) (width * 0.02) + "px;width:"
               + widthPixels + "px;\">");
         html.append("\n<center>");
         for (; page <= lastPage; page++) {
            // page images are named by the page number padded to four digits
            String name;
            // Zeros are prepended until four characters remain, so 7 becomes "0007" and 123
            // becomes "0123". Longer numbers are left unchanged.
            for (name = String.valueOf(page); name.length() < 4; name = "0" + name) {}
            html.append("\n<img width=\"" + imageWidth + "px\" border=\"0\" src=\""
                  + name + ".png\"></img>");
            html.append("\n<br><br>");
         }
         // These are whole days since first_start. If the key is missing, its 0 default makes this
         // the day count since the epoch.
         long days = (System.currentTimeMillis()
               - view.context.getSharedPreferences("dravevo_mathru_prefs", 0).getLong("first_start", 0L)) / DateUtils.DAY_IN_MILLIS;
         // once enabled and enough days have passed since the first start, append a random info banner
         if (view.context.getSharedPreferences("study_config", 0).getInt("showParagraph", 0) == 1
               && days >= view.context.getSharedPreferences("study_config", 0).getInt("pageSize", 3)) {
            // nextInt(7) returns 0 to 6, so the banner is one of info1.jpg through info7.jpg.
            int index = new Random().nextInt(7);
            String banner = "info" + (index + 1) + ".jpg";
            html.append("\n<br><br>");
            html.append("<a href=\"uainfo\">");
            html.append("<img src=\"" + banner + "\" width=\"100%\">");
            html.append("</a>");
         }
         // The bottom spacer is 10% of the screen height, appended as double text; for example,
         // 1920 gives 192.0.
         StringBuilder spacer = new StringBuilder("\n<div class=\"spacerBottom\" style=\"width:100%;height:");
         double height = heightPixels;
         String content = html.append(spacer.append(height * 0.1).append(";\"></div>").toString()).append("\n</center>")
               .append("\n</body>").append("\n</html>").toString();
         // The finished page is loaded through a task posted to the web view rather than loaded at
         // once.
         view.post(new HtmlLoadTask(view, content));
      }
   }

   /**
    * Creates the activity's views and stores each one on the outer MainActivity. The header and
    * bottom bar are added and given ids first, because the web view's BELOW and ABOVE rules refer
    * to those ids.
    */
   public class ContentLayout extends RelativeLayout {
      public ContentLayout(Context context) {
         super(context);
         this.setBackgroundColor(Color.WHITE);
         MainActivity.this.headerView = new HeaderView(MainActivity.this);
         MainActivity.this.headerView.setId(View.generateViewId());
         LayoutParams headerParams = new LayoutParams(MainActivity.this.headerView.getPreferedWidth(), MainActivity.this.headerView.getPreferedHeight());
         headerParams.addRule(ALIGN_PARENT_TOP);
         this.addView(MainActivity.this.headerView, headerParams);
         double screenHeight = MainActivity.this.getResources().getDisplayMetrics().heightPixels;
         double barRatio = 0.07D;
         // The bar is 7% of the screen height, truncated; for example, 1920 gives 134.
         int barHeight = (int)(screenHeight * barRatio);
         MainActivity.this.bottomBar = new HideBar(MainActivity.this, barHeight);
         MainActivity.this.bottomBar.setId(View.generateViewId());
         LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
         params.addRule(ALIGN_PARENT_BOTTOM);
         this.addView(MainActivity.this.bottomBar, params);
         MainActivity.this.htmlView = new ArticleWebView(MainActivity.this);
         MainActivity.this.htmlView.setId(View.generateViewId());
         params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
         params.addRule(BELOW, MainActivity.this.headerView.getId());
         params.addRule(ABOVE, MainActivity.this.bottomBar.getId());
         this.addView(MainActivity.this.htmlView, params);
         MainActivity.this.contentView = new ContentListView(MainActivity.this);
         MainActivity.this.contentView.setId(View.generateViewId());
         params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
         params.addRule(BELOW, MainActivity.this.headerView.getId());
         // The list has no ABOVE rule, so it reaches the parent's bottom. showItem hides the bar
         // whenever the list is visible.
         this.addView(MainActivity.this.contentView, params);
      }
   }
}
