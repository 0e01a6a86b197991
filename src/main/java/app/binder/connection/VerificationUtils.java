/*
 * Holds one shared MultiCallback logger, created with a fixed tag, for static use.
 */
package app.binder.connection;

import support.MultiCallback;

public abstract class VerificationUtils {
    public static final MultiCallback logger = new MultiCallback("PhoneskyVerificationUtils");
}
