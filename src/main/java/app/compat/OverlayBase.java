package app.compat;

/**
 * Base of the action-bar overlay's children.
 */
public abstract class OverlayBase {
}
