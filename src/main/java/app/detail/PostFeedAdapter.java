/*
 * Feed adapter whose rows each wrap a PostViewModel, with that model's kind as the view type.
 * bindItem sizes the post image to the row width and starts a Glide load, runs the base binding,
 * then per kind fills a native ad or starts the view-model loads the row needs. Those loads are Rx
 * subscriptions stored in fields of the view model and in its disposable bag; binding disposes an
 * earlier one before starting another, and onViewRecycled disposes them for the row being
 * recycled.
 */
package app.detail;

import com.garlador.client.R;

import O0.c_2;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.HeadViewBinding;
import app.ui.binding.NativeAdBinding;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.db.query.MessageHandler;
import app.feedback.DataSyncTask;
import app.paging.ui.AppConfig;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ViewTypeAdapter;
import app.pet.DataLoader;
import app.post.MemberFollowRepository;
import app.databinding.BindingUtil;
import app.databinding.BindingUtil2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.H8_2;
import com.garlador.client.db.entity.PostEntity;


import defaults.ErrorPolicies;

import disposal.Disposables;

import logging.AdLog;

import mainthread.MainScheduler;

import media.AdMediaContent;

import observers.ConsumerObserver;
import observers.ResultObserver;

import photo.filter.FilterImageTarget;


import results.ApiResult;

import schedulers.IoScheduler;

import sources.DeferredSource;

import text.ClickableMovementMethod;

public final class PostFeedAdapter extends ViewTypeAdapter {
    /**
     * 0 until PostImageSizer stores the first measured image width; while it is 0, sizing and
     * image loading wait for that listener.
     */
    public int screenWidth;

