// Stand-in for an interpolation helper under a cleaner name: lerp moves from by the fraction of
// the way from current to target (a smoothing step run once per frame).
package interpolation;

public final class Easing {
    private Easing() {
    }

    public static float lerp(float target, float current, float fraction, float from) {
        return from + (target - current) * fraction;
    }
}
