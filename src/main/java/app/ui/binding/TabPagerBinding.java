/*
 * Exposes the action button, tab layout and ViewPager2 of one data-bound layout as final fields
 * and passes the fixed count 1 to BindingUtil2; its ReminderHomeViewModel variable is held in
 * tabState, which starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.reminder.ReminderHomeViewModel;

public abstract class TabPagerBinding extends BindingUtil2 {
  public final MaterialButton actionButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ReminderHomeViewModel tabState;

  public TabPagerBinding(DataBindingComponent dataBindingComponent, View root,
      MaterialButton actionButton, TabLayout tabLayout, ViewPager2 viewPager) {
    super(1, root, dataBindingComponent);
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
