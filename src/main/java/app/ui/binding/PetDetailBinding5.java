/*
 * Shows pet details in a label, a value text and a recycler view, choosing content by the integer
 * typeId and the PetPickerViewModel. Type 4 shows a visible bold label, its own value string and
 * an adapter made by createAdapter. Type 2 uses petAdapter with one value string, and all other
 * types use infoAdapter with another string and hide the label. executeBindings widens the raw
 * dirty bits into derived bits that stand for each branch, so each view is rebuilt only when an
 * input it depends on has changed.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.db.entity.PetDetail;

import util.ArrayIterators;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.PagingViewModel;
import app.reminder.PetPickerViewModel;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class PetDetailBinding5 extends BindingUtil2 {
    /**
     * Set through setVariable with id 343; unlike petInfo it is stored without being registered
     * for change notifications.
     */
    public Integer typeId;
    public PetPickerViewModel petInfo;
    public long mDirtyFlags;
    public final RecyclerView recyclerView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;

    public PetDetailBinding5(BindingComponent bindingComponent, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(1, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.labelView = appCompatTextView;
        this.valueView = appCompatTextView2;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PetPickerViewModel petPickerViewModel = this.petInfo;
        Integer num = this.typeId;
        int type;
        boolean isTypeFour;
        int labelVisibility;
        if ((dirtyFlags & 15) != 0) {
            type = unboxInt(num);
            isTypeFour = type == 4;
            if ((dirtyFlags & 10) != 0) {
                // Raw bits are 1 (petInfo replaced or fully changed), 2 (typeId set), 4 (petInfo
                // property 353) and 8 (full refresh); bits 16 and 32 record the type-4 outcome for
                // label visibility.
                dirtyFlags |= isTypeFour ? 32 : 16;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= isTypeFour ? 128 : 64;
            }
            if ((dirtyFlags & 11) != 0) {
                // 34816 is 32768 plus 2048 and 17408 is 16384 plus 1024, so type 4 marks its own
                // adapter and text bits, and every other type marks the bits that the type-2 test
                // below refines. Mask 11 leaves out bit 4, so a property 353 change never reaches
                // the value text or the adapter.
                dirtyFlags |= isTypeFour ? 34816 : 17408;
            }
            // Visibility is only recomputed for bits 2 and 8: 0 (VISIBLE) for type 4 and 8 (GONE)
            // otherwise.
            labelVisibility = (dirtyFlags & 10) != 0 ? isTypeFour ? 0 : 8 : 0;
        } else {
            type = 0;
            labelVisibility = 0;
            isTypeFour = false;
        }
        boolean isTypeTwo;
        if ((dirtyFlags & 17408) != 0) {
            isTypeTwo = type == 2;
            if ((dirtyFlags & 1024) != 0) {
                // For a non-type-4 pet, 512 and 8192 select the type-2 string and petAdapter,
                // while 256 and 4096 select the other string and infoAdapter.
                dirtyFlags |= isTypeTwo ? 512 : 256;
            }
            if ((dirtyFlags & 16384) != 0) {
                dirtyFlags |= isTypeTwo ? 8192 : 4096;
            }
        } else {
            isTypeTwo = false;
        }
        String typeFourText;
        BaseItemAdapter typeFourAdapter;
        SpannableStringBuilder labelText;
        if ((dirtyFlags & 34944) != 0) {
            typeFourText = (dirtyFlags & 2048) != 0 && petPickerViewModel != null ? AndroidUtils.getString(2132018276) : null;
            typeFourAdapter = (dirtyFlags & 32768) != 0 && petPickerViewModel != null ? petPickerViewModel.createAdapter() : null;
            // Bit 128 is set only for type 4, so only that type builds the bold label text, and a
            // missing pet leaves it null.
            if ((dirtyFlags & 128) != 0 && petPickerViewModel != null) {
                PetDetail petDetail = petPickerViewModel.pet;
                if (petDetail != null) {
                    if ("cat".equals(petDetail.breedType)) {
                        String firstLabel = AndroidUtils.getString(2132017400);
                        String firstValue = AndroidUtils.getString(2132018225);
                        String secondLabel = AndroidUtils.getString(2132017507);
                        String secondValue = AndroidUtils.getString(2132018292);
                        labelText = new SpannableStringBuilder(ArrayIterators.concat(new StringBuilder().append(firstLabel).append(": ")
                                .append(firstValue).append("\n").append(secondLabel), ": ", secondValue));
                        // Bold both labels including their colon
                        labelText.setSpan(new StyleSpan(1), 0, firstLabel.length() + 1, 33);
                        // Worked spans: with a 3-character first label and a 2-character first
                        // value, the first span covers 0 to 4, the label plus its colon. The first
                        // value starts at 3 + 2 = 5 and the newline sits at 7, so secondStart = 2
                        // + 5 + 1 = 8, and the second span runs from there over the second label
                        // and its colon.
                        int length = firstLabel.length() + 2;
                        int secondStart = firstValue.length() + length + 1;
                        labelText.setSpan(new StyleSpan(1), secondStart, secondLabel.length() + secondStart + 1, 33);
                    } else {
                        String label = AndroidUtils.getString(2132017501);
                        String value = AndroidUtils.getString(2132018213);
                        labelText = new SpannableStringBuilder(SessionManager.concat(label, ": ", value));
                        // Other breeds get a single line, with only the label and its colon bold.
                        labelText.setSpan(new StyleSpan(1), 0, label.length() + 1, 33);
                    }
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
        } else {
            labelText = null;
            typeFourText = null;
            typeFourAdapter = null;
        }
        long j = dirtyFlags & 15;
        // Whatever was built above is discarded unless the type is 4, so other types set a null
        // label text.
        if (j == 0 || !isTypeFour) {
            labelText = null;
        }
        String otherText;
        BaseItemAdapter adapter;
        MultiTypeAdapter otherAdapter;
        String valueText;
        if ((dirtyFlags & 13056) != 0) {
            otherText = (dirtyFlags & 256) != 0 && petPickerViewModel != null ? AndroidUtils.getString(2132018274) : null;
            adapter = (dirtyFlags & 8192) != 0 && petPickerViewModel != null ? petPickerViewModel.petAdapter : null;
            otherAdapter = (dirtyFlags & 4096) != 0 && petPickerViewModel != null ? petPickerViewModel.infoAdapter : null;
            valueText = (dirtyFlags & 512) != 0 && petPickerViewModel != null ? AndroidUtils.getString(2132018273) : null;
        } else {
            valueText = null;
            otherText = null;
            adapter = null;
            otherAdapter = null;
        }
        if ((dirtyFlags & 1024) != 0) {
            if (!isTypeTwo) {
                valueText = otherText;
            }
        } else {
            valueText = null;
        }
        // Type 2 keeps petAdapter, and other types fall back to infoAdapter.
        if ((dirtyFlags & 16384) != 0) {
            if (!isTypeTwo) {
                adapter = otherAdapter;
            }
        } else {
            adapter = null;
        }
        long valueFlags = dirtyFlags & 11;
        if (valueFlags != 0) {
            // Type 4 overrides the string and adapter chosen by the type-2 test with its own
            // values.
            if (isTypeFour) {
                valueText = typeFourText;
            }
            if (isTypeFour) {
                adapter = typeFourAdapter;
            }
        } else {
            valueText = null;
            adapter = null;
        }
        if (valueFlags != 0) {
            // The recycler view and the value text are refreshed together, only for bits 1, 2 and
            // 8.
            PagingViewModel.setupRecyclerView(this.recyclerView, adapter);
            TextBindingAdapters.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 10) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
        if (j != 0) {
            // Mask 15 includes bit 4, so a property 353 change refreshes the label text alone.
            TextBindingAdapters.setText(this.labelView, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, since every raw mask tested in executeBindings (15, 10 and
            // 11) includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        PetPickerViewModel data = (PetPickerViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 != 353) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 0 binds petInfo and registers it in slot 0, the slot onFieldChange answers for; id
        // 343 stores typeId; any other id returns false.
        if (i == 0) {
            updateRegistration(0, (PetPickerViewModel) obj);
            this.petInfo = (PetPickerViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(0);
            requestRebind();
            return true;
        } else if (343 != i) {
            return false;
        } else {
            this.typeId = (Integer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(343);
            requestRebind();
            return true;
        }
    }
}
