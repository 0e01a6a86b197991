package app.notes;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import Q3.A3_2;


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
    public final La.k b() {
        // Only the first call asks for an initial refresh, and later calls skip it.
        if(!initialLoaded){
            initialLoaded = true;
            return La.k.b(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
        }else{
            return La.k.b(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
        }

    }



    @Override
    public final La.k d(LoadType loadType, PagingState loadState) {
        String cursor = null;
        // APPEND uses the stored cursor if one is set, otherwise the memo id of the item from
        // loadState.lastItemOrNull(). A null cursor requests from the start.
        if(loadType==LoadType.APPEND){
            if(this.cursor==null){
                NoteEntity nextLink = (NoteDetail) loadState.lastItemOrNull();
                if(nextLink!=null){
                    cursor = String.valueOf(nextLink.getMemoId());
                }
            }else{
                cursor = this.cursor;
            }
        } else if(loadType==LoadType.PREPEND){
            return SessionManager.mediatorResult(true);
        }
        ActionDispatcher dispatcher = ActionDispatcher.getInstance();
        // REFRESH requests at least as many items as currently shown, e.g. 45 shown against 30
        // from loadState.getConfig().initialLoadSize gives 45. Other loads use loadState.getConfig().pageSize.
        Wa.e_2 request = dispatcher.requestRecords(
                cursor,loadType==LoadType.REFRESH?Math.max(viewModel.flow.getItemCount(), loadState.getConfig().initialLoadSize):loadState.getConfig().pageSize,viewModel.noteType,viewModel.petIds,null,null
        ).g(
                eb.f_2.b
        );
        Wa.c_2 mapped = new Wa.c_2(request, new TaskDispatcher2(27,this,loadType), 1);
        return new Wa.c_2(mapped, new TabTextProvider(23), 2);
    }


}
