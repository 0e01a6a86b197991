/*
 * On click, opens a web page for editing an ID tag, sending the tag as JSON and expecting a result
 * back.
 */
package app.ui.binding;

import android.view.View;

import app.dateformat.GsonHelper;
import app.device.tag.TagDetailViewModel2;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.ui.device.tag.IDTagBindActivity;

public final class TagEditClickListener implements View.OnClickListener {

    public TagDetailViewModel2 model;

    @Override
    public void onClick(View view) {
        TagDetailViewModel2 model = this.model;

        // When the model is not editable, the click does nothing.
        if (!model.editable) {
            return;
        }

        TagDetail tag = model.tag;
        int defaultValue = IDTagBindActivity.defaultValue;
        // GsonHelper serializes the tag into the "params" argument, and 422 is the request code
        // the result returns under.
        WebNavigator.openForResult("https://www.petapp.example/app/device/id_tag/edit", "params", GsonHelper.toJson(tag), view, 422);
    }
}
