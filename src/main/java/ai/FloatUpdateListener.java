package ai;

public class FloatUpdateListener {
}
