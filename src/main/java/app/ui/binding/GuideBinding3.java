/*
 * Binds a family-share edit view model to a screen with a back button, a title, a clickable
 * subtitle, a paged list and an empty-state text. s() and l() set bits in dirtyFlags: 1 when the
 * model is replaced, 2 and 4 for single fields. i() sets 8 for a full rebind, and b() copies and
 * clears the bits, then refreshes only the views whose mask matches. There are no included
 * layouts, so whether work is pending depends on this binding's own flags alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.family.FamilyShareEditViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;
import app.util3.TextBindingAdapters;
import com.garlador.client.widget.GuideView;

public final class GuideBinding3 extends GuideBinding2 {

   /**
    * Gives eight view ids slots 6 to 13; together with slots 0 to 5 this covers the 14 slots
    * passed to k.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Created on the first pass that has a model and reused afterwards; only its model is swapped.
    */
   public InviteFamilyClickListener clickHandler;

   /**
    * Bits: 1 is the model, 2 is field 207, 4 is field 234 and 8 is a full rebind. The field stays
    * all ones until the constructor's i() sets it to 8.
    */
   public long dirtyFlags = -1L;

   public final TextView subtitleView;

   public final TextView titleView;

   static {
      viewIdMap.put(
            2131362761,
            6);
      viewIdMap.put(
            2131363025,
            7);
      viewIdMap.put(
            2131363066,
            8);
      viewIdMap.put(
            2131363033,
            9);
      viewIdMap.put(
            2131362371,
            10);
      viewIdMap.put(
            2131362230,
            11);
      viewIdMap.put(
            2131362875,
            12);
      viewIdMap.put(
            2131362876,
            13);
   }

   public GuideBinding3(View root) {
      this(root, e0.n_2.k(root, 14, null, viewIdMap));
   }

   // views holds the layout's bound views by binding index
   private GuideBinding3(View root, Object[] views) {
      super(null, root, (GuideView) views[11], (AppCompatImageView) views[3], (View) views[10], (RecyclerView) views[5], (Toolbar) views[6], (AppCompatTextView) views[12], (AppCompatTextView) views[13], (TextView) views[2], (View) views[8]);
      // The id-only text views in slots 7 and 9 have no field in GuideBinding2 and are not bound.
      this.backButton.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.titleView = (TextView) views[1];
      this.titleView.setTag(null);
      this.subtitleView = (TextView) views[4];
      this.subtitleView.setTag(null);
      this.recyclerView.setTag(null);
      this.emptyText.setTag(null);
      // i() runs last so every field is assigned before the full-rebind bit is raised.
      this.r(root);
      this.i();
   }

   @Override
   public final boolean h() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void i() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.n();
   }

   @Override
   public final boolean s(int variableId, Object value) {
      // variableId is ignored and any value is cast to FamilyShareEditViewModel; bit 1 is in all
      // three apply masks (9, 11, 13).
      this.u(0, (FamilyShareEditViewModel) value);
      this.viewModel = (FamilyShareEditViewModel) value;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.a(0);
      this.n();
      return true;
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Only slot 0, the model, is handled; any other slot, or a fieldId other than 0, 207 or 234,
      // returns false. Example: fieldId 207 sets bit 2, which only mask 11 (the titleView text)
      // includes.
      if (localFieldId == 0) {
         FamilyShareEditViewModel model = (FamilyShareEditViewModel) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         if (fieldId == 207) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         if (fieldId == 234) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         }
      }

      return false;
   }

   @Override
   public final void b() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      FamilyShareEditViewModel viewModel = this.viewModel;
      InviteFamilyClickListener handler = null;
      PagingBindingAdapter adapter;
      String number;
      String familyName;
      // 15 is the union of all four bits, so any pending change enters this block.
      if ((dirtyFlags & 15L) != 0L) {
         if ((dirtyFlags & 9L) != 0L && viewModel != null) {
            handler = this.clickHandler;
            if (handler == null) {
               handler = new InviteFamilyClickListener();
               this.clickHandler = handler;
            }
            handler.mViewModel = viewModel;
            adapter = viewModel.createAdapter();
         } else {
            handler = null;
            adapter = null;
         }

         if ((dirtyFlags & 13L) != 0L) {
            // A null model still yields text: loadState falls back to 0, so emptyText shows "0"; a
            // loadState of 3 becomes "3".
            number = String.valueOf(viewModel != null ? viewModel.loadState : 0);
         } else {
            number = null;
         }

         if ((dirtyFlags & 11L) != 0L && viewModel != null) {
            familyName = viewModel.originalFamilyName;
         } else {
            familyName = null;
         }
      } else {
         familyName = null;
         adapter = null;
         number = null;
      }

      // With a null model, handler and adapter stay null, so both click listeners are cleared and
      // setupRecyclerView receives a null adapter.
      if ((dirtyFlags & 9L) != 0L) {
         this.backButton.setOnClickListener(handler);
         this.subtitleView.setOnClickListener(handler);
         PagingViewModel.setupRecyclerView(this.recyclerView, adapter);
      }

      if ((dirtyFlags & 11L) != 0L) {
         TextBindingAdapters.setText(this.titleView, familyName);
      }

      if ((dirtyFlags & 13L) != 0L) {
         TextBindingAdapters.setText(this.emptyText, number);
      }

   }
}
