/*
 * Opens the clicked tag record's coordinates in a map app through a geo URI view intent. Nothing
 * happens when either coordinate is missing or zero.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.device.tag.TagRecordItem;
import app.paging.ui.ClickableItem;
import com.garlador.client.db.entity.TagRecordEntity;

public final class LocationOpenListener implements View.OnClickListener {
    public TagRecordItem target;

    @Override
    public void onClick(View view) {
        // target must be set and its item must be a TagRecordEntity, otherwise the casts below
        // throw.
        ClickableItem record = this.target;
        // Only open the map when both coordinates are present and non-zero
        if (((TagRecordEntity) record.item).getLat() != null && ((TagRecordEntity) record.item).getLat().doubleValue() != 0.0
                && ((TagRecordEntity) record.item).getLng() != null && ((TagRecordEntity) record.item).getLng().doubleValue() != 0.0) {
            Context context = view.getContext();
            double latitude = ((TagRecordEntity) record.item).getLat();
            double longitude = ((TagRecordEntity) record.item).getLng();
            // For example, lat 12.5 and lng 45.25 produce the URI geo:0,0?q=12.5,45.25.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("geo:0,0?q=" + latitude + "," + longitude));
            // Starting only when an activity resolves avoids ActivityNotFoundException on devices
            // that have no handler.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
