// Stand-in for PDFBox-Android's MissingResourceException under a cleaner name.
package resources;

import java.io.IOException;

public final class MissingResourceException extends IOException {

    public MissingResourceException(String message) {
        super(message);
    }
}
