// Stand-in for ConstraintLayout's BasicMeasure.Measure under a cleaner name, with the dimension
// behaviours as ints (1 = fixed, 2 = wrap content, 3 = match constraint, 4 = match parent): what a
// widget asks of its measurer, and what the measurer answers.
package measure;

public final class Measurement {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
