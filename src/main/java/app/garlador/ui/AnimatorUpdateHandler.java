/*
 * Drives one view property per animation frame, choosing it by the integer type fixed at
 * construction and casting the stored target to the class that branch expects. Each branch reads
 * the animator's current value as either a Float or an Integer, so the animator must be built with
 * the matching value kind or the cast throws. Several branches reach their views through a binding
 * and skip the frame when that binding is null; the type 12 branch also cancels the animator and
 * clears the fragment's reference to it.
 */
package app.garlador.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.paging.ui.BaseActivity;
import app.paging.ui.DataBindingFragment;
import bindingcore.BaseBinding;
import mapobjects.CompassView;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.MainNavBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ActionItemBinding;
import app.home2.FamilyPageCallback;
import app.ui.popup.BlurGradientPopup;
import app.binding.AbstractTabBinding;
import app.binding.AbstractSeekBinding;
import app.binding.BaseFilterBinding;
import app.tarot.ShuffleCallback;
import app.textinput.DropdownEndIconDelegate;
import textfield.EndIconDelegate;

import com.garlador.client.libmeitu.ui.MeituEmojiFragment;
import com.garlador.client.libmeitu.ui.MeituFilterFragment;
import com.garlador.client.libmeitu.ui.MeituMainFragment;
import com.garlador.client.libmeitu.ui.ai.AIPhotoResultFragment;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;
import com.garlador.client.widget.game.TeamScoresView;

import java.util.ArrayList;

