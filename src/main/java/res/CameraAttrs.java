package res;

import com.garlador.client.R;

/**
 * Attribute set of CameraPreview: 0 is whether it opens the front camera (false by default).
 */
public final class CameraAttrs {
    public static final int[] preview = R.styleable.CameraPreview;

    private CameraAttrs() {
    }
}
