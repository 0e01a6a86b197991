/*
 * Holds the state of one team game: the game record, the user's team, the sorted team list, the
 * countdown and a paged chat list. loadData requests game info and hands the result to applyGame.
 * applyGame replaces the game and sorts the teams, then marks the user's team. While the game runs
 * it starts ranking and info requests, and it caches the end time and a no-result flag before
 * raising change notifications. The chat list is paged through ChatPageSource and one lazily
 * created MultiLayoutAdapter; reloadIfNeeded starts the first load once and refreshes on later
 * calls.
 */
package app.garlador.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dateformat.DateFormats;
import app.dispatch.DiffCallback;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseRemoteMediator;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.ViewTypeAdapter;
import app.garlador.callback.EntityUpdateHandler;
import app.garlador.callback.ResultHandler;
import app.pets2.UserRepository;
import app.session.SessionManager;
import device.DeviceUtil;
import app.util3.AndroidUtils;
import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioRecord;
import app.obtario.ObtaRioRepository;
import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ObtaRioViewModel extends BaseRemoteMediator {
    /**
     * 游戏数据
     */
    public ObtaRioActivity game;
    /**
     * 当前登录用户的队伍
     */
    public ObtaRioActivity.TeamItem myTeam;

    /**
     * While true, applyGame skips the ranking request.
     */
    public boolean rankingLoaded;

    public List<ObtaRioActivity.TeamItem> teams;

    public String code;

    public final MutableLiveData<Boolean> resultSignal = new MutableLiveData<>(false);
    public final MutableLiveData<ObtaRioRecord[]> teamSignal = new MutableLiveData<>(null);

    public final MutableLiveData<Boolean> rankSignal = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> stepSignal = new MutableLiveData<>(false);

    /**
     * Written by ObtaRioConsumer kind 0, which notifies only when the value changes.
     */
    public int progress;

    public MultiLayoutAdapter adapter;

    public final MutableLiveData<Boolean> refreshSignal = new MutableLiveData<>(false);

    public String statusText;

    /**
     * Every ChatPageSource receives this same list and reads its first entry as the refresh
     * anchor.
     */
    public final ArrayList pageItems = new ArrayList<>();

    /**
     * Set by reloadIfNeeded after the first base load, so later calls refresh the adapter instead
     * of loading again.
     */
    public boolean initialized = false;

    public boolean loaded = false;

    public final MutableLiveData<Boolean> loadingSignal = new MutableLiveData<>(false);

    public Long activityId;

    /**
     * Both values arrive as strings; activityId stays null when absent, and Long.valueOf throws
     * NumberFormatException on a non-numeric id.
     */
    public ObtaRioViewModel(@NonNull SavedStateHandle savedStateHandle) {
        final String id = (String) savedStateHandle.get("activity");
        if (id != null) {
            activityId = Long.valueOf(id);
        }

        final String activityCode = (String) savedStateHandle.get("code");
        if (activityCode != null) {
            code = activityCode;
        }

    }

    /**
     * Returns 0 with no game and 1 before the start. While running it returns 2 without a team and
     * 4 with one; after the end it returns 3 without a team and 5 with one. At exactly timeStart
     * the game counts as started, and at exactly timeEnd as ended.
     */
    public final int getGameState() {
        if (game == null) {
            return 0;
        } else if (game.timeStart > System.currentTimeMillis()) {
            // 还未开始
            return 1;
        } else if (game.timeEnd <= System.currentTimeMillis()) {
            // 已经结束
            if (myTeam == null) {
                return 3;
            } else {
                return 5;
            }
        } else {
            if (myTeam == null) {
                // 已经开始还没参加
                return 2;
            } else {
                // 进行中 已经参加
                return 4;
            }
        }
    }

    public final String getAvatarUrl() {
        // A URL is built only when AppConfig.firstLaunch is set and the current user has a profile
        // path; for a path p the result is baseUrl + p + "_w150".
        if (AppConfig.firstLaunch) {
            UserEntity user = SessionManager.getCurrentUser();
            if (user != null) {
                String profileUrl = user.getProfileUrl();
                if (profileUrl != null) {
                    return AppConfig.baseUrl + profileUrl + "_w150";
                }
            }
        }
        return null;
    }

    public final String getCountdownText() {
        // With no game, or once the end has passed, four zeroed fields are joined with localized
        // unit labels; otherwise the countdown runs to the start if it is still ahead, and to the
        // end if not.
        if (game == null || game.timeEnd <= System.currentTimeMillis()) {
            return "00" + AndroidUtils.getString(2132017460) + " 00" + AndroidUtils.getString(2132017706) + " 00" + AndroidUtils.getString(2132017791) + " 00" + AndroidUtils.getString(2132018095);
        }

        if (game.timeStart > System.currentTimeMillis()) {
            return DateFormats.formatDurationDays(game.timeStart - System.currentTimeMillis());
        }
        return DateFormats.formatDurationDays(game.timeEnd - System.currentTimeMillis());
    }

    @Override
    public final void loadData() {
        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUniqueId());
        Long id = activityId;
        if (id != null) {
            object.addProperty("activityId", id);
        }
        La.k<ResponseData<ObtaRioActivity>> request = repository.api.gameInfo(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        La.k single = new Wa.c_2(scheduled, new ResultHandler(10), 0).c(Ma.b_2.a());
        // Success goes to ObtaRioConsumer kind 1, which calls applyGame with updated false.
        Ta.c_2 observer = new Ta.c_2(0, new ObtaRioConsumer(this, 1), new ResultHandler(5));
        single.e(observer);
        disposables.b(observer);
    }

    public final void applyGame(ObtaRioActivity data, boolean updated) {
        // Objects.equals uses ObtaRioActivity.equals, so an equal record leaves all state and
        // notifications untouched, while a first call with game still null goes through.
        if (Objects.equals(data, game)) {
            return;
        }

        game = data;

        final Long id = activityId;
        if (data.teamList != null && data.teamList.length > 0) {
            // Arrays.asList wraps the response array, so sorting teams also reorders
            // data.teamList, and the loop over game.teamList below sees the sorted order.
            teams = Arrays.asList(data.teamList);

            teams.sort(new SortComparator(1));
            // After sorting by descending score, the first team is flagged as winner; the sort is
            // stable, so with scores 30, 50, 50 the earlier of the two 50s wins.
            teams.get(0).isWin = true;

            if (game.myTeam != null) {
                // Teams are matched by teamId; when none matches, myTeam keeps whatever value it
                // held before this call.
                for (ObtaRioActivity.TeamItem team : game.teamList) {
                    if (team.teamId == game.myTeam.teamId) {
                        team.isMyTeam = true;
                        myTeam = team;
                        break;
                    }
                }

                if (myTeam != null) {

                    // Ranking and info requests run only while the game has not ended, and the
                    // ranking request runs only while rankingLoaded is false.
                    if (game.timeEnd > System.currentTimeMillis()) {
                        if (!rankingLoaded) {
                            La.k rankingRequest = ObtaRioRepository.getInstance().fetchRankingPage(id, null, 1)
                                    .c(Ma.b_2.a());
                            Ta.c_2 rankingObserver = new Ta.c_2(0, new EntityUpdateHandler(1, this, updated), new TaskDispatcher(25));
                            rankingRequest.e(rankingObserver);
                            disposables.b(rankingObserver);
                        }

                        La.k infoRequest = ObtaRioRepository.getInstance()
                                .fetchInfo()
                                .c(Ma.b_2.a());
                        Ta.c_2 infoObserver = new Ta.c_2(0, new ObtaRioConsumer(this, 0), new TaskDispatcher(25));
                        infoRequest.e(infoObserver);
                        disposables.b(infoObserver);
                    }

                    final long endTime = game.timeEnd;

                    ObtaRioRepository.getInstance();
                    UserEntity user = UserRepository.getInstance().getOnlineUser();
                    if (user != null) {
                        // The end time is cached under a key made of the prefix plus the member
                        // id, so each logged-in member has its own entry.
                        AppCache.getInstance().putObject(endTime, "walk_game_end_time" + user.getMemberId());
                    }

                    // The chat list is loaded only when the user has a team in this game.
                    reloadIfNeeded();
                }
            } else {
                // Without a team of the user, teams are re-sorted by descending name length, which
                // replaces the score order; the winner flag set above stays on the top scorer.
                teams.sort(new SortComparator(0));
                myTeam = null;
            }
        } else {
            myTeam = null;
        }


        // The flag records that no result was seen yet; when a later call brings a result while
        // the flag is 1, the flag is removed and resultSignal pulses once, so the result is
        // announced only after a no-result state.
        if (game.myResult == null) {
            AppCache.getInstance().putInt(1, "walk_game_no_result" + id);
        } else if (AppCache.getInstance().getInt("walk_game_no_result" + id) == 1) {
            // 消除
            AppCache.getInstance().remove("walk_game_no_result" + id);
            resultSignal.setValue(true);
            resultSignal.setValue(false);
        }

        notifyChange(204);
        notifyChange(145);
        notifyChange(205);
        notifyChange(325);
        notifyChange(91);
        notifyChange(326);
    }

    @Override
    public final E0.N1_2 createSource() {
        // Both factory methods return a fresh ChatPageSource bound to activityId and the shared
        // pageItems.
        return createPagingSource();
    }

    public final void reloadIfNeeded() {
        if (!initialized) {
            super.load();
            initialized = true;
        } else {
            createAdapter().refresh();
        }
    }

    @Override
    public final FlowPagingSource createPagingSource() {
        return new ChatPageSource(activityId, pageItems);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        // Created once and reused across refreshes; it uses MultiLayoutAdapter kind 0 and gets a
        // listener that holds this view model.
        if (adapter == null) {
            adapter = new MultiLayoutAdapter(new DiffCallback(1), 0);
            adapter.addListener(new StateCallbackDispatcher(this, 0));
        }
        return adapter;
    }

}
