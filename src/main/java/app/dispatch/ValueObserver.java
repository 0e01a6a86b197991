/*
 * Reacts to LiveData values for many screens, with type choosing how the stored target is cast and
 * what the new value triggers. Most cases take a Boolean. Several close, dismiss or go back when
 * it is true, and others enable a submit or action button when something is selected. Type 3
 * builds a product picker popup from a brand picker on first use, registers a type-4 observer on
 * it, then syncs and shows it. Type 7 puts a dialog fragment's view into its dialog.
 */
package app.dispatch;

import app.ui.binding.TabListBindingBase;
import app.ui.binding.ContentListBinding;
import app.ui.binding.EditFormBinding3;

import app.util3.DensityUtil;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.testing.BCSWeightGoalActivity;
import com.garlador.client.ui.trivia.ArticleActivity;

import java.util.ArrayList;

import app.session.SessionManager;

import app.host.FragmentHost;
import app.host.DialogFragmentBase;

import app.dict.picker.BrandPickerPage;
import app.dict.picker.BrandPopup;
import app.dict.picker.ProductPopup;
import app.dict.picker.PopupTouchListener;
import app.dict.picker.PopupDismissListener;
import app.dict.picker.ProductPickerPage;

import app.paging.ui.ViewModelBinding;
import app.paging.ui.ObservableViewModel;

import app.dialog2.ItemListBase;
import app.databinding.BindingUtil2;
import app.activity.HostActivity;
import app.notes.NoteDetailActivity;
import app.ui3.ArtDetailViewModel;
import app.share.KeyboardAwarePopup;
import app.garlador.ui.ObtaRioViewModel;
import app.device.tag.TagEditViewModel;
import app.dateformat.GsonHelper;
import app.fragment.ListSheetDialog;
import app.fragment.ListSheet;
import app.fragment.SheetHost;
import board.MessageBoardViewModel;

// Observer whose reaction to a new value is selected by type.
public final class ValueObserver implements Observer {
    /**
     * Values 0 to 13 have their own case and anything else takes the default. Each case casts
     * target to one specific type, so type and target must be paired.
     */
    public final int type;
    public final Object target;

