/*
 * Binds an inventory list view model to an item detail panel. The panel shows the selected item's
 * name, icon, image, info text and colored effect text, plus a list adapter, a click listener and
 * the empty text's visibility. The view model is observed as field 0, and onFieldChange maps each
 * of its property IDs to its own dirty bit. executeBindings snapshots and clears the bits, derives
 * each value only when one of its bits is set, and then applies it. Every mask contains 0x1 (new
 * view model) and 0x80 (initial binding), so either one recomputes and reapplies every value.
 */
package app.ui.binding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingUtil2;
import app.paging.ui.AppConfig;
import app.share.ObtaRioItem;
import app.paging.ui.ViewTypeAdapter;
import app.share.InventoryListViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class ObtaRioItemBinding extends PawprintListBinding {

    public ObtaRioItemBinding(View view) {
        // mapBindings returns a 15-slot array built using viewIds; the private constructor casts
        // slots by index to the view types the superclass takes.
        this(view, BindingUtil2.mapBindings(view, 15, null, viewIds));
    }

    private ObtaRioItemBinding(View view, Object[] bindings) {
        super(null, view, ((StrokeTextView) bindings[5])
                , ((ConstraintLayout) bindings[8])
                , ((StrokeTextView) bindings[13])
                , ((AppCompatImageView) bindings[14])
                , ((AppCompatImageView) bindings[3])
                , ((AppCompatImageView) bindings[1])
                , ((RecyclerView) bindings[7])
                , ((AppCompatTextView) bindings[2])
                , ((AppCompatTextView) bindings[4])
        );
        // Clears the tags of the bound views before setRootTag, and invalidateAll at the end
        // schedules the first full binding.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText = (AppCompatTextView) bindings[6];
        this.infoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PropUseClickListener itemClickListener;

    /**
     * The initializer sets -1, but the constructor's invalidateAll then replaces it with 0x80
     * before any binding runs.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView infoText;

    /**
     * Maps six view IDs to slots 9 through 14; slots 13 and 14 are among the views passed to the
     * superclass.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362036, 9);
        viewIds.put(2131362784, 10);
        viewIds.put(2131362633, 11);
        viewIds.put(2131362853, 12);
        viewIds.put(2131362177, 13);
        viewIds.put(2131362287, 14);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InventoryListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 is the view model itself, 0x2 field 349, 0x4 field 207, 0x8 field 161, 0x10 field
     * 335, 0x20 field 95 and 0x40 field 110. Any other field ID returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(InventoryListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InventoryListViewModel viewModel = this.mViewModel;
        int listVisibility = 0;
        java.lang.Integer itemIcon;
        java.lang.String itemName;
        PropUseClickListener itemClickListener;
        java.lang.String itemInfo;
        java.lang.String imageUrl;
        ViewTypeAdapter adapter;
        java.lang.CharSequence itemEffect;

        // 0xff is the union of every mask below. When none of its bits is set, the else branch
        // nulls all values and no apply step runs.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                ObtaRioItem selected = viewModel.selectedItem;
                // With no selection the icon is 0. An effect value of 0 picks one drawable, a
                // positive value a second and a negative value a third; for example, an effect of
                // -5 yields 2131231375.
                itemIcon = selected == null ? Integer.valueOf(0)
                        : ((ObtaRioInventoryItemEntity) selected.item).getEffectValue().intValue() == 0 ? Integer.valueOf(2131231376)
                        : Integer.valueOf(((ObtaRioInventoryItemEntity) viewModel.selectedItem.item).getEffectValue().intValue() > 0 ? 2131231374
                        : 2131231375);
            } else {
                itemIcon = null;
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                ObtaRioItem selected = viewModel.selectedItem;
                if (selected == null) {
                    itemName = "";
                } else {
                    itemName = ((ObtaRioInventoryItemEntity) selected.item).getPropName();
                }
            } else {
                itemName = null;
            }
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                // createAdapter is called on every rebind that matches 0x81. The click listener is
                // created once and kept in the field, and later rebinds only repoint its owner at
                // the current view model.
                adapter = viewModel.createAdapter();
                itemClickListener = this.itemClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new PropUseClickListener();
                    this.itemClickListener = itemClickListener;
                }
                itemClickListener.owner = viewModel;
            } else {
                itemClickListener = null;
                adapter = null;
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                ObtaRioItem selected = viewModel.selectedItem;
                if (selected == null) {
                    itemInfo = "";
                } else {
                    // Yields two lines joined by a newline: a label, a colon and the description,
                    // then a second label, a colon and a type label. Type 1 and type 2 each have
                    // their own type label, and every other type shares a third.
                    StringBuilder builder = new StringBuilder().append(AndroidUtils.getString(2132018403)).append(": ")
                            .append(((ObtaRioInventoryItemEntity) selected.item).getDescription()).append("\n")
                            .append(AndroidUtils.getString(2132018550)).append(": ");
                    int type = ((ObtaRioInventoryItemEntity) selected.item).getType();
                    itemInfo = builder.append(type != 1 ? type != 2 ? AndroidUtils.getString(2132017611)
                            : AndroidUtils.getString(2132017612) : AndroidUtils.getString(2132017613)).toString();
                }
            } else {
                itemInfo = null;
            }
            ObtaRioItem selectedItem;
            // The URL is AppConfig.baseUrl, then the item's image path, then the suffix _w320.
            // With no view model, no selection or a null image path, it stays null.
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null && (selectedItem = viewModel.selectedItem) != null
                    && ((ObtaRioInventoryItemEntity) selectedItem.item).getPropImage() != null) {
                imageUrl = AppConfig.baseUrl + ((ObtaRioInventoryItemEntity) viewModel.selectedItem.item).getPropImage() + "_w320";
            } else {
                imageUrl = null;
            }
            // The empty text is shown only when the view model reports loaded; a null view model
            // counts as not loaded, which hides it.
            long visibilityFlags = dirtyFlags & 0xc1L;
            if (visibilityFlags != 0) {
                boolean loaded;
                if (viewModel != null) {
                    // read viewModel.loaded
                    loaded = viewModel.loaded;
                } else {
                    loaded = false;
                }
                if (visibilityFlags != 0) {
                    dirtyFlags |= loaded ? 0x200L : 0x100L;
                }
                listVisibility = loaded ? View.VISIBLE : View.GONE;
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                ObtaRioItem selected = viewModel.selectedItem;
                if (selected == null) {
                    itemEffect = "";
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    itemEffect = builder;
                    ObtaRioInventoryItemEntity entity = (ObtaRioInventoryItemEntity) selected.item;
                    int type = entity.getType();
                    // Type 1 with an effect of 0 shows a label plus " +percent%", and type 1 with
                    // any other effect shows only the formatted effect. Type 2 shows a label plus
                    // the formatted effect, and any other type a label plus the formatted absolute
                    // effect. The color span covers everything after the label, or the whole text
                    // when there is no label.
                    if (type != 1) {
                        if (type != 2) {
                            String label = AndroidUtils.getString(2132018231);
                            int length = label.length();
                            builder.append(label);
                            // Math.abs drops the sign, so an effect of -12 is formatted as 12, in
                            // a color no other branch uses.
                            String value = String.format(AndroidUtils.getString(2132018232),
                                    Integer.valueOf(Math.abs(entity.getEffectValue().intValue())));
                            builder.append(value);
                            // The span starts at the label's length, so only the appended value is
                            // colored; for a 6-character label and a 4-character value it covers
                            // offsets 6 to 10.
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD80800")), length,
                                    value.length() + length, 33);
                        } else {
                            String label = AndroidUtils.getString(2132018228);
                            int length = label.length();
                            builder.append(label);
                            String value = String.format(AndroidUtils.getString(2132018229), entity.getEffectValue());
                            builder.append(value);
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF309600")), length,
                                    value.length() + length, 33);
                        }
                    } else if (entity.getEffectValue().intValue() == 0) {
                        String label = AndroidUtils.getString(2132018233);
                        builder.append(label).append(" +")
                                .append(String.valueOf(entity.getPercent())).append("%");
                        // Spanning to builder.length() colors the " +", the percent and the %
                        // sign; for a 5-character label and a percent of 20 it covers offsets 5 to
                        // 10.
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF309600")), label.length(),
                                builder.length(), 33);
                    } else {
                        String value = String.format(AndroidUtils.getString(2132018230), entity.getEffectValue());
                        builder.append(value);
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF309600")), 0, value.length(), 33);
                    }
                }
            } else {
                itemEffect = null;
            }
        } else {
            adapter = null;
            itemClickListener = null;
            itemIcon = null;
            imageUrl = null;
            itemInfo = null;
            itemName = null;
            itemEffect = null;
        }
        // The listener and adapter are applied together under 0x81, so both always refer to the
        // same view model.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.setWrappedClickListener(this.container, itemClickListener);
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.emptyText.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBindings.setImageResourceOrClear(this.imageView2, itemIcon);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindings.loadTransformedImage(this.imageView3, imageUrl,
                    null, null, null, false, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapters.setText(this.infoText, itemInfo);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextBindingAdapters.setText(this.titleText, itemName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextBindingAdapters.setText(this.footerText, itemEffect);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it holds no included child
            // binding.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x80 alone falls inside every apply mask, so
                // the next executeBindings recomputes and reapplies all values.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and a non-null variable of another type throws
        // ClassCastException. Registering as field 0 routes the view model's property changes to
        // onChangeViewModel.
        InventoryListViewModel viewModel = (InventoryListViewModel) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
