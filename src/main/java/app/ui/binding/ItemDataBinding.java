/*
 * Binds one list row in one of four layouts chosen by layoutId: a post with avatar, cover, like
 * counter and nickname; a notification with an image; a text-only notification; or a reminder with
 * avatar, title, nickname, time and note. The view-lookup constructor fills four shared view
 * fields, plus mData for the reminder note, and ends with i(), which marks a full refresh. s()
 * stores the item and l() records field changes as bits in dirtyFlags. b() takes and clears those
 * bits under the lock, builds text, URLs and reused listeners from the item, and writes only the
 * views whose mask bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;

import app.paging.ui.AppConfig;
import app.reminder.ReminderItem;
import app.reminder2.RepeatInterval;
import app.ui3.PostItem;
import strings.StringBuilderUtil;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.databinding.d_2;
import app.databinding.n_2;
import notifications.NotificationItem;

/**
 * Item binding shared by the post, notification and reminder list layouts;
 * {@link #layoutId} selects the layout.
 */
public final class ItemDataBinding extends n_2 {

    /**
     * Post: avatar image; notification with image: the image; text-only notification: description
     * text; reminder: avatar image.
     */
    public final View firstView;

    /**
     * Post: cover image; notification with image: description text; text-only notification: title;
     * reminder: title.
     */
    public final View secondView;

    /**
     * Post: checkable like counter that also takes the like click listener; notification with
     * image: title; text-only notification: content, hidden when content is null or empty;
     * reminder: nickname.
     */
    public final TextView thirdView;

    /**
     * Post: nickname; notification with image: content with the type icon on its left; text-only
     * notification: carries only the type icon; reminder: time text with its colour and status
     * icon.
     */
    public final TextView fourthView;

    /**
     * Listener objects created on the first bind that has an item and reused afterwards; the class
     * each holds depends on the layout.
     */
    public Object listenerA;
    public Object listenerB;

    /**
     * Every method branches on this value. b(), i(), l() and s() treat 0 as the post layout, 1 and
     * 2 as the notification layouts and any other value as the reminder layout; the view-lookup
     * constructor handles 1, 2 and 3 and sends every other value, 0 included, to its post-shaped
     * default branch.
     */
    public int layoutId = 0;
    /**
     * Pending-change bits. Post layout: 1 whole item, 2 field 184, 4 field 183, 8 full refresh.
     * Other layouts: 1 whole item, 2 full refresh. Read and written under this object's lock.
     */
    public long dirtyFlags;
    public ConstraintLayout rootLayout;

    /**
     * The bound PostItem or NotificationItem, or in the reminder layout the note TextView.
     */
    public Object mData;

