/*
 * Keeps a task-page layout in step with a SimpleTaskPage: a cover image from AppConfig.baseUrl
 * plus the model's image path, a title with the subtitle coloured, a RecyclerView adapter created
 * by the model, and greeting and tip text in an included header binding. onFieldChange and
 * setItemVariable set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and
 * clears those bits under the lock and updates the views. Rebind requests, pending checks and the
 * lifecycle owner are passed on to the header.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.pet.model.TaskCard;
import app.task.BaseTaskPage;
import app.task.SimpleTaskPage;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class ListItemBinding extends ListBindingBase {

  /**
   * Registers the included "view_q_welcome" layout at binding index 4, the slot the constructor
   * reads as the TextPairBinding2 header.
   */
  public static final StateHolder sIncludes;
  static {
    sIncludes = new StateHolder(5);
    sIncludes.setIncludes(0, new String[] {"view_q_welcome"}, new int[] {4}, new int[] {2131558876});
  }
  // views
  public final androidx.appcompat.widget.AppCompatImageView coverImage;
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public ListItemBinding(View root) {
    // Five slots: 0 root layout, 1 cover image, 2 title, 3 list, 4 included header.
    this(root, BindingUtil2.mapBindings(root, 5, sIncludes, null));
  }
  private ListItemBinding(View root, Object[] bindings) {
    super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (app.ui.binding.TextPairBinding2) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.coverImage.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.taskPageList.setTag(null);
    BindingUtil2 _bindHeaderView0 = taskPageListHeader;
    // Links the header to this binding as its container, but only when the include was found.
    if(_bindHeaderView0 != null) {
        _bindHeaderView0.containingBinding = this;
    }

    setRootTag(root);
    // listeners
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the header and slot 1 the model; in both cases only fieldId 0, a whole-object
    // change, sets a bit.
    switch (localFieldId) {
      
      case 0 :
        {
          return onChangeTaskPageListHeader((app.ui.binding.TextPairBinding2) object, fieldId);
        }
      case 1 :
        {
          return onChangeLiveModel((app.task.SimpleTaskPage) object, fieldId);
        }
    }
    return false;
  }
  private boolean onChangeTaskPageListHeader(app.ui.binding.TextPairBinding2 taskPageListHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveModel(app.task.SimpleTaskPage liveModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared together under the lock, so a change flagged mid-pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.task.BaseTaskPage liveModel = mLiveModel;
    // 0x6 is model change (0x2) or full rebind (0x4). A header-only change (0x1) skips the view
    // updates and just flushes the header.
    long modelDirtyFlags = dirtyFlags & 0x6L;
    java.lang.String liveModelAppConfigBaseUrlLiveModelConfigImageUrlString = null;
    java.lang.CharSequence liveModelTitle = null;
    app.paging.ui.BaseItemAdapter liveModelCreateAdapter;
    java.lang.String liveModelGreetingText;
    java.lang.String liveModelRandomTipText;

    // With a null model every value stays null, so the views are cleared when the flags are dirty.
    if ((modelDirtyFlags != 0) && (liveModel != null)) {
        liveModelCreateAdapter = liveModel.createAdapter();
        liveModelGreetingText = liveModel.greetingText();
        app.pet.model.TaskCard liveModelConfig = liveModel.config;
        // The path is appended to AppConfig.baseUrl as it is; a null path leaves the cover URL
        // null.
        if (liveModelConfig.imageUrl != null) {
            liveModelAppConfigBaseUrlLiveModelConfigImageUrlString = AppConfig.baseUrl + liveModelConfig.imageUrl;
        }
        app.pet.model.TaskCard liveModelConfig1 = liveModel.config;
        java.lang.String liveModelSubtitle = liveModelConfig1.subtitle;
        if (liveModelSubtitle != null && !liveModelSubtitle.isEmpty()) {
            // highlight the subtitle where it occurs inside the title
            int index = liveModelConfig1.title.indexOf(liveModelConfig1.subtitle);
            // Example: title "Walk your pet daily" with subtitle "pet" gives index 10, so the
            // colour span covers characters 10 to 13. If the subtitle does not occur in the title,
            // the plain title is used.
            if (-1 != index) {
                android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(liveModelConfig1.title);
                builder.setSpan(new android.text.style.ForegroundColorSpan(AndroidUtils.getColor(2131099717)), index,
                        liveModelConfig1.subtitle.length() + index, 33);
                liveModelTitle = builder;
            } else {
                liveModelTitle = liveModelConfig1.title;
            }
        } else {
            liveModelTitle = liveModelConfig1.title;
        }
        liveModelRandomTipText = app.task.BaseTaskPage.randomTipText();
    } else {
        liveModelCreateAdapter = null;
        liveModelGreetingText = null;
        liveModelRandomTipText = null;
        liveModelAppConfigBaseUrlLiveModelConfigImageUrlString = null;
    }
    if (modelDirtyFlags != 0) {
        app.view.ViewBindings.loadTransformedImage(this.coverImage, liveModelAppConfigBaseUrlLiveModelConfigImageUrlString, null, null, null, false, false);
        TextBindingAdapters.setText(this.titleText, liveModelTitle);
        this.taskPageList.setAdapter(liveModelCreateAdapter);
        this.taskPageListHeader.setSecondaryText(liveModelGreetingText);
        this.taskPageListHeader.setPrimaryText(liveModelRandomTipText);
    }
    // Runs on every pass, so header changes are applied even when this binding's own bits are
    // clean.
    this.taskPageListHeader.executePendingBindings();
  }

  @Override
  public final void requestRebind() {
    synchronized(this) {
      // Assignment, not OR, replaces any pending bits with 0x4, which the 0x6 mask includes; the
      // header is asked to rebind as well.
      mDirtyFlags = 0x4L;
    }
    taskPageListHeader.requestRebind();
    scheduleRebind();
  }

  @Override
  public final boolean setItemVariable(int variableId, Object variable) {
    // variableId is ignored; the value is cast to SimpleTaskPage, observed in slot 1 and stored as
    // mLiveModel.
    app.task.SimpleTaskPage model = (app.task.SimpleTaskPage) variable;
    updateRegistration(1, model);
    this.mLiveModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(0);
    scheduleRebind();
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (taskPageListHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      taskPageListHeader.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
