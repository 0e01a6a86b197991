/*
 * Binds a view model holding per-category notification settings to five switches and a progress
 * bar, along with the views handed to the base binding. The public constructor gathers 18 views
 * into an array, keeps the switches and progress bar, creates one checked-change listener per
 * switch and requests a full rebind. Changes to the view model or to its loading LiveData set bits
 * in dirtyFlags through l. b then turns each set bit into only the view updates that depend on it:
 * checked state per category, enabled state from the pending flag and progress visibility from
 * loading.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.util3.CheckableBindingAdapter;
import app.banner.ServiceHolder;
import app.garlador.callback.BillingCallback;
import app.cmap.DispatchAdapter;
import app.paging.ui.AppConfig;
import app.settings.NotificationSettingsViewModel;
import app.version.DelegateHolder;
import app.view.ViewBindings;
import app.vip.ActionDelegate;
import app.work.NotificationSettings;

public final class NotificationSettingsBinding extends StatsBinding {
   /**
    * Maps eleven view resource ids to the array indexes 7 to 17; indexes 0 to 6 are read by the
    * constructor as the root layout, the five switches and the progress bar.
    */
   public static final SparseIntArray sViewsWithIds;
   public final SwitchMaterial deviceSwitch;
   public final DispatchAdapter deviceListener;
   public final SwitchMaterial familySwitch;
   public final ServiceHolder familyListener;
   public final SwitchMaterial postSwitch;
   public final BillingCallback postListener;
   public final ProgressBar progressBar;
   public final SwitchMaterial reminderSwitch;
   public final ActionDelegate reminderListener;
   public final SwitchMaterial systemSwitch;
   public final DelegateHolder systemListener;
   /**
    * The bit layout is listed in b; each switch update tests a mask made of its own property bit
    * plus bits 2 and 256, for example 274 = 256 + 16 + 2 for the family switch.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362761, 7);
      sViewsWithIds.put(2131363025, 8);
      sViewsWithIds.put(2131362837, 9);
      sViewsWithIds.put(2131362788, 10);
      sViewsWithIds.put(2131363081, 11);
      sViewsWithIds.put(2131362943, 12);
      sViewsWithIds.put(2131362982, 13);
      sViewsWithIds.put(2131362858, 14);
      sViewsWithIds.put(2131363014, 15);
      sViewsWithIds.put(2131362970, 16);
      sViewsWithIds.put(2131363013, 17);
   }

   public NotificationSettingsBinding(View view) {
      // 18 is the highest index used, 17, plus one.
      this(view, e0.n_2.k(view, 18, null, NotificationSettingsBinding.sViewsWithIds));
   }

   private NotificationSettingsBinding(View view, Object[] array) {
      // Indexes 8 to 11 are handed to the base constructor instead of being kept in fields here.
      super(null, view, (AppCompatTextView) array[10], (AppCompatTextView) array[9], (AppCompatTextView) array[8], (View) array[11]);
      Toolbar toolbar = (Toolbar) array[7];
      AppCompatTextView textView14 = (AppCompatTextView) array[14];
      AppCompatTextView textView12 = (AppCompatTextView) array[12];
      AppCompatTextView textView16 = (AppCompatTextView) array[16];
      AppCompatTextView textView13 = (AppCompatTextView) array[13];
      AppCompatTextView textView17 = (AppCompatTextView) array[17];
      AppCompatTextView textView15 = (AppCompatTextView) array[15];
      // Each listener gets this binding and a number passed as given; the listeners are attached
      // to the switches only during a full rebind in b.
      this.reminderListener = new ActionDelegate(this, 2);
      this.familyListener = new ServiceHolder(this, 2);
      this.deviceListener = new DispatchAdapter(this, 2);
      this.postListener = new BillingCallback(this, 3);
      this.systemListener = new DelegateHolder(this, 3);
      // Immediately replaced by i below, which sets only bit 256; every mask in b contains 256, so
      // the first pass computes everything.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) array[0]).setTag(null);
      this.reminderSwitch = (SwitchMaterial) array[1];
      this.reminderSwitch.setTag(null);
      this.familySwitch = (SwitchMaterial) array[2];
      this.familySwitch.setTag(null);
      this.deviceSwitch = (SwitchMaterial) array[3];
      this.deviceSwitch.setTag(null);
      this.postSwitch = (SwitchMaterial) array[4];
      this.postSwitch.setTag(null);
      this.systemSwitch = (SwitchMaterial) array[5];
      this.systemSwitch.setTag(null);
      this.progressBar = (ProgressBar) array[6];
      this.progressBar.setTag(null);
      this.r(view);
      this.i();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      // Copying and clearing under the lock keeps any bit set while binding runs for the following
      // pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      NotificationSettingsViewModel viewModel = super.viewModel;
      // Starts false because the post branch below leaves it unassigned when settings is null,
      // which the compiler would otherwise reject.
      boolean postEnabled = false;
      boolean familyEnabled;
      int progressVisibility;
      boolean deviceEnabled;
      boolean systemEnabled;
      boolean reminderEnabled;
      boolean enabled;
      // 1: loading, 2: view model, 4..128: view model properties, 256: full rebind
      if ((dirtyFlags & 511L) != 0L) {
         NotificationSettings settings;
         // Each category uses its own Boolean when it is set and falls back to enableDefault when
         // it is null; a missing view model or settings gives false.
         if ((dirtyFlags & 274L) != 0L && viewModel != null && (settings = viewModel.settings) != null) {
            Boolean enableFamily = settings.enableFamily;
            familyEnabled = enableFamily == null ? settings.enableDefault.booleanValue() : enableFamily.booleanValue();
         } else {
            familyEnabled = false;
         }
         // Mask 259 is bits 1, 2 and 256: a loading change, a new view model or a full rebind.
         long loadingFlags = dirtyFlags & 259L;
         if (loadingFlags != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            // Index 0 matches the case l sends to onChangeLoading.
            this.t(0, loadingData);
            boolean loading = e0.n_2.p(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if (loadingFlags != 0L) {
               dirtyFlags |= (long) (loading ? 1024L : 0x200L);
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while loading is true.
            progressVisibility = loading ? 0 : 8;
         } else {
            progressVisibility = 0;
         }
         if ((dirtyFlags & 290L) != 0L && viewModel != null && (settings = viewModel.settings) != null) {
            Boolean enableDevice = settings.enableDevice;
            deviceEnabled = enableDevice == null ? settings.enableDefault.booleanValue() : enableDevice.booleanValue();
         } else {
            deviceEnabled = false;
         }
         if ((dirtyFlags & 322L) != 0L && viewModel != null) {
            settings = viewModel.settings;
            if (settings != null) {
               Boolean enablePost = settings.enablePost;
               postEnabled = enablePost == null ? settings.enableDefault.booleanValue() : enablePost.booleanValue();
            }
         } else {
            postEnabled = false;
         }
         if ((dirtyFlags & 386L) != 0L && viewModel != null) {
            settings = viewModel.settings;
            if (settings == null) {
               systemEnabled = false;
            } else {
               Boolean enableSystem = settings.enableSystem;
               systemEnabled = enableSystem == null ? settings.enableDefault.booleanValue() : enableSystem.booleanValue();
            }
         } else {
            systemEnabled = false;
         }
         if ((dirtyFlags & 266L) != 0L && viewModel != null && (settings = viewModel.settings) != null) {
            Boolean enableReminder = settings.enableReminder;
            reminderEnabled = enableReminder == null ? settings.enableDefault.booleanValue() : enableReminder.booleanValue();
         } else {
            reminderEnabled = false;
         }
         // The switches are enabled only when a view model and settings exist and pending is true;
         // mask 262 adds bit 4 to bits 2 and 256.
         enabled = (dirtyFlags & 262L) != 0L && viewModel != null && viewModel.settings != null && viewModel.pending;
      } else {
         enabled = false;
         postEnabled = false;
         familyEnabled = false;
         progressVisibility = 0;
         deviceEnabled = false;
         systemEnabled = false;
         reminderEnabled = false;
      }
      // Tint and listeners are applied only on a full rebind, because only i sets bit 256; a new
      // view model does not reattach them.
      int tintColor = (dirtyFlags & 256L) == 0L ? 0 : AppConfig.pendingCount;
      if ((dirtyFlags & 256L) != 0L) {
         ViewBindings.tintSwitch(this.reminderSwitch, tintColor);
         CheckableBindingAdapter.setOnCheckedListener(this.reminderSwitch, this.reminderListener);
         ViewBindings.tintSwitch(this.familySwitch, tintColor);
         CheckableBindingAdapter.setOnCheckedListener(this.familySwitch, this.familyListener);
         ViewBindings.tintSwitch(this.deviceSwitch, tintColor);
         CheckableBindingAdapter.setOnCheckedListener(this.deviceSwitch, this.deviceListener);
         ViewBindings.tintSwitch(this.postSwitch, tintColor);
         CheckableBindingAdapter.setOnCheckedListener(this.postSwitch, this.postListener);
         ViewBindings.tintSwitch(this.systemSwitch, tintColor);
         CheckableBindingAdapter.setOnCheckedListener(this.systemSwitch, this.systemListener);
      }
      if ((dirtyFlags & 262L) != 0L) {
         this.reminderSwitch.setEnabled(enabled);
         this.familySwitch.setEnabled(enabled);
         this.deviceSwitch.setEnabled(enabled);
         this.postSwitch.setEnabled(enabled);
         this.systemSwitch.setEnabled(enabled);
      }
      if ((dirtyFlags & 266L) != 0L) {
         // Example: field id 122 sets bit 8, and 8 appears only in mask 266, so only the reminder
         // switch is rechecked.
         CheckableBindingAdapter.setChecked(this.reminderSwitch, reminderEnabled);
      }
      if ((dirtyFlags & 274L) != 0L) {
         CheckableBindingAdapter.setChecked(this.familySwitch, familyEnabled);
      }
      if ((dirtyFlags & 290L) != 0L) {
         CheckableBindingAdapter.setChecked(this.deviceSwitch, deviceEnabled);
      }
      if ((dirtyFlags & 322L) != 0L) {
         CheckableBindingAdapter.setChecked(this.postSwitch, postEnabled);
      }
      if ((dirtyFlags & 386L) != 0L) {
         CheckableBindingAdapter.setChecked(this.systemSwitch, systemEnabled);
      }
      if ((dirtyFlags & 259L) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
   }

   @Override
   public final boolean h() {
       synchronized (this) {
           return (this.dirtyFlags) != 0L;
       }
   }

   @Override
   public final void i() {
      synchronized (this) {
         // Assigns instead of ORing, which replaces pending bits; 256 is in every mask, so nothing
         // is skipped.
         this.dirtyFlags = 256L;
      }

      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
       // Local field 0 is the loading LiveData and 1 is the view model, matching the indexes
       // passed to t in b and to u in s.
       switch (localFieldId) {
           case 0: {
               return this.onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
           }
           case 1: {
               return this.onChangeViewModel((NotificationSettingsViewModel) object, fieldId);
           }
           default:
               return false;
       }
   }

   /**
    * Only field id 0 counts as a change; other ids return false and set nothing.
    */
   private boolean onChangeLoading(androidx.lifecycle.LiveData loading, int fieldId) {
       switch (fieldId) {
           case 0: {
               synchronized (this) {
                   this.dirtyFlags |= 1L;
               }
               return true;
           }
           default: {
               return false;
           }
       }
   }

  private boolean onChangeViewModel(NotificationSettingsViewModel viewModel, int fieldId) {
     switch (fieldId) {
         // Field id 0 sets bit 2, which is in every mask, so the whole screen is recomputed; each
         // of the other ids sets one property bit.
         case 0: {
           synchronized (this) {
               this.dirtyFlags |= 2L;
           }
            return true;
         }
         case 114: {
             synchronized (this) {
                 this.dirtyFlags |= 4L;
             }
              return true;
         }
         case 122: {
             synchronized (this) {
                 this.dirtyFlags |= 8L;
             }
              return true;
         }
         case 118: {
             synchronized (this) {
                 this.dirtyFlags |= 16L;
             }
              return true;
         }
         case 116: {
             synchronized (this) {
                 this.dirtyFlags |= 32L;
             }
              return true;
         }
         case 121: {
             synchronized (this) {
                 this.dirtyFlags |= 64L;
             }
              return true;
         }
         case 124: {
             synchronized (this) {
                 this.dirtyFlags |= 128L;
             }
              return true;
         }
         default: {
           return false;
         }
     }
  }

   @Override
   public final boolean s(int variableId, Object object) {
      // variableId is ignored and the cast throws ClassCastException for any other type; bit 2
      // then recomputes every section, including the loading LiveData taken from the new model.
      NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) object;
      this.u(1, viewModel);
      super.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.a(0);
      this.n();
      return true;
   }
}
