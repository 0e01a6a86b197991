/*
 * Binds an ExportNotesPresenter to a screen showing a start and an end date: the dates become
 * text, the presenter's adapter feeds the form widget, and its ready flag enables the save button.
 * s() records a new presenter and l() records a property change as bits in mDirtyFlags. b() takes
 * and clears those bits under the lock and refreshes only the views they touch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.form.FormWidget;

import java.util.Calendar;

import app.dateformat.DateFormats;
import app.notes.ExportNotesPresenter;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;

public final class ChoosePetBindingImpl extends ChoosePetBinding {
    /**
     * Each key is paired with the bindings slot the constructor reads for it; slots 5 to 9 come
     * from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a presenter and reused afterwards; only its viewModel is
     * reassigned.
     */
    public ReportClickListener mModelOnQuest;
    /**
     * Bit 0x1 is a new presenter, 0x2, 0x4 and 0x8 are the property ids 312, 125 and 354 from l(),
     * and 0x10 is the initial pass; i() overwrites the starting -1 at the end of construction.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton saveBtn;

    static {
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131362016, 6);
        sViewsWithIds.put(2131363005, 7);
        sViewsWithIds.put(2131362854, 8);
        sViewsWithIds.put(2131361951, 9);
    }

    public ChoosePetBindingImpl(View view) {
        this(view, e0.n_2.k(view, 10, null, sViewsWithIds));
    }

    private ChoosePetBindingImpl(View view, Object[] bindings) {
        super(null, view, (ChoosePetView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (FormWidget) bindings[1]);
        ConstraintLayout layout = (ConstraintLayout) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView endLabel = (AppCompatTextView) bindings[8];
        AppCompatTextView startLabel = (AppCompatTextView) bindings[7];
        titleText.setTag(null);
        subtitleText.setTag(null);
        formWidget.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        saveBtn = (MaterialButton) bindings[4];
        saveBtn.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExportNotesPresenter model = viewModel;
        long initFlag = 0x10L & dirty;
        boolean enabled = false;
        int tintColor = initFlag != 0L ? AppConfig.pendingCount : 0;
        String startText = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter;
        ReportClickListener listener;
        String endText;
        // 0x1f covers every bit, and each group below combines 0x1 and 0x10 with the one property
        // bit it depends on. So a new presenter or the initial pass refreshes everything, while a
        // lone 0x4 change only recomputes the end text.
        if ((0x1fL & dirty) != 0L) {
            // With no presenter the adapter and listener become null, so the form widget loses its
            // adapter and the button its listener.
            if ((dirty & 0x11L) != 0L && model != null) {
                adapter = model.getAdapter();
                listener = mModelOnQuest;
                if (listener == null) {
                    listener = new ReportClickListener();
                    mModelOnQuest = listener;
                }
                listener.viewModel = model;
            } else {
                listener = null;
                adapter = null;
            }
            if ((dirty & 0x19L) != 0L && model != null) {
                enabled = model.ready;
            }
            if ((dirty & 0x15L) != 0L && model != null) {
                // 86399000 ms is 86399 s, one second short of 24 hours, so a calendar set to
                // midnight still formats as the same date.
                Calendar calendar = model.endCalendar;
                // The end date covers the whole selected day
                endText = calendar == null ? "" : DateFormats.formatDateNumeric(false, calendar.getTimeInMillis() + 86399000L);
            } else {
                endText = null;
            }
            if ((dirty & 0x13L) != 0L && model != null) {
                Calendar calendar = model.startCalendar;
                startText = calendar == null ? "" : DateFormats.formatDateNumeric(false, calendar.getTimeInMillis());
            }
        } else {
            startText = null;
            listener = null;
            endText = null;
            adapter = null;
        }
        // The end date goes to titleText and the start date to subtitleText.
        if ((0x15L & dirty) != 0L) {
            TextBindingAdapters.setText(titleText, endText);
        }
        if ((0x13L & dirty) != 0L) {
            TextBindingAdapters.setText(subtitleText, startText);
        }
        if ((dirty & 0x11L) != 0L) {
            formWidget.setAdapter(adapter);
            saveBtn.setOnClickListener(listener);
        }
        if ((dirty & 0x19L) != 0L) {
            saveBtn.setEnabled(enabled);
        }
        if (initFlag != 0L) {
            ColorBindingAdapters.setBackgroundTint(saveBtn, tintColor);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x10 remains; that still refreshes every view,
            // because 0x10 is in every group.
            mDirtyFlags = 16L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the presenter, is watched; property 0 and ids 312, 125 and 354 each
        // set one bit and return true, and any other id returns false.
        if (localFieldId == 0) {
            ExportNotesPresenter model = (ExportNotesPresenter) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 312) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 125) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 354) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // variableId is not checked, and a value of another type throws ClassCastException here;
        // the presenter is stored before bit 0x1 is set, so the next b() reads it.
        ExportNotesPresenter model = (ExportNotesPresenter) value;
        u(0, model);
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
