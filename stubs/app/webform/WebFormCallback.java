// Stand-in for the consent SDK's (UMP) form-load listener under a cleaner name: told of a failed load.
package app.webform;

public interface WebFormCallback {

    void onError(WebFormError error);
}
