/*
 * Exposes a loading flag, false at first, and the session user read once at construction; user is
 * final and never refreshed afterwards.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.paging.ui.ObservableViewModel;

import com.garlador.client.db.entity.UserEntity;

import app.session.SessionManager;

public class UserViewModel extends ObservableViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final UserEntity user = SessionManager.getCurrentUser();

}
