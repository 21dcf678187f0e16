package app.compat;

/**
 * Base of the window delegates.
 */
public abstract class DelegateBase {
}
