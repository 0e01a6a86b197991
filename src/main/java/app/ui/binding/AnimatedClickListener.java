/*
 * Handles a click on a calendar event item by fading the clicked view's parent, submitting an
 * answer for the item's pet through RemoteActions, and passing the result through MoodSaver.
 * Results arrive on the main thread, where a success callback and an error callback both receive
 * the running animator and the view.
 */
package app.ui.binding;

import android.animation.ValueAnimator;
import android.view.View;

import app.calendar.CalendarEventItem;
import app.dispatch.TaskDispatcher;
import app.mainthread.MainScheduler;
import app.observers.ResultObserver;
import app.pet.model.MoodSaver;
import app.pet.model.RemoteActions;
import app.reminder.MultiCallback;
import io.reactivex.Observable;
import app.sources.MapSource;

public final class AnimatedClickListener implements View.OnClickListener {
   public CalendarEventItem presenter;

   @Override
   public void onClick(View view) {
      CalendarEventItem item = this.presenter;
      // Throws a NullPointerException when no presenter was bound, before any animation or request
      // starts.
      item.getClass();
      // The fade starts at once, so the parent dims while the request is still running.
      ValueAnimator animator = CalendarEventItem.animateAlpha((View) view.getParent(), 1.0F, 0.1F);
      RemoteActions remoteActions = RemoteActions.getInstance();
      long petId = item.pet.getPetId();
      int viewMode = item.viewMode;
      io.reactivex.Single answer = remoteActions.submitAnswer(3, petId, null, viewMode);
      MoodSaver moodSaver = new MoodSaver(remoteActions, petId, viewMode);
      // The answer is mapped through MoodSaver before either callback runs, and observeOn moves
      // delivery to the main thread.
      io.reactivex.Single observable = new MapSource(answer, moodSaver, 1).observeOn(MainScheduler.get());
      TaskDispatcher onSuccess = new TaskDispatcher(item, animator, view, 16);
      MultiCallback onError = new MultiCallback(8, view, animator);
      ResultObserver observer = new ResultObserver(0, onSuccess, onError);
      observable.subscribe(observer);
      // Stored in the item's disposables so the pending request can be disposed along with the
      // item's other subscriptions.
      item.disposables.add(observer);
   }
}
