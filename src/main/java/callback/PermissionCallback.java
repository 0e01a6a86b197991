package callback;

import java.util.ArrayList;

import com.garlador.client.ui.businessCard.BusinessCardMainActivity;

/**
 * Kind 14 is the business card export's storage permission answer: once granted, the card image
 * is exported.
 */
public final class PermissionCallback implements ListResultCallback {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleResults(ArrayList results) {
        ((BusinessCardMainActivity) target).exportCardImage();
    }
}
