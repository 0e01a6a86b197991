/*
 * Handles request results tied to one view. accept reacts to a success value or a failure as type
 * selects, and apply passes a server response through, first saving the first page of a linked PDF
 * as a PNG. Most failure branches report the Throwable through SessionManager.showError, a
 * snackbar or a toast. Other branches open a web page, a screen or a URL, or finish the activity.
 * Many call setEnabled(true) on the view, and every branch casts obj to the type it needs.
 */
package app.dispatch;

import app.garlador.callback.FamilyListData;
import app.paging.ui.AppConfig;
import app.pets2.ProfileCard;
import app.dateformat.GsonHelper;
import device.DeviceUtil;
import dialogs.ErrorDialogs;
import app.snack.Snackbars;
import app.rx.ValueConsumer;
import app.rx.ValueMapper;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.BusinessCardTipActivity;
import com.garlador.client.ui.device.tag.TagScanRecordActivity;
import com.garlador.client.ui.familyShare.FamiliesListActivity;
import com.garlador.client.ui.familyShare.FamilyShareMainActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ResultCallbackHandler implements ValueConsumer, ValueMapper {

    /**
     * Selects the branch in accept; apply does not read it.
     */
    public final int type;
    public final View view;

    public ResultCallbackHandler(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        final View view = this.view;
        switch (this.type) {
            case 0:
                // The boolean's value makes no difference: the view is turned back on and a fixed
                // toast shows either way.
                Boolean bool = (Boolean) obj;
                view.setEnabled(true);
                Toast.makeText(view.getContext(), 2132018299, 0).show();
                return;
            case 1:
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error, view.getContext(), 0);
                return;
            case 2:
                Throwable error2 = (Throwable) obj;
                SessionManager.showError(error2, view.getContext(), 0);
                return;
            case 3:
                Throwable error3 = (Throwable) obj;
                SessionManager.showError(error3, view.getContext(), 0);
                return;
            case 4:
                Throwable error4 = (Throwable) obj;
                SessionManager.showError(error4, view.getContext(), 0);
                return;
            case 5:
                ProfileCard profileCard = (ProfileCard) obj;
                int stateNone = BusinessCardMainActivity.STATE_NONE;
                // The profile card goes to the web page as Gson JSON under the key params; the
                // view is turned back on after the page is opened.
                WebNavigator.open("https://www.garlador.com/app/business_card", "params", GsonHelper.gson.toJson(profileCard), view);
                view.setEnabled(true);
                return;
            case 6:
                Throwable error5 = (Throwable) obj;
                view.setEnabled(true);
                // This failure opens the tip screen instead of showing an error message.
                BusinessCardTipActivity.open(view);
                return;
            case 7:
                ResponseData responseData = (ResponseData) obj;
                // A 200 code with no joined family opens the family share web page with the user's
                // own family name. With at least one joined family, the families list opens
                // instead. Any other code shows the response error. The view is turned back on in
                // all three paths.
                if (responseData.getCode() == 200) {
                    if (((FamilyListData) responseData.getData()).joinedList == null || ((FamilyListData) responseData.getData()).joinedList.isEmpty()) {
                        String familyName = ((FamilyListData) responseData.getData()).myFamily.getFamilyName();
                        int familyDefault = FamilyShareMainActivity.defaultValue;
                        WebNavigator.open("https://www.garlador.com/app/familyShare/index", "familyName", familyName, view);
                    } else {
                        FamiliesListActivity.open(view);
                    }
                } else {
                    ErrorDialogs.showResponseError(responseData, view.getContext(), 0);
                }
                view.setEnabled(true);
                return;
            case 8:
                Throwable error6 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error6, view.getContext(), 0);
                return;
            case 9:
                ResponseData responseData2 = (ResponseData) obj;
                // Only a failure code is reported; a 200 response does nothing here.
                if (responseData2.getCode() != 200) {
                    ErrorDialogs.showResponseError(responseData2, view.getContext(), 0);
                }
                return;
            case 10:
                Throwable error7 = (Throwable) obj;
                SessionManager.showError(error7, view.getContext(), 0);
                return;
            case 11:
                Throwable error8 = (Throwable) obj;
                // The error itself is not shown: cases 11, 12 and 17 all show the same fixed
                // snackbar text.
                Snackbars.show(view, 2132018193, 1);
                return;
            case 12:
                Throwable error9 = (Throwable) obj;
                Snackbars.show(view, 2132018193, 1);
                return;
            case 13:
                Boolean bool2 = (Boolean) obj;
                ((Activity) view.getContext()).finish();
                return;
            case 14:
                Throwable error10 = (Throwable) obj;
                SessionManager.showError(error10, view.getContext(), 0);
                return;
            case 15:
                Throwable error11 = (Throwable) obj;
                // Shows the error's own message rather than going through SessionManager.
                Toast.makeText(view.getContext(), error11.getMessage(), 0).show();
                view.setEnabled(true);
                return;
            case 16:
                Throwable error12 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error12, view.getContext(), 0);
                return;
            case 17:
                Throwable error13 = (Throwable) obj;
                Snackbars.show(view, 2132018193, 1);
                return;
            case 18:
                Throwable error14 = (Throwable) obj;
                SessionManager.showError(error14, view.getContext(), 1);
                return;
            case 19:
                String str = (String) obj;
                // The string is appended to AppConfig.baseUrl with no separator added, so it must
                // bring its own leading slash if one is needed.
                AndroidUtils.openUri(view.getContext(), AppConfig.baseUrl + str);
                return;
            case 20:
                Throwable error15 = (Throwable) obj;
                SessionManager.showError(error15, view.getContext(), 0);
                return;
            case 21:
                Throwable error16 = (Throwable) obj;
                SessionManager.showError(error16, view.getContext(), 0);
                return;
            case 22:
            // Case 22 and every type not listed show the error with a last argument of 1.
            default:
                SessionManager.showError((Throwable) obj, view.getContext(), 1);
                return;
            case 23:
                Throwable error17 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error17, view.getContext(), 0);
                return;
            case 24:
                Throwable error18 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error18, view.getContext(), 0);
                return;
            case 25:
                ExtendedDevice extendedDevice = (ExtendedDevice) obj;
                view.setEnabled(true);
                // The device's detail must be a TagEntity; it goes to the web page as Gson JSON
                // under params.
                TagEntity tagEntity = (TagEntity) extendedDevice.getDetail();
                int tagDefault = TagScanRecordActivity.defaultValue;
                WebNavigator.open("https://www.garlador.com/app/device/record", "params", GsonHelper.gson.toJson(tagEntity), view);
                return;
            case 26:
                Throwable error19 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(error19, view.getContext(), 0);
                return;
            case 27:
                ResponseData responseData3 = (ResponseData) obj;
                // A failure code is shown with a last argument of 1; success is ignored.
                if (responseData3.getCode() != 200) {
                    ErrorDialogs.showResponseError(responseData3, view.getContext(), 1);
                    return;
                }
                return;
            case 28:
                Throwable error20 = (Throwable) obj;
                SessionManager.showError(error20, view.getContext(), 1);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        final View view = this.view;
        ResponseData responseData = (ResponseData) obj;
        PdfRenderer pdfRenderer = null;
        if (responseData.getCode() == 200) {
            // A data object without a url key fails here, before any download is tried.
            final String asString = ((JsonObject) responseData.getData()).get("url").getAsString();
            if (asString.toLowerCase().endsWith(".pdf")) {
                PdfRenderer.Page page = null;
                try {
                    try {
                        page = null;
                        File file = (File) com.bumptech.glide.b_2.e(view).n().W(AppConfig.baseUrl + asString).Y(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES);
                        pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, 268435456));
                        page = pdfRenderer.openPage(0);
                        Bitmap pageBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        page.render(pageBitmap, null, null, 1);
                        File file2 = new File(AndroidUtils.text + "/pdf/" + asString.substring(asString.lastIndexOf("/") + 1) + ".png");
                        DeviceUtil.saveToFile(pageBitmap, file2, Bitmap.CompressFormat.PNG, 80);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (page != null) {
                        page.close();
                    }
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                } catch (Throwable error) {
                    if (page != null) {
                        page.close();
                    }
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                    throw error;
                }
            }
        }
        return responseData;
    }
}
