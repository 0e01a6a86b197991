/*
 * A paged list of AI chat conversations that keeps one selected conversation and can delete
 * conversations on the server. load() builds a pipeline over the paging flowable. ChatTaskHandler
 * kind 0 maps each PagingData of entities to ConversationItem rows. Kind 1 receives the pages and
 * kind 2 receives errors, and they pass pages to the adapter or show a toast. The selection is
 * held in currentConversationId and copied into the adapter's own field, so selectConversation can
 * rebind only the old and new rows. Subscriptions are kept in disposables.
 */
package app.aichat2;

import E0.N1_2;

import La.j_2;

import Ua.n_2;

import app.ads.ItemDiffCallback;
import app.async.ActionHandler;
import app.conversation.ConversationEntity;
import app.conversation.ConversationRepository;
import device.DeviceUtil;
import app.paging.ui.ItemClickListener;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.tasks.TaskResultHandler;
import app.view.DataSource;
import api.AiChatApi;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.aiChat.AiChatActivity;

import java.util.Objects;

import org.json.JSONObject;

public class AiChatPresenter extends ListViewModel implements ItemClickListener {

    /**
     * Stays null until createAdapter() first runs. ChatStateUpdater reads it from the load-state
     * callback that is registered there.
     */
    public ConversationAdapter adapter;

    /**
     * Id of the selected conversation, or null when none is selected. mapToItem compares each new
     * row against it, so rows loaded later still show the selection.
     */
    public String currentConversationId;

    /**
     * When this is null, onItemClick ignores the click and the selection does not change.
     */
    public AiChatActivity listener;

    /**
     * True when the last finished refresh left the adapter with no rows. ChatStateUpdater kind 0
     * sets it and notifies only when it changes.
     */
    public boolean empty;

    @Override
    public final void onItemClick(View view, Object item, Object data) {
        ConversationEntity record = (ConversationEntity) item;
        if (listener != null) {
            // The selection is updated before the click is forwarded, so the listener already sees
            // currentConversationId equal to the clicked id.
            selectConversation(record.conversationId);
            listener.onItemClick(view, record.conversationId, data);
        }
    }

    @Override
    public final N1_2 createSource() {
        return new ConversationPageSource();
    }

    @Override
    public final ObservableViewModel mapToItem(Object item) {
        ConversationEntity record = (ConversationEntity) item;
        ConversationItem vm = new ConversationItem(record, this);
        // Each row starts unselected. Only a row whose non-null id equals currentConversationId is
        // marked, so a row with a null conversationId is never selected.
        vm.selected = false;
        String id = record.conversationId;
        if (id != null) {
            boolean selected = id.equals(currentConversationId);
            if (vm.selected != selected) {
                vm.selected = selected;
                vm.notifyChange(295);
            }
        }
        return vm;
    }

    @Override
    public final void load() {
        // Both ChatTaskHandler kind 1 (a page) and the error handler turn loading off again.
        setLoading(true);
        n_2 source = getPagingFlowable().f(eb.f_2.b);
        ActionHandler filter = new ActionHandler(28);
        Ua.g_2 stage = new Ua.g_2(source, filter);
        // Kind 0 is used only through apply(), which maps each PagingData of entities to
        // ConversationItem rows.
        ChatTaskHandler mapper = new ChatTaskHandler(this, 0);
        La.a_2 mapped = new Ua.g_2(stage, mapper).c(Ma.b_2.a());
        ChatTaskHandler onNext = new ChatTaskHandler(this, 1);
        ChatTaskHandler onError = new ChatTaskHandler(this, 2);
        Za.b_2 subscriber = new Za.b_2(onNext, onError);
        mapped.d(subscriber);
        disposables.b(subscriber);
    }

    /**
     * Does nothing when the id is unchanged. Otherwise it walks every adapter position, clears the
     * row that matches the adapter's old id and marks the row that matches the new one, calling
     * notifyItemChanged on each. Example: rows A, B, C with A selected; selectConversation("C")
     * clears A at position 0 and marks C at position 2, and B is not touched. Passing null clears
     * the old row and marks none, because rows with a null id are skipped.
     */
    public final void selectConversation(String conversationId) {
        if (!Objects.equals(currentConversationId, conversationId)) {
            currentConversationId = conversationId;
            // Going through createAdapter() means the adapter exists even if a selection happens
            // before the list is bound.
            ConversationAdapter adapter = (ConversationAdapter) createAdapter();
            int count, position;
            if (adapter.currentConversationId == null || !adapter.currentConversationId.equals(conversationId)) {
                count = adapter.c();
                for (position = 0; position < count; position++) {
                    ConversationItem vm = (ConversationItem) adapter.C(position);
                    // Positions whose item is null are skipped. Rows created later by mapToItem
                    // read currentConversationId, which is already updated above, to get their
                    // state.
                    if (vm != null) {
                        ConversationEntity record = (ConversationEntity) vm.item;
                        if (record.conversationId != null) {
                            // Deselect the previously selected conversation, select the new one
                            if (record.conversationId.equals(adapter.currentConversationId)) {
                                if (vm.selected) {
                                    vm.selected = false;
                                    vm.notifyChange(295);
                                }
                                adapter.notifyItemChanged(position);
                            } else if (record.conversationId.equals(conversationId)) {
                                if (!vm.selected) {
                                    vm.selected = true;
                                    vm.notifyChange(295);
                                }
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                }

                // This is stored only after the loop, because the loop needs the old value to find
                // the row to clear.
                adapter.currentConversationId = conversationId;
            }
        }
    }

    /**
     * If the deleted conversation is the selected one, the presenter's selection is cleared first.
     * The request body carries the id, the device uuid and aiType 2, which is the same aiType that
     * ConversationPageSource sends when listing.
     */
    public final void deleteConversation(String conversationId, SharedCache listener) {
        if (Objects.equals(currentConversationId, conversationId)) {
            currentConversationId = null;
            selectConversation(null);
        }

        ConversationRepository repository = ConversationRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("conversationId", conversationId);
        object.addProperty("uuid", DeviceUtil.getUuid());
        object.addProperty("aiType", Integer.valueOf(2));
        La.k<ResponseData<JSONObject>> request = ((AiChatApi) repository.api).deleteConversation(object);
        j_2 io = eb.f_2.b;
        Wa.e_2 single = request.g(io).c(io);
        ActionHandler checker = new ActionHandler(27);
        La.k result = new Wa.c_2(single, checker, 0).g(io).c(Ma.b_2.a());
        // TaskResultHandler gets both the caller's SharedCache and the deleted id, so the success
        // path can act on that conversation.
        TaskResultHandler onSuccess = new TaskResultHandler(this, listener, conversationId, 14);
        ActionHandler onError = new ActionHandler(29);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        result.e(observer);
        disposables.b(observer);
    }

    @Override
    public final DataSource createUpdateHelper() {
        return null;
    }

    /**
     * Built once and cached. The ChatStateUpdater kind 0 registered here watches load states to
     * keep the empty flag current.
     */
    @Override
    public final ViewTypeAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ConversationAdapter(new ItemDiffCallback(2));
            adapter.w(new ChatStateUpdater(this, 0));
        }
        return this.adapter;
    }
}
