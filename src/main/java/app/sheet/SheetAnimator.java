/*
 * Holds one of several unrelated behaviours, chosen by the constructor and recorded in kind, and
 * reads the four mutable fields differently for each kind. Built with a TableTheme, it lays out
 * Markwon table rows as TableRowSpans and counts rows so their shading flag alternates. Built with
 * a side or bottom sheet behaviour, it records a target index and posts its task on the sheet
 * view's next animation frame while posted is false. build wraps the instance in a kind-4 copy.
 * Each method casts owner and callback without checking, so call only the methods that match the
 * constructor used.
 */
package app.sheet;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

import app.garlador.callback.DispatchTask;

import app.dispatch2.SwitchTask;

import io.noties.markwon.ext.tables.TableRowSpan;
import io.noties.markwon.ext.tables.TableTheme;

import com.google.android.gms.common.Feature;

import app.task.TaskContext;

import checks.Preconditions;

import org.commonmark.node.Node;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class SheetAnimator {

    /**
     * Set once by the constructor: 0 for a side sheet, 1 for a table row, 2 for a bottom sheet, 3
     * from the no-argument constructor and 4 from build.
     */
    public final int kind;
    public Object owner; public Object callback; public boolean posted; public int index;

    public SheetAnimator() { this.kind = 3; }

    /**
     * Markwon table row (kind 1): visits the row's cells first, then spans the row only if a
     * pending row of cells is set in owner. Clearing owner afterwards means one row yields exactly
     * one span.
     */
    public static void appendBullet(SheetAnimator animator, MarkwonVisitor converter, Node step) {
        int start = converter.length();
        converter.visitChildren(step);
        if ((ArrayList)animator.owner != null) {
            SpannableBuilder text = converter.builder();
            int length = text.length();
            // A row must start on its own line; when a newline is forced, the span start moves
            // past it. For example, start 10 with text ending in 'x' puts a newline at 10 and
            // starts the span at 11.
            boolean needsNewline = length > 0 && '\n' != text.charAt(length - 1);
            if (needsNewline) {
                converter.forceNewLine();
            }

            // The non-breaking space makes sure the span covers at least one character, even when
            // the cells added no text.
            converter.builder().append('\u00A0');
            TableRowSpan span = new TableRowSpan((TableTheme)animator.callback, (ArrayList)animator.owner, animator.posted, animator.index % 2 == 1);
            // A header row (posted true) resets the counter, so the next body row gets index 0 and
            // an odd flag of false; after that body rows alternate, and index 1 gives true.
            animator.index = animator.posted ? 0 : animator.index + 1;
            converter.setSpans(needsNewline ? start + 1 : start, span);
            animator.owner = null;
        }
    }

    public static SheetAnimator create() {
        SheetAnimator animator = new SheetAnimator();
        animator.posted = true;
        animator.index = 0;
        return animator;
    }

    public SheetAnimator build() {
        Preconditions.checkArgument("execute parameter required", (TaskContext)callback != null);
        return new SheetAnimator(this, (Feature[])owner, posted, index);
    }

    /**
     * Does nothing while the sheet has no live view. Once posted is true, later calls only
     * overwrite index and post no second task.
     */
    public void schedule(int targetIndex) {
        switch (kind) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior)owner;
                Reference viewRef = SideSheetAccess.viewRef(behavior);
                if (viewRef != null && viewRef.get() != null) {
                    index = targetIndex;
                    if (!posted) {
                        View view = (View)viewRef.get();
                        DispatchTask task = (DispatchTask)callback;
                        view.postOnAnimation(task);
                        posted = true;
                    }
                }
                return;
            }
            default: {
                BottomSheetBehavior behavior = (BottomSheetBehavior)owner;
                Reference viewRef = BottomSheetAccess.viewRef(behavior);
                if (viewRef != null && viewRef.get() != null) {
                    index = targetIndex;
                    if (!posted) {
                        View view = (View)BottomSheetAccess.viewRef(behavior).get();
                        SwitchTask task = (SwitchTask)callback;
                        view.postOnAnimation(task);
                        posted = true;
                    }
                }
                return;
            }
        }
    }

    public SheetAnimator(TableTheme spec) { kind = 1; callback = spec; }

    public SheetAnimator(SheetAnimator parent, Feature[] params, boolean enabled, int value) {
        this.kind = 4;
        owner = parent;
        callback = params;
        // Without a Feature array the enabled flag is dropped and posted stays false.
        posted = params != null ? enabled : false;
        index = value;
    }

    public SheetAnimator(SideSheetBehavior behavior) { this.kind = 0; this.owner = behavior; this.callback = new DispatchTask(this, 8); }

    public SheetAnimator(BottomSheetBehavior behavior) { this.kind = 2; this.owner = behavior; this.callback = new SwitchTask(this, 23); }
}
