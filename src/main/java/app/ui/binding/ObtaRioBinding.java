/*
 * Pushes the fields of an ObtaRioViewModel into a walk game screen made of mapped views and
 * several included child bindings. Change notices arrive through onFieldChange, which sets one bit
 * of mDirtyFlags per view-model field. setVariableValue and invalidateAll also set bits, and then
 * ask for a rebind. executeBindings takes and clears those bits under the object lock, recomputes
 * only the value groups whose bits are set, writes the results into views and children, and then
 * runs each child's pending bindings. Every group mask contains 0x2 (new view model) and 0x200
 * (full invalidation), so replacing the model or invalidating refreshes every computed group.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import java.util.List;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.db.query.StateHolder;
import app.obtario.ObtaRioActivity;
import app.garlador.ui.ObtaRioViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.ViewTypeAdapter;
import app.pets2.UserRepository;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import support.MultiCallback;

/**
 * Binds a ObtaRioViewModel to the walk game screen: state-driven visibility, three team slots,
 * the user's own team, score, time range and invite code. Bits 0x1 to 0x200 of mDirtyFlags mark
 * what changed. Higher bits exist only inside executeBindings, as a record of branch results.
 */
public final class ObtaRioBinding extends EventDetailBindingBase {

    /**
     * Sized for the 53 slots that mapBindings fills. The static block registers the included
     * layouts on it before any instance is built.
     */
    public static final StateHolder sIncludes = new StateHolder(53);
    /**
     * Maps view ids to attrMap slots 33 to 52, so mapBindings can place views that are found by id
     * rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on first need in executeBindings and reused afterwards. Its presenter is reassigned
     * on each pass of the 0x202 group, so clicks reach the view model of the latest pass.
     */
    public TeamJoinClickListener mTeamClickHandler;
    /**
     * Same lazy creation and reuse as mTeamClickHandler; attached to secondIcon.
     */
    public InviteCodeClickListener mResultClickHandler;
    /**
     * Same lazy creation and reuse; wrapped onto descriptionText.
     */
    public FeedActionClickListener mTeamNameHandler;
    /**
     * Installed on mSearchInput only when bit 0x200 is set, so it is attached once per full
     * invalidation rather than on every field change.
     */
    public final MultiCallback mTextWatcher = new MultiCallback(this, 1);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200
     * before any binding pass. Every later read or write in this class takes the object lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Included child bindings. Each receives titles, scores, images and visibility from
     * executeBindings, and has its own pending bindings run at the end of each pass.
     */
    public final ProductItemBinding mIncludeTeamOne;
    public final ListItemBinding3 mIncludeResultOne;
    public final ProductItemBinding mIncludeTeamTwo;
    public final ListItemBinding3 mIncludeResultTwo;
    public final ProductItemBinding mIncludeTeamThree;

    public final StrokeTextView mTeamLabel;
    public final AppCompatEditText mSearchInput;
    public final View mTeamOneDivider;
    public final AppCompatImageView mTeamOneIcon;
    public final AppCompatTextView mTeamThreeName;
    public final StrokeTextView mScoreLabel;
    public final View mTeamTwoDivider;
    public final View mResultDivider;
    public final ShapeableImageView mAvatar;
    public final AppCompatImageView mTeamTwoIcon;
    public final AppCompatTextView mTeamOneName;
    public final AppCompatImageView mTeamThreeIcon;
    public final AppCompatTextView mTeamTwoName;

