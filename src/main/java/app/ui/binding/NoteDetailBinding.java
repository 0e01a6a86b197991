/*
 * Connects a NoteEditViewModel to a note detail screen made of a pet avatar, a pet name, a head
 * include, four title/subtitle rows and an image list include. mDirtyFlags uses bit 1 for a new or
 * wholly changed model, bits 2 to 128 for seven model field ids, and bit 256 for a full rebind.
 * b() takes a snapshot of the flags, reads only the model values whose bits are set, and pushes
 * them to views and includes. It then calls c() on each include. h(), i() and q() also forward to
 * the six includes, so this binding and its includes are reset, queried and given a lifecycle
 * owner together.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;

import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class NoteDetailBinding extends ViewModelBinding {

    /**
     * Registers, under index 3, six include layouts whose bindings fill slots 4 to 9 of the
     * constructor's array.
     */
    public static final D6.h_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 model, 2 field 232, 4 field 231, 8 field 192, 16 field 35, 32 field 139, 64 field
     * 213, 128 field 166, 256 full rebind. The constructor's call to i() replaces the initial -1
     * with 256.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatTextView petNameView;

    @NonNull
    public final ImageTextBinding2 headItem;

    @NonNull
    public final TitleSubtitleBinding contentItem1;

    @NonNull
    public final TitleSubtitleBinding contentItem2;

    @NonNull
    public final TitleSubtitleBinding contentItem3;

    @NonNull
    public final TitleSubtitleBinding contentItem4;

    @NonNull
    public final ReviewListBinding contentImageItem;

    static {
        sIncludes = new D6.h_2(11);
        sIncludes.k(
                3,
                new String[] {"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"},
                new int[] {4, 5, 6, 7, 8, 9}, new int[] {R.layout.view_note_detail_head, R.layout.view_note_content_item, R.layout.view_note_content_item, R.layout.view_note_content_item, R.layout.view_note_content_item, R.layout.view_note_content_img});

        // The toolbar lands in slot 10, which is why the array has 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_toolbar, 10);
    }

    public NoteDetailBinding(@NonNull View root) {
        // the views are mapped before the base constructor runs
        this(root, e0.n_2.k(root, 11, sIncludes, sViewsWithIds));
    }

    private NoteDetailBinding(View root, Object[] res) {
        super(1, root, null);

        Toolbar toolbar = (Toolbar) res[10];
        ConstraintLayout main = (ConstraintLayout) res[0];
        main.setTag(null);

        imageView = (ShapeableImageView) res[1];
        imageView.setTag(null);

        petNameView = (AppCompatTextView) res[2];
        petNameView.setTag(null);

        LinearLayoutCompat content = (LinearLayoutCompat) res[3];
        content.setTag(null);

        headItem = (ImageTextBinding2) res[4];
        if (headItem != null) {
            // Each include's F is set to this binding whenever the include is present.
            headItem.F = this;
        }

        contentItem1 = (TitleSubtitleBinding) res[5];
        if (contentItem1 != null) {
            contentItem1.F = this;
        }

        contentItem2 = (TitleSubtitleBinding) res[6];
        if (contentItem2 != null) {
            contentItem2.F = this;
        }

        contentItem3 = (TitleSubtitleBinding) res[7];
        if (contentItem3 != null) {
            contentItem3.F = this;
        }

        contentItem4 = (TitleSubtitleBinding) res[8];
        if (contentItem4 != null) {
            contentItem4.F = this;
        }

        contentImageItem = (ReviewListBinding) res[9];
        if (contentImageItem != null) {
            contentImageItem.F = this;
        }

        r(root);
        i();
    }

    @Override
    public void b() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is only assigned in s(); before that it is null, and every value below keeps
        // its default.
        final NoteEditViewModel model = (NoteEditViewModel) viewModel;

        // Mask 0x1FF covers all nine bits, so any pending change enters the value-reading block.
        long dirty = (dirtyFlags & ((1L << 9) - 1));

        int position = 0;

        PetEntity pet;

        BaseItemAdapter adapter = null;
        String timeText = null;
        String imageUrl = null;
        String petName = null;
        String modelPetName = null;
        String brand = null;
        String flexText2 = null;
        String customTypeName = null;

        if (dirty != 0) {
            // Each group's mask is its own field bit plus bit 1 and bit 256. Adapter and time text
            // have no field bit (0x101), so they refresh only on a new model or a full rebind.
            if ((dirtyFlags & 0x101L) != 0) {
                if (model != null) {
                    adapter = model.createAdapter();
                    timeText = model.getTimeText();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (model != null) {
                    imageUrl = model.getPetAvatarUrl();
                }
            }
            // Example: field 192 sets bit 8, and 8 & 0x109 is non-zero, so only the first row's
            // title is re-read and set.
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    modelPetName = model.getPetName();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    NoteEntity note = model.note;
                    // A missing note yields "" but a missing model leaves null, so the row's text
                    // differs between the two cases.
                    brand = (note == null) ? "" : note.getBrand();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    customTypeName = model.getCustomTypeName();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // Resolves to null if either the model or its pet is missing.
                pet = model != null ? model.pet : null;

                petName = pet != null ? pet.getNickName() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // Stays 0 when the model is null.
                    position = model.getImageCount();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    NoteEntity note = model.note;
                    flexText2 = (note == null) ? "" : note.getFlexText2();
                }
            }
        }

        // Bit 2 (field 232) reloads the avatar; a fixed drawable resource is passed as the error
        // image.
        if ((dirtyFlags & 0x103L) != 0) {
            ShapeableImageView view = imageView;

            Drawable error = Q3.x_2.a(view.getContext(), 2131230889);

            ViewBindings.loadTransformedImage(view, imageUrl, error, null, null, false, false);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextBindingAdapters.setText(petNameView, petName);
        }
        // Bit 256 is set only by i(), so the head subtitle and image and the four row labels are
        // applied once per full rebind, not on model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            String description = this.s.getResources().getString(2132017901);

            headItem.setSubtitle(description);

            headItem.setImage(Q3.x_2.a(this.s.getContext(), 2131231210));

            TitleSubtitleBinding itemView = contentItem1;
            View rootView = this.s;
            int labelId = 2132018395;
            ArrayIterators.applyLabel(rootView, labelId, itemView);

            TitleSubtitleBinding itemView2 = contentItem2;
            View rootView2 = this.s;
            int labelId2 = 2132018372;
            ArrayIterators.applyLabel(rootView2, labelId2, itemView2);

            TitleSubtitleBinding itemView3 = contentItem3;
            View rootView3 = this.s;
            int labelId3 = 2132018400;
            ArrayIterators.applyLabel(rootView3, labelId3, itemView3);

            TitleSubtitleBinding itemView4 = contentItem4;
            View rootView4 = this.s;
            int labelId4 = 2132018436;
            ArrayIterators.applyLabel(rootView4, labelId4, itemView4);
        }
        // The head title and the image adapter share group 0x101 because both are read together
        // above.
        if ((dirtyFlags & 0x101L) != 0) {
            headItem.setTitle(timeText);
            contentImageItem.setItem(adapter);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            contentItem1.setTitleText(modelPetName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            contentItem2.setTitleText(brand);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            contentItem3.setTitleText(flexText2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            contentItem4.setTitleText(customTypeName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            contentImageItem.setPosition(position);
        }
        // c() is called on every include on each pass, even when none of this binding's bits were
        // set.
        headItem.c();
        contentItem1.c();
        contentItem2.c();
        contentItem3.c();
        contentItem4.c();
        contentImageItem.c();
    }

    @Override
    public boolean h() {
        // Checks this binding's own flags first, then each include in turn, returning at the first
        // one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headItem.h()) {
            return true;
        }
        if (contentItem1.h()) {
            return true;
        }
        if (contentItem2.h()) {
            return true;
        }
        if (contentItem3.h()) {
            return true;
        }
        if (contentItem4.h()) {
            return true;
        }
        if (contentImageItem.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            // Assignment drops pending field bits, but 256 selects every group in b().
            mDirtyFlags = 256;
        }

        // Each include is reset before n() runs for this binding.
        headItem.i();
        contentItem1.i();
        contentItem2.i();
        contentItem3.i();
        contentItem4.i();
        contentImageItem.i();

        n();
    }

    @Override
    public boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((NoteEditViewModel) object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(NoteEditViewModel model, int fieldId) {
        // Field id 0 marks the whole model with bit 1. Each other handled id sets its own bit, and
        // an unknown id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 231) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void q(LifecycleOwner owner) {
        super.q(owner);
        // Each include gets the same owner as this binding.
        headItem.q(owner);
        contentItem1.q(owner);
        contentItem2.q(owner);
        contentItem3.q(owner);
        contentItem4.q(owner);
        contentImageItem.q(owner);
    }

    @Override
    public boolean s(final int variableId, Object object) {
        // variableId is ignored, and a non-NoteEditViewModel object throws ClassCastException. Bit
        // 1 makes every value group in b() refresh.
        NoteEditViewModel model = (NoteEditViewModel) object;
        u(0, model);
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
