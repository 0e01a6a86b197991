/*
 * Abstract binding for a gift-claim screen, with a GiftClaimViewModel variable. It holds twelve
 * views: a toolbar, a button, two icons, five text views, a divider view, a content layout and a
 * LWebview. The constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.x5webview.LWebview;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.lottery.GiftClaimViewModel;

public abstract class ToolbarWebBinding extends BindingUtil2 {

   public final MaterialButton actionButton;

   public final ConstraintLayout contentLayout;

   public final View divider;

   public final AppCompatTextView footerText;

   public final AppCompatTextView infoText;

   public final AppCompatTextView labelText;

   public final AppCompatImageView leftIcon;

   public final AppCompatImageView rightIcon;

   /**
    * The only non-final field, assigned after construction.
    */
   public GiftClaimViewModel viewModel;

   public final AppCompatTextView subtitleText;

   public final Toolbar toolbar;

   public final AppCompatTextView titleText;

   public final LWebview webView;

   /**
    * Arguments after the root are stored in order: button, layout, left and right icon, toolbar,
    * then title, subtitle, info, label and footer text, then the divider and the web view.
    */
   public ToolbarWebBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Toolbar toolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2, LWebview lWebview) {
        super(1, view, dataBindingComponent);
        this.actionButton = materialButton;
        this.contentLayout = constraintLayout;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.toolbar = toolbar2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.infoText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.footerText = appCompatTextView5;
        this.divider = view2;
        this.webView = lWebview;
    }
}
