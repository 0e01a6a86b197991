package app.actions;

import androidx.paging.RemoteMediator;

import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import app.family.FamilyJoinViewModel;
import app.family.PetPagingSource;
import app.garlador.callback.FamilyDbTask;
import app.garlador.callback.FamilyInfo;

/**
 * Family requests' callbacks, picked by kind. Kind 15 (a Consumer) receives the invite code for
 * FamilyJoinViewModel, whose invite text carries it. Kind 17 (a Function) maps the created-family
 * response of PetPagingSource: the members are stored under the source's family, then the refresh
 * ends; a non-200 response ends it with the server's message as the error.
 */
public final class SwitchAction implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public SwitchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        FamilyJoinViewModel viewModel = (FamilyJoinViewModel) target;
        viewModel.inviteNickname = (String) value;
        viewModel.notifyChange(0);
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
        }
        FamilyInfo family = (FamilyInfo) response.getData();
        List<FamilyMemberEntity> members = family == null ? null : family.memberList;
        if (members != null && !members.isEmpty()) {
            long familyId = ((PetPagingSource) target).familyId;
            for (FamilyMemberEntity member : members) {
                member.setFamilyId(familyId);
            }
            new FamilyDbTask(0, members).run();
        }
        return new RemoteMediator.MediatorResult.Success(true);
    }
}
