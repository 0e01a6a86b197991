/*
 * Shows which third-party account types the session user has linked and links a new one. The two
 * static getters pick a label id from the user's third list. linkThirdPartyAccount sends type 1
 * with a token through UserApi.linkThird.
 */
package app.settings;

import androidx.appcompat.widget.AppCompatTextView;

import app.paging.ui.ObservableViewModel;
import app.reminder.MultiCallback;
import app.pets2.UserRepository;
import network.UserApi;
import app.ui3.ActionHandler;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;

import app.session.SessionManager;

public class SocialAccountViewModel extends ObservableViewModel {

    /**
     * Returns the default label id unless the current user's third list contains 1. A null user or
     * null list gives the default. For example, the list {3} gives the default here, while
     * getLinkedLabelForType3 gives the other id.
     */
    public static Integer getLinkedLabelForType1() {
        UserEntity user = SessionManager.getCurrentUser();
        Integer id = Integer.valueOf(2132017431);
        if (user != null && user.getThirdList() != null) {
            Integer[] list = user.getThirdList();
            for (Integer it : list) {
                if (it.intValue() == 1) {
                    id = Integer.valueOf(2132017432);
                }
            }
        }
        return id;
    }

    public static Integer getLinkedLabelForType3() {
        UserEntity user = SessionManager.getCurrentUser();
        Integer id = Integer.valueOf(2132017431);
        if (user != null && user.getThirdList() != null) {
            Integer[] list = user.getThirdList();
            for (Integer it : list) {
                if (it.intValue() == 3) {
                    id = Integer.valueOf(2132017432);
                }
            }
        }
        return id;
    }

    public final void linkThirdPartyAccount(AppCompatTextView appCompatTextView, String str) {
        UserRepository repository = UserRepository.getInstance();
        JsonObject object = new JsonObject();
        // The type is fixed at 1 whatever the token. Success goes to MultiCallback and errors to
        // ActionHandler, both given the text view.
        object.addProperty("type", Integer.valueOf(1));
        object.addProperty("thirdToken", str);
        La.k request = ((UserApi) repository.source).linkThird(object)
                .g(eb.f_2.b)
                .c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new MultiCallback(5, this, appCompatTextView), new ActionHandler(appCompatTextView, 11));
        request.e(observer);
        disposables.b(observer);
    }

}
