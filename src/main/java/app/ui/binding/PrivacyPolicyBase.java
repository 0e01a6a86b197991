/*
 * Holds a FrameLayout container and a NestedScrollView for a concrete subclass, plus the
 * FeedbackPage it binds; the constructor stores both views and passes 1, the root and the binding
 * component to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.feedback2.FeedbackPage;

public abstract class PrivacyPolicyBase extends BindingUtil2 {
  public FeedbackPage feedbackPage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  public PrivacyPolicyBase(BindingComponent _bindingComponent, View _root,
      FrameLayout container, NestedScrollView scrollView) {
    super(1, _root, _bindingComponent);
    this.container = container;
    this.scrollView = scrollView;
  }
}
