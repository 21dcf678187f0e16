/*
 * Immutable record of one catalog line: a heading flag, a title and an inclusive page range.
 */
package app.syllabus;

public class TopicEntry {
    public final boolean chapter;
    public final String title;
    public final int startPage;
    public final int endPage;

    public TopicEntry(boolean chapter, String title, int startPage, int endPage) {
        this.chapter = chapter;
        this.title = title;
        this.startPage = startPage;
        this.endPage = endPage;
    }
}
