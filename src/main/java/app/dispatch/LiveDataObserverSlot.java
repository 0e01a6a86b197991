package app.dispatch;

import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.family.SetDateActivity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

import app.bcs.ChartFragment;
import app.bcs.FooterView;
import app.binding.ImageEditBinding;
import app.dateformat.DateFormats;
import app.emoji.picker.PhotoEditorViewModel;
import app.home2.PetActionItem;
import app.sticker.StickerItem;
import app.ui.binding.BaseSwitchBinding;
import app.ui.binding.ChartViewBinding;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AutoSlideActivity;

import app.databinding.BindingObserver;
import app.databinding.BindingUtil2;
import app.databinding.ObserverRegistry;
import app.databinding.WeakBindingListener;

import java.lang.ref.ReferenceQueue;

/**
 * Binding observer and property-change callback whose behaviour is chosen by kind; target holds
 * the object that kind acts on.
 */
public final class LiveDataObserverSlot extends A8.h_2 implements BindingObserver {

    public final int kind;

    public final Object target;

    public LiveDataObserverSlot(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.databinding.BindingObserver
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    @Override // app.databinding.BindingObserver
    public void bindValue(Object obj) {
        // A view model takes the slot as a property-change callback.
        if (obj instanceof e0.g_2) {
            ((e0.g_2) obj).y(this);
            return;
        }
        ((ObserverRegistry) obj).addListener(this);
    }

    @Override // app.databinding.BindingObserver
    public void unbindValue(Object obj) {
        if (obj instanceof e0.g_2) {
            ((e0.g_2) obj).g(this);
            return;
        }
        ((ObserverRegistry) obj).removeListener(this);
    }

    @Override // A8.h_2
    public void onPropertyChanged(Observable sender, int propertyId) {
        switch (kind) {
            case 0:
                // 363 is the route (selectedItems); it is drawn once the map is ready, and
                // onMapReady draws whatever is already loaded.
                MapRouteFragment routeFragment = (MapRouteFragment) target;
                if (propertyId == 363 && routeFragment.googleMap != null) {
                    routeFragment.drawRoute(((WalkEditFragment) routeFragment.viewModel).selectedItems);
                }
                break;
            case 3:
                MeituMainActivity editor = (MeituMainActivity) target;
                PhotoEditorViewModel photo = (PhotoEditorViewModel) editor.viewModel;
                if (propertyId == 319) {
                    // 319 is the stickers and texts placed on the photo: the sticker view, which
                    // the saved picture is drawn from, takes the new ones and drops the removed.
                    StickerView stickerView = ((ImageEditBinding) editor.binding).stickerView;
                    ArrayList<Object> placed = new ArrayList<>(photo.stickers);
                    placed.addAll(photo.filterItems);
                    for (StickerItem sticker : new ArrayList<>(stickerView.q)) {
                        if (!placed.contains(sticker)) {
                            stickerView.l(sticker);
                        }
                    }
                    for (Object sticker : placed) {
                        if (!stickerView.q.contains(sticker)) {
                            stickerView.a((StickerItem) sticker);
                        }
                    }
                    stickerView.invalidate();
                } else if (propertyId == 348) {
                    // 348 is the current image: a tap on the photo strip shows the picked one.
                    editor.loadImage();
                }
                break;
            case 7:
                // The add-pet screen's Next follows the name and breed of the first step.
                ((AddPetActivity) target).updateSubmitState();
                break;
            case 8:
                // 26 is the banner count (lastCount): sliding starts once there is more than one page.
                if (propertyId == 26) {
                    AutoSlideActivity.scheduleAutoSlide((AutoSlideActivity) target);
                }
                break;
            case 12:
                ((WeakBindingListener) target).onPropertyChanged(sender, propertyId);
                break;
            case 14: {
                // 373 is the weight records, 18 the BCS records: the page's chart plots those of
                // its type once they are read.
                ChartFragment page = (ChartFragment) target;
                FooterView records = (FooterView) page.viewModel;
                if (propertyId == (page.chartType == 1 ? 18 : 373)) {
                    ((ChartViewBinding) page.binding).s(52, page.chartType == 1 ? records.bcsRecords : records.weightRecords);
                }
                break;
            }
            case 16: {
                // 160 is the tag list the pets tab's ticker shows, 26 the banner count: the
                // banners slide once there is more than one page.
                FamilyFragment fragment = (FamilyFragment) target;
                if (propertyId == 160) {
                    fragment.showTags((List) fragment.viewModel.devicePetList);
                } else if (propertyId == 26) {
                    FamilyFragment.startCarousel(fragment);
                }
                break;
            }
            case 17: {
                // The date field shows the picked date of the screen's type.
                SetDateActivity activity = (SetDateActivity) target;
                long time = ((PetActionItem) activity.viewModel).getCalendarForType(String.valueOf(activity.selectedType)).getTimeInMillis();
                ((BaseSwitchBinding) activity.binding).titleView.setText(DateFormats.formatDateNumeric(false, time));
                break;
            }
            case 18:
                // 360 is the walk rank message list: the walk screen runs it through its ticker.
                if (propertyId == 360) {
                    ((WalkMainActivity) target).showRankMessages();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always uses kind 12 and holds the binding through a WeakBindingListener tied to the given
     * reference queue.
     */
    public LiveDataObserverSlot(BindingUtil2 binding, int fieldId, ReferenceQueue referenceQueue) {
        this.kind = 12;
        this.target = new WeakBindingListener(binding, fieldId, this, referenceQueue);
    }
}