    public ValueObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                // Cases that compare against null ignore a missing value. Cases that unbox
                // directly, such as 1, 2, 5 and 8, expect a non-null Boolean.
                Boolean isExecuting = (Boolean) o;
                // Only true acts: the toggle is enabled when the tab model has a selection, and
                // false leaves the button as it was.
                if (isExecuting != null && isExecuting) {
                    PopupDialog view = (PopupDialog) target;
                    ((TabListBindingBase) view.binding).toggleNearByIcon.setEnabled(((TabbedModel) view.viewModel).getSelected() != null);
                }
                return;
            }
            case 1: {
                Boolean show = (Boolean) o;
                // True first resets the loading signal to false, then dismisses the popup.
                if (show) {
                    KeyboardAwarePopup popup = (KeyboardAwarePopup) target;
                    ((ObtaRioViewModel) popup.viewModel).loadingSignal.setValue(false);
                    popup.dismiss();
                }
                return;
            }
            case 2: {
                Boolean show = (Boolean) o;
                if (show) {
                    ((NoteDetailActivity) target).finish();
                }
                return;
            }
            case 3: {
                Boolean result = (Boolean) o;
                // Any non-null value, true or false, runs the product step. If the referenced
                // activity is already gone (null), nothing happens.
                if (result != null) {
                    BrandPopup brandPopup = (BrandPopup) target;
                    HostActivity activity = (HostActivity) brandPopup.activityRef.get();
                    if (activity != null) {
                        // The product popup is created on first use and reused afterwards.
                        if (brandPopup.popup == null) {
                            ProductPopup popup =
                                    new ProductPopup(activity, ((BrandPickerPage) brandPopup.viewModel).getProductPage());
                            ObservableViewModel state = popup.viewModel;
                            BindingUtil2 binding = popup.binding;
                            // On tablets the popup takes half the screen width (for example 800 px
                            // on a 1600 px display), drops its first item decoration and gets a
                            // touch interceptor.
                            if (DensityUtil.isTablet()) {
                                DisplayMetrics displayMetrics = DensityUtil.metrics;
                                popup.setWidth(displayMetrics.widthPixels / 2);
                                SessionManager.setupRecyclerView(((EditFormBinding3) binding).listView);
                                if (((EditFormBinding3) binding).listView.getItemDecorationCount() > 0) {
                                    ((EditFormBinding3) binding).listView.removeItemDecorationAt(0);
                                }
                                popup.setTouchInterceptor(new PopupTouchListener(popup));
                            }
                            ((EditFormBinding3) binding).errorText.setText(2132018489);
                            ((ProductPickerPage) state).selectedLiveData.observe(activity, new ValueObserver(popup, 4));
                            ((EditFormBinding3) binding).backButton.setOnClickListener(new PopupDismissListener(popup));
                            // Stored only after its error text, type-4 selection observer (tied to
                            // the activity's lifecycle) and back button are wired, so the next
                            // trigger skips this block.
                            brandPopup.popup = popup;
                            ((ItemListBase) state).initialized = true;
                        }
                        ((ProductPickerPage) brandPopup.popup.viewModel).brand = ((LifeBrandEntity) ((BrandPickerPage) brandPopup.viewModel).getSelected());
                        // Each trigger copies the selected brand, the filter id, the brand id
                        // (into filterMode) and the brand page's product list into the product
                        // page, then refreshes it.
                        ViewModelBinding popupPopup = brandPopup.popup;
                        ProductPickerPage productPage =
                                (ProductPickerPage) popupPopup.viewModel;
                        BrandPickerPage pickerPage =
                                (BrandPickerPage) brandPopup.viewModel;
                        productPage.filterId = pickerPage.filterId;
                        productPage.filterMode = pickerPage.brandId;
                        pickerPage.getProductPage().setSelectedItems(
                                ((BrandPickerPage) brandPopup.viewModel).productList);
                        ((ProductPickerPage) brandPopup.popup.viewModel).refresh();
                        // Shown only if not already visible, so later triggers just refresh the
                        // open list.
                        if (!brandPopup.popup.isShowing()) {
                            brandPopup.popup.showAsDropDown(
                                    activity.findViewById(android.R.id.content), 0, 0, 8388661);
                        }
                    }
                }
                return;
            }
            case 4: {
                Boolean hasSelected = (Boolean) o;
                // The selection is copied into a new list, and the submit button is enabled only
                // when that list is non-empty.
                if (hasSelected != null && hasSelected) {
                    ProductPopup view = (ProductPopup) target;
                    View submit = ((EditFormBinding3) view.binding).submitButton;
                    ArrayList<?> list =
                            new ArrayList<>(((ProductPickerPage) view.viewModel).selectedItems);
                    submit.setEnabled(!list.isEmpty());
                }
                return;
            }
            case 5: {
                Boolean close = (Boolean) o;
                // Same pattern as type 1, but it clears the refreshing flag of the
                // ArtDetailViewModel.
                if (close) {
                    KeyboardAwarePopup popup = (KeyboardAwarePopup) target;
                    ((ArtDetailViewModel) popup.viewModel).refreshing.setValue(false);
                    popup.dismiss();
                }
                return;
            }
            case 6: {
                // Types 6 and 9 go back on true and type 10 finishes on true; all three unbox
                // without a null check.
                Boolean close = (Boolean) o;
                if (close) {
                    ((PetCardMainActivity) target).onBackPressed();
                }
                return;
            }
            case 7: {
                // Here the value is a LifecycleOwner, not a Boolean. When it is non-null and the
                // fragment shows as a dialog, the fragment's view becomes the dialog's content. A
                // view that already has a parent throws IllegalStateException, and a null dialog
                // skips the step.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) o;
                if (lifecycleOwner != null) {
                    DialogFragmentBase fragment = (DialogFragmentBase) target;
                    if (fragment.showsDialog) {
                        View view = fragment.getView();
                        if (view.getParent() != null) {
                            throw new IllegalStateException("DialogFragment can not be attached to a container view");
                        } else if (fragment.dialog != null) {
                            // The debug message is assembled only when FragmentHost.isLoggable(3)
                            // returns true.
                            if (FragmentHost.isLoggable(3)) {
                                StringBuilder s = new StringBuilder(64);
                                s.append("DialogFragment ");
                                s.append(this);
                                s.append(" setting the content view on ");
                                s.append(fragment.dialog);
                                Log.d("FragmentManager", s.toString());
                            }
                            fragment.dialog.setContentView(view);
                        }
                    }
                }
                return;
            }
            case 8: {
                Boolean success = (Boolean) o;
                // syncExtInfo runs before serialization so the JSON in the params extra carries
                // the synced detail. Result code 200 is set before finish so the caller receives
                // it.
                if (success) {
                    Intent intent = new Intent();
                    int i = IDTagBindActivity.defaultValue;
                    TagEditViewModel vm =
                            ((TagEditViewModel) ((IDTagBindActivity) target).viewModel);
                    vm.detail.syncExtInfo();
                    intent.putExtra("params", GsonHelper.toJson(vm.detail));
                    ((IDTagBindActivity) target).setResult(200, intent);
                    ((IDTagBindActivity) target).finish();
                }
                return;
            }
            case 9: {
                Boolean show = (Boolean) o;
                if (show) {
                    ((TagMainActivity) target).onBackPressed();
                }
                return;
            }
            case 10: {
                Boolean success = (Boolean) o;
                if (success) {
                    ((BCSWeightGoalActivity) target).finish();
                }
                return;
            }
            case 11: {
                Boolean hasSelected = (Boolean) o;
                // Types 11 and 13 enable the action button on true when their list model has a
                // selection, using MessageBoardViewModel and SheetHost respectively.
                if (hasSelected != null && hasSelected) {
                    PopupDialog view = (PopupDialog) target;
                    ((ContentListBinding) view.binding).actionButton.setEnabled(((MessageBoardViewModel) view.viewModel).getSelected() != null);
                }
                return;
            }
            case 12: {
                // Unlike the other Boolean cases, every value is forwarded, so false updates the
                // icon as well. Here break has the same effect as return, since nothing follows
                // the switch.
                int variable = ArticleActivity.defaultIndex;
                ((ArticleActivity) target).updateFavoriteIcon(((Boolean) o).booleanValue());
                break;
            }
            case 13: {
                Boolean isItemSelected = (Boolean) o;
                if (isItemSelected != null && isItemSelected) {
                    PopupDialog view = (PopupDialog) target;
                    ((ContentListBinding) view.binding).actionButton.setEnabled(((SheetHost) view.viewModel).getSelected() != null);
                }
                return;
            }
            default: {
                Boolean hasSelected = (Boolean) o;
                // The default targets a ListSheetDialog and enables its submit button only when
                // the ListSheet model has a selection.
                if (hasSelected != null && hasSelected) {
                    ListSheetDialog view = (ListSheetDialog) target;
                    ((EditFormBinding3) view.binding).submitButton.setEnabled(((ListSheet) view.viewModel).getSelected() != null);
                }
            }
        }
    }
}
