/*
 * Binds a note view model to a pet note detail page. The pet's avatar and nickname sit in the page
 * header, and three included bindings show a time heading, a custom type name, and an image list
 * driven by the model's adapter. Each observed model property has its own dirty bit, so a single
 * property change rewrites only the views that depend on it. executeBindings always flushes the
 * three included bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to them as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetNoteDetailBinding extends ViewModelBinding
{
    /**
     * Records that slots 4, 5 and 6 of the binding array are filled by three included layouts,
     * named in the string array and given by the matching layout resource ids.
     */
    public static final StateHolder includes;
    /**
     * Maps one view id to slot 7, which the constructor reads as the toolbar.
     */
    public static final SparseIntArray includedViews;
    public final TitleSubtitleBinding contentInclude;
    public long dirtyFlags;
    public final ImageTextBinding2 headInclude;
    public final ShapeableImageView imageView;
    public final ReviewListBinding imageInclude;
    public final AppCompatTextView titleText;

    static
    {
        includes = new StateHolder(8);
        String[] layouts = new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_img"};
        includes.setArrays(3, layouts, new int[]{4, 5, 6}, new int[]{2131558873, 2131558872, 2131558871});
        includedViews = new SparseIntArray();
        includedViews.put(2131362761, 7);
    }

    public PetNoteDetailBinding(View view)
    {
        super(1, view, null);
        Object[] views = BindingUtil2.mapBindings(view, 8, includes, includedViews);
        final Toolbar toolbar = (Toolbar)views[7];
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        this.imageView = (ShapeableImageView)views[1];
        this.imageView.setTag(null);
        this.titleText = (AppCompatTextView)views[2];
        this.titleText.setTag(null);
        ((LinearLayoutCompat)views[3]).setTag(null);
        this.headInclude = (ImageTextBinding2)views[4];
        ImageTextBinding2 head = this.headInclude;
        // Each included binding gets this binding as its container when present. executeBindings,
        // invalidateAll, hasPendingBindings and setLifecycleOwner later use all three without null
        // checks, so the layout must supply them.
        if (head != null)
        {
            head.containingBinding = this;
        }

        this.contentInclude = (TitleSubtitleBinding)views[5];
        TitleSubtitleBinding content = this.contentInclude;
        if (content != null)
        {
            content.containingBinding = this;
        }

        this.imageInclude = (ReviewListBinding)views[6];
        ReviewListBinding images = this.imageInclude;
        if (images != null)
        {
            images.containingBinding = this;
        }

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NoteEditViewModel model = (NoteEditViewModel)this.viewModel;
        String petName = null;
        int imageCount = 0;
        BaseItemAdapter adapter;
        String timeText;
        String avatarUrl;
        String customTypeName;
        // Bit meanings: 1 is a new model, 2 is property 232, 4 is property 231, 8 is property 213,
        // 16 is property 166, and 32 is a full invalidation; 63 is their union. Each mask below is
        // 32 plus 1 plus one property bit, e.g. 37 = 32 | 4 | 1 for the pet name, so a full
        // refresh or a new model recomputes every value.
        if ((flags & 63L) != 0L)
        {
            // Adapter and time text share mask 33, which contains no property bit, so they are
            // recomputed only on a new model or a full refresh.
            if ((flags & 33L) != 0L && model != null)
            {
                adapter = model.createAdapter();
                timeText = model.getTimeText();
            }
            else
            {
                adapter = null;
                timeText = null;
            }

            avatarUrl = (flags & 35L) != 0L && model != null ? model.getPetAvatarUrl() : null;
            customTypeName = (flags & 41L) != 0L && model != null ? model.getCustomTypeName() : null;
            if ((flags & 37L) != 0L)
            {
                PetEntity pet;
                if (model != null)
                {
                    pet = model.pet;
                }
                else
                {
                    pet = null;
                }

                // A model without a pet, or no model at all, leaves the name null and clears the
                // title text.
                if (pet != null)
                {
                    petName = pet.getNickName();
                }
            }

            if ((flags & 49L) != 0L && model != null)
            {
                imageCount = model.getImageCount();
            }
        }
        else
        {
            petName = null;
            timeText = null;
            customTypeName = null;
            adapter = null;
            avatarUrl = null;
        }

        // The avatar is reloaded even when the URL is null, and a fixed drawable resource loaded
        // from the image's context is passed along with it.
        if ((flags & 35L) != 0L)
        {
            ShapeableImageView image = this.imageView;
            ViewBindings.loadTransformedImage(image, avatarUrl, DrawableLoader.loadDrawable(image.getContext(), 2131230889), null, null, false, false);
        }

        if ((flags & 37L) != 0L)
        {
            TextBindingAdapters.setText(this.titleText, petName);
        }

        // Bit 32 is set only by invalidateAll, so the head's subtitle and image and the content's
        // string resource are written once per full refresh, not on model changes.
        if ((flags & 32L) != 0L)
        {
            this.headInclude.setSubtitle(this.root.getResources().getString(2132017903));
            this.headInclude.setImage(DrawableLoader.loadDrawable(this.root.getContext(), 2131231561));
            TitleSubtitleBinding content = this.contentInclude;
            ArrayIterators.bindString(this.root, 2132018461, content);
        }

        if ((flags & 33L) != 0L)
        {
            this.headInclude.setTitle(timeText);
            this.imageInclude.setItem(adapter);
        }

        if ((flags & 41L) != 0L)
        {
            this.contentInclude.setTitleText(customTypeName);
        }

        // Worked case: if the model reports property 166, onFieldChange sets bit 16 and flags
        // becomes 16. Only this branch's mask 49 matches, so just the image count is re-sent to
        // the image include.
        if ((flags & 49L) != 0L)
        {
            this.imageInclude.setPosition(imageCount);
        }

        // The included bindings are flushed on every pass, even when no local bit was set, so
        // their own pending changes are applied together with the parent's.
        this.headInclude.executePendingBindings();
        this.contentInclude.executePendingBindings();
        this.imageInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        // Pending work in any included binding also counts; the includes are checked in the order
        // head, content, image, after the local flags.
        if (this.headInclude.hasPendingBindings())
        {
            return true;
        }

        if (this.contentInclude.hasPendingBindings())
        {
            return true;
        }

        return this.imageInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 32 alone satisfies every mask in executeBindings, so this forces every value,
            // including the constant include texts, to be rewritten.
            this.dirtyFlags = 32L;
        }

        this.headInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        this.imageInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        if (localFieldId != 0)
        {
            return false;
        }
        else
        {
            NoteEditViewModel model = (NoteEditViewModel)object;
            // Any property id other than 0, 166, 213, 231 and 232 returns false without touching
            // the flags.
            if (fieldId != 0)
            {
                if (fieldId != 166)
                {
                    if (fieldId != 213)
                    {
                        if (fieldId != 231)
                        {
                            if (fieldId != 232)
                            {
                                return false;
                            }
                            else
                            {
                                synchronized (this)
                                {
                                    this.dirtyFlags |= 2L;
                                }

                                return true;
                            }
                        }
                        else
                        {
                            synchronized (this)
                            {
                                this.dirtyFlags |= 4L;
                            }

                            return true;
                        }
                    }
                    else
                    {
                        synchronized (this)
                        {
                            this.dirtyFlags |= 8L;
                        }

                        return true;
                    }
                }
                else
                {
                    synchronized (this)
                    {
                        this.dirtyFlags |= 16L;
                    }

                    return true;
                }
            }
            else
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        // The lifecycle owner is handed to all three included bindings so that they share the same
        // owner as this one.
        this.headInclude.setLifecycleOwner(owner);
        this.contentInclude.setLifecycleOwner(owner);
        this.imageInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        NoteEditViewModel model = (NoteEditViewModel)value;
        this.updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
