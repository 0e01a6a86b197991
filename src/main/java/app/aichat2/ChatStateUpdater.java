/*
 * A two-mode callback for AiChatPresenter, chosen by kind. Kind 0 receives combined load states.
 * Once the source refresh is NotLoading, it sets the presenter's empty flag from the adapter's
 * item count and notifies only on a change. Any other kind turns a ConversationEntity into a
 * ConversationItem, which is selected only when its non-null id equals the presenter's
 * currentConversationId.
 */
package app.aichat2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import app.conversation.ConversationEntity;

import yb.l;

public final class ChatStateUpdater implements l {

    public final int kind;

    public final AiChatPresenter owner;

    public ChatStateUpdater(AiChatPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                CombinedLoadStates loadStates = (CombinedLoadStates) value;
                // Once loading has settled, track whether the list ended up empty
                if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    boolean empty = owner.adapter.c() == 0;
                    if (owner.empty != empty) {
                        owner.empty = empty;
                        owner.notifyChange(110);
                    }
                }
                return null;
            }
            default: {
                ConversationEntity record = (ConversationEntity) value;
                ConversationItem vm = new ConversationItem(record, owner);
                vm.selected = false;
                String id = record.conversationId;
                if (id != null) {
                    boolean selected = id.equals(owner.currentConversationId);
                    if (vm.selected != selected) {
                        vm.selected = selected;
                        vm.notifyChange(295);
                    }
                }
                return vm;
            }
        }
    }
}
