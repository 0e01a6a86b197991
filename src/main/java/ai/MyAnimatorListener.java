package ai;

public class MyAnimatorListener {
}
