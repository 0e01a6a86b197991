/*
 * Binds a MeasurementUnitsViewModel to a settings screen with two choices, a switch and rows of
 * unit texts. The model's auto flag decides which side is active. When it is true, the first
 * choice is checked and the switch and summary are enabled; when it is false, the second choice is
 * checked and the unit texts are enabled and take a color from AppConfig. setVariable and
 * onFieldChange record changes as bits in dirtyFlags, invalidateAll requests a full pass, and
 * executeBindings reads only what those bits select before updating the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.BindingUtil2;
import app.paging.ui.AppConfig;
import app.settings.MeasurementUnitsViewModel;
import app.util3.CheckableBindingAdapter;
import app.view.ViewBindings;

/**
 * Binding for the measurement unit settings, switching between automatic and manual unit selection.
 */
public final class UnitSettingsBinding extends OptionsFormBinding {
    /**
     * The values 11 to 15 are slots in the 16-entry bindings array: toolbar 11, content layout 12,
     * and the three linear layouts at 13 to 15 that are passed to the base class.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatTextView weightText;
    public final AppCompatTextView lengthText;
    public final AppCompatTextView speedText;
    public final AppCompatTextView areaText;
    public final AppCompatTextView volumeText;
    public final AppCompatTextView temperatureText;
    /**
     * Cached click listeners, created when first needed and re-pointed at the current model on
     * each pass that has bit 1 or 64.
     */
    public AutoToggleClickListener2 unitListener;
    public AutoToggleClickListener autoListener;
    /**
     * Bits: 1 means the model was replaced or fully changed, 2 to 32 are single model properties,
     * and 64 is a full refresh. Outside the constructor it is touched only inside synchronized
     * (this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362761, 11);
        VIEW_IDS.put(2131362036, 12);
        VIEW_IDS.put(2131362378, 13);
        VIEW_IDS.put(2131362379, 14);
        VIEW_IDS.put(2131362380, 15);
    }

    public UnitSettingsBinding(View rootView) {
        this(rootView, BindingUtil2.mapBindings(rootView, 16, null, VIEW_IDS));
    }

    private UnitSettingsBinding(View rootView, Object[] bindings) {
        // The base class receives the switch at slot 3, the two checked text views at 1 and 4, and
        // the summary text at 2.
        super(null, rootView, (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[15], (SwitchMaterial) bindings[3], (AppCompatCheckedTextView) bindings[1], (AppCompatCheckedTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.autoListener = null;
        this.unitListener = null;
        // invalidateAll at the end of the constructor replaces this with 64.
        this.dirtyFlags = -1L;
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[11];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        AppCompatTextView weightText = (AppCompatTextView) bindings[10];
        this.weightText = weightText;
        weightText.setTag(null);
        AppCompatTextView lengthText = (AppCompatTextView) bindings[5];
        this.lengthText = lengthText;
        lengthText.setTag(null);
        AppCompatTextView speedText = (AppCompatTextView) bindings[6];
        this.speedText = speedText;
        speedText.setTag(null);
        AppCompatTextView areaText = (AppCompatTextView) bindings[7];
        this.areaText = areaText;
        areaText.setTag(null);
        AppCompatTextView volumeText = (AppCompatTextView) bindings[8];
        this.volumeText = volumeText;
        volumeText.setTag(null);
        AppCompatTextView temperatureText = (AppCompatTextView) bindings[9];
        this.temperatureText = temperatureText;
        temperatureText.setTag(null);
        this.enabledSwitch.setTag(null);
        this.choiceOne.setTag(null);
        this.choiceTwo.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean disabled;
        long localDirtyFlags;
        // The bits are taken and cleared under the lock, so changes reported during this pass
        // start another one.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeasurementUnitsViewModel state = model;
        boolean baseOnLocation = false;
        boolean auto = false;

        Integer weightUnit = null;
        Integer lengthUnit = null;
        Integer temperatureUnit = null;
        AutoToggleClickListener autoListener = null;
        AutoToggleClickListener2 unitListener = null;
        // 127 covers bits 1 to 64, which the setters and listeners can set. With none of them set,
        // no view below is updated.
        if ((localDirtyFlags & 127L) != 0L) {
            if ((localDirtyFlags & 81L) != 0L && state != null) {
                // Mask 81 is 64, 16 and 1, so id 376 refreshes only this value. A weightUnit of 2
                // picks one string resource and any other value picks the other; the result is
                // shown on volumeText.
                weightUnit = state.unitSettings.weightUnit == 2 ? 2132018591 : 2132018592;
            }
            if ((localDirtyFlags & 69L) != 0L && state != null) {
                // Mask 69 is 64, 4 and 1. Id 27 refreshes only the switch's checked state.
                baseOnLocation = state.unitSettings.baseOnLocation;
            }
            // Mask 65 is bits 64 and 1 only. With a null model both listeners stay null and are
            // removed from the choices below.
            if ((localDirtyFlags & 65L) != 0L && state != null) {
                AutoToggleClickListener2 existingUnitListener = this.unitListener;
                unitListener = existingUnitListener;
                if (existingUnitListener == null) {
                    AutoToggleClickListener2 newUnitListener = new AutoToggleClickListener2();
                    unitListener = newUnitListener;
                    this.unitListener = newUnitListener;
                }
                unitListener.target = state;
                AutoToggleClickListener existingAutoListener = this.autoListener;
                autoListener = existingAutoListener;
                if (existingAutoListener == null) {
                    AutoToggleClickListener newAutoListener = new AutoToggleClickListener();
                    autoListener = newAutoListener;
                    this.autoListener = newAutoListener;
                }
                autoListener.presenter = state;
            }
            // Mask 67 is 64, 2 and 1, and id 15 reaches it. A null model counts as auto being
            // false. The ORed bits record which branch was taken: 2688 for false and 5376 for
            // true.
            if ((localDirtyFlags & 67L) != 0L) {
                auto = state != null ? state.unitSettings.auto : false;
                if ((localDirtyFlags & 67L) != 0L) {
                    localDirtyFlags |= auto ? 5376L : 2688L;
                }
                // disabled is the inverse of auto, and it is what the unit texts and the second
                // choice receive. Those views are therefore enabled and checked only when auto is
                // false.
                disabled = !auto;
            } else {
                disabled = false;
            }
            if ((localDirtyFlags & 73L) != 0L && state != null) {
                // Mask 73 is 64, 8 and 1, reached by id 178. A lengthUnit of 2 picks the first
                // resource; the result is shown on speedText.
                lengthUnit = state.unitSettings.lengthUnit == 2 ? 2132018589 : 2132018590;
            }
            if ((localDirtyFlags & 97L) != 0L && state != null) {
                // Mask 97 is 64, 32 and 1, reached by id 328. Here the value 1, not 2, selects the
                // first resource; the result is shown on weightText.
                temperatureUnit = state.unitSettings.temperatureUnit == 1 ? 2132018587 : 2132018588;
            }
        } else {
            // No relevant bit is set, so every value keeps its default and no view is updated.
            disabled = false;
            weightUnit = null;
            lengthUnit = null;
            temperatureUnit = null;
        }

        int themedColor = 0;
        // A full refresh reads this color for the switch tint, and mask 2688 reads it again
        // whenever auto was false. For example, auto being false on a model change sets 2688, so
        // weightText, speedText and volumeText all get AppConfig.pendingCount.
        if ((localDirtyFlags & 64L) != 0L) {
            themedColor = AppConfig.pendingCount;
        }
        if ((localDirtyFlags & 2688L) != 0L) {
            themedColor = AppConfig.pendingCount;
        }

        int activeWeightColor = 0;
        int activeLengthColor = 0;
        int activeSpeedColor = 0;
        // With auto true, the three texts take a fixed color resource, each resolved against its
        // own view. With auto false they share themedColor.
        if ((localDirtyFlags & 67L) != 0L) {
            activeWeightColor = auto ? BindingUtil2.getColorFromResource(this.weightText, 2131099713) : themedColor;
            activeLengthColor = auto ? BindingUtil2.getColorFromResource(this.speedText, 2131099713) : themedColor;
            activeSpeedColor = auto ? BindingUtil2.getColorFromResource(this.volumeText, 2131099713) : themedColor;
        }
        // Exactly one choice is checked, because choiceOne gets auto and choiceTwo gets its
        // inverse.
        if ((localDirtyFlags & 67L) != 0L) {
            this.weightText.setTextColor(activeWeightColor);
            this.weightText.setEnabled(disabled);
            this.lengthText.setEnabled(disabled);
            this.speedText.setTextColor(activeLengthColor);
            this.speedText.setEnabled(disabled);
            this.areaText.setEnabled(disabled);
            this.volumeText.setTextColor(activeSpeedColor);
            this.volumeText.setEnabled(disabled);
            this.temperatureText.setEnabled(disabled);
            this.enabledSwitch.setEnabled(auto);
            this.choiceOne.setChecked(auto);
            this.choiceTwo.setChecked(disabled);
            this.summaryText.setEnabled(auto);
        }
        if ((localDirtyFlags & 97L) != 0L) {
            // The temperature label goes to weightText, the length label to speedText and the
            // weight label to volumeText. When the model is null, setTextResource receives a null
            // Integer.
            ViewBindings.setTextResource(this.weightText, temperatureUnit);
        }
        if ((localDirtyFlags & 73L) != 0L) {
            ViewBindings.setTextResource(this.speedText, lengthUnit);
        }
        if ((localDirtyFlags & 81L) != 0L) {
            ViewBindings.setTextResource(this.volumeText, weightUnit);
        }
        if ((localDirtyFlags & 64L) != 0L) {
            // This runs only on invalidateAll, since 64 is its only bit, so a new model does not
            // re-tint the switch.
            ViewBindings.tintSwitch(this.enabledSwitch, themedColor);
        }
        if ((localDirtyFlags & 69L) != 0L) {
            CheckableBindingAdapter.setChecked(this.enabledSwitch, baseOnLocation);
        }
        if ((localDirtyFlags & 65L) != 0L) {
            this.choiceOne.setOnClickListener(autoListener);
            this.choiceTwo.setOnClickListener(unitListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 64, which every mask includes, so the next pass refreshes all
            // views.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int value, Object fromObservable) {
        // Only registration slot 0, the model, is handled. A value of 0 sets bit 1, which
        // refreshes everything tied to the model; each other listed id sets one bit, for example
        // 15 sets 2 and re-reads auto. Anything else returns false.
        if (variableId == 0) {
            MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) fromObservable;
            if (value == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            } else if (value == 15) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            } else if (value == 27) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            } else if (value == 178) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            } else if (value == 376) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                    return true;
                }
            } else if (value == 328) {
                synchronized (this) {
                    dirtyFlags |= 32L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is ignored; value must be a MeasurementUnitsViewModel or null, or the cast
        // throws.
        MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) value;
        // Slot 0 matches variableId 0 in onFieldChange.
        updateRegistration(0, viewModel);
        model = viewModel;
        synchronized (this) {
            // Bit 1 is in every model mask, so all model values are refreshed. The tint is not,
            // because it needs 64.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
