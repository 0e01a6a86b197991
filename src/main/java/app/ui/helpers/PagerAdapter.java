package app.ui.helpers;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片预览页的 ViewModel：按 "params"（ImageViewerItem 的 JSON）给出的图片列表和起始位置分页显示，
 * 点击图片切换工具栏的显示。
 */
public class PagerAdapter extends OwnerBoundViewModel {

    /** The page shown; the pager keeps it current. */
    public int currentPosition;

    public final List<String> urls;

    public final List<AttachmentItem> items = new ArrayList<>();

    /** True once the current image was saved. */
    public final MutableLiveData<Boolean> imageSaved = new MutableLiveData<>(Boolean.FALSE);

    /** True while the bars are hidden. */
    public final MutableLiveData<Boolean> visibility = new MutableLiveData<>(Boolean.FALSE);

    /** Turns true when a menu action was taken, so the menu closes. */
    public final MutableLiveData<Boolean> previewAction = new MutableLiveData<>(Boolean.FALSE);

    public MultiTypeAdapter imageAdapter;

    public PagerAdapter(SavedStateHandle savedStateHandle) {
        String params = savedStateHandle.get("params");
        ImageViewerItem viewerItem = params == null ? null : GsonHelper.gson.fromJson(params, ImageViewerItem.class);
        urls = viewerItem == null || viewerItem.urls == null ? Collections.emptyList() : viewerItem.urls;
        currentPosition = viewerItem == null ? 0 : Math.max(0, Math.min(viewerItem.position, Math.max(0, urls.size() - 1)));
        for (String url : urls) {
            items.add(new AttachmentItem(url, this));
        }
    }

    public final List<AttachmentItem> getItems() {
        return items;
    }

    /** The stored path of the image shown, or null when there is none. */
    public final String getImagePath() {
        return currentPosition < urls.size() ? urls.get(currentPosition) : null;
    }

    /** Where the image shown can be loaded from. */
    public final String getCurrentImageUrl() {
        return currentPosition < items.size() ? items.get(currentPosition).getPreviewUrl() : null;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new MultiTypeAdapter(1);
            imageAdapter.submitList(items);
        }
        return imageAdapter;
    }

    public final BaseItemAdapter getImageAdapter() {
        return createAdapter();
    }

    public final BaseItemAdapter getAdapter() {
        return createAdapter();
    }

    /** A tap on an image shows or hides the bars. */
    public void onClick(View view) {
        Boolean hidden = visibility.getValue();
        visibility.setValue(hidden == null || !hidden);
    }

    /**
     * The save item of the menu was chosen: the menu closes and the image shown is saved to the
     * gallery (AnimationCallbacks mode 0 is that save, run here without waiting for a frame of
     * the closing menu).
     */
    public void onSave(View view) {
        previewAction.setValue(Boolean.TRUE);
        new AnimationCallbacks(0, this, view).onAnimationStart(null);
    }
}
