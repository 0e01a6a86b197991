/*
 * Handles long presses on list rows for two adapters, chosen by the action code. Code 0 serves
 * PetsAdapter pet cards, and any other code serves ConversationAdapter chat rows. For a pet, it
 * marks the pressed card and builds a popup once per activity, measuring it on creation. It then
 * hides one entry for pets owned by another member and shows the popup beside the card, flipping
 * it when it would leave the screen. For a conversation, it shows a confirmation dialog whose
 * listener receives the conversation id. A press counts as handled only while the adapter's weakly
 * held activity or popup holder is alive.
 */
package app.breed;

import androidx.appcompat.app.AlertDialog;
import app.ui.binding.TextViewBinding;

import app.util3.DensityUtil;
import app.util3.DialogBuilder;
import app.util3.AndroidUtils;
import app.paging.ui.ItemViewHolder;
import app.home.PetItem;
import app.aichat2.ConversationAdapter;
import app.aichat2.ConversationItem;
import app.aichat2.PopupHolder;
import app.aichat2.AiChatPopupWindow;
import app.dispatch.PopupDialog;
import app.conversation.ConversationEntity;
import app.chatdialog.ConversationConfirmListener;
import app.session.SessionManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.AllPetsActivity;

public final class LongClickAction implements View.OnLongClickListener {
    public final int action;
    /**
     * This is typed as the shared adapter base, and each branch casts it to the adapter its code
     * expects.
     */
    public final O0.a0_2 listAdapter;
    public final ItemViewHolder viewHolder;

