/*
 * Routes observed value changes to one of many screens, popups or helpers. Each instance holds a
 * target object and an integer type, both final and set once in the constructor. onChanged
 * switches on the type, casts the target to the class that branch expects, and acts on the new
 * value. Most branches take a Boolean and act only when it is true: they close a screen, set a
 * result, scroll a list or open another page. Other branches take a view, a list, a picked item or
 * a resource id, and any type outside 0 to 28 falls to a branch that treats the target as a
 * DictPopup.
 */
package app.feed;

import app.ui.binding.AbstractItemBinding;
import app.ui.binding.BaseLoginBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.ContentListBinding;
import app.ui.binding.FormItemBinding;
import app.ui.binding.ListBaseBinding;
import app.ui.binding.EditFormBinding3;
import app.ui.binding.ListItemBinding6;
import app.ui.binding.SearchListBinding;

import app.dispatch.PopupDialog;

import app.widget.EndIconLayout;

import app.binding.AbstractTabBinding;

import app.emoji.picker.EmojiViewModel;
import app.emoji.picker.PetListMapper;
import app.emoji.picker.EmojiPagerAdapter;
import app.emoji.picker.MeituEmojiListFragment;
import app.emoji.picker.PhotoEditorViewModel;

import app.pet.ai.AiStyleViewModel;

import app.sydavan.AiPhotoShareViewModel;

import app.moments.internal.PetMomentsViewModel;

import app.ui.list.ActionItem;

import app.util3.WebNavigator;
import app.util3.DensityUtil;

import app.view.ActionBarHelper;

import pages.PageTwo;
import pages.PageThree;
import pages.PageFour;
import pages.PageFive;
import pages.PageSix;

import app.breed.DietViewModel;
import app.breed.GroomingPresenter;
import app.breed.HealthPresenter;
import app.repository.DietRepositoryHolder;
import app.repository.GroomingRepositoryHolder;

import app.dict.picker.BrandPickerPage;
import app.dict.picker.BrandPopup;
import app.dict.picker.DictPopup;
import app.dict.picker.FoodDictPage;
import app.dict.picker.BaseDictPage;

import adapter.SelectionAdapter;

import app.editor.StickerItem;

import app.ui.support.FeedbackTask;

import app.paging.ui.AppConfig;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;
import com.garlador.client.libmeitu.ui.MeituEmojiFragment;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.libmeitu.ui.ai.AIPhotoActivity;
import com.garlador.client.libmeitu.ui.ai.AIPhotoResultFragment;
import com.garlador.client.ui.GuidePageActivity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.favorites.MyFavoritesListActivity;
import com.garlador.client.ui.feedback.FeedbackActivity;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.login.ChangePasswordActivity;
import com.garlador.client.ui.login.ForgotPasswordActivity;
import com.garlador.client.ui.login.LoginActivity;
import com.garlador.client.ui.login.RegisterActivity;
import com.garlador.client.ui.login.RegisterOptionActivity;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.lose.LoseEditActivity;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.meitu.AIPhotoShareActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.notes.NotesListActivity;
import com.garlador.client.ui.notifications.NotificationsActivity;
import com.garlador.client.ui.orders.OrderRecordsActivity;
import com.garlador.client.ui.pet.PetDietActivity;
import com.garlador.client.ui.pet.PetGroomingActivity;
import com.garlador.client.ui.pet.PetHealthActivity;
import com.garlador.client.ui.post.PostsMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Shared observer; the type chosen at construction selects which target it reacts for.
public final class ActionObserver implements Observer {

    /**
     * Chooses the branch of onChanged that runs for every value. It must agree with the runtime
     * class of target, because each branch casts target without checking; a mismatch throws
     * ClassCastException on the first change.
     */
    public final int type;
    /**
     * The object the selected branch acts on, for example an activity, a fragment, a dialog or a
     * title helper. It is held strongly for as long as the observer is registered.
     */
    public final Object target;

