/*
 * Maps Android layout resource ids to binding objects for inflated views. A static table turns
 * each framework layout id, including eleven alias ids, into a local constant from 1 to 18.
 * getDataBinder switches on that constant and checks the root view's tag against the one string
 * its case accepts. It then builds the matching binding, usually by mapping tagged child views
 * into an array, constructing the binding, clearing the marker tags and calling invalidateAll.
 * getDataBinderMappers lists two further mappers, and getDataBinderForViews only checks the first
 * view's tag before returning null.
 */
package com.garlador.client.libmeitu;

import app.ui.binding.VariantBinding;
import app.ui.binding.ItemBindingImpl2;

import app.binding.LayoutBindingSmall;
import app.binding.ImageEditBindingImpl;
import app.binding.SingleImageBindingImpl;
import app.binding.ListBindingImpl;
import app.binding.ShareItemBinding;
import app.binding.PreviewBinding;
import app.binding.CropBinding;
import app.binding.TabBinding;
import app.binding.ListBinding;
import app.binding.MeituFilterBinding;
import app.binding.FilterButtonBinding;
import app.binding.ColorPickerBinding;
import app.binding.FilterItemBinding;

import app.pet.ActionDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.ZoomView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.libmeitu.widget.ColorPickerBar;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

import androidx.databinding.DataBinderMapper;

