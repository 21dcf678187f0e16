/*
 * Loads a blank page into the view, dropping the previous topic's content.
 */
package app.ui;

/**
 * Empties the view when a topic closes.
 */
public class ClearHtmlRunnable implements Runnable {
    public final ArticleWebView view;

    public ClearHtmlRunnable(ArticleWebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.loadUrl("about:blank");
    }
}
