/*
 * Runs the AI chat screen. onCreate sets up a vertical list and a scroll listener, then feeds the
 * view model's scrollEvents through the IO and computation schedulers to the main thread, where a
 * callback bound to the layout manager handles each event. onItemClick switches conversations: it
 * cancels pending history and init requests and the client call, empties the list, resets the
 * paging cursor and loads history for the new id. The options menu opens a conversation popup that
 * reports back to this activity. onDestroy disposes the update subscription made in onCreate.
 */
package com.garlador.client.ui.aiChat;

import app.aichat.AiChatViewModel;
import app.aichat.ChatRunnable;
import app.aichat.ResultObserver;
import app.aichat.TopSmoothScroller;
import app.aichat.WelcomeConsumer;
import app.paging.ui.BaseActivity;
import app.paging.ui.ItemClickListener;
import app.callback.TaskCallback;
import app.share.DialogClickListener;
import app.aichat2.AiChatPopupWindow;
import app.aichat2.AiChatPresenter;
import app.aichat2.ConversationAdapter;
import conversations.ConversationListener;
import app.aichat2.PopupHolder;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.ListWithEmptyBinding;
import disposal.DisposalUtil;
import app.garlador.ui.MultiScrollListener;
import mainthread.MainScheduler;
import observers.ConsumerObserver;
import app.reactive.ApiObservable;
import rxinternal.ErrorPolicies;
import schedulers.SchedulerPool;
import app.session.SessionManager;
import streams.ScheduledStream;
import app.util3.WebNavigator;

