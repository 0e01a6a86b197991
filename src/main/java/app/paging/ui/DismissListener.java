/*
 * On dialog dismissal, drains ActionDispatcher's pending work, but only when the presenter was
 * given a callback; the callback itself is not called.
 */
package app.paging.ui;

import android.content.DialogInterface;

import app.coupon.ActionDispatcher;

/**
 * 对话框关闭监听器，在弹窗消失且已设置回调时触发 ActionDispatcher。
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogPresenter sheet;

	public DismissListener(DialogPresenter fragment) {
		this.sheet = fragment;
	}

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (sheet.callback != null)
            ActionDispatcher.drainPending();
    }
}