    public LongClickAction(O0.a0_2 adapter, ItemViewHolder holder, int index) {
        this.action = index;
        this.listAdapter = adapter;
        this.viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        switch (this.action) {
            case 0:
                PetsAdapter adapter = (PetsAdapter) this.listAdapter;
                ItemViewHolder vh = this.viewHolder;

                // A null or cleared reference makes the method return false, so the long press is
                // not consumed.
                WeakReference<AllPetsActivityHolder> ref = adapter.activityRef;
                boolean holderExists = false;
                if (ref != null) {
                    holderExists = ref.get() != null;
                }

                if (holderExists) {
                    AllPetsActivityHolder holder = adapter.activityRef.get();

                    int spacingSmall = AllPetsActivity.spacingSmall;
                    AllPetsActivity activity = holder.activity;
                    View cardView = vh.a;

                    Object boundItem = vh.item;
                    PetItem petItem = (PetItem) boundItem;
                    PetDetail pet = petItem.pet;
                    Long ownerId = pet.getOwnMemberId();

                    UserEntity currentUser = SessionManager.getCurrentUser();
                    // The activity remembers the pressed holder so that DismissListenerAction code
                    // 0 can restore the card's background when the popup closes.
                    activity.petCard = vh;
                    cardView.setBackgroundResource(2131230927);

                    // the menu entry is hidden for pets owned by another member
                    boolean ownedByOther = false;
                    // A pet with no owner id keeps the entry visible; currentUser is dereferenced
                    // only in this branch, so it must be non-null whenever the pet has an owner.
                    if (ownerId != null) {
                        Long currentId = currentUser.getMemberId();
                        boolean belongsTo = ownerId.equals(currentId);
                        if (!belongsTo) {
                            ownedByOther = true;
                        }
                    }

                    PopupDialog deletePopup = activity.deletePopup;
                    // The popup is built once per activity and reused. Its measured size is cached
                    // on the activity so that later presses can place it without measuring again.
                    if (deletePopup == null) {
                        PopupDialog newPopup = new PopupDialog(activity, (BreedViewModel) activity.viewModel, 18);
                        deletePopup = newPopup;
                        // -2 is WRAP_CONTENT, so the popup takes its content's size.
                        deletePopup.setWidth(-2);
                        deletePopup.setHeight(-2);
                        deletePopup.setAnimationStyle(2132082702);
                        float elevation = DensityUtil.dpToPx(1.0f);
                        deletePopup.setElevation(elevation);
                        activity.deletePopup = deletePopup;

                        DismissListenerAction listener = new DismissListenerAction(activity, 0);
                        deletePopup.dismissListener = listener;

                        // A spec of size 0 in mode 0 (UNSPECIFIED) lets the content report its
                        // natural size. The height is stored in pendingPosition and the width in
                        // lastPosition.
                        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        View content = deletePopup.getContentView();
                        content.measure(spec, spec);

                        activity.pendingPosition = content.getMeasuredHeight();
                        activity.lastPosition = content.getMeasuredWidth();
                    }

                    TextViewBinding binder = (TextViewBinding) deletePopup.binding;
                    View tv = binder.textView;
                    // GONE hides the entry, and 0 is VISIBLE.
                    int visibility = ownedByOther ? View.GONE : 0;
                    tv.setVisibility(visibility);

                    boolean isShowing = deletePopup.isShowing();
                    // A popup that is already showing stays where it is, but the press is still
                    // reported as handled.
                    if (!isShowing) {
                        int[] loc = new int[2];
                        cardView.getLocationInWindow(loc);
                        int yOff = -DensityUtil.dpToPx(30.0f);

                        int width = cardView.getWidth();
                        int xOff = width / 2;

                        // flip the popup above / to the left when it would leave the screen
                        int top = loc[1];
                        int height = cardView.getHeight();
                        // Example: with the card top at 1500, height 300, yOff -90 and popup
                        // height 400, bottom is 2110. On a 2000-pixel screen that is past the
                        // edge, so yOff becomes -490 and the popup moves up by its own height.
                        int bottom = top + height + yOff;
                        bottom += activity.pendingPosition;

                        DisplayMetrics metrics = DensityUtil.metrics;
                        int screenHeight = metrics.heightPixels;
                        if (bottom >= screenHeight) {
                            yOff -= activity.pendingPosition;
                        }

                        int left = loc[0];
                        // The popup starts at the card's horizontal middle. Example: with left 0,
                        // width 1000 and popup width 600, xOff is 500 and right is 1100. On a
                        // 1080-pixel screen xOff becomes -100.
                        int right = left + xOff + activity.lastPosition;
                        int screenWidth = metrics.widthPixels;
                        if (right >= screenWidth) {
                            xOff -= activity.lastPosition;
                        }

                        deletePopup.showAsDropDown(cardView, xOff, yOff);
                    }
                    handled = true;
                }
                return handled;

            default:
                // Every code other than 0 ends up here, so the adapter must be a
                // ConversationAdapter.
                ConversationAdapter convAdapter = (ConversationAdapter) this.listAdapter;
                ItemViewHolder chatVh = this.viewHolder;

                Reference hRef = convAdapter.listenerRef;
                boolean hasHolder = false;
                if (hRef != null) {
                    hasHolder = hRef.get() != null;
                }

                if (hasHolder) {
                    PopupHolder h = (PopupHolder) convAdapter.listenerRef.get();
                    AiChatPopupWindow popup = h.popup;

                    Object chatItem = chatVh.item;
                    ConversationItem convItem = (ConversationItem) chatItem;
                    ConversationEntity convEntity = (ConversationEntity) convItem.item;
                    String id = convEntity.conversationId;

                    // A row without a conversation id shows no dialog, yet the press is still
                    // consumed because the holder is alive.
                    if (id != null) {
                        View parentView = chatVh.a;
                        Context ctx = parentView.getContext();
                        String title = "";
                        String message = AndroidUtils.getString(2132018205);
                        // The confirm listener carries the popup window and the id, so confirming
                        // can act on this conversation.
                        ConversationConfirmListener clickAction = new ConversationConfirmListener(popup, id);
                        AlertDialog alertDialogInstance = DialogBuilder.showConfirm(ctx, title, message, clickAction);

                        // The buttons are taken from the dialog that showConfirm returns and
                        // relabelled there, and the positive button is also given a new colour.
                        Button negButton = alertDialogInstance.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negButton.setText(2132017216);

                        Button posButton = alertDialogInstance.getButton(DialogInterface.BUTTON_POSITIVE);
                        posButton.setText(2132017222);

                        Button posButton2 = alertDialogInstance.getButton(DialogInterface.BUTTON_POSITIVE);
                        int errColor = AndroidUtils.getColor(2131099706);
                        posButton2.setTextColor(errColor);
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
