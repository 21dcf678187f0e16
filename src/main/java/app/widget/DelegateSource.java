package app.widget;

/**
 * Something that holds a window delegate.
 */
public interface DelegateSource {
}
