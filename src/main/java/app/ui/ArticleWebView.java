/*
 * Keeps its construction context in a public field so that page loading can reach the activity.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

/**
 * Shows a topic's pages; context is the activity that showItem reads sizes and settings from.
 */
public class ArticleWebView extends WebView {
    public Context context;

    public ArticleWebView(Context context) {
        super(context);
        this.context = context;
    }
}
