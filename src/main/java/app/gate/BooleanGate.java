package app.gate;

import com.google.android.ump.ConsentInformation;

/**
 * Consent gate over the consent information: the consent state (0 unknown, 1 not required,
 * 2 required, 3 obtained) and whether it lets ads through.
 */
public final class BooleanGate {

    public final ConsentInformation consentInformation;

    public BooleanGate(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public int getState() {
        return consentInformation.getConsentStatus();
    }

    /** Open once consent is obtained or not required. */
    public boolean isOpen() {
        return consentInformation.canRequestAds();
    }
}
