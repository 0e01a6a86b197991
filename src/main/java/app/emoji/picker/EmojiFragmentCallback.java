/*
 * One callback class for two uses: invoke switches on kind, and index means a scroll offset for
 * kind 0 and a match position for the others.
 */
package app.emoji.picker;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import android.os.Handler;

import androidx.room.RoomLambdas;

import app.sheet.FragmentRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 watches a fragment's load state. Every other kind passes the receiver list and index to
 * AmbiguousColumnResolver's match step (RoomLambdas.addMatch).
 */
public final class EmojiFragmentCallback implements yb.l {
    public final int kind;
    public final Object receiver;
    public final int index;

    public EmojiFragmentCallback(int index, int kind, Object object) {
        this.kind = kind;
        this.receiver = object;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CombinedLoadStates loadResult = (CombinedLoadStates) arg;
                MeituEmojiListFragment fragment = (MeituEmojiListFragment) this.receiver;
                // Acts only once the source refresh is finished: it schedules a FragmentRunnable
                // with the saved offset 300 ms later and detaches itself from the adapter, so it
                // fires once per restore.
                if (loadResult.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    new Handler().postDelayed(new FragmentRunnable(this.index, 2, fragment), 300L);
                    ((EmojiViewModel) fragment.viewModel).createAdapter().removeListener(fragment.pendingCallback);
                    fragment.pendingCallback = null;
                }
                return null;
            }
            default: {
                List list = (List) arg;
                return RoomLambdas.addMatch((ArrayList) this.receiver, this.index, list);
            }
        }
    }
}
