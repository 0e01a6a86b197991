// Stand-in for the Google Analytics for Firebase consent sources (measurement SDK internals, not
// served): where a consent setting came from, each written as one character of the consent string.
package consent;

public enum ConsentStatus {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9');

    /** The character this source takes in the consent string. */
    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
