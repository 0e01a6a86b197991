package app.callback;

import android.view.View;

import app.dateformat.GsonHelper;
import app.pets2.ProfileCard;
import app.session.SessionManager;
import app.util3.WebNavigator;

/**
 * Result of the business card fetch started by BusinessCardClickListener, which disables the view
 * while it runs; both kinds enable it again. Kind 5 receives the fetched card (the fetch has
 * already cached it) and opens the card page with it, as a cached card does. Kind 6 receives the
 * error and shows it.
 */
public final class ViewCallback implements Pa.b_2 {
    public final View view;
    public final int kind;

    public ViewCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        switch (kind) {
            case 5:
                // The same page and "params" key as the cached-card path.
                WebNavigator.openWebPage("https://www.petapp.example/app/business_card", "params",
                        GsonHelper.gson.toJson((ProfileCard) value), view);
                return;
            case 13:
                // A lost-pet post was deleted: the screen showing it is closed.
                ((android.app.Activity) view.getContext()).finish();
                return;
            default:
                SessionManager.showError((Throwable) value, view.getContext(), 1);
                return;
        }
    }
}
