/*
 * Binds a user profile screen to a UserProfileViewModel. The constructor maps the inflated view
 * tree into an index array and passes the typed views to the superclass. setVariable and
 * onFieldChange record each change as a bit in mDirtyFlags, and executeBindings reads those bits
 * to recompute only the affected values and push them into the views. Each update mask joins the
 * whole-view-model bit (0x8), the full-refresh bit that invalidateAll writes (0x100000) and one
 * property bit, so a full refresh or a new view model rebinds everything. The two included
 * empty-state bindings, primaryScores and secondaryScores, are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.ui.binding;

import com.garlador.client.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.session.SessionManager;
import app.emptyview.EmptyViewAdapters;
import app.db.query.StateHolder;
import app.databinding.BindingUtil2;
import app.detail.PostListPresenter;
import app.detail.UserProfileViewModel;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.post.MemberProfile;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

/**
 * The typed view fields and the viewModel field come from FilterUserPostsBinding. This class adds
 * the progress bar, the click listeners and the dirty-bit tracking.
 */
public final class UserProfileBinding extends FilterUserPostsBinding {
	/**
	 * Sized for the 44 slots that mapBindings fills.
	 */
	public static final StateHolder sIncludes = new StateHolder(44);
	/**
	 * Maps view ids to array slots 26 to 43 so mapBindings can find views that carry no binding
	 * expression. The map is filled in the static block.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final ProgressBar progressBar;
	/**
	 * Each listener is created on the first bind that has a view model and is then reused. Later
	 * rebinds only point it at the current view model.
	 */
	public FooterClickListener mFollowClickHandler;
	public RetailerFilterClickListener mPetClickHandler;
	public NavigateClickListener mFansClickHandler;
	public NoteEditClickListener mAvatarClickHandler;
	public DismissClickListener mEditClickHandler;
	public BadgesClickListener mMessageClickHandler;
	/**
	 * Starts with every bit set. The constructor's invalidateAll call replaces this with the
	 * single full-refresh bit 0x100000.
	 */
	public long mDirtyFlags = -1L;

	public UserProfileBinding(final View view) {
		// The 44 slots match the StateHolder size and the highest index, 43, in sViewsWithIds.
		this(view, BindingUtil2.mapBindings(view, 44, sIncludes, sViewsWithIds));
	}

