/*
 * Abstract layout binding that holds a header text view, a line chart and a recycler view handed
 * in by a subclass. It also has four public slots (badge, items, footer, likeButton) that this
 * class never assigns, and its constructor stores only the three views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.bcs.FooterView;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public abstract class ChartViewBinding extends BindingUtil2 {
  public final AppCompatTextView headerLabel;
  public final LineChart chart;
  public final RecyclerView recyclerView;
  public Integer badge;
  public List items;
  public FooterView footer;
  public RecyclerView.Adapter likeButton;

  public ChartViewBinding(DataBindingComponent bindingComponent, View root, LineChart chart,
      RecyclerView recyclerView, AppCompatTextView headerLabel) {
    super(1, root, bindingComponent);
    this.chart = chart;
    this.recyclerView = recyclerView;
    this.headerLabel = headerLabel;
  }
}
