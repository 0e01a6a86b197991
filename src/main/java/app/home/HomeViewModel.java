/*
 * Backs a home screen. It holds the shop URL, premium slogan, current user, unread counts and a
 * list of level icons, and reports changes through notifyChange with numeric ids. The constructor
 * subscribes once to two remote keys. refresh, which runs on each onStart, subscribes to user and
 * badge data when AppConfig.firstLaunch is true, and to the unread counts every time. Values
 * arrive through ProfileConsumer, which writes back into this object, and each subscription is
 * added to disposables.
 */
package app.home;

import app.tabs.TabTextProvider;

import La.j_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.F_2;

import app.ads.SessionManager;
import app.badge2.LevelBadge;
import app.dispatch.TaskDispatcher2;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.pets2.UserRepository;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.UserEntity;

import java.util.ArrayList;

public class HomeViewModel extends ObservableViewModel {
    /**
     * Set by ProfileConsumer kind 2. Unlike the other text fields, no notifyChange follows the
     * write.
     */
    public String shopUrl;
    public String premiumSlogan;
    public String poopBagsTitle;
    public UserEntity user;
    /**
     * Each count starts at 0 and is replaced only when a new value differs. Its has flag is then
     * set to whether the count is above 0.
     */
    public int unreadMessages = 0;
    public int unreadFeedback = 0;
    public int unreadCoupons = 0;
    public boolean hasMessages = false;
    public boolean hasFeedback = false;
    public boolean hasCoupons = false;
    /**
     * Holds one level icon per level of the online user, or null when firstLaunch is false.
     * refresh also passes the same list to the badge consumer.
     */
    public final F_2 petAvatars = new F_2();

    /**
     * Both key lookups go through g(eb.f_2.b) and c(Ma.b_2.a()) before ProfileConsumer kinds 2 and
     * 3 receive them, with a TaskDispatcher for errors. They run once per view model, not on every
     * start.
     */
    public HomeViewModel() {
        La.k shopUrlObservable = SessionManager.getInstance().fetchKeys("SHOP_URL");
        j_2 ioScheduler = eb.f_2.b;
        La.k shopUrlOn = shopUrlObservable.g(ioScheduler).c(Ma.b_2.a());
        ProfileConsumer shopConsumer = new ProfileConsumer(this, 2);
        TaskDispatcher shopErrors = new TaskDispatcher(25);
        Ta.c_2 shopObserver = new Ta.c_2(0, shopConsumer, shopErrors);
        shopUrlOn.e(shopObserver);
        disposables.b(shopObserver);

        La.k sloganObservable = SessionManager.getInstance().fetchKeys("PREMIUM_SLOGAN").g(ioScheduler)
                .c(Ma.b_2.a());
        ProfileConsumer sloganConsumer = new ProfileConsumer(this, 3);
        TaskDispatcher sloganErrors = new TaskDispatcher(25);
        Ta.c_2 sloganObserver = new Ta.c_2(0, sloganConsumer, sloganErrors);
        sloganObservable.e(sloganObserver);
        disposables.b(sloganObserver);
    }

    /** Every start of the screen reads the user and the unread counts again. */
    @Override
    public final void onStart() {
        refresh();
    }

    /**
     * Each call adds new subscriptions to disposables and leaves the ones from earlier calls in
     * place.
     */
    @Override
    public final void refresh() {
        boolean booleanValue = AppConfig.firstLaunch;
        MutableLiveData petAvatarsLive = petAvatars;
        Na.a_2 disposables = this.disposables;
        // When firstLaunch is true, the user stream reaches updateUser through ProfileConsumer
        // kind 0, and the icons are built right away from the user cached in UserRepository.
        // Otherwise the user and the icons are cleared.
        if (booleanValue) {
            La.c_2 onlineUser = UserRepository.getInstance().observeOnlineUser().h(Ma.b_2.a());
            ProfileConsumer userConsumer = new ProfileConsumer(this, 0);
            TaskDispatcher userErrors = new TaskDispatcher(25);
            T5.a_2 completeAction = Ra.a_2.c;
            Ta.d_2 userObserver = new Ta.d_2(userConsumer, userErrors, completeAction);
            onlineUser.i(userObserver);
            disposables.b(userObserver);
            UserRepository.getInstance().getClass();
            // The cached user must be non-null here, because getLevel() is called on it directly.
            UserEntity entity = UserRepository.getOnlineUser();
            Integer integer = entity.getLevel();
            Integer integer1 = entity.getLevel();
            // A null level counts as 1, which gives one icon. For level 3 the loop adds icons 1, 2
            // and 3, and a level of 0 or below leaves the list empty.
            int i = 1;
            if (integer1 == null) {
                integer = 1;
            }
            // one icon for each level up to the user's level
            ArrayList list = new ArrayList<>(integer.intValue());
            for (; i <= integer.intValue(); i++) {
                list.add(LevelBadge.getLevelIcon(i));
            }
            petAvatarsLive.setValue(list);
            // The badge data is mapped through TabTextProvider(4) before TaskDispatcher2 receives
            // it, together with this view model and the icon list.
            Wa.c_2 source = app.badge2.BadgeRepository.getInstance().fetchAccounts();
            TabTextProvider provider = new TabTextProvider(4);
            La.k badgeObservable = new Wa.c_2(source, provider, 0).c(Ma.b_2.a());
            TaskDispatcher2 badgeConsumer = new TaskDispatcher2(11, this, list);
            TaskDispatcher badgeErrors = new TaskDispatcher(25);
            Ta.c_2 badgeObserver = new Ta.c_2(0, badgeConsumer, badgeErrors);
            badgeObservable.e(badgeObserver);
            disposables.b(badgeObserver);
        } else {
            updateUser(null);
            petAvatarsLive.setValue(null);
        }
        // Unread counts are requested on every refresh, whether or not firstLaunch is set, and
        // ProfileConsumer kind 1 applies them.
        La.k messagesObservable = UserRepository.getInstance().fetchSettings().g(eb.f_2.b).c(Ma.b_2.a());
        ProfileConsumer messagesConsumer = new ProfileConsumer(this, 1);
        TaskDispatcher messagesErrors = new TaskDispatcher(25);
        Ta.c_2 messagesObserver = new Ta.c_2(0, messagesConsumer, messagesErrors);
        messagesObservable.e(messagesObserver);
        disposables.b(messagesObserver);
    }

    /**
     * Null clears the user and fires all six notifications. A non-null entity is stored as
     * entity.clone() only when isContentEqual reports a difference from the current user, so an
     * unchanged user fires nothing.
     */
    public final void updateUser(UserEntity entity) {
        if (entity == null) {
            user = null;
            notifyChange(203);
            notifyChange(349);
            notifyChange(179);
            notifyChange(180);
            notifyChange(358);
            notifyChange(357);
            return;
        }
        if (!entity.isContentEqual(user)) {
            user = entity.clone();
            notifyChange(203);
            notifyChange(349);
            notifyChange(179);
            notifyChange(180);
            notifyChange(358);
            notifyChange(357);
        }
    }
}
