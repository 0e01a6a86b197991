package common;

public final class CameraMoves {
}
