package chat;

/**
 * Builder of a Play Billing product details query (kind 21): items holds the product list, set
 * before the query params are made from it.
 */
public final class ConversationRepository {
    public final int kind;
    public Object items;

    public ConversationRepository(int kind) {
        this.kind = kind;
    }
}
