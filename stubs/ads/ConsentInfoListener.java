// Stand-in for Google UMP's OnConsentInfoUpdateSuccessListener: called once a consent info update has finished.
package ads;

public interface ConsentInfoListener {
    void onConsentInfoUpdated();
}
