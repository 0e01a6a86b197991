package app.proto;

/**
 * Accepts the contact field kinds a barcode may carry: 0 unknown, 1 work, 2 home.
 */
public final class ContactKindVerifier {
    public static final ContactKindVerifier INSTANCE = new ContactKindVerifier();

    private ContactKindVerifier() {
    }

    public boolean isInRange(int number) {
        return number >= 0 && number <= 2;
    }
}
