/*
 * Shows a member's badges. onCreate sets up the window and views, configures the list through
 * SessionManager, and observes the view model's selection for this activity's lifecycle.
 */
package com.garlador.client.ui.badges;

import app.aichat.ResultObserver;
import app.badge.MemberViewModel;
import app.paging.ui.BaseActivity;
import app.ui.popup.BlurGradientPopup;
import app.ui.binding.RecyclerItemBinding;
import app.session.SessionManager;

import com.garlador.client.R;

import android.os.Bundle;

public class MemberBadgesActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_badges;
    }

    @Override
    public final Class getViewModelClass() {
        return MemberViewModel.class;
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
        initWindow();
        initViews();
        // The shared SessionManager helper configures the list before any selection arrives.
        SessionManager.setupRecyclerView(((RecyclerItemBinding) binding).list);
        ((MemberViewModel) viewModel).selection.observe(this, new ResultObserver(this, DEFAULT_VALUE + 13));
    }

    /**
     * Public and never assigned in this class, so it stays null unless other code sets it.
     */
    public BlurGradientPopup popup;
}
