/*
 * Row model for one scan record. It tracks selection and, the first time it is selected, resolves
 * the record's coordinates into a readable address.
 */
package app.device.tag;

import app.dateformat.LocationHelper;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;

import android.location.Address;
import android.location.Location;

import com.garlador.client.db.entity.TagRecordEntity;

import java.util.Iterator;
import java.util.List;

public final class TagRecordItem extends ClickableItem {
    public boolean selected = false;
    public String address;
    public final String imageUrl;
    public String featureName;

    public TagRecordItem(String previewUrl, TagRecordEntity data, TagDetailViewModel viewModel) {
        super(data, viewModel);
        this.imageUrl = previewUrl;
    }

    public final void setSelected(boolean selected) {
        // Setting the same value again does nothing, so no change is raised.
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(295);
            if (this.selected) {
                notifyChange(349);
                // The lookup runs only while address is still null, and only when latitude and
                // longitude are both present and non-zero. A record at latitude 0 is never
                // resolved.
                if (address == null && ((TagRecordEntity) item).getLat() != null && ((TagRecordEntity) item).getLat() != 0 && ((TagRecordEntity) item).getLng() != null && ((TagRecordEntity) item).getLng() != 0) {
                    Location location = new Location("gps");
                    location.setLatitude(((TagRecordEntity) item).getLat());
                    location.setLongitude(((TagRecordEntity) item).getLng());
                    List addresses = LocationHelper.getAddresses(AndroidUtils.app, location);
                    if (addresses != null) {
                        Iterator it = addresses.iterator();
                        // Each address overwrites the feature name and the first address line
                        // until one has a non-empty feature name; otherwise the last address's
                        // values remain.
                        while (it.hasNext()) {
                            Address address1 = (Address) it.next();
                            this.featureName = address1.getFeatureName();
                            address = address1.getAddressLine(0);
                            String featureName = this.featureName;
                            if (featureName != null && !featureName.isEmpty()) {
                                break;
                            }
                        }
                        // Changes are raised only when the lookup returned a list, even an empty
                        // one.
                        notifyChange(5);
                        notifyChange(132);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