    @Override
    public final void bindItem(ItemViewHolder holder, int position) {
        // Order matters: image setup runs before super.bindItem and kind-specific work after it.
        // Kinds 1, 3, 6 and 7 reach the subscription block at the end, kinds 4 and 5 start one
        // load and return, 999 binds an ad, and any other kind stops after the base binding.
        DoubleTapViewHolder doubleTapViewHolder = (DoubleTapViewHolder) holder;
        ImageView imageView = doubleTapViewHolder.imageView;
        PostViewModel postViewModel = (PostViewModel) peek(position);
        if (imageView != null) {
            // With no width yet, the sizer sets touchListener, sizes the image and loads it on the
            // next pre-draw, so none of that happens here.
            if (this.screenWidth == 0) {
                imageView.getViewTreeObserver().addOnPreDrawListener(new PostImageSizer(this, imageView, holder));
            } else if (postViewModel != null) {
                // ImageDoubleTapListener and PinchZoomTouchListener read the bound PostViewModel
                // from touchListener.
                doubleTapViewHolder.touchListener = postViewModel;
                PostEntity postEntity = postViewModel.post;
                if (postEntity.getImageHeight() != null) {
                    // Keeps the image's aspect ratio at full width: screenWidth 1080 with a 800
                    // wide, 600 high image gives 1080 * 600 / 800 = 810. imageWidth is unboxed
                    // too, so it must be set whenever imageHeight is.
                    int round = Math.round((((float) this.screenWidth) * ((float) postEntity.getImageHeight().intValue())) / ((float) postEntity.getImageWidth().intValue()));
                    // Only a changed height calls requestLayout, so rebinding a row of the same
                    // size skips a layout pass.
                    if (round != imageView.getLayoutParams().height) {
                        imageView.getLayoutParams().height = round;
                        imageView.getLayoutParams().width = this.screenWidth;
                        imageView.requestLayout();
                    }
                } else {
                    // Without stored dimensions the image gets a box one third taller than wide:
                    // 1080 wide gives 1440 high. This path always requests layout.
                    imageView.getLayoutParams().height = Math.round(((float) this.screenWidth) * 1.3333334f);
                    imageView.getLayoutParams().width = this.screenWidth;
                    imageView.requestLayout();
                }
                loadImage(imageView, postViewModel);
            }
        }
        // Base binding runs after image setup and before the kind-specific work below.
        super.bindItem(holder, position);
        BindingUtil2 bindingUtil2 = holder.binding;
        // Makes tvPrice measure again once super.bindItem has bound the row.
        if (bindingUtil2 instanceof HeadViewBinding) {
            ((HeadViewBinding) bindingUtil2).tvPrice.requestLayout();
        }
        if (postViewModel != null) {
            // kind is also the view type from getItemViewType, so the layout chosen in
            // createHolder matches the casts below.
            int kind = postViewModel.getKind();
            if (kind != 1) {
                if (kind == 999) {
                    // These casts rely on kind 999 rows being inflated from their own layout in
                    // createHolder and their model being a NativeAdItem.
                    NativeAdBinding nativeAdBinding = (NativeAdBinding) holder.binding;
                    NativeAdItem nativeAdItem = (NativeAdItem) postViewModel;
                    NativeAdView adView = nativeAdBinding.adView;
                    // Each asset view is registered with the NativeAdView before setNativeAd, so
                    // the ad library knows which view shows which asset.
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAdItem.nativeAd.getHeadline());
                    adView.getMediaView().setMediaContent(nativeAdItem.nativeAd.getMediaContent());
                    // Missing body, icon, price, store and star rating views become GONE, while a
                    // missing call to action or advertiser becomes INVISIBLE and keeps its space.
                    if (nativeAdItem.nativeAd.getBody() == null) {
                        adView.getBodyView().setVisibility(View.GONE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAdItem.nativeAd.getBody());
                    }
                    if (nativeAdItem.nativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getCallToActionView()).setText(nativeAdItem.nativeAd.getCallToAction());
                    }
                    if (nativeAdItem.nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable((Drawable) nativeAdItem.nativeAd.getIcon().p);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAdItem.nativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.GONE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAdItem.nativeAd.getPrice());
                    }
                    if (nativeAdItem.nativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAdItem.nativeAd.getStore());
                    }
                    if (nativeAdItem.nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAdItem.nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAdItem.nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        // With stars shown, " · " is appended so the advertiser name stays
                        // visually apart from the rating.
                        if (nativeAdItem.nativeAd.getStarRating() != null) {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAdItem.nativeAd.getAdvertiser() + " · ");
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAdItem.nativeAd.getAdvertiser());
                        }
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // setNativeAd comes after every asset view is filled in.
                    adView.setNativeAd(nativeAdItem.nativeAd);
                    AdMediaContent mediaContent = nativeAdItem.nativeAd.getMediaContent();
                    MessageHandler messageHandler = mediaContent.videoController;
                    // A RemoteException from the ad content is logged and binding continues
                    // without a video controller.
                    try {
                        H8_2 content = mediaContent.content;
                        // A non-null content.d() is handed to the media content's handler through
                        // setVideoController.
                        if (content.d() != null) {
                            messageHandler.setVideoController(content.d());
                        }
                    } catch (RemoteException e) {
                        AdLog.warn("Exception occurred while getting video controller", e);
                    }
                    if (nativeAdItem.nativeAd.getMediaContent() != null) {
                        AdMediaContent mediaContent2 = nativeAdItem.nativeAd.getMediaContent();
                        mediaContent2.getClass();
                        try {
                            H8_2 content2 = mediaContent2.content;
                            // When content.l() is true, an EmptyVideoLifecycleCallback is
                            // installed so video end events do nothing.
                            if (content2.l()) {
                                messageHandler.setLifecycleCallbacks(new EmptyVideoLifecycleCallback());
                                return;
                            }
                        } catch (RemoteException e2) {
                            AdLog.warn("", e2);
                        }
                    }
                    // Ad rows start no subscriptions.
                    return;
                } else if (kind != 3) {
                    if (kind == 4) {
                        // Kinds 4 and 5 each start a single view-model load and skip the block
                        // below; onViewRecycled releases what they start.
                        postViewModel.loadTags();
                        return;
                    } else if (kind == 5) {
                        postViewModel.loadOwnerStatus();
                        return;
                    } else if (kind != 6 && kind != 7) {
                        return;
                    }
                }
            }
            // Kinds 1, 3, 6 and 7 reach this point. Each load below starts only while its field
            // (comments, tags) is null, so a bind after that field is set starts nothing new.
            Na.a_2 disposableBag = postViewModel.disposables;
            PostEntity postEntity2 = postViewModel.post;
            if (postViewModel.comments == null) {
                // An earlier subscription is disposed and handed to addDisposable before the new
                // one replaces it, so rebinding does not leave two running.
                ConsumerObserver likeSubscription = postViewModel.likeSubscription;
                if (likeSubscription != null) {
                    Disposables.dispose(likeSubscription);
                    postViewModel.addDisposable(postViewModel.likeSubscription);
                    postViewModel.likeSubscription = null;
                }
                MemberFollowRepository memberFollowRepository = MemberFollowRepository.getInstance();
                long longValue = postEntity2.getPostId();
                memberFollowRepository.getClass();
                // DataLoader(1, postId) runs on the IO scheduler and its result is delivered on
                // the main thread, where bound views can be updated.
                io.reactivex.Single stream = new DeferredSource(new DataLoader(1, longValue), 1).subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
                // KeyValueNode in mode 2 receives the result and ErrorConsumer(3) receives
                // failures.
                ConsumerObserver c = new ConsumerObserver(new KeyValueNode(postViewModel, 2), new ErrorConsumer(3), ErrorPolicies.emptyAction);
                stream.subscribe(c);
                postViewModel.likeSubscription = c;
                // Stored both in the field, for targeted disposal on rebind and recycle, and in
                // the view model's disposable bag.
                disposableBag.add(c);
            }
            // loadOwnerStatus runs on every bind of these kinds, not only when data is missing.
            postViewModel.loadOwnerStatus();
            if (postViewModel.tags == null) {
                ResultObserver resultObserver = postViewModel.shareSubscription;
                if (resultObserver != null) {
                    Disposables.dispose(resultObserver);
                    postViewModel.addDisposable(postViewModel.shareSubscription);
                    postViewModel.shareSubscription = null;
                }
                MemberFollowRepository memberFollowRepository2 = MemberFollowRepository.getInstance();
                long longValue2 = postEntity2.getPostId();
                memberFollowRepository2.getClass();
                // Same pattern for shareSubscription: DataSyncTask(7, postId) on IO, delivered on
                // the main thread, with KeyValueNode modes 4 and 5 as the two callbacks.
                io.reactivex.Single observable = new ApiResult(new DataSyncTask(7, longValue2), 1).subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
                ResultObserver observer = new ResultObserver(0, new KeyValueNode(postViewModel, 4), new KeyValueNode(postViewModel, 5));
                observable.subscribe(observer);
                postViewModel.shareSubscription = observer;
                disposableBag.add(observer);
            }
        }
    }

    @Override
    public final ItemViewHolder createHolder(ViewGroup viewGroup, int i) {
        // View types 4, 5 and 999 each inflate their own layout; every other type, including 1, 3,
        // 6 and 7, uses the head layout.
        if (i != 4) {
            if (i != 5) {
                if (i != 999) {
                    HeadViewBinding headViewBinding = (HeadViewBinding) BindingUtil.inflate(2131558774, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    // The lifecycle owner lets the binding observe LiveData exposed by the row's
                    // view model.
                    headViewBinding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                    // Created lazily and shared, so tvPostContent and tvPostTitle use the same
                    // ClickableMovementMethod instance.
                    if (ClickableMovementMethod.instance == null) {
                        ClickableMovementMethod.instance = new ClickableMovementMethod();
                    }
                    headViewBinding.tvPostContent.setMovementMethod(ClickableMovementMethod.instance);
                    if (ClickableMovementMethod.instance == null) {
                        ClickableMovementMethod.instance = new ClickableMovementMethod();
                    }
                    headViewBinding.tvPostTitle.setMovementMethod(ClickableMovementMethod.instance);
                    // Orientation 0 is horizontal, so the tag list scrolls sideways.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewGroup.getContext(), 0, false);
                    headViewBinding.listTags.setLayoutManager(linearLayoutManager);
                    return new DoubleTapViewHolder(headViewBinding);
                }
                // Every layout is wrapped in a DoubleTapViewHolder, so the cast in bindItem holds
                // for all types.
                BindingUtil2 binding = BindingUtil.inflate(2131558769, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                binding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                return new DoubleTapViewHolder(binding);
            }
            BindingUtil2 binding2 = BindingUtil.inflate(2131558775, LayoutInflater.from(viewGroup.getContext()), viewGroup);
            binding2.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
            return new DoubleTapViewHolder(binding2);
        }
        BindingUtil2 binding3 = BindingUtil.inflate(2131558771, LayoutInflater.from(viewGroup.getContext()), viewGroup);
        binding3.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
        return new DoubleTapViewHolder(binding3);
    }

    /**
     * Loads getImageUrl at original size (Integer.MIN_VALUE is Glide's original-size value),
     * center-cropped and without animation. The thumbnail request uses baseUrl + url + "_w320"
     * from the same entity and gets a null model when url is null. FilterImageTarget receives this
     * adapter and the image view as the request listener.
     */
    public final void loadImage(ImageView imageView, PostViewModel postViewModel) {
        PostEntity postEntity = postViewModel.post;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(postViewModel.getImageUrl()).centerCrop()).dontAnimate()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).thumbnail((RequestBuilder) Glide.with(imageView).load(postEntity.getUrl() == null ? null : AppConfig.baseUrl + postEntity.getUrl() + "_w320").dontAnimate()).addListener(new FilterImageTarget(this, imageView, 1)).into(imageView);
    }

    @Override
    public final int getItemViewType(int i) {
        // A slot with no item yet is typed 1, so it gets the head layout.
        PostViewModel postViewModel = (PostViewModel) peek(i);
        if (postViewModel != null) {
            return postViewModel.getKind();
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int i) {
        // RecyclerView binding goes through bindItem.
        bindItem((ItemViewHolder) rvHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView creation goes through createHolder.
        return createHolder(viewGroup, i);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder rvHolder) {
        // A holder whose item is gone reports -1, and then nothing is disposed.
        int adapterPosition = ((ItemViewHolder) rvHolder).getAdapterPosition();
        if (adapterPosition != -1) {
            PostViewModel postViewModel = (PostViewModel) peek(adapterPosition);
            if (postViewModel != null) {
                int kind = postViewModel.getKind();
                // Kinds 4 and 5 dispose only tagSubscription or userSubscription; kinds 1, 3 and 6
                // dispose likeSubscription and userSubscription; any other kind, including 7 and
                // 999, releases nothing here.
                if (kind != 1 && kind != 3) {
                    if (kind == 4) {
                        ResultObserver resultObserver = postViewModel.tagSubscription;
                        if (resultObserver != null) {
                            Disposables.dispose(resultObserver);
                            postViewModel.addDisposable(postViewModel.tagSubscription);
                            postViewModel.tagSubscription = null;
                            return;
                        }
                        return;
                    } else if (kind == 5) {
                        ResultObserver resultObserver2 = postViewModel.userSubscription;
                        if (resultObserver2 != null) {
                            Disposables.dispose(resultObserver2);
                            postViewModel.addDisposable(postViewModel.userSubscription);
                            postViewModel.userSubscription = null;
                            return;
                        }
                        return;
                    } else if (kind != 6) {
                        return;
                    }
                }
                ConsumerObserver consumerObserver = postViewModel.likeSubscription;
                if (consumerObserver != null) {
                    Disposables.dispose(consumerObserver);
                    postViewModel.addDisposable(postViewModel.likeSubscription);
                    postViewModel.likeSubscription = null;
                }
                ResultObserver resultObserver3 = postViewModel.userSubscription;
                if (resultObserver3 != null) {
                    Disposables.dispose(resultObserver3);
                    postViewModel.addDisposable(postViewModel.userSubscription);
                    postViewModel.userSubscription = null;
                }
            }
        }
    }

    @Override
    public final int getLayoutId(int i) {
        // Same layout id as the head rows built in createHolder.
        return 2131558774;
    }

    /**
     * config is handed to ViewTypeAdapter.
     */
    public PostFeedAdapter(c_2 config) {
        super(config);
    }
}
