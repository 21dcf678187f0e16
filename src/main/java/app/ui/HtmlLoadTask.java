/*
 * Renders the held HTML string as UTF-8 text/html against the asset folder, with no history URL to
 * go back to.
 */
package app.ui;

/**
 * Loads a topic's HTML; relative image names resolve against the app's assets.
 */
public class HtmlLoadTask implements Runnable {
    public final ArticleWebView view;
    public final String html;

    public HtmlLoadTask(ArticleWebView view, String html) {
        this.view = view;
        this.html = html;
    }

    @Override
    public void run() {
        this.view.loadDataWithBaseURL("file:///android_asset/", this.html, "text/html", "utf-8", null);
    }
}
