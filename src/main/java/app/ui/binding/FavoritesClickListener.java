/*
 * Click listener that opens the favorites list screen by passing the clicked view to
 * MyFavoritesListActivity.open.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;

import com.garlador.client.ui.favorites.MyFavoritesListActivity;

public final class FavoritesClickListener implements View.OnClickListener
{
    public HomeViewModel handler;

    @Override
    public void onClick(final View view) {
        MyFavoritesListActivity.open(view);
    }
}
