package app.share;

import androidx.lifecycle.F_2;

import app.paging.ui.ObservableViewModel;

import app.obtario.ObtaRioActivity;

public class ShareViewModel extends ObservableViewModel {
    public final F_2<Boolean> loading;
    public String shareText;
    public ObtaRioActivity.MyResult result;
    /** Avatar shown on the result poster; the poster shows no avatar while it is null. */
    public String avatarUrl;

    public ShareViewModel() {
        // Starts as not loading. The renderer treats a null result as a win.
        this.loading = new F_2(false);
    }

}
