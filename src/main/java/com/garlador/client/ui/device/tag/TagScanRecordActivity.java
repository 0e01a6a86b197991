/*
 * Lists a tag's scan records in a RecyclerView backed by TagDetailViewModel. Until the cache key
 * guide_tag_scan_history_2 holds 1, onCreate shows a guide card whose record is a sample built
 * from the cached last location (or fixed coordinates), the current time and an example owner
 * name, bound through itemBinding. From API 29 the list and the guide text are pushed up by the
 * navigation-bar height.
 */
package com.garlador.client.ui.device.tag;

import app.paging.ui.BaseActivity;
import app.paging.ui.DataBindingActivity;
import app.ui.binding.BaseListBinding;
import app.share.DialogClickListener;
import device.DeviceUtil;
import app.device.tag.TagDetailViewModel;
import app.device.tag.TagRecordItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.TagRecordEntity;

public class TagScanRecordActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final int onLayout() {
        return R.layout.base_list;
    }

    @Override
    public final Class onViewModel() {
        return TagDetailViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConstraintLayout.LayoutParams) ((BaseListBinding) binding).toolbar.getLayoutParams()).topMargin = DeviceUtil.getStatusBarHeight();
        ((BaseListBinding) binding).recyclerList.setLayoutManager(new LinearLayoutManager(this));

        int state = AppCache.getInstance().getInt("guide_tag_scan_history_2");
        // The same value 1 serves as detailText's view tag and as the sample record's GPS type.
        Integer guideTag = 1;
        if (state != 1) {
            ((BaseListBinding) binding).dividerView.setVisibility(View.VISIBLE);
            ((BaseListBinding) binding).titleText.setVisibility(View.VISIBLE);
            ((BaseListBinding) binding).iconImage.setVisibility(View.VISIBLE);
            ((BaseListBinding) binding).detailText.setVisibility(View.VISIBLE);
            ((BaseListBinding) binding).detailText.setTag(guideTag);
            ((BaseListBinding) binding).detailText.setOnClickListener(new DialogClickListener(this, 24));
            TagRecordEntity guideRecord = new TagRecordEntity();
            AppCache helper = AppCache.getInstance();
            Double latitude = (Double) helper.getObject("location_lat", Double.class);
            Double longitude = (Double) helper.getObject("location_lng", Double.class);
            // If either coordinate is missing, both are replaced with the fixed pair, so a cached
            // value is never mixed with a fallback one.
            if (latitude == null || longitude == null) {
                latitude = 33.953226;
                longitude = -118.213246;
            }
            guideRecord.setLat(latitude.doubleValue());
            guideRecord.setLng(longitude.doubleValue());
            guideRecord.setGpsType(guideTag);
            // The sample record is stamped with the current time, so each time the guide appears
            // it shows a fresh timestamp.
            guideRecord.setTime(System.currentTimeMillis());
            guideRecord.setNickName(getString(R.string.example_owner));
            // The image URL comes from the view model; the third constructor argument is left
            // null.
            TagRecordItem guideItem = new TagRecordItem(((TagDetailViewModel) viewModel).getImageUrl(), guideRecord, null);
            // The sample is selected and shown in the guide's record card, above the loaded records.
            guideItem.setSelected(true);
            ((BaseListBinding) binding).itemBinding.setVariable(DataBindingActivity.VIEW_MODEL_VARIABLE, guideItem);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View recyclerList = ((BaseListBinding) binding).recyclerList;
            int paddingLeft = recyclerList.getPaddingLeft();
            int paddingTop = ((BaseListBinding) binding).recyclerList.getPaddingTop();
            int paddingRight = ((BaseListBinding) binding).recyclerList.getPaddingRight();
            int paddingBottom = ((BaseListBinding) binding).recyclerList.getPaddingBottom();
            int bottom = paddingBottom + DeviceUtil.getNavigationBarHeight();
            recyclerList.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
            ((BaseListBinding) binding).recyclerList.setClipToPadding(false);
            // The guide's detail text gets the same navigation-bar offset as a bottom margin, so
            // it stays above the bar; the params object is changed in place.
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) ((BaseListBinding) binding).detailText.getLayoutParams());
            params.bottomMargin += DeviceUtil.getNavigationBarHeight();
        }
    }
}
