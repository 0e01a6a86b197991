/*
 * Lets the user pick a reason for a report. showReasonOption builds one PopupDialog over the
 * activity's view model the first time, starts loading reasons and observes the popup's selection.
 * Later taps reuse that popup and its loaded list. onOK copies the selected entity into the view
 * model and notifies bindings; onClose only dismisses.
 */
package com.garlador.client.ui.art;

import app.aichat.ResultObserver;
import app.paging.ui.BaseActivity;
import app.ui.binding.ContentListBinding;
import app.dispatch.PopupDialog;
import app.ui3.ReportReasonViewModel;

import com.garlador.client.R;
import com.garlador.client.db.entity.ReportReasonEntity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

public class PostsReportActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public final Class getViewModelClass() {
        return ReportReasonViewModel.class;
    }

    public PopupDialog popup;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReportReasonViewModel) viewModel).loading.observe(this, new ResultObserver(this, DEFAULT_VALUE + 7));
    }

    public void onClose(View view) {
        // Before any popup has been shown the field is null and nothing happens.
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void onOK(View view) {
        // Acts only while the popup is visible; otherwise the tap is ignored.
        if (popup != null && popup.isShowing()) {
            ReportReasonViewModel viewModel1 = (ReportReasonViewModel) viewModel;
            ReportReasonEntity reason = (ReportReasonEntity) viewModel1.getSelected();
            // Choosing the reason already set fires no notification; the popup just closes.
            if (!reason.equals(viewModel1.reason)) {
                viewModel1.reason = reason;
                // Notify bindings of the changed reason and, once, of the first selection
                viewModel1.notifyChange(275);
                if (!viewModel1.checked) {
                    viewModel1.checked = true;
                    viewModel1.notifyChange(354);
                }
            }
            popup.dismiss();
        }
    }

    public void showReasonOption(View view) {
        if (popup == null) {
            // Created once: the error text is set, the empty text hidden and loading started, and
            // later taps skip this block.
            popup = new PopupDialog(this, (ReportReasonViewModel) viewModel, DEFAULT_VALUE + 21);
            ((ContentListBinding) popup.binding).errorText.setText(R.string.load_report_error);
            ((ContentListBinding) popup.binding).emptyText.setVisibility(View.GONE);
            ((ReportReasonViewModel) popup.viewModel).load();
            ((ReportReasonViewModel) popup.viewModel).selectedLiveData.observe(this, new ResultObserver(popup, DEFAULT_VALUE + 6));
        }
        // Repeated taps while the popup is open do nothing.
        if (popup.isShowing()) {
            return;
        }
        popup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}
