// Stand-in for an R8-named type (Ba.c_2) that DispatchHandler.register files by class in its
// HashMap. Nothing in the tree calls into it, so it has no members here.
package Ba;

public interface c_2 {
}
