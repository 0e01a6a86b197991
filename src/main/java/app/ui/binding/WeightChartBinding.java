/*
 * Draws a pet's weight or BCS history on a LineChart and installs an adapter on the recycler view.
 * setVariable stores the badge, items, adapter and footer and sets one dirty bit for each, and
 * footer property changes set further bits. Whenever any chart bit is set, executeBindings
 * rebuilds the whole chart: axis labels, an optional goal line and a freshly built data set. It
 * reinstalls the adapter as a separate step.
 */
package app.ui.binding;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.R;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

import java.util.ArrayList;
import java.util.List;

import app.bcs.FooterView;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.paging.ui.PagingViewModel;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;

public final class WeightChartBinding extends ChartViewBinding  {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.recycler_view, 3);
	}

	/**
	 * Bits: 0x1 footer, 0x2 badge, 0x4 items, 0x8 adapter, 0x10 and 0x20 footer properties 312 and
	 * 149, 0x40 invalidateAll. It starts at zero because the constructor does not invalidate.
	 */
	public long dirtyFlags;

	public WeightChartBinding(DataBindingComponent bindingComponent, View root, LineChart chart, RecyclerView recyclerView, AppCompatTextView name) {
		super(bindingComponent, root, chart, recyclerView, name);
	}


	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer viewModelBadge = this.badge;
		List viewModelItems = this.items;
		RecyclerView.Adapter viewModelLikeButton = this.likeButton;
		FooterView viewModelBCSFooter = this.footer;
		// 0x77 covers every bit except 0x8, so when only the adapter changes chartDirtyFlags is 0
		// and the chart is not rebuilt.
		long chartDirtyFlags = 0x77L & dirtyFlags;
		int unboxviewModelBadge;
		Float viewModelWeightGoalFloat;
		long viewModelGetStartTime;
		if (chartDirtyFlags != 0) {
			unboxviewModelBadge = BindingUtil2.safeUnbox(viewModelBadge);
			if (viewModelBCSFooter != null) {
				PetEntity viewModelBCSFooterPet = viewModelBCSFooter.pet;
				// The goal is used only when a footer with a pet exists and its goal is neither
				// null nor exactly 0.0; otherwise no goal line is drawn.
				if (viewModelBCSFooterPet != null && viewModelBCSFooterPet.getWeightGoal() != null && !viewModelBCSFooter.pet.getWeightGoal().equals(0.0F)) {
					viewModelWeightGoalFloat = UnitConverter.formatWeightAxis(viewModelBCSFooter.pet.getWeightGoal());
				} else {
					viewModelWeightGoalFloat = null;
				}
				viewModelGetStartTime = viewModelBCSFooter.startTime;
			} else {
				viewModelGetStartTime = 0L;
				viewModelWeightGoalFloat = null;
			}
		} else {
			viewModelGetStartTime = 0L;
			viewModelWeightGoalFloat = null;
			unboxviewModelBadge = 0;
		}
		// 0x48 is the adapter bit plus the invalidateAll bit, so the adapter is reinstalled only
		// on an adapter change or a full refresh.
		long adapterDirtyFlags = dirtyFlags & 0x48L;

		if (chartDirtyFlags != 0) {
			LineChart chart = this.chart;
			o2.a_2 xAxis = chart.getXAxis();
			ArrayList<p2.c_2> entries = new ArrayList<>();
			if (viewModelItems != null && !viewModelItems.isEmpty()) {
				int size = viewModelItems.size();
				String[] labels = new String[size];
				int index = 0;
				// records are listed newest first; the chart runs oldest to newest
				for (int i = viewModelItems.size() - 1; i >= 0; i--) {
					// badge 1 plots BCS scores, otherwise weights
					if (unboxviewModelBadge == 1) {
						BCSRecordEntity record = (BCSRecordEntity) viewModelItems.get(i);
						// BCS results are stored as text and parsed here. A non-numeric result
						// throws NumberFormatException out of executeBindings, and a list holding
						// the other record type throws ClassCastException.
						float value = Integer.parseInt(record.getResult());
						// Example: with three items, items[2] goes to x 0, items[1] to x 1 and
						// items[0] to x 2, and each label sits at the same index as its entry.
						entries.add(new p2.c_2(index, value, record));
						labels[index] = DateFormats.formatMonthDaySmart(false, record.getTime());
						index++;
					} else {
						WeightRecordEntity record = (WeightRecordEntity) viewModelItems.get(i);
						float value = UnitConverter.formatWeightAxis(record.getWeight());
						entries.add(new p2.c_2(index, value, record));
						labels[index] = DateFormats.formatMonthDaySmart(false, record.getTime());
						index++;
					}
				}
				q2.d_2 labelFormatter = (q2.d_2) chart.getXAxis().c();
				labelFormatter.a = labels;
				labelFormatter.b = size;
				xAxis.u = false;
				xAxis.v = false;
				xAxis.n = 2;
				xAxis.o = false;
			} else {
				// no records: five evenly spaced dates from the start time until now
				String[] labels = new String[5];
				// Example: with a start time four days ago the step is one day, giving one label
				// per day from then until now. Without a footer the start is 0, so the labels run
				// from the epoch to now.
				long step = (System.currentTimeMillis() - viewModelGetStartTime) / 4;
				for (int i = 0; i < 5; i++) {
					labels[i] = DateFormats.formatMonthDaySmart(false, i * step + viewModelGetStartTime);
				}
				q2.d_2 labelFormatter = (q2.d_2) chart.getXAxis().c();
				labelFormatter.a = labels;
				labelFormatter.b = 5;
				xAxis.u = true;
				xAxis.x = 0.0F;
				xAxis.y = Math.abs(xAxis.w - 0.0F);
				xAxis.n = 3;
				xAxis.o = true;
				// This maximum of 4 equals the last of the five label indexes, 0 to 4.
				float axisMaximum = 4;
				xAxis.v = true;
				xAxis.w = axisMaximum;
				xAxis.y = Math.abs(axisMaximum - xAxis.x);
			}
			o2.a_2 leftAxis = chart.getAxisLeft();
			// The list is cleared on every rebuild, so goal lines do not pile up across passes;
			// this pass adds at most one.
			leftAxis.s.clear();
			// weight goal line
			if (unboxviewModelBadge == 0 && viewModelWeightGoalFloat != null) {
				// Requires a badge of exactly 0, so a badge other than 0 or 1 plots weights but
				// shows no goal line.
				float weightGoal = viewModelWeightGoalFloat;
				o2.g_2 limitLine = new o2.g_2();
				limitLine.f = 0.0F;
				limitLine.g = 2.0F;
				limitLine.h = Color.rgb(237, 91, 91);
				limitLine.i = Paint.Style.FILL_AND_STROKE;
				limitLine.j = "";
				limitLine.k = 3;
				limitLine.f = weightGoal;
				limitLine.g = w2.f_2.c(1.0F);
				limitLine.h = Color.parseColor("#80FF6969");
				ArrayList limitLines = leftAxis.s;
				limitLines.add(limitLine);
				if (limitLines.size() > 6) {
					Log.e("MPAndroiChart",
							"Warning! You have more than 6 LimitLines on your axis, do you really want that?");
				}
			}
			// A new data set is built on every pass. Its fields get default values first, and
			// several of them, such as a, c, E, t, w and x, are reassigned further down, where the
			// later values win.
			p2.e_2 dataSet = new p2.e_2();
			dataSet.a = null;
			dataSet.b = null;
			dataSet.c = "DataSet";
			dataSet.d = 1;
			dataSet.e = true;
			dataSet.g = 3;
			dataSet.h = Float.NaN;
			dataSet.i = Float.NaN;
			dataSet.j = true;
			dataSet.k = true;
			dataSet.l = new w2.c_2();
			dataSet.m = 17.0F;
			dataSet.n = true;
			dataSet.a = new ArrayList<>();
			ArrayList valueColors = dataSet.b = new ArrayList<>();
			dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
			valueColors.add(Integer.valueOf(-16777216));
			dataSet.c = "";
			// The bounds start at minus and plus Float.MAX_VALUE, so the first non-null entry
			// replaces both ends; with no entries they keep these starting values.
			dataSet.p = -3.4028235E38F;
			dataSet.q = Float.MAX_VALUE;
			dataSet.r = -3.4028235E38F;
			dataSet.s = Float.MAX_VALUE;
			dataSet.o = entries;
			if (!entries.isEmpty()) {
				dataSet.p = -3.4028235E38F;
				dataSet.q = Float.MAX_VALUE;
				dataSet.r = -3.4028235E38F;
				dataSet.s = Float.MAX_VALUE;
				// bounds of the entries
				for (p2.c_2 entry : entries) {
					if (entry == null) {
						continue;
					}
					float minY = dataSet.s;
					// Example: entries with y 4.2, 3.9 and 4.5 at x 0, 1 and 2 leave s at 3.9, r
					// at 4.5, q at 0 and p at 2.
					float y = entry.p;
					if (y < minY) {
						dataSet.s = y;
					}
					if (y > dataSet.r) {
						dataSet.r = y;
					}
					float x = entry.a;
					if (x < dataSet.q) {
						dataSet.q = x;
					}
					if (x > dataSet.p) {
						dataSet.p = x;
					}
				}
			}
			dataSet.t = Color.rgb(255, 187, 115);
			dataSet.u = true;
			dataSet.v = true;
			dataSet.w = 0.5F;
			dataSet.x = null;
			dataSet.w = w2.f_2.c(0.5F);
			dataSet.y = Color.rgb(140, 234, 255);
			dataSet.A = 85;
			dataSet.B = 2.5F;
			dataSet.C = false;
			dataSet.D = 1;
			dataSet.E = null;
			dataSet.F = -1;
			dataSet.G = 8.0F;
			dataSet.H = 4.0F;
			dataSet.I = 0.2F;
			dataSet.J = new q2.b_2();
			dataSet.K = true;
			dataSet.L = true;
			(dataSet.E = new ArrayList<>()).clear();
			dataSet.E.add(Integer.valueOf(Color.rgb(140, 234, 255)));
			// The line colour, and the drawable set on z further down, both come from fixed
			// resources chosen by whether the badge is 1.
			int lineColor = AndroidUtils.getColor(unboxviewModelBadge == 1 ? 2131099721 : 2131099718);
			if (dataSet.a == null) {
				dataSet.a = new ArrayList<>();
			}
			dataSet.a.clear();
			dataSet.a.add(Integer.valueOf(lineColor));
			dataSet.B = w2.f_2.c(1.0F);
			dataSet.L = true;
			if (dataSet.E == null) {
				dataSet.E = new ArrayList<>();
			}
			dataSet.E.clear();
			dataSet.E.add(Integer.valueOf(lineColor));
			dataSet.F = -1;
			dataSet.H = w2.f_2.c(2.62F);
			dataSet.G = w2.f_2.c(3.62F);
			dataSet.v = false;
			dataSet.t = lineColor;
			// DashPathEffect alternates these lengths, 5 dp drawn then 2 dp skipped, starting at
			// phase 0.
			float[] dashIntervals = {DensityUtil.dpToPx(5.0F), DensityUtil.dpToPx(2.0F)};
			dataSet.x = new DashPathEffect(dashIntervals, 0.0F);
			dataSet.w = w2.f_2.c(1.0F);
			dataSet.j = false;
			dataSet.C = true;
			dataSet.z = AndroidUtils.getDrawable(unboxviewModelBadge == 1 ? 2131230906 : 2131231065);
			p2.e_2[] dataSets = {dataSet};
			p2.b_2 lineData = new p2.d_2();
			lineData.a = -3.4028235E38F;
			lineData.b = Float.MAX_VALUE;
			lineData.c = -3.4028235E38F;
			lineData.d = Float.MAX_VALUE;
			lineData.e = -3.4028235E38F;
			lineData.f = Float.MAX_VALUE;
			lineData.g = -3.4028235E38F;
			lineData.h = Float.MAX_VALUE;
			ArrayList dataSetList = new ArrayList<>();
			dataSetList.add(dataSets[0]);
			lineData.i = dataSetList;
			lineData.a();
			// setData installs the newly built data and invalidate requests a redraw.
			chart.setData(lineData);
			chart.invalidate();
		}
		if (adapterDirtyFlags != 0) {
			PagingViewModel.setupRecyclerView(this.recyclerView, viewModelLikeButton);
		}
	}



	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 64 is 0x40, which both the chart mask 0x77 and the adapter mask 0x48 include, so a
			// full refresh redoes both.
			dirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldIdOrMin, Object objBeingObserved) {
		switch (localFieldId) {
			case 0 :
				return onFieldChangeFooter((FooterView) objBeingObserved, fieldIdOrMin);
		}
		return false;
	}
	/**
	 * Id 0 marks 0x1, 312 marks 0x10 and 149 marks 0x20; all three trigger a chart rebuild but
	 * leave the adapter alone.
	 */
	private boolean onFieldChangeFooter(FooterView footer, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 312) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 149) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Each recognised variable id stores its value, sets its bit and notifies observers. Only
		// the footer is registered for property changes, and unknown ids return false.
		if (53 == variableId) {
			this.badge = (Integer) variable;
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(53);
			requestRebind();
			return true;
		}
		if (52 == variableId) {
			this.items = (List) variable;
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(52);
			requestRebind();
			return true;
		}
		if (3 == variableId) {
			this.likeButton = (RecyclerView.Adapter) variable;
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(3);
			requestRebind();
			return true;
		}
		if (variableId == 0) {
			FooterView footer = (FooterView) variable;
			updateRegistration(0, footer);
			this.footer = footer;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(0);
			requestRebind();
			return true;
		}
		return false;
	}
  }
