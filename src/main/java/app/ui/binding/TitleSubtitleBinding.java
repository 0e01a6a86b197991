/*
 * Binds a title, subtitle and title drawable to a small two-line layout and hides the whole layout
 * when there is no title text. The setters store a value and set a bit in dirtyFlags;
 * executeBindings takes and clears the bits under the lock and updates only the matching views.
 * There are no observable variables, so onFieldChange and setVariable always return false.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;

public final class TitleSubtitleBinding extends BindingUtil2 {

    public String subtitleText;
    public String titleText;
    public Drawable titleDrawable;
    /**
     * Bits: 0x1 title, 0x2 drawable, 0x4 subtitle, 0x8 invalidateAll; 0x10 to 0x80 are set only on
     * the local copy inside executeBindings. The -1 start value becomes 8 once the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public TitleSubtitleBinding(final View root) {
        // Three slots: 0 the root layout, 1 the subtitle view, 2 the title view.
        this(root, BindingUtil2.mapBindings(root, 3, null, null));
    }

    private TitleSubtitleBinding(final View root, final Object[] bindings) {
        super(0, root, null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.subtitleView = (AppCompatTextView) bindings[1];
        this.subtitleView.setTag((Object)null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The title and the subtitle have setters. titleDrawable reaches its view only when bit 0x2 or
     * 0x8 is set.
     */
    public final void setTitleText(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Only the title setter notifies property 78; the subtitle setter just marks 0x4 and
        // requests a rebind.
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    public final void setSubtitleText(final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String titleText = this.titleText;
        final Drawable titleDrawable = this.titleDrawable;
        final String subtitleText = this.subtitleText;
        final long titleFlags = flags & 0x9L;
        boolean hidden = true;
        int contentVisibility = 0;
        boolean isNull;
        if (titleFlags != 0x0L) {
            // isNull selects bit 0x80 (null) or 0x40 (non-null); emptiness below is tested only
            // when 0x40 was set.
            isNull = titleText == null;
            if (titleFlags != 0x0L) {
                if (isNull) {
                    flags |= 128L;
                }
                else {
                    flags |= 64L;
                }
            }
        }
        else {
            isNull = false;
        }
        // The row is hidden when the title is null or empty.
        final boolean empty = (flags & 0x40L) != 0x0L && (titleText != null ? titleText.length() : 0) == 0;
        final long visibilityFlags = flags & 0x9L;
        // Worked cases: a null title keeps hidden true and gives 8 (GONE); "" sets 0x40 and empty
        // is true, also GONE; "Hi" gives hidden false and 0 (VISIBLE).
        if (visibilityFlags != 0x0L) {
            if (!isNull) {
                hidden = empty;
            }
            if (visibilityFlags != 0x0L) {
                if (hidden) {
                    flags |= 0x20L;
                }
                else {
                    flags |= 0x10L;
                }
            }
            if (hidden) {
                contentVisibility = 8;
            }
        }
        // Visibility and title text are applied together, on a title change or a full
        // invalidation.
        if ((0x9L & flags) != 0x0L) {
            this.rootLayout.setVisibility(contentVisibility);
            TextBindingAdapters.setText(this.titleView, titleText);
        }
        if ((flags & 0xCL) != 0x0L) {
            TextBindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if ((flags & 0xAL) != 0x0L) {
            TextBindingAdapters.setDrawable(this.titleView, titleDrawable);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 sits in the 0x9, 0xC and 0xA masks, so the first pass after construction applies
            // all three views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        return false;
    }
}
