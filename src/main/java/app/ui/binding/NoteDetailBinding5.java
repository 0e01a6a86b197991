/*
 * Binds a note detail screen to a NoteEditViewModel. The constructor maps the inflated layout into
 * ten slots, takes the avatar, the name text and five included child bindings from them, links
 * each child back to this binding and calls invalidateAll. Property changes set dirty bits;
 * executeBindings reads only the getters those bits cover, pushes the values into its own views
 * and the children, then flushes each child. invalidateAll and setLifecycleOwner are forwarded to
 * all five children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;

import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class NoteDetailBinding5 extends ViewModelBinding {
    public static final StateHolder INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;
    public final AppCompatTextView nameText;
    /**
     * Bit 0x1 marks a new model. Bits 0x2 through 0x40 mark properties 232, 231, 192, 247, 213 and
     * 166, in that order. Bit 0x80 marks a full invalidate, and every mask below includes it.
     */
    public long mDirtyFlags;
    public final TitleSubtitleBinding contentOne;
    public final TitleSubtitleBinding contentThree;
    public final TitleSubtitleBinding contentTwo;
    public final ShapeableImageView avatarImage;
    public final ReviewListBinding contentImage;
    public final ImageTextBinding2 noteHead;
    
    static {
        INCLUDES = new StateHolder(10);
        VIEW_INDEXES = new SparseIntArray();
        // The five included layouts named here fill slots 4 to 8. The three content-item slots use
        // the same layout, so slots 5 to 7 become separate TitleSubtitleBinding instances of it.
        INCLUDES.setArrays(3, new String[] {"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"}, new int[] {4, 5, 6, 7, 8}, new int[] {2131558873, 2131558872, 2131558872, 2131558872, 2131558871});
        // The single id in VIEW_INDEXES maps to slot 9, which the constructor reads as the
        // Toolbar.
        VIEW_INDEXES.put(2131362761, 9);
    }
    
    public NoteDetailBinding5(final View rootView) {
        super(1, rootView, null);
        // All bits start set. invalidateAll at the end of the constructor then replaces them with
        // 0x80, which still makes the first pass bind everything.
        this.mDirtyFlags = -1L;
        final Object[] bindings = BindingUtil2.mapBindings(rootView, 10, NoteDetailBinding5.INCLUDES, NoteDetailBinding5.VIEW_INDEXES);
        final Toolbar toolbar = (Toolbar) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.noteHead = (ImageTextBinding2) bindings[4];
        {
            final ImageTextBinding2 noteHead = this.noteHead;
            if (noteHead != null) {
                noteHead.containingBinding = this;
            }
        }
        this.contentOne = (TitleSubtitleBinding) bindings[5];
        {
            final TitleSubtitleBinding contentOne = this.contentOne;
            if (contentOne != null) {
                contentOne.containingBinding = this;
            }
        }
        this.contentTwo = (TitleSubtitleBinding) bindings[6];
        {
            final TitleSubtitleBinding contentTwo = this.contentTwo;
            if (contentTwo != null) {
                contentTwo.containingBinding = this;
            }
        }
        this.contentThree = (TitleSubtitleBinding) bindings[7];
        {
            final TitleSubtitleBinding contentThree = this.contentThree;
            if (contentThree != null) {
                contentThree.containingBinding = this;
            }
        }
        this.contentImage = (ReviewListBinding) bindings[8];
        {
            final ReviewListBinding contentImage = this.contentImage;
            if (contentImage != null) {
                contentImage.containingBinding = this;
            }
        }
        // invalidateAll must come after every child field is assigned, because it calls
        // invalidateAll on each child.
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NoteEditViewModel viewModel = (NoteEditViewModel) this.viewModel;
        String nickName = null;
        BaseItemAdapter adapter;
        String title;
        String avatarUrl;
        int position;
        String thirdContent;
        String secondContent;
        String firstContent;
        if ((mDirtyFlags & 0xFFL) != 0L) {
            // Mask 0x91 joins the model bit, property 247 and the full bit. For example, a change
            // to 247 alone sets 0x10, so only getNoteTitle is called and only contentTwo's title
            // is updated.
            secondContent = (mDirtyFlags & 0x91L) != 0L && viewModel != null ? viewModel.getNoteTitle() : null;
            if ((mDirtyFlags & 0x81L) != 0L && viewModel != null) {
                // The adapter and the date text depend only on the model and full bits, so a
                // property change never calls createAdapter again.
                adapter = viewModel.createAdapter();
                title = viewModel.getDateText();
            } else {
                adapter = null;
                title = null;
            }
            avatarUrl = (mDirtyFlags & 0x83L) != 0L && viewModel != null ? viewModel.getPetAvatarUrl() : null;
            firstContent = (mDirtyFlags & 0x89L) != 0L && viewModel != null ? viewModel.getPetName() : null;
            thirdContent = (mDirtyFlags & 0xA1L) != 0L && viewModel != null ? viewModel.getCustomTypeName() : null;
            // The shown name is the pet's nickname, read directly; a missing model or pet leaves
            // it null.
            if ((mDirtyFlags & 0x85L) != 0L) {
                PetEntity pet;
                if (viewModel != null) {
                    pet = viewModel.pet;
                } else {
                    pet = null;
                }
                if (pet != null) {
                    nickName = pet.getNickName();
                }
            }
            // A change to property 166 or a new model re-reads getImageCount and passes it to
            // contentImage.setPosition; with no model the value is 0.
            position = (mDirtyFlags & 0xC1L) != 0L && viewModel != null ? viewModel.getImageCount() : 0;
        } else {
            nickName = null;
            title = null;
            adapter = null;
            firstContent = null;
            avatarUrl = null;
            position = 0;
            secondContent = null;
            thirdContent = null;
        }
        if ((mDirtyFlags & 0x83L) != 0L) {
            final ShapeableImageView avatarImage = this.avatarImage;
            ViewBindings.loadTransformedImage(avatarImage, avatarUrl, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131230889), null, null, false, false);
        }
        if ((mDirtyFlags & 0x85L) != 0L) {
            TextBindingAdapters.setText(this.nameText, nickName);
        }
        // Fixed resources are set only on a full invalidate: the head subtitle and image, and the
        // string resources of the three content items.
        if ((mDirtyFlags & 0x80L) != 0L) {
            this.noteHead.setSubtitle(this.root.getResources().getString(2132017900));
            this.noteHead.setImage(DrawableLoader.loadDrawable(this.root.getContext(), 2131231144));
            ArrayIterators.bindStringResource(this.root, 2132018481, this.contentOne);
            ArrayIterators.bindStringResource(this.root, 2132018482, this.contentTwo);
            ArrayIterators.bindStringResource(this.root, 2132018436, this.contentThree);
        }
        if ((mDirtyFlags & 0x81L) != 0L) {
            this.noteHead.setTitle(title);
            this.contentImage.setItem(adapter);
        }
        if ((mDirtyFlags & 0x89L) != 0L) {
            this.contentOne.setTitleText(firstContent);
        }
        if ((mDirtyFlags & 0x91L) != 0L) {
            this.contentTwo.setTitleText(secondContent);
        }
        if ((mDirtyFlags & 0xA1L) != 0L) {
            this.contentThree.setTitleText(thirdContent);
        }
        if ((mDirtyFlags & 0xC1L) != 0L) {
            this.contentImage.setPosition(position);
        }
        // Children are flushed on every pass, after the setters above, so their new values and any
        // of their own pending changes apply in this same pass.
        this.noteHead.executePendingBindings();
        this.contentOne.executePendingBindings();
        this.contentTwo.executePendingBindings();
        this.contentThree.executePendingBindings();
        this.contentImage.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work is reported when this binding or any child still has dirty state.
        return this.noteHead.hasPendingBindings() || this.contentOne.hasPendingBindings() || this.contentTwo.hasPendingBindings() || this.contentThree.hasPendingBindings() || this.contentImage.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending partial bits, which 0x80 already covers because
            // every mask includes it.
            this.mDirtyFlags = 128L;
        }
        this.noteHead.invalidateAll();
        this.contentOne.invalidateAll();
        this.contentTwo.invalidateAll();
        this.contentThree.invalidateAll();
        this.contentImage.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only the model registered at local field 0 is watched. For example, property 192 sets
        // 0x8, which only the 0x89 mask tests, so only getPetName and contentOne are refreshed.
        if (n != 0) {
            return false;
        }
        final NoteEditViewModel noteEditViewModel = (NoteEditViewModel) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 == 232) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 231) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n2 == 192) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n2 == 247) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n2 == 213) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n2 == 166) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.noteHead.setLifecycleOwner(owner);
        this.contentOne.setLifecycleOwner(owner);
        this.contentTwo.setLifecycleOwner(owner);
        this.contentThree.setLifecycleOwner(owner);
        this.contentImage.setLifecycleOwner(owner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The id n is ignored, so an object of any other type throws ClassCastException here.
        final NoteEditViewModel viewModel = (NoteEditViewModel) o;
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
