package runnables;

import app.ui.binding.SearchFieldBinding;

import com.garlador.client.ui.device.tag.IDTagBindActivity;

/**
 * Kind 7 runs on the ID tag screen after the add-pet screen came back with a new pet: the pets are
 * loaded again and the pet chooser opens, as after a login.
 */
public final class PostRunnable implements Runnable {
    public final IDTagBindActivity activity;
    public final int kind;

    public PostRunnable(IDTagBindActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showChoosePet(((SearchFieldBinding) activity.binding).titleText);
    }
}
