/*
 * Binds one of several list-item layouts to a model object. bindingIndex picks the layout, and
 * with it the role of each of the four Object fields: a view, the bound model, or a cached click
 * listener. s() stores a new model and sets dirty bit 0x1, while l() turns a change report for one
 * field id into a narrower dirty bit. b() takes and clears the pending bits under this object's
 * lock, then writes only the values whose mask bits are set. i() sets a bit that every mask in the
 * matching b() branch contains, forcing a full redraw, and h() reports whether any bit is still
 * pending.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.SpinGiftEntity;

import app.sydavan.SelectablePostTag;
import app.ads.IntTriple;
import app.bcs.BcsOptionItem;
import app.records.BcsTemplate;
import app.breed.PetEditClickListener;
import app.dateformat.DateFormats;
import app.family.FamilyEntryHolder;
import app.listener.ClickDelegate;
import app.lottery.SpinBaseWrapper;
import app.moments.internal.MomentImageViewModel;
import app.notes.PetNoteTitleFragment;
import app.paging.ui.AppConfig;
import app.paging.ui.SelectableItem;
import app.pet.CareTypeInfo;
import app.ui.list.TappableItem;
import app.ui.support.FeedbackItem;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class GeneratedDataBinding extends e0.n_2 {

    /**
     * Selects the branch taken in every switch below and is set once by each constructor. Values 0
     * to 9 have their own branches in i, h, s, l and b. Any other value, such as 10 from the
     * root-view constructor, falls to the default branches, which bind a SelectableItem to a
     * checked text view.
     */
    public int bindingIndex;
    /**
     * Pending-update bits, read and written only inside synchronized(this). Bit 0x1 is set by s()
     * and by l() for field id 0. Higher bits stand for single properties as mapped in l(), plus
     * the full-redraw bit set by i(). The view-taking constructors leave this at 0, so nothing is
     * pending until s() or i() runs.
     */
    public long dirtyFlags;

    /**
     * The four slots below change role with bindingIndex. In layout 8, container holds the
     * BcsOptionItem and handler holds the content text view. In layout 0, container is the root
     * ConstraintLayout and handler caches the PostTagClickListener. The constructor, s() and b()
     * branches for one layout must agree on these roles.
     */
    public Object container;
    public Object textView;
    public Object handler;
    public Object imageView;

    public GeneratedDataBinding(View root, int layoutId) {
        // The count handed to k matches the highest index each branch reads plus one: layouts 4
        // and 8 read bindings[0] to bindings[3], so they pass 4. Layouts 6 and 7 read up to
        // bindings[2], so they pass 3. Every other layout reads bindings[0] and bindings[1] and
        // passes 2.
        this(root, k(root, layoutId == 4 || layoutId == 8 ? 4 : layoutId == 6 || layoutId == 7 ? 3 : 2, null, null),
                layoutId);
    }

    // Shared body of the root-view constructor, run once the layout's views are mapped.
    private GeneratedDataBinding(View root, Object[] bindings, int layoutId) {
        super(1, root, null);
        // Stored before the switch so that i(), called at the end of each branch, dispatches on
        // this layout.
        bindingIndex = layoutId;
        switch (layoutId) {
            case 1 -> {
                // Setting -1 marks every bit, but i() at the end of the branch replaces it with
                // this layout's single full-redraw bit.
                dirtyFlags = -1L;
                container = (ConstraintLayout) bindings[0];
                ((ConstraintLayout) container).setTag(null);
                textView = (AppCompatTextView) bindings[1];
                ((AppCompatTextView) textView).setTag(null);
                // r(root) and then i() come last in every branch, so the dirty bit and i()'s call
                // to n() happen only after every view field of the branch is assigned.
                r(root);
                i();
            }
            case 4 -> {
                // Layout 4 keeps the icon in imageView, bindings[3] in textView for the date text,
                // and bindings[2] in container for the gift name. The root bindings[0] only has
                // its tag cleared and is not kept.
                imageView = (AppCompatImageView) bindings[1];
                textView = (AppCompatTextView) bindings[3];
                container = (AppCompatTextView) bindings[2];
                dirtyFlags = -1L;
                ((AppCompatImageView) imageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) textView).setTag(null);
                ((AppCompatTextView) container).setTag(null);
                r(root);
                i();
            }
            case 5 -> {
                // Layout 5 keeps a ShapeableImageView in imageView. b() loads the thumbnail into
                // it and puts the click listener on container.
                imageView = (ShapeableImageView) bindings[1];
                dirtyFlags = -1L;
                ((ShapeableImageView) imageView).setTag(null);
                container = (ConstraintLayout) bindings[0];
                ((ConstraintLayout) container).setTag(null);
                r(root);
                i();
            }
            case 6 -> {
                // bindings[2] is a plain View kept in container. b() toggles its visibility by
                // selection and tints its background on a full redraw.
                textView = (AppCompatTextView) bindings[1];
                dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                container = (View) bindings[2];
                ((View) container).setTag(null);
                ((AppCompatTextView) textView).setTag(null);
                r(root);
                i();
            }
            case 7 -> {
                // container is a second text view here. b() shows or hides it and gives it the
                // click listener, while textView gets the label and icon.
                textView = (AppCompatTextView) bindings[1];
                dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                container = (AppCompatTextView) bindings[2];
                ((AppCompatTextView) container).setTag(null);
                ((AppCompatTextView) textView).setTag(null);
                r(root);
                i();
            }
            case 8 -> {
                // The third text view goes into handler, not container, because s() stores the
                // BcsOptionItem in container for layout 8. b() then writes the option content into
                // handler.
                imageView = (AppCompatImageView) bindings[1];
                textView = (AppCompatTextView) bindings[2];
                dirtyFlags = -1L;
                ((AppCompatImageView) imageView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                handler = (AppCompatTextView) bindings[3];
                ((AppCompatTextView) handler).setTag(null);
                ((AppCompatTextView) textView).setTag(null);
                r(root);
                i();
            }
            case 10 -> {
                // A checked text view is kept in imageView. s() puts the SelectableItem into
                // textView, and the default branch of b() sets the label and checked state on
                // imageView.
                imageView = (AppCompatCheckedTextView) bindings[1];
                dirtyFlags = -1L;
                container = (ConstraintLayout) bindings[0];
                ((ConstraintLayout) container).setTag(null);
                ((AppCompatCheckedTextView) imageView).setTag(null);
                r(root);
                i();
            }
            default -> {
                // Covers every other layout id, including 0, 2, 3 and 9, and maps only a root
                // ConstraintLayout and one text view.
                dirtyFlags = -1L;
                container = (ConstraintLayout) bindings[0];
                ((ConstraintLayout) container).setTag(null);
                textView = (AppCompatTextView) bindings[1];
                ((AppCompatTextView) textView).setTag(null);
                r(root);
                i();
            }
        }

    }

    /**
     * Takes the view directly instead of a view array. No tags are cleared, r and i are not
     * called, and dirtyFlags stays 0 until s() or i() runs.
     */
    public GeneratedDataBinding(e0.d_2 component,
                                View root, AppCompatTextView textView, int layoutId) {
        super(1, root, component);
        bindingIndex = layoutId;
        this.textView = textView;
    }

    /**
     * Fixes bindingIndex at 2. imageView gets the size, click listener and picture in b(), and
     * container gets the time text. textView stays free for the FeedbackItem that s() stores
     * there.
     */
    public GeneratedDataBinding(e0.d_2 component,
                                View root, AppCompatImageView imageView, TextView textView) {
        super(1, root, component);
        bindingIndex = 2;
        this.imageView = imageView;
        container = textView;
    }

    /**
     * Fits layouts whose b() branch fills an image view and two text views, such as 3 and 4. There
     * textView receives the body or date text and container the title or gift name.
     */
    public GeneratedDataBinding(e0.d_2 component,
                                View root, AppCompatImageView imageView,
                                AppCompatTextView textView2, AppCompatTextView textView3, int layoutId) {
        super(1, root, component);
        bindingIndex = layoutId;
        this.imageView = imageView;
        textView = textView2;
        container = textView3;
    }

    /**
     * Only imageView is set, so a layout created this way must not need container, textView or
     * handler as views in its b() branch.
     */
    public GeneratedDataBinding(e0.d_2 component, View root, View text1, int layoutId) {
        super(1, root, component);
        bindingIndex = layoutId;
        imageView = text1;
    }

    /**
     * Sets imageView and textView, the two views the layout-9 branch of b() writes to. container
     * and handler stay free for the TappableItem and its cached listener.
     */
    public GeneratedDataBinding(e0.d_2 component, View root, AppCompatImageView imageView, AppCompatTextView text, int layoutId) {
        super(1, root, component);
        bindingIndex = layoutId;
        this.imageView = imageView;
        textView = text;
    }

    @Override
    public final void i() {
        switch (bindingIndex) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags = 0x4L;
                }
                n();
            }

            case 1 -> {
                synchronized (this) {
                    dirtyFlags = 0x4L;
                }
                n();
            }

            case 2 -> {
                synchronized (this) {
                    dirtyFlags = 0x20L;
                }
                n();
            }

            case 3 -> {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
            }

            case 4 -> {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
            }

            case 5 -> {
                synchronized (this) {
                    dirtyFlags = 0x4L;
                }
                n();
            }

            case 6 -> {
                synchronized (this) {
                    dirtyFlags = 0x8L;
                }
                n();
            }

            case 7 -> {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
            }

            case 8 -> {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
            }

            case 9 -> {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
            }

            default -> {
                synchronized (this) {
                    dirtyFlags = 0x8L;
                }
                n();
            }
        }

    }

    @Override
    public final boolean h() {
        switch (bindingIndex) {
            case 0 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 1 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 2 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 3 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 4 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 5 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 6 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 7 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 8 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            case 9 -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
            default -> {
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            }
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        switch (bindingIndex) {
            case 0 -> {
                SelectablePostTag variable = (SelectablePostTag) value;
                u(0, variable);
                // Layouts 0, 1, 6 and 7 keep their model in imageView, which is where their b()
                // branches read it.
                imageView = variable;
                synchronized (this) {
                    // In layout 0, bit 0x1 lies in both masks that b() tests, 0x5 and 0x7, so a
                    // new tag rewrites label, listener, colour and background.
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 1 -> {
                FamilyEntryHolder variable = (FamilyEntryHolder) value;
                u(0, variable);
                imageView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 2 -> {
                FeedbackItem variable = (FeedbackItem) value;
                u(0, variable);
                // Layouts 2, 5 and the default keep their model in textView.
                textView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 3 -> {
                IntTriple variable = (IntTriple) value;
                u(0, variable);
                // Layouts 3 and 4 keep their model in handler, so those layouts cache no click
                // listener.
                handler = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 4 -> {
                SpinBaseWrapper variable = (SpinBaseWrapper) value;
                u(0, variable);
                handler = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 5 -> {
                MomentImageViewModel variable = (MomentImageViewModel) value;
                u(0, variable);
                textView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 6 -> {
                PetNoteTitleFragment variable = (PetNoteTitleFragment) value;
                u(0, variable);
                imageView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 7 -> {
                PetEditClickListener variable = (PetEditClickListener) value;
                u(0, variable);
                imageView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 8 -> {
                BcsOptionItem variable = (BcsOptionItem) value;
                u(0, variable);
                // Layouts 8 and 9 keep their model in container.
                container = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            case 9 -> {
                TappableItem variable = (TappableItem) value;
                u(0, variable);
                container = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
            default -> {
                SelectableItem variable = (SelectableItem) value;
                u(0, variable);
                textView = variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                a(0);
                n();
                return true;
            }
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        boolean rebound;
        switch (bindingIndex) {
            case 0 -> {
                if (localFieldId != 0) {
                    return false;
                }
                SelectablePostTag var = (SelectablePostTag) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // Id 295 sets 0x2, which is in b()'s mask 0x7 but not 0x5. Only the background
                    // and text colour are re-applied, and the label and listener stay as they are.
                    if (fieldId == 295) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else
                        rebound = false;
                }
                return rebound;
            }
            case 1 -> {
                if (localFieldId != 0) {
                    return false;
                }
                FamilyEntryHolder var = (FamilyEntryHolder) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // Id 207 sets 0x2, which is inside b()'s 0x7 mask only. Only the family name
                    // text is rewritten, and the click listener is kept.
                    if (fieldId == 207) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else
                        rebound = false;
                }
                return rebound;
            }
            case 2 -> {
                if (localFieldId != 0) {
                    return false;
                }
                FeedbackItem var = (FeedbackItem) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // Each of these ids owns one bit that b() pairs with one view property. Id 349
                    // sets 0x2 for the image URL (mask 0x23), 377 sets 0x4 for the width (0x25),
                    // 158 sets 0x8 for the height (0x29), and 332 sets 0x10 for the time text
                    // (0x31). A report for 377 therefore only reassigns the image view's layout
                    // width.
                    if (fieldId == 349) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else {
                        if (fieldId == 377) {
                            rebound = true;
                            synchronized (this) {
                                dirtyFlags |= 0x4L;
                            }
                        } else {
                            if (fieldId == 158) {
                                rebound = true;
                                synchronized (this) {
                                    dirtyFlags |= 0x8L;
                                }
                            } else {
                                if (fieldId == 332) {
                                    rebound = true;
                                    synchronized (this) {
                                        dirtyFlags |= 0x10L;
                                    }
                                } else
                                    rebound = false;
                            }
                        }
                    }
                }
                return rebound;
            }
            case 3 -> {
                if (localFieldId != 0) {
                    return false;
                }
                // Layouts 3, 4, 7, 8 and 9 accept only id 0. Their b() branches test the single
                // mask 0x3, so any accepted report redraws the whole item.
                IntTriple var = (IntTriple) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else
                    rebound = false;
                return rebound;
            }
            case 4 -> {
                if (localFieldId != 0) {
                    return false;
                }
                SpinBaseWrapper var = (SpinBaseWrapper) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else
                    rebound = false;
                return rebound;
            }
            case 5 -> {
                if (localFieldId != 0) {
                    return false;
                }
                MomentImageViewModel var = (MomentImageViewModel) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // Id 331 sets 0x2, which is in b()'s 0x7 mask but not 0x5, so the thumbnail
                    // reloads while the click listener is left alone.
                    if (fieldId == 331) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else
                        rebound = false;
                }
                return rebound;
            }
            case 6 -> {
                if (localFieldId != 0) {
                    return false;
                }
                PetNoteTitleFragment var = (PetNoteTitleFragment) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // In layout 6, id 295 sets 0x2, which b() tests through mask 0xB for
                    // visibility and text colour. Id 161 sets 0x4, tested through 0xD for the left
                    // icon.
                    if (fieldId == 295) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else {
                        if (fieldId == 161) {
                            rebound = true;
                            synchronized (this) {
                                dirtyFlags |= 0x4L;
                            }
                        } else
                            rebound = false;
                    }
                }
                return rebound;
            }
            case 7 -> {
                if (localFieldId != 0) {
                    return false;
                }
                PetEditClickListener var = (PetEditClickListener) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else
                    rebound = false;
                return rebound;
            }
            case 8 -> {
                if (localFieldId != 0) {
                    return false;
                }
                BcsOptionItem var = (BcsOptionItem) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else
                    rebound = false;
                return rebound;
            }
            case 9 -> {
                if (localFieldId != 0) {
                    return false;
                }
                TappableItem var = (TappableItem) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else
                    rebound = false;
                return rebound;
            }

            default -> {
                if (localFieldId != 0) {
                    return false;
                }
                SelectableItem var = (SelectableItem) object;
                if (fieldId == 0) {
                    rebound = true;
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    // In the default layout, id 207 sets 0x2, read through mask 0xB for the label.
                    // Id 295 sets 0x4, read through 0xD for the checked state. The click delegate
                    // needs 0x1 or 0x8.
                    if (fieldId == 207) {
                        rebound = true;
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                    } else {
                        if (fieldId == 295) {
                            rebound = true;
                            synchronized (this) {
                                dirtyFlags |= 0x4L;
                            }
                        } else
                            rebound = false;
                    }
                }
                return rebound;
            }

        }
    }

    @Override
    public final void b() {
        switch (bindingIndex) {
            case 0 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                SelectablePostTag postTag = (SelectablePostTag) imageView;
                // Mask 0x7 covers 0x1 (new tag), 0x2 (id 295) and 0x4 (full redraw).
                // Selection-dependent values are computed for any of them, and with a null tag
                // selected stays false.
                long mask = flags & 0x7L;
                boolean selected = false;
                int color = 0;
                PostTagClickListener listener = null;
                Drawable drawable;
                String label;
                if (mask != 0) {
                    if (postTag != null) {
                        selected = postTag.selected;
                    }
                    if (mask != 0) {
                        flags |= selected ? 80L : 40L;
                    }
                    // Colour and background follow selected. A selected tag gets
                    // R.color.light_green with btn_selected_btn; otherwise it gets
                    // R.color.green_cyan with react_text_white_bg. The colour goes through e
                    // together with the text view.
                    color = e((AppCompatTextView) textView, selected ? R.color.light_green : R.color.green_cyan);
                    Context context;
                    int resourceId;
                    if (selected) {
                        context = ((ConstraintLayout) container).getContext();
                        resourceId = R.drawable.btn_selected_btn;
                    } else {
                        context = ((ConstraintLayout) container).getContext();
                        resourceId = R.drawable.react_text_white_bg;
                    }
                    drawable = DrawableLoader.loadDrawable(context, resourceId);
                    // Label and listener are rebuilt only for 0x1 or 0x4, never for a
                    // selection-only change. A tag titled cats gets the label #cats.
                    if ((flags & 0x5L) != 0 && postTag != null) {
                        label = "#" + ((PostTagEntity) postTag.item).getTitle();
                        // The listener is created on first use and kept in handler. Later passes
                        // only point its host at the current tag.
                        listener = (PostTagClickListener) handler;
                        if (listener == null) {
                            listener = new PostTagClickListener();
                            handler = listener;
                        }
                        listener.host = postTag;
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                    drawable = null;
                }
                // With a null tag and 0x1 set, a null listener and a null label are passed, so the
                // root loses its click listener.
                if ((flags & 0x5L) != 0) {
                    ((ConstraintLayout) container).setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) textView, label);
                }
                if ((flags & 0x7L) != 0) {
                    if (J >= 16) {
                        ((ConstraintLayout) container).setBackground(drawable);
                    }
                    ((AppCompatTextView) textView).setTextColor(color);
                }
            }
            case 1 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                FamilyEntryHolder holder = (FamilyEntryHolder) imageView;
                long mask = flags & 0x7L;
                ForwardingClickListener2 listener = null;
                String name;
                if (mask != 0) {
                    // The listener needs 0x1 or 0x4. The name is read from holder.item, which must
                    // be a FamilyEntity, on any bit in 0x7.
                    if ((flags & 0x5L) != 0 && holder != null) {
                        listener = (ForwardingClickListener2) handler;
                        if (listener == null) {
                            listener = new ForwardingClickListener2();
                            handler = listener;
                        }
                        listener.value = holder;
                    } else {
                        listener = null;
                    }
                    name = holder != null ? ((FamilyEntity) holder.item).getFamilyName() : null;
                } else {
                    name = null;
                }
                if ((flags & 0x5L) != 0) {
                    ((ConstraintLayout) container).setOnClickListener(listener);
                }
                if (mask != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) textView, name);
                }
            }
            case 2 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                FeedbackItem feedbackItem = (FeedbackItem) textView;
                int height = 0;
                int width;
                String label;
                DelegatingClickListener2 listener;
                String imageUrl;
                // 0x3F is the union of the five property masks. Each mask combines 0x1 (new item),
                // 0x20 (full redraw) and one property bit from l().
                if ((flags & 0x3FL) != 0) {
                    width = (flags & 0x25L) != 0 && feedbackItem != null ? feedbackItem.width : 0;
                    label = (flags & 0x31L) != 0 && feedbackItem != null ? feedbackItem.timeText : null;
                    if ((flags & 0x23L) != 0 && feedbackItem != null) {
                        imageUrl = feedbackItem.getImageUrl();
                    } else {
                        imageUrl = null;
                    }
                    if ((flags & 0x29L) != 0 && feedbackItem != null) {
                        height = feedbackItem.height;
                    }
                    if ((flags & 0x21L) != 0 && feedbackItem != null) {
                        listener = (DelegatingClickListener2) handler;
                        if (listener == null) {
                            listener = new DelegatingClickListener2();
                            handler = listener;
                        }
                        listener.target = feedbackItem;
                    } else {
                        listener = null;
                    }
                } else {
                    height = 0;
                    width = 0;
                    label = null;
                    listener = null;
                    imageUrl = null;
                }
                if ((flags & 0x21L) != 0) {
                    ((AppCompatImageView) imageView).setOnClickListener(listener);
                }
                // Width and height are written straight into the image view's existing layout
                // params. A null item writes 0 to each.
                if ((flags & 0x25L) != 0) {
                    ((AppCompatImageView) imageView).getLayoutParams().width = width;
                }
                if ((flags & 0x29L) != 0) {
                    ((AppCompatImageView) imageView).getLayoutParams().height = height;
                }
                // The image is loaded from the item's URL together with a drawable read from a
                // fixed resource id. A null item passes a null URL.
                if ((flags & 0x23L) != 0) {
                    AppCompatImageView view = (AppCompatImageView) imageView;
                    ViewBindings.loadTransformedImage(view, imageUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231494),
                            null, null, false, false);
                }
                // The time text goes to container, the text view supplied by the layout-2
                // constructor.
                if ((flags & 0x31L) != 0) {
                    TextBindingAdapters.setText((TextView) container, label);
                }
            }
            case 3 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                IntTriple wrapper = (IntTriple) handler;
                long mask = flags & 0x3L;
                Integer titleRes;
                Integer textRes;
                Integer iconRes;
                // IntTriple is unpacked by position: first is the icon for imageView, third is the
                // text resource for textView, and second is the title resource for container.
                if (mask != 0 && wrapper != null) {
                    titleRes = wrapper.second;
                    textRes = wrapper.third;
                    iconRes = wrapper.first;
                } else {
                    titleRes = null;
                    iconRes = null;
                    textRes = null;
                }
                if (mask != 0) {
                    ViewBindings.setImageResourceOrClear((AppCompatImageView) imageView, iconRes);
                    ViewBindings.setTextResource((AppCompatTextView) textView, textRes);
                    ViewBindings.setTextResource((AppCompatTextView) container, titleRes);
                }
            }
            case 4 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                SpinBaseWrapper wrapper = (SpinBaseWrapper) handler;
                long mask = flags & 0x3L;
                String dateText = null;
                String giftName;
                String imageUrl;
                if (mask != 0 && wrapper != null) {
                    Object gift = wrapper.item;
                    // With a wrapper but no gift, the name and date fall back to empty strings and
                    // the image URL is null. With no wrapper, all three are null.
                    giftName = gift == null ? "" : ((SpinGiftEntity) gift).getGiftName();
                    Object giftForDate = wrapper.item;
                    // The date is built from getTimeAdd() as a long through
                    // DateFormats.formatDateTimeNumeric, and only when that value is present.
                    dateText = giftForDate != null && ((SpinGiftEntity) giftForDate).getTimeAdd() != null
                            ? DateFormats.formatDateTimeNumeric(((SpinGiftEntity) wrapper.item).getTimeAdd().longValue()) : "";
                    Object giftForImage = wrapper.item;
                    if (giftForImage != null && ((SpinGiftEntity) giftForImage).getGiftImg() != null) {
                        // The gift image path is appended to AppConfig.baseUrl and suffixed with
                        // _w150, so a path gifts/a.png becomes baseUrl followed by
                        // gifts/a.png_w150.
                        imageUrl = AppConfig.baseUrl + ((SpinGiftEntity) wrapper.item).getGiftImg() + "_w150";
                    } else {
                        imageUrl = null;
                    }
                } else {
                    giftName = null;
                    imageUrl = null;
                }
                if (mask != 0) {
                    ViewBindings.loadTransformedImage((AppCompatImageView) imageView, imageUrl, null, null, null, false, false);
                    TextBindingAdapters.setText((AppCompatTextView) textView, dateText);
                    TextBindingAdapters.setText((AppCompatTextView) container, giftName);
                }
            }
            case 5 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                MomentImageViewModel viewModel = (MomentImageViewModel) textView;
                long mask = flags & 0x7L;
                DialogClickListener2 listener = null;
                String thumbnailUrl;
                if (mask != 0) {
                    // The click listener is rebuilt only for 0x1 or 0x4. It is cached in handler
                    // and retargeted at the current view model.
                    if ((flags & 0x5L) != 0 && viewModel != null) {
                        listener = (DialogClickListener2) handler;
                        if (listener == null) {
                            listener = new DialogClickListener2();
                            handler = listener;
                        }
                        listener.target = viewModel;
                    } else {
                        listener = null;
                    }
                    thumbnailUrl = viewModel != null ? viewModel.getThumbnailUrl() : null;
                } else {
                    thumbnailUrl = null;
                }
                // The thumbnail reloads on any bit in 0x7, including id 331, using the same fixed
                // drawable id as layout 2.
                if (mask != 0) {
                    ShapeableImageView view = (ShapeableImageView) imageView;
                    ViewBindings.loadTransformedImage(view, thumbnailUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231494),
                            null, null, false, false);
                }
                if ((flags & 0x5L) != 0) {
                    ((ConstraintLayout) container).setOnClickListener(listener);
                }
            }
            case 6 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                PetNoteTitleFragment note = (PetNoteTitleFragment) imageView;
                int accentColor;
                // accentColor is read from AppConfig.pendingCount on a full redraw (0x8). Further
                // down it is read again when bit 0x20 is set, which happens when the note is
                // selected.
                if ((flags & 0x8L) != 0) {
                    accentColor = AppConfig.pendingCount;
                } else {
                    accentColor = 0;
                }
                boolean selectedShape;
                int visibility;
                int drawableRes;
                ActionClickListener12 listener;
                String title;
                if ((flags & 0xFL) != 0) {
                    // 0xB covers 0x1, 0x2 (id 295) and 0x8. The result of p decides both the
                    // container's visibility and the text colour.
                    long selectionMask = flags & 0xBL;
                    if (selectionMask != 0) {
                        selectedShape = p(note != null ? note.selected : null);
                        if (selectionMask != 0) {
                            // 160 is 0xA0, so a selected note adds bit 0x20 to the local flags.
                            // That makes the accentColor read below happen even on a
                            // selection-only update.
                            flags |= selectedShape ? 160L : 80L;
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE, so the container shows only when
                        // the note is selected.
                        visibility = selectedShape ? 0x0 : 0x8;
                    } else {
                        selectedShape = false;
                        visibility = 0;
                    }
                    if ((flags & 0xDL) != 0) {
                        Integer iconResId;
                        if (note != null) {
                            // note.item must be a CareTypeInfo whose type indexes
                            // CareTypeInfo.iconResIds.
                            CareTypeInfo careType = (CareTypeInfo) note.item;
                            iconResId = CareTypeInfo.iconResIds[careType.type];
                        } else {
                            iconResId = null;
                        }
                        // The result of o becomes the text view's left compound drawable when 0x1,
                        // 0x4 (id 161) or 0x8 is set.
                        drawableRes = o(iconResId);
                    } else {
                        drawableRes = 0;
                    }
                    if ((flags & 0x9L) != 0 && note != null) {
                        listener = (ActionClickListener12) handler;
                        if (listener == null) {
                            listener = new ActionClickListener12();
                            handler = listener;
                        }
                        listener.viewModel = note;
                        // Title and listener refresh only for 0x1 or 0x8. The listener is cached
                        // in handler and pointed at the note.
                        title = note.getLabel();
                    } else {
                        title = null;
                        listener = null;
                    }
                } else {
                    selectedShape = false;
                    visibility = 0;
                    drawableRes = 0;
                    title = null;
                    listener = null;
                }
                if ((flags & 0x20L) != 0) {
                    accentColor = AppConfig.pendingCount;
                }
                long colorMask = flags & 0xBL;
                // Selected notes take the accent colour, and others take R.color.chart_ring
                // through e. For example, a 0x2 report on a selected note sets 0x20, so the text
                // colour comes from AppConfig.pendingCount. On an unselected note accentColor
                // stays 0 and is not used.
                int color = colorMask != 0
                        ? selectedShape ? accentColor : e((AppCompatTextView) textView, R.color.chart_ring)
                        : 0;
                if (colorMask != 0) {
                    ((View) container).setVisibility(visibility);
                    ((AppCompatTextView) textView).setTextColor(color);
                }
                // The container's background tint follows accentColor only when 0x8 is set. l()
                // and s() never set that bit here, so only a full redraw retints it.
                if ((flags & 0x8L) != 0 && J >= 21) {
                    ((View) container).setBackgroundTintList(ColorStateList.valueOf(accentColor));
                }
                if ((flags & 0x9L) != 0) {
                    ((AppCompatTextView) textView).setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) textView, title);
                }
                if ((flags & 0xDL) != 0) {
                    ((AppCompatTextView) textView).setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0x0, 0x0, 0x0);
                }
            }
            case 7 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                PetEditClickListener petEditClickListener = (PetEditClickListener) imageView;
                long mask = flags & 0x3L;
                Integer iconResId = null;
                OptionClickListener listener = null;
                String label;
                int visibility;
                int drawableRes;
                if (mask != 0) {
                    boolean visible;
                    // title, ready and viewType are read from the model. ready decides whether
                    // container is VISIBLE (0) or GONE (8). A null model hides container and
                    // removes its listener.
                    if (petEditClickListener != null) {
                        label = petEditClickListener.title;
                        visible = petEditClickListener.ready;
                        listener = (OptionClickListener) handler;
                        if (listener == null) {
                            listener = new OptionClickListener();
                            handler = listener;
                        }
                        listener.handler = petEditClickListener;
                        iconResId = petEditClickListener.viewType;
                    } else {
                        label = null;
                        listener = null;
                        visible = false;
                    }
                    if (mask != 0) {
                        flags |= visible ? 0x8L : 0x4L;
                    }
                    visibility = visible ? 0x0 : 0x8;
                    // The result of o(viewType) becomes textView's left compound drawable, written
                    // in the same block as the label.
                    drawableRes = o(iconResId);
                } else {
                    label = null;
                    visibility = 0;
                    drawableRes = 0;
                }
                if ((flags & 0x3L) != 0) {
                    ((AppCompatTextView) container).setVisibility(visibility);
                    ((AppCompatTextView) container).setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) textView, label);
                    ((AppCompatTextView) textView).setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0x0, 0x0, 0x0);
                }
            }
            case 8 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                BcsOptionItem optionItem = (BcsOptionItem) container;
                long mask = flags & 0x3L;
                String imageUrl = null;
                String title;
                String content;
                if (mask != 0 && optionItem != null) {
                    // option must be non-null whenever the item is, because its title, image and
                    // content are read without a check.
                    BcsTemplate.Option option = optionItem.option;
                    title = option.title;
                    if (option.image != null) {
                        // Without an image, imageUrl stays null. Otherwise the relative path is
                        // appended to AppConfig.baseUrl.
                        imageUrl = AppConfig.baseUrl + option.image;
                    }
                    content = optionItem.option.content;
                } else {
                    title = null;
                    content = null;
                }
                if (mask != 0) {
                    ViewBindings.loadTransformedImage((AppCompatImageView) imageView, imageUrl, null, null, null, false, false);
                    // Content goes to handler, the third text view from the root constructor, and
                    // the title goes to textView.
                    TextBindingAdapters.setText((AppCompatTextView) handler, content);
                    TextBindingAdapters.setText((AppCompatTextView) textView, title);
                }
            }
            case 9 -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                TappableItem item = (TappableItem) container;
                long mask = flags & 0x3L;
                String label;
                TappableItemClickListener listener;
                // The item's value becomes the label, and the item becomes the delegate of a
                // listener cached in handler. That listener is attached to imageView, not to the
                // root.
                if (mask != 0 && item != null) {
                    label = item.value;
                    listener = (TappableItemClickListener) handler;
                    if (listener == null) {
                        listener = new TappableItemClickListener();
                        handler = listener;
                    }
                    listener.delegate = item;
                } else {
                    label = null;
                    listener = null;
                }
                if (mask != 0) {
                    ((AppCompatImageView) imageView).setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) textView, label);
                }
            }
            default -> {
                long flags;
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0x0L;
                }
                SelectableItem entity = (SelectableItem) textView;
                ClickDelegate delegate = null;
                boolean checked = false;
                String label;
                if ((flags & 0xFL) != 0) {
                    // The checked state needs 0x1, 0x4 (id 295) or 0x8. The label needs 0x1, 0x2
                    // (id 207) or 0x8, and the delegate needs 0x1 or 0x8.
                    if ((flags & 0xDL) != 0) {
                        // p receives the item's selected value, or null when there is no item.
                        checked = p(entity != null ? entity.selected : null);
                    }
                    if ((flags & 0x9L) != 0 && entity != null) {
                        delegate = (ClickDelegate) handler;
                        if (delegate == null) {
                            delegate = new ClickDelegate();
                            handler = delegate;
                        }
                        delegate.target = entity;
                    } else {
                        delegate = null;
                    }
                    label = (flags & 0xBL) != 0 && entity != null ? entity.getLabel() : null;
                } else {
                    label = null;
                }
                if ((flags & 0x9L) != 0) {
                    ((ConstraintLayout) container).setOnClickListener(delegate);
                }
                if ((flags & 0xBL) != 0) {
                    // Label and checked state both go to the checked text view held in imageView.
                    // The click delegate goes on the root container.
                    TextBindingAdapters.setText((AppCompatCheckedTextView) imageView, label);
                }
                if ((flags & 0xDL) != 0) {
                    ((AppCompatCheckedTextView) imageView).setChecked(checked);
                }
            }

        }
    }
}
