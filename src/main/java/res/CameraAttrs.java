package res;

public final class CameraAttrs {
}
