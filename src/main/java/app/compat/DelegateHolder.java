/*
 * Holds a public WindowDelegate field for use as a DelegateSource.
 */
package app.compat;

import app.widget.DelegateSource;

public class DelegateHolder implements DelegateSource {
    public WindowDelegate delegate;
}