	/**
	 * Slot j[0] is the root layout. Slots 1 to 25 hold views with bindings or includes, and slots
	 * 26 and up come from sViewsWithIds. The order of the casts must match the superclass
	 * constructor's parameters.
	 */
	private UserProfileBinding(final View view, final Object[] j) {
		super(null, view, (AppBarLayout)j[26], (MaterialButton)j[16], (ConstraintLayout)j[19], (ConstraintLayout)j[27],
				(ItemBadgeBinding)j[24], (ItemBadgeBinding)j[25], (GravityBox)j[28], (HeadView)j[13],
				(AppCompatImageView)j[15], (ShapeableImageView)j[21], (RecyclerView)j[18], (Toolbar)j[32],
				(AppCompatTextView)j[9], (AppCompatTextView)j[10], (AppCompatTextView)j[20], (AppCompatTextView)j[22],
				(AppCompatTextView)j[4], (AppCompatTextView)j[3], (AppCompatTextView)j[6], (AppCompatTextView)j[5],
				(AppCompatTextView)j[1], (AppCompatTextView)j[12], (AppCompatTextView)j[11], (AppCompatTextView)j[14],
				(AppCompatTextView)j[8], (AppCompatTextView)j[7], (AppCompatTextView)j[2],
				(View)j[29], (View)j[34], (View)j[31], (View)j[35], (View)j[39],
				(AppCompatTextView)j[41], (AppCompatTextView)j[42], (View)j[43]);
		this.followButton.setTag((Object)null);
		this.headerLayout.setTag((Object)null);
		// Each include is linked back to this binding when present. Later calls on primaryScores
		// and secondaryScores assume both exist.
		if (this.primaryScores != null) {
			this.primaryScores.containingBinding = this;
		}

		if (this.secondaryScores != null) {
			this.secondaryScores.containingBinding = this;
		}

		this.headView.setTag((Object)null);
		this.avatarImage.setTag((Object)null);
		this.shapeableAvatar.setTag((Object)null);
		// The root and the container at slot 17 are not kept as fields; only their tags are reset.
		final ConstraintLayout c = (ConstraintLayout)j[0];
		c.setTag((Object)null);
		final ConstraintLayout c2 = (ConstraintLayout)j[17];
		c2.setTag((Object)null);
		final ProgressBar progressBar = (ProgressBar)j[23];
		(this.progressBar = progressBar).setTag((Object)null);
		this.recyclerView.setTag((Object)null);
		this.textView1.setTag((Object)null);
		this.textView2.setTag((Object)null);
		this.textView3.setTag((Object)null);
		this.textView4.setTag((Object)null);
		this.textView5.setTag((Object)null);
		this.textView6.setTag((Object)null);
		this.textView7.setTag((Object)null);
		this.textView8.setTag((Object)null);
		this.textView9.setTag((Object)null);
		this.textView10.setTag((Object)null);
		this.textView11.setTag((Object)null);
		this.textView12.setTag((Object)null);
		this.textView13.setTag((Object)null);
		this.textView14.setTag((Object)null);
		this.textView15.setTag((Object)null);
		// setRootTag ties the view to this binding. invalidateAll then schedules the first full
		// bind.
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override public final void executeBindings() {
		long dirtyFLag;
		// The flags are read and cleared under the lock. A change that arrives while binding is
		// running sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFLag = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		final UserProfileViewModel viewModel = this.viewModel;
		int likesVisibility;
		boolean showPrimaryEmpty;
		String fansCount;
		NoteEditClickListener avatarClickHandler;
		NavigateClickListener fansClickHandler;
		int followButtonVisibility;
		ViewTypeAdapter adapter;
		BadgesClickListener messageClickHandler;
		FooterClickListener followClickHandler;
		int followState;
		int merchantVisibility;
		Integer vipLevel;
		boolean notFollowing;
		String petCount;
		int progressVisibility;
		int iconTint;
		Object icon;
		DismissClickListener editClickHandler;
		int ownerVisibility;
		int textColor;
		String intro;
		String messageText;
		String avatar;
		String followCount;
		String likeCount;
		String merchantName;
		boolean showSecondaryEmpty;
		String avatarUrl;
		String pawprints;
		String badgeCount;
		Drawable background;
		String followText;
		RetailerFilterClickListener petClickHandler;

		// The mask covers bit 0x1 and bits 0x8 through 0x100000. When none of them is set, every
		// local keeps its default and no view below is touched, because every later mask falls
		// inside this one. The one exception is the icon bit, which only this branch can add.
		if ((0x1ffff9L & dirtyFLag) != 0L) {
			final long mainFlag = dirtyFLag & 0x100008L;
			// The default is GONE (8). It becomes VISIBLE (0) only when the loading LiveData holds
			// true.
			progressVisibility = 8;

			//Click Handler
			if (mainFlag != 0L) {
				boolean isSelf;
				boolean verified;

				if (viewModel != null) {
					avatarClickHandler = this.mAvatarClickHandler;
					if (avatarClickHandler == null) {
						avatarClickHandler = new NoteEditClickListener();
						this.mAvatarClickHandler = avatarClickHandler;
					}
					avatarClickHandler.presenter = viewModel;

					// The profile belongs to the signed-in user
					UserEntity currentUser;
					// The profile is the signed-in user's own when both member ids are equal. If
					// there is no user or no session, the result is false.
					if (viewModel.user != null && (currentUser = SessionManager.getCurrentUser()) != null) {
						isSelf = viewModel.user.getMemberId().equals(currentUser.getMemberId());
					} else {
						isSelf = false;
					}

					icon = viewModel.getIcon();
					final UserEntity user = viewModel.user;
					// A null enableKol counts as not verified.
					verified = user != null && user.getEnableKol() != null && viewModel.user.getEnableKol();

					editClickHandler = this.mEditClickHandler;
					if (editClickHandler == null) {
						editClickHandler = new DismissClickListener();
						this.mEditClickHandler = editClickHandler;
					}
					editClickHandler.value = viewModel;

					adapter = viewModel.getAdapter();

					messageClickHandler = this.mMessageClickHandler;
					if (messageClickHandler == null) {
						messageClickHandler = new BadgesClickListener();
						this.mMessageClickHandler = messageClickHandler;
					}
					messageClickHandler.viewModel = viewModel;

					followClickHandler = this.mFollowClickHandler;
					if (followClickHandler == null) {
						followClickHandler = new FooterClickListener();
						this.mFollowClickHandler = followClickHandler;
					}
					followClickHandler.target = viewModel;

					petClickHandler = this.mPetClickHandler;
					if (petClickHandler == null) {
						petClickHandler = new RetailerFilterClickListener();
						this.mPetClickHandler = petClickHandler;
					}
					petClickHandler.viewModel = viewModel;

					fansClickHandler = this.mFansClickHandler;
					if (fansClickHandler == null) {
						fansClickHandler = new NavigateClickListener();
						this.mFansClickHandler = fansClickHandler;
					}
					fansClickHandler.viewModel = viewModel;

					// The shapeable avatar URL comes from PostListPresenter, not from the view
					// model.
					avatarUrl = PostListPresenter.getOwnAvatarUrl();
				} else {
					followClickHandler = null;
					avatarClickHandler = null;
					isSelf = false;
					icon = null;
					verified = false;
					editClickHandler = null;
					adapter = null;
					fansClickHandler = null;
					petClickHandler = null;
					messageClickHandler = null;
					avatarUrl = null;
				}

				if (mainFlag != 0L) {
					dirtyFLag |= isSelf ? 68786585600L : 34393292800L;
				}

				if ((dirtyFLag & 0x100008L) != 0L) {
					dirtyFLag |= verified ? 268435456L : 134217728L;
				}

				// For your own profile the owner-only views are visible (0) and the follow button
				// is gone (8). For anyone else it is the reverse. The likes view is shown only for
				// verified users.
				if (isSelf) {
					ownerVisibility = 0;
				} else {
					ownerVisibility = 8;
				}

				if (isSelf) {
					followButtonVisibility = 8;
				} else {
					followButtonVisibility = 0;
				}

				likesVisibility = verified ? 0 : 8;
			} else {
				// These defaults are never applied, because the view updates at the 0x100008 block
				// use the same mask.
				followClickHandler = null;
				ownerVisibility = 0;
				avatarClickHandler = null;
				followButtonVisibility = 0;
				icon = null;
				likesVisibility = 0;
				editClickHandler = null;
				adapter = null;
				fansClickHandler = null;
				petClickHandler = null;
				messageClickHandler = null;
				avatarUrl = null;
			}

			// This styles the follow button from getFollowState(). State 0 counts as not
			// following, and any other value is styled as following.
			final long followFlag = dirtyFLag & 0x104008L;
			if (followFlag != 0L) {
				if (viewModel != null) {
					followState = viewModel.getFollowState();
				} else {
					followState = 0;
				}

				notFollowing = followState == 0;

				if (followFlag != 0L) {
					// Example: with state 1, notFollowing is false, so 0xA200800000 is added. That
					// value includes bit 0x200000000, which the icon step after this block tests.
					// With state 0, that bit stays clear and no icon is loaded.
					dirtyFLag |= notFollowing ? 1391586181120L : 695793090560L;
				}

				if (notFollowing) {
					textColor = BindingUtil2.getColorFromResource(this.followButton, 2131100499);
				} else {
					textColor = BindingUtil2.getColorFromResource(this.followButton, 2131099727);
				}

				background = DrawableLoader.loadDrawable(this.followButton.getContext(), notFollowing ? 2131231000 : 2131231119);

				if (notFollowing) {
					// When not following, the icon tint resolves from a transparent color. A
					// resolved value of 0 clears the tint at the apply step.
					iconTint = BindingUtil2.getColorFromResource(this.followButton, android.R.color.transparent);
				} else {
					iconTint = BindingUtil2.getColorFromResource(this.followButton, 2131099727);
				}
			} else {
				iconTint = 0;
				textColor = 0;
				followState = 0;
				notFollowing = false;
				background = null;
			}

			if ((dirtyFLag & 0x180008L) != 0L && viewModel != null) {
				intro = viewModel.getIntro();
			} else {
				intro = null;
			}

			// Each count is shown as text. A missing profile or a null count shows "0", while a
			// null view model leaves the text null. For example, a petCount of 12 becomes "12".
			if ((dirtyFLag & 0x100108L) != 0L && viewModel != null) {
				final MemberProfile profile = viewModel.profile;
				if (profile != null) {
					final Integer petCountValue = profile.petCount;
					if (petCountValue != null) {
						petCount = String.valueOf(petCountValue);
					} else {
						petCount = "0";
					}
				} else {
					petCount = "0";
				}
			} else {
				petCount = null;
			}

			if ((dirtyFLag & 0x120008L) != 0L && viewModel != null) {
				pawprints = viewModel.getPawprints();
			} else {
				pawprints = null;
			}

			final long merchantFlag = dirtyFLag & 0x100018L;
			if (merchantFlag != 0L) {
				// The merchant view is visible (0) only when the view model has a merchant, and
				// gone (8) otherwise.
				final boolean isRetailer = viewModel != null && viewModel.merchant != null;

				if (merchantFlag != 0L) {
					dirtyFLag |= isRetailer ? 4294967296L : 2147483648L;
				}

				if (!isRetailer) {
					merchantVisibility = 8;
				} else {
					merchantVisibility = 0;
				}
			} else {
				merchantVisibility = 0;
			}

			final long loadingFlag = dirtyFLag & 0x100009L;
			if (loadingFlag != 0L) {
				LiveData isLoading;
				if (viewModel != null) {
					isLoading = viewModel.loading;
				} else {
					isLoading = null;
				}

				// The loading LiveData is observed as local field 0. Its changes arrive in
				// onFieldChange case 0 and set bit 0x1.
				this.updateLiveDataRegistration(0, isLoading);
				final boolean load = BindingUtil2.safeUnbox((isLoading != null) ?
						(Boolean)isLoading.getValue() : null);
				if (loadingFlag != 0L) {
					dirtyFLag |= load ? 4194304L : 2097152L;
				}

				// Example: when loading holds true, progressVisibility drops from 8 to 0 and the
				// progress bar appears. A false or null value keeps it at 8.
				if (load) {
					progressVisibility = 0;
				}
			} else {
				// This 0 is never applied, because the progress bar update uses the same mask.
				progressVisibility = 0;
			}

			if ((dirtyFLag & 0x101008L) != 0L && viewModel != null) {
				vipLevel = viewModel.vipLevel;
			} else {
				vipLevel = null;
			}

			if ((dirtyFLag & 0x102008L) != 0L && viewModel != null) {
				messageText = viewModel.getMessageText();
			} else {
				messageText = null;
			}

			if ((dirtyFLag & 0x100048L) != 0L && viewModel != null) {
				final MemberProfile profile = viewModel.profile;
				if (profile != null) {
					final Integer fansCountValue = profile.fansCount;
					if (fansCountValue != null) {
						fansCount = String.valueOf(fansCountValue);
					} else {
						fansCount = "0";
					}
				} else {
					fansCount = "0";
				}
			} else {
				fansCount = null;
			}

			if ((dirtyFLag & 0x100088L) != 0L && viewModel != null) {
				final MemberProfile profile = viewModel.profile;
				if (profile != null) {
					final Integer followCountValue = profile.followCount;
					if (followCountValue != null) {
						followCount = String.valueOf(followCountValue);
					} else {
						followCount = "0";
					}
				} else {
					followCount = "0";
				}
			} else {
				followCount = null;
			}

			if ((dirtyFLag & 0x100808L) != 0L && viewModel != null) {
				avatar = viewModel.getAvatar();
			} else {
				avatar = null;
			}

			if ((dirtyFLag & 0x100208L) != 0L && viewModel != null) {
				final MemberProfile profile = viewModel.profile;
				if (profile != null) {
					final Integer badgeCountValue = profile.badgeCount;
					if (badgeCountValue != null) {
						badgeCount = String.valueOf(badgeCountValue);
					} else {
						badgeCount = "0";
					}
				} else {
					badgeCount = "0";
				}
			} else {
				badgeCount = null;
			}

			if ((dirtyFLag & 0x100408L) != 0L && viewModel != null) {
				final MemberProfile profile = viewModel.profile;
				if (profile != null) {
					final Integer likeCountValue = profile.likeCount;
					if (likeCountValue != null) {
						likeCount = String.valueOf(likeCountValue);
					} else {
						likeCount = "0";
					}
				} else {
					likeCount = "0";
				}
			} else {
				likeCount = null;
			}

			if ((dirtyFLag & 0x100028L) != 0L && viewModel != null) {
				final MerchantEntity merchant = viewModel.merchant;
				// With no merchant, the name is empty rather than null.
				if (merchant == null) {
					merchantName = "";
				} else {
					merchantName = merchant.getMerchantName();
				}
			} else {
				merchantName = null;
			}

			// The primary empty state shows only when the view model reports a post count of
			// exactly zero.
			showPrimaryEmpty = (dirtyFLag & 0x110008L) != 0L && viewModel != null && viewModel.postCount == 0;

			if ((dirtyFLag & 0x140008L) != 0L && viewModel != null) {
				showSecondaryEmpty = viewModel.showSecondaryEmpty();
			} else {
				showSecondaryEmpty = false;
			}

			// Follow button label for the follow state
			if ((dirtyFLag & 0x108008L) != 0L && viewModel != null) {
				// The label depends on the follow state: state 0 takes one string, state 1
				// another, and every other value a third.
				final int n11 = viewModel.getFollowState();
				if (n11 == 0) {
					followText = AndroidUtils.getString(2132017601);
				} else {
					followText = n11 == 1 ? AndroidUtils.getString(2132017493) : AndroidUtils.getString(2132017870);
				}
			} else {
				followText = null;
			}
		} else {
			followText = null;
			ownerVisibility = 0;
			avatarClickHandler = null;
			background = null;
			followState = 0;
			textColor = 0;
			fansClickHandler = null;
			adapter = null;
			editClickHandler = null;
			likesVisibility = 0;
			icon = null;
			messageClickHandler = null;
			petClickHandler = null;
			followButtonVisibility = 0;
			followClickHandler = null;
			iconTint = 0;
			merchantName = null;
			merchantVisibility = 0;
			petCount = null;
			likeCount = null;
			followCount = null;
			fansCount = null;
			pawprints = null;
			badgeCount = null;
			progressVisibility = 0;
			vipLevel = null;
			notFollowing = false;
			avatarUrl = null;
			showPrimaryEmpty = false;
			intro = null;
			messageText = null;
			avatar = null;
			showSecondaryEmpty = false;
		}

		// This bit can only have been added by the follow branch above, when the state was not 0.
		final long iconFlag = dirtyFLag & 0x200000000L;
		Drawable followIcon;
		if (iconFlag != 0L) {
			boolean followed = true;
			// Only state 1 takes the first icon. Any other non-zero state takes the second.
			if (followState != 1) {
				followed = false;
			}

			if (iconFlag != 0L) {
				dirtyFLag |= followed ? 1073741824L : 536870912L;
			}

			Context context;
			int iconRes;
			if (followed) {
				context = this.followButton.getContext();
				iconRes = 2131231088;
			} else {
				context = this.followButton.getContext();
				iconRes = 2131231087;
			}

			followIcon = DrawableLoader.loadDrawable(context, iconRes);
		} else {
			followIcon = null;
		}

		final long followStateFlag = dirtyFLag & 0x104008L;
		// When not following, or when follow styling was not recomputed, the icon is cleared.
		// Setting it is skipped in the second case because the apply block below is guarded by the
		// same flag.
		if (followStateFlag == 0L || notFollowing) {
			followIcon = null;
		}

		if (followStateFlag != 0L) {
			final MaterialButton button = this.followButton;
			// A tint of 0 means no tint. Passing null removes any tint left from the previous
			// state.
			if (iconTint != 0) {
				button.setIconTint(ColorStateList.valueOf(iconTint));
			} else {
				button.setIconTint(null);
			}

			this.followButton.setTextColor(textColor);
			this.followButton.setIcon(followIcon);
			// setBackground is guarded by an SDK level check.
			if (BindingUtil2.SDK_INT >= 16) {
				this.followButton.setBackground(background);
			}
		}

		// Each listener is shared by a pair of views, so tapping either the count or its label
		// triggers the same handler.
		if ((dirtyFLag & 0x100008L) != 0L) {
			this.followButton.setVisibility(followButtonVisibility);
			this.followButton.setOnClickListener(editClickHandler);
			ViewBindings.loadImageAny(this.avatarImage, icon);
			final ShapeableImageView shapeableAvatar = this.shapeableAvatar;
			// The shapeable avatar loads avatarUrl with a fixed placeholder drawable.
			ViewBindings.loadTransformedImage(shapeableAvatar, avatarUrl, DrawableLoader.loadDrawable(shapeableAvatar.getContext(), 2131231274), null, null, false, false);
			PagingViewModel.setAdapter(this.recyclerView, adapter);
			this.textView1.setOnClickListener(messageClickHandler);
			this.textView2.setOnClickListener(messageClickHandler);
			this.textView5.setOnClickListener(followClickHandler);
			this.textView6.setOnClickListener(followClickHandler);
			this.textView7.setOnClickListener(fansClickHandler);
			this.textView8.setOnClickListener(fansClickHandler);
			this.textView9.setVisibility(likesVisibility);
			this.textView10.setVisibility(ownerVisibility);
			this.textView11.setVisibility(ownerVisibility);
			this.textView13.setOnClickListener(avatarClickHandler);
			this.textView14.setOnClickListener(avatarClickHandler);
			this.textView15.setOnClickListener(petClickHandler);
		}

		if ((dirtyFLag & 0x108008L) != 0L) {
			TextBindingAdapters.setText(this.followButton, followText);
		}

		// The empty-state colors, titles, texts and images are fixed values. They are bound only
		// when bit 0x100000 is set, which happens on invalidateAll and not when the view model is
		// swapped.
		if ((dirtyFLag & 0x100000L) != 0L) {
			EmptyViewAdapters.bindColor(this.bindingComponent, 2131099715, this.primaryScores);
			EmptyViewAdapters.bindTitle(this.bindingComponent, 2132018405, this.primaryScores);
			EmptyViewAdapters.bindText(this.bindingComponent, 2132017479, this.primaryScores);
			EmptyViewAdapters.bindImage(this.bindingComponent, 2131231554, this.primaryScores);
			EmptyViewAdapters.bindColor(this.bindingComponent, 2131100499, this.secondaryScores);
			EmptyViewAdapters.bindTitle(this.bindingComponent, 2132018405, this.secondaryScores);
			EmptyViewAdapters.bindText(this.bindingComponent, 2132017476, this.secondaryScores);
			EmptyViewAdapters.bindImage(this.bindingComponent, 2131231551, this.secondaryScores);
		}

		// The show flags for the two empty states are applied only when their own property bit,
		// the view model bit or a full refresh is dirty.
		if ((dirtyFLag & 0x110008L) != 0L) {
			this.primaryScores.setVisible(showPrimaryEmpty);
		}

		if ((dirtyFLag & 0x140008L) != 0L) {
			this.secondaryScores.setVisible(showSecondaryEmpty);
		}

		if ((dirtyFLag & 0x100808L) != 0L) {
			this.headView.setSrc(avatar);
		}

		if ((dirtyFLag & 0x101008L) != 0L) {
			this.headView.setVip(vipLevel);
		}

		// This uses the same mask as the loading computation, so it never applies a default that
		// was not computed.
		if ((dirtyFLag & 0x100009L) != 0L) {
			this.progressBar.setVisibility(progressVisibility);
		}

		if ((dirtyFLag & 0x100208L) != 0L) {
			TextBindingAdapters.setText(this.textView1, badgeCount);
		}

		if ((dirtyFLag & 0x120008L) != 0L) {
			TextBindingAdapters.setText(this.textView3, pawprints);
		}

		if ((dirtyFLag & 0x180008L) != 0L) {
			TextBindingAdapters.setText(this.textView4, intro);
		}

		if ((dirtyFLag & 0x100048L) != 0L) {
			TextBindingAdapters.setText(this.textView6, fansCount);
		}

		if ((dirtyFLag & 0x100088L) != 0L) {
			TextBindingAdapters.setText(this.textView8, followCount);
		}

		if ((dirtyFLag & 0x100408L) != 0L) {
			TextBindingAdapters.setText(this.textView11, likeCount);
		}

		if ((dirtyFLag & 0x102008L) != 0L) {
			TextBindingAdapters.setText(this.textView12, messageText);
		}

		if ((dirtyFLag & 0x100108L) != 0L) {
			TextBindingAdapters.setText(this.textView14, petCount);
		}

		// textView15 takes its visibility from the merchant presence bit (0x10) and its text from
		// the merchant name bit (0x20). The two can refresh independently.
		if ((dirtyFLag & 0x100018L) != 0L) {
			this.textView15.setVisibility(merchantVisibility);
		}

		if ((dirtyFLag & 0x100028L) != 0L) {
			TextBindingAdapters.setText(this.textView15, merchantName);
		}

		// Executing binding for includes
		this.primaryScores.executePendingBindings();
		this.secondaryScores.executePendingBindings();
	}

	/**
	 * Pending work exists if any local bit is set or if either include has its own pending work.
	 */
	@Override public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		if (this.primaryScores.hasPendingBindings()) {
			return true;
		}
		if (this.secondaryScores.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	/**
	 * This overwrites the flags instead of ORing them. Only the full-refresh bit remains, and that
	 * bit alone satisfies every update mask in executeBindings.
	 */
	@Override public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1048576L;
		}

		this.primaryScores.invalidateAll();
		this.secondaryScores.invalidateAll();
		this.requestRebind();
	}

