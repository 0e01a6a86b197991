package app.share;

import app.activity.HostActivity;

import app.dispatch.PopupDialog;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.PopupLauncher;
import app.paging.ui.ViewModelBinding;

import app.garlador.ui.ObtaRioViewModel;

import app.ui.binding.ActionBarBinding;
import app.ui.binding.StrokeImageBindingBase;

import app.view.ViewBindings;

/**
 * Builds a popup for a view model. Id 0 expects DialogParams (variant 4); any other id expects a
 * ObtaRioViewModel (variant 8).
 */
public final class DialogProvider extends PopupLauncher {
  public final int id;

  public DialogProvider(ObservableViewModel observableViewModel, int i) {
    super(0);
    this.id = i;
    this.useGravity = true;
    // The view model is held in viewModel and cast in createPopup, so its type must match the id.
    this.viewModel = observableViewModel;
  }

  @Override
  public final ViewModelBinding createPopup(HostActivity hostActivity) {
    switch (id) {
      case 0:
        PopupDialog popup = new PopupDialog(hostActivity, (DialogParams) viewModel, 4);
        popup.addBackground();
        popup.setAnimationStyle(2132082702);
        // -872415232 is 0xCC000000, which is black at alpha 204, about 80%.
        popup.backgroundView.setBackgroundColor(-872415232);

        ((ActionBarBinding) popup.binding).countText.setOnClickListener(new DialogClickListener(popup, 0));
        return popup;
      default:
        PopupDialog popup2 = new PopupDialog(hostActivity, (ObtaRioViewModel) viewModel, 8);
        popup2.addBackground();
        popup2.setAnimationStyle(2132082702);
        popup2.backgroundView.setBackgroundColor(-872415232);

        ((StrokeImageBindingBase) popup2.binding).imageView.setOnClickListener(new DialogClickListener(popup2, 5));

        ViewBindings.setWrappedClickListener(((StrokeImageBindingBase) popup2.binding).strokeTextView, new ActionClickListener(2, popup2, hostActivity));
        return popup2;
    }
  }
}
