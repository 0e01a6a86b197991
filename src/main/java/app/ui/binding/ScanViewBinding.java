/*
 * Abstract binding base that keeps final references to a scan hint text view and a ZXingView2
 * scanner, both given by a subclass constructor. It also has a viewModel slot of type
 * StateViewModel left for others to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.ui.StateViewModel;
import cn.bingoogolapple.qrcode.zxing.ZXingView2;

public abstract class ScanViewBinding extends BindingUtil2 {

    public StateViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatTextView scanTitleHint;
    public final cn.bingoogolapple.qrcode.zxing.ZXingView2 scannerView;

  public ScanViewBinding(app.databinding.DataBindingComponent _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatTextView scanTitleHint
      , cn.bingoogolapple.qrcode.zxing.ZXingView2 scannerView
  ) {
    super(1, _root, _bindingComponent);
    this.scanTitleHint = scanTitleHint;
    this.scannerView = scannerView;
  }
}
