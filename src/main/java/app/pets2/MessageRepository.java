package app.pets2;

import app.rx.subjects.BadgeCounter;

/**
 * Unread message counts. The counter, when set, carries the total of unread messages, feedback and
 * coupons to the inbox badge.
 */
public final class MessageRepository {
    public BadgeCounter badgeCounter;
}
