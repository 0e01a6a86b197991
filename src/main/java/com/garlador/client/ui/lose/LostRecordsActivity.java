package com.garlador.client.ui.lose;

import app.paging.ui.BaseActivity;

import app.ralbevia.RalbeViaListViewModel;

/**
 * List of lost-pet records. All behaviour comes from RalbeViaListViewModel and its layout.
 */
public class LostRecordsActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final Class getViewModelClass() {
        return RalbeViaListViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558486;
    }
}
