/*
 * Binds one comment's CommentViewModel, whose entity is a PostCommentEntity, to a row of avatar,
 * name, time, level icon, avatar frame, like icon and count, content, translate action and reply
 * views. Each dirty bit names one input. Bit 1 is the item itself and 0x40 is a full rebind from
 * i(). l() maps item field ids 22, 183, 184, 78 and 39 to bits 2, 4, 8, 0x10 and 0x20. b()
 * snapshots and clears the flags under the lock. It then computes and applies only the groups
 * whose mask (0x41, 0x43, 0x45, 0x49, 0x51, 0x61) meets a set bit. All masks include bits 1 and
 * 0x40, so a new item or a rebind refreshes every view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.db.entity.PostCommentEntity;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.badge2.LevelBadge;
import app.dateformat.DateFormats;
import app.detail.CommentViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class CommentItemBinding extends e0.n_2 {
   /**
    * Assigned only through s(); b() reads it once into a local, so every view in one pass is bound
    * from the same item.
    */
   public CommentViewModel item;
   /**
    * The five listener fields below are created lazily on the first bind with a non-null item and
    * reused afterwards; each bind repoints them at the current item.
    */
   public FilterPostsClickListener avatarClickHandler;
   public AiChatClickListener userClickHandler;
   public CommentLikeClickListener likeClickHandler;
   public LongClickDispatcher longClickHandler;
   public ReplyClickListener replyClickHandler;
   public final HeadView avatarView;
   public final AppCompatImageView vipIcon;
   public final AppCompatImageView avatarFrameView;
   public final AppCompatImageView genderIcon;
   public final TextView badgeView;
   public final AppCompatTextView contentView;
   public final AppCompatTextView likeCountView;
   public final TextView nameView;
   public final AppCompatTextView replyButton;
   public final AppCompatTextView timeView;
   /**
    * Bits 1 to 0x40 are the inputs listed in the file overview; b() ORs higher bits into its local
    * copy only.
    */
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView actionView;

   public CommentItemBinding(View view) {
      this(view, e0.n_2.k(view, 12, null, null));
   }

   private CommentItemBinding(View view, Object[] bindings) {
      super(1, view, null);
      this.avatarView = (HeadView) bindings[1];
      this.vipIcon = (AppCompatImageView) bindings[3];
      this.avatarFrameView = (AppCompatImageView) bindings[4];
      this.genderIcon = (AppCompatImageView) bindings[6];
      this.badgeView = (TextView) bindings[5];
      this.contentView = (AppCompatTextView) bindings[8];
      this.likeCountView = (AppCompatTextView) bindings[7];
      this.nameView = (TextView) bindings[2];
      this.replyButton = (AppCompatTextView) bindings[10];
      this.timeView = (AppCompatTextView) bindings[9];
      // The constructor's i() call overwrites this with 0x40 before any bind runs.
      this.mDirtyFlags = -1L;
      this.avatarView.setTag(null);
      this.vipIcon.setTag(null);
      this.avatarFrameView.setTag(null);
      this.genderIcon.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.actionView = (AppCompatTextView) bindings[11];
      this.actionView.setTag(null);
      this.badgeView.setTag(null);
      this.contentView.setTag(null);
      this.likeCountView.setTag(null);
      this.nameView.setTag(null);
      this.replyButton.setTag(null);
      this.timeView.setTag(null);
      this.r(view);
      this.i();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CommentViewModel item = this.item;
      boolean liked = false;
      int badgeVisibility;
      CommentLikeClickListener likeListener;
      String avatarSrc;
      String nameText;
      AiChatClickListener actionListener;
      Integer vipRes;
      Object levelIcon;
      int levelIconVisibility;
      FilterPostsClickListener avatarListener;
      CharSequence contentText;
      String timeText;
      String likeCountText;
      String actionText;
      ReplyClickListener replyListener;
      int ownCommentVisibility;
      LongClickDispatcher longClickListener;
      String frameUrl;
      int frameVisibility;
      Drawable likeDrawable;
      // 0x7f is the union of all seven input bits; when none is set, every group below is skipped,
      // so the null defaults in the final else branch are never applied.
      if ((0x7fL & dirtyFlags) != 0L) {
         long itemChanged = dirtyFlags & 0x41L;
         // GONE by default; the frame group makes the frame visible only when frameUrl is
         // non-null.
         frameVisibility = 8;
         if (itemChanged != 0L) {
            boolean isPostAuthor;
            boolean ownComment;
            if (item != null) {
               // A level icon exists only when the level exceeds 1. If levelIcon is non-null the icon is
               // AppConfig.baseUrl + levelIcon + "_w150"; otherwise LevelBadge supplies it. A level of
               // null or 1 hides vipIcon.
               if (((PostCommentEntity) item.entity).getLevel() != null && ((PostCommentEntity) item.entity).getLevel().intValue() > 1) {
                  if (((PostCommentEntity) item.entity).getLevelIcon() != null) {
                     levelIcon = AppConfig.baseUrl + ((PostCommentEntity) item.entity).getLevelIcon() + "_w150";
                  } else {
                     levelIcon = LevelBadge.getLevelIcon(((PostCommentEntity) item.entity).getLevel());
                  }
               } else {
                  levelIcon = null;
               }
               // vipRes is set only when vipLevel is at least 1; otherwise setVip receives null.
               vipRes = ((PostCommentEntity) item.entity).getVipLevel() != null && ((PostCommentEntity) item.entity).getVipLevel().intValue() >= 1
                     ? Integer.valueOf(2131231367) : null;
               timeText = DateFormats.formatSmartDateTime(((PostCommentEntity) item.entity).getTimeComment());
               avatarListener = this.avatarClickHandler;
               if (avatarListener == null) {
                  avatarListener = new FilterPostsClickListener();
                  this.avatarClickHandler = avatarListener;
               }
               avatarListener.holder = item;
               nameText = ((PostCommentEntity) item.entity).getNickName();
               actionListener = this.userClickHandler;
               if (actionListener == null) {
                  actionListener = new AiChatClickListener();
                  this.userClickHandler = actionListener;
               }
               actionListener.viewModel = item;
               likeListener = this.likeClickHandler;
               if (likeListener == null) {
                  likeListener = new CommentLikeClickListener();
                  this.likeClickHandler = likeListener;
               }
               likeListener.owner = item;
               avatarSrc = item.getAvatarUrl();
               long commentAuthorId = ((PostCommentEntity) item.entity).getMemberId();
               // The badge shows only when the comment author id equals the post author's id.
               isPostAuthor = item.postAuthorId == commentAuthorId;
               longClickListener = this.longClickHandler;
               if (longClickListener == null) {
                  // One dispatcher is shared by the root layout and the content text for long
                  // clicks.
                  longClickListener = new LongClickDispatcher(4);
                  this.longClickHandler = longClickListener;
               }
               longClickListener.target = item;
               replyListener = this.replyClickHandler;
               if (replyListener == null) {
                  replyListener = new ReplyClickListener();
                  this.replyClickHandler = replyListener;
               }
               replyListener.model = item;
               ownComment = item.isOwnComment();
            } else {
               isPostAuthor = false;
               ownComment = false;
               longClickListener = null;
               avatarListener = null;
               levelIcon = null;
               vipRes = null;
               timeText = null;
               nameText = null;
               actionListener = null;
               likeListener = null;
               avatarSrc = null;
               replyListener = null;
            }
            if (itemChanged != 0L) {
               dirtyFlags |= isPostAuthor ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
               dirtyFlags |= ownComment ? 65536L : 32768L;
            }
            boolean noLevelIcon = levelIcon == null;
            levelIconVisibility = noLevelIcon ? 8 : 0;
            // The badge is visible only for the post author. Own comments hide the action and
            // reply buttons; e.g. isOwnComment() true gives 8 (GONE) for both.
            badgeVisibility = isPostAuthor ? 0 : 8;
            dirtyFlags = (dirtyFlags & 0x41L) != 0L ? dirtyFlags | (noLevelIcon ? 16384L : 8192L) : dirtyFlags;
            ownCommentVisibility = ownComment ? 8 : 0;
         } else {
            // Reached when only narrower bits such as 4 or 8 changed; these defaults are never
            // applied because the 0x41 group below does not run.
            badgeVisibility = 0;
            levelIconVisibility = 0;
            longClickListener = null;
            avatarListener = null;
            levelIcon = null;
            vipRes = null;
            timeText = null;
            nameText = null;
            actionListener = null;
            likeListener = null;
            avatarSrc = null;
            ownCommentVisibility = 0;
            replyListener = null;
         }
         // A zero like count shows as an empty string rather than "0"; e.g. 0 gives "" and 12
         // gives "12". A null item gives null.
         likeCountText = (dirtyFlags & 0x49L) != 0L && item != null
               ? ((PostCommentEntity) item.entity).getLikedCount() == 0 ? "" : String.valueOf(((PostCommentEntity) item.entity).getLikedCount()) : null;
         long frameChanged = dirtyFlags & 0x43L;
         if (frameChanged != 0L) {
            if (item != null) {
               frameUrl = item.avatarFrameUrl;
            } else {
               frameUrl = null;
            }
            boolean noFrame = frameUrl == null;
            if (frameChanged != 0L) {
               dirtyFlags |= noFrame ? 1024L : 512L;
            }
            // A non-null URL, even an empty one, makes the frame visible.
            if (!noFrame) {
               frameVisibility = 0;
            }
         } else {
            // Only reached when the 0x43 group is skipped, so these values are not applied.
            frameVisibility = 0;
            frameUrl = null;
         }
         long likedChanged = dirtyFlags & 0x45L;
         if (likedChanged != 0L) {
            if (item != null) {
               liked = ((PostCommentEntity) item.entity).isLiked();
            }
            // Without an item, liked stays false and the not-liked drawable is loaded.
            dirtyFlags = likedChanged != 0L ? dirtyFlags | (liked ? 256L : 128L) : dirtyFlags;
            // The like icon switches between two drawables on isLiked(), loaded with genderIcon's
            // context.
            likeDrawable = DrawableLoader.loadDrawable(this.genderIcon.getContext(), liked ? 2131231627 : 2131231626);
         } else {
            likeDrawable = null;
         }
         if ((dirtyFlags & 0x51L) != 0L && item != null) {
            // Content shows the translated text while translation is on, otherwise the cached
            // formatted content.
            if (item.showTranslation) {
               contentText = item.translatedText;
            } else {
               // The formatted content is built once and cached on the item
               if (item.content == null) {
                  item.content = item.formatContent(((PostCommentEntity) item.entity).getContent());
               }
               contentText = item.content;
            }
         } else {
            contentText = null;
         }
         // Chooses between two string resources depending on whether translation is currently
         // shown.
         actionText = (dirtyFlags & 0x61L) != 0L && item != null
               ? item.showTranslation ? AndroidUtils.getString(2132017338) : AndroidUtils.getString(2132017339) : null;
      } else {
         ownCommentVisibility = 0;
         badgeVisibility = 0;
         frameVisibility = 0;
         levelIconVisibility = 0;
         timeText = null;
         likeDrawable = null;
         avatarListener = null;
         levelIcon = null;
         vipRes = null;
         longClickListener = null;
         nameText = null;
         actionListener = null;
         likeListener = null;
         avatarSrc = null;
         replyListener = null;
         frameUrl = null;
         actionText = null;
         contentText = null;
         likeCountText = null;
      }
      // The 0x41 group sets listeners, visibilities and text that depend only on the item as a
      // whole. genderIcon and likeCountView share the like listener, and the avatar and name share
      // the avatar listener.
      if ((dirtyFlags & 0x41L) != 0L) {
         this.avatarView.setOnClickListener(avatarListener);
         this.avatarView.setSrc(avatarSrc);
         this.avatarView.setVip(vipRes);
         this.vipIcon.setVisibility(levelIconVisibility);
         ViewBindings.loadImageAny(this.vipIcon, levelIcon);
         this.genderIcon.setOnClickListener(likeListener);
         this.rootLayout.setOnLongClickListener(longClickListener);
         this.actionView.setVisibility(ownCommentVisibility);
         this.actionView.setOnClickListener(actionListener);
         this.badgeView.setVisibility(badgeVisibility);
         this.contentView.setOnLongClickListener(longClickListener);
         this.likeCountView.setOnClickListener(likeListener);
         TextBindingAdapters.setText(this.nameView, nameText);
         this.nameView.setOnClickListener(avatarListener);
         this.replyButton.setVisibility(ownCommentVisibility);
         this.replyButton.setOnClickListener(replyListener);
         TextBindingAdapters.setText(this.timeView, timeText);
      }
      // Runs when the frame URL field (bit 2) changes, besides item changes and rebinds.
      if ((dirtyFlags & 0x43L) != 0L) {
         this.avatarFrameView.setVisibility(frameVisibility);
         ViewBindings.loadTransformedImage(this.avatarFrameView, frameUrl, null, null, null, false, false);
      }
      // Only the like drawable is refreshed when the liked field alone (bit 4) changes.
      if ((dirtyFlags & 0x45L) != 0L) {
         this.genderIcon.setImageDrawable(likeDrawable);
      }
      if ((dirtyFlags & 0x61L) != 0L) {
         TextBindingAdapters.setText(this.actionView, actionText);
      }
      if ((dirtyFlags & 0x51L) != 0L) {
         TextBindingAdapters.setText(this.contentView, contentText);
      }
      if ((dirtyFlags & 0x49L) != 0L) {
         TextBindingAdapters.setText(this.likeCountView, likeCountText);
      }
   }

   @Override
   public final boolean h() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void i() {
      synchronized (this) {
         // 0x40 lies in every group mask, so the next b() rebinds every view.
         this.mDirtyFlags = 64L;
      }
      this.n();
   }

   @Override
   public final boolean l(int localFieldId, int fieldId, Object object) {
      // Only local slot 0, the item, is observed; any other slot or unmapped field id returns
      // false and leaves the flags alone.
      if (localFieldId == 0) {
         CommentViewModel changedItem = (CommentViewModel) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
         if (fieldId == 22) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }
         if (fieldId == 183) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
               return true;
            }
         }
         if (fieldId == 184) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
               return true;
            }
         }
         if (fieldId == 78) {
            synchronized (this) {
               this.mDirtyFlags |= 0x10L;
               return true;
            }
         }
         if (fieldId == 39) {
            synchronized (this) {
               this.mDirtyFlags |= 0x20L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean s(int variableId, Object value) {
      // Any variableId is accepted and the value is treated as the comment item; bit 1 triggers
      // every group on the next bind.
      CommentViewModel item = (CommentViewModel) value;
      this.u(0, item);
      this.item = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.a(0);
      this.n();
      return true;
   }
}
