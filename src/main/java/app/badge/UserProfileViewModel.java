/*
 * Holds the signed-in user and the selected tab for data binding. The constructor creates the
 * repository's shared BadgeCounter on first use and subscribes to it, so each emitted index
 * updates selectedIndex through UserOrTabConsumer. loadData, gated on AppConfig.firstLaunch, sets
 * the current online user at once and then follows the online-user stream, which updates the user
 * through setUser. setUser raises change notifications only when the content differs, so equal
 * emissions cause no rebinding.
 */
package app.badge;

import com.garlador.client.db.entity.UserEntity;

import app.badge2.BadgeRepository;

import app.rx.subjects.BadgeCounter;

import handlers.TaskDispatcher;

import schedulers.IoScheduler;

import app.reactive.ApiObservable;

import rxmain.MainScheduler;

import rxinternal.ErrorPolicies;

import rxobservers.ConsumerObserver;

import app.pets2.UserRepository;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

public class UserProfileViewModel extends ObservableViewModel
{
    public UserEntity user;
    public int selectedIndex = 0;

    public UserProfileViewModel() {
        BadgeRepository repository = BadgeRepository.getInstance();
        // The counter is created on first use.
        if (repository.counter == null) {
            repository.counter = new BadgeCounter();
        }
        io.reactivex.Observable observable = ((BadgeCounter) repository.counter).subscribeOn(IoScheduler.io).observeOn(MainScheduler.instance());
        UserOrTabConsumer userOrTabConsumer = new UserOrTabConsumer(this, 1);
        ConsumerObserver observer = new ConsumerObserver(userOrTabConsumer, new TaskDispatcher(25), ErrorPolicies.NONE);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void loadData()
    {
        if(!AppConfig.firstLaunch) {
            return;
        }
        UserProfileViewModel userVm = this;
        UserRepository.getInstance();
        // setUser calls a method on its argument, so the online user must be non-null here. The
        // stream path filters out nulls in UserOrTabConsumer.
        setUser(UserRepository.getOnlineUser());
        io.reactivex.Observable observable = UserRepository.getInstance().createOnlineUserObservable().observeOn(MainScheduler.instance());

        UserOrTabConsumer priceConsumer = new UserOrTabConsumer(userVm, 0);
        TaskDispatcher errorHandler = new TaskDispatcher(25);

        ConsumerObserver observer = new ConsumerObserver(priceConsumer, errorHandler, ErrorPolicies.NONE);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    public final void setUser( UserEntity onlineUser)
    {
        if(!onlineUser.isContentEqual(user)) {
            user = onlineUser;

            // Each listed ID is raised so that every binding tied to the user refreshes.
            this.notifyChange(349);
            this.notifyChange(211);
            this.notifyChange(180);
            this.notifyChange(262);
            this.notifyChange(263);
            this.notifyChange(96);
            this.notifyChange(21);
            this.notifyChange(23);
        }
    }
}
