package androidx.datastore.preferences.rxjava2;

public class RxPreferenceDataStoreBuilder {
}
