/*
 * Abstract base for bindings that pair a StrokeTextView with a ShapeableImageView. It keeps final
 * references to both views and an ObtaRioViewModel field for subclasses to read.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.garlador.ui.ObtaRioViewModel;

public abstract class StrokeImageBindingBase extends BindingUtil2 {
   public ObtaRioViewModel viewModel;
   public final StrokeTextView strokeTextView;
   public final ShapeableImageView imageView;

   public StrokeImageBindingBase(DataBindingComponent component, View root, StrokeTextView strokeTextView,
         ShapeableImageView imageView) {
      // Passes 1, the root and the component to BindingUtil2, the same first argument the other
      // bindings in this package use.
      super(1, root, component);
      this.strokeTextView = strokeTextView;
      this.imageView = imageView;
   }
}
