package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.breed.PetSummaryViewModel;
import app.pets2.ShareLinkInfo;
import app.util3.AndroidUtils;
import app.util3.Analytics;

public final class PetQrCopyListener
  implements View.OnClickListener
{
  public PetSummaryViewModel qrModel;
  
  @Override
  public void onClick(View paramView)
  {
    ShareLinkInfo localShareLinkInfo = qrModel.petInfo;
    // When no petInfo is loaded, null is passed to the clipboard helper instead of a URL.
    AndroidUtils.copyToClipboard(localShareLinkInfo == null ? null : localShareLinkInfo.url);
    Toast.makeText(paramView.getContext(), 2132018200, 0).show();
    Analytics.logEvent("event_pet_qr_copy");
  }
}
