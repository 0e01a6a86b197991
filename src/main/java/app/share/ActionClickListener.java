/*
 * Runs one of several click actions on the target and extra objects given at construction, chosen
 * by kind. Kinds 0 to 2 open the walk screen, dismiss a popup and finish an activity. Kind 3
 * switches a list tab, kind 4 submits typed text, and any other kind forwards a menu item. Each
 * branch casts target and extra without checks, so the caller must pair every kind with matching
 * types or the click throws ClassCastException.
 */
package app.share;

import androidx.appcompat.app.AppCompatActivity;
import app.detail.PostListPresenter;
import app.dialog2.ItemListBase;
import app.dispatch.ActionPopup;
import app.dispatch.PopupDialog;
import util.ArrayIterators;
import app.gartavio.WalkViewModel;
import app.ui.binding.FormBinding;

import android.text.Editable;
import android.view.MenuItem;
import android.view.View;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object obj1 = this.extra;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                PopupDialog dialog = (PopupDialog) obj2;

                // Kinds 0, 1 and 2 run the same steps and differ only in the popup's type; the
                // popup is dismissed before the activity held in extra is finished.
                WalkMainActivity.openDirectly(v);
                dialog.dismiss();

                ((AppCompatActivity) obj1).finish();
                break;
            case 1:
                InventoryPopup inventoryPopup = (InventoryPopup) obj2;

                WalkMainActivity.openDirectly(v);
                inventoryPopup.dismiss();

                ((AppCompatActivity) obj1).finish();
                break;
            case 2:
                PopupDialog popup = (PopupDialog) obj2;

                WalkMainActivity.openDirectly(v);
                popup.dismiss();

                ((AppCompatActivity) obj1).finish();
                break;
            case 3:
                PopupDialog optionPopup = (PopupDialog) obj2;

                // The clicked option carries its value as a string tag
                Integer tabPosition = Integer.parseInt((String) v.getTag());
                PostListPresenter presenter = (PostListPresenter) obj1;
                // Tapping the tab that is already selected skips the reset and reload, but the
                // popup is still dismissed below.
                if (!tabPosition.equals(presenter.selectedTab)) {
                    presenter.selectedTab = tabPosition;
                    presenter.hasLoadedAll = false;
                    presenter.refresh();

                    presenter.notifyChange(309);
                }

                optionPopup.dismiss();
                break;
            case 4:
                ActionPopup actionPopup = (ActionPopup) obj2;
                ItemListBase itemListBase = (ItemListBase) obj1;
                Editable text = ((FormBinding) actionPopup.binding).textInput.getText();
                if (text != null) {
                    // Surrounding whitespace is trimmed, so input like "  " counts as empty: the
                    // popup stays open and a message is shown instead of binding.
                    String taskName = text.toString().trim();
                    if (!taskName.isEmpty()) {

                        itemListBase.bindItem(v,taskName);
                        ((FormBinding) actionPopup.binding).textInput.setText("");
                        actionPopup.dismiss();
                    } else {
                        ArrayIterators.show(v, 2132018313, 0);
                    }
                    break;
                }

                break;
            default:
                WalkMainActivity walkMainActivity = (WalkMainActivity) obj2;
                // The menu item is forwarded only while walkState is not 3; in that state the
                // click does nothing.
                if (((WalkViewModel) walkMainActivity.viewModel).walkState != 3) {
                    walkMainActivity.onOptionsItemSelected((MenuItem) obj1);
                    break;
                }

                break;
        }
    }
}
