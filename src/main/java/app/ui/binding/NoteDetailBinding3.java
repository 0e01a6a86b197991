/*
 * Fills a note detail screen from a NoteEditViewModel. The pet's avatar and nickname go into views
 * owned here; the note's date, text, place, custom type, title, adapter and image count go into
 * six included bindings. l() turns eight field ids into bits 2 through 128, s() and field 0 raise
 * bit 1, and i() raises bit 256 and forwards i() to every include. b() snapshots and clears the
 * flags, derives only the values whose masks match, writes them, then calls c() on each include.
 * h() and q() likewise reach into all six includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;

import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ReviewListBinding;
import app.db.query.StateHolder;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class NoteDetailBinding3 extends ViewModelBinding {

    /**
     * Lists six include names with slots 4 through 9, the slots the constructor casts to the head,
     * the four content items and the image list.
     */
    public static final StateHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, and the constructor's i() narrows it to 256. Bits: 1 model, 2 field 232,
     * 4 field 231, 8 field 138, 16 field 139, 32 field 213, 64 field 247, 128 field 166, 256 full
     * refresh.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView nameText;
    public final ImageTextBinding2 headItem;
    public final TitleSubtitleBinding contentItem1;
    public final TitleSubtitleBinding contentItem2;
    public final TitleSubtitleBinding contentItem3;
    public final TitleSubtitleBinding contentItem4;
    public final ReviewListBinding contentImage;

    public NoteDetailBinding3(View root) {
        this(root, e0.n_2.k(root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the fields are assigned.
    private NoteDetailBinding3(View root, Object[] bindings) {
        super(1, root, null);
        // Slot 10, the one paired with a key in sViewsWithIds, holds the toolbar.
        Toolbar toolbar = (Toolbar) bindings[10];
        ConstraintLayout rootInternal = (ConstraintLayout) bindings[0];
        rootInternal.setTag(null);
        ShapeableImageView avatar = (ShapeableImageView) bindings[1];
        this.avatarImage = avatar;
        avatar.setTag(null);
        AppCompatTextView name = (AppCompatTextView) bindings[2];
        this.nameText = name;
        name.setTag(null);
        LinearLayoutCompat profileItem = (LinearLayoutCompat) bindings[3];
        profileItem.setTag(null);
        ImageTextBinding2 head = (ImageTextBinding2) bindings[4];
        this.headItem = head;
        // Each include gets this binding stored in its F field, set only when its slot holds a
        // binding.
        if (head != null) {
            head.F = this;
        }
        TitleSubtitleBinding contentItem1x = (TitleSubtitleBinding) bindings[5];
        this.contentItem1 = contentItem1x;
        if (contentItem1x != null) {
            contentItem1x.F = this;
        }
        TitleSubtitleBinding contentItem2x = (TitleSubtitleBinding) bindings[6];
        this.contentItem2 = contentItem2x;
        if (contentItem2x != null) {
            contentItem2x.F = this;
        }
        TitleSubtitleBinding contentItem3x = (TitleSubtitleBinding) bindings[7];
        this.contentItem3 = contentItem3x;
        if (contentItem3x != null) {
            contentItem3x.F = this;
        }
        TitleSubtitleBinding contentItem4x = (TitleSubtitleBinding) bindings[8];
        this.contentItem4 = contentItem4x;
        if (contentItem4x != null) {
            contentItem4x.F = this;
        }
        ReviewListBinding contentImagex = (ReviewListBinding) bindings[9];
        this.contentImage = contentImagex;
        if (contentImagex != null) {
            contentImagex.F = this;
        }

        r(root);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        NoteEditViewModel notes = (NoteEditViewModel) viewModel;

        String detailN = null;
        int position = 0;
        String petN;
        String createDateN;
        String avatarURL;
        String addressN;
        BaseItemAdapter adapter;
        String taskN;
        String titleN;
        // 0x1ff covers every bit, so values are derived only when something is pending. Each inner
        // mask is bit 256 plus bit 1 plus at most one field bit.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // With a null model every derived value stays null and position stays 0, so the views
            // are cleared rather than skipped.
            titleN = (dirtyFlags & 0x141L) != 0L && notes != null ? notes.getNoteTitle() : null;
            if ((dirtyFlags & 0x101L) != 0L && notes != null) {
                adapter = notes.createAdapter();
                createDateN = notes.getDateText();
            } else {
                adapter = null;
                createDateN = null;
            }
            avatarURL = (dirtyFlags & 0x103L) != 0L && notes != null ? notes.getPetAvatarUrl() : null;
            taskN = (dirtyFlags & 0x121L) != 0L && notes != null ? notes.getCustomTypeName() : null;
            if ((dirtyFlags & 0x105L) != 0L) {
                PetEntity petSV;
                if (notes != null) {
                    petSV = notes.pet;
                } else {
                    petSV = null;
                }
                if (petSV != null) {
                    petN = petSV.getNickName();
                } else {
                    petN = null;
                }
            } else {
                petN = null;
            }
            // position moves off 0 only when field 166, the model or a full refresh is pending and
            // the model exists.
            if ((dirtyFlags & 0x181L) != 0L && notes != null) {
                position = notes.getImageCount();
            }
            if ((dirtyFlags & 0x111L) != 0L && notes != null) {
                NoteEntity note = notes.note;
                // A present model with no note yields an empty string, while a missing model
                // yields null; the same holds for the note text below.
                addressN = note == null ? "" : note.getPlace();
            } else {
                addressN = null;
            }
            if ((dirtyFlags & 0x109L) != 0L && notes != null) {
                NoteEntity note = notes.note;
                detailN = note == null ? "" : note.getNote();
            }
        } else {
            createDateN = null;
            petN = null;
            adapter = null;
            titleN = null;
            avatarURL = null;
            addressN = null;
            taskN = null;
        }
        // The avatar refreshes on a model change, on field 232 or on a full refresh, using the
        // model's avatar URL and a drawable loaded from the view's context.
        if ((dirtyFlags & 0x103L) != 0L) {
            ShapeableImageView view = this.avatarImage;
            ViewBindings.loadTransformedImage(view, avatarURL, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            TextBindingAdapters.setTextSafe(this.nameText, petN);
        }
        // Only bit 256, raised by i(), reaches this block. It loads the fixed head subtitle, the
        // head image and the labels of the four content items; no model change triggers it.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.headItem.setSubtitle(this.s.getResources().getString(2132017905));
            this.headItem.setImage(DrawableLoader.loadDrawable(this.s.getContext(), 2131231759));
            TitleSubtitleBinding contentItem1x = this.contentItem1;
            ArrayIterators.applyText(this.s, 2132018524, contentItem1x);
            TitleSubtitleBinding contentItem2x = this.contentItem2;
            ArrayIterators.applyText(this.s, 2132018396, contentItem2x);
            TitleSubtitleBinding contentItem3x = this.contentItem3;
            ArrayIterators.applyText(this.s, 2132018547, contentItem3x);
            TitleSubtitleBinding contentItem4x = this.contentItem4;
            ArrayIterators.applyText(this.s, 2132018432, contentItem4x);
        }
        // The head title and the image list's adapter share mask 0x101, so they change only when
        // the model itself changes or on a full refresh.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.headItem.setTitle(createDateN);
            this.contentImage.setItem(adapter);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            this.contentItem1.setTitleText(detailN);
        }
        // For example, field 139 alone gives flags 16. Since 16 & 0x111 is nonzero, only
        // contentItem2 receives the note's place.
        if ((dirtyFlags & 0x111L) != 0L) {
            this.contentItem2.setTitleText(addressN);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.contentItem3.setTitleText(taskN);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            this.contentItem4.setTitleText(titleN);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.contentImage.setPosition(position);
        }
        // These calls run on every pass whatever bits were set, after this binding has pushed its
        // values into the includes.
        this.headItem.c();
        this.contentItem1.c();
        this.contentItem2.c();
        this.contentItem3.c();
        this.contentItem4.c();
        this.contentImage.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, and the checks stop at the first one
        // found.
        if (this.headItem.h()) {
            return true;
        }
        if (this.contentItem1.h()) {
            return true;
        }
        if (this.contentItem2.h()) {
            return true;
        }
        if (this.contentItem3.h()) {
            return true;
        }
        if (this.contentItem4.h()) {
            return true;
        }
        if (this.contentImage.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        this.headItem.i();
        this.contentItem1.i();
        this.contentItem2.i();
        this.contentItem3.i();
        this.contentItem4.i();
        this.contentImage.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only notifications from local slot 0, the view model, are mapped; unknown field ids
        // return false and set no bit.
        if (localFieldId == 0) {
            NoteEditViewModel changedViewModel = (NoteEditViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            if (fieldId == 232) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            if (fieldId == 231) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            if (fieldId == 138) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            if (fieldId == 139) {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            if (fieldId == 213) {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
            if (fieldId == 247) {
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            }
            if (fieldId == 166) {
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first and then to each include, so all six includes share the
        // owner given here.
        super.q(lifecycleOwner);
        this.headItem.q(lifecycleOwner);
        this.contentItem1.q(lifecycleOwner);
        this.contentItem2.q(lifecycleOwner);
        this.contentItem3.q(lifecycleOwner);
        this.contentItem4.q(lifecycleOwner);
        this.contentImage.q(lifecycleOwner);
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored, and the value is registered at local slot 0, the slot l() checks.
        NoteEditViewModel model = (NoteEditViewModel) variable;
        u(0, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    static {
        // The table has 11 slots, the same count the constructor passes to k.
        sIncludes = new StateHolder(11);
        sIncludes.setArrays(3, new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"}
            , new int[]{4, 5, 6, 7, 8, 9}
            , new int[]{2131558873, 2131558872, 2131558872, 2131558872, 2131558872, 2131558871});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 10);
    }
}
