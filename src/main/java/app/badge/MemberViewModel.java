/*
 * Loads another member's badges when created. The constructor reads the member as JSON from saved
 * state, parses it into a UserEntity, and builds a request body with this device's ID and the
 * member's ID. It then calls the badge API on the IO scheduler, and the response passes through a
 * mapping step to reach ActionHandler on the main thread. Without a saved "member" entry, nothing
 * is requested and member stays null. Clicks set selection to the clicked RewardItem, as in the
 * other badge view models.
 */
package app.badge;

import app.dispatch.MultiTypeAdapter;

import app.ads.ItemDiffCallback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.ActionHandler;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;

import device.DeviceUtil;

import app.dateformat.GsonHelper;

import api.MemberBadgeApi;

import app.badge2.BadgeRepository;
import app.badge2.LevelBadge;

import schedulers.IoScheduler;

import handlers.TaskDispatcher;

import io.reactivex.Observable;

import rxmain.MainScheduler;

import rxsingle.MapSource;

import app.detail.MultiTaskCallback;

import rxobservers.ResultObserver;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

import java.lang.reflect.Type;

public class MemberViewModel extends OwnerBoundViewModel implements ItemClickListener
{
    public MultiTypeAdapter adapter;
    public final MutableLiveData selection = new MutableLiveData();
    public int pageIndex = 0;
    public UserEntity member;

    public MemberViewModel(SavedStateHandle savedState)
    {
        String json =  (String)savedState.get("member");
        if(json != null)
        {
            // Gson fills the fields from the JSON; malformed JSON throws here, inside the
            // constructor.
            member = (UserEntity) GsonHelper.gson.fromJson(json, (Type) UserEntity.class);
            BadgeRepository repository = BadgeRepository.getInstance();
            Long memberId =  member.getMemberId();

            JsonObject ps = new JsonObject();

            ps.addProperty("uuid",DeviceUtil.getDeviceId());
            ps.addProperty("memberId",memberId);

            // Both subscribe and observe use the IO scheduler here; the move to the main thread
            // happens only after the mapping step below.
            io.reactivex.Single apiObservable = ((MemberBadgeApi) repository.api).getBadge(ps).subscribeOn(IoScheduler.io).observeOn(IoScheduler.io);

            ResultObserver observer = new ResultObserver(0, new ActionHandler(this,4), new TaskDispatcher(25));
            new MapSource(apiObservable, new MultiTaskCallback(15), 0).subscribeOn(IoScheduler.io).observeOn(MainScheduler.instance()).subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {

        if(this.adapter == null) {
            this.adapter = new MultiTypeAdapter(new ItemDiffCallback(18), 18);
        }

        return this.adapter;
    }

    @Override
    public final void onItemClick(View view, Object sender, Object extra)
    {
        LevelBadge badge = (LevelBadge) sender;
        RewardItem item = (RewardItem) extra;

        selection.setValue(item);
    }
}
