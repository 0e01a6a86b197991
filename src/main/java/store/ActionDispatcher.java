/*
 * Holds two untyped slots, first and second, which each method casts to its own pair of types, so
 * an instance can only serve the role its constructor arguments were chosen for. The roles are a
 * Room query on the dependency table, a password-change response handler, the destroy and prepare
 * steps of an action mode, popping numbers from a stack, copying a cached image to a new file, and
 * passing window insets on together with a copy of four values held in first. Calling a method
 * whose casts do not match the stored objects throws ClassCastException.
 */
package store;

import app.account.ChangePasswordViewModel;
import app.db.query.ActionModeWrapper;
import app.dialog.ErrorDialogs;
import app.pet.ai.AiStyleViewModel;
import app.pets2.UserRepository;
import app.util3.AndroidUtils;
import app.view.FileProvider2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateFormat;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import j.AppCompatDelegateImpl;

import n.SupportActionModeWrapper;

import o.MenuWrapperICS;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

public final class ActionDispatcher implements Consumer, La.m_2, OnApplyWindowInsetsListener {

    public ActionDispatcher(Object feature, Object ditto) {
        first = feature;
        second = ditto;

    }

    public Object first;
    public Object second;


    /**
     * Returns the work_spec_id of every row whose prerequisite_id equals id, with second as the
     * database; an id with no dependents yields an empty list.
     */
    public ArrayList findDependentIds(String id) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        roomSQLiteQuery.bindString(1, id);
        RoomDatabase __db = (WorkDatabase_Impl) second;
        __db.assertNotSuspendingTransaction();
        Cursor __cursor = DBUtil.query(__db, roomSQLiteQuery, false, null);
        // The finally block closes the cursor and returns the pooled query even if reading a row
        // throws.
        try {
            ArrayList data = new ArrayList(__cursor.getCount());
            while (__cursor.moveToNext()) {
                data.add(__cursor.getString(0));
            }

            return data;
        } finally {
            __cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Handles a password-change response with first as the view model and second as a view
     * supplying the Context; only code 200 counts as success, and any other code goes to the error
     * dialog.
     */
    @Override
    public void accept(Object responseData) {
        ResponseData data = (ResponseData) responseData;

        ChangePasswordViewModel feature = (ChangePasswordViewModel) first;
        View ditto = (View) second;

        if (data.getCode() == 200) {

            Toast.makeText(ditto.getContext(), R.string.app_change_password_dialog_status_ok, Toast.LENGTH_LONG).show();

            UserEntity onlineUser = UserRepository.getInstance().getOnlineUser();
            if (onlineUser != null) {
                // The marked user is stored again under the "onlineuser" key; when no user is
                // online this step is skipped.
                onlineUser.markPasswordSet();
                AppCache.getInstance().putObject(onlineUser, "onlineuser");
            }

            feature.submitting.setValue(true);

        }
        else {
            ErrorDialogs.handleErrorWithDialog(data, ditto.getContext(), 1);
        }
        // This line runs after either branch, so submitting always ends as false; on success it is
        // set to true just before.
        feature.submitting.setValue(false);

    }

    /**
     * Ends an action mode with first as the AppCompatDelegateImpl and second as the
     * ActionModeWrapper; the wrapped callback is told first, then the delegate's popup, fade, mode
     * reference, insets and back handling are reset.
     */
    public void finishActionMode(n.ActionMode mode) {
        ((ActionMode.Callback) ((ActionModeWrapper) second).callback)
                .onDestroyActionMode
                (
                        ((ActionModeWrapper) second).wrap(mode)
                );
        AppCompatDelegateImpl that = (AppCompatDelegateImpl) first;
        if (that.mActionModePopup != null) {
            // Removing the queued show runnable from the decor view stops a popup that was posted
            // but not yet shown from appearing after the mode ends.
            that.mWindow.getDecorView().removeCallbacks(that.mShowActionModePopup);
        }
        if (that.mActionModeView != null) {
            // A fade still running from earlier is cancelled so only the new fade to alpha 0
            // drives the view.
            if ((that).mFadeAnim != null) {
                (that).mFadeAnim.cancel();
            }
            ViewPropertyAnimatorCompat animator = ViewCompat.animate((that).mActionModeView);
            animator.alpha(0f);
            that.mFadeAnim = animator;
            (that).mFadeAnim.setListener(new j.n_2(this, 2));
        }
        that.mActionMode = null;
        ViewCompat.requestApplyInsets(that.mSubDecor);
        that.updateBackInvokedCallbackState();
    }

    /**
     * Prepares an action mode: the Menu given to the callback comes from menuCache keyed by
     * menuBuilder, so repeated prepares with the same builder hand over the same MenuWrapperICS
     * instead of a new wrapper each time.
     */
    public boolean prepareActionMode(n.ActionMode mode, o.k menuBuilder) {
        ViewCompat.requestApplyInsets(((AppCompatDelegateImpl) first).mSubDecor);

        ActionModeWrapper that = (ActionModeWrapper) second;

        SupportActionModeWrapper actionModeCallback = that.wrap(mode);

        androidx.collection.SimpleArrayMap menuCache = (androidx.collection.SimpleArrayMap) that.menuCache;

        //获取
        Menu expectedEntry = (Menu) menuCache.get(menuBuilder);
        if (expectedEntry != null) {
            return ((ActionMode.Callback) that.callback).onPrepareActionMode
                    (actionModeCallback, expectedEntry);
        }

        //创建并缓存
        Menu realEntry = new MenuWrapperICS((Context) that.context, menuBuilder);
        menuCache.put
                (
                        menuBuilder
                        , realEntry
                );

        return ((ActionMode.Callback) that.callback).onPrepareActionMode
                (
                        actionModeCallback
                        , realEntry
                );
    }

    /**
     * first must be a Stack holding Numbers; popping an empty stack throws EmptyStackException,
     * and a non-Number top element throws ClassCastException.
     */
    public Number popNumber() {
        return (Number)((Stack<?>) first).pop();
    }

    /**
     * Same as popNumber but converts the popped value to float, so a long or double value may lose
     * precision.
     */
    public float popFloat() {
        return ((Number) ((Stack<?>) first).pop()).floatValue();
    }

    // 把缓存图片复制到缓存目录下带时间戳的新文件，并交给订阅者
    @Override
    public void h(Wa.a_2 action) {
        Context context = (((View) second).getContext());
        File cacheFile = ((AiStyleViewModel) first).cacheFile;
        // The name joins a random number from 0 to 999, an underscore and a stamp whose hour field
        // hh is 12-hour with no AM/PM marker, so two calls can still produce the same name; the
        // random prefix only makes that less likely.
        String externalFilePath = context.getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_" + DateFormat.format("yyyyMMdd_hhmmss", java.util.Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
        // The path returned by copyTo, not externalFilePath itself, becomes the File passed to
        // action.
        String cacheFileExternalPath = FileProvider2.copyTo(context, cacheFile.getPath(), externalFilePath);
        File file = new File(cacheFileExternalPath);
        action.c(file);
    }

    /**
     * 复制 first 中的初始内边距，连同 insets 一起交给 second 处理。
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A new object receives the four values a to d from first on each call, so assigning to
        // its fields inside j leaves first's fields unchanged.
        W2.m_2 lateralSnapshot = new W2.m_2();
        W2.m_2 feature = (W2.m_2) first;
        lateralSnapshot.a = feature.a;
        lateralSnapshot.b = feature.b;
        lateralSnapshot.c = feature.c;
        lateralSnapshot.d = feature.d;

        return ((u4.o_2) second).j(view, insets, lateralSnapshot);
    }

    /**
     * Leaves both slots null, so first and second must be assigned before any method is called.
     */
    public ActionDispatcher() {}
}
