/*
 * Binds the pets list layout to JallaVioViewModel; the rest of the setup comes from BaseActivity
 * through these two overrides.
 */
package com.garlador.client.ui.post;

import app.detail.JallaVioViewModel;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class PostPetsListActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_post_pets_list;
    }

    @Override
    public final Class getViewModelClass() {
        return JallaVioViewModel.class;
    }
}
