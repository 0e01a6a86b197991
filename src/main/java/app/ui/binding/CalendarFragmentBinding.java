/*
 * Binds a calendar screen's views and three included bindings to a CalendarViewModel. Setters and
 * change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, recomputes only the values whose masks overlap, pushes them
 * into views and included bindings, and finally runs the included bindings' own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the header panel, pager panel
 * and share-event layout.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.calendar.widget.CalendarScrollViewEx;

import java.util.ArrayList;
import java.util.List;

import app.emptyview.EmptyViewAdapters;
import app.calendar.CalendarViewModel;
import app.view.TextViewTints;
import app.db.query.StateHolder;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;

public final class CalendarFragmentBinding extends CalendarBinding {
  /**
   * Registers the included layouts by name, the binding slots they fill (10, then 11 and 12) and
   * their layout resources, grouped under keys 0 and 5; 18 is the same slot count given to
   * mapBindings.
   */
  public static final StateHolder INCLUDES;

  /**
   * Gives views that carry no binding expressions fixed slots 13 to 17 in the array read by the
   * constructor.
   */
  public static final SparseIntArray viewIds;

  /**
   * Kept across passes so executeBindings reuses one listener and only points its presenter at the
   * current view model.
   */
  public ExportNotesClickListener prevClickListener;

  /**
   * Pending-work bits: 0x1 header panel, 0x2 pager panel, 0x4 the view model itself, 0x8 to 0x80
   * single view-model fields, 0x100 full invalidation. The constructor's invalidateAll replaces
   * the initial -1 with 0x100.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final SelectableBinding shareEventLayout;

  @NonNull
  public final View emptyView;

  static {
    INCLUDES = new StateHolder(18);
    INCLUDES.setArrays(0, new String[] {"widget_calendar_head_image"}, new int[] {10}, new int[] {R.layout.widget_calendar_head_image});
    INCLUDES.setArrays(5, new String[] {"view_empty", "item_calendar_list_head"}, new int[] {11, 12}, new int[] {R.layout.view_empty, R.layout.item_calendar_list_head});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.selected_date_text, 13);
    viewIds.put(R.id.nextButton, 14);
    viewIds.put(R.id.layout_month_title, 15);
    viewIds.put(R.id.layout_year_title, 16);
    viewIds.put(R.id.calendarLayout, 17);
  }

  public CalendarFragmentBinding(@NonNull View _root) {
    this(_root, mapBindings(_root, 18, INCLUDES, viewIds));
  }

  private CalendarFragmentBinding(View _root, Object[] bindings) {
    // The superclass receives views by slot; slot 17 comes from viewIds, and slots 10 and 11 hold
    // included bindings.
    super(null, _root, (CalendarLayout) bindings[17]
        , (CalendarScrollViewEx) bindings[5]
        , (CalendarView) bindings[4]
        , (ItemBadgeBinding) bindings[11]
        , (PhotoGridBinding) bindings[10]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[13]
        , (View) bindings[1]
        );
    this.calendarScrollView.setTag(null);
    this.calendarView.setTag(null);
    // Links both included bindings back to this one; attach skips a null include.
    BindingUtil2Access.attach(this.headerPanel, this);
    BindingUtil2Access.attach(this.pagerPanel, this);
    this.prevButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.shareEventLayout = (SelectableBinding) bindings[12];
    if (this.shareEventLayout != null) {
      this.shareEventLayout.containingBinding = this;
    }
    this.emptyView = (View) bindings[6];
    this.emptyView.setTag(null);
    this.eventList.setTag(null);
    this.monthTitle.setTag(null);
    this.weekTitle.setTag(null);
    this.yearTitle.setTag(null);
    this.divider.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  /** Links an included binding to its containing binding when it is present. */
  private static final class BindingUtil2Access {
    static void attach(app.databinding.BindingUtil2 included, app.databinding.BindingUtil2 container) {
      if (included != null) {
        included.containingBinding = container;
      }
    }
  }

  /**
   * Sets only 0x100, which every mask in executeBindings contains, so the next pass refreshes
   * everything; the included bindings are invalidated too.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 256L;
    }
    pagerPanel.invalidateAll();
    headerPanel.invalidateAll();
    shareEventLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if this binding has any dirty bit, or if the pager panel, header panel or share-event
   * layout reports pending work, checked in that order.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (pagerPanel.hasPendingBindings()) {
      return true;
    }
    if (headerPanel.hasPendingBindings()) {
      return true;
    }
    if (shareEventLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Any variableId is accepted and the value is cast to CalendarViewModel. Registering it as local
   * field 2 routes its field changes to onChangeViewModel. A null view model leaves the listener,
   * adapter and photo list null and hides the prev button.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    CalendarViewModel viewModel = (CalendarViewModel) variable;
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pagerPanel.setLifecycleOwner(lifecycleOwner);
    headerPanel.setLifecycleOwner(lifecycleOwner);
    shareEventLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local ids follow the registrations: 0 header panel, 1 pager panel, 2 view model. Returns true
   * only when a bit was set.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderPanel((ItemBadgeBinding) object, fieldId);
      case 1 :
        return onChangePagerPanel((PhotoGridBinding) object, fieldId);
      case 2 :
        return onChangeViewModel((CalendarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePagerPanel(PhotoGridBinding PagerPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderPanel(ItemBadgeBinding HeaderPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 0 means the whole view model changed (0x4). Each other listed id sets one bit from 0x8
   * to 0x80, and that bit appears only in the masks of values built from that field. Unknown ids
   * return false.
   */
  private boolean onChangeViewModel(CalendarViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 232) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 212) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 211) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 110) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 306) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * dirtyFlags is copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
   * for the next pass instead of being lost. Branch bits ORed into the local copy are never
   * written back.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CalendarViewModel viewModel = this.viewModel;
    ExportNotesClickListener prevListener = null;
    String monthTitleText = null;
    Drawable monthTitleDrawable;
    ArrayList<String> petPhotoUrls;
    boolean showEmpty;
    int emptyViewVisibility;
    int prevButtonVisibility;
    PagingBindingAdapter eventListAdapter;
    // 0x1fc covers the view-model bit, its field bits and 0x100; without any of them every derived
    // value keeps its default below.
    if ((0x1fcL & dirtyFlags) != 0L) {
      // The month-title end drawable follows field 212 (0x10). It is loaded when hasNoPets() is
      // false or the view model is null, and cleared when hasNoPets() is true.
      long lockFlags = dirtyFlags & 0x114L;
      if (lockFlags != 0L) {
        boolean unlocked;
        if (viewModel != null) {
          unlocked = viewModel.hasNoPets();
        } else {
          unlocked = false;
        }
        if (lockFlags != 0L) {
          dirtyFlags |= unlocked ? 16384L : 8192L;
        }
        if (!unlocked) {
          monthTitleDrawable = DrawableLoader.loadDrawable(monthTitle.getContext(), 2131231791);
        } else {
          monthTitleDrawable = null;
        }
      } else {
        monthTitleDrawable = null;
      }
      // Listener, adapter and prev-button visibility follow only the view model itself (0x4) or a
      // full pass. createAdapter() runs on every such pass.
      long adapterFlags = dirtyFlags & 0x104L;
      int gone = 8;
      if (adapterFlags != 0L) {
        boolean prevButtonShown;
        if (viewModel != null) {
          prevListener = prevClickListener;
          if (prevListener == null) {
            prevListener = new ExportNotesClickListener();
            prevClickListener = prevListener;
          }
          prevListener.presenter = viewModel;
          // the button needs a user with a non-zero VIP level unless the check is off
          if (AppConfig.retryCount != 0) {
            UserEntity user = SessionManager.getCurrentUser();
            // A null user or a null VIP level counts as level zero and hides the button.
            if (user == null || user.getVipLevel() == null || user.getVipLevel().intValue() == 0) {
              prevButtonShown = false;
            } else {
              prevButtonShown = true;
            }
          } else {
            prevButtonShown = true;
          }
          eventListAdapter = viewModel.createAdapter();
        } else {
          prevListener = null;
          eventListAdapter = null;
          prevButtonShown = false;
        }
        if (adapterFlags != 0L) {
          dirtyFlags |= prevButtonShown ? 1024L : 512L;
        }
        if (!prevButtonShown) {
          prevButtonVisibility = 8;
        } else {
          prevButtonVisibility = 0;
        }
      } else {
        prevListener = null;
        eventListAdapter = null;
        prevButtonVisibility = 0;
      }
      // Photo URLs follow field 232 (0x8). Each pet adds one entry, in order: a profile path
      // "/p/7" becomes baseUrl followed by "/p/7_150x150". A pet without a profile URL adds null,
      // so positions stay aligned with pets. A null pets list gives an empty list.
      if ((dirtyFlags & 0x10cL) != 0L && viewModel != null) {
        if (viewModel.pets == null) {
          petPhotoUrls = new ArrayList<>(0);
        } else {
          petPhotoUrls = new ArrayList<>(viewModel.pets.size());
          for (PetEntity pet : (List<PetEntity>) viewModel.pets) {
            if (pet.getProfileUrl() != null) {
              petPhotoUrls.add(AppConfig.baseUrl + pet.getProfileUrl() + "_150x150");
              continue;
            }
            petPhotoUrls.add(null);
          }
        }
      } else {
        petPhotoUrls = null;
      }
      // The header panel shows only for the first page: pageIndex 0 or 1 with a non-null view
      // model, tracked by field 110 (0x40).
      showEmpty = (dirtyFlags & 0x144L) != 0L && viewModel != null && viewModel.pageIndex <= 1;
      // Month title text follows field 211 (0x20). One pet shows its nickname. Two or more fill
      // the count into a format string, so 3 pets pass 3. A null or empty list uses a fixed
      // string.
      if ((dirtyFlags & 0x124L) != 0L && viewModel != null) {
        List pets = viewModel.pets;
        if (pets != null && !pets.isEmpty()) {
          if (viewModel.pets.size() == 1) {
            monthTitleText = ((PetEntity) viewModel.pets.get(0)).getNickName();
          } else {
            monthTitleText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017371), Integer.valueOf(viewModel.pets.size()));
          }
        } else {
          monthTitleText = AndroidUtils.getString(2132017208);
        }
      }
      // The empty view follows field 306 (0x80). It is visible (0) while loading is true and gone
      // (8) otherwise, including when the view model is null.
      long loadingFlags = dirtyFlags & 0x184L;
      if (loadingFlags != 0L) {
        boolean loading;
        if (viewModel != null) {
          loading = viewModel.loading;
        } else {
          loading = false;
        }
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 4096L : 2048L;
        }
        emptyViewVisibility = loading ? 0 : gone;
      } else {
        emptyViewVisibility = 0;
      }
    } else {
      monthTitleText = null;
      monthTitleDrawable = null;
      eventListAdapter = null;
      petPhotoUrls = null;
      prevButtonVisibility = 0;
      showEmpty = false;
      emptyViewVisibility = 0;
    }
    // The theme color is read from AppConfig.pendingCount only on a full pass (0x100), so it is
    // refreshed only after invalidateAll.
    long themeFlags = dirtyFlags & 0x100L;
    int yearTitleColor;
    int themeColor;
    int weekTitleColor;
    if (themeFlags != 0L) {
      themeColor = AppConfig.pendingCount;
      boolean weekTitleMatchesTheme;
      // Each title compares the theme color with the same color resource. On a match it takes one
      // alternate color, otherwise another, for both its text and its drawable tint.
      if (themeColor == getColorFromResource(this.weekTitle, 2131099717)) {
        weekTitleMatchesTheme = true;
      } else {
        weekTitleMatchesTheme = false;
      }
      boolean yearTitleMatchesTheme;
      if (themeColor == getColorFromResource(this.yearTitle, 2131099717)) {
        yearTitleMatchesTheme = true;
      } else {
        yearTitleMatchesTheme = false;
      }
      if (themeFlags != 0L) {
        dirtyFlags |= weekTitleMatchesTheme ? 262144L : 131072L;
      }
      if ((dirtyFlags & 0x100L) != 0L) {
        dirtyFlags |= yearTitleMatchesTheme ? 65536L : 32768L;
      }
      weekTitleColor = weekTitleMatchesTheme ? getColorFromResource(this.weekTitle, 2131099718) : getColorFromResource(this.weekTitle, 2131100499);
      if (yearTitleMatchesTheme) {
        yearTitleColor = getColorFromResource(this.yearTitle, 2131099718);
      } else {
        yearTitleColor = getColorFromResource(this.yearTitle, 2131100499);
      }
    } else {
      weekTitleColor = 0;
      themeColor = 0;
      yearTitleColor = 0;
    }
    if ((dirtyFlags & 0x100L) != 0L) {
      this.calendarView.setBackground(new ColorDrawable(themeColor));
      this.calendarView.setWeekBackground(themeColor);
      this.calendarView.setSelectedTextColor(themeColor);
      EmptyViewAdapters.setTitle(this.bindingComponent, 2132018404, this.headerPanel);
      EmptyViewAdapters.setMessage(this.bindingComponent, 2132017475, this.headerPanel);
      EmptyViewAdapters.setIcon(this.bindingComponent, 2131231554, this.headerPanel);
      PhotoGridBinding pagerBinding = this.pagerPanel;
      // The pager panel's field is assigned directly, so its bit 2 is set and a rebind is
      // requested; only then does its own executeBindings apply the color.
      pagerBinding.highlightColor = themeColor;
      synchronized (pagerBinding) {
        pagerBinding.dirtyFlags |= 2L;
      }
      pagerBinding.notifyPropertyChanged(68);
      pagerBinding.requestRebind();
      this.shareEventLayout.setIndex(themeColor);
      this.weekTitle.setTextColor(weekTitleColor);
      TextViewTints.setDrawableTint(this.weekTitle, ColorStateList.valueOf(weekTitleColor));
      this.yearTitle.setTextColor(yearTitleColor);
      TextViewTints.setDrawableTint(this.yearTitle, ColorStateList.valueOf(yearTitleColor));
      this.divider.setBackground(new ColorDrawable(themeColor));
      // View.setBackgroundTintList exists only from API 21, so older devices keep untinted title
      // backgrounds.
      if (SDK_INT >= 21) {
        this.weekTitle.setBackgroundTintList(ColorStateList.valueOf(themeColor));
        this.yearTitle.setBackgroundTintList(ColorStateList.valueOf(themeColor));
      }
    }
    if ((dirtyFlags & 0x144L) != 0L) {
      this.headerPanel.setVisible(showEmpty);
    }
    if ((dirtyFlags & 0x10cL) != 0L) {
      PhotoGridBinding pagerBinding = this.pagerPanel;
      // The same pattern as the highlight color: assign photoUrls, set the pager's bit 1, notify
      // and request its rebind.
      pagerBinding.photoUrls = petPhotoUrls;
      synchronized (pagerBinding) {
        pagerBinding.dirtyFlags |= 1L;
      }
      pagerBinding.notifyPropertyChanged(350);
      pagerBinding.requestRebind();
    }
    if ((dirtyFlags & 0x104L) != 0L) {
      this.prevButton.setVisibility(prevButtonVisibility);
      this.prevButton.setOnClickListener(prevListener);
      this.eventList.setAdapter(eventListAdapter);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      this.emptyView.setVisibility(emptyViewVisibility);
    }
    if ((dirtyFlags & 0x114L) != 0L) {
      TextBindingAdapters.setDrawableEnd(this.monthTitle, monthTitleDrawable);
    }
    if ((dirtyFlags & 0x124L) != 0L) {
      TextBindingAdapters.setText(this.monthTitle, monthTitleText);
    }
    // Included bindings execute last, so they see the values pushed into them during this pass.
    pagerPanel.executePendingBindings();
    headerPanel.executePendingBindings();
    shareEventLayout.executePendingBindings();
  }
}
