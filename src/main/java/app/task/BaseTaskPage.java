/*
 * Base view model for a task screen. The constructor parses a TaskCard from the "params"
 * saved-state entry, and onInit turns the card's options into clickable list items. A click
 * submits the chosen option through RemoteActions. The outcome goes to TaskResultConsumer
 * instances, which call the subclass's onOpen and set the loading LiveData. The subscription is
 * registered in the inherited disposables. Subclasses define onOpen and may replace loadOptions.
 */
package app.task;

import android.view.View;

import app.dispatch.MultiTypeAdapter;

import La.k;

import app.util3.AndroidUtils;

import app.ads.ItemDiffCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.UserEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.session.SessionManager;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

import app.pet.model.RemoteActions;
import app.pet.model.TaskCard;

import app.dateformat.GsonHelper;

public abstract class BaseTaskPage extends OwnerBoundViewModel implements ItemClickListener {

    /**
     * Keys 0, 1 and 2 map to string resource ids; randomTipText picks one of them.
     */
    public static final Hashtable resourceMap = new Hashtable<>();

    static {
        resourceMap.put(0, 2132018287);
        resourceMap.put(1, 2132018288);
        resourceMap.put(2, 2132018289);
    }

    public static String randomTipText() {
        // Math.round(Math.random() * 2) gives 0 below 0.5, 1 in [0.5, 1.5) and 2 from 1.5 up. So
        // key 1 is chosen about half the time, and 0 and 2 about a quarter each. Every result is a
        // present key.
        Integer resId = (Integer) resourceMap.get((int) Math.round(Math.random() * 2));
        if (resId == null) {
            return null;
        }
        return AndroidUtils.getString(resId);
    }

    /**
     * Starts false. TaskResultConsumer sets it to true once a submission finishes, whether it
     * succeeds or fails.
     */
    public final MutableLiveData<Boolean> loading;

    // the task configuration, parsed in the constructor when "params" is present
    public TaskCard config;

    public MultiTypeAdapter listModel;

    /**
     * Without "params", config stays null. loadOptions then shows nothing, and submitTask, which
     * reads config fields directly, cannot be used.
     */
    public BaseTaskPage(SavedStateHandle savedStateHandle) {
        loading = new MutableLiveData<>(false);
        String cardJson = (String) savedStateHandle.get("params");
        if (cardJson != null) {
            config = (TaskCard) GsonHelper.gson.fromJson(cardJson, (Type) TaskCard.class);
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created lazily and cached, so every call returns the adapter that loadOptions submits
        // to.
        if (listModel == null) {
            listModel = new MultiTypeAdapter(new ItemDiffCallback(14), 14);
        }
        return listModel;
    }

    @Override
    public final void onInit() {
        loadOptions();
    }

    public void loadOptions() {
        TaskCard card = config;
        if (card != null) {
            List<TaskCard.TaskOption> optionList = card.options;
            // A null or empty option list leaves the adapter untouched rather than submitting an
            // empty list.
            if (optionList != null && !optionList.isEmpty()) {
                List<TaskOptionItem> items = new ArrayList<>(optionList.size());
                for (TaskCard.TaskOption option : card.options) {
                    int taskType = card.subType;
                    TaskOptionItem item = new TaskOptionItem(option, this);
                    // Default icon, replaced according to card.subType. Subtype 4 picks one
                    // resource, while 5, 15 and 16 share another, so a subType 15 card shows the
                    // same icons as subType 5. Any other subtype keeps the default.
                    item.iconRes = 2131230961;
                    switch (taskType) {
                        case 4:
                            item.iconRes = 2131230959;
                            break;
                        case 5:
                        case 15:
                        case 16:
                            item.iconRes = 2131230960;
                            break;
                    }
                    items.add(item);
                }
                createAdapter().submitList(items);
            }
        }
    }

    /**
     * Called once a submitted answer has been handled, when the result should be shown.
     */
    public abstract void onOpen(View anchorView);

    @Override
    public final void onItemClick(View anchorView, Object tag, Object param) {
        // The clicked item's tag is cast to TaskOption, and its id becomes the submitted answer.
        // The result is always shown.
        int answerType = ((TaskCard.TaskOption) tag).getId();
        submitTask(anchorView, answerType, true);
    }

    public final void submitTask(View anchorView, int answerType, boolean showResult) {
        // The card's type, petId and taskId are sent along with the answer.
        k observable = RemoteActions.getInstance()
            .submitAnswer(config.type, config.petId, config.taskId, answerType)
            .c(Ma.b_2.a());
        // kind 0 handles the result, kind 1 the error
        TaskResultConsumer onResult = new TaskResultConsumer(this, showResult, anchorView, 0);
        TaskResultConsumer onError = new TaskResultConsumer(this, showResult, anchorView, 1);
        Ta.c_2 observer = new Ta.c_2(0, onResult, onError);
        observable.e(observer);
        // Added to the inherited disposables after subscribing.
        disposables.b(observer);
    }

    public final String greetingText() {
        UserEntity user = SessionManager.getCurrentUser();
        // Null when SessionManager has no current user.
        if (user == null) {
            return null;
        } else {
            return "Hi, " + user.getNickName();
        }
    }
}
