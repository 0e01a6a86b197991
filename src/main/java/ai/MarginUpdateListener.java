package ai;

public class MarginUpdateListener {
}
