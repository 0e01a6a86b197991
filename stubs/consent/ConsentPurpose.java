// Stand-in for the Google Analytics for Firebase consent types (measurement SDK internals, not
// served): the purposes a consent setting covers, in the order the consent string lists them.
package consent;

public enum ConsentPurpose {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data"),
    AD_PERSONALIZATION("ad_personalization");

    /** Name of the purpose in consent bundles. */
    public final String key;

    ConsentPurpose(String key) {
        this.key = key;
    }
}
