/*
 * Binds a ReadOnlyTaskPage to a welcome card holding a button, a title and an included layout in
 * slot 3, whose own binding is reached through icon. The page's greeting and a tip from
 * BaseTaskPage.randomTipText() fill the included binding's two texts, the page config's title
 * fills the title, and the button gets a click handler that holds the page. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to the included binding, so it is
 * updated together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.task.BaseTaskPage;
import app.task.ReadOnlyTaskPage;
import app.util3.TextBindingAdapters;

public final class WelcomeQuestionBinding
        extends ButtonItemBinding {

    /**
     * Sized for the 5 slots mapBindings fills; the entry for root slot 0 places the included
     * layout at slot 3.
     */
    public static final StateHolder sIncludes = new StateHolder(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setArrays(0, new String[]{
                "view_q_welcome"}, new int[]{3}, new int[]{
                2131558876});
        sViewsWithIds = new SparseIntArray();
        // Neither this constructor nor the superclass call reads slot 4.
        sViewsWithIds.put(2131361982, 4);
    }

    public WalkOpenClickListener2 startClickHandler;
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;

    public WelcomeQuestionBinding(final View root) {
        this(root, BindingUtil2.mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private WelcomeQuestionBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (TextPairBinding2) bindings[3]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        final BindingUtil2 includedBinding = this.icon;
        if (includedBinding != null) {
            // Records this binding as the container of the included binding.
            includedBinding.containingBinding = this;
        }
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReadOnlyTaskPage taskPage = this.taskPage;
        // Page values are computed and written only under bit 0x2 (new page or a page notice) or
        // 0x4 (full invalidate). With a null page the button loses its listener and all texts get
        // null.
        final long pageMask = dirtyFlags & 6L;
        WalkOpenClickListener2 startHandler;
        String primaryText;
        String title;
        String secondaryText;
        if (pageMask != 0L && taskPage != null) {
            startHandler = this.startClickHandler;
            if (startHandler == null) {
                startHandler = new WalkOpenClickListener2();
                this.startClickHandler = startHandler;
            }
            startHandler.presenter = taskPage;
            primaryText = taskPage.greetingText();
            title = taskPage.config.title;
            // The tip comes from a static call and is fetched again on every pass with bit 0x2 or
            // 0x4 set.
            secondaryText = BaseTaskPage.randomTipText();
        } else {
            startHandler = null;
            primaryText = null;
            title = null;
            secondaryText = null;
        }
        if (pageMask != 0L) {
            this.button.setOnClickListener(startHandler);
            TextBindingAdapters.setText(this.titleText, title);
            this.icon.setPrimaryText(primaryText);
            this.icon.setSecondaryText(secondaryText);
        }
        // Runs on every pass, even when pageMask is clear, so anything pending in the included
        // binding is applied along with this one.
        this.icon.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has bits set or the included binding has its own pending work.
        return this.icon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets 0x4 here and also invalidates the included binding.
            this.dirtyFlags = 4L;
        }
        this.icon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.icon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        final ReadOnlyTaskPage taskPage = (ReadOnlyTaskPage) o;
        // Registered as local field 1, whose fieldId 0 notices set the same bit 0x2 as this call.
        updateRegistration(1, taskPage);
        this.taskPage = taskPage;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