	/**
	 * n is the local field id from a registration, and n2 is the changed property id. A true
	 * return means a bit was set and a rebind is needed.
	 */
	@Override public final boolean onFieldChange(final int n, final int n2, final Object o) {
		switch (n) {
			case 3: {
				// Each observed view model property sets its own dirty bit
				if (n2 == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 0x8L;
						return true;
					}
				}
				if (n2 == 280) {
					synchronized (this) {
						this.mDirtyFlags |= 0x10L;
						return true;
					}
				}
				if (n2 == 284) {
					synchronized (this) {
						this.mDirtyFlags |= 0x20L;
						return true;
					}
				}
				if (n2 == 130) {
					synchronized (this) {
						this.mDirtyFlags |= 0x40L;
						return true;
					}
				}
				if (n2 == 140) {
					synchronized (this) {
						this.mDirtyFlags |= 0x80L;
						return true;
					}
				}
				if (n2 == 234) {
					synchronized (this) {
						this.mDirtyFlags |= 0x100L;
						return true;
					}
				}
				if (n2 == 24) {
					synchronized (this) {
						this.mDirtyFlags |= 0x200L;
						return true;
					}
				}
				if (n2 == 182) {
					synchronized (this) {
						this.mDirtyFlags |= 0x400L;
						return true;
					}
				}
				if (n2 == 349) {
					synchronized (this) {
						this.mDirtyFlags |= 0x800L;
						return true;
					}
				}
				if (n2 == 358) {
					synchronized (this) {
						this.mDirtyFlags |= 0x1000L;
						return true;
					}
				}
				if (n2 == 207) {
					synchronized (this) {
						this.mDirtyFlags |= 0x2000L;
						return true;
					}
				}
				if (n2 == 141) {
					synchronized (this) {
						this.mDirtyFlags |= 0x4000L;
						return true;
					}
				}
				if (n2 == 142) {
					synchronized (this) {
						this.mDirtyFlags |= 0x8000L;
						return true;
					}
				}
				if (n2 == 110) {
					synchronized (this) {
						this.mDirtyFlags |= 0x10000L;
						return true;
					}
				}
				if (n2 == 83) {
					synchronized (this) {
						this.mDirtyFlags |= 0x20000L;
						return true;
					}
				}
				if (n2 == 72) {
					synchronized (this) {
						this.mDirtyFlags |= 0x40000L;
						return true;
					}
				}
				if (n2 == 84) {
					synchronized (this) {
						this.mDirtyFlags |= 0x80000L;
						return true;
					}
				}
				return false;
			}
			// Fields 1 and 2 react only to a whole-object change (property 0), setting bits 0x4
			// and 0x2.
			case 2: {
				if (n2 == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
						return true;
					}
				}
				return false;
			}
			case 1: {
				if (n2 == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 2L;
						return true;
					}
				}
				return false;
			}
			// Field 0 is the loading LiveData. A change sets bit 0x1, which matches the 0x100009
			// checks that drive the progress bar.
			case 0: {
				if (n2 == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
						return true;
					}
				}
				return false;
			}
			default: {
				return false;
			}
		}
	}

	/**
	 * The owner is passed on to both includes, so their observations follow the same lifecycle as
	 * this binding.
	 */
	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.primaryScores.setLifecycleOwner(lifecycleOwner);
		this.secondaryScores.setLifecycleOwner(lifecycleOwner);
	}

	@Override public final boolean setVariable(final int n, final Object o) {
		final UserProfileViewModel viewModel = (UserProfileViewModel)o;
		// The view model is registered as local field 3, so its property callbacks arrive in
		// onFieldChange case 3.
		this.updateRegistration(3, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			// Setting 0x8 marks every value that depends on the view model as dirty, since each
			// update mask includes this bit.
			this.mDirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(0);
		this.requestRebind();
		return true;
	}

	static {
		// The containers at slots 17 and 19 each include one view_empty layout, which is bound
		// into slots 24 and 25 and becomes primaryScores and secondaryScores.
		sIncludes.setArrays(17, new String[] { "view_empty" }, new int[]{ 24 }, new int[]{
				2131558867});
		sIncludes.setArrays(19, new String[]{"view_empty"}, new int[]{25}, new int[]{2131558867});
		// Slots 26 to 43 follow the 44-slot size given to mapBindings. Some of these views reach
		// the superclass, and others are only located.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361917, 26);
		sViewsWithIds.put(2131362038, 27);
		sViewsWithIds.put(2131362225, 28);
		sViewsWithIds.put(2131363071, 29);
		sViewsWithIds.put(2131362388, 30);
		sViewsWithIds.put(2131363073, 31);
		sViewsWithIds.put(2131362761, 32);
		sViewsWithIds.put(2131363025, 33);
		sViewsWithIds.put(2131363072, 34);
		sViewsWithIds.put(2131363077, 35);
		sViewsWithIds.put(2131362612, 36);
		sViewsWithIds.put(2131362120, 37);
		sViewsWithIds.put(2131362037, 38);
		sViewsWithIds.put(2131363078, 39);
		sViewsWithIds.put(2131362617, 40);
		sViewsWithIds.put(R.id.name_text, 41);
		sViewsWithIds.put(R.id.info_text, 42);
		sViewsWithIds.put(R.id.toolbar_background, 43);
	}
}
