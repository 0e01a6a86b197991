/*
 * The stages of AiChatPresenter.load(), chosen by kind. apply() maps each PagingData of entities
 * to ConversationItem rows through ChatStateUpdater kind 1. With kind 1, accept() ends the loading
 * state and submits the page to the adapter. Any other kind treats the value as a Throwable, shows
 * its message in a long toast and ends loading.
 */
package app.aichat2;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import Ib.G_2;
import Ib.y_2;

import app.util3.AndroidUtils;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

public final class ChatTaskHandler implements Pa.c_2, Pa.b_2 {

    public final int kind;

    public final AiChatPresenter owner;

    public ChatTaskHandler(AiChatPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                PagingData pagingData = (PagingData) value;
                owner.setLoading(false);
                LifecycleOwner lifecycleOwner = owner.getLifecycleOwner();
                // Without a lifecycle owner the page is not submitted, but loading has already
                // been turned off.
                if (lifecycleOwner != null) {
                    owner.createAdapter().G(lifecycleOwner.getLifecycle(), pagingData);
                }
                return;
            }
            default: {
                Throwable e = (Throwable) value;
                Toast.makeText(AndroidUtils.app, e.getMessage(), Toast.LENGTH_LONG).show();
                owner.setLoading(false);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        PagingData pagingData = (PagingData) value;
        return PagingDataTransforms.map(pagingData, y_2.e(G_2.c), new ChatStateUpdater(owner, 1));
    }
}
