/*
 * Binds one of five list-row layouts, chosen by layoutId: 0 for a FilePreview, 1 for an
 * ArticleEntity held by a NoOpObserver, 2 for a NotificationItem, 3 for a PetTagViewModel and 4
 * for a PostLikedViewModel. The generic fields are reused per layout, so one field can hold a view
 * in one layout and the bound variable or a cached click listener in another. setVariable and
 * onFieldChange set bits in dirtyFlags. executeBindings takes and clears those bits under the
 * instance lock, then writes only the views tied to the bits that were set.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.badge2.LevelBadge;
import app.paging.ui.AppConfig;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.detail.PetTagViewModel;
import app.detail.PostLikedViewModel;
import app.feed.NoOpObserver;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import notifications.NotificationItem;
import app.camera2.FilePreview;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class ListItemBinding7 extends BindingUtil2 {
    /**
     * Holds the preview or avatar image in layouts 0, 3 and 4 (a HeadView in 4). In layout 1 it is
     * the text view for the article title, and in layout 2 the text view for the notification
     * description.
     */
    public final View imageView;
    /**
     * Holds the image made INVISIBLE for PDFs in layout 0, the clickable image in layout 1, the
     * content text in layout 2, the gender-icon and description text in layout 3, and the level
     * badge in layout 4.
     */
    public final View secondaryView;
    /**
     * Bit 1 means the variable was replaced or its field 0 changed. Bit 2 means the layout's
     * watched property changed (layouts 0, 3, 4), or it is the whole-row bit (layouts 1, 2). Bit 4
     * is the whole-row bit for layouts 0, 3 and 4.
     */
    public long dirtyFlags;
    /**
     * Holds the row ConstraintLayout in layouts 1 and 2, the bound FilePreview in layout 0, the
     * bound PetTagViewModel in layout 3, and the nickname TextView in layout 4.
     */
    public Object rootView;
    /**
     * Holds a text view in layouts 0, 1, 3 and 4; in layout 4 it is only shown or hidden by
     * ownerMatch. In layout 2 it holds the bound NotificationItem.
     */
    public Object nameView;
    /**
     * Holds the clickable image in layout 0, the bound NoOpObserver in layout 1, the title
     * TextView in layout 2, the name TextView in layout 3 and the extra image in layout 4.
     */
    public Object extraView;
    /**
     * Holds a cached click listener in layouts 0 to 2, the clickable row ConstraintLayout in
     * layout 3, and the bound PostLikedViewModel in layout 4.
     */
    public Object listenerHolder;
    /**
     * Holds a second listener, created on the first bind and then reused with only its target
     * replaced. By layout it is a DelegatingClickListener11, DelegatingClickListener6,
     * LongClickDispatcher, ForwardingClickListener3 or FilterPostsClickListener2.
     */
    public Object listener;
    /**
     * Selects the branch in every method. Values 0 to 3 come from the mapping constructor; 4 comes
     * only from the constructor that receives the views directly.
     */
    public int layoutId;

    public ListItemBinding7(View root, int layout) {
        // Layouts 1 and 2 map 4 views and all others map 5, which matches the highest index each
        // branch reads (3 or 4).
        this(root, layout, BindingUtil2.mapBindings(root, layout == 1 || layout == 2 ? 4 : 5, null, null));
    }

    // Takes the views mapped from the layout; layouts 1 to 3 keep their number, all others use layout 0.
    private ListItemBinding7(View root, int layout, Object[] bindings) {
        super(1, root, null);
        switch (layout) {
            case 1: {
                layoutId = 1;
                nameView = (AppCompatTextView) bindings[2];
                imageView = (AppCompatTextView) bindings[1];
                // The -1 sets every bit; invalidateAll at the end of the branch then replaces it
                // with this layout's whole-row bit. The same pattern repeats in every branch.
                dirtyFlags = -1L;
                View container = (ConstraintLayout) bindings[0];
                rootView = container;
                container.setTag(null);
                (secondaryView = (AppCompatImageView) bindings[3]).setTag(null);
                ((AppCompatTextView) nameView).setTag(null);
                ((AppCompatTextView) imageView).setTag(null);
                // setRootTag and invalidateAll run only after every view field of the branch is
                // assigned, so the rebind that invalidateAll requests finds no unset view.
                setRootTag(root);
                invalidateAll();
                return;
            }
            case 2: {
                layoutId = 2;
                imageView = (TextView) bindings[2];
                secondaryView = (TextView) bindings[3];
                extraView = (TextView) bindings[1];
                dirtyFlags = -1L;
                // In layout 2 the row ConstraintLayout is the target of both the click listener
                // and the long-click listener.
                View container = (ConstraintLayout) bindings[0];
                rootView = container;
                container.setTag(null);
                ((TextView) imageView).setTag(null);
                ((TextView) secondaryView).setTag(null);
                ((TextView) extraView).setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            }
            case 3: {
                layoutId = 3;
                imageView = (ShapeableImageView) bindings[1];
                nameView = (AppCompatTextView) bindings[4];
                secondaryView = (AppCompatTextView) bindings[3];
                extraView = (AppCompatTextView) bindings[2];
                dirtyFlags = -1L;
                ((ShapeableImageView) imageView).setTag(null);
                View container = (ConstraintLayout) bindings[0];
                // The row layout goes to listenerHolder because rootView holds the PetTagViewModel
                // in this layout.
                listenerHolder = container;
                container.setTag(null);
                ((AppCompatTextView) nameView).setTag(null);
                ((AppCompatTextView) secondaryView).setTag(null);
                ((AppCompatTextView) extraView).setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            }
            default: {
                // Passing 4 here lands in this branch too, so the PostLikedViewModel branches of
                // the other methods are reached only through the last constructor.
                layoutId = 0;
                imageView = (ShapeableImageView) bindings[1];
                secondaryView = (AppCompatImageView) bindings[2];
                nameView = (AppCompatTextView) bindings[3];
                dirtyFlags = -1L;
                ((ShapeableImageView) imageView).setTag(null);
                ((AppCompatImageView) secondaryView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                View actionView = (AppCompatImageView) bindings[4];
                // This fifth mapped view, an image, later carries the HolderClickListener and is
                // hidden while a preview is pending.
                extraView = actionView;
                actionView.setTag(null);
                ((AppCompatTextView) nameView).setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            }
        }
    }

    /**
     * Each branch copies dirtyFlags and resets it to 0 under the lock, so bits set while views are
     * being written stay for the next pass. It then computes values only for the set bits and
     * writes views under the same masks, leaving all other views as they were.
     */
    @Override
    public final void executeBindings() {
        switch (layoutId) {
            case 0: {
                long old;
                synchronized (this) {
                    old = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // setVariable stores the FilePreview in rootView. When it is null, the name, both
                // listeners and the preview uri all come out null.
                FilePreview preview = (FilePreview) rootView;
                Uri uri = null;
                HolderClickListener actionListener;
                DelegatingClickListener11 imageListener;
                String name;
                int descriptionVisibility;
                int deleteVisibility;
                int previewTextColor;
                // Mask 7 covers bit 1 (preview set or field 0 changed), bit 2 (field 348) and bit
                // 4 (invalidateAll). Mask 5 leaves out bit 2. So a field-348 change alone, with
                // old equal to 2, only reloads the image with a fresh getPreviewUri().
                if ((old & 7L) != 0L) {
                    long previewDirty = old & 5L;
                    if (previewDirty != 0L) {
                        boolean pending;
                        int documentType;
                        if (preview != null) {
                            // Listener objects are created on the first bind and cached in
                            // listenerHolder and listener. Later binds only replace their target,
                            // so the same instances stay attached.
                            actionListener = (HolderClickListener) listenerHolder;
                            if (actionListener == null) {
                                actionListener = new HolderClickListener();
                                listenerHolder = actionListener;
                            }
                            actionListener.value = preview;
                            pending = preview.previewPending;
                            imageListener = (DelegatingClickListener11) listener;
                            if (imageListener == null) {
                                imageListener = new DelegatingClickListener11();
                                listener = imageListener;
                            }
                            imageListener.delegate = preview;
                            // The path is lowercased so extension checks ignore case: a sourceUri
                            // path ending in /Report.PDF becomes /report.pdf and gives
                            // documentType 2.
                            String path = preview.sourceUri.getPath().toLowerCase();
                            // 2 for a PDF, 1 for a text or office document, 0 otherwise
                            documentType = path.endsWith(".pdf") ? 2
                                    : !path.endsWith(".txt") && !path.endsWith(".doc") && !path.endsWith(".docx")
                                    && !path.endsWith(".xls") && !path.endsWith(".xlsx") ? 0 : 1;
                            // The display name is the decoded value of the query parameter f, or
                            // null when sourceUri has no such parameter.
                            name = preview.sourceUri.getQueryParameter("f");
                        } else {
                            imageListener = null;
                            name = null;
                            actionListener = null;
                            pending = false;
                            documentType = 0;
                        }
                        if (previewDirty != 0L) {
                            old |= pending ? 64L : 32L;
                        }
                        // Visibility uses View's values: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
                        // While previewPending is true, extraView is GONE.
                        descriptionVisibility = pending ? 8 : 0;
                        // Only documentType 2 changes the row; text and office documents (1) are
                        // bound exactly like other files (0).
                        boolean pdf = documentType == 2;
                        if ((old & 5L) != 0L) {
                            old |= pdf ? 272L : 136L;
                        }
                        // getColorFromResource receives nameView and the id chosen here: the fixed
                        // id in the code for a PDF, android.R.color.transparent otherwise. The
                        // result becomes a ColorDrawable background below.
                        previewTextColor = BindingUtil2.getColorFromResource((AppCompatTextView) nameView,
                                pdf ? 2131099683 : android.R.color.transparent);
                        // INVISIBLE hides secondaryView for a PDF but keeps its space in the
                        // layout.
                        deleteVisibility = pdf ? 4 : 0;
                    } else {
                        imageListener = null;
                        name = null;
                        actionListener = null;
                        descriptionVisibility = 0;
                        deleteVisibility = 0;
                        previewTextColor = 0;
                    }
                    // The preview uri is read for any of the three bits, outside the mask-5 block,
                    // so a field-348 change alone still refreshes the image.
                    if (preview != null) {
                        uri = preview.getPreviewUri();
                    }
                } else {
                    imageListener = null;
                    name = null;
                    actionListener = null;
                    previewTextColor = 0;
                    descriptionVisibility = 0;
                    deleteVisibility = 0;
                }
                if ((old & 7L) != 0L) {
                    ShapeableImageView previewView = (ShapeableImageView) imageView;
                    Glide.with(previewView)
                            .load(uri)
                            .into(previewView);
                }
                // Listeners, visibilities, background and name are written only for bits 1 and 4.
                // With a null preview, both listeners are set to null, which replaces the earlier
                // ones.
                if ((old & 5L) != 0L) {
                    ((ShapeableImageView) imageView).setOnClickListener(imageListener);
                    ((AppCompatImageView) secondaryView).setVisibility(deleteVisibility);
                    ((AppCompatImageView) extraView).setOnClickListener(actionListener);
                    ((AppCompatImageView) extraView).setVisibility(descriptionVisibility);
                    ((AppCompatTextView) nameView).setBackground(new ColorDrawable(previewTextColor));
                    TextBindingAdapters.setText((AppCompatTextView) nameView, name);
                }
                return;
            }
            case 1: {
                long old;
                synchronized (this) {
                    old = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // The bound NoOpObserver lives in extraView. Its item is cast to ArticleEntity on
                // each read, so an item of another type throws ClassCastException.
                NoOpObserver observer = (NoOpObserver) extraView;
                // Mask 3 is bit 1 (observer set or field 0 changed) plus bit 2 (invalidateAll);
                // layout 1 watches no other property.
                long itemDirty = old & 3L;
                ArticleClickListener2 actionListener;
                String name;
                String time;
                DelegatingClickListener6 clickListener;
                if (itemDirty != 0L && observer != null) {
                    actionListener = (ArticleClickListener2) listenerHolder;
                    if (actionListener == null) {
                        actionListener = new ArticleClickListener2();
                        listenerHolder = actionListener;
                    }
                    actionListener.item = observer;
                    name = ((ArticleEntity) observer.item).getTitle();
                    time = DateFormats.formatMonthDay(((ArticleEntity) observer.item).getTimeFavorite());
                    clickListener = (DelegatingClickListener6) listener;
                    if (clickListener == null) {
                        clickListener = new DelegatingClickListener6();
                        listener = clickListener;
                    }
                    clickListener.handler = observer;
                } else {
                    actionListener = null;
                    name = null;
                    time = null;
                    clickListener = null;
                }
                // A row click goes to DelegatingClickListener6 and a click on secondaryView goes
                // to ArticleClickListener2, both targeting the observer. The formatted favorite
                // date goes into nameView and the title into imageView.
                if (itemDirty != 0L) {
                    ((ConstraintLayout) rootView).setOnClickListener(clickListener);
                    ((AppCompatImageView) secondaryView).setOnClickListener(actionListener);
                    TextBindingAdapters.setText((AppCompatTextView) nameView, time);
                    TextBindingAdapters.setText((AppCompatTextView) imageView, name);
                }
                return;
            }
            case 2: {
                long old;
                synchronized (this) {
                    old = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // In layout 2, nameView holds the bound NotificationItem, not a view.
                NotificationItem item = (NotificationItem) nameView;
                long itemDirty = old & 3L;
                PresenterClickListener3 clickListener = null;
                String typeText;
                LongClickDispatcher longClickListener;
                int iconResId;
                String content;
                String title;
                if (itemDirty != 0L) {
                    NotificationEntity notification;
                    if (item != null) {
                        clickListener = (PresenterClickListener3) listenerHolder;
                        if (clickListener == null) {
                            clickListener = new PresenterClickListener3();
                            listenerHolder = clickListener;
                        }
                        clickListener.presenter = item;
                        // Title and content come from item.notification. They stay null when
                        // either the item or its notification is null, which clears both texts.
                        notification = item.notification;
                        typeText = item.description;
                        longClickListener = (LongClickDispatcher) listener;
                        if (longClickListener == null) {
                            // The LongClickDispatcher is built once with the argument 2 and kept
                            // in listener; later binds only retarget it.
                            longClickListener = new LongClickDispatcher(2);
                            listener = longClickListener;
                        }
                        longClickListener.target = item;
                        iconResId = item.typeIconResId;
                    } else {
                        iconResId = 0;
                        clickListener = null;
                        notification = null;
                        typeText = null;
                        longClickListener = null;
                    }
                    if (notification != null) {
                        title = notification.getTitle();
                        content = notification.getContent();
                    } else {
                        content = null;
                        title = null;
                    }
                } else {
                    iconResId = 0;
                    title = null;
                    content = null;
                    typeText = null;
                    longClickListener = null;
                }
                if (itemDirty != 0L) {
                    ((ConstraintLayout) rootView).setOnClickListener(clickListener);
                    ((ConstraintLayout) rootView).setOnLongClickListener(longClickListener);
                    TextBindingAdapters.setText((TextView) imageView, typeText);
                    TextBindingAdapters.setText((TextView) secondaryView, content);
                    TextBindingAdapters.setText((TextView) extraView, title);
                    ((TextView) extraView).setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
                }
                return;
            }
            case 3: {
                long old;
                synchronized (this) {
                    old = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // rootView holds the PetTagViewModel, and its entity is cast to JallaVioEntity on
                // every read.
                PetTagViewModel pet = (PetTagViewModel) rootView;
                // Mask 7 adds bit 2 (field 37) to bit 1 (pet set or field 0 changed) and bit 4
                // (invalidateAll). Only the description depends on bit 2, so a field-37 change
                // alone rewrites just that text.
                long petDirty = 7L & old;
                ForwardingClickListener3 clickListener = null;
                String age;
                String name;
                int genderIcon;
                String description;
                String avatarUrl;
                if (petDirty != 0L) {
                    if ((old & 5L) != 0L) {
                        Integer genderRes;
                        if (pet != null) {
                            Long birthTime = ((JallaVioEntity) pet.entity).getBirthday();
                            // A null birthday gives an empty age string rather than null;
                            // otherwise formatElapsedMonths receives the birthday as a long.
                            age = birthTime == null ? "" : DateFormats.formatElapsedMonths(birthTime.longValue());
                            // A profile path such as p/7 becomes AppConfig.baseUrl followed by
                            // p/7_150x150. A null path leaves avatarUrl null.
                            avatarUrl = ((JallaVioEntity) pet.entity).getProfileUrl() == null ? null
                                    : AppConfig.baseUrl + ((JallaVioEntity) pet.entity).getProfileUrl() + "_150x150";
                            clickListener = (ForwardingClickListener3) listener;
                            if (clickListener == null) {
                                clickListener = new ForwardingClickListener3();
                                listener = clickListener;
                            }
                            clickListener.value = pet;
                            name = ((JallaVioEntity) pet.entity).getNickName();
                            int gender = ((JallaVioEntity) pet.entity).getSex();
                            // getSex values 1 and 2 each pick a fixed drawable id; any other value
                            // gives null before safeUnbox turns it into the int used as the left
                            // drawable.
                            genderRes = gender != 1 ? gender != 2 ? null : Integer.valueOf(2131231244)
                                    : Integer.valueOf(2131231472);
                        } else {
                            genderRes = null;
                            age = null;
                            avatarUrl = null;
                            clickListener = null;
                            name = null;
                        }
                        genderIcon = BindingUtil2.safeUnbox(genderRes);
                    } else {
                        genderIcon = 0;
                        age = null;
                        avatarUrl = null;
                        clickListener = null;
                        name = null;
                    }
                    // The description is the bio when it is non-null and non-empty, otherwise a
                    // fixed string resource from AndroidUtils.getString. It is null only when pet
                    // is null.
                    description = pet != null
                            ? ((JallaVioEntity) pet.entity).getBio() != null && !((JallaVioEntity) pet.entity).getBio().isEmpty()
                            ? ((JallaVioEntity) pet.entity).getBio() : AndroidUtils.getString(2132018593) : null;
                } else {
                    genderIcon = 0;
                    description = null;
                    age = null;
                    name = null;
                    avatarUrl = null;
                }
                if ((old & 5L) != 0L) {
                    ShapeableImageView avatarView = (ShapeableImageView) imageView;
                    // loadTransformedImage receives the avatar url, a placeholder drawable loaded
                    // from the fixed resource id, and null or false for the remaining arguments.
                    ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
                    ((ConstraintLayout) listenerHolder).setOnClickListener(clickListener);
                    TextBindingAdapters.setText((AppCompatTextView) nameView, age);
                    ((AppCompatTextView) secondaryView).setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
                    TextBindingAdapters.setText((AppCompatTextView) extraView, name);
                }
                if (petDirty != 0L) {
                    TextBindingAdapters.setText((AppCompatTextView) secondaryView, description);
                }
                return;
            }
            default: {
                long old;
                synchronized (this) {
                    old = dirtyFlags;
                    dirtyFlags = 0L;
                }
                // In layout 4, listenerHolder holds the PostLikedViewModel, and its entity is cast
                // to PostLikedEntity on each read.
                PostLikedViewModel item = (PostLikedViewModel) listenerHolder;
                Object levelIcon;
                Integer vipIcon;
                String avatarUrl;
                String nickname;
                int ownerVisibility;
                String extraImageUrl;
                int extraVisibility;
                FilterPostsClickListener2 userListener;
                int levelVisibility;
                if ((old & 7L) != 0L) {
                    // Mask 5 (bit 1 item set or field 0 changed, bit 4 invalidateAll) drives every
                    // entity-derived value. item.avatarUrl is read under mask 7, so a field-22
                    // change (bit 2) alone refreshes only the extra image.
                    long itemDirty = old & 5L;
                    if (itemDirty != 0L) {
                        boolean ownerMatch;
                        if (item != null) {
                            // The badge needs a level above 1. With level 3 and levelIcon lv/3,
                            // the url is AppConfig.baseUrl followed by lv/3_w150. Without a
                            // levelIcon, LevelBadge.getLevelIcon(level) supplies the value. A
                            // level that is null, 0 or 1 yields null, and the badge becomes GONE.
                            if (((PostLikedEntity) item.entity).getLevel() != null && ((PostLikedEntity) item.entity).getLevel().intValue() > 1) {
                                if (((PostLikedEntity) item.entity).getLevelIcon() != null) {
                                    levelIcon = AppConfig.baseUrl + ((PostLikedEntity) item.entity).getLevelIcon() + "_w150";
                                } else {
                                    levelIcon = LevelBadge.getLevelIcon(((PostLikedEntity) item.entity).getLevel());
                                }
                            } else {
                                levelIcon = null;
                            }
                            // vipIcon is the fixed drawable id when vipLevel is 1 or more, and
                            // null otherwise; it is handed to HeadView.setVip as is.
                            vipIcon = ((PostLikedEntity) item.entity).getVipLevel() != null
                                    && ((PostLikedEntity) item.entity).getVipLevel().intValue() >= 1 ? Integer.valueOf(2131231367)
                                    : null;
                            avatarUrl = ((PostLikedEntity) item.entity).getProfileUrl() == null ? null
                                    : AppConfig.baseUrl + ((PostLikedEntity) item.entity).getProfileUrl() + "_w150";
                            userListener = (FilterPostsClickListener2) listener;
                            if (userListener == null) {
                                userListener = new FilterPostsClickListener2();
                                listener = userListener;
                            }
                            userListener.presenter = item;
                            nickname = ((PostLikedEntity) item.entity).getNickName();
                            long userId = ((PostLikedEntity) item.entity).getMemberId();
                            // ownerMatch compares item.ownerId with the entity's member id. Only a
                            // match makes nameView VISIBLE; otherwise it is GONE.
                            ownerMatch = item.ownerId == userId;
                        } else {
                            levelIcon = null;
                            vipIcon = null;
                            avatarUrl = null;
                            userListener = null;
                            ownerMatch = false;
                            nickname = null;
                        }
                        if (itemDirty != 0L) {
                            old |= ownerMatch ? 16L : 8L;
                        }
                        boolean noLevelIcon = levelIcon == null;
                        ownerVisibility = ownerMatch ? 0 : 8;
                        if ((old & 5L) != 0L) {
                            old |= noLevelIcon ? 64L : 32L;
                        }
                        levelVisibility = noLevelIcon ? 8 : 0;
                    } else {
                        levelIcon = null;
                        vipIcon = null;
                        avatarUrl = null;
                        userListener = null;
                        levelVisibility = 0;
                        ownerVisibility = 0;
                        nickname = null;
                    }
                    if (item != null) {
                        extraImageUrl = item.avatarUrl;
                    } else {
                        extraImageUrl = null;
                    }
                    boolean noExtraImage = extraImageUrl == null;
                    if ((old & 7L) != 0L) {
                        old |= noExtraImage ? 256L : 128L;
                    }
                    // A null item.avatarUrl makes extraView GONE and passes null to
                    // loadTransformedImage.
                    extraVisibility = noExtraImage ? 8 : 0;
                } else {
                    extraVisibility = 0;
                    levelIcon = null;
                    vipIcon = null;
                    avatarUrl = null;
                    ownerVisibility = 0;
                    userListener = null;
                    levelVisibility = 0;
                    nickname = null;
                    extraImageUrl = null;
                }
                // The HeadView and the nickname text in rootView share one FilePostsClickListener2
                // instance, so both respond to a tap with the same handler.
                if ((old & 5L) != 0L) {
                    ((HeadView) imageView).setOnClickListener(userListener);
                    ((HeadView) imageView).setSrc(avatarUrl);
                    ((HeadView) imageView).setVip(vipIcon);
                    ((AppCompatImageView) secondaryView).setVisibility(levelVisibility);
                    // loadImageAny takes levelIcon as an Object because it may be a url String or
                    // the value returned by LevelBadge.getLevelIcon.
                    ViewBindings.loadImageAny((AppCompatImageView) secondaryView, levelIcon);
                    ((TextView) nameView).setVisibility(ownerVisibility);
                    TextBindingAdapters.setText((TextView) rootView, nickname);
                    ((TextView) rootView).setOnClickListener(userListener);
                }
                if ((old & 7L) != 0L) {
                    ((AppCompatImageView) extraView).setVisibility(extraVisibility);
                    ViewBindings.loadTransformedImage((AppCompatImageView) extraView, extraImageUrl, null, null, null, false, false);
                }
                return;
            }
        }
    }

    /**
     * Every branch makes the same check: any bit left in dirtyFlags means a rebind is still owed.
     * The read happens under the lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            case 1:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            case 2:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            case 3:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            default:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
        }
    }

    /**
     * Replaces dirtyFlags with the layout's whole-row bit: 4 for layouts 0, 3 and 4, and 2 for
     * layouts 1 and 2. That bit lies in every mask executeBindings tests for the layout, so the
     * next pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        switch (layoutId) {
            case 0:
                synchronized (this) {
                    dirtyFlags = 4;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 3:
                synchronized (this) {
                    dirtyFlags = 4;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 4;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Only registration index 0 is handled. fieldId 0 sets bit 1, and the layout's watched
     * property (348 in layout 0, 37 in layout 3, 22 in layout 4) sets bit 2. Any other id returns
     * false and leaves dirtyFlags unchanged. This method does not call requestRebind.
     */
    @Override
    public final boolean onFieldChange(int index, int fieldId, Object value) {
        switch (layoutId) {
            case 0:
                if (index == 0) {
                    FilePreview preview = (FilePreview) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                    if (fieldId == 348) {
                        synchronized (this) {
                            dirtyFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
            case 1:
                if (index == 0) {
                    NoOpObserver observer = (NoOpObserver) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 2:
                if (index == 0) {
                    NotificationItem item = (NotificationItem) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                }
                return false;
            case 3:
                if (index == 0) {
                    PetTagViewModel item = (PetTagViewModel) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                    if (fieldId == 37) {
                        synchronized (this) {
                            dirtyFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
            default:
                if (index == 0) {
                    PostLikedViewModel item = (PostLikedViewModel) value;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1;
                        }
                        return true;
                    }
                    if (fieldId == 22) {
                        synchronized (this) {
                            dirtyFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * index is not checked. Every call casts view to the layout's variable type, registers it at
     * index 0, stores it in that layout's field, sets bit 1, notifies property 0, requests a
     * rebind and returns true. A value of another type throws ClassCastException before anything
     * is stored.
     */
    @Override
    public final boolean setVariable(int index, Object view) {
        switch (layoutId) {
            case 0: {
                FilePreview item = (FilePreview) view;
                updateRegistration(0, item);
                rootView = item;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 1: {
                NoOpObserver item = (NoOpObserver) view;
                updateRegistration(0, item);
                extraView = item;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 2: {
                NotificationItem item = (NotificationItem) view;
                updateRegistration(0, item);
                nameView = item;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 3: {
                PetTagViewModel item = (PetTagViewModel) view;
                updateRegistration(0, item);
                rootView = item;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            default: {
                PostLikedViewModel item = (PostLikedViewModel) view;
                updateRegistration(0, item);
                listenerHolder = item;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
        }
    }

    /**
     * This constructor serves layout 4 only, with the views passed in directly. The TextView given
     * as timeView lands in rootView and shows the nickname; the one given as nameView is only
     * shown or hidden by ownerMatch. It neither calls setRootTag nor invalidateAll, so dirtyFlags
     * starts at 0 and no view is written until setVariable or invalidateAll runs.
     */
    public ListItemBinding7(BindingComponent component, View root, HeadView headView, AppCompatImageView badgeView, AppCompatImageView vipView, TextView nameView, TextView timeView) {
        super(1, root, component);
        layoutId = 4;
        imageView = headView;
        secondaryView = badgeView;
        extraView = vipView;
        this.nameView = nameView;
        rootView = timeView;
    }
}
