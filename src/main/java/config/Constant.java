package config;

/**
 * App-wide switches. Plain static fields, so they return to these values whenever the process
 * restarts.
 */
public final class Constant {
    private Constant() {
    }

    /** Whether the VIP screen offers the membership-plus-goods "together" plan; off by default. */
    public static boolean togetherPlanEnabled = false;
}
