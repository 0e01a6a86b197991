/*
 * Abstract data-binding holder for the header of a post detail view. It keeps final references to
 * the header view, five image views, a tag list, a follow toggle and ten text views, plus the
 * PostViewModel in mHeadData. It contains no binding logic, so subclasses implement the refresh
 * methods of its base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.shine.client.libbusinesscore.widget.HeadView;

import app.detail.PostViewModel;

public abstract class HeadViewBinding extends e0.n_2 {

    /**
     * Post view model for this header; the constructor leaves it null. ShareClickListener3
     * forwards clicks to toggleFollow on the same view model type.
     */
    public PostViewModel mHeadData;
    public final HeadView headView;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivCategory;
    public final AppCompatImageView ivCommunityPic;
    public final AppCompatImageView ivCopy;
    public final AppCompatImageView ivShare;
    public final RecyclerView listTags;
    public final AppCompatTextView titleName;
    public final AppCompatTextView tvAuthorName;
    public final AppCompatTextView tvCreateDate;
    /**
     * The only checked text view, so the follow control can show a checked state while the other
     * labels are plain text.
     */
    public final AppCompatCheckedTextView tvFollow;
    public final AppCompatTextView tvPostContent;
    public final AppCompatTextView tvPostTitle;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTimeDistance;
    public final AppCompatTextView tvTip;
    public final AppCompatTextView tvTipPicFile;

    /**
     * Views are assigned strictly by argument position. Image views 1 to 5 become ivAvatar,
     * ivCategory, ivCommunityPic, ivCopy and ivShare. Text views 1 to 3 become titleName,
     * tvAuthorName and tvCreateDate, and text views 4 to 10 become tvPostContent, tvPostTitle,
     * tvPrice, tvStatus, tvTimeDistance, tvTip and tvTipPicFile. Because most arguments share a
     * type, reordering them still compiles but binds data to the wrong view.
     */
    public HeadViewBinding(e0.d_2 bindingComponent, View view, HeadView headView2, AppCompatImageView appCompatImageView,
                              AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                              AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
                              RecyclerView recyclerView, AppCompatTextView appCompatTextView,
                              AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
                              AppCompatCheckedTextView appCompatCheckedTextView, AppCompatTextView appCompatTextView4,
                              AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
                              AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
                              AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10) {
        super(2, view, bindingComponent);
        this.headView = headView2;
        this.ivAvatar = appCompatImageView;
        this.ivCategory = appCompatImageView2;
        this.ivCommunityPic = appCompatImageView3;
        this.ivCopy = appCompatImageView4;
        this.ivShare = appCompatImageView5;
        this.listTags = recyclerView;
        this.titleName = appCompatTextView;
        this.tvAuthorName = appCompatTextView2;
        this.tvCreateDate = appCompatTextView3;
        this.tvFollow = appCompatCheckedTextView;
        this.tvPostContent = appCompatTextView4;
        this.tvPostTitle = appCompatTextView5;
        this.tvPrice = appCompatTextView6;
        this.tvStatus = appCompatTextView7;
        this.tvTimeDistance = appCompatTextView8;
        this.tvTip = appCompatTextView9;
        this.tvTipPicFile = appCompatTextView10;
    }
}
