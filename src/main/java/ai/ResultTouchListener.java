package ai;

public class ResultTouchListener {
}
