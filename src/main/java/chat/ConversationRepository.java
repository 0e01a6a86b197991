package chat;

/**
 * Holds the Play Billing client of a purchase flow (client), handed to the billing callbacks.
 */
public final class ConversationRepository {
    public final Object client;

    public ConversationRepository(Object client) {
        this.client = client;
    }
}
