/*
 * Routes a click to one of several actions on the map-route screen, chosen by the mode fixed when
 * the listener is built. Mode 0 hides the guide views and stores a value in the app cache, mode 1
 * saves through the edit view model, and mode 2 shares. Any other mode toggles a map overlay on or
 * off and swaps the toggle icon to match.
 */
package app.dispatch;

import android.os.RemoteException;
import android.view.View;

import app.binder.RemoteProxy;
import app.dispatch3.Dispatcher;
import app.errors.WrappedException;
import app.maps.MapOverlay;
import mapshape.ShapeDelegate;
import app.ui.binding.GuideBinding;

import com.google.android.gms.maps.GoogleMap;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MapRouteFragment host;

    public ActionClickListener(MapRouteFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Hides the count, guide and price views together, so the guide is gone as a whole
                // and no part of it stays on screen.
                MapRouteFragment popup = host;
                ((GuideBinding) popup.binding).countText.setVisibility(View.GONE);
                ((GuideBinding) popup.binding).guideView.setVisibility(View.GONE);
                ((GuideBinding) popup.binding).priceText.setVisibility(View.GONE);
                // Stores 1 under this key in the shared cache, so code reading the key later can
                // see this step was reached.
                AppCache.getInstance().putInt(1, "guide_walk_finish_dialog");
                break;
            }
            // host.viewModel must be a WalkEditFragment, or the cast throws.
            case 1:
                ((WalkEditFragment) host.viewModel).onSave(view);
                break;
            case 2:
                host.onShare(view);
                break;
            default: {
                MapRouteFragment f = host;
                MapOverlay overlay = f.overlayManager;
                // A null overlay manager means the overlay is off, so this branch turns it on;
                // otherwise the else branch removes it.
                if (overlay == null) {
                    GoogleMap google = f.googleMap;
                    if (google != null) {
                        // The request goes to the map only when the map exists, but the icon below
                        // changes either way.
                        google.l(new Dispatcher(f, 6));
                    }
                    ((GuideBinding) f.binding).iconView.setImageResource(R.drawable.image_48_256ce3);
                } else {
                    if (f.googleMap != null) {
                        try {
                            ShapeDelegate proxy = (ShapeDelegate) overlay.delegate;
                            // Sends transaction code 1 through the delegate and recycles the reply
                            // parcel it returns. A RemoteException is rethrown wrapped in
                            // WrappedException, so the click fails instead of being ignored.
                            proxy.transact(proxy.obtainData(), 1).recycle();
                        } catch (RemoteException e) {
                            throw new WrappedException(e, 7);
                        }
                        // The manager is cleared only after the transaction succeeds, so a failed
                        // call leaves it set. If googleMap is null, the overlay manager stays set
                        // but the icon still changes.
                        f.overlayManager = null;
                        f.googleMap.k(1);
                    }
                    ((GuideBinding) f.binding).iconView.setImageResource(R.drawable.image_48_1c2a71);
                }
                break;
            }
        }
    }
}