    /**
     * Only stores the two arguments. Nothing is checked here, so a wrong pairing of target and
     * type shows up only when a value arrives.
     */
    public ActionObserver(final Object target, final int type) {

        this.type = type;
        this.target = target;
    }

    /**
     * Branches that cast the value straight to Boolean throw NullPointerException if a null is
     * posted. Only the branches for types 18 to 22 and the default branch test for null first. The
     * branches for types 2, 10, 25, 26 and 27 treat null as a case of their own.
     */
    @Override
    public final void onChanged(Object object) {
        // Each case casts the same target again rather than keeping a typed local, so the target's
        // class must match the type in every branch that reads it.
        switch(this.type){
            case 0:
                // A non-null view is the anchor for the favorites menu. A null value means the
                // menu should close, and it is dismissed only if one was created earlier.
                View anchor = (View) object;
                if(anchor != null) {
                    ((MyFavoritesListActivity)this.target).showMenuOption(anchor);
                }else if(((MyFavoritesListActivity)this.target).popupMenu != null){
                    ((MyFavoritesListActivity)this.target).popupMenu.dismiss();
                }
                break;
            case 1:
                // Posts the feedback task on the binding's view with a 300 ms delay, so it runs on
                // the main thread after that view's pending work.
                if((Boolean)object){
                    ((FormItemBinding)((FeedbackActivity)this.target).binding).s.postDelayed(new FeedbackTask((FeedbackActivity)this.target, 1), 300L);
                }
                break;
            case 2:
                // Level icons (resource ids) first, then badge image links.
                List<?> photoList = (List<?>) object;
                // A null list clears every avatar view. A non-null list only appends: it adds
                // views for positions from the current child count up to the list size. For
                // example, with 2 children and a list of 5 items it creates views for indices 2, 3
                // and 4 and loads items 2 to 4 into them. Existing views are not reloaded, and a
                // shorter list removes nothing.
                if(photoList == null){
                    ((ProfileHeaderBinding2)((HomeFragment)this.target).binding).avatarContainer.removeAllViews();
                }else {
                    HomeFragment homeFragment = (HomeFragment)this.target;
                    if (photoList.size() != ((ProfileHeaderBinding2)homeFragment.binding).avatarContainer.getChildCount()) {
                        // Converts 50 dp to pixels once and uses it as both the width and the
                        // height of every new square image view.
                        final int size = DensityUtil.dpToPx(50f);
                        for (int i = ((ProfileHeaderBinding2)homeFragment.binding).avatarContainer.getChildCount(); i < photoList.size(); i++) {
                            ImageView imageView = new AppCompatImageView(homeFragment.e0(), null);
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
                            ((ProfileHeaderBinding2)homeFragment.binding).avatarContainer.addView(imageView);
                            // Glide is bound to the fragment, so loads follow the fragment's
                            // lifecycle. Each list element is passed to load as it is, whatever
                            // its type.
                            Glide.with(homeFragment).load(photoList.get(i)).into(imageView);
                        }
                    }
                }
                break;
            case 3:
                if((Boolean)object){
                    ((ChangePasswordActivity)this.target).finish();
                }
                break;
            case 4:
                if((Boolean)object){
                    ((ForgotPasswordActivity)this.target).onBackPressed();
                }
                break;
            case 5:
                if((Boolean)object){
                    // Refreshes the main screen's widgets only when a MainActivity instance is
                    // currently recorded; the login still completes when there is none.
                    if(MainActivity.instance != null) {
                        (MainActivity.instance).updateWidgets();
                    }
                    Intent intent = new Intent();
                    // Copies the requestCode extra from the intent that started the login screen
                    // into the result, so the caller gets back the same value it sent, or null if
                    // it sent none.
                    intent.putExtra("requestCode", ((LoginActivity)this.target).getIntent().getStringExtra("requestCode"));
                    ((LoginActivity)this.target).setResult(200, intent);
                    ((LoginActivity)this.target).finish();
                }
                break;
            case 6:
                if((Boolean)object){
                    // The registration options screen is opened from the binding's root view
                    // before the register screen sets result 200 and finishes.
                    RegisterOptionActivity.open(((BaseLoginBinding)((RegisterActivity)this.target).binding).s);
                    ((RegisterActivity)this.target).setResult(200);
                    ((RegisterActivity)this.target).finish();
                }
                break;
            case 7:
                if((Boolean)object){
                    // Unlike the normal login branch, the result is set and the screen is left
                    // only when a MainActivity instance exists; otherwise a true value does
                    // nothing.
                    if(MainActivity.instance != null) {
                        ((MainActivity)MainActivity.instance).updateWidgets();
                        ((ThirdLoginActivity)this.target).setResult(200);
                        ((ThirdLoginActivity)this.target).onBackPressed();
                    }
                }
                break;
            case 8:
                if((Boolean)object){
                    ((LoseEditActivity)this.target).configure();
                }
                break;
            case 9:
                if((Boolean)object){
                    ((ReportLostActivity)this.target).setResult(-1);
                    ((ReportLostActivity)this.target).finish();
                }
                break;
            case 10:
                EmojiDataEntity dataEntity = (EmojiDataEntity) object;
                // A null entity is skipped, which also absorbs the null this branch posts back to
                // selectedEmoji further down.
                if (dataEntity != null) {

                    PhotoEditorViewModel viewModel = (PhotoEditorViewModel) ((MeituMainActivity)((MeituEmojiListFragment)this.target).e0()).viewModel;
                    // The sticker path is AppConfig.userId followed directly by the entity's
                    // resource string, with no separator added.
                    String resourcePath = AppConfig.userId + dataEntity.getResource();
                    StickerItem sticker = new StickerItem();
                    sticker.path = resourcePath;
                    viewModel.stickers.add(sticker);
                    // Tells bound views that the editor view model changed after the sticker is
                    // added; dirty marks the edit as unsaved.
                    viewModel.notifyPropertyChanged(319);
                    viewModel.dirty = true;
                    ((EmojiViewModel)((MeituEmojiListFragment)this.target).viewModel).selectedEmoji.setValue(null);
                    ((MeituEmojiListFragment)this.target).e0().onBackPressed();
                }
                break;
            case 11:
                // Builds one list fragment per category, in list order, each tagged with that
                // category's id. An empty list gives a pager with no pages.
                List<EmojiCategoryEntity> categories = (List<EmojiCategoryEntity>) object;

                MeituEmojiFragment emojiFragment = (MeituEmojiFragment)this.target;
                ArrayList fragments = new ArrayList<>(categories.size());
                for(int i = 0; i < categories.size(); i++){
                    int categoryId = categories.get(i).getId();
                    MeituEmojiListFragment listFragment = new MeituEmojiListFragment(0);
                    listFragment.categoryId = categoryId;
                    fragments.add(listFragment);
                }

                ((AbstractTabBinding)emojiFragment.binding).pager.setAdapter(new EmojiPagerAdapter(emojiFragment.getChildFragmentManager(), emojiFragment.getLifecycle(), fragments));
                // Posts the follow-up work to the current looper so it runs after the adapter
                // change above has been handled.
                new Handler().post(new EndIconLayout(5, emojiFragment, fragments));

                // TabLayoutMediator needs the pager's adapter set before attach, which is why the
                // adapter is assigned first. PetListMapper receives the same category list so that
                // the tab positions line up with the pages.
                new TabLayoutMediator(((AbstractTabBinding)emojiFragment.binding).tabLayout, ((AbstractTabBinding)emojiFragment.binding).pager, new PetListMapper(0, categories)).attach();
                break;
            case 12:
                if((Boolean)object){
                    ((AIPhotoActivity)this.target).openPhotoPicker();
                    ((AiStyleViewModel)((AIPhotoActivity)this.target).viewModel).busy.setValue(Boolean.FALSE);
                }
                break;
            case 13:
                if((Boolean)object){
                    // Builds the share page address from three values: the view model's share url,
                    // the selected style id (0 when no style is selected) and the cache file's
                    // path. With no cache file, string concatenation writes the four letters null.
                    // The address ends with a fixed f=4 parameter.
                    String url = "https://www.petapp.example/app/photo/ai/share?url=" + ((AiStyleViewModel)((AIPhotoResultFragment)this.target).viewModel).shareUrl + "&style=" + (((AiStyleViewModel)((AIPhotoResultFragment)this.target).viewModel).selected != null ? ((AiStyleViewModel)((AIPhotoResultFragment)this.target).viewModel).selected.getStyleId() : 0) + "&cache=" + (((AiStyleViewModel)((AIPhotoResultFragment)this.target).viewModel).cacheFile != null ? ((AiStyleViewModel)((AIPhotoResultFragment)this.target).viewModel).cacheFile.getPath() : null) + "&f=4";
                    WebNavigator.open((((AIPhotoResultFragment)this.target).binding).s, url);
                    ((AIPhotoResultFragment)this.target).e0().finish();
                }
                break;
            case 14:
                if((Boolean)object){
                    ((AIPhotoShareActivity)this.target).finish();
                    // A view model flag of 7 selects the finish path; any other flag opens the
                    // posts screen from the binding's root view.
                    if(((AiPhotoShareViewModel)(((AIPhotoShareActivity)this.target)).viewModel).flag == 7){
                        ((AIPhotoShareActivity)this.target).finish();
                    }else {
                        PostsMainActivity.open(((SearchListBinding)(((AIPhotoShareActivity)this.target)).binding).s);
                    }
                }
                break;
            case 15:
                if((Boolean)object){
                    ((HomeBinding)((PetHomeActivity)this.target).binding).pager.setCurrentItem((((PetMomentsViewModel)((PetHomeActivity)this.target).viewModel).pet != null) ? (((PetMomentsViewModel)((PetHomeActivity)this.target).viewModel).indexOfPet(((PetMomentsViewModel)((PetHomeActivity)this.target).viewModel).pet.getPetId())) : 0, true);
                }
                break;
            case 16:
                // The note editor's title resource. Unboxing to int throws if the value is null.
                int titleRes = (int) object;
                ((ActionBarHelper)this.target).setTitle(titleRes);
                break;
            case 17:
                if((Boolean)object){
                    ((NotesListActivity)this.target).finish();
                }
                break;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                // Types 18 to 22 share a null-safe Boolean check. The inner switch then picks the
                // page view model class for that type: 19 to 22 each have their own case, and 18
                // reaches the default case with PageTwo. In every case, the action button is
                // clicked programmatically only when something is selected.
                if(object != null && (((Boolean)object))) {
                    switch (this.type) {
                        case 21:
                            if (((PageFive) ((PopupDialog)this.target).viewModel).getSelected() != null) {
                                ((ContentListBinding)((PopupDialog)this.target).binding).actionButton.performClick();
                            }
                            break;
                        case 22:
                            if (((PageSix) ((PopupDialog)this.target).viewModel).getSelected() != null) {
                                ((ContentListBinding)((PopupDialog)this.target).binding).actionButton.performClick();
                            }
                            break;
                        case 20:
                            if (((PageFour) ((PopupDialog)this.target).viewModel).getSelected() != null) {
                                ((ContentListBinding)((PopupDialog)this.target).binding).actionButton.performClick();
                            }
                            break;
                        case 19:
                            if (((PageThree) ((PopupDialog) this.target).viewModel).getSelected() != null) {
                                ((ContentListBinding)((PopupDialog)this.target).binding).actionButton.performClick();
                            }
                            break;
                        default:
                            if (((PageTwo) ((PopupDialog)this.target).viewModel).getSelected() != null) {
                                ((ContentListBinding)((PopupDialog)this.target).binding).actionButton.performClick();
                            }
                            break;
                    }
                }
                break;
            case 23:
                if((Boolean)object){
                    ((ListBaseBinding)((NotificationsActivity)this.target).binding).list.scrollToPosition(0);
                }
                break;
            case 24:
                if((Boolean)object){
                    ((ListItemBinding6)((OrderRecordsActivity)this.target).binding).itemList.scrollToPosition(0);
                }
                break;
            case 25:
                // Picked diet items are ignored when null or when the activity is finishing or
                // destroyed, so no popup is shown on a window that is going away.
                ActionItem actionItem = (ActionItem) object;
                if(actionItem == null || ((PetDietActivity)this.target).isFinishing() || ((PetDietActivity)this.target).isDestroyed()){
                    break;
                }

                // Item values 1 to 4 each open a different picker; any other value does nothing.
                switch (actionItem.value){
                    case "1":
                        // Each popup is created once and cached on the activity. The options page
                        // is also created once, on the view model, with the view model's owner.
                        // Later picks reuse both and only refresh the product list or the
                        // selection.
                        if(((PetDietActivity)this.target).dietPopup == null) {
                            if(((DietViewModel)((PetDietActivity)this.target).viewModel).mealOptions == null){
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).mealOptions = new BrandPickerPage();
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).mealOptions.setOwner(((DietViewModel)((PetDietActivity)this.target).viewModel).getOwner());
                            }
                            BrandPopup popup = new BrandPopup((PetDietActivity)this.target, ((DietViewModel)((PetDietActivity)this.target).viewModel).mealOptions);
                            ((PetDietActivity)this.target).dietPopup = popup;
                            ((BrandPickerPage)((PetDietActivity)this.target).dietPopup.viewModel).dictType = 1;
                            ((BrandPickerPage)((PetDietActivity)this.target).dietPopup.viewModel).filterId = 1;
                            ((BrandPickerPage)((PetDietActivity)this.target).dietPopup.viewModel).brandId = ((DietViewModel)((PetDietActivity)this.target).viewModel).getSpeciesCode();
                        }
                        ((BrandPickerPage)((PetDietActivity)this.target).dietPopup.viewModel).productList = ((DietRepositoryHolder)((DietViewModel)((PetDietActivity)this.target).viewModel).entity).diet.getStaple();
                        ((PetDietActivity)this.target).dietPopup.showAtLocation((((AbstractItemBinding)((PetDietActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                        ((PetDietActivity)this.target).dietPopup.reload();
                        break;
                    case "2":
                        if(((PetDietActivity)this.target).foodPopup == null) {
                            if(((DietViewModel)((PetDietActivity)this.target).viewModel).treatOptions == null){
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).treatOptions = new BrandPickerPage();
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).treatOptions.setOwner(((DietViewModel)((PetDietActivity)this.target).viewModel).getOwner());
                            }
                            BrandPopup popup = new BrandPopup((PetDietActivity)this.target, ((DietViewModel)((PetDietActivity)this.target).viewModel).treatOptions);
                            ((PetDietActivity)this.target).foodPopup = popup;
                            ((BrandPickerPage)((PetDietActivity)this.target).foodPopup.viewModel).dictType = 1;
                            ((BrandPickerPage)((PetDietActivity)this.target).foodPopup.viewModel).filterId = 2;
                            ((BrandPickerPage)((PetDietActivity)this.target).foodPopup.viewModel).brandId = ((DietViewModel)((PetDietActivity)this.target).viewModel).getSpeciesCode();
                        }
                        ((BrandPickerPage)((PetDietActivity)this.target).foodPopup.viewModel).productList = ((DietRepositoryHolder)((DietViewModel)((PetDietActivity)this.target).viewModel).entity).diet.getSnack();
                        ((PetDietActivity)this.target).foodPopup.showAtLocation((((AbstractItemBinding)((PetDietActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                        ((PetDietActivity)this.target).foodPopup.reload();
                        break;
                    case "3":
                        if(((PetDietActivity)this.target).treatPopup == null) {
                            if(((DietViewModel)((PetDietActivity)this.target).viewModel).allergyOptions == null){
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).allergyOptions = new FoodDictPage();
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).allergyOptions.setOwner(((DietViewModel)((PetDietActivity)this.target).viewModel).getOwner());
                            }
                            // The dict popups in the next two branches are multi-select. Their
                            // current choices are seeded from the diet entity each time before the
                            // popup is shown and refreshed.
                            DictPopup popup = new DictPopup((PetDietActivity)this.target, 2132018415, ((DietViewModel)((PetDietActivity)this.target).viewModel).allergyOptions);
                            ((PetDietActivity)this.target).treatPopup = popup;
                            ((SelectionAdapter)((PetDietActivity)this.target).treatPopup.viewModel).multiSelect = true;
                        }
                        ((BaseDictPage)((PetDietActivity)this.target).treatPopup.viewModel).setSelectedItems(((DietRepositoryHolder)((DietViewModel)((PetDietActivity)this.target).viewModel).entity).diet.getFavorite());
                        ((PetDietActivity)this.target).treatPopup.showAtLocation((((AbstractItemBinding)((PetDietActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                        ((SelectionAdapter)((PetDietActivity)this.target).treatPopup.viewModel).refresh();
                        break;
                    case "4":
                        if(((PetDietActivity)this.target).supplementPopup == null) {
                            if(((DietViewModel)((PetDietActivity)this.target).viewModel).supplementOptions == null){
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).supplementOptions = new FoodDictPage();
                                ((DietViewModel)((PetDietActivity)this.target).viewModel).supplementOptions.setOwner(((DietViewModel)((PetDietActivity)this.target).viewModel).getOwner());
                            }
                            DictPopup popup = new DictPopup((PetDietActivity)this.target, 2132018399, ((DietViewModel)((PetDietActivity)this.target).viewModel).supplementOptions);
                            ((PetDietActivity)this.target).supplementPopup = popup;
                            ((SelectionAdapter)((PetDietActivity)this.target).supplementPopup.viewModel).multiSelect = true;
                        }
                        ((BaseDictPage)((PetDietActivity)this.target).supplementPopup.viewModel).setSelectedItems(((DietRepositoryHolder)((DietViewModel)((PetDietActivity)this.target).viewModel).entity).diet.getDisgusting());
                        ((PetDietActivity)this.target).supplementPopup.showAtLocation((((AbstractItemBinding)((PetDietActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                        ((SelectionAdapter)((PetDietActivity)this.target).supplementPopup.viewModel).refresh();
                        break;
                    default:
                        break;
                }
                break;
            case 26:
                ActionItem item = (ActionItem) object;
                // Same guard as the diet branch: a null item or a dying activity is ignored, and
                // only value 1 opens the grooming brand picker.
                if(item == null || ((PetGroomingActivity)this.target).isFinishing() || ((PetGroomingActivity)this.target).isDestroyed()){
                    break;
                }
                if(item.value.equals("1")){
                    if(((PetGroomingActivity)this.target).groomingPopup == null) {
                        BrandPopup popup = new BrandPopup((PetGroomingActivity)this.target, null);
                        ((PetGroomingActivity)this.target).groomingPopup = popup;
                        ((BrandPickerPage)((PetGroomingActivity)this.target).groomingPopup.viewModel).dictType = 2;
                        // The breed type maps cat to 2, dog to 1 and anything else, including
                        // null, to 99. The mapping is null-safe because the constant is on the
                        // left of equals. It is computed only when the popup is first created.
                        String type = ((GroomingRepositoryHolder)((GroomingPresenter)((PetGroomingActivity)this.target).viewModel).entity).pet.breedType;
                        int groupItem = "cat".equals(type) ? 2 : ("dog".equals(type) ? 1 : 99);
                        ((BrandPickerPage)((PetGroomingActivity)this.target).groomingPopup.viewModel).brandId = groupItem;
                    }
                    ((BrandPickerPage)((PetGroomingActivity)this.target).groomingPopup.viewModel).productList = ((GroomingRepositoryHolder)((GroomingPresenter)((PetGroomingActivity)this.target).viewModel).entity).grooming.getBrand();
                    ((PetGroomingActivity)this.target).groomingPopup.showAtLocation((((AbstractItemBinding)((PetGroomingActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                    ((PetGroomingActivity)this.target).groomingPopup.reload();
                }
                break;
            case 27:
                ActionItem dictItem = (ActionItem) object;
                // Value 11 opens the conditions picker and value 12 the allergies picker, each
                // created once with its own heading text and multi-select on. Both are seeded from
                // the health entity every time they are shown.
                if(dictItem == null || ((PetHealthActivity)this.target).isFinishing() || ((PetHealthActivity)this.target).isDestroyed()){
                    break;
                }
                if(dictItem.value.equals("11")){
                    if(((PetHealthActivity)this.target).healthPopup == null) {
                        DictPopup popup = new DictPopup((PetHealthActivity)this.target, null, 2);
                        ((EditFormBinding3)popup.binding).errorText.setText(2132018429);
                        ((PetHealthActivity)this.target).healthPopup = popup;
                        ((SelectionAdapter)((PetHealthActivity)this.target).healthPopup.viewModel).multiSelect = true;
                    }
                    ((BaseDictPage)((PetHealthActivity)this.target).healthPopup.viewModel).setSelectedItems(((HealthEntity)((HealthPresenter)((PetHealthActivity)this.target).viewModel).entity).getConditions());
                    ((PetHealthActivity)this.target).healthPopup.showAtLocation((((AbstractItemBinding)((PetHealthActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                    ((SelectionAdapter)((PetHealthActivity)this.target).healthPopup.viewModel).refresh();
                }else if(dictItem.value.equals("12")){
                    if(((PetHealthActivity)this.target).otherHealthPopup == null){
                        DictPopup popup = new DictPopup((PetHealthActivity)this.target, null, 0);
                        ((EditFormBinding3)popup.binding).errorText.setText(2132018354);
                        ((PetHealthActivity)this.target).otherHealthPopup = popup;
                        ((SelectionAdapter)((PetHealthActivity)this.target).otherHealthPopup.viewModel).multiSelect = true;
                    }
                    ((BaseDictPage)((PetHealthActivity)this.target).otherHealthPopup.viewModel).setSelectedItems(((HealthEntity)((HealthPresenter)((PetHealthActivity)this.target).viewModel).entity).getAllergies());
                    ((PetHealthActivity)this.target).otherHealthPopup.showAtLocation((((AbstractItemBinding)((PetHealthActivity)this.target).binding).s), Gravity.TOP | Gravity.START, 0, 0);
                    ((SelectionAdapter)((PetHealthActivity)this.target).otherHealthPopup.viewModel).refresh();
                }
                break;
            case 28:
                if((Boolean)object){
                    // The guide flag is written both to the persistent cache and to its in-memory
                    // store, so reads through either one see it before the guide screen closes.
                    AppCache cache = AppCache.getInstance();
                    cache.putString("guide", "true");
                    ((ConcurrentHashMap<String, Object>)cache.memory.store).put("guide", "true");
                    ((GuidePageActivity)this.target).finish();
                }
                break;
            default:
                // Reached for any type not handled above, including negative values. The submit
                // button is enabled only while the popup's selection is non-empty, judged on a new
                // list copied from selectedItems.
                if(object != null && (Boolean)object){
                    List arrayList = new ArrayList<>(((BaseDictPage)((DictPopup)this.target).viewModel).selectedItems);
                    ((EditFormBinding3)((DictPopup)this.target).binding).submitButton.setEnabled(!arrayList.isEmpty());
                }
                break;
        }
    }
}
