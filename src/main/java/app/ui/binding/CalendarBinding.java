/*
 * Holds the widgets of a calendar screen for data binding: the calendar layout, its scroll view
 * and calendar view, two nested bindings, image buttons, an event list and several text labels,
 * plus the CalendarViewModel the layout is bound against. The class only stores what its
 * constructor receives and declares no binding logic of its own. Every widget reference is final
 * once built, while viewModel and the two optional views can change later.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.garlador.client.ui.calendar.widget.CalendarScrollViewEx;

import app.calendar.CalendarViewModel;

public abstract class CalendarBinding extends e0.n_2 {
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public CalendarViewModel viewModel;
    public final CalendarLayout calendarLayout;

    public final CalendarScrollViewEx calendarScrollView;

    public final CalendarView calendarView;

    /**
     * headerPanel and pagerPanel are nested bindings rather than plain views, so their own widgets
     * are reached through them.
     */
    public final ItemBadgeBinding headerPanel;

    public final PhotoGridBinding pagerPanel;

    public final AppCompatImageView prevButton;

    public final AppCompatImageView nextButton;

    public final AppCompatImageView todayButton;

    public final RecyclerView eventList;

    public final AppCompatTextView monthTitle;

    public final AppCompatTextView yearTitle;

    public final View divider;

    public final AppCompatTextView weekTitle;

    public final AppCompatTextView selectedDateText;

    public final AppCompatTextView emptyText;
    /**
     * Shown for a selected day after today (futureView) or up to today (pastView). The calendar
     * layout has no such views yet, so both stay null until it does.
     */
    public View futureView;
    public View pastView;


/**
 * Each argument goes to a field by its position in this parameter list, not by field declaration
 * order. For example, the last argument becomes divider even though divider is declared before
 * weekTitle.
 */
public CalendarBinding(e0.d_2 dataBindingComponent, View view, CalendarLayout calendarLayout2, CalendarScrollViewEx calendarScrollViewEx, CalendarView calendarView2, ItemBadgeBinding itemBadgeBinding, PhotoGridBinding photoGridBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2) {
    super(3, view, dataBindingComponent);
    this.calendarLayout = calendarLayout2;
    this.calendarScrollView = calendarScrollViewEx;
    this.calendarView = calendarView2;
    this.headerPanel = itemBadgeBinding;
    this.pagerPanel = photoGridBinding;
    this.prevButton = appCompatImageView;
    this.nextButton = appCompatImageView2;
    this.todayButton = appCompatImageView3;
    this.eventList = recyclerView;
    this.monthTitle = appCompatTextView;
    this.yearTitle = appCompatTextView2;
    this.weekTitle = appCompatTextView3;
    this.selectedDateText = appCompatTextView4;
    this.emptyText = appCompatTextView5;
    this.divider = view2;
}
}
