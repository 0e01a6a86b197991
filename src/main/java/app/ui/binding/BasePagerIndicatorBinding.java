/*
 * Abstract binding holding a ViewPager2 with its PageIndicatorView, container and next button,
 * plus a MenuViewModel that the caller sets later.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.MenuViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class BasePagerIndicatorBinding extends BindingUtil2 {
   /**
    * Assigned after construction, and null until then.
    */
   public MenuViewModel mViewModel;
   public final MaterialButton mNextButton;
   public final View mPageContainer;
   public final PageIndicatorView mPageIndicator;
   public final ViewPager2 mPager;

   public BasePagerIndicatorBinding(BindingComponent component, View root, MaterialButton nextButton,
         PageIndicatorView pageIndicator, View pageContainer, ViewPager2 pager) {
      // Passes 1 as the local field count, so this binding has room for a single observed object.
      super(1, root, component);
      this.mNextButton = nextButton;
      this.mPageIndicator = pageIndicator;
      this.mPageContainer = pageContainer;
      this.mPager = pager;
   }
}