    /**
     * Takes the four views ready-made instead of looking them up through n_2.k.
     */
    public ItemDataBinding(d_2 component, View view, View firstView, View secondView, TextView thirdView,
            TextView fourthView, int layoutId) {
        super(1, view, component);
        this.layoutId = layoutId;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Each branch casts the looked-up slots to the view types of its layout, so a layoutId that
     * does not match the inflated layout throws ClassCastException. The -1 set in each branch
     * lasts only until i() replaces it with the layout's single refresh bit.
     */
    public ItemDataBinding(View view, int layoutId) {
        super(1, view, null);
        this.layoutId = layoutId;
        Object[] bindings;

        switch (layoutId) {
            case 1: {
                // Notification with image: slot 4 image, 2 description, 3 title, 1 content.
                bindings = n_2.k(view, 5, null, null);
                firstView = ((ShapeableImageView) bindings[4]);
                secondView = ((TextView) bindings[2]);
                thirdView = ((TextView) bindings[3]);
                fourthView = ((TextView) bindings[1]);
                dirtyFlags = -1L;
                ((ShapeableImageView) this.firstView)
                        .setTag(null);
                rootLayout = ((ConstraintLayout) bindings[0]);
                rootLayout.setTag(null);
                ((TextView) this.secondView)
                        .setTag(null);
                thirdView.setTag(null);
                fourthView.setTag(null);
                r(view);
                i();
                break;
            }
            case 2: {
                // Text-only notification: slot 2 description, 4 title, 3 content, 1 icon holder.
                bindings = n_2.k(view, 5, null, null);
                firstView = ((TextView) bindings[2]);
                secondView = ((TextView) bindings[4]);
                thirdView = ((TextView) bindings[3]);
                fourthView = ((TextView) bindings[1]);
                dirtyFlags = -1L;
                rootLayout = ((ConstraintLayout) bindings[0]);
                rootLayout.setTag(null);
                ((TextView) this.firstView)
                        .setTag(null);
                ((TextView) this.secondView)
                        .setTag(null);
                thirdView.setTag(null);
                fourthView.setTag(null);
                r(view);
                i();
                break;
            }
            case 3: {
                // The reminder layout has six slots; slot 3, the note text, goes into mData
                // because the four view fields are already taken.
                bindings = n_2.k(view, 6, null, null);
                firstView = ((ShapeableImageView) bindings[1]);
                secondView = ((TextView) bindings[4]);
                thirdView = ((TextView) bindings[2]);
                fourthView = ((TextView) bindings[5]);
                mData = ((TextView) bindings[3]);
                dirtyFlags = -1L;
                ((ShapeableImageView) this.firstView)
                        .setTag(null);
                rootLayout = ((ConstraintLayout) bindings[0]);
                rootLayout.setTag(null);
                ((TextView) this.secondView)
                        .setTag(null);
                thirdView.setTag(null);
                fourthView.setTag(null);
                ((TextView) this.mData)
                        .setTag(null);
                r(view);
                i();
                break;
            }
            default:
                // Post layout: slot 2 avatar, 1 cover, 4 checkable like counter, 3 nickname.
                bindings = n_2.k(view, 5, null, null);
                firstView = ((ShapeableImageView) bindings[2]);
                secondView = ((ShapeableImageView) bindings[1]);
                thirdView = ((AppCompatCheckedTextView) bindings[4]);
                fourthView = ((AppCompatTextView) bindings[3]);
                dirtyFlags = -1L;
                ((ShapeableImageView) this.firstView)
                        .setTag(null);
                ((ShapeableImageView) secondView)
                        .setTag(null);
                rootLayout = ((ConstraintLayout) bindings[0]);
                rootLayout.setTag(null);
                ((AppCompatCheckedTextView) this.thirdView)
                        .setTag(null);
                ((AppCompatTextView) fourthView)
                        .setTag(null);
                r(view);
                i();
                break;
        }
    }

    /**
     * True while any change is still pending.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only the full-refresh bit, which every mask in that layout's branch of b() includes:
     * 0x8 for posts, 0x2 for the others.
     */
    @Override
    public final void i() {
        switch (layoutId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = 0x8L;
                }
                n();
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
                break;
            }
            case 2: {
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
                break;
            }
            default:
                synchronized (this) {
                    dirtyFlags = 0x2L;
                }
                n();
        }
    }

    /**
     * Only the bound item (localFieldId 0) is watched. Posts map fieldId 0, 184 and 183 to bits 1,
     * 2 and 4, so a change to 183 re-runs only the checked-state step; other layouts react only to
     * fieldId 0, which rebinds the whole row.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (layoutId) {
            case 0:
                if (localFieldId == 0) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                    if (fieldId == 184) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    if (fieldId == 183) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
                return false;
            default:
                if (localFieldId == 0 && fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * variableId is ignored and the cast follows layoutId, so an item of the wrong type throws
     * ClassCastException. Bit 1 is in every mask, so the next b() rebinds the whole row from the
     * new item.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        switch (layoutId) {
            case 0: {
                PostItem postItem = (PostItem) variable;
                u(0, postItem);
                mData = postItem;
                break;
            }
            case 1:
            case 2: {
                NotificationItem item = (NotificationItem) variable;
                u(0, item);
                mData = item;
                break;
            }
            default: {
                ReminderItem reminderItem = (ReminderItem) variable;
                u(0, reminderItem);
                listenerA = reminderItem;
                break;
            }
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    /**
     * Every branch first takes and clears dirtyFlags under the lock, so a change recorded while
     * the views are being written stays pending for the next pass.
     */
    @Override
    public final void b() {
        switch (layoutId) {
            case 0: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                PostItem postItem = (PostItem) mData;
                String likedCountText = null;
                boolean isLiked = false;
                ModelClickListener likeClickListener;
                ForwardingClickListener1 itemClickListener;
                String nickName;
                String thumbnailUrl;
                String coverUrl;

                // 0xf covers every post bit. 0x9 (whole item or refresh) rebuilds the images,
                // listeners and nickname; 0xb adds field 184 for the count text; 0xd adds field
                // 183 for the checked state.
                if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0x9L) != 0 && postItem != null) {
                        thumbnailUrl = postItem.getThumbnailUrl();
                        // Both listeners are created once per binding and then repointed at the
                        // new post, so rebinding a recycled row reuses the same objects.
                        likeClickListener = (ModelClickListener) listenerA;
                        if (likeClickListener == null) {
                            likeClickListener = new ModelClickListener();
                            listenerA = likeClickListener;
                        }
                        likeClickListener.modelHandler = postItem;
                        itemClickListener = (ForwardingClickListener1) listenerB;
                        if (itemClickListener == null) {
                            itemClickListener = new ForwardingClickListener1();
                            listenerB = itemClickListener;
                        }
                        itemClickListener.value = postItem;
                        nickName = ((PostEntity) postItem.item).getNickName();
                        coverUrl = postItem.getCoverUrl();
                    } else {
                        itemClickListener = null;
                        nickName = null;
                        thumbnailUrl = null;
                        likeClickListener = null;
                        coverUrl = null;
                    }
                    if ((dirtyFlags & 0xdL) != 0 && postItem != null) {
                        isLiked = ((PostEntity) postItem.item).isLiked();
                    }
                    if ((dirtyFlags & 0xbL) != 0 && postItem != null) {
                        // The count becomes its decimal text, e.g. 12 gives "12".
                        likedCountText = String.valueOf(((PostEntity) postItem.item).getLikedCount());
                    }
                } else {
                    itemClickListener = null;
                    nickName = null;
                    likeClickListener = null;
                    thumbnailUrl = null;
                    coverUrl = null;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // The avatar gets placehold_avatar passed with its URL; the cover passes no
                    // placeholder.
                    ShapeableImageView avatarView = (ShapeableImageView) firstView;
                    ViewBindings.loadTransformedImage(avatarView, thumbnailUrl, DrawableLoader.loadDrawable(avatarView.getContext(), R.drawable.placehold_avatar), null, null, false, false);
                    ViewBindings.loadTransformedImage((ShapeableImageView) secondView, coverUrl, null, null, null, false, false);
                    // Root clicks go to itemClickListener and counter clicks to likeClickListener;
                    // both are null when no post is bound, which clears them.
                    rootLayout.setOnClickListener(itemClickListener);
                    this.thirdView.setOnClickListener(likeClickListener);
                    TextBindingAdapters.setText((AppCompatTextView) fourthView, nickName);
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    TextBindingAdapters.setText(this.thirdView, likedCountText);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    ((AppCompatCheckedTextView) this.thirdView).setChecked(isLiked);
                }
                break;
            }
            case 1: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                NotificationItem item = (NotificationItem) mData;
                // Either bit, the whole item or the full refresh, leads to the same rebind of
                // every view in this layout.
                long changed = dirtyFlags & 0x3L;
                int typeIconId;
                String content;
                SetupClickListener clickListener;
                String title;
                String displayText;
                LongClickDispatcher longClickListener;
                String imageUrl;
                if (changed != 0) {
                    NotificationEntity notification;
                    if (item != null) {
                        clickListener = (SetupClickListener) listenerA;
                        if (clickListener == null) {
                            clickListener = new SetupClickListener();
                            listenerA = clickListener;
                        }
                        clickListener.presenter = item;
                        notification = item.notification;
                        displayText = item.description;
                        longClickListener = (LongClickDispatcher) listenerB;
                        if (longClickListener == null) {
                            longClickListener = new LongClickDispatcher(0);
                            listenerB = longClickListener;
                        }
                        longClickListener.target = item;
                        typeIconId = item.typeIconResId;
                        // The image URL is baseUrl + imageUrl + "_w150", e.g. "/n/3" gives baseUrl
                        // + "/n/3_w150"; a null imageUrl leaves the URL null.
                        imageUrl = notification.getImageUrl() == null ? null : AppConfig.baseUrl + notification.getImageUrl() + "_w150";
                    } else {
                        typeIconId = 0;
                        clickListener = null;
                        notification = null;
                        displayText = null;
                        longClickListener = null;
                        imageUrl = null;
                    }
                    if (notification != null) {
                        content = notification.getContent();
                        title = notification.getTitle();
                    } else {
                        title = null;
                        content = null;
                    }
                } else {
                    typeIconId = 0;
                    imageUrl = null;
                    clickListener = null;
                    longClickListener = null;
                    displayText = null;
                    title = null;
                    content = null;
                }
                if (changed != 0) {
                    ViewBindings.loadTransformedImage((ShapeableImageView) this.firstView, imageUrl, null, null, null, false, false);
                    rootLayout.setOnClickListener(clickListener);
                    rootLayout.setOnLongClickListener(longClickListener);
                    TextBindingAdapters.setText((TextView) this.secondView, displayText);
                    TextBindingAdapters.setText(this.thirdView, title);
                    TextBindingAdapters.setText(this.fourthView, content);
                    // typeIconResId becomes the left drawable of the content view; 0 sets no
                    // drawable.
                    this.fourthView.setCompoundDrawablesWithIntrinsicBounds(typeIconId, 0, 0, 0);
                }
                break;
            }
            case 2: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                NotificationItem item = (NotificationItem) mData;
                long changed = dirtyFlags & 0x3L;
                // Starts true so that null content keeps the content view gone.
                boolean contentHidden = true;
                String content = null;
                DelegatingClickListener9 clickListener;
                String displayText;
                int typeIconId;
                LongClickDispatcher longClickListener;
                String title;
                boolean contentIsNull;
                if (changed != 0) {
                    NotificationEntity notification;
                    if (item != null) {
                        clickListener = (DelegatingClickListener9) listenerA;
                        if (clickListener == null) {
                            clickListener = new DelegatingClickListener9();
                            listenerA = clickListener;
                        }
                        clickListener.handler = item;
                        displayText = item.description;
                        typeIconId = item.typeIconResId;
                        notification = item.notification;
                        longClickListener = (LongClickDispatcher) listenerB;
                        if (longClickListener == null) {
                            longClickListener = new LongClickDispatcher(3);
                            listenerB = longClickListener;
                        }
                        longClickListener.target = item;
                    } else {
                        notification = null;
                        longClickListener = null;
                        clickListener = null;
                        displayText = null;
                        typeIconId = 0;
                    }
                    if (notification != null) {
                        content = notification.getContent();
                        title = notification.getTitle();
                    } else {
                        title = null;
                    }
                    // Bit 0x10 marks non-null content and 0x20 null content for this pass only;
                    // 0x10 gates the emptiness test below.
                    contentIsNull = content == null;
                    if (changed != 0) {
                        if (contentIsNull) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                } else {
                    title = null;
                    longClickListener = null;
                    clickListener = null;
                    displayText = null;
                    typeIconId = 0;
                    contentIsNull = false;
                }
                // The length test counts only for non-null content, e.g. "" gives true and "hi"
                // gives false.
                boolean contentEmpty = (dirtyFlags & 0x10L) != 0 && (content != null ? content.length() : 0) == 0;
                long changedAgain = dirtyFlags & 0x3L;
                int contentVisibility;
                // Null or empty content gives GONE and any other text gives VISIBLE; with neither
                // bit set the value is not applied.
                if (changedAgain != 0) {
                    if (!contentIsNull) {
                        contentHidden = contentEmpty;
                    }
                    if (changedAgain != 0) {
                        dirtyFlags |= contentHidden ? 0x8L : 0x4L;
                    }
                    if (contentHidden) {
                        contentVisibility = View.GONE;
                    } else {
                        contentVisibility = View.VISIBLE;
                    }
                } else {
                    contentVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    rootLayout.setOnClickListener(clickListener);
                    rootLayout.setOnLongClickListener(longClickListener);
                    TextBindingAdapters.setText((TextView) this.firstView, displayText);
                    TextBindingAdapters.setText((TextView) this.secondView, title);
                    this.thirdView.setVisibility(contentVisibility);
                    TextBindingAdapters.setText(this.thirdView, content);
                    // In this layout fourthView only receives the icon and is given no text.
                    this.fourthView.setCompoundDrawablesWithIntrinsicBounds(typeIconId, 0, 0, 0);
                }
                break;
            }
            default: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                // In the reminder layout the item is held in listenerA and mData holds the note view.
                ReminderItem reminderItem = (ReminderItem) listenerA;
                // Both bits lead to the same full rebind of the reminder row.
                long changed = dirtyFlags & 0x3L;
                // Stays null when no reminder is bound, which clears the row's click listener
                // below.
                ProfileClickListener5 clickListener = null;
                String timeText;
                String note;
                int statusIcon;
                String title;
                int timeColor;
                int noteVisibility;
                String nickName;
                String avatarUrl;
                if (changed != 0) {
                    ReminderDetail detail;
                    if (reminderItem != null) {
                        ReminderEntity reminder = reminderItem.reminder;
                        boolean oneTime = reminder.isOneTime();
                        timeText = reminderItem.subtitle;
                        // Repeating reminders append " · " and the repeat label, e.g. subtitle
                        // "08:00" with label L gives "08:00 · L"; one-time reminders keep the
                        // subtitle alone.
                        if (!oneTime) {
                            timeText = StringBuilderUtil.concat(timeText, " \u00b7 ").append(AndroidUtils.getString(RepeatInterval.fromCode(reminder.getRepeat()).labelRes.intValue())).toString();
                        }
                        avatarUrl = reminderItem.getAvatarUrl();
                        note = reminderItem.getNote();
                        statusIcon = reminderItem.statusIcon;
                        title = reminderItem.getReminderTitle();
                        clickListener = (ProfileClickListener5) listenerB;
                        if (clickListener == null) {
                            clickListener = new ProfileClickListener5();
                            listenerB = clickListener;
                        }
                        clickListener.presenter = reminderItem;
                        // bgColor is applied at the end as the time text's colour resource.
                        timeColor = reminderItem.bgColor;
                        detail = reminderItem.reminder;
                    } else {
                        detail = null;
                        avatarUrl = null;
                        note = null;
                        timeText = null;
                        title = null;
                        timeColor = 0;
                        statusIcon = 0;
                    }
                    // Only a null note hides the note view; an empty string keeps it visible with
                    // empty text.
                    boolean noteIsNull = note == null;
                    if (changed != 0) {
                        dirtyFlags |= noteIsNull ? 0x8L : 0x4L;
                    }
                    // The nickname comes from the reminder detail; with no item bound it is null.
                    nickName = detail != null ? detail.nickName : null;
                    noteVisibility = noteIsNull ? View.GONE : View.VISIBLE;
                } else {
                    nickName = null;
                    note = null;
                    timeText = null;
                    title = null;
                    avatarUrl = null;
                    noteVisibility = View.VISIBLE;
                    timeColor = 0;
                    statusIcon = 0;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    ShapeableImageView avatarView = (ShapeableImageView) firstView;
                    // The avatar passes ic_menu_pets as its placeholder drawable, also when the
                    // URL is null.
                    ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), R.drawable.ic_menu_pets), null, null, false, false);
                    rootLayout.setOnClickListener(clickListener);
                    TextBindingAdapters.setText((TextView) this.secondView, title);
                    TextBindingAdapters.setText(this.thirdView, nickName);
                    ViewBindings.setTextColorResource(this.fourthView, timeColor);
                    TextBindingAdapters.setText(this.fourthView, timeText);
                    this.fourthView.setCompoundDrawablesWithIntrinsicBounds(statusIcon, 0, 0, 0);
                    ((TextView) this.mData).setVisibility(noteVisibility);
                    TextBindingAdapters.setText((TextView) this.mData, note);
                }
                break;
            }
        }
    }
}
