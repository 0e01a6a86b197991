package ai;

public class StyleCallback {
}
