/*
 * Requests the pet's home data on construction, for the pet id held in petTag, and sends the body
 * with the device uuid and that petId. The response is mapped by MultiTaskCallback kind 10, which
 * casts the data to UserPetPair. The result goes to a DataObserver, and errors go to
 * MultiTaskCallback kind 0, which drops them. The observer is registered in disposables.
 */
package app.detail;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.UserEntity;

import app.post.MemberFollowRepository;
import app.moments.internal.DataObserver;
import device.DeviceUtil;

public class PetViewModel extends PostDetailPresenter {
   public static final int DEFAULT_STATE;

    public UserEntity user2;
    public JallaVioEntity jallaVio;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * petTag is read right after super(owner), so the parent constructor must have set it.
     */
    public PetViewModel(androidx.lifecycle.SavedStateHandle owner) {
        super(owner);
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        long petId = petTag.getPetId();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("petId", petId);
        Wa.e_2 single2 = repository.memberApi.getPetHome(body)
                .g(eb.f_2.b).c(eb.f_2.b);
        // Kind 10 fails the chain with the server message unless the code is 200.
        MultiTaskCallback instance =  new MultiTaskCallback(10);
        Wa.c_2 map2 = new Wa.c_2(single2, instance, 0);
        La.k schedulerSingle4 = map2.c(Ma.b_2.a());
        DataObserver onResult = new DataObserver(this, 24);
        // Kind 0 ignores errors, so a failed request leaves the screen without pet data and shows
        // nothing.
        MultiTaskCallback populateMap = new MultiTaskCallback(0);
        Ta.c_2 singleObserver = new Ta.c_2(0, onResult, populateMap);
        schedulerSingle4.e(singleObserver);
        disposables.b(singleObserver);
    }
}
