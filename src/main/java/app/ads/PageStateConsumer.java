/*
 * Applies values from HomeViewModel's streams, with kind choosing the stream: 0 for the popup
 * list, 1 for the tab index and any other value for the badge count. Popups become lottery popup
 * factories or dialogs, which are added to PresenterQueue rather than shown at once. The two
 * counters are written to the owner and announced through notifyChange only when their value
 * changes.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;
import app.bridge.MultiBridge;
import app.dispatch.DelayedPopupTip;
import app.events.PopupClickListener;
import app.lottery.LotteryPopupFactory;
import app.paging.ui.DialogPresenter;
import app.paging.ui.PresenterQueue;
import app.util3.DialogBuilder;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageStateConsumer implements Pa.b_2 {
    public final int kind;
    public final HomeViewModel owner;

    public PageStateConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.owner = homeViewModel;
    }

    @Override
    public final void accept(Object param) {
        HomeViewModel homeViewModel;
        int i;
        switch (this.kind) {
            case 0:
                List list = (List<PopupEntity>) param;
                homeViewModel = this.owner;
                homeViewModel.getClass();
                MainActivity mainActivity = MainActivity.instance;
                // Popups are dropped when there is no live MainActivity, since each factory and
                // dialog below is built on it.
                if (mainActivity == null || mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PopupEntity popup = (PopupEntity) it.next();
                    // getType is checked for null before the comparison, so a popup with no type
                    // reaches the generic dialog branch instead of failing on unboxing.
                    if (popup.getType() != null && popup.getType() == 2) {
                        LotteryPopupFactory lotteryPopupFactory = new LotteryPopupFactory(0);
                        lotteryPopupFactory.popup2 = popup;
                        // The factory holds the activity through a WeakReference, so a queued
                        // popup does not keep the activity reachable.
                        lotteryPopupFactory.activityRef = new WeakReference(mainActivity);
                        PresenterQueue.enqueue(lotteryPopupFactory);
                    } else if (popup.getType() != null && popup.getType() == 3) {
                        LotteryPopupFactory lotteryPopupFactory2 = new LotteryPopupFactory(1);
                        lotteryPopupFactory2.popup2 = popup;
                        lotteryPopupFactory2.activityRef = new WeakReference(mainActivity);
                        PresenterQueue.enqueue(lotteryPopupFactory2);
                    } else {
                        MultiBridge bridger = new MultiBridge(7, false);
                        // bridger is created empty and handed to the click listener first. Its
                        // target is filled with the dialog right after creation, so the listener
                        // can reach the dialog that contains it.
                        DelayedPopupTip listener = new DelayedPopupTip(popup, new PopupClickListener(bridger, 1), 1);
                        Dialog createDialog = DialogBuilder.createDialog(mainActivity, 2131558621, listener, mainActivity);
                        bridger.target = createDialog;
                        createDialog.setCanceledOnTouchOutside(false);
                        ((AlertDialog) bridger.target).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        ((AlertDialog) bridger.target).getWindow().setDimAmount(0.7F);
                        // The popup's id goes to DialogShowListener, which passes it to
                        // ServiceHolder.subscribeTimed when the dialog is shown.
                        long subId = popup.getId();
                        ((AlertDialog) bridger.target).setOnShowListener(new DialogShowListener(subId));
                        AlertDialog dialogToShow = (AlertDialog) bridger.target;
                        ArrayList queue = PresenterQueue.pendingQueue;
                        PresenterQueue.enqueue(new DialogPresenter(dialogToShow));
                    }
                }
                return;
            case 1:
                i = (Integer) param;
                homeViewModel = this.owner;
                // The tab and badge cases write and notify only on a change, so a repeated value
                // causes no notifyChange call.
                if (homeViewModel.tabIndex != i) {
                    homeViewModel.tabIndex = i;
                    homeViewModel.notifyChange(222);
                }
                return;
            default:
                i = (Integer) param;
                homeViewModel = this.owner;
                if (homeViewModel.badgeCount != i) {
                    homeViewModel.badgeCount = i;
                    homeViewModel.notifyChange(344);
                }
        }
    }
}
