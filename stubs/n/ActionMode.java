// Stand-in for androidx.appcompat.view.ActionMode under its R8 package.
package n;

public abstract class ActionMode extends androidx.appcompat.view.ActionMode {
}
