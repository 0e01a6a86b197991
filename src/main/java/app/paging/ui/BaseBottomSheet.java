/*
 * Abstract base for bottom sheets; it adds nothing to the q0.s_2 class it extends.
 */
package app.paging.ui;

public abstract class BaseBottomSheet extends q0.s_2 {
}
