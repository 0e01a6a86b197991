/*
 * Type token whose field b gives GsonHelper.fromJson the List<ShuffleCallback> type for the card
 * list.
 */
package app.tarot;

import app.tarot.ShuffleCallback;

import java.util.List;

class ReadingListToken extends Q5.a_2<List<ShuffleCallback>> {
    public ReadingListToken() {
    }
}
