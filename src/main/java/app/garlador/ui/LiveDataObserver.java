/*
 * Observes Boolean LiveData for several screens, where type selects which owner and target are
 * involved: game activity, picker, art fragment, search dialog or family fragment. Every emission
 * is cast to Boolean before branching, and each branch acts only on true, so a non-Boolean value
 * throws and a null one fails on unboxing. Three of the five branches reset a list or pager
 * position; one posts a delayed task, and one creates a popup on first use and shows it.
 */
package app.garlador.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.paging.ui.DataBindingFragment;
import app.paging.ui.PagingBindingAdapter;
import bindingcore.BaseBinding;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.AbstractProfileBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.FormBinding;
import app.home2.PetHomeFragment;
import app.home2.PagerChangeListener;
import gamepopup.DismissClickListener;
import app.share.ActionClickListener;
import app.activity.HostActivity;
import app.detail.PickerActivity;
import app.dispatch.ActionPopup;
import app.dialog2.TextSearchDialog;
import app.dialog2.ItemListBase;
import tasks.IndexedRunnable;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.obtaRio.GameMainActivity;

public final class LiveDataObserver implements Observer
{
  public final int type;

  /**
   * Screen whose binding or state is read; each branch casts it to its own class.
   */
  public final Object owner;

  /**
   * Helper object for the branch: a layout manager, recycler view, host activity or page listener.
   */
  public final Object target;

  public LiveDataObserver( int type, Object owner, Object target )
  {
    this.type = type;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void onChanged( Object data )
  {
    // Pager target for the last branch; it stays 0 when no pet is selected or its id is not found.
    int position = 0;
    Object target = this.target;
    Object owner = this.owner;
    Boolean value = ( Boolean ) data;

    switch ( this.type )
    {
      case 0:
      {
        GameMainActivity activity = ( GameMainActivity ) owner;
        if ( value && activity.isRunning )
        {
          LinearLayoutManager manager = ( LinearLayoutManager ) target;
          // Scrolls to the top only when item 0 is already fully visible, so items inserted at the
          // head come into view without moving a user who has scrolled away.
          if ( manager.findFirstCompletelyVisibleItemPosition() == 0 )
          {
            (( EventDetailBindingBase ) activity.binding).eventList.scrollToPosition(0);
          }
        }
        break;
      }

      case 1:
      {
        PickerActivity picker = ( PickerActivity ) owner;
        if ( value )
        {
          Handler handler = new Handler();
          RecyclerView recyclerView = ( RecyclerView ) target;
          // Runs the indexed task with the picker and list after 300 ms, on a Handler bound to the
          // calling thread's looper.
          handler.postDelayed(new IndexedRunnable(23, picker, recyclerView), 300L);
        }
        break;
      }

      case 2:
      {
        // For example, a first visible position of 25 jumps instantly, while 12 animates back to
        // the top.
        DataBindingFragment fragment = ( ArtFragment ) owner;
        if ( value )
        {
          // Jump when far down the list, scroll smoothly otherwise.
          if ( (( GridLayoutManager ) target).findFirstVisibleItemPosition() > 20 )
          {
            (( AbstractProfileBinding ) fragment.binding).listView.scrollToPosition(0);
          }
          else
          {
            (( AbstractProfileBinding ) fragment.binding).listView.smoothScrollToPosition(0);
          }
        }
        break;
      }

      case 3:
      {
        TextSearchDialog dialog = ( TextSearchDialog ) owner;
        if ( value )
        {
          ActionPopup menuPopup = dialog.host;
          HostActivity hostActivity = ( HostActivity ) target;
          // The action popup is built once and cached in dialog.host. Its first button runs an
          // action with the dialog's view model, and its second dismisses it.
          if ( menuPopup == null )
          {
            ItemListBase viewModel = ( ItemListBase ) dialog.viewModel;
            ActionPopup popup = new ActionPopup(hostActivity, 10);
            app.databinding.BindingUtil2 popupBinding = popup.binding;
            popup.setAnimationStyle(2132082702);
            (( FormBinding ) popupBinding).firstButton.setOnClickListener(new ActionClickListener(4, popup, viewModel));
            (( FormBinding ) popupBinding).secondButton.setOnClickListener(new DismissClickListener(popup, 27));
            dialog.host = popup;
          }
          // Drops down from the activity's content root with no offset.
          dialog.host.showAsDropDown(hostActivity.findViewById(android.R.id.content), 8388659, 0, 0);
        }
        break;
      }

      default:
      {
        DataBindingFragment fragment = ( FamilyFragment ) owner;
        if ( value )
        {
          // Select the current pet's page while the page listener is detached.
          ViewPager2 viewPager = (( HomeFragmentBinding ) fragment.binding).pagerPhotos;
          PagerChangeListener listener = ( PagerChangeListener ) target;
          // Unregistering first keeps the programmatic setCurrentItem from reaching the listener;
          // it is registered again after the move.
          viewPager.unregisterOnPageChangeCallback(listener);
          ViewPager2 currentPager = (( HomeFragmentBinding ) fragment.binding).pagerPhotos;
          PetHomeFragment viewModel = ( PetHomeFragment ) fragment.viewModel;
          PetEntity selectedPet = viewModel.selectedPet;
          if ( selectedPet != null )
          {
            long petId = selectedPet.getPetId();
            PagingBindingAdapter petAdapter = viewModel.getPetSummaryController();
            // Linear search of adapter items by pet id, where the first match wins; for ids 7, 12
            // and 30 with 12 selected, the position is 1.
            for ( int index = 0; index < petAdapter.getItemCount(); index++ )
            {
              if ( (( PetDetail ) petAdapter.getItem(index)).getPetId().longValue() == petId )
              {
                position = index;
                break;
              }
            }
          }
          // Smoothly scrolls to the found page, or to page 0 when nothing matched.
          currentPager.setCurrentItem(position, true);
          (( HomeFragmentBinding ) fragment.binding).pagerPhotos.registerOnPageChangeCallback(listener);
        }
        break;
      }
    }
  }
}
