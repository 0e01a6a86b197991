// Stand-in for Google UMP's OnConsentFormDismissedListener under a cleaner name (see M4.b_2).
package app.callback3;

public interface ResultCallback extends M4.b_2 {
}
