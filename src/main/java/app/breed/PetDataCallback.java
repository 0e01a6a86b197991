/*
 * One callback class serves several steps of loading a pet's detail screen, with id choosing the
 * step. In accept, ids 0 and 1 take a loaded PetDetail and replace presenter.pet, raising two
 * change notifications, only when isSameAs reports a difference; id 0 then calls loadHealthRecord
 * and id 1 calls refreshRecords, while other ids store a grooming record and refresh. In apply, id
 * 2 stores a health result and returns the diet request, id 3 stores a diet result and returns the
 * behavior request, and other ids return the grooming request.
 */
package app.breed;

import api.PetApi;
import app.repository.DictRepository;
import garlador.callbacks.ResultHandler;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;

public final class PetDataCallback implements Pa.b_2, Pa.c_2 {
    public final int id;
    public final PetDetailViewModel presenter;

    public PetDataCallback(PetDetailViewModel presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object x) {
        switch (id) {
            case 0: {
                PetDetail pet = (PetDetail) x;
                // A pet equal to the current one leaves the field untouched and sends no
                // notifications, but the next step still runs.
                if (!pet.isSameAs(presenter.pet)) {
                    presenter.pet = pet;
                    presenter.notifyChange(211);
                    presenter.notifyChange(349);
                }
                presenter.loadHealthRecord();
                return;
            }
            case 1: {
                PetDetail pet = (PetDetail) x;
                if (!pet.isSameAs(presenter.pet)) {
                    presenter.pet = pet;
                    presenter.notifyChange(211);
                    presenter.notifyChange(349);
                }
                presenter.refreshRecords();
                return;
            }
            default: {
                // The record is stored even when it equals the one already held, and
                // refreshRecords is then called.
                presenter.groomingRecord = (GroomingEntity) x;
                presenter.refreshRecords();
                return;
            }
        }
    }

    @Override
    public Object apply(Object x) {
        switch (id) {
            case 2: {
                HealthEntity healthData = (HealthEntity) x;
                presenter.healthRecord = healthData;
                DictRepository repository = DictRepository.getInstance();
                // presenter.pet must already be set here, because each request is built from its
                // pet id.
                long petId = presenter.pet.getPetId();
                JsonObject object = new JsonObject();
                // The body carries only the pet id, the same shape used for the behavior and
                // grooming requests.
                object.addProperty("petId", petId);
                La.k<ResponseData<DietEntity>> request = ((PetApi) repository.api).getDiet(object);
                La.j_2 io = eb.f_2.b;
                Wa.e_2 source = request.g(io).c(io);
                return new Wa.c_2(source, new ResultHandler(21), 0);
            }
            case 3: {
                // The diet result is stored before the behavior request is built.
                DietEntity dietData = (DietEntity) x;
                presenter.dietEntity = dietData;
                DictRepository repository = DictRepository.getInstance();
                long petId = presenter.pet.getPetId();
                JsonObject object = new JsonObject();
                object.addProperty("petId", petId);
                La.k<ResponseData<BehaviorEntity>> request = ((PetApi) repository.api).getBehavior(object);
                La.j_2 io = eb.f_2.b;
                Wa.e_2 source = request.g(io).c(io);
                return new Wa.c_2(source, new ResultHandler(22), 0);
            }
            default: {
                DictRepository repository = DictRepository.getInstance();
                long petId = presenter.pet.getPetId();
                JsonObject object = new JsonObject();
                object.addProperty("petId", petId);
                La.k<ResponseData<GroomingEntity>> request = ((PetApi) repository.api).getGrooming(object);
                La.j_2 io = eb.f_2.b;
                Wa.e_2 source = request.g(io).c(io);
                return new Wa.c_2(source, new ResultHandler(25), 0);
            }
        }
    }
}
