/*
 * Abstract binding base keeping final references to one close image button and six
 * LinearLayoutCompat rows (like, share, block, report, info, delete) that a subclass passes in.
 * The constructor forwards the root view and binding component to BindingUtil2 and stores the
 * views; it declares no model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class MenuBindingBase extends BindingUtil2 {

    public final androidx.appcompat.widget.AppCompatImageButton closeLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat btnLike;
    public final androidx.appcompat.widget.LinearLayoutCompat btnShare;
    public final androidx.appcompat.widget.LinearLayoutCompat btnBlock;
    public final androidx.appcompat.widget.LinearLayoutCompat btnReport;
    public final androidx.appcompat.widget.LinearLayoutCompat btnInfo;
    public final androidx.appcompat.widget.LinearLayoutCompat btnDelete;

  /**
   * The six row layouts share one type, so swapping two arguments compiles yet wires a button to
   * the wrong row.
   */
  public MenuBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatImageButton closeLayout
      , androidx.appcompat.widget.LinearLayoutCompat btnLike
      , androidx.appcompat.widget.LinearLayoutCompat btnShare
      , androidx.appcompat.widget.LinearLayoutCompat btnBlock
      , androidx.appcompat.widget.LinearLayoutCompat btnReport
      , androidx.appcompat.widget.LinearLayoutCompat btnInfo
      , androidx.appcompat.widget.LinearLayoutCompat btnDelete
  ) {
    super(1, _root, _bindingComponent);
    this.closeLayout = closeLayout;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.btnInfo = btnInfo;
    this.btnDelete = btnDelete;
  }
  
}
