package polaroid;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;

import base.BaseViewModel;

/**
 * The polaroid page of a nice post: once the post is accepted the list it came from is reloaded
 * and done is set, so the page can close.
 */
public class PolaroidViewModel extends BaseViewModel {
    public final PagingSource source;
    public final MutableLiveData<Boolean> done = new MutableLiveData<>();

    public PolaroidViewModel(PagingSource source) {
        this.source = source;
    }
}
