// Stand-in for the consent SDK's (UMP) form error under a cleaner name: an error code with its message;
// build gives the error as the form's listener receives it.
package app.webform;

public class WebFormError extends Exception {

    public final int code;

    public WebFormError(int code, String message) {
        super(message);
        this.code = code;
    }

    public WebFormError build() {
        return new WebFormError(code, getMessage());
    }
}
