/*
 * Click handler that passes the click and its view to the tag record item's dispatchClick.
 */
package app.ui.binding;

import android.view.View;

import app.device.tag.TagRecordItem;

public final class ViewClickListener6 implements android.view.View.OnClickListener {

    public TagRecordItem viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.dispatchClick(view);
    }
}
