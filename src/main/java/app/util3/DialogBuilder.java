package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dateformat.ConfirmCallback;
import app.paging.ui.DataBindingActivity;

/**
 * Builds and shows the app's two-button confirmation dialogs. The positive button reports
 * onPositive and the negative one onNegative; an empty title leaves the dialog without one. The
 * dialog is already showing when it is returned, so callers can restyle its buttons. A dialog made
 * from a layout is returned unshown, for the caller to style and queue.
 */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static AlertDialog showConfirm(Context context, String title, String message, ConfirmCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (callback != null) {
                callback.onPositive();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            if (callback != null) {
                callback.onNegative();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog showDialog(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog show(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog create(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog createConfirmDialog(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog build(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    public static AlertDialog createDialog(Context context, String title, String message, ConfirmCallback callback) {
        return showConfirm(context, title, message, callback);
    }

    /**
     * A dialog whose content is the data-binding layout, bound to model (through the binding's
     * setVariable) and to the owner's lifecycle.
     */
    public static AlertDialog create(Context context, int layoutRes, Object model, Object owner) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        if (owner instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) owner);
        }
        binding.setVariable(DataBindingActivity.VIEW_MODEL_VARIABLE, model);
        binding.executePendingBindings();
        return new AlertDialog.Builder(context).setView(binding.getRoot()).create();
    }

    public static AlertDialog createDialog(Context context, int layoutRes, Object model, Object owner) {
        return create(context, layoutRes, model, owner);
    }

}
