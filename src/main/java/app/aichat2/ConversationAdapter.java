/*
 * A recycler adapter for conversation rows. View type 1 is used only for a loaded item whose
 * conversationId is null. Null items and ordinary rows get type 0, which uses the
 * item_chat_conversation layout and a long-click action. currentConversationId copies the
 * presenter's selection and is maintained only by AiChatPresenter.selectConversation.
 */
package app.aichat2;

import O0.z0_2;

import app.breed.LongClickAction;
import app.conversation.ConversationEntity;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ViewTypeAdapter;

import android.view.ViewGroup;

import com.garlador.client.R;

import java.lang.ref.WeakReference;

public final class ConversationAdapter extends ViewTypeAdapter {

    /**
     * The last id that selectConversation applied to the rows. selectConversation uses it to find
     * the row to deselect.
     */
    public String currentConversationId;

    public WeakReference listenerRef;

    public ConversationAdapter(O0.c_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int e(int position) {
        ConversationItem item = (ConversationItem) C(position);
        // An unloaded (null) position is reported as type 0, the same as a normal conversation
        // row.
        if (item != null && ((ConversationEntity) item.item).conversationId == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = (ItemViewHolder) super.n(parent, viewType);
        if (viewType == 0) {
            holder.a.setLongClickable(true);
            holder.a.setOnLongClickListener(new LongClickAction(this, holder, 1));
        }
        return holder;
    }

    @Override
    public final z0_2 n(ViewGroup parent, int viewType) {
        // n delegates here, so the long-click setup applies whichever entry point the base class
        // calls.
        return onCreateViewHolder(parent, viewType);
    }

    @Override
    public final int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_chat_conversation;
        } else {
            return 2131558676;
        }
    }
}
