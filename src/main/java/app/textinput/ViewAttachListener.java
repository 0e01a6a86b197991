package app.textinput;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import app.garlador.callback.TaggedCallback;
import menupopup.LayoutObserverDelegate;
import menupopup.LayoutObserverHolder;
import nodeinfo.TouchExplorationCallback;
import viewcompat.InsetsHelper;
import viewcompat.ViewCompatHelper;

import java.util.WeakHashMap;

/**
 * One attach-state listener whose kind picks the behaviour. Kind 0 adds the end icon layout's
 * touch exploration callback while the layout is attached and removes it on detach. Kinds 1 and 2
 * remove a stored global-layout listener when the view detaches, then remove themselves. Any other
 * kind waits for attachment once, removes itself and requests window insets for its target view.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public ViewAttachListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void skip(View view) {}

    private final void skipAttach(View view) {}

    private final void skipDetach(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                // Registers only when the layout has both a touchCallback and an
                // accessibilityManager and is still attached by the time this runs.
                if (!(endIconLayout.touchCallback == null
                        || endIconLayout.accessibilityManager == null)) {
                    AccessibilityManager accessibilityManager = endIconLayout.accessibilityManager;
                    WeakHashMap tagMap = ViewCompatHelper.tagMap;
                    if (endIconLayout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(
                                new TouchExplorationCallback(endIconLayout.touchCallback));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
            case 2:
                return;
            default: {
                View attachedView = (View) obj;
                // Removes itself before requesting insets, so the request is made only on the
                // first attach, when the view can receive them.
                attachedView.removeOnAttachStateChangeListener(this);
                WeakHashMap tagMap = ViewCompatHelper.tagMap;
                InsetsHelper.requestApplyInsets(attachedView);
                return;
            }
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                EndIconLayout endIconLayout = (EndIconLayout) obj;
                TaggedCallback touchCallback = endIconLayout.touchCallback;
                if (!(touchCallback == null
                        || endIconLayout.accessibilityManager == null)) {
                    // A new wrapper is passed here, so the earlier registration is found only if
                    // TouchExplorationCallback treats wrappers of the same callback as equal.
                    endIconLayout.accessibilityManager.removeTouchExplorationStateChangeListener(
                            new TouchExplorationCallback(touchCallback));
                    return;
                }
                return;
            }
            case 1: {
                LayoutObserverHolder layoutObserverHolder =
                        (LayoutObserverHolder) obj;
                ViewTreeObserver viewTreeObserver = layoutObserverHolder.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // Calling methods on a ViewTreeObserver that is no longer alive throws. The
                    // view's current observer is fetched before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObserverHolder.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutObserverHolder.viewTreeObserver.removeGlobalOnLayoutListener(
                            layoutObserverHolder.globalLayoutListener);
                }
                // Removes itself afterwards, so detaching doesn't trigger this cleanup again.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                LayoutObserverDelegate layoutObserverDelegate =
                        (LayoutObserverDelegate) obj;
                ViewTreeObserver viewTreeObserver = layoutObserverDelegate.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // Same dead-observer handling as kind 1, applied to the delegate's stored
                    // observer.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObserverDelegate.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutObserverDelegate.viewTreeObserver.removeGlobalOnLayoutListener(
                            layoutObserverDelegate.globalLayoutListener);
                }
                // Removed after the cleanup, so the listener acts only once.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default:
                return;
        }
    }
}
