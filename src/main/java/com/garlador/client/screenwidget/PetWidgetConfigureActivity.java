package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.databinding.BindingUtil2;
import app.pets.PetItem;
import app.pets.SelectionListener;
import app.ui.binding.ShopHeaderBinding;
import app.paging.ui.BaseActivity;
import app.widget.PetListViewModel;
import app.widget.WidgetConfigClickListener;

/**
 * Opened by the launcher when a pet widget is placed: the member picks the pet the widget shows.
 * Leaving without confirming cancels the widget.
 */
public class PetWidgetConfigureActivity extends BaseActivity<BindingUtil2, PetListViewModel> implements SelectionListener {
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose;
    }

    @Override
    public Class getViewModelClass() {
        return PetListViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        ((PetListViewModel) viewModel).setListener(this);
    }

    /** OK (disabled in the layout) is enabled while a pet is picked. */
    @Override
    public void onItemSelected(PetItem item, View view) {
        ((ShopHeaderBinding) binding).actionButton.setEnabled(!((PetListViewModel) viewModel).getSelectedPets().isEmpty());
    }

    /** The OK button (onClick in the layout): stores the chosen pet for this widget and refreshes the widgets. */
    public void onOK(View view) {
        new WidgetConfigClickListener(this).onClick(view);
    }

    /** The close button: leaves without a pet, so the widget is cancelled. */
    public void onClose(View view) {
        finish();
    }
}
