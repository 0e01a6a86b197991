/*
 * Binds a TaskClickViewModel whose item is a TaskEntity to one task row: the title, description,
 * points and image, plus an action text view whose label, icon and alpha depend on completion.
 * Each input sets its own bit in dirtyFlags, and executeBindings masks those bits so it recomputes
 * only the values that depend on what changed. A new variable or invalidateAll refreshes
 * everything, while property ids 349, 336 and 96 refresh only the image, the title or the
 * description. The click and touch listeners are created once, stored in fields and pointed at the
 * current item on each bind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.db.entity.TaskEntity;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import checkin.TaskClickViewModel;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class TaskItemBinding extends ProfileHeaderBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bits: 0x1 is a new variable or property 0, 0x2 property 349, 0x4 property 336, 0x8 property
   * 96, and 0x10 invalidateAll. All reads and writes hold this object's monitor.
   */
  public long dirtyFlags;

  public PresenterClickListener7 taskClickListener;

  public ActionTouchListener taskTouchListener;

  static {
    viewIdMap.put(2131362307, 6);
  }

  public TaskItemBinding(DataBindingComponent dataBindingComponent, View root,
      AppCompatImageView avatarView, AppCompatTextView commentView, AppCompatTextView likeView,
      AppCompatTextView liveView, AppCompatTextView titleView) {
    super(dataBindingComponent, root, avatarView, commentView, likeView, liveView, titleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Each known property id of the registered task maps to exactly one bit; unknown ids or other
    // local fields return false.
    if (localFieldId == 0) {
      TaskClickViewModel task = (TaskClickViewModel) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 0x1L;
          return true;
        }
      }
      if (fieldId == 349) {
        synchronized (this) {
          dirtyFlags |= 0x2L;
          return true;
        }
      }
      if (fieldId == 336) {
        synchronized (this) {
          dirtyFlags |= 0x4L;
          return true;
        }
      }
      if (fieldId == 96) {
        synchronized (this) {
          dirtyFlags |= 0x8L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10, which every mask in executeBindings includes, so the next pass rewrites
        // all views.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // The variable id is not checked: this layout has a single variable.
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A variable of the wrong type fails here with ClassCastException before any state changes.
    TaskClickViewModel task = (TaskClickViewModel) variable;
    updateRegistration(0, task);
    viewModel = task;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset happen in one locked step, so bits set during the pass are kept for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaskClickViewModel task = (TaskClickViewModel) viewModel;
    int descriptionHidden = 1;
    int descriptionVisibility = 0;
    float actionAlpha = 0.0F;
    String title;
    String description;
    int descriptionNull;
    String points;
    PresenterClickListener7 taskClickListener1;
    ActionTouchListener taskTouchListener1;
    String actionText;
    Drawable actionDrawable;
    String imageUrl;
    // 0x1f covers every input bit; with none set, all values stay null and no view is touched.
    if ((0x1fL & dirtyFlags) != 0L) {
      // The title is read only when property 336 (0x4), the variable or invalidateAll changed, and
      // only for a non-null task.
      title = (dirtyFlags & 0x15L) != 0L && task != null ? ((TaskEntity) task.item).getTitle() : null;
      long descriptionFlags = dirtyFlags & 0x19L;
      if (descriptionFlags != 0L) {
        if (task != null) {
          description = ((TaskEntity) task.item).getSubtitle();
        } else {
          description = null;
        }
        if (description == null) {
          descriptionNull = 1;
        } else {
          descriptionNull = 0;
        }
        if (descriptionFlags != 0L) {
          // 0x800 marks a non-null description whose length still has to be checked
          if (descriptionNull != 0) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      } else {
        descriptionNull = 0;
        description = null;
      }
      long itemFlags = dirtyFlags & 0x11L;
      if (itemFlags != 0L) {
        boolean completed;
        if (task != null) {
          // Example: 5 pawprints give the text +5.
          points = "+" + ((TaskEntity) task.item).getPawprints();
          taskClickListener1 = taskClickListener;
          if (taskClickListener1 == null) {
            taskClickListener1 = new PresenterClickListener7();
            taskClickListener = taskClickListener1;
          }
          taskClickListener1.presenter = task;
          completed = ((TaskEntity) task.item).isCompleted();
          taskTouchListener1 = taskTouchListener;
          if (taskTouchListener1 == null) {
            taskTouchListener1 = new ActionTouchListener(0);
            taskTouchListener = taskTouchListener1;
          }
          taskTouchListener1.mThis = task;
        } else {
          completed = false;
          points = null;
          taskClickListener1 = null;
          taskTouchListener1 = null;
        }
        if (itemFlags != 0L) {
          dirtyFlags |= completed ? 17472L : 8736L;
        }
        // Completed tasks dim the action to alpha 0.3, clear its label and show a drawable. Open
        // tasks show the string-resource label at full alpha with no drawable.
        actionAlpha = completed ? 0.3F : 1.0F;
        actionText = completed ? "" : titleText.getResources().getString(2132017189);
        actionDrawable = completed ? DrawableLoader.loadDrawable(titleText.getContext(), 2131231147) : null;
      } else {
        points = null;
        taskClickListener1 = null;
        actionDrawable = null;
        taskTouchListener1 = null;
        actionText = null;
      }
      // Example: an image path abc gives AppConfig.baseUrl followed by abc_w150. A null task or a
      // null image path leaves imageUrl null.
      imageUrl = (dirtyFlags & 0x13L) != 0L && task != null && ((TaskEntity) task.item).getImage() != null
          ? AppConfig.baseUrl + ((TaskEntity) task.item).getImage() + "_w150" : null;
    } else {
      descriptionNull = 0;
      description = null;
      title = null;
      points = null;
      taskClickListener1 = null;
      actionDrawable = null;
      taskTouchListener1 = null;
      actionText = null;
      imageUrl = null;
    }
    // Empty only when the description was found non-null (bit 0x800) and has length 0; a null
    // description leaves this at 0.
    int descriptionEmpty = (dirtyFlags & 0x800L) != 0L
        && (description != null ? description.length() : 0) == 0 ? 1 : 0;
    long visibilityFlags = dirtyFlags & 0x19L;
    if (visibilityFlags != 0L) {
      // Worked cases: a null description stays hidden because descriptionHidden keeps its default
      // of 1. An empty string is hidden through descriptionEmpty. A description of Walk has length
      // 4 and is shown. Hidden maps to visibility 8, which is View.GONE.
      if (descriptionNull == 0) {
        descriptionHidden = descriptionEmpty;
      }
      if (visibilityFlags != 0L) {
        dirtyFlags |= descriptionHidden != 0 ? 256L : 128L;
      }
      if (descriptionHidden != 0) {
        descriptionVisibility = 8;
      }
    }
    if ((dirtyFlags & 0x13L) != 0L) {
      // Reloaded when the image property (0x2), the variable or invalidateAll changed.
      AppCompatImageView imageView = (AppCompatImageView) frameView;
      ViewBindings.loadTransformedImage(imageView, imageUrl,
          DrawableLoader.loadDrawable(imageView.getContext(), 2131231721), null, null, false, false);
    }
    // titleText serves as the action: it gets the click listener, text, drawable and alpha.
    // subtitleText shows the points, and imageView takes the touch listener.
    if ((dirtyFlags & 0x11L) != 0L) {
      titleText.setOnClickListener(taskClickListener1);
      TextBindingAdapters.setText(titleText, actionText);
      TextBindingAdapters.setDrawable(titleText, actionDrawable);
      TextBindingAdapters.setText((AppCompatTextView) subtitleText, points);
      ((AppCompatTextView) imageView).setOnTouchListener(taskTouchListener1);
      // View.setAlpha exists only from API level 11, hence the version check.
      if (BindingUtil2.sdkVersion >= 11) {
        titleText.setAlpha(actionAlpha);
      }
    }
    // In this layout iconView shows the description, imageView the title and frameView the
    // task image.
    if ((dirtyFlags & 0x19L) != 0L) {
      ((AppCompatTextView) iconView).setVisibility(descriptionVisibility);
      TextBindingAdapters.setText((AppCompatTextView) iconView, description);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      TextBindingAdapters.setText((AppCompatTextView) imageView, title);
    }
  }
}
