package app.pet.ai;

import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;

/**
 * The AI processing page a shared animator listener works on.
 */
public final class MeituHolder {
    public final AIPhotoProcessFragment fragment;

    public MeituHolder(AIPhotoProcessFragment fragment) {
        this.fragment = fragment;
    }
}