import com.garlador.client.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AiChatActivity extends BaseActivity implements ItemClickListener, ConversationListener {

    /**
     * Base for the integer codes passed to ChatRunnable, DialogClickListener, ResultObserver and
     * the other helpers; each call adds its own offset to it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Static, so callers can open the web chat page from any view without an instance of this
     * activity.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.companion.example/app/ai/chat");
    }

    public boolean loaded = false;
    /** Cleared once the user drags the list, so new messages stop pulling it down. */
    public boolean autoScroll = true;
    /**
     * Assigned in onCreate and null before then.
     */
    public TopSmoothScroller scroller;
    /**
     * Kept only so onDestroy can dispose the subscription that onCreate creates.
     */
    private ConsumerObserver updatesObserver;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ai;
    }

    @Override
    public final Class getViewModelClass() {
        return AiChatViewModel.class;
    }

    /**
     * Posting defers the work to the list's message queue, so it runs after work already queued
     * there rather than in the middle of the current call.
     */
    public final void scrollToBottom() {
        ((SearchBarBinding) binding).recyclerView.post(new ChatRunnable(this, DEFAULT_VALUE + 1));
    }

    @Override
    public final void onItemClick(View view, Object command, Object position) {
        // The command must be a String conversation id, or the cast throws; the position argument
        // is not used.
        String conversationId = (String) command;
        AiChatViewModel viewModel1 = (AiChatViewModel) viewModel;
        // Picking the conversation that is already open does nothing, so its loaded messages and
        // cursor are kept.
        if (Objects.equals(conversationId, viewModel1.chatClient.conversationId)) {
            return;
        }
        // Cancel any running chat and history requests before switching
        if (viewModel1.historyRequest != null && !viewModel1.historyRequest.isDisposed()) {
            DisposalUtil.dispose(viewModel1.historyRequest);
            viewModel1.historyRequest = null;
            viewModel1.loadingMore = false;
        }
        if (viewModel1.init != null && !viewModel1.init.isDisposed()) {
            DisposalUtil.dispose(viewModel1.init);
            viewModel1.init = null;
        }
        // Stops the client's current call before its conversation id is replaced below.
        viewModel1.chatClient.cancelCall();
        // A fresh list is submitted, so the screen empties before history for the new id arrives.
        viewModel1.messages = new ArrayList<>();
        viewModel1.createAdapter().submitList(viewModel1.messages);
        // The cursor goes back to "first" so history paging restarts for the new conversation.
        viewModel1.moreCursor = "first";
        if (!Objects.equals(viewModel1.chatClient.conversationId, conversationId)) {
            viewModel1.chatClient.conversationId = conversationId;
            // The last message id is cleared together with the id change, so no id from the old
            // conversation carries over.
            viewModel1.chatClient.lastMessageId = null;
        }
        // WelcomeConsumer, bound to the view model, receives the loaded history.
        viewModel1.loadHistory(new WelcomeConsumer(viewModel1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scroller = new TopSmoothScroller(this);
        scroller.snapMode = -1;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((SearchBarBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((SearchBarBinding) binding).recyclerView.addOnScrollListener(new MultiScrollListener(this, DEFAULT_VALUE + 2));
        AiChatViewModel viewModel1 = (AiChatViewModel) viewModel;
        // Message updates are delivered to the list on the main thread
        io.reactivex.Observable stream = viewModel1.scrollEvents.subscribeOn(SchedulerPool.IO).observeOn(SchedulerPool.IO);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ErrorPolicies.requireNonNull(unit, "unit is null");
        ErrorPolicies.requireNonNull(SchedulerPool.COMPUTATION, "scheduler is null");
        // ScheduledStream wraps the IO-side stream with the computation scheduler before the final
        // hop to the main thread.
        io.reactivex.Observable updates = new ScheduledStream(stream, SchedulerPool.COMPUTATION).observeOn(MainScheduler.mainThread());
        // Each event goes to a TaskCallback bound to this activity and the layout manager; the two
        // ErrorPolicies values fill the remaining handler slots.
        ConsumerObserver observer = new ConsumerObserver(new TaskCallback(12, this, layoutManager), ErrorPolicies.ON_ERROR_MISSING, ErrorPolicies.EMPTY_CONSUMER);
        updates.subscribe(observer);
        // The observer's lifetime is tied to this activity and ends when it is destroyed.
        updatesObserver = observer;
        ((SearchBarBinding) binding).rightIcon.setOnClickListener(new DialogClickListener(this, DEFAULT_VALUE + 15));
        // LiveData delivers only while this activity is at least started, and it drops the
        // observer when the activity is destroyed.
        viewModel1.loadingState.observe(this, new ResultObserver(this, DEFAULT_VALUE));

        F().o(false);
        ((SearchBarBinding) binding).hintText.post(new ChatRunnable(this, DEFAULT_VALUE));
    }

    @Override
    public void onDestroy() {
        // Nulling the field after dispose keeps a second call from disposing it again.
        if (updatesObserver != null) {
            updatesObserver.dispose();
            updatesObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        AiChatViewModel viewModel1 = (AiChatViewModel) viewModel;
        // The conversation menu is added only while a conversation id is set; the general AI menu
        // is always added.
        if (viewModel1.chatClient.conversationId != null) {
            getMenuInflater().inflate(R.menu.menu_conversation, menu);
        }
        getMenuInflater().inflate(R.menu.menu_ai, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuAdd) {
            ((AiChatViewModel) viewModel).reset();
            return true;
        } else if (item.getItemId() == R.id.menuMore) {
            // Builds a fresh popup on each tap, so no conversation list survives between openings.
            AiChatPopupWindow popupWindow = new AiChatPopupWindow(this, null);
            popupWindow.setAnimationStyle(R.style.ContextPopupStyle);
            SessionManager.setupRecyclerView(((ListWithEmptyBinding) popupWindow.binding).mList);
            ((ListWithEmptyBinding) popupWindow.binding).s.setOnClickListener(new DialogClickListener(popupWindow, DEFAULT_VALUE + 16));
            ConversationAdapter adapter = (ConversationAdapter) ((AiChatPresenter) popupWindow.viewModel).getAdapter();
            // The adapter holds its popup holder only weakly, so the adapter alone does not keep
            // the popup alive.
            adapter.listenerRef = new WeakReference<>(new PopupHolder(popupWindow));
            AiChatPresenter viewModel1 = (AiChatPresenter) popupWindow.viewModel;
            // Registers this activity as the presenter's ConversationListener.
            viewModel1.listener = this;
            // Preselects the open conversation; the id may be null when none is open.
            viewModel1.selectConversation(((AiChatViewModel) viewModel).chatClient.conversationId);
            popupWindow.showAtLocation(((SearchBarBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
            // The anchor is also held weakly, so the popup does not keep this activity alive.
            popupWindow.anchorRef = new WeakReference<>(this);
            ((AiChatPresenter) popupWindow.viewModel).load();
            ((SearchBarBinding) binding).editText.clearFocus();
            // Focus is cleared and the keyboard hidden so the keyboard does not stay open over the
            // popup.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((SearchBarBinding) binding).editText.getWindowToken(), DEFAULT_VALUE);
            return true;
        }
        // Any other item, such as home, falls back to onBackPressed and reports the item as
        // unhandled.
        onBackPressed();
        return false;
    }
}
