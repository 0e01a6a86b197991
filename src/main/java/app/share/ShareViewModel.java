package app.share;

import androidx.lifecycle.F_2;

import app.paging.ui.ObservableViewModel;

import game.GameResponse;

public class ShareViewModel extends ObservableViewModel {
    public final F_2<Boolean> loading;
    public String shareText;
    public GameResponse.MyResult result;

    public ShareViewModel() {
        // Starts as not loading. The renderer treats a null result as a win.
        this.loading = new F_2(false);
    }

}
