// Stand-in for Play Billing's BillingResult (R8 name g5.a_2): a response code and a debug message.
package g5;

public final class a_2 {
    /** Response code; 0 is OK. */
    public final int c;
    /** Debug message. */
    public final String d;

    public a_2(int c, String d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "Response Code: " + c + ", Debug Message: " + d;
    }
}
