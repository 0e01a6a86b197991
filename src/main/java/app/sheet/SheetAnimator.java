package app.sheet;

import app.core.DeviceConverter;

import app.garlador.callback.DispatchTask;

import app.dispatch2.SwitchTask;

import app.cmap.BulletSpec;

import app.model3.Param;

import app.text.TextBuilder;

import app.span.BulletLeadingSpan;

import app.task.TaskContext;

import checks.Preconditions;

import app.fetch.FetchStep;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * One class serving several roles picked by kind; owner, callback, posted and index mean different
 * things per kind, and each method casts them to the types its kind expects.
 */
public final class SheetAnimator {

    public final int kind;
    public Object owner; public Object callback; public boolean posted; public int index;

    public SheetAnimator() { this.kind = 3; }

    /**
     * Runs the step first, then adds a bullet only if a pending list is set in owner. Clearing
     * owner afterwards means one list yields exactly one bullet.
     */
    public static void appendBullet(SheetAnimator animator, DeviceConverter converter, FetchStep step) {
        int start = converter.position();
        converter.apply(step);
        if ((ArrayList)animator.owner != null) {
            StringBuilder text = ((TextBuilder)converter.builder).text;
            int length = text.length();
            // An empty text, or one already ending in a newline, needs no extra line break.
            boolean needsNewline = length > 0 && '\n' != text.charAt(length - 1);
            if (needsNewline) {
                ((TextBuilder)converter.builder).append('\n');
            }

            ((TextBuilder)converter.builder).append('\u00A0');
            // The last flag alternates with the counter: index 0, 1, 2 give false, true, false.
            BulletLeadingSpan span = new BulletLeadingSpan((BulletSpec)animator.callback, (ArrayList)animator.owner, animator.posted, animator.index % 2 == 1);
            // When posted is set the counter stays at 0; otherwise it counts up per bullet.
            animator.index = animator.posted ? 0 : animator.index + 1;
            // start was taken before the step ran; an inserted newline pushes the span one
            // character later so it begins on the new line.
            converter.setSpan(needsNewline ? start + 1 : start, span);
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
        return new SheetAnimator(this, (Param[])owner, posted, index);
    }

    /**
     * Records the target only while the sheet's view is still referenced. The callback is posted
     * to the next animation frame at most once; later calls while posted is true only update
     * index.
     */
    public void schedule(int targetIndex) {
        switch (kind) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior)owner;
                Reference viewRef = behavior.p;
                if (viewRef != null && viewRef.get() != null) {
                    index = targetIndex;
                    if (!posted) {
                        View view = (View)behavior.p.get();
                        DispatchTask task = (DispatchTask)callback;
                        view.postOnAnimation(task);
                        posted = true;
                    }
                }
                return;
            }
            // Every kind other than 0 takes this branch.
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

    public SheetAnimator(BulletSpec spec) { kind = 1; callback = spec; }

    public SheetAnimator(SheetAnimator parent, Param[] params, boolean enabled, int value) {
        this.kind = 4;
        owner = parent;
        callback = params;
        // posted can only be true when params is non-null.
        posted = params != null ? enabled : false;
        index = value;
    }

    public SheetAnimator(SideSheetBehavior behavior) { this.kind = 0; this.owner = behavior; this.callback = new DispatchTask(this, 8); }

    public SheetAnimator(BottomSheetBehavior behavior) { this.kind = 2; this.owner = behavior; this.callback = new SwitchTask(this, 23); }
}
