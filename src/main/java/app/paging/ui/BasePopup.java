/*
 * Full-screen PopupWindow whose content is the data-bound layout from getLayoutId, with an
 * optional dimming view laid over the host activity. showAtLocation adds or reveals that view,
 * then showSafely waits until the anchor is shown and gives up for a finishing or destroyed
 * activity. The popup is its own dismiss listener: on dismiss it hides the dimming view and then
 * forwards to the listener passed to setOnDismissListener.
 */
package app.paging.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.lifecycle.PopupLifecycleObserver;

import java.lang.ref.WeakReference;

/**
 * PopupWindow 基类，支持弱引用宿主 Activity 及半透明背景模态遮罩。
 */
public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {

	public PopupWindow.OnDismissListener dismissListener;

	public View backgroundView;

	public final WeakReference<AppCompatActivity> activityRef;

	public final app.databinding.BindingUtil2 binding;

	/**
	 * The view model the popup's layout is bound to; null for a popup without one.
	 */
	public ObservableViewModel viewModel;

	public abstract int getLayoutId();

	public BasePopup(AppCompatActivity activity) {
		super(activity);
		activityRef = new WeakReference<>(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);
		// getLayoutId is called from the constructor, before a subclass's own field initializers
		// have run, so it must return the id without relying on those fields.
		binding = e0.e_2.a(getLayoutId(), inflater, null);
		setContentView(binding.getRoot());

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		setFocusable(true);
		setAnimationStyle(2132082700);
		setTouchable(true);

		// A fully transparent drawable (color 0) lets the dimming view show through around the
		// content.
		setBackgroundDrawable(new ColorDrawable(0));
		// super is called here because this class's setOnDismissListener override only stores the
		// listener. The popup itself stays the window's listener, so its onDismiss runs before the
		// stored one.
		super.setOnDismissListener(this);

        activity.getLifecycle().addObserver(new PopupLifecycleObserver(this, 3));
	}

	public void addBackground() {
		// The dimming view is created once per popup and reused. It stays in the activity's
		// content after dismissal and is only hidden.
		if (backgroundView == null) {
			AppCompatActivity activity = activityRef.get();
			if (activity == null) return;
			backgroundView = new View(activity);
			// 0x7F000000 is black at alpha 127 of 255, about half opacity.
			backgroundView.setBackgroundColor(0x7F000000);
			activity.addContentView(backgroundView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/** 安全地在指定视图上显示弹窗，等待视图可见后再执行 */
	public final void showSafely(View anchor, int gravity, int x, int y) {
		Context context = anchor.getContext();
		if (!(context instanceof Activity)) return;
		Activity activity = (Activity) context;
		if (activity.isFinishing() || activity.isDestroyed()) return;
		// An anchor not yet on screen re-posts the call to its own queue, and this repeats on each
		// pass until it is shown or the activity is finishing or destroyed.
		if (!anchor.isShown()) {
			anchor.post(() -> showSafely(anchor, gravity, x, y));
			return;
		}
		super.showAtLocation(anchor, gravity, x, y);
	}

	/** 弹窗消失时隐藏背景并回调 dismissListener */
	@Override
	public void onDismiss() {
		if (backgroundView != null)
			backgroundView.setVisibility(View.GONE);
		if (dismissListener != null)
			dismissListener.onDismiss();
	}

	/** 拦截外部设置的 OnDismissListener，确保内部先执行 */
	@Override
	public final void setOnDismissListener(PopupWindow.OnDismissListener aListener) {
		this.dismissListener = aListener;
	}

	@Override
	public void showAtLocation(View anchor, int gravity, int x, int y) {
		// The dimming view is made visible before showSafely runs, even when showSafely then
		// declines to show the window.
		addBackground();
		backgroundView.setVisibility(View.VISIBLE);
		showSafely(anchor, gravity, x, y);
	}

}