    static {
        // Registers six included layouts on root slot 0, filling attrMap slots 27 to 32 in the
        // listed order.
        sIncludes.setIncludes(0, new String[]{"view_walk_game_team", "view_walk_game_result", "view_walk_game_team",
                        "view_walk_game_result", "view_walk_game_team", "view_walk_game_result"},
                new int[]{27, 28, 29, 30, 31, 32},
                new int[]{2131558881, 2131558880, 2131558881, 2131558880, 2131558881, 2131558880});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362278, 33);
        sViewsWithIds.put(2131362307, 34);
        sViewsWithIds.put(2131363072, 35);
        sViewsWithIds.put(2131363021, 36);
        sViewsWithIds.put(2131363081, 37);
        sViewsWithIds.put(2131363074, 38);
        sViewsWithIds.put(2131363082, 39);
        sViewsWithIds.put(2131363083, 40);
        sViewsWithIds.put(2131363084, 41);
        sViewsWithIds.put(2131363073, 42);
        sViewsWithIds.put(2131363025, 43);
        sViewsWithIds.put(2131362042, 44);
        sViewsWithIds.put(2131363026, 45);
        sViewsWithIds.put(2131363085, 46);
        sViewsWithIds.put(2131363027, 47);
        sViewsWithIds.put(2131363022, 48);
        sViewsWithIds.put(2131362036, 49);
        sViewsWithIds.put(2131362327, 50);
        sViewsWithIds.put(2131362339, 51);
        sViewsWithIds.put(2131362287, 52);
    }

    /**
     * attrMap comes from mapBindings, one view or included binding per index. The indices read
     * here and in the super call must match those produced by the static block and the layout.
     */
    private ObtaRioBinding(View rootView, Object[] attrMap) {

        super(null, rootView, (StrokeTextView) attrMap[7], (ConstraintLayout) attrMap[49], (ConstraintLayout) attrMap[11],
                (ConstraintLayout) attrMap[23], (AppCompatTextView) attrMap[20], (ShapeableImageView) attrMap[1],
                (AppCompatImageView) attrMap[21], (AppCompatImageView) attrMap[52], (AppCompatImageView) attrMap[26],
                (AppCompatImageView) attrMap[50], (AppCompatImageView) attrMap[51], (RecyclerView) attrMap[14],
                (StrokeTextView) attrMap[13], (AppCompatTextView) attrMap[3], (StrokeTextView) attrMap[4],
                (AppCompatTextView) attrMap[2], (AppCompatTextView) attrMap[24], (AppCompatTextView) attrMap[36],
                (AppCompatTextView) attrMap[48], (View) attrMap[35], (View) attrMap[42], (View) attrMap[38], (View) attrMap[37],
                (View) attrMap[39], (View) attrMap[40], (View) attrMap[41], (View) attrMap[46], (ListItemBinding3) attrMap[27]);

        // Tags are reset once mapBindings has located the views; three views get short string tags
        // instead of null.
        this.nameText.setTag("1");
        this.midPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.dateText.setTag(null);
        this.avatarImage.setTag(null);
        this.fifthIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((ConstraintLayout) attrMap[0]).setTag(null);
        // Each included binding that was found is linked back to this one through
        // containingBinding.
        this.mIncludeTeamOne = (ProductItemBinding) attrMap[28];
        if (this.mIncludeTeamOne != null) {
            this.mIncludeTeamOne.containingBinding = this;
        }
        this.mIncludeResultOne = (ListItemBinding3) attrMap[29];
        if (this.mIncludeResultOne != null) {
            this.mIncludeResultOne.containingBinding = this;
        }
        this.mIncludeTeamTwo = (ProductItemBinding) attrMap[30];
        if (this.mIncludeTeamTwo != null) {
            this.mIncludeTeamTwo.containingBinding = this;
        }
        this.mIncludeResultTwo = (ListItemBinding3) attrMap[31];
        if (this.mIncludeResultTwo != null) {
            this.mIncludeResultTwo.containingBinding = this;
        }
        this.mIncludeTeamThree = (ProductItemBinding) attrMap[32];
        if (this.mIncludeTeamThree != null) {
            this.mIncludeTeamThree.containingBinding = this;
        }
        this.mTeamLabel = (StrokeTextView) attrMap[10];
        this.mTeamLabel.setTag("2");
        this.mSearchInput = (AppCompatEditText) attrMap[12];
        this.mSearchInput.setTag(null);
        this.mTeamOneDivider = (View) attrMap[15];
        this.mTeamOneDivider.setTag(null);
        this.mTeamOneIcon = (AppCompatImageView) attrMap[16];
        this.mTeamOneIcon.setTag(null);
        this.mTeamThreeName = (AppCompatTextView) attrMap[17];
        this.mTeamThreeName.setTag(null);
        this.mScoreLabel = (StrokeTextView) attrMap[18];
        this.mScoreLabel.setTag("3");
        this.mTeamTwoDivider = (View) attrMap[19];
        this.mTeamTwoDivider.setTag(null);
        this.mResultDivider = (View) attrMap[22];
        this.mResultDivider.setTag(null);
        this.mAvatar = (ShapeableImageView) attrMap[25];
        this.mAvatar.setTag(null);
        this.mTeamTwoIcon = (AppCompatImageView) attrMap[5];
        this.mTeamTwoIcon.setTag(null);
        this.mTeamOneName = (AppCompatTextView) attrMap[6];
        this.mTeamOneName.setTag(null);
        this.mTeamThreeIcon = (AppCompatImageView) attrMap[8];
        this.mTeamThreeIcon.setTag(null);
        this.mTeamTwoName = (AppCompatTextView) attrMap[9];
        this.mTeamTwoName.setTag(null);
        this.eventList.setTag(null);
        this.descriptionText.setTag(null);
        this.addressText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);

        // The adapter child binding is linked back the same way.
        if (this.adapter != null) {
            this.adapter.containingBinding = this;
        }

        this.setRootTag(rootView);
        // Sets bit 0x200, which every group mask contains, so the first executeBindings fills
        // every view.
        this.invalidateAll();
    }

    public ObtaRioBinding(View rootView) {
        // mapBindings walks rootView and returns the 53-slot array the private constructor reads.
        this(rootView, BindingUtil2.mapBindings(rootView, 53, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariableValue(int variableId, Object value) {

        // Any variableId is treated as the view model, and true is returned for all ids.
        ObtaRioViewModel viewModel = (ObtaRioViewModel) value;
        // Registering under localId 1 routes the view model's later field changes to
        // onChange(ObtaRioViewModel).
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is part of every group mask, so a new view model recomputes all groups on
            // the next pass.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(0);

        this.requestRebind();
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first, then the children in order, stopping at the first one
        // with pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0x0) {
                return true;
            }
        }
        if (this.adapter.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeTeamOne.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeResultOne.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeTeamTwo.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeResultTwo.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeTeamThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough, since every group mask contains it.
            this.mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so their own views are rewritten on their next pass.
        this.adapter.invalidateAll();
        this.mIncludeTeamOne.invalidateAll();
        this.mIncludeResultOne.invalidateAll();
        this.mIncludeTeamTwo.invalidateAll();
        this.mIncludeResultTwo.invalidateAll();
        this.mIncludeTeamThree.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every child binding, the adapter included.
        super.setLifecycleOwner(lifecycleOwner);
        this.adapter.setLifecycleOwner(lifecycleOwner);
        this.mIncludeTeamOne.setLifecycleOwner(lifecycleOwner);
        this.mIncludeResultOne.setLifecycleOwner(lifecycleOwner);
        this.mIncludeTeamTwo.setLifecycleOwner(lifecycleOwner);
        this.mIncludeResultTwo.setLifecycleOwner(lifecycleOwner);
        this.mIncludeTeamThree.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localId, int fieldId, Object refObj) {
        // localId 1 is the id setVariableValue registers the view model under; 0 routes to the
        // ListItemBinding3 handler. Other ids return false and mark nothing dirty.
        switch (localId) {
            case 0: {
                return this.onChange((ListItemBinding3) refObj, fieldId);
            }
            case 1: {
                return this.onChange((ObtaRioViewModel) refObj, fieldId);
            }

        }
        return false;
    }


    private boolean onChange(ListItemBinding3 viewDataBinding, int fieldId) {
        switch (fieldId) {
            // Only field 0 counts. It sets bit 0x1, which lies outside the 0x3fe mask in
            // executeBindings, so it recomputes no value there; a pass then only reaches the
            // closing executePendingBindings calls.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }


    private boolean onChange(ObtaRioViewModel viewModel, int fieldId) {
        // Field 0 stands for the whole model and shares bit 0x2 with setVariableValue. Each other
        // id sets one bit that selects a group in executeBindings: 204 score (0x206), 91 time
        // range (0x20a), 145 game state (0x212), 326 team slots (0x222), 172 invite code (0x242),
        // 344 progress divider (0x282), 205 own team (0x302). Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 204: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case 91: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            case 145: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 326: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 172: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 344: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 205: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step. A change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // vm may be null. Every group then falls back to null, zero or false, which clears the
        // matching views.
        ObtaRioViewModel vm = this.viewModel;

        int finishedVisibility;
        int teamTwoScore;
        String teamTwoResourceUrl;
        int teamThreeScore;
        String teamThreeResourceUrl;
        int teamOneScore;
        InviteCodeClickListener inviteCodeListener;
        String myTeamName;
        int progressVisibility;
        int gameState;
        boolean notEnded;
        int readyVisibility;
        int playingVisibility;
        Drawable screenshotDrawable;
        String myScoreText;
        String teamOneSmallIconUrl;
        String teamTwoLargeIconUrl;
        String teamTwoSmallIconUrl;
        String teamThreeSmallIconUrl;
        boolean showResults;
        String timeRangeText;
        FeedActionClickListener feedActionListener;
        int actionVisibility;
        boolean playing;
        Drawable teamTwoDot;
        Drawable teamOneDot;
        boolean teamOneWin;
        boolean teamTwoWin;
        boolean teamThreeWin;
        TeamJoinClickListener teamJoinListener;
        ViewTypeAdapter listAdapter;
        boolean ended;
        int startedVisibility;
        int myTeamVisibility;
        String teamOneLargeIconUrl;
        String teamThreeLargeIconUrl;
        String avatarUrl;
        String codeText;
        String myTeamSmallIconUrl;
        String teamOneResourceUrl;
        Drawable teamThreeDot;
        String userName;
        String teamOneName;
        String teamTwoName;
        String teamThreeName;

        // Bits above 0x3ff record which branch each condition took.
        if ((dirtyFlags & 0x3feL) != 0L) {
            // This group needs a non-null vm; otherwise its outputs are all null. For example, a
            // null vm sets eventList's adapter to null and removes the click listeners.
            if ((dirtyFlags & 0x202L) != 0L && vm != null) {
                teamJoinListener = this.mTeamClickHandler;
                if (teamJoinListener == null) {
                    teamJoinListener = new TeamJoinClickListener();
                    this.mTeamClickHandler = teamJoinListener;
                }
                teamJoinListener.presenter = vm;

                inviteCodeListener = this.mResultClickHandler;
                if (inviteCodeListener == null) {
                    inviteCodeListener = new InviteCodeClickListener();
                    this.mResultClickHandler = inviteCodeListener;
                }
                inviteCodeListener.viewModel = vm;

                // createAdapter is called again on every pass of this group, and its result is set
                // on eventList.
                listAdapter = vm.createAdapter();
                avatarUrl = vm.getAvatarUrl();
                feedActionListener = this.mTeamNameHandler;
                if (feedActionListener == null) {
                    feedActionListener = new FeedActionClickListener();
                    this.mTeamNameHandler = feedActionListener;
                }
                feedActionListener.viewModel = vm;

                // When AppConfig.firstLaunch is true, the online user's nickname from
                // UserRepository is shown. Otherwise timeText gets an empty string.
                if (AppConfig.firstLaunch) {
                    UserRepository.getInstance();
                    userName = UserRepository.getOnlineUser().getNickName();
                } else {
                    userName = "";
                }
            } else {
                teamJoinListener = null;
                inviteCodeListener = null;
                listAdapter = null;
                feedActionListener = null;
                userName = null;
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                if (vm != null) {
                    // A null vm gives state 0, which matches no named state. That yields action 4,
                    // every other computed visibility 8, teams visible and results gone.
                    gameState = vm.getGameState();
                } else {
                    gameState = 0;
                }
                // State 1 is ready, 2 playing, 4 finished and 5 ended; 3 is handled below. Started
                // covers 4 and above, notStarted everything below 4.
                boolean finished = gameState == 4;
                boolean ready = gameState == 1;
                boolean started = gameState >= 4;
                boolean notStarted = gameState < 4;
                playing = gameState == 2;
                notEnded = gameState != 5;
                ended = gameState == 5;
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= finished ? 0x802000000L : 0x401000000L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= ready ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= started ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= notStarted ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    dirtyFlags |= playing ? 0x200000000L : 0x100000000L;
                }
                // Bit 0x800000, recorded for notEnded, is read back below when showTeams is
                // computed.
                if ((dirtyFlags & 0x212L) != 0L) {
                    if (notEnded) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x212L) != 0L) {
                    // The not-ended value 0x44000000 carries bit 0x40000000, which stateIsThree
                    // tests below.
                    dirtyFlags |= ended ? 0x88000000L : 0x44000000L;
                }
                // Visibility values are View constants: 0 visible, 4 invisible, 8 gone. Only
                // actionVisibility uses 4, so secondIcon keeps its space while hidden. Example for
                // state 4: action 0, finished 0, ready 8, started 0, myTeam 0, playing 8.
                actionVisibility = finished ? 0 : 4;
                finishedVisibility = finished ? 0 : 8;
                readyVisibility = ready ? 0 : 8;
                startedVisibility = started ? 0 : 8;
                myTeamVisibility = notStarted ? 8 : 0;
                playingVisibility = playing ? 0 : 8;
                // fifthIcon shows one drawable once the game has ended (state 5) and another in
                // every other state. Both are loaded through fifthIcon's context.
                if (ended) {
                    screenshotDrawable = DrawableLoader.loadDrawable(this.fifthIcon.getContext(), 2131231322);
                } else {
                    screenshotDrawable = DrawableLoader.loadDrawable(this.fifthIcon.getContext(), 2131231320);
                }
            } else {
                // These defaults never reach the views, because the visibility writes below are
                // guarded by the same 0x212 mask.
                screenshotDrawable = null;
                gameState = 0;
                finishedVisibility = 0;
                ended = false;
                notEnded = false;
                actionVisibility = 0;
                readyVisibility = 0;
                startedVisibility = 0;
                myTeamVisibility = 0;
                playing = false;
                playingVisibility = 0;
            }
            // If vm or vm.myTeam is missing, the name and icon URL stay null, which clears
            // durationText and mAvatar.
            if ((dirtyFlags & 0x302L) != 0L) {
                ObtaRioActivity.TeamItem myTeam;
                if (vm != null) {
                    myTeam = vm.myTeam;
                } else {
                    myTeam = null;
                }
                if (myTeam != null) {
                    myTeamSmallIconUrl = myTeam.getSmallIconUrl();
                    myTeamName = myTeam.teamName;
                } else {
                    myTeamName = null;
                    myTeamSmallIconUrl = null;
                }
            } else {
                myTeamName = null;
                myTeamSmallIconUrl = null;
            }
            // Example: game.myTeam.score 12 gives "12"; a null game or null myTeam gives "0"; a
            // null vm gives null text.
            if ((dirtyFlags & 0x206L) != 0L && vm != null) {
                ObtaRioActivity game = vm.game;
                if (game != null) {
                    ObtaRioActivity.TeamInfo myTeam = game.myTeam;
                    if (myTeam != null) {
                        myScoreText = String.valueOf(myTeam.score);
                    } else {
                        myScoreText = "0";
                    }
                } else {
                    myScoreText = "0";
                }
            } else {
                myScoreText = null;
            }
            // Progress counts only in state 4. State 4 with progress 3 shows mResultDivider; state
            // 4 with progress 0, or any other state, hides it.
            if ((dirtyFlags & 0x282L) != 0L) {
                Integer progress;
                if (vm != null) {
                    progress = vm.getGameState() != 4 ? Integer.valueOf(0) : Integer.valueOf(vm.progress);
                } else {
                    progress = null;
                }
                boolean hasProgress = BindingUtil2.toInt(progress) > 0;
                progressVisibility = hasProgress ? 0 : 8;
                dirtyFlags |= hasProgress ? 0x20000L : 0x10000L;
            } else {
                progressVisibility = 0;
            }
            // Slots 0, 1 and 2 of vm.teams feed teams one, two and three. A null list or an empty
            // slot leaves that team's name and URLs null, its score 0 and its flags false.
            if ((dirtyFlags & 0x222L) != 0L) {
                List<?> teamList;
                if (vm != null) {
                    teamList = vm.teams;
                } else {
                    teamList = null;
                }
                ObtaRioActivity.TeamItem teamOne;
                ObtaRioActivity.TeamItem teamTwo;
                ObtaRioActivity.TeamItem teamThree;
                if (teamList != null) {
                    teamOne = (ObtaRioActivity.TeamItem) BindingUtil2.getItem(0, teamList);
                    teamTwo = (ObtaRioActivity.TeamItem) BindingUtil2.getItem(1, teamList);
                    teamThree = (ObtaRioActivity.TeamItem) BindingUtil2.getItem(2, teamList);
                } else {
                    teamThree = null;
                    teamTwo = null;
                    teamOne = null;
                }
                Boolean teamOneIsWin;
                Boolean teamOneIsMine;
                if (teamOne != null) {
                    teamOneIsWin = teamOne.isWin;
                    teamOneLargeIconUrl = teamOne.getLargeIconUrl();
                    teamOneResourceUrl = teamOne.getResourceUrl();
                    teamOneIsMine = teamOne.isMyTeam;
                    teamOneSmallIconUrl = teamOne.getSmallIconUrl();
                    teamOneScore = teamOne.score;
                    teamOneName = teamOne.teamName;
                } else {
                    teamOneName = null;
                    teamOneScore = 0;
                    teamOneLargeIconUrl = null;
                    teamOneResourceUrl = null;
                    teamOneIsWin = null;
                    teamOneSmallIconUrl = null;
                    teamOneIsMine = null;
                }
                Boolean teamTwoIsMine;
                Boolean teamTwoIsWin;
                if (teamTwo != null) {
                    teamTwoIsMine = teamTwo.isMyTeam;
                    teamTwoLargeIconUrl = teamTwo.getLargeIconUrl();
                    teamTwoSmallIconUrl = teamTwo.getSmallIconUrl();
                    teamTwoScore = teamTwo.score;
                    teamTwoName = teamTwo.teamName;
                    teamTwoResourceUrl = teamTwo.getResourceUrl();
                    teamTwoIsWin = teamTwo.isWin;
                } else {
                    teamTwoIsWin = null;
                    teamTwoIsMine = null;
                    teamTwoName = null;
                    teamTwoLargeIconUrl = null;
                    teamTwoSmallIconUrl = null;
                    teamTwoScore = 0;
                    teamTwoResourceUrl = null;
                }
                Boolean teamThreeIsMine;
                Boolean teamThreeIsWin;
                if (teamThree != null) {
                    teamThreeSmallIconUrl = teamThree.getSmallIconUrl();
                    teamThreeLargeIconUrl = teamThree.getLargeIconUrl();
                    teamThreeName = teamThree.teamName;
                    teamThreeIsWin = teamThree.isWin;
                    teamThreeResourceUrl = teamThree.getResourceUrl();
                    teamThreeIsMine = teamThree.isMyTeam;
                    teamThreeScore = teamThree.score;
                } else {
                    teamThreeIsMine = null;
                    teamThreeIsWin = null;
                    teamThreeScore = 0;
                    teamThreeSmallIconUrl = null;
                    teamThreeName = null;
                    teamThreeLargeIconUrl = null;
                    teamThreeResourceUrl = null;
                }
                // The boxed isWin and isMyTeam values are unboxed through BindingUtil2 before they
                // drive the win flags and the dot choice.
                teamOneWin = BindingUtil2.unboxBoolean(teamOneIsWin);
                boolean teamOneMine = BindingUtil2.unboxBoolean(teamOneIsMine);
                boolean teamTwoMine = BindingUtil2.unboxBoolean(teamTwoIsMine);
                teamTwoWin = BindingUtil2.unboxBoolean(teamTwoIsWin);
                teamThreeWin = BindingUtil2.unboxBoolean(teamThreeIsWin);
                boolean teamThreeMine = BindingUtil2.unboxBoolean(teamThreeIsMine);
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= teamOneMine ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= teamTwoMine ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x222L) != 0L) {
                    dirtyFlags |= teamThreeMine ? 0x200000L : 0x100000L;
                }
                // Each team's dot depends only on whether it is the user's team: one resource for
                // isMyTeam, another otherwise.
                if (teamOneMine) {
                    teamOneDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230984);
                } else {
                    teamOneDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230989);
                }
                if (teamTwoMine) {
                    teamTwoDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230984);
                } else {
                    teamTwoDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230989);
                }
                if (teamThreeMine) {
                    teamThreeDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230984);
                } else {
                    teamThreeDot = DrawableLoader.loadDrawable(this.root.getContext(), 2131230989);
                }
            } else {
                teamThreeDot = null;
                teamOneScore = 0;
                teamTwoDot = null;
                teamOneDot = null;
                teamOneLargeIconUrl = null;
                teamOneResourceUrl = null;
                teamOneWin = false;
                teamOneSmallIconUrl = null;
                teamOneName = null;
                teamTwoName = null;
                teamTwoLargeIconUrl = null;
                teamTwoSmallIconUrl = null;
                teamTwoScore = 0;
                teamTwoResourceUrl = null;
                teamThreeScore = 0;
                teamThreeSmallIconUrl = null;
                teamTwoWin = false;
                teamThreeName = null;
                teamThreeLargeIconUrl = null;
                teamThreeResourceUrl = null;
                teamThreeWin = false;
            }
            // A null vm, or a pass without this group's bits, gives null code text.
            if ((dirtyFlags & 0x242L) != 0L && vm != null) {
                codeText = vm.code;
            } else {
                codeText = null;
            }
            // Example: a null game gives ""; otherwise start and end are each formatted with
            // formatDateNumeric(false, ...) and joined by " - ". showResults starts as true in
            // both branches and is overwritten below only when 0x212 is dirty.
            if ((dirtyFlags & 0x20aL) != 0L && vm != null) {
                if (vm.game == null) {
                    timeRangeText = "";
                } else {
                    timeRangeText = DateFormats.formatDateNumeric(false, vm.game.timeStart) + " - "
                            + DateFormats.formatDateNumeric(false, vm.game.timeEnd);
                }
                showResults = true;
            } else {
                timeRangeText = null;
                showResults = true;
            }
        } else {
            // Reached when no group bit is set, for example when only 0x1 changed. None of these
            // defaults is written, because every write below is guarded by a group mask.
            showResults = true;
            readyVisibility = 0;
            playingVisibility = 0;
            actionVisibility = 0;
            gameState = 0;
            startedVisibility = 0;
            playing = false;
            finishedVisibility = 0;
            myTeamVisibility = 0;
            teamThreeWin = false;
            ended = false;
            notEnded = false;
            teamTwoWin = false;
            teamTwoScore = 0;
            teamThreeScore = 0;
            teamOneWin = false;
            teamOneScore = 0;
            progressVisibility = 0;
            screenshotDrawable = null;
            inviteCodeListener = null;
            listAdapter = null;
            teamJoinListener = null;
            feedActionListener = null;
            teamOneName = null;
            userName = null;
            timeRangeText = null;
            myScoreText = null;
            codeText = null;
            teamOneDot = null;
            teamThreeLargeIconUrl = null;
            teamThreeSmallIconUrl = null;
            teamThreeName = null;
            teamOneResourceUrl = null;
            teamThreeDot = null;
            myTeamSmallIconUrl = null;
            avatarUrl = null;
            teamTwoLargeIconUrl = null;
            teamTwoSmallIconUrl = null;
            teamTwoName = null;
            teamTwoResourceUrl = null;
            teamTwoDot = null;
            teamOneLargeIconUrl = null;
            teamThreeResourceUrl = null;
            myTeamName = null;
            teamOneSmallIconUrl = null;
        }

        // stateIsThree needs state 3 together with the recorded not-ended bit. showTeams needs the
        // not-ended bit and a state other than 3.
        boolean stateIsThree = (dirtyFlags & 0x40000000L) != 0L && gameState == 3;
        boolean showTeams;
        if ((dirtyFlags & 0x800000L) != 0L && gameState != 3) {
            showTeams = true;
        } else {
            showTeams = false;
        }
        int teamVisibility;
        int resultVisibility;
        // Examples: state 3 hides the teams and shows the results. State 4 shows the teams and
        // hides the results. State 5 hides the teams (notEnded is false) and shows the results,
        // because showResults keeps its initial true. State 0 shows the teams and hides the
        // results.
        if ((dirtyFlags & 0x212L) != 0L) {
            if (!notEnded) {
                showTeams = false;
            }
            if (!ended) {
                showResults = stateIsThree;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                dirtyFlags |= showTeams ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                dirtyFlags |= showResults ? 0x80000L : 0x40000L;
            }
            teamVisibility = showTeams ? 0 : 8;
            resultVisibility = showResults ? 0 : 8;
        } else {
            resultVisibility = 0;
            teamVisibility = 0;
        }

        // The three mIncludeTeam roots follow resultVisibility, while the two mIncludeResult roots
        // and the adapter root follow teamVisibility. playing also switches setActive on those
        // three.
        if ((dirtyFlags & 0x212L) != 0L) {
            this.nameText.setVisibility(playingVisibility);
            this.midPanel.setVisibility(playingVisibility);
            this.bottomPanel.setVisibility(readyVisibility);
            this.dateText.setVisibility(finishedVisibility);
            this.fifthIcon.setVisibility(startedVisibility);
            this.fifthIcon.setImageDrawable(screenshotDrawable);
            this.secondIcon.setVisibility(actionVisibility);
            this.mIncludeTeamOne.root.setVisibility(resultVisibility);
            this.mIncludeResultOne.root.setVisibility(teamVisibility);
            this.mIncludeResultOne.setActive(playing);
            this.mIncludeTeamTwo.root.setVisibility(resultVisibility);
            this.mIncludeResultTwo.root.setVisibility(teamVisibility);
            this.mIncludeResultTwo.setActive(playing);
            this.mIncludeTeamThree.root.setVisibility(resultVisibility);
            this.mTeamLabel.setVisibility(playingVisibility);
            this.mTeamOneDivider.setVisibility(startedVisibility);
            this.mTeamOneIcon.setVisibility(finishedVisibility);
            this.mTeamThreeName.setVisibility(finishedVisibility);
            this.mScoreLabel.setVisibility(playingVisibility);
            this.mTeamTwoDivider.setVisibility(startedVisibility);
            this.mAvatar.setVisibility(myTeamVisibility);
            this.mTeamTwoIcon.setVisibility(finishedVisibility);
            this.mTeamOneName.setVisibility(finishedVisibility);
            this.mTeamThreeIcon.setVisibility(finishedVisibility);
            this.mTeamTwoName.setVisibility(finishedVisibility);
            this.eventList.setVisibility(startedVisibility);
            this.durationText.setVisibility(myTeamVisibility);
            this.adapter.root.setVisibility(teamVisibility);
            this.adapter.setActive(playing);
        }

        // Listeners, adapter, avatar and user name are written together. The nulls that a null vm
        // produces clear them.
        if ((dirtyFlags & 0x202L) != 0L) {
            ViewBindings.setWrappedClickListener(this.nameText, teamJoinListener);
            ShapeableImageView avatarView = this.avatarImage;
            // The vm avatar URL goes to avatarImage, with a placeholder drawable loaded from
            // avatarImage's own context.
            ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131231274),
                    null, null, false, false);
            this.secondIcon.setOnClickListener(inviteCodeListener);
            ViewBindings.setWrappedClickListener(this.mTeamLabel, teamJoinListener);
            ViewBindings.setWrappedClickListener(this.mScoreLabel, teamJoinListener);
            this.eventList.setAdapter(listAdapter);
            ViewBindings.setWrappedClickListener(this.descriptionText, feedActionListener);
            TextBindingAdapters.setText(this.timeText, userName);
        }

        // The adapter and the two mIncludeResult bindings show teams one, two and three with dots
        // and small icons. The three mIncludeTeam bindings show the same teams with their win flag
        // and large icon.
        if ((dirtyFlags & 0x222L) != 0L) {
            this.mIncludeTeamOne.setTitle(teamOneName);
            this.mIncludeTeamOne.setSelected(teamOneWin);
            this.mIncludeTeamOne.setCount(teamOneScore);
            this.mIncludeTeamOne.setImageUrl(teamOneLargeIconUrl);
            this.mIncludeResultOne.setBackground(teamTwoDot);
            this.mIncludeResultOne.setLabel(teamTwoName);
            this.mIncludeResultOne.setCount(teamTwoScore);
            this.mIncludeResultOne.setImageUrl(teamTwoSmallIconUrl);
            this.mIncludeTeamTwo.setTitle(teamTwoName);
            this.mIncludeTeamTwo.setSelected(teamTwoWin);
            this.mIncludeTeamTwo.setCount(teamTwoScore);
            this.mIncludeTeamTwo.setImageUrl(teamTwoLargeIconUrl);
            this.mIncludeResultTwo.setBackground(teamThreeDot);
            this.mIncludeResultTwo.setLabel(teamThreeName);
            this.mIncludeResultTwo.setCount(teamThreeScore);
            this.mIncludeResultTwo.setImageUrl(teamThreeSmallIconUrl);
            this.mIncludeTeamThree.setTitle(teamThreeName);
            this.mIncludeTeamThree.setSelected(teamThreeWin);
            this.mIncludeTeamThree.setCount(teamThreeScore);
            this.mIncludeTeamThree.setImageUrl(teamThreeLargeIconUrl);
            // The icon views take resource URLs rotated against the name views: mTeamOneIcon shows
            // team three's, mTeamTwoIcon team one's and mTeamThreeIcon team two's. Each name view
            // shows its own team's name.
            ViewBindings.loadTransformedImage(this.mTeamOneIcon, teamThreeResourceUrl, null, null, null, true, false);
            TextBindingAdapters.setText(this.mTeamThreeName, teamThreeName);
            ViewBindings.loadTransformedImage(this.mTeamTwoIcon, teamOneResourceUrl, null, null, null, true, false);
            TextBindingAdapters.setText(this.mTeamOneName, teamOneName);
            ViewBindings.loadTransformedImage(this.mTeamThreeIcon, teamTwoResourceUrl, null, null, null, true, false);
            TextBindingAdapters.setText(this.mTeamTwoName, teamTwoName);
            this.adapter.setBackground(teamOneDot);
            this.adapter.setLabel(teamOneName);
            this.adapter.setCount(teamOneScore);
            this.adapter.setImageUrl(teamOneSmallIconUrl);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            TextBindingAdapters.setText(this.mSearchInput, codeText);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Runs only on full invalidation, so the watcher is not reinstalled on every field
            // change.
            TextBindingAdapters.setTextWatcher(this.mSearchInput, this.mTextWatcher);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            this.mResultDivider.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            ViewBindings.loadTransformedImage(this.mAvatar, myTeamSmallIconUrl, null, null, null, false, false);
            TextBindingAdapters.setText(this.durationText, myTeamName);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            TextBindingAdapters.setText(this.addressText, myScoreText);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, timeRangeText);
        }

        // Children run last, so they apply the values just passed to them in this same pass. They
        // run on every pass, even when no group bit was set here.
        this.adapter.executePendingBindings();
        this.mIncludeTeamOne.executePendingBindings();
        this.mIncludeResultOne.executePendingBindings();
        this.mIncludeTeamTwo.executePendingBindings();
        this.mIncludeResultTwo.executePendingBindings();
        this.mIncludeTeamThree.executePendingBindings();
    }
}