// The type selects which target this listener animates.
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener
{
  /**
   * Read on every frame; 0 to 13 each pick a dedicated branch, and any other value falls through
   * to the compass heading branch.
   */
  public final int type;

  /**
   * Untyped receiver whose runtime class must match the cast in the chosen branch, otherwise the
   * first frame throws ClassCastException.
   */
  public final Object target;

  public AnimatorUpdateHandler ( Object target, int type )
  {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate( ValueAnimator animation )
  {
    final Object target = this.target;

    switch ( this.type )
    {
      case 0:
      {
        // Rotates the fourth icon by the animated Float, in degrees; a null binding means the
        // views are gone, so the frame is ignored.
        app.databinding.BindingUtil2 binding = (( GameMainActivity ) target).binding;
        if ( binding != null )
        {
          EventDetailBindingBase gameBinding = ( EventDetailBindingBase ) binding;
          float rotation = ( Float ) animation.getAnimatedValue();
          gameBinding.fourthIcon.setRotation(rotation);
        }
        break;
      }

      case 1:
      {
        // Fades the dropdown end icon; there is no null check, so the delegate's end icon view
        // must exist for the whole animation.
        EndIconDelegate delegate = ( DropdownEndIconDelegate ) target;
        float alpha = ( Float ) animation.getAnimatedValue();
        delegate.endIconView.setAlpha(alpha);
        break;
      }

      case 2:
      {
        // The Integer becomes the root layout's top margin in pixels. The layout params must be
        // FrameLayout.LayoutParams, and requestLayout is needed because writing the margin field
        // alone does not re-measure the view.
        DataBindingFragment fragment = ( MeituEmojiFragment ) target;
        (( FrameLayout.LayoutParams ) (( AbstractTabBinding ) fragment.binding).rootLayout.getLayoutParams()).topMargin = ( Integer ) animation.getAnimatedValue();
        (( AbstractTabBinding ) fragment.binding).rootLayout.requestLayout();
        break;
      }

      case 3:
      {
        app.databinding.BindingUtil2 binding = (( MeituFilterFragment ) target).binding;
        if ( binding != null )
        {
          AbstractSeekBinding filterBinding = ( AbstractSeekBinding ) binding;
          // The Integer is widened to float for translationY; for example 120 becomes a 120.0
          // pixel downward shift.
          float offset = (( Integer ) animation.getAnimatedValue()).intValue();
          filterBinding.rootLayout.setTranslationY(offset);
        }
        break;
      }

      case 4:
      {
        app.databinding.BindingUtil2 binding = (( MeituMainFragment ) target).binding;
        if ( binding != null )
        {
          BaseFilterBinding mainBinding = ( BaseFilterBinding ) binding;
          // Unlike the branch above, this one expects a Float value for its translationY.
          float offset = ( Float ) animation.getAnimatedValue();
          mainBinding.layout.setTranslationY(offset);
        }
        break;
      }

      case 5:
      {
        AIPhotoResultFragment fragment = ( AIPhotoResultFragment ) target;
        if ( fragment.binding != null )
        {
          // Hands the Integer to the fragment, which positions its split; frames arriving after
          // the binding is cleared are dropped.
          fragment.updateSplitPosition(( Integer ) animation.getAnimatedValue());
        }
        break;
      }

      case 6:
      {
        ToolBar toolBar = ( ToolBar ) target;
        // Writes the width in pixels into the existing layout params, then requests layout so the
        // new width takes effect.
        toolBar.container.getLayoutParams().width = ( Integer ) animation.getAnimatedValue();
        toolBar.container.requestLayout();
        break;
      }

      case 7:
      {
        TeamScoresView scoresView = ( TeamScoresView ) target;
        float alpha = ( Float ) animation.getAnimatedValue();
        scoresView.deltaView.setAlpha(alpha);
        break;
      }

      case 8:
      {
        // One Float drives both scale axes, so the avatar grows uniformly; for example 1.2
        // enlarges width and height by 20%.
        BaseActivity activity = ( MainActivity ) target;
        app.databinding.BindingUtil2 binding = activity.binding;
        if ( binding != null )
        {
          MainNavBinding mainBinding = ( MainNavBinding ) binding;
          float scale = ( Float ) animation.getAnimatedValue();
          mainBinding.avatarImage.setScaleX(scale);
          (( MainNavBinding ) activity.binding).avatarImage.setScaleY(( Float ) animation.getAnimatedValue());
        }
        break;
      }

      case 9:
      {
        app.databinding.BindingUtil2 binding = (( BlurGradientPopup ) target).binding;
        if ( binding != null )
        {
          ActionItemBinding gradientBinding = ( ActionItemBinding ) binding;
          float rotation = ( Float ) animation.getAnimatedValue();
          gradientBinding.badgeView.setRotation(rotation);
        }
        break;
      }

      case 10:
      {
        TarotShuffleView shuffleView = ( TarotShuffleView ) target;
        ArrayList cards = shuffleView.cards;
        // Only the first card's progress is animated, and invalidate makes the view redraw with
        // it; an empty list skips the frame.
        if ( !cards.isEmpty() )
        {
          (( ShuffleCallback ) cards.get(0)).progress = ( Float ) animation.getAnimatedValue();
          shuffleView.invalidate();
        }
        break;
      }

      case 11:
      {
        // The same Float goes to both axes for a uniform scale.
        float scale = ( Float ) animation.getAnimatedValue();
        View view = ( LinearLayoutCompat ) target;
        view.setScaleX(scale);
        view.setScaleY(( Float ) animation.getAnimatedValue());
        break;
      }

      case 12:
      {
        // Slides the container's first child using x = paddingStart - value; for example padding
        // 16 and value 40 give x = -24.
        FamilyFragment fragment = ( FamilyFragment ) target;
        app.databinding.BindingUtil2 binding = fragment.binding;
        // Once the binding is gone the animator cancels itself and the fragment's field is
        // cleared, so a stale animator is not reused.
        if ( binding == null )
        {
          fragment.scrollAnimator = null;
          animation.cancel();
        }
        else
        {
          (( HomeFragmentBinding ) binding).frameContainer.getChildAt(0)
              .setX((( HomeFragmentBinding ) fragment.binding).frameContainer.getPaddingStart()
              - (( Integer ) animation.getAnimatedValue()).intValue());
        }
        break;
      }

      case 13:
      {
        // Reaches the binding through the callback's fragment and fades its page indicator with
        // the Float alpha.
        FamilyPageCallback callback = ( FamilyPageCallback ) target;
        app.databinding.BindingUtil2 binding = callback.fragment.binding;
        if ( binding != null )
        {
          HomeFragmentBinding familyBinding = ( HomeFragmentBinding ) binding;
          float alpha = ( Float ) animation.getAnimatedValue();
          familyBinding.pageIndicator.setAlpha(alpha);
        }
        break;
      }

      default:
      {
        // Any unmatched type treats the target as the walk activity and sets the heading marker to
        // the Float; it is skipped when the marker is null.
        CompassView headingMarker = (( WalkMainActivity ) target).headingMarker;
        if ( headingMarker != null )
        {
          headingMarker.setHeading(( Float ) animation.getAnimatedValue());
        }
        break;
      }
    }
  }
}
