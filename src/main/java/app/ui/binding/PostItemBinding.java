/*
 * Binds one post row to a PostViewModel held as the head data, using a long bitmask of dirty flags
 * so that only the parts that changed are redone. Observable property changes and the isSharing
 * LiveData arrive through onFieldChange, and each sets one low bit; setVariable marks the whole
 * model and invalidateAll marks the whole layout. executeBindings then snapshots and clears the
 * flags, works out texts, visibilities, listeners and images from the model under the matching
 * masks, and writes only the views whose mask bits are set. Click listeners are created once per
 * binding and are pointed at the current model on each pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.badge2.LevelBadge;
import app.databinding.BindingUtil2;
import app.detail.PostViewModel;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.session.SessionManager;

import com.garlador.client.R;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;
import com.shine.client.libbusinesscore.widget.HeadView;

import java.util.List;

public final class PostItemBinding extends HeadViewBinding  {

  /**
   * Maps two layout view ids to slots 21 and 22 of the 23-slot array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_layout, 21);
    sViewsWithIds.put(R.id.content_layout, 22);
  }
  // views
  public final AppCompatTextView titleText;
  public final ProgressBar progressBar;
  public final AppCompatTextView subtitleText;
  // listeners
  public DelegatingClickListener10 menuHandler;
  public ForwardingClickListener6 profileHandler;
  public AiChatClickListener2 commentHandler;
  public ShareClickListener3 shareHandler;
  public ShareClickListener4 likeHandler;
  public ViewClickListener5 detailHandler;
  public ArticleClickListener3 avatarHandler;
  public ClickDelegate replyHandler;
  public InputClickListener reportHandler;
  public ActionClickListener16 moreHandler;
  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * Resolves the layout's views into a 23-slot array once and passes it to the private
   * constructor.
   */
  public PostItemBinding(View root) {
    this(root, mapBindings(root, 23, null, sViewsWithIds));
  }

  // Maps the layout once and hands the views to the base binding
  private PostItemBinding(View root, Object[] bindings) {
    // The base binding receives its views by slot index; the same array also supplies titleText
    // (slot 16), progressBar (20), subtitleText (6) and the root ConstraintLayout (0) below.
    super(null, root, (HeadView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (RecyclerView) bindings[12], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[8], (AppCompatCheckedTextView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
    // Clears each bound view's tag, then tags the root with this binding and marks everything
    // dirty, so a full first bind is scheduled.
    this.headView.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivCategory.setTag(null);
    this.ivCommunityPic.setTag(null);
    this.ivShare.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText =  (AppCompatTextView) bindings[16];
    this.titleText.setTag(null);
    this.progressBar =  (ProgressBar) bindings[20];
    this.progressBar.setTag(null);
    this.subtitleText =  (AppCompatTextView) bindings[6];
    this.subtitleText.setTag(null);
    this.listTags.setTag(null);
    this.titleName.setTag(null);
    this.tvAuthorName.setTag(null);
    this.tvCreateDate.setTag(null);
    this.tvFollow.setTag(null);
    this.tvPostContent.setTag(null);
    this.tvPostTitle.setTag(null);
    this.tvPrice.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTimeDistance.setTag(null);
    this.tvTip.setTag(null);
    this.tvTipPicFile.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Works in two phases: first it computes local values only for the masks whose bits are set,
   * then it writes each group of views only when that group's mask matches. Every mask pairs a
   * property bit with 0x2 (model replaced) and 0x4000 (invalidateAll); for example, 0x4402 redraws
   * the comment count when bit 0x400 arrives from property 71.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets fresh
    // bits and leads to another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostViewModel headData = this.mHeadData;
    // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
    int goneVisibility = 8;
    int hasFullText;
    int hasPreviewText;
    String followLabel;
    String content;
    int contentVisibility;
    float followAlpha;
    int followPaddingDp;
    int merchantVisibility;
    String merchantName;
    DelegatingClickListener10 menuHandler;
    String nickname;
    AiChatClickListener2 commentHandler;
    InputClickListener reportHandler;
    ActionClickListener16 moreHandler;
    int followState;
    int notFollowing;
    int loadingVisibility;
    String badgeUrl;
    int expandVisibility;
    ShareClickListener3 shareHandler;
    int coverVisibility;
    Object cover;
    int listVisibility;
    BaseItemAdapter adapter;
    ArticleClickListener3 avatarHandler;
    ShareClickListener4 likeHandler;
    Integer vipIcon;
    String avatarUrl;
    CharSequence previewText;
    int followVisibility;
    int highlightVisibility;
    ViewClickListener5 detailHandler;
    ClickDelegate replyHandler;
    String commentCountLabel;
    boolean liked;
    ForwardingClickListener6 profileHandler;
    int likeCountVisibility;
    CharSequence fullText;
    String likeCountLabel;
    int commentCountVisibility;
    String expandLabel;
    String timeLabel;
    // 0x7fff covers bits 0 to 14, every bit that onFieldChange, setVariable or invalidateAll can
    // set; when none is set, all values fall to defaults and no view is written.
    if ((0x7fffL & dirtyFlags) != 0L) {
      // 0x4002 fires on a new model or a full invalidation and drives the avatar, cover,
      // highlight, content, follow visibility and all click listeners.
      long postDirty = dirtyFlags & 0x4002L;
      if (postDirty != 0L) {
        boolean isOwnPost;
        int highlighted;
        int hasFullContent;
        if (headData != null) {
          PostEntity post = headData.post;
          UserEntity currentUser;
          // A post counts as the user's own only when both member ids exist and are equal; with no
          // logged-in user or no member id the result is false, which keeps the follow control
          // visible.
          if (post.getMemberId() != null && (currentUser = SessionManager.getCurrentUser()) != null) {
            isOwnPost = post.getMemberId().equals(currentUser.getMemberId());
          } else {
            isOwnPost = false;
          }
          // Each listener is created once and cached on the binding, then pointed at the current
          // model, so the views keep the same listener instance across passes.
          menuHandler = this.menuHandler;
          if (menuHandler == null) {
            menuHandler = new DelegatingClickListener10();
            this.menuHandler = menuHandler;
          }
          menuHandler.handler = headData;
          PostEntity coverPost = headData.post;
          // Cover rule: a media type above 1 with a cover id gives a sized image URL, e.g. cover
          // id 42 becomes AppConfig.baseUrl + "42_w150". Above 1 without a cover id, it falls back
          // to the level icon for that type. A type of null or 1 and below gives null, which later
          // hides ivCategory.
          if (coverPost.getMediaType() != null && coverPost.getMediaType().intValue() > 1) {
            if (coverPost.getCoverId() != null) {
              cover = AppConfig.baseUrl + coverPost.getCoverId() + "_w150";
            } else {
              cover = LevelBadge.getLevelIcon(coverPost.getMediaType());
            }
          } else {
            cover = null;
          }
          PostEntity vipPost = headData.post;
          // A VIP level of 1 or more passes a fixed Integer to the head view; a null or 0 level
          // passes null.
          vipIcon = vipPost.getVipLevel() != null && vipPost.getVipLevel().intValue() >= 1 ? Integer.valueOf(2131231367) : null;
          PostEntity highlightPost = headData.post;
          // A null post, null flag or false flag leaves 0, which later hides subtitleText.
          if (highlightPost == null || highlightPost.getHighlighted() == null || !highlightPost.getHighlighted()) {
            highlighted = 0;
          } else {
            highlighted = 1;
          }
          nickname = headData.post.getNickName();
          profileHandler = this.profileHandler;
          if (profileHandler == null) {
            profileHandler = new ForwardingClickListener6();
            this.profileHandler = profileHandler;
          }
          profileHandler.owner = headData;
          commentHandler = this.commentHandler;
          if (commentHandler == null) {
            commentHandler = new AiChatClickListener2();
            this.commentHandler = commentHandler;
          }
          commentHandler.chatState = headData;
          // createAdapter is called again on every 0x4002 pass, and its result is set on listTags.
          adapter = headData.createAdapter();
          avatarUrl = headData.getThumbnailUrl();
          shareHandler = this.shareHandler;
          if (shareHandler == null) {
            shareHandler = new ShareClickListener3();
            this.shareHandler = shareHandler;
          }
          shareHandler.target = headData;
          likeHandler = this.likeHandler;
          if (likeHandler == null) {
            likeHandler = new ShareClickListener4();
            this.likeHandler = likeHandler;
          }
          likeHandler.presenter = headData;
          detailHandler = this.detailHandler;
          if (detailHandler == null) {
            detailHandler = new ViewClickListener5();
            this.detailHandler = detailHandler;
          }
          detailHandler.viewModel = headData;
          avatarHandler = this.avatarHandler;
          if (avatarHandler == null) {
            avatarHandler = new ArticleClickListener3();
            this.avatarHandler = avatarHandler;
          }
          avatarHandler.mPresenter = headData;
          replyHandler = this.replyHandler;
          if (replyHandler == null) {
            replyHandler = new ClickDelegate();
            this.replyHandler = replyHandler;
          }
          replyHandler.mValue = headData;
          reportHandler = this.reportHandler;
          if (reportHandler == null) {
            reportHandler = new InputClickListener();
            this.reportHandler = reportHandler;
          }
          reportHandler.target = headData;
          moreHandler = this.moreHandler;
          if (moreHandler == null) {
            moreHandler = new ActionClickListener16();
            this.moreHandler = moreHandler;
          }
          moreHandler.model = headData;
          content = headData.post.getContent();
          PostEntity detailPost = headData.post;
          // Non-empty full content makes the tvTip control visible; null or empty content hides
          // it.
          if (detailPost.getFullContent() != null && !detailPost.getFullContent().isEmpty()) {
            hasFullContent = 1;
          } else {
            hasFullContent = 0;
          }
        } else {
          // With no model every handler is null, so the apply phase clears the click listeners on
          // those views; the cached listener fields keep their last model.
          hasFullContent = 0;
          avatarHandler = null;
          shareHandler = null;
          likeHandler = null;
          isOwnPost = false;
          menuHandler = null;
          cover = null;
          vipIcon = null;
          highlighted = 0;
          nickname = null;
          profileHandler = null;
          commentHandler = null;
          adapter = null;
          avatarUrl = null;
          detailHandler = null;
          replyHandler = null;
          reportHandler = null;
          moreHandler = null;
          content = null;
        }
        // These ORs record which side of each condition was taken, in high bits of the local copy
        // only; mDirtyFlags never sees them because it was already cleared.
        if (postDirty != 0L) {
          dirtyFlags |= isOwnPost ? 4398046511104L : 2199023255552L;
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
          dirtyFlags |= highlighted != 0 ? 1073741824L : 536870912L;
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
          dirtyFlags |= hasFullContent != 0 ? 65536L : 32768L;
        }
        // Own posts hide tvCreateDate, which carries the follow control; any other case, including
        // no model, shows it.
        followVisibility = isOwnPost ? 8 : 0;
        int noCover;
        if (cover == null) {
          noCover = 1;
        } else {
          noCover = 0;
        }
        highlightVisibility = highlighted != 0 ? 0 : 8;
        int noContent;
        if (content == null) {
          noContent = 1;
        } else {
          noContent = 0;
        }
        expandVisibility = hasFullContent != 0 ? 0 : 8;
        if ((dirtyFlags & 0x4002L) != 0L) {
          dirtyFlags |= noCover != 0 ? 281474976710656L : 140737488355328L;
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
          dirtyFlags |= noContent != 0 ? 17179869184L : 8589934592L;
        }
        coverVisibility = noCover != 0 ? 8 : 0;
        if (noContent != 0) {
          contentVisibility = 8;
        } else {
          contentVisibility = 0;
        }
      } else {
        // Placeholders only: the apply block that uses these values needs 0x4002, which is not set
        // on this path.
        expandVisibility = 0;
        avatarHandler = null;
        shareHandler = null;
        likeHandler = null;
        followVisibility = 0;
        coverVisibility = 0;
        menuHandler = null;
        cover = null;
        vipIcon = null;
        highlightVisibility = 0;
        nickname = null;
        profileHandler = null;
        commentHandler = null;
        adapter = null;
        avatarUrl = null;
        detailHandler = null;
        replyHandler = null;
        reportHandler = null;
        moreHandler = null;
        content = null;
        contentVisibility = 0;
      }
      // Follow state comes from getPostType under 0x4012 (property 141). State 0 gives full
      // opacity, 9dp side padding and a string-resource label; any other state gives half opacity,
      // 13dp padding and an empty label.
      long followDirty = dirtyFlags & 0x4012L;
      if (followDirty != 0L) {
        if (headData != null) {
          followState = headData.getPostType();
        } else {
          followState = 0;
        }
        if (followState == 0) {
          notFollowing = 1;
        } else {
          notFollowing = 0;
        }
        if (followDirty != 0L) {
          // Only the nonzero-state side sets bit 0x200000000000, which gates loading the follow
          // icon further down.
          dirtyFlags |= notFollowing != 0 ? 4573968376004608L : 2286984188002304L;
        }
        followAlpha = notFollowing != 0 ? 1.0F : 0.5F;
        followPaddingDp = notFollowing != 0 ? 9 : 13;
        followLabel = notFollowing != 0 ? tvCreateDate.getResources().getString(2132017601) : "";
      } else {
        followAlpha = 0.0F;
        followLabel = null;
        followState = 0;
        notFollowing = 0;
        followPaddingDp = 0;
      }
      // A present merchant shows titleText; a null model or null merchant hides it.
      long merchantDirty = dirtyFlags & 0x4802L;
      if (merchantDirty != 0L) {
        int hasMerchant;
        if (headData != null && headData.merchant != null) {
          hasMerchant = 1;
        } else {
          hasMerchant = 0;
        }
        merchantVisibility = hasMerchant != 0 ? 0 : 8;
        dirtyFlags = merchantDirty != 0L ? dirtyFlags | (hasMerchant != 0 ? 1099511627776L : 549755813888L) : dirtyFlags;
      } else {
        merchantVisibility = 0;
      }
      // 0x4003 adds bit 0, which is set when the isSharing LiveData changes.
      long loadingDirty = dirtyFlags & 0x4003L;
      if (loadingDirty != 0L) {
        LiveData isLoading;
        if (headData != null) {
          isLoading = headData.isSharing;
        } else {
          isLoading = null;
        }
        // Registers isSharing in observer slot 0, so its updates reach onFieldChange as
        // localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, isLoading);
        // The unboxed current value decides progressBar visibility: true shows it, false hides it.
        boolean loading = BindingUtil2.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        if (loadingDirty != 0L) {
          dirtyFlags |= loading ? 16777216L : 8388608L;
        }
        loadingVisibility = loading ? 0 : 8;
      } else {
        loadingVisibility = 0;
      }
      long fullTextDirty = dirtyFlags & 0x4082L;
      if (fullTextDirty != 0L) {
        // Full text is taken from sharedText only while headData.loading is true; otherwise it is
        // null and tvTipPicFile is hidden.
        if (headData != null && headData.loading) {
          fullText = headData.sharedText;
        } else {
          fullText = null;
        }
        if (fullText != null) {
          hasFullText = 1;
        } else {
          hasFullText = 0;
        }
        if (fullTextDirty != 0L) {
          if (hasFullText != 0) {
            // Bit 0x4000000000000 marks non-null full text and is tested again below together with
            // a length check.
            dirtyFlags |= 0x4000000000000L;
          } else {
            dirtyFlags |= 0x2000000000000L;
          }
        }
      } else {
        fullText = null;
        hasFullText = 0;
      }
      long commentCountDirty = dirtyFlags & 0x4402L;
      if (commentCountDirty != 0L) {
        if (headData != null) {
          PostEntity post = headData.post;
          // A null or zero comment count gives an empty label, which hides tvAuthorName; a count
          // of 5 is formatted into the string resource's format with 5 as its only argument. No
          // model gives null, which the length test also hides.
          if (post.getCommentCount() != null && post.getCommentCount().intValue() != 0) {
            Object[] args = new Object[1];
            String format = AndroidUtils.getString(2132018282);
            args[0] = post.getCommentCount();
            commentCountLabel = String.format(format, args);
          } else {
            commentCountLabel = "";
          }
        } else {
          commentCountLabel = null;
        }
        int noCommentCount;
        if ((commentCountLabel != null ? commentCountLabel.length() : 0) == 0) {
          noCommentCount = 1;
        } else {
          noCommentCount = 0;
        }
        if (commentCountDirty != 0L) {
          dirtyFlags |= noCommentCount != 0 ? 268435456L : 134217728L;
        }
        if (noCommentCount != 0) {
          commentCountVisibility = 8;
        } else {
          commentCountVisibility = 0;
        }
      } else {
        commentCountLabel = null;
        commentCountVisibility = 0;
      }
      long likeCountDirty = dirtyFlags & 0x4202L;
      if (likeCountDirty != 0L) {
        if (headData != null) {
          PostEntity post = headData.post;
          // Likes follow the same rule: a count of 0 gives an empty label and hides tvPostContent,
          // and any other count is formatted into a string resource.
          if (post.getLikedCount() != 0) {
            Object[] args = new Object[1];
            String format = AndroidUtils.getString(2132018283);
            args[0] = post.getLikedCount();
            likeCountLabel = String.format(format, args);
          } else {
            likeCountLabel = "";
          }
        } else {
          likeCountLabel = null;
        }
        int noLikeCount;
        if ((likeCountLabel != null ? likeCountLabel.length() : 0) == 0) {
          noLikeCount = 1;
        } else {
          noLikeCount = 0;
        }
        if (likeCountDirty != 0L) {
          dirtyFlags |= noLikeCount != 0 ? 17592186044416L : 8796093022208L;
        }
        if (noLikeCount != 0) {
          likeCountVisibility = 8;
        } else {
          likeCountVisibility = 0;
        }
      } else {
        likeCountLabel = null;
        likeCountVisibility = 0;
      }
      long commentsDirty = dirtyFlags & 0x4102L;
      if (commentsDirty != 0L) {
        List list;
        int size;
        // listTags shows only when the comments list is non-null and non-empty; a null model or
        // null list counts as size 0.
        if (headData != null && (list = headData.comments) != null) {
          size = list.size();
        } else {
          size = 0;
        }
        int noComments;
        if (size == 0) {
          noComments = 1;
        } else {
          noComments = 0;
        }
        if (commentsDirty != 0L) {
          dirtyFlags |= noComments != 0 ? 68719476736L : 34359738368L;
        }
        if (noComments != 0) {
          listVisibility = 8;
        } else {
          listVisibility = 0;
        }
      } else {
        listVisibility = 0;
      }
      // The merchant name uses its own mask 0x5002 (property 284), separate from merchant
      // visibility under 0x4802; a missing merchant gives an empty name.
      if ((dirtyFlags & 0x5002L) != 0L && headData != null) {
        MerchantEntity merchant = headData.merchant;
        if (merchant == null) {
          merchantName = "";
        } else {
          merchantName = merchant.getMerchantName();
        }
      } else {
        merchantName = null;
      }
      // The liked state becomes the checked state of tvFollow under 0x6002 (property 183).
      if ((dirtyFlags & 0x6002L) != 0L && headData != null) {
        liked = headData.post.isLiked();
      } else {
        liked = false;
      }
      // headData.loading picks between two string resources for the tvTip label.
      if ((dirtyFlags & 0x4042L) != 0L && headData != null) {
        if (headData.loading) {
          expandLabel = AndroidUtils.getString(2132017302);
        } else {
          expandLabel = AndroidUtils.getString(2132017339);
        }
      } else {
        expandLabel = null;
      }
      PostEntity timePost;
      // A null post time leaves timeLabel null, and that null is what tvStatus receives.
      if ((dirtyFlags & 0x400aL) != 0L && headData != null && (timePost = headData.post).getTimePost() != null) {
        timeLabel = DateFormats.formatSmartDateTime(timePost.getTimePost());
      } else {
        timeLabel = null;
      }
      if ((dirtyFlags & 0x4006L) != 0L && headData != null) {
        badgeUrl = headData.badgeUrl;
      } else {
        badgeUrl = null;
      }
      // Preview text is headData.description; bit 0x4000000 records that it is non-null, for the
      // length check below.
      long previewDirty = dirtyFlags & 0x4022L;
      if (previewDirty != 0L) {
        if (headData != null) {
          previewText = headData.description;
        } else {
          previewText = null;
        }
        if (previewText != null) {
          hasPreviewText = 1;
        } else {
          hasPreviewText = 0;
        }
        if (previewDirty != 0L) {
          if (hasPreviewText != 0) {
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }
      } else {
        hasPreviewText = 0;
        previewText = null;
      }
    } else {
      followAlpha = 0.0F;
      highlightVisibility = 0;
      coverVisibility = 0;
      followState = 0;
      adapter = null;
      avatarUrl = null;
      cover = null;
      vipIcon = null;
      replyHandler = null;
      avatarHandler = null;
      moreHandler = null;
      likeHandler = null;
      followVisibility = 0;
      detailHandler = null;
      profileHandler = null;
      reportHandler = null;
      likeCountVisibility = 0;
      badgeUrl = null;
      previewText = null;
      liked = false;
      commentCountLabel = null;
      listVisibility = 0;
      loadingVisibility = 0;
      merchantName = null;
      commentHandler = null;
      expandVisibility = 0;
      nickname = null;
      shareHandler = null;
      menuHandler = null;
      notFollowing = 0;
      hasFullText = 0;
      fullText = null;
      likeCountLabel = null;
      commentCountVisibility = 0;
      expandLabel = null;
      timeLabel = null;
      hasPreviewText = 0;
      followLabel = null;
      content = null;
      contentVisibility = 0;
      followPaddingDp = 0;
      merchantVisibility = 0;
    }
    int showPreview;
    // The preview shows only when its non-null bit was set in this pass and the text is non-empty;
    // an empty description is non-null but has length 0, so tvTimeDistance is hidden.
    if ((dirtyFlags & 0x4000000L) != 0L && (previewText != null ? previewText.length() : 0) > 0) {
      showPreview = 1;
    } else {
      showPreview = 0;
    }
    int showFullText;
    if ((dirtyFlags & 0x4000000000000L) != 0L && (fullText != null ? fullText.length() : 0) > 0) {
      showFullText = 1;
    } else {
      showFullText = 0;
    }
    // Runs only when the follow state was nonzero: state 1 loads one drawable and any other
    // nonzero state loads the other.
    long followIconDirty = dirtyFlags & 0x200000000000L;
    Drawable followIcon;
    if (followIconDirty != 0L) {
      int followed = 1;
      if (followState != 1) {
        followed = 0;
      }
      if (followIconDirty != 0L) {
        dirtyFlags |= followed != 0 ? 274877906944L : 137438953472L;
      }
      followIcon = DrawableLoader.loadDrawable(tvCreateDate.getContext(), followed != 0 ? 2131231252 : 2131231251);
    } else {
      followIcon = null;
    }
    long previewVisibilityDirty = dirtyFlags & 0x4022L;
    int previewVisibility;
    if (previewVisibilityDirty != 0L) {
      if (hasPreviewText == 0) {
        showPreview = 0;
      }
      if (previewVisibilityDirty != 0L) {
        dirtyFlags |= showPreview != 0 ? 1048576L : 524288L;
      }
      if (showPreview == 0) {
        previewVisibility = 8;
      } else {
        previewVisibility = 0;
      }
    } else {
      previewVisibility = 0;
    }
    // The icon is dropped when the follow mask is clear or the state is 0, so state 0 shows its
    // label with no start drawable.
    if ((dirtyFlags & 0x4012L) == 0L || notFollowing != 0) {
      followIcon = null;
    }
    long fullTextVisibilityDirty = dirtyFlags & 0x4082L;
    int fullTextVisibility;
    if (fullTextVisibilityDirty != 0L) {
      if (hasFullText == 0) {
        showFullText = 0;
      }
      if (fullTextVisibilityDirty != 0L) {
        dirtyFlags |= showFullText != 0 ? 4294967296L : 2147483648L;
      }
      // goneVisibility holds 8, so missing or empty full text hides tvTipPicFile.
      fullTextVisibility = showFullText != 0 ? 0 : goneVisibility;
    } else {
      fullTextVisibility = 0;
    }

    // Apply phase: each block writes its views only when its mask matches, so an unrelated
    // property change leaves them untouched. Note that likeHandler is attached to both headView
    // and tvPrice.
    if ((dirtyFlags & 0x4002L) != 0L) {
      this.headView.setSrc(avatarUrl);
      this.headView.setVip(vipIcon);
      this.headView.setOnClickListener(likeHandler);
      this.ivAvatar.setOnClickListener(detailHandler);
      this.ivCategory.setVisibility(coverVisibility);
      ViewBindings.loadImageAny(this.ivCategory, cover);
      this.ivShare.setOnClickListener(avatarHandler);
      this.titleText.setOnClickListener(replyHandler);
      this.subtitleText.setVisibility(highlightVisibility);
      this.listTags.setAdapter(adapter);
      this.titleName.setOnClickListener(reportHandler);
      this.tvAuthorName.setOnClickListener(moreHandler);
      this.tvCreateDate.setVisibility(followVisibility);
      this.tvCreateDate.setOnClickListener(shareHandler);
      this.tvFollow.setOnClickListener(menuHandler);
      this.tvPostContent.setOnClickListener(profileHandler);
      this.tvPostTitle.setVisibility(contentVisibility);
      TextBindingAdapters.setText(this.tvPostTitle, content);
      TextBindingAdapters.setText(this.tvPrice, nickname);
      this.tvPrice.setOnClickListener(likeHandler);
      this.tvTip.setVisibility(expandVisibility);
      this.tvTip.setOnClickListener(commentHandler);
    }
    if ((dirtyFlags & 0x4006L) != 0L) {
      // The badge image reloads on bit 0x4 (property 22) as well as on full rebinds.
      ViewBindings.loadTransformedImage(this.ivCommunityPic, badgeUrl, null, null, null, false, false);
    }
    if ((dirtyFlags & 0x4802L) != 0L) {
      this.titleText.setVisibility(merchantVisibility);
    }
    if ((dirtyFlags & 0x5002L) != 0L) {
      TextBindingAdapters.setText(this.titleText, merchantName);
    }
    if ((dirtyFlags & 0x4003L) != 0L) {
      this.progressBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x4102L) != 0L) {
      this.listTags.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x4402L) != 0L) {
      this.tvAuthorName.setVisibility(commentCountVisibility);
      TextBindingAdapters.setText(this.tvAuthorName, commentCountLabel);
    }
    if ((dirtyFlags & 0x4012L) != 0L) {
      View view = this.tvCreateDate;
      // The dp value is converted to pixels and applied to left and right only; top and bottom
      // padding are kept.
      int padding = DensityUtil.dpToPx(followPaddingDp);
      view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
      TextBindingAdapters.setStartDrawable(this.tvCreateDate, followIcon);
      TextBindingAdapters.setText(this.tvCreateDate, followLabel);
      // The alpha is applied only when the SDK check passes.
      if (BindingUtil2.SDK_INT >= 11) {
          this.tvCreateDate.setAlpha(followAlpha);
      }
    }
    if ((dirtyFlags & 0x6002L) != 0L) {
      this.tvFollow.setChecked(liked);
    }
    if ((dirtyFlags & 0x4202L) != 0L) {
      this.tvPostContent.setVisibility(likeCountVisibility);
      TextBindingAdapters.setText(this.tvPostContent, likeCountLabel);
    }
    if ((dirtyFlags & 0x400aL) != 0L) {
      TextBindingAdapters.setText(this.tvStatus, timeLabel);
    }
    if ((dirtyFlags & 0x4022L) != 0L) {
      this.tvTimeDistance.setVisibility(previewVisibility);
      TextBindingAdapters.setText(this.tvTimeDistance, previewText);
    }
    if ((dirtyFlags & 0x4042L) != 0L) {
      TextBindingAdapters.setText(this.tvTip, expandLabel);
    }
    if ((dirtyFlags & 0x4082L) != 0L) {
      this.tvTipPicFile.setVisibility(fullTextVisibility);
      TextBindingAdapters.setText(this.tvTipPicFile, fullText);
    }
  }
  /**
   * Any set bit, including the 0x4000 from invalidateAll, means a pass is still due.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /**
   * Overwrites rather than ORs the flags; no pending change is lost, because 0x4000 is part of
   * every apply mask. It then asks the base to schedule a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  /**
   * localFieldId 0 is the isSharing LiveData registered during executeBindings, and 1 is the model
   * registered in setVariable; other slots return false. Returning true reports that a flag was
   * set.
   */
  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadDataIsLoading((LiveData) object, fieldId);
      case 1 :
        return onChangeHeadData((PostViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadDataIsLoading(LiveData HeadDataIsLoading, int fieldId) {
    // Only fieldId 0 counts for this slot; it sets bit 0x1, which among the apply masks only
    // 0x4003, the progress bar, contains.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 means the whole model changed and sets 0x2, which every mask includes. Each other
   * listed property id sets one bit from 0x4 up to 0x2000; for example, 71 sets 0x400 and so
   * refreshes only the comment count. Unlisted ids set nothing and return false.
   */
  private boolean onChangeHeadData(PostViewModel HeadData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 332) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 141) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 39) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 342) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 239) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 185) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 280) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 284) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Any variable id is taken as the head data; the object must be a PostViewModel or null, as the
   * cast requires. It is registered as observable slot 1 and marked with bit 0x2 so every view
   * group refreshes, then a rebind is requested.
   */
  @Override
  public boolean setVariable(int variableId, Object object) {
      PostViewModel headData = (PostViewModel) object;
      updateRegistration(1, headData);
      this.mHeadData = headData;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      requestRebind();
      return true;
  }

}
