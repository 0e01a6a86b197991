package widget;

import androidx.annotation.NonNull;

import app.ui.binding.BaseTarotBinding;

import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Completion listener chosen by kind. Kind 0 hands the outcome of the FCM token request on to the
 * completion source in arg (a c4.h_2), whose task then reaches the listeners added to it; target
 * holds the FirebaseMessaging that made the request. Kind 23 runs as a Runnable: the tarot deck in
 * arg replaces the cards of the shuffle view of the PetTarotActivity in target, stacked face down;
 * the view takes touches once the shuffle that the start label begins has laid them out.
 */
public final class EndIconLayout implements OnCompleteListener, Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EndIconLayout(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        c4.h_2 source = (c4.h_2) arg;
        // A cancelled request has no exception of its own, so it is passed on as a failure.
        if (task.isSuccessful()) {
            source.d(task.getResult());
        } else {
            Exception e = task.getException();
            source.e(e != null ? e : new java.util.concurrent.CancellationException("Token request was cancelled"));
        }
    }

    @Override
    public void run() {
        PetTarotActivity activity = (PetTarotActivity) target;
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        TarotShuffleView shuffleView = ((BaseTarotBinding) activity.binding).mShuffleView;
        shuffleView.cards.clear();
        shuffleView.cards.addAll((List) arg);
        activity.resetCards();
    }
}
