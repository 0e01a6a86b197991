/*
 * Plays three RxJava roles over the one list passed at construction, and what that list holds
 * depends on the role. As a Consumer, it takes a save response and on code 200 runs a DatabaseTask
 * over the list in a database transaction. As a Function, it turns a list response into a single
 * that fails on an error code or an empty list; otherwise it runs a DeleteRemindersTask with the
 * old list, the returned list and its expansion, then emits the returned list. As the source b, it
 * emits exactly one RewardItem for the current user's level and then completes.
 */
package app.breed;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;
import java.util.List;

import app.feedback.DatabaseTask;
import app.reminder2.ReminderRepository;
import app.reminder2.DeleteRemindersTask;
import app.pets2.PetRepository;
import app.badge.RewardItem;
import app.badge2.LevelBadge;
import app.gift.GiftRewardInfo;
import app.session.SessionManager;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import La.d_2;
import Va.e_2;

public final class ReminderSyncCallback implements Consumer, d_2, Function {
    public final ArrayList items;

    public ReminderSyncCallback(ReminderRepository repository, ArrayList list) {
        this.items = list;
    }

    @Override
    public final void accept(Object obj) {
        ResponseData resp = (ResponseData) obj;
        int code = resp.getCode();
        // A response with any code other than 200 is ignored without any feedback.
        if (code == 200) {
            PetRepository petRepository = PetRepository.getInstance();
            ArrayList reminders = this.items;

            DatabaseTask task = new DatabaseTask(7, reminders, false);

            AppDatabase db = AppDatabase.getInstance();
            db.runInTransaction(task);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The cast requires a ResponseDataV2, so a plain ResponseData fails here.
        ResponseData resp = (ResponseDataV2) obj;

        int code = resp.getCode();
        // A non-200 code becomes an error single carrying the server's message.
        if (code != 200) {
            String msg = resp.getMessage();
            Throwable err = new Throwable(msg);
            return La.k.a(err);
        }

        Object data = resp.getData();
        List principal = ((ResponseDataV2.DataV2) data).getList();

        // An empty list is also turned into an error, so downstream never receives an empty
        // success.
        boolean empty = principal.isEmpty();
        if (empty) {
            Throwable err = new Throwable("none reminder!");
            return La.k.a(err);
        }

        ArrayList extended = ReminderRepository.expandShadows(principal);
        ArrayList existing = this.items;

        DeleteRemindersTask task = new DeleteRemindersTask(true, existing, false, principal, extended);

        AppDatabase db = AppDatabase.getInstance();
        // The old list, the returned list and its expansion are handled together inside one
        // transaction.
        db.runInTransaction(task);

        return La.k.b(principal);
    }

    @Override
    public final void b(e_2 emitter) {
        UserEntity user = SessionManager.getCurrentUser();

        AppCache cache = AppCache.getInstance();
        String key = "cur_level";
        // The cache key is per member; for example, member 42 uses "cur_level42", so each account
        // tracks its own last level. user must be non-null here.
        Long memberId = user.getMemberId();
        key = key + memberId;
        Integer levelStored = cache.getInt(key);

        Integer userLevel = user.getLevel();
        boolean shouldUpdate = false;

        if (userLevel != null) {
            Integer currentLevel = user.getLevel();
            // A stored level equal to the current one means nothing changed, so the placeholder
            // below is emitted.
            shouldUpdate = !currentLevel.equals(levelStored);
            if (shouldUpdate) {
                ArrayList rewards = this.items;
                int rewardCount = rewards.size();
                Integer capturedLevel = user.getLevel();
                int targetLevel = capturedLevel.intValue();

                // The list is indexed by level minus one. Level 3 reads index 2 and needs at least
                // 3 entries; a shorter list falls through to the placeholder.
                if (rewardCount >= targetLevel) {
                    Integer levelVal = user.getLevel();
                    int idx = levelVal.intValue() - 1;
                    Object element = rewards.get(idx);

                    RewardItem rewardItem = (RewardItem) element;
                    Object badgeRaw = rewardItem.item;
                    LevelBadge badge = (LevelBadge) badgeRaw;
                    GiftRewardInfo giftInfo = badge.reward;

                    String giftName = "";
                    String dbGiftName;

                    if (giftInfo != null) {
                        dbGiftName = giftInfo.giftName;
                        if (dbGiftName != null) giftName = dbGiftName;
                    }

                    // A reward with a non-empty gift name is emitted as it is. A missing reward or
                    // gift name yields a placeholder RewardItem with flag true.
                    boolean nameEmpty = giftName.isEmpty();
                    if (!nameEmpty) {
                        emitter.e(rewardItem);
                        emitter.c();
                        return;
                    }

                    shouldUpdate = true;
                    RewardItem placeholder = new RewardItem(null, shouldUpdate, null);
                    emitter.e(placeholder);
                    emitter.c();
                    return;
                }
            }
        }

        // This path is reached when the level is null, unchanged, or larger than the list.
        RewardItem nullReward = new RewardItem(null, true, null);
        emitter.e(nullReward);
        emitter.c();
    }

    public ReminderSyncCallback(ArrayList list) {
        this.items = list;
    }
}
