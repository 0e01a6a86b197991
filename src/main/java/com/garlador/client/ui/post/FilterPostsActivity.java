/*
 * Shows a post list backed by PostDetailPresenter and offers a static entry point that opens a
 * post web route for either a user or a pet. onCreate moves the toolbar below the status bar and,
 * from API 29, pads the list's bottom by the navigation bar height.
 */
package com.garlador.client.ui.post;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.dateformat.GsonHelper;

import app.detail.PickerActivity;

import app.detail.PostDetailPresenter;

import app.ui.binding.HomeHeaderBinding;

import app.util3.WebNavigator;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import device.DeviceUtil;

import com.garlador.client.R;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;

public class FilterPostsActivity extends PickerActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * A non-null user always wins; the pet route is used only when user is null, and the pet is
     * serialized even if it is null as well, which Gson writes as JSON null.
     */
    public static void openFilter(View view, UserEntity user, PostPetTagsEntity pet) {
        if (user != null) {
            WebNavigator.openWithParam("https://www.petsite.example/app/post/user", "params", GsonHelper.gson.toJson(user), view);
        } else {
            WebNavigator.openWithParam("https://www.petsite.example/app/post/pet", "params", GsonHelper.gson.toJson(pet), view);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_posts;
    }

    @Override
    public final Class getViewModelClass() {
        return PostDetailPresenter.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the toolbar's parent to be a ConstraintLayout; the margin is changed
        // in place before the first layout.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((HomeHeaderBinding) binding).toolbar.getLayoutParams();

        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        F().o(((PostDetailPresenter) viewModel).postId != null);

        // Below API 29 the list keeps its layout padding; from 29 its bottom padding grows by the
        // navigation bar height so the last items can scroll above that bar.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }

        ((HomeHeaderBinding) binding).contentList.setPadding(((HomeHeaderBinding) binding).contentList.getPaddingLeft(),
                ((HomeHeaderBinding) binding).contentList.getPaddingTop(),
                ((HomeHeaderBinding) binding).contentList.getPaddingRight(),
                ((HomeHeaderBinding) binding).contentList.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }
}
