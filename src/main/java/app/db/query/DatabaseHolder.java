/*
 * Holds two untyped slots, target and extra, whose meaning depends on the role the holder was
 * built for. The constructor used and the recorded kind decide that role, and each method casts
 * the slots to the types it needs, so calling a method on a holder built for another role throws
 * ClassCastException. A kind 0 holder wraps the Room database for blocking PetDetail loads and for
 * PetPagingSource. A kind 6 holder dispatches fragment lifecycle events for a FragmentHost up its
 * parent chain. handleResult and toString switch on kind, while a and postResult use the slots
 * directly.
 */
package app.db.query;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;

import androidx.room.util.DBUtil;

import app.callback.CallbackTask;
import app.dateformat.LocationHelper;
import app.fragment.FragmentHost;
import app.fragment.FragmentRef;
import app.fragment.HostContent;
import app.fragment.Listener;
import app.listener.ActionListener;
import app.observer.ResultObserver;
import app.presenter.Presenter;
import app.reactive.ActionModeCallbacks;
import io.reactivex.Observable;
import app.result.Result;
import app.result.ResultTask;
import app.sink.DocumentSink;
import app.tabs.TabTextProvider;
import app.text.StringHelper;
import app.util3.AndroidUtils;
import strings.StringBuilderUtil;
import app.values.ValueHolder;
import app.values.ValueRow;
import app.view.FileProvider2;
import app.work.TaskDispatcher;
import app.work.TextWatcherListener;

