/*
 * Presenter that builds a popup for a host activity and shows it over the activity's content view.
 * show takes the activity from activityRef, falling back to EdgeToEdgeActivity.getCurrent when the
 * reference is unset or cleared. It then asks canShow and checks that the activity is alive before
 * showing.
 */
package app.paging.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import app.coupon.ActionDispatcher;
import app.tarot.TarotDismissListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 提供 PopupWindow 的统一弹出。
 */
public abstract class PopupLauncher implements Presenter {

	public ActionDispatcher callback;

	public ObservableViewModel viewModel;

	public ViewModelBinding popup;

	public WeakReference<AppCompatActivity> activityRef;

	public boolean useGravity;

	public PopupLauncher() {
		useGravity = true;
	}

    @Override
    public final void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
		Reference<AppCompatActivity> ref = activityRef;
		AppCompatActivity activity;
		if (ref != null) {
			activity = ref.get();
		} else {
			activity = EdgeToEdgeActivity.getCurrent();
		}
		if (activity == null) {
			activity = EdgeToEdgeActivity.getCurrent();
		}
		if (activity != null) {
			popup = createPopup((app.activity.HostActivity) activity);
			// The dismiss listener is set before the checks, so a popup that is never shown still
			// carries it.
			popup.dismissListener = new TarotDismissListener(this, 1);
			if (!canShow(popup) || activity.isFinishing() || activity.isDestroyed()) {
				return;
			}
			// useGravity, true from the default constructor, places the popup at the content
			// view's top-left corner; otherwise the popup drops down from the content view.
			if (useGravity) {
				View anchor = activity.findViewById(android.R.id.content);
				popup.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, 0);
			} else {
				View anchor = activity.findViewById(android.R.id.content);
				popup.showAsDropDown(anchor, 0, 0);
			}
		}
	}

	public boolean canShow(ViewModelBinding popup) {
		return true;
	}

	public abstract ViewModelBinding createPopup(app.activity.HostActivity activity);

	/**
	 * This constructor leaves useGravity false, so show uses the drop-down path.
	 */
	public PopupLauncher(int ignored) {
	}
}
