// Stand-in for ConstraintLayout's ConstraintWidgetContainer under a cleaner name; it is the real
// container. pass = the layout pass (also handed to the library); dependencyGraph.needsRebuild = true
// asks the library to rebuild its dependency graph.
package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class WidgetContainer extends ConstraintWidgetContainer {
    private int pass;
    private final DependencyGraph dependencyGraph = new DependencyGraph();

    public int getPass() {
        return pass;
    }

    @Override
    public void setPass(int pass) {
        this.pass = pass;
        super.setPass(pass);
    }

    public DependencyGraph getDependencyGraph() {
        return dependencyGraph;
    }

    public final class DependencyGraph {
        private boolean needsRebuild;

        public boolean getNeedsRebuild() {
            return needsRebuild;
        }

        public void setNeedsRebuild(boolean needsRebuild) {
            this.needsRebuild = needsRebuild;
            if (needsRebuild) {
                invalidateGraph();
            }
        }
    }
}