import app.databinding.BindingMapper;
import app.databinding.BindingUtil2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * "not registered" in getDataBinder; each value needs its own case in the switch there, or a
     * registered layout would fall through to the final null.
     */
    private static final int LAYOUT_ACTIVITYAIPHOTO = 1;
    private static final int LAYOUT_ACTIVITYMEITUMAIN = 2;
    private static final int LAYOUT_ACTIVITYMEITUSHARE = 3;
    private static final int LAYOUT_FRAGMENTAIPHOTOMAIN = 4;
    private static final int LAYOUT_FRAGMENTAIPHOTOPROCESS = 5;
    private static final int LAYOUT_FRAGMENTAIPHOTORESULT = 6;
    private static final int LAYOUT_FRAGMENTMEITUCROP = 7;
    private static final int LAYOUT_FRAGMENTMEITUEMOJI = 8;
    private static final int LAYOUT_FRAGMENTMEITUEMOJICHILD = 9;
    private static final int LAYOUT_FRAGMENTMEITUFILTER = 10;
    private static final int LAYOUT_FRAGMENTMEITUMAIN = 11;
    private static final int LAYOUT_FRAGMENTMEITUNOTHING = 12;
    private static final int LAYOUT_FRAGMENTMEITUTEXT = 13;
    private static final int LAYOUT_ITEMAISTYLELIST = 14;
    private static final int LAYOUT_ITEMMEITUEMOJILIST = 15;
    private static final int LAYOUT_ITEMMEITUFILTERHEAD = 16;
    private static final int LAYOUT_ITEMMEITUFILTERLIST = 17;
    private static final int LAYOUT_ITEMMEITUIMAGELIST = 18;

    /**
     * Capacity matches the 18 layouts and 11 aliases registered below. Entries map framework layout
     * ids to the local constants 1 to 18.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Keys are R.layout ids and values are the local constants; a value repeats only through
        // the alias block below, so several keys can lead to the same switch case.
        layoutIds.put(R.layout.activity_aiphoto, LAYOUT_ACTIVITYAIPHOTO);
        layoutIds.put(R.layout.activity_meitu_main, LAYOUT_ACTIVITYMEITUMAIN);
        layoutIds.put(R.layout.activity_meitu_share, LAYOUT_ACTIVITYMEITUSHARE);
        layoutIds.put(R.layout.fragment_aiphoto_main, LAYOUT_FRAGMENTAIPHOTOMAIN);
        layoutIds.put(R.layout.fragment_aiphoto_process, LAYOUT_FRAGMENTAIPHOTOPROCESS);
        layoutIds.put(R.layout.fragment_aiphoto_result, LAYOUT_FRAGMENTAIPHOTORESULT);
        layoutIds.put(R.layout.fragment_meitu_crop, LAYOUT_FRAGMENTMEITUCROP);
        layoutIds.put(R.layout.fragment_meitu_emoji, LAYOUT_FRAGMENTMEITUEMOJI);
        layoutIds.put(R.layout.fragment_meitu_emoji_child, LAYOUT_FRAGMENTMEITUEMOJICHILD);
        layoutIds.put(R.layout.fragment_meitu_filter, LAYOUT_FRAGMENTMEITUFILTER);
        layoutIds.put(R.layout.fragment_meitu_main, LAYOUT_FRAGMENTMEITUMAIN);
        layoutIds.put(R.layout.fragment_meitu_nothing, LAYOUT_FRAGMENTMEITUNOTHING);
        layoutIds.put(R.layout.fragment_meitu_text, LAYOUT_FRAGMENTMEITUTEXT);
        layoutIds.put(R.layout.item_ai_style_list, LAYOUT_ITEMAISTYLELIST);
        layoutIds.put(R.layout.item_meitu_emoji_list, LAYOUT_ITEMMEITUEMOJILIST);
        layoutIds.put(R.layout.item_meitu_filter_head, LAYOUT_ITEMMEITUFILTERHEAD);
        layoutIds.put(R.layout.item_meitu_filter_list, LAYOUT_ITEMMEITUFILTERLIST);
        layoutIds.put(R.layout.item_meitu_image_list, LAYOUT_ITEMMEITUIMAGELIST);
        // The module's classes inflate these aliases (res/values/layouts.xml); an alias has its own id.
        layoutIds.put(R.layout.activity_ai_photo, LAYOUT_ACTIVITYAIPHOTO);
        // An alias reaches the same case as its target, so the tag check there still expects the
        // target's name: R.layout.activity_main resolves to 2 and its root must carry
        // "layout/activity_meitu_main_0".
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMEITUMAIN);
        layoutIds.put(R.layout.fragment_ai_photo_main, LAYOUT_FRAGMENTAIPHOTOMAIN);
        layoutIds.put(R.layout.fragment_ai_photo_process, LAYOUT_FRAGMENTAIPHOTOPROCESS);
        layoutIds.put(R.layout.fragment_ai_photo_result, LAYOUT_FRAGMENTAIPHOTORESULT);
        // crop_panel, tab_panel and filter_panel select the crop, emoji and filter cases;
        // activity_meitu_share, fragment_meitu_emoji_child and all five item layouts have no
        // alias, so only their own ids reach those cases.
        layoutIds.put(R.layout.crop_panel, LAYOUT_FRAGMENTMEITUCROP);
        layoutIds.put(R.layout.tab_panel, LAYOUT_FRAGMENTMEITUEMOJI);
        layoutIds.put(R.layout.filter_panel, LAYOUT_FRAGMENTMEITUFILTER);
        layoutIds.put(R.layout.fragment_filter, LAYOUT_FRAGMENTMEITUMAIN);
        layoutIds.put(R.layout.fragment_noting, LAYOUT_FRAGMENTMEITUNOTHING);
        layoutIds.put(R.layout.fragment_text_layout, LAYOUT_FRAGMENTMEITUTEXT);
    }

    /**
     * Builds a new two-element list on every call, with the base-adapters mapper first and the
     * core module's mapper second; nothing is cached between calls.
     */
    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garlador.client.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null when layoutId is not in layoutIds. For a registered id the root view must carry
     * a tag, or a RuntimeException is thrown. That tag must also equal the single string its case
     * accepts, or an IllegalArgumentException names the layout and the tag received. Example:
     * R.layout.crop_panel maps to 7, so the view's tag must be "layout/fragment_meitu_crop_0".
     */
    @Override
    public final BindingUtil2 getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A missing key yields 0, which no constant uses, so this test separates registered
        // layouts from foreign ones without throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check runs before the switch, so an untagged view fails with the same
            // message whatever the layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAIPHOTO: {
                    // Only the "_0" tag is accepted; any other string on this root, such as one
                    // ending in "_1", falls through to the exception below.
                    if ("layout/activity_aiphoto_0".equals(tag)) {
                        // Two slots are mapped: index 0 is cast to the root ConstraintLayout and
                        // index 1 to the Toolbar, so a change to the layout's tagged views means
                        // changing this count and these indexes together.
                        Object[] bindings = BindingUtil2.mapBindings(view, 2, null, LayoutBindingSmall.viewIdMap);
                        Toolbar toolbar = (Toolbar) bindings[1];
                        LayoutBindingSmall binding = new LayoutBindingSmall(1, view, null);
                        // -1L sets all 64 bits of the mask, so every flag is raised before
                        // invalidateAll runs.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The binding is linked to its root view only after the child marker tags
                        // are cleared and before invalidateAll is called.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_aiphoto is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEITUMAIN: {
                    if ("layout/activity_meitu_main_0".equals(tag)) {
                        // Ten slots are mapped: index 0 is the root ConstraintLayout and indexes 1
                        // to 9 hold the tagged children cast below, so the constructor order must
                        // follow these casts rather than the index order.
                        Object[] bindings = BindingUtil2.mapBindings(view, 10, null, ImageEditBindingImpl.viewIdMap);
                        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[6];
                        ToolBar toolBar = (ToolBar) bindings[9];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[5];
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[7];
                        ProgressBar progressBar = (ProgressBar) bindings[3];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
                        StickerView stickerView = (StickerView) bindings[2];
                        Toolbar toolbar = (Toolbar) bindings[8];
                        ZoomView zoomView = (ZoomView) bindings[1];
                        ImageEditBindingImpl binding = new ImageEditBindingImpl(null, view, bottomLayout, toolBar,
                                firstImage, secondImage, progressBar, stickerView, toolbar, zoomView);
                        binding.dirtyFlags = -1L;
                        // Clears the marker tags that mapBindings used to find these views, so
                        // later getTag calls on them no longer return layout strings.
                        binding.progressBar.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.stickerView.setTag(null);
                        binding.zoomView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_meitu_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEITUSHARE: {
                    if ("layout/activity_meitu_share_0".equals(tag)) {
                        // Seven slots are mapped. The NestedScrollView at index 0 is the root, and
                        // the image view at index 1 is the only child passed to the constructor
                        // with the root view.
                        Object[] bindings = BindingUtil2.mapBindings(view, 7, null, SingleImageBindingImpl.viewIdMap);
                        MaterialButton firstButton = (MaterialButton) bindings[5];
                        MaterialButton secondButton = (MaterialButton) bindings[4];
                        MaterialButton thirdButton = (MaterialButton) bindings[6];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        SingleImageBindingImpl binding = new SingleImageBindingImpl(null, view, imageView);
                        binding.dirtyFlags = -1L;
                        ((AppCompatImageView) binding.target).setTag(null);
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_meitu_share is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAIPHOTOMAIN: {
                    if ("layout/fragment_aiphoto_main_0".equals(tag)) {
                        // The constructor receives only the root view, so no child lookup or tag
                        // clearing is done in this method for this layout.
                        return new ListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_aiphoto_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAIPHOTOPROCESS: {
                    if ("layout/fragment_aiphoto_process_0".equals(tag)) {
                        // Six slots; index 0 is the root ConstraintLayout whose tag is cleared
                        // below, and the binding is built from the root plus indexes 2, 4, 5 and 1
                        // in that order.
                        Object[] bindings = BindingUtil2.mapBindings(view, 6, null, ShareItemBinding.VIEWS_WITH_IDS);
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                        AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                        AppCompatImageView secondImage = (AppCompatImageView) bindings[3];
                        AppCompatImageView thirdImage = (AppCompatImageView) bindings[5];
                        AppCompatTextView textView = (AppCompatTextView) bindings[1];
                        ShareItemBinding binding = new ShareItemBinding(null, view, contentLayout, firstImage,
                                thirdImage, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_aiphoto_process is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAIPHOTORESULT: {
                    if ("layout/fragment_aiphoto_result_0".equals(tag)) {
                        return new PreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_aiphoto_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUCROP: {
                    if ("layout/fragment_meitu_crop_0".equals(tag)) {
                        // Eleven slots: 0 is the root, 1 the crop view, 2 the progress bar and 3
                        // the options layout. Indexes 4 to 9 are six text views, passed to the
                        // constructor in the order 7, 8, 9, 6, 4, 5, and 10 is the button.
                        Object[] bindings = BindingUtil2.mapBindings(view, 11, null, CropBinding.VIEWS_WITH_IDS);
                        MaterialButton button = (MaterialButton) bindings[10];
                        AppCompatTextView firstText = (AppCompatTextView) bindings[7];
                        AppCompatTextView secondText = (AppCompatTextView) bindings[8];
                        AppCompatTextView thirdText = (AppCompatTextView) bindings[9];
                        AppCompatTextView fourthText = (AppCompatTextView) bindings[6];
                        AppCompatTextView fifthText = (AppCompatTextView) bindings[4];
                        AppCompatTextView sixthText = (AppCompatTextView) bindings[5];
                        ConstraintLayout optionsLayout = (ConstraintLayout) bindings[3];
                        CropImageView cropImageView = (CropImageView) bindings[1];
                        ProgressBar progressBar = (ProgressBar) bindings[2];
                        CropBinding binding = new CropBinding(null, view, button, firstText, secondText, thirdText,
                                fourthText, fifthText, sixthText, optionsLayout, cropImageView, progressBar);
                        binding.dirtyFlags = -1L;
                        binding.cropView.setTag(null);
                        binding.progressBar.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUEMOJI: {
                    if ("layout/fragment_meitu_emoji_0".equals(tag)) {
                        // The emoji panel and its child page are built directly from the root
                        // view, and each rejects any tag other than its own "_0" string.
                        return new TabBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUEMOJICHILD: {
                    if ("layout/fragment_meitu_emoji_child_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_emoji_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUFILTER: {
                    if ("layout/fragment_meitu_filter_0".equals(tag)) {
                        // Eight slots, located with the sViewsWithIds table this binding class
                        // exposes. Index 0 is the root; 1 to 7 are the preview image, seek bar,
                        // image view, recycler view, progress bar, layout and button.
                        Object[] bindings = BindingUtil2.mapBindings(view, 8, null, MeituFilterBinding.sViewsWithIds);
                        MaterialButton button = (MaterialButton) bindings[7];
                        ConstraintLayout layout = (ConstraintLayout) bindings[6];
                        ShapeableImageView previewImage = (ShapeableImageView) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                        ProgressBar progressBar = (ProgressBar) bindings[5];
                        RecyclerView recyclerView = (RecyclerView) bindings[4];
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[2];
                        MeituFilterBinding binding = new MeituFilterBinding(null, view, button, layout, previewImage,
                                imageView, progressBar, recyclerView, seekBar);
                        // The seek-bar listener is built from the binding and the integer 8. It is
                        // assigned before the tags are cleared and invalidateAll is called, so it
                        // is already set when that call runs.
                        binding.seekBarListener = new ActionDispatcher(binding, 8);
                        // This class names its mask mDirtyFlags rather than dirtyFlags, but the
                        // value is the same: all bits set.
                        binding.mDirtyFlags = -1L;
                        binding.thumbnailImage.setTag(null);
                        binding.imageView.setTag(null);
                        binding.progressBar.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.recyclerView.setTag(null);
                        binding.seekBar.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUMAIN: {
                    if ("layout/fragment_meitu_main_0".equals(tag)) {
                        return new FilterButtonBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUNOTHING: {
                    if ("layout/fragment_meitu_nothing_0".equals(tag)) {
                        // A single slot with no id table, so only the root ConstraintLayout at
                        // index 0 is mapped, and its tag is cleared below.
                        Object[] bindings = BindingUtil2.mapBindings(view, 1, null, null);
                        // Built from the root view and the integers 1 and 2, with no child views
                        // passed.
                        VariantBinding binding = new VariantBinding(null, view, 1, 2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_nothing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEITUTEXT: {
                    if ("layout/fragment_meitu_text_0".equals(tag)) {
                        // Three slots with no id table: the root layout at 0, the edit text at 1
                        // and the colour picker at 2, each passed to the constructor and cleared
                        // below.
                        Object[] bindings = BindingUtil2.mapBindings(view, 3, null, null);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ColorPickerBar colorPickerBar = (ColorPickerBar) bindings[2];
                        AppCompatEditText editText = (AppCompatEditText) bindings[1];
                        ColorPickerBinding binding = new ColorPickerBinding(null, view, rootLayout, colorPickerBar,
                                editText);
                        binding.mDirtyFlags = -1L;
                        binding.layout.setTag(null);
                        binding.colorPicker.setTag(null);
                        binding.text.setTag(null);
                        // attaches the binding to its root view
                        view.setTag(2131362079, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_meitu_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAISTYLELIST: {
                    if ("layout/item_ai_style_list_0".equals(tag)) {
                        // Four of the five item layouts share ItemBindingImpl2 and differ only in
                        // the integer passed with the view: 14, 15, 16 and 17 for the style,
                        // emoji, filter list and image list items.
                        return new ItemBindingImpl2(view, 14);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_style_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEITUEMOJILIST: {
                    if ("layout/item_meitu_emoji_list_0".equals(tag)) {
                        return new ItemBindingImpl2(view, 15);
                    }
                    throw new IllegalArgumentException("The tag for item_meitu_emoji_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEITUFILTERHEAD: {
                    if ("layout/item_meitu_filter_head_0".equals(tag)) {
                        // The filter header is the only item layout with its own binding class,
                        // built from the root view alone.
                        return new FilterItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_meitu_filter_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEITUFILTERLIST: {
                    if ("layout/item_meitu_filter_list_0".equals(tag)) {
                        return new ItemBindingImpl2(view, 16);
                    }
                    throw new IllegalArgumentException("The tag for item_meitu_filter_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEITUIMAGELIST: {
                    if ("layout/item_meitu_image_list_0".equals(tag)) {
                        return new ItemBindingImpl2(view, 17);
                    }
                    throw new IllegalArgumentException("The tag for item_meitu_image_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since every stored value from 1
        // to 18 has a case that either returns or throws.
        return null;
    }

    /**
     * Takes an array of root views and returns null for an empty array. For a registered id it
     * checks only views[0] for a tag and throws when it is missing. Every path that does not throw
     * returns null, so no binding is produced here for any layout.
     */
    @Override
    public final BindingUtil2 getDataBinderForViews(View[] views, int layoutId) {
        // The empty check comes before views[0] is read, so an empty array can never cause an
        // index exception.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as getDataBinder; an unregistered id skips the tag check and goes straight
        // to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
