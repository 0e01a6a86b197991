// Stand-in for Google Analytics for Firebase's consent letter decoding under a cleaner name.
package charcodes;

public final class CharKinds {
    private CharKinds() {
    }

    /** '+' policy, '0' denied, '1' granted; any other letter is uninitialized. */
    public static CharKind fromChar(char letter) {
        switch (letter) {
            case '+':
                return CharKind.POLICY;
            case '0':
                return CharKind.DENIED;
            case '1':
                return CharKind.GRANTED;
            default:
                return CharKind.UNINITIALIZED;
        }
    }
}