import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.n_2;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.MainActivity;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DatabaseHolder implements ActionModeCallbacks, B_2 {
  /**
   * Only handleResult and toString branch on this value, and handleResult sends every value except
   * 2 to the location branch.
   */
  public final int kind;

  /**
   * Database for kind 0, listener list for kind 6, Location for kind 4, View for kind 2, name for
   * kind 1, ValueHolder for kind 7, ActionListener for postResult, cd for a.
   */
  public Object target;

  /**
   * Insert adapter for kind 0, FragmentHost for kind 6, MainActivity for kind 4, source path for
   * kind 2, version for kind 1, ValueRow for kind 7, Handler for postResult, String key for a.
   */
  public Object extra;

  public DatabaseHolder() {
    this.kind = 1;
  }

  public DatabaseHolder(final AppDatabase_Impl target) {
    this.kind = 0;
    this.target = target;
    this.extra = new MultiEntityInsertAdapter2(0);
  }

  /**
   * A CopyOnWriteArrayList is used because the dispatch loops iterate a snapshot, so removals made
   * during a loop, such as those in detachView, neither throw ConcurrentModificationException nor
   * change the pass already in progress.
   */
  public DatabaseHolder(final FragmentHost extra) {
    this.kind = 6;
    this.target = new CopyOnWriteArrayList<Listener>();
    this.extra = extra;
  }

  /**
   * The activity goes to extra and the location to target, which matches the casts in
   * handleResult's location branch.
   */
  public DatabaseHolder(final MainActivity activity, final Location latLng) {
    this.kind = 4;
    this.extra = activity;
    this.target = latLng;
  }

  public DatabaseHolder(final int kind, final Object target, final Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  /**
   * target stays null, so toString's kind 7 loop is skipped until a ValueHolder is put there.
   */
  public DatabaseHolder(final ValueRow extra) {
    this.kind = 7;
    this.extra = extra;
  }

  @Override
  public final cd a(final n_2 entry) {
    cd data = ((cd)this.target).q();
    data.w(((String)this.extra), entry);
    ((HashMap<String,Boolean>)data.q).put(((String)this.extra), true);
    return data;
  }

  /**
   * Every lifecycle method has this shape. When the host has a parent FragmentRef, the event is
   * first sent to the parent host's own DatabaseHolder with recursive set to true. That holder
   * repeats the step for its own parent, so the event climbs the chain until it reaches a host
   * with no fragmentRef, and only then are this holder's listeners visited.
   */
  public void onAttached(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onAttached(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public final void onDetached(final boolean recursive) {
    final FragmentHost data = (FragmentHost)this.extra;
    final HostContent content = data.viewHolder.content;
    final FragmentRef f = data.fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onDetached(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onResumed(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onResumed(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onPaused(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onPaused(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onStopped(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onStopped(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onDestroyed(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onDestroyed(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  @Override
  public void handleResult(final DocumentSink sink) {
    switch (this.kind) {
      case 2: {
        final View view = (View)this.target;
        // Builds <cacheDir>/<n>_<yyyyMMdd_hhmmss>.jpg with n from 0 to 999, so with n = 417 the
        // name starts 417_. The hh field is a 12-hour hour, so within one second only n can make
        // two names differ.
        final String path = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000)
            + "_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
        final String path1 = FileProvider2.copyToFile(view.getContext(), ((String)this.extra), path);
        sink.accept(new File(path1));
        return;
      }
      default: {
        // Loads the UnitSettings saved under mes_units. A missing entry yields fresh settings with
        // baseOnLocation set, and these are saved only if the address lookup below returns
        // something.
        final AppCache sp = AppCache.getInstance();
        UnitSettings unitSettings = (UnitSettings) sp.getObject("mes_units", UnitSettings.class);
        if (unitSettings == null) {
          unitSettings = new UnitSettings();
          unitSettings.baseOnLocation = true;
        }
        if (unitSettings.baseOnLocation) {
          // Only the first Address counts. A null or empty lookup leaves countryCode unsaved, yet
          // the settings are still enqueued below.
          final List list = LocationHelper.getAddresses(((MainActivity)this.extra), ((Location) this.target));
          if (list != null && !list.isEmpty()) {
            unitSettings.countryCode = ((Address) list.get(0)).getCountryCode();
            sp.putObject(unitSettings, "mes_units");
          }
          // The settings go to the worker whatever the lookup found, and the returned Observable
          // is subscribed with a ResultObserver that also takes a TabTextProvider and a
          // TaskDispatcher.
          final Observable observable = TextWatcherListener.getWorker().enqueue(unitSettings);
          final TabTextProvider tabTextProvider = new TabTextProvider(14);
          final TaskDispatcher taskDispatcher = new TaskDispatcher(25);
          observable.subscribe(new ResultObserver(0, tabTextProvider, taskDispatcher));
          return;
        }
        // With baseOnLocation false, the saved settings are left as they are and nothing is
        // enqueued.
        return;
      }
    }
  }

  public void onCreated(final boolean recursive) {
    final HostContent content = ((FragmentHost)this.extra).viewHolder.content;
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onCreated(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onSaved(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onSaved(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onRestored(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onRestored(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onStarted(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onStarted(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onViewCreated(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onViewCreated(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  public void onViewDestroyed(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onViewDestroyed(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  /**
   * Forwards the detach up the parent chain like the other events. Then, only on the holder called
   * with recursive false, it finds listeners whose resource targets the detached FragmentRef,
   * removes them from the host's lifecycle list and detaches the view through that listener's
   * Presenter.
   */
  public void detachView(final FragmentRef ref, final View view, final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.detachView(ref, view, true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
        final FragmentHost fragmentHost = ((FragmentHost)this.extra);
        final FragmentRef f2 = (FragmentRef)rb.target;
        // This compares references, so only a listener registered for this exact FragmentRef
        // instance matches.
        if (ref != f2) {
        } else {
          DatabaseHolder dispatcher = fragmentHost.lifecycle;
          // Locking the list keeps the size, get and remove steps together against other code that
          // synchronizes on the same list. The search stops at the first listener whose resource
          // is rb, so a second registration of rb would stay in the list.
          synchronized ((CopyOnWriteArrayList<Listener>)dispatcher.target) {
            for (int size = ((CopyOnWriteArrayList<Listener>)dispatcher.target).size(), i = 0; i < size; i++) {
              if (((Listener)((CopyOnWriteArrayList<Listener>)dispatcher.target).get(i)).resource == rb) {
                ((CopyOnWriteArrayList<Listener>)dispatcher.target).remove(i);
                break;
              }
            }
          }
          final Presenter presenter = (Presenter)rb.extra;
          final FrameLayout frameLayout = (FrameLayout)rb.payload;
          presenter.getClass();
          Presenter.detach(view, frameLayout);
        }
      }
    }
  }

  public void onLayout(final boolean recursive) {
    final FragmentRef f = ((FragmentHost)this.extra).fragmentRef;
    if (f != null) {
      f.getHost().lifecycle.onLayout(true);
    }
    for (final Listener listener : (CopyOnWriteArrayList<Listener>)this.target) {
      if (recursive) {
        listener.getClass();
      } else {
        final ResourceHelper rb = listener.resource;
      }
    }
  }

  /**
   * Runs DbQueryTask2(5) read-only and outside a transaction on the database in target, and blocks
   * the calling thread until the result is ready.
   */
  public final PetDetail loadPetDetail() {
    final DbQueryTask2 task = new DbQueryTask2(5);
    final AppDatabase_Impl db = (AppDatabase_Impl) this.target;
    return (PetDetail)DBUtil.performBlocking(db, true, false, task);
  }

  /**
   * Makes the same blocking read-only call with a DbQueryTask that carries the id as given,
   * including null.
   */
  public final PetDetail loadPetDetailById(final Long id) {
    final DbQueryTask task = new DbQueryTask(3, id);
    final AppDatabase_Impl db = (AppDatabase_Impl) this.target;
    return (PetDetail)DBUtil.performBlocking(db, true, false, task);
  }

  /**
   * Code 0 passes the result data to the listener through a CallbackTask, and any other code is
   * handed to a ResultTask. Either way the work runs on the Handler's thread, not the caller's.
   */
  public void postResult(final Result result) {
    final int resultCode = result.code;
    final ActionListener actionListener = (ActionListener) this.target;
    final Handler handler = (Handler) this.extra;
    if (resultCode == 0) {
        handler.post(new CallbackTask(20, actionListener, result.data));
    } else {
        final ResultTask rt = new ResultTask(resultCode, 0, actionListener);
        handler.post(rt);
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 1: {
        return StringHelper.concat(new StringBuilder("RomInfo{name=").append(((String)this.target)).append(", version="),
            ((String)this.extra), "}");
      }
      case 7: {
        final ValueHolder vh = ((ValueHolder) this.target);
        String text = "[ ";
        if (vh != null) {
          for (int i = 0; i < 9; i++) {
            text = StringBuilderUtil.create(text).append(((ValueHolder)this.target).values[i]).append(" ").toString();
          }
        }
        return StringBuilderUtil.concat(text, "] ").append(((ValueHolder) this.target)).toString();
      }
      default: {
        return super.toString();
      }
    }
  }
}
