/*
 * Observes Boolean LiveData for the image update activity, and false values do nothing. Type 0
 * finishes the activity on true. Any other type, on true, checks the cached VIP quota and either
 * shows a limit toast or opens the multi-image picker as request 17 with the current images
 * preselected.
 */
package app.camera2;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.bridge.MultiBridge;
import app.paging.ui.AppConfig;
import app.pets2.UserRepository;
import app.pets2.VipInfo;
import app.util3.AndroidUtils;
import app.view.ImagePickerHelper;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.ui.camera.ImageUpdateActivity;

import picker.PickerConfig;

import java.util.ArrayList;

public final class ImageUploadObserver implements Observer {
    public final int type;
    public final ImageUpdateActivity activity;

    public ImageUploadObserver(ImageUpdateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        switch (type) {
            default:
                if (value) {
                    // getClass here only throws NullPointerException if the instance is null.
                    UserRepository.getInstance().getClass();
                    // The cached VIP info, keyed by "user_vip_info" plus the member id, is read
                    // only when AppConfig.firstLaunch is true; otherwise it stays null and nothing
                    // happens.
                    VipInfo vipInfo = AppConfig.firstLaunch
                            ? (VipInfo) AppCache.getInstance().getObject("user_vip_info"
                                            + UserRepository.getOnlineUser().getMemberId(),
                                    VipInfo.class)
                            : null;
                    if (vipInfo != null) {
                        // The float cast keeps the ratio fractional: 7 of 10 gives 0.7 and opens
                        // the picker, while 10 of 10 gives 1 and shows the toast. A capacity of 0
                        // with any published count above 0 also shows the toast.
                        if ((float) vipInfo.cntPublished / vipInfo.cntCapacity >= 1) {
                            // For language tags starting with "ja", the format arguments are
                            // passed as capacity then published; otherwise they are published then
                            // capacity.
                            if (AndroidUtils.getLanguageTag().startsWith("ja")) {
                                Toast.makeText(activity,
                                                String.format(AndroidUtils
                                                                .getString((int) R.string.pets_warning),
                                                        (int) vipInfo.cntCapacity,
                                                        (int) vipInfo.cntPublished),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(activity,
                                                String.format(AndroidUtils
                                                                .getString((int) R.string.pets_warning),
                                                        (int) vipInfo.cntPublished,
                                                        (int) vipInfo.cntCapacity),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            MultiBridge bridge = ImagePickerHelper.create();
                            PickerConfig config = (PickerConfig) bridge.target;
                            config.cameraEnabled = false;
                            config.singleMode = false;
                            config.multiMode = true;
                            ImageUpdateViewModel viewModel = (ImageUpdateViewModel) activity.viewModel;
                            // The current image paths become the picker's selected paths, so they
                            // show as already chosen.
                            int size = viewModel.images.size();
                            ArrayList<String> imageList = new ArrayList<>(size);
                            for (int i = 0; i < size; i++) {
                                imageList.add(
                                        ((Uri) viewModel.images.get(i)).getPath());
                            }
                            config.selectedPaths = imageList;
                            // The picker limit is fixed at 9, the same as the view model's default
                            // maxCount.
                            config.maxCount = 9;
                            bridge.launchImageSelector(activity, 17);
                        }
                    }
                }
                break;
            case 0:
                if (value) {
                    activity.finish();
                }
                break;
        }
    }
}
