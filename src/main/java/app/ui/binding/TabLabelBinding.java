/*
 * Marks which of three tab labels matches the sort mode of a PostListPresenter by giving that
 * label one start drawable and the other two another. In dirtyFlags, bit 1 means the presenter was
 * replaced or reported a full change, bit 2 a change to property 309, and bit 4 a full invalidate;
 * any of them makes executeBindings reload all three drawables. labelOne, labelTwo and labelThree
 * carry the tags "1", "2" and "3" and are selected for sort modes 1, 2 and 3.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util3.TextBindingAdapters;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.view.DrawableLoader;
import app.detail.PostListPresenter;

public final class TabLabelBinding extends BindingUtil2 {
    public long dirtyFlags = -1L;
    public PostListPresenter item;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;

    public TabLabelBinding(View view) {
        // No id map is passed: all four views come from mapBindings by slot, with 0 the root and 1
        // to 3 the labels.
        this(view, BindingUtil2.mapBindings(view, 4, null, null));
    }

    private TabLabelBinding(View view, Object[] objArr) {
        super(1, view, (BindingComponent) null);
        ((LinearLayoutCompat) objArr[0]).setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[1];
        this.labelOne = appCompatTextView;
        appCompatTextView.setTag("1");
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[2];
        this.labelTwo = appCompatTextView2;
        appCompatTextView2.setTag("2");
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[3];
        this.labelThree = appCompatTextView3;
        appCompatTextView3.setTag("3");
        setRootTag(view);
        // invalidateAll sets bit 4, so the first rebind draws all three labels even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only field 0, the presenter, is observed; property ids other than 0 and 309 return false
        // and set no bit.
        if (i != 0) {
            return false;
        }
        PostListPresenter postListPresenter = (PostListPresenter) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i2 != 309) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostListPresenter postListPresenter = this.item;
        // 7 covers bits 1, 2 and 4, so any of them rebuilds the drawables; with none set, the
        // three labels stay untouched.
        long changed = j & 7L;
        Integer num = null;
        Drawable drawable3 = null;
        Drawable drawable;
        Drawable drawable2;
        if (changed != 0L) {
            // With a null presenter, null is passed to unboxInt instead of sortMode.
            int unboxInt = BindingUtil2.unboxInt(postListPresenter != null ? postListPresenter.sortMode : num);
            boolean z;
            boolean z2;
            boolean z3;
            if (unboxInt == 3) {
                z = true;
            } else {
                z = false;
            }
            if (unboxInt == 2) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (unboxInt == 1) {
                z3 = true;
            } else {
                z3 = false;
            }
            // Bits 8 to 256 only record which branch was taken and are not read later.
            if (changed != 0L) {
                if (z) {
                    j |= 256L;
                } else {
                    j |= 128L;
                }
            }
            if ((j & 7L) != 0L) {
                if (z2) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }
            if ((j & 7L) != 0L) {
                if (z3) {
                    j |= 64L;
                } else {
                    j |= 32L;
                }
            }
            // The label matching the current sort mode gets the selected drawable.
            if (z) {
                // Example: sortMode 3 gives labelThree drawable 2131230876 and labelOne and
                // labelTwo drawable 2131231227, and a mode outside 1 to 3 gives all three
                // 2131231227.
                drawable = DrawableLoader.loadDrawable(this.labelThree.getContext(), 2131230876);
            } else {
                drawable = DrawableLoader.loadDrawable(this.labelThree.getContext(), 2131231227);
            }
            // Each drawable is loaded with the context of the label it is meant for.
            Context context = this.labelTwo.getContext();
            if (z2) {
                drawable2 = DrawableLoader.loadDrawable(context, 2131230876);
            } else {
                drawable2 = DrawableLoader.loadDrawable(context, 2131231227);
            }
            if (z3) {
                drawable3 = DrawableLoader.loadDrawable(this.labelOne.getContext(), 2131230876);
            } else {
                drawable3 = DrawableLoader.loadDrawable(this.labelOne.getContext(), 2131231227);
            }
        } else {
            drawable = null;
            drawable2 = null;
        }
        // drawable3 is always reassigned inside the changed branch, and outside it no label is
        // updated, so a null drawable never reaches the views from the initial values.
        if ((j & 7L) != 0L) {
            TextBindingAdapters.setDrawableStart(this.labelOne, drawable3);
            TextBindingAdapters.setDrawableStart(this.labelTwo, drawable2);
            TextBindingAdapters.setDrawableStart(this.labelThree, drawable);
        }
    }

    @Override
    public final boolean onSetLocalFieldValue(int i, Object obj) {
        PostListPresenter postListPresenter = (PostListPresenter) obj;
        // Registers the presenter as field 0 so its notifications reach onFieldChange; bit 1 then
        // triggers the drawable refresh.
        updateRegistration(0, postListPresenter);
        this.item = postListPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChange(0);
        requestRebind();
        return true;
    }
}
