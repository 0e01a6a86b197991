/*
 * Callback through which an item view reports a like click together with its moment detail.
 */
package app.moments.internal;

import android.view.View;

import com.garlador.client.db.entity.MomentDetail;

public interface MomentActionListener {
    void onLikeClicked(View view, MomentDetail detail);
}
