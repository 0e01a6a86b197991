/*
 * Feedback conversation screen where a reversed RecyclerView lists FeedbackEntity items from
 * FeedbackViewModel. onCreate sets up the list, schedules a FeedbackTask one second later,
 * observes loading and the input text, and tints the title and image. When a picker result arrives
 * with request code 17, its first path becomes a new outgoing image entity. TaskDispatcher submits
 * that entity, and the returned observer joins viewModel.disposables. onDestroy subscribes to
 * ApiObservable.create(1) on the IO scheduler, using empty handlers plus a ResultHandler.
 */
package com.garlador.client.ui.feedback;

import app.ui.binding.FormItemBinding;

import app.garlador.callback.ResultHandler;

import app.ui.support.FeedbackTask;
import app.ui.support.FieldTextWatcher;
import app.ui.support.FeedbackViewModel;

import app.feedback.TaskDispatcher;

import app.camera.MediaFileUtils;

import app.reactive.ApiObservable;

import app.rx.action.CompletionAction;
import app.rx.consumer.ValueConsumer;
import app.rx.functions.EmptyFunctions;
import app.rx.hook.SubscribeHook;
import app.rx.operators.ForwardingObserver;
import schedulers.IoScheduler;

import app.util3.WebNavigator;
import app.util3.ErrorHooks;
import app.util3.ColorBindingAdapters;
import app.util3.RxPlugins;

import observers.ConsumerObserver;

import app.feed.ActionObserver;

import app.paging.ui.AppConfig;
import app.paging.ui.ConfigurableActivity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.FeedbackEntity;

import java.util.ArrayList;

public class FeedbackActivity extends ConfigurableActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Opens the feedback page through WebNavigator, passing the tapped view along with the URL.
     */
    public static void open(View view) {
        WebNavigator.openUrlWithView(view, "https://www.petportal.example/app/feedback");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.feedback_activity;
    }

    @Override
    public final Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout true draws item 0 at
        // the bottom; onActivityResult treats item 0's id as the latest one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, true);
        ((FormItemBinding) binding).recyclerView.setLayoutManager(layoutManager);

        // Handler() with no argument binds to the looper of the calling thread, here the main
        // thread; the task runs once after 1000 ms.
        new android.os.Handler().postDelayed(new FeedbackTask(this, 0), 1000);

        ((FeedbackViewModel) viewModel).loading.observe(this, new ActionObserver(this, 1));

        ((FormItemBinding) binding).inputText.addTextChangedListener(new FieldTextWatcher(this, 0));

        // AppConfig.pendingCount is used as a color int for both the title text and the image
        // tint; SRC_IN keeps the image's alpha and replaces its color.
        ColorBindingAdapters.setTextColor(((FormItemBinding) binding).titleText, AppConfig.pendingCount);
        ((FormItemBinding) binding).imageView.setColorFilter(AppConfig.pendingCount, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        TaskDispatcher.getInstance();
        // The request starts after super.onDestroy and is not added to viewModel.disposables; its
        // outcome reaches only ResultHandler(24) and the empty handlers.
        io.reactivex.Observable observable = ApiObservable.create(1).subscribeOn(IoScheduler.instance);
        ResultHandler callback = new ResultHandler(24);
        CompletionAction emptyAction = EmptyFunctions.emptyAction;
        ValueConsumer emptyConsumer = EmptyFunctions.emptyConsumer;
        SubscribeHook emptyHook = EmptyFunctions.emptyHook;
        ConsumerObserver observer = new ConsumerObserver(emptyConsumer, emptyHook, emptyAction);
        // Follows the RxJava subscribe contract: a NullPointerException passes through unchanged,
        // throwIfFatal rethrows fatal errors, and every other throwable goes to
        // RxPlugins.reportError.
        try {
            observable.subscribe(new ForwardingObserver(observer, callback, emptyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorHooks.throwIfFatal(e);
            RxPlugins.reportError(e);
            // Only unchecked exceptions may leave a subscribe call, so the failure is wrapped.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public void pickPicture(View view) {
        // The view is disabled only while configure() runs and is enabled again as soon as that
        // call returns.
        view.setEnabled(false);
        configure();
        view.setEnabled(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 17 with a non-null Intent is handled here; every other result gets
        // only the base class handling.
        if (requestCode == 17 && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra("select_result");
            // Only the first selected path is used, and a missing or empty list is ignored.
            if (results != null && !results.isEmpty()) {
                FeedbackViewModel viewModel = (FeedbackViewModel) this.viewModel;
                View view = ((FormItemBinding) binding).imageView;
                String path = results.get(0);

                // The new id is one more than item 0's id, or 0 for an empty list (-1 + 1); for
                // example, item 0 with id 41 gives 42.
                long DEFAULT_COUNT = viewModel.adapter.getItemCount() == 0 ? -1L
                        : ((FeedbackEntity) viewModel.adapter.getItem(0)).getFeedbackId();

                // Width and height go into the extra JSON, so the entity carries the image
                // dimensions along with its local path.
                Size imageSize = MediaFileUtils.getImageSize(path);

                final FeedbackEntity entity = new FeedbackEntity();
                entity.setFeedbackId(DEFAULT_COUNT + 1L);
                entity.setType(2);
                entity.setMine(true);
                entity.setTimeAdd(System.currentTimeMillis());
                entity.setUrl(path);

                JsonObject extras = new JsonObject();
                extras.addProperty("width", imageSize.getWidth());
                extras.addProperty("height", imageSize.getHeight());
                entity.setExtra(extras);

                // submitFeedback receives viewModel.loading, and storing its returned observer in
                // disposables lets the view model dispose it together with its other
                // subscriptions.
                ConsumerObserver disposable = TaskDispatcher.getInstance().submitFeedback(
                        view.getContext(), entity, viewModel.loading);

                viewModel.disposables.add(disposable);
            }
        }
    }
}
