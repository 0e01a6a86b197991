package app.notes;

import E0.O1_2;
import E0.b2_2;
import E0.l0_2;

import Q3.A3_2;

import Va.C_2;

import app.pet.ActionDispatcher;

import app.dispatch.TaskDispatcher2;

import app.tabs.TabTextProvider;

import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;

import app.session.SessionManager;

/**
 * Loads notes page by page through ActionDispatcher.requestRecords.
 */
public final class NoteRemoteMediator extends A3_2 {
    public final NoteDetailQuery viewModel;
    public String cursor;
    public boolean initialLoaded;
    public NoteRemoteMediator(NoteDetailQuery viewModel) {
        this.viewModel = viewModel;
        cursor=null;
        initialLoaded=false;
    }

    @Override
    public final C_2 b() {
        // Only the first call asks for an initial refresh, and later calls skip it.
        if(!initialLoaded){
            initialLoaded = true;
            return La.k.b(b2_2.LAUNCH_INITIAL_REFRESH);
        }else{
            return La.k.b(b2_2.SKIP_INITIAL_REFRESH);
        }

    }



    @Override
    public final La.k d(l0_2 loadType, O1_2 loadState) {
        String cursor = null;
        // APPEND uses the stored cursor if one is set, otherwise the memo id of the item from
        // loadState.a(). A null cursor requests from the start.
        if(loadType==l0_2.APPEND){
            if(this.cursor==null){
                NoteEntity nextLink = (NoteDetail) loadState.a();
                if(nextLink!=null){
                    cursor = String.valueOf(nextLink.getMemoId());
                }
            }else{
                cursor = this.cursor;
            }
        } else if(loadType==l0_2.PREPEND){
            return SessionManager.successResult(true);
        }
        ActionDispatcher dispatcher = ActionDispatcher.getInstance();
        // REFRESH requests at least as many items as currently shown, e.g. 45 shown against 30
        // from loadState.c.d gives 45. Other loads use loadState.c.b.
        Wa.e_2 request = dispatcher.requestRecords(
                cursor,loadType==l0_2.REFRESH?Math.max(viewModel.flow.getItemCount(), loadState.c.d):loadState.c.b,viewModel.noteType,viewModel.petIds,null,null
        ).g(
                eb.f_2.b
        );
        Wa.c_2 mapped = new Wa.c_2(request, new TaskDispatcher2(27,this,loadType), 1);
        return new Wa.c_2(mapped, new TabTextProvider(23), 2);
    }


}
