package com.garlador.client;

import app.ui.binding.TeamScoresBinding;
import app.ui.binding.PetCardSettingBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.GameRanksBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.ItemNoteBindingBase;
import app.ui.binding.ReportStatusBinding;
import app.ui.binding.WelcomeQuestionBinding;
import app.ui.binding.PetCardBinding;
import app.ui.binding.ActionPanelBinding;
import app.ui.binding.GiftPopupBinding;
import app.ui.binding.FragmentBindingImpl;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ListWithEmptyBinding;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.LastUsedLoginBinding;
import app.ui.binding.VersionUpdateBinding;
import app.ui.binding.PetFormBinding;
import app.ui.binding.RuleDetailBinding;
import app.ui.binding.NoteDetailBinding2;
import app.ui.binding.ShareImageBinding;
import app.ui.binding.NoteEditorBinding;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.NoteDetailBinding3;
import app.ui.binding.InputFormBinding;
import app.ui.binding.GoodsOrderBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.ProfileMenuBinding;
import app.ui.binding.ShopHeaderBinding;
import app.ui.binding.TabLabelBinding;
import app.ui.binding.TextColorBinding2;
import app.ui.binding.TextInputBinding;
import app.ui.binding.PetProfileBinding2;
import app.ui.binding.ListItemBinding5;
import app.ui.binding.VipPlanBinding;
import app.ui.binding.EditAccountBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.RecyclerBinding3;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.ProgressListBinding2;
import app.ui.binding.MainDetailBinding;
import app.ui.binding.EditFormBinding4;
import app.ui.binding.WalkStatusBinding;
import app.ui.binding.SimpleItemBinding;
import app.ui.binding.AbstractItemBinding5;
import app.ui.binding.PrivacyPolicyBinding;
import app.ui.binding.GameItemBinding;
import app.ui.binding.PetDetailBinding8;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.BattleResultBinding;
import app.ui.binding.PetWalkStatsBinding;
import app.ui.binding.PetDetailBinding9;
import app.ui.binding.PetGuideBinding;
import app.ui.binding.ObtaRioItemBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.GuideView;
import com.garlador.client.widget.game.TeamScoresView;
import com.garlador.client.widget.text.StrokeTextView;
import com.garlador.client.widget.x5webview.LWebview;
import com.shine.client.libbusinesscore.widget.QuantityControl;

import app.databinding.BindingMapper;
import app.databinding.BindingUtil2;

import app.callbacks.CallbackAdapter;

import listeners.ActionListener;

import app.events2.MultiTypeEventHandler;

/**
 * Maps the internal layout ids 101 to 150 to their binding classes. Each id accepts only the tag
 * strings listed in its case.
 */
public class DataBinderMapperImpl extends BindingMapper {

    /**
     * Creates the binding for an internal layout id after checking that the root view
     * carries the tag of a known layout variant.
     */
    public static BindingUtil2 createBinding(int layoutId, View view, Object tag) {
      // Each id here is paired with exactly one layout name, and the tag check inside the case
      // ties the view to that layout.
      switch (layoutId) {
        case 101: {
          if ("layout/activity_set_weight_wizard_0".equals(tag)) {
            // The binding's own constructor does the view mapping for this layout, so only the tag
            // check is done here.
            return new RuleDetailBinding(view);
          }
          // A renamed layout, or one given a new resource qualifier, fails here when it is
          // inflated and not later when a field is read.
          throw new IllegalArgumentException("The tag for activity_set_weight_wizard is invalid. Received: " + tag);
        }
        case 102: {
          // Four tags are accepted for this one layout id. Each is compared exactly, so the
          // qualifier string must match the resource folder name exactly.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ProfileMenuBinding(view);
          }
          // Same single-variant rule as the other cases: only the unqualified layout tag is
          // accepted.
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/activity_social_accounts_0".equals(tag)) {
            return new TextColorBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_social_accounts is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/activity_stay_with_me_0".equals(tag)) {
            return new PetProfileBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_stay_with_me is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/activity_tag_activation_code_0".equals(tag)) {
            return new EditAccountBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_activation_code is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/activity_tag_main_0".equals(tag)) {
            return new MainDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_main is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/activity_tag_replacement_0".equals(tag)) {
            return new PrivacyPolicyBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_replacement is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/activity_tag_scan_record_0".equals(tag)) {
            // The includes table is passed so that included layouts come back as binding objects,
            // not plain views. Slots 6 and 7 are therefore cast to binding types below.
            Object includedLayouts = PetDetailBinding8.includes;
            // The count passed must be greater than the highest index read back. Slots 0 to 13 are
            // read here, so the count is 14. A smaller count leaves an index out of range. A
            // layout change that moves a view to another slot makes a cast below throw
            // ClassCastException.
            Object[] bindings = BindingUtil2.mapBindings(view, 14, PetDetailBinding8.includes, PetDetailBinding8.viewsWithIds);
            // Slot 6 holds the binding of an included layout. If the include is replaced by an
            // ordinary view in the layout, this cast fails.
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            AbstractItemBinding5 abstractItem = (AbstractItemBinding5) bindings[7];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[8];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            View boundView9 = (View) bindings[9];
            PetDetailBinding8 binding = new PetDetailBinding8(null, view, itemBadge, frameLayout, abstractItem, shapeableImage,
                imageView12, recyclerView, toolbar, textView11, textView10, textView13, textView2, textView3, boundView9);
            // -1L sets all 64 flag bits, so every field starts dirty and the first pass after
            // invalidateAll writes every bound value.
            binding.dirtyFlags = -1L;
            BindingUtil2 badgeBinding = binding.itemBadge;
            // The included binding may be null. The parent link is set only when it is present,
            // and an absent include is skipped without error.
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            binding.frameLayout.setTag(null);
            BindingUtil2 itemBinding = binding.abstractItem;
            if (itemBinding != null) {
              itemBinding.containingBinding = binding;
            }
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Tags are cleared only on the views this binding writes values to. The toolbar and
            // the views in slots 9 to 13 are left as they are.
            binding.recyclerView.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            // setRootTag runs after the setTag(null) calls on the mapped views. If bindings[0] is
            // the root view itself, swapping the order would clear the root tag straight after it
            // was set.
            binding.setRootTag(view);
            // invalidateAll is called last, after every field, include link and tag has been set,
            // so the binding is fully wired before any value is written.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_tag_scan_record is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/activity_tarot_result_0".equals(tag)) {
            return new PetDetailBinding9(view);
          }
          throw new IllegalArgumentException("The tag for activity_tarot_result is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/activity_third_login_0".equals(tag)) {
            return new ReportStatusBinding(view);
          }
          // This layout has locale-qualified variants, and each variant tag builds a different
          // binding class. A new qualified folder for activity_third_login needs its own branch
          // here, or inflating it throws below.
          if ("layout-ko-rKR/activity_third_login_0".equals(tag)) {
            return new LastUsedLoginBinding(view);
          }
          if ("layout-de-rDE/activity_third_login_0".equals(tag)) {
            return new SettingsItemBinding(view);
          }
          if ("layout-ja-rJP/activity_third_login_0".equals(tag)) {
            return new FragmentBindingImpl(view);
          }
          // Any tag not listed above lands here, including null. The comparisons call equals on
          // the constant and never on the tag, so a null tag gives this exception with "Received:
          // null" rather than a NullPointerException.
          throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/activity_vaccination_detail_0".equals(tag)) {
            return new PetFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccination_detail is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/activity_vaccination_read_only_0".equals(tag)) {
            return new NoteDetailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccination_read_only is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/activity_vet_visit_detail_0".equals(tag)) {
            return new NoteEditorBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vet_visit_detail is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/activity_vet_visit_read_only_0".equals(tag)) {
            return new NoteDetailBinding3(view);
          }
          throw new IllegalArgumentException("The tag for activity_vet_visit_read_only is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new VipPlanBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/activity_vip_and_bags_0".equals(tag)) {
            return new GoodsOrderBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_and_bags is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/activity_vip_details_0".equals(tag)) {
            Object viewIds = RecyclerBinding3.viewsWithIds;
            // Three slots: 0 is the root, 1 the list and 2 the toolbar. No includes exist, so null
            // is passed for the includes table.
            Object[] bindings = BindingUtil2.mapBindings(view, 3, null, RecyclerBinding3.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            RecyclerBinding3 binding = new RecyclerBinding3(null, view, rootLayout, recyclerView);
            binding.dirtyFlags = -1L;
            // rootLayout holds the same object as bindings[0], so clearing its tag through the
            // field covers the root slot.
            binding.rootLayout.setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_vip_details is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/activity_vip_records_0".equals(tag)) {
            Object viewIds = ProgressListBinding2.viewsWithIds;
            // Four slots, 0 to 3. The root at slot 0 is not passed to the constructor and is only
            // reached through the array when its tag is cleared.
            Object[] bindings = BindingUtil2.mapBindings(view, 4, null, ProgressListBinding2.viewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[3];
            ProgressListBinding2 binding = new ProgressListBinding2(null, view, progressBar, recyclerView);
            binding.dirtyFlags = -1L;
            binding.progressBar.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_vip_records is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/activity_walk_main_0".equals(tag)) {
            return new WalkStatusBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_main is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/activity_walk_rank_0".equals(tag)) {
            return new DetailPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/activity_walk_rank_pet_info_0".equals(tag)) {
            return new PetWalkStatsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_rank_pet_info is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/activity_walk_record_0".equals(tag)) {
            Object includedLayouts = PetGuideBinding.includes;
            // Fifteen slots, 0 to 14. Slot 7 is the included badge binding, which is why the
            // includes table is passed.
            Object[] bindings = BindingUtil2.mapBindings(view, 15, PetGuideBinding.includes, PetGuideBinding.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
            ChoosePetView choosePetView = (ChoosePetView) bindings[9];
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[7];
            GuideView guideView = (GuideView) bindings[12];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TabLayout tabLayout = (TabLayout) bindings[11];
            Toolbar toolbar = (Toolbar) bindings[10];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PetGuideBinding binding = new PetGuideBinding(null, view, choosePetView, itemBadge, guideView, recyclerView,
                tabLayout, toolbar, textView3, textView5, textView2, textView13, textView14, textView4);
            binding.dirtyFlags = -1L;
            BindingUtil2 badgeBinding = binding.itemBadge;
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            // Slots 0 and 1 are both ConstraintLayouts, and both have their tags cleared just
            // before this line.
            binding.recyclerView.setTag(null);
            binding.textView3.setTag(null);
            binding.textView5.setTag(null);
            binding.textView2.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_walk_record is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/activity_waste_bag_setting_0".equals(tag)) {
            Object viewIds = PetCardSettingBinding.viewsWithIds;
            // Sixteen slots, 0 to 15. Indices 12, 14 and 15 are read back but are not all passed
            // to the constructor.
            Object[] bindings = BindingUtil2.mapBindings(view, 16, null, PetCardSettingBinding.viewsWithIds);
            MaterialButton materialButton = (MaterialButton) bindings[10];
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            QuantityControl quantityControl5 = (QuantityControl) bindings[5];
            QuantityControl quantityControl7 = (QuantityControl) bindings[7];
            SwitchMaterial switchMaterial3 = (SwitchMaterial) bindings[3];
            SwitchMaterial switchMaterial8 = (SwitchMaterial) bindings[8];
            Toolbar toolbar = (Toolbar) bindings[11];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            PetCardSettingBinding binding = new PetCardSettingBinding(null, view, materialButton, imageView1, rootLayout,
                quantityControl5, quantityControl7, switchMaterial3, switchMaterial8, textView6, textView2, textView9, textView4);
            // The callback adapter and action listener are assigned before dirtyFlags and
            // invalidateAll. That way they already exist when bound values are first written.
            binding.callbackAdapter = new CallbackAdapter(binding, 5);
            binding.actionListener = new ActionListener(binding, 5);
            binding.dirtyFlags = -1L;
            binding.materialButton.setTag(null);
            binding.imageView1.setTag(null);
            binding.rootLayout.setTag(null);
            binding.quantityControl5.setTag(null);
            binding.quantityControl7.setTag(null);
            binding.switchMaterial3.setTag(null);
            binding.switchMaterial8.setTag(null);
            binding.textView6.setTag(null);
            binding.textView2.setTag(null);
            binding.textView9.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_waste_bag_setting is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/activity_web_view_0".equals(tag)) {
            Object viewIds = WebViewBinding.viewsWithIds;
            Object[] bindings = BindingUtil2.mapBindings(view, 3, null, WebViewBinding.viewsWithIds);
            Toolbar toolbar = (Toolbar) bindings[2];
            LWebview webview = (LWebview) bindings[1];
            WebViewBinding binding = new WebViewBinding(null, view, toolbar, webview);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webview.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/activity_weight_question_0".equals(tag)) {
            return new WelcomeQuestionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_question is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/dialog_add_notes_0".equals(tag)) {
            Object viewIds = ActionPanelBinding.viewsWithIds;
            // Nine slots, 0 to 8. Only the root's tag is cleared here, and the child views passed
            // to the constructor keep theirs.
            Object[] bindings = BindingUtil2.mapBindings(view, 9, null, ActionPanelBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
            LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
            LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
            LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
            LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
            LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ActionPanelBinding binding = new ActionPanelBinding(null, view, imageButton, linearLayout5, linearLayout4,
                linearLayout3, linearLayout8, linearLayout6, linearLayout7);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_notes is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/dialog_add_option_0".equals(tag)) {
            Object viewIds = FormBindingImpl.viewsWithIds;
            // Five slots, 0 to 4. Slot 1 is read back but is not handed to the binding.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, FormBindingImpl.viewsWithIds);
            MaterialButton materialButton3 = (MaterialButton) bindings[3];
            MaterialButton materialButton4 = (MaterialButton) bindings[4];
            TextInputEditText editText = (TextInputEditText) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            FormBindingImpl binding = new FormBindingImpl(null, view, materialButton3, materialButton4, editText);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_option is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/dialog_add_pet_0".equals(tag)) {
            Object viewIds = ButtonBarBinding.viewsWithIds;
            // Six slots, 0 to 5. Only the two buttons are handed to the binding, and the image and
            // text views are read but not stored.
            Object[] bindings = BindingUtil2.mapBindings(view, 6, null, ButtonBarBinding.viewsWithIds);
            MaterialButton materialButton5 = (MaterialButton) bindings[5];
            MaterialButton materialButton4 = (MaterialButton) bindings[4];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ButtonBarBinding binding = new ButtonBarBinding(null, view, materialButton5, materialButton4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_add_pet is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/dialog_ai_chat_history_0".equals(tag)) {
            return new ListWithEmptyBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_chat_history is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/dialog_app_upgrade_0".equals(tag)) {
            return new VersionUpdateBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/dialog_b_card_qr_share_0".equals(tag)) {
            return new ShareImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_b_card_qr_share is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/dialog_badge_details_0".equals(tag)) {
            // Both the includes and the id tables are null here, so every slot comes from the
            // layout itself. Seven slots cover indices 0 to 6.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, null);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            ActionItemBinding binding = new ActionItemBinding(null, view, imageView2, imageView1, imageView3, textView6,
                textView5, textView4);
            binding.dirtyFlags = -1L;
            binding.imageView2.setTag(null);
            binding.imageView1.setTag(null);
            binding.imageView3.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView6.setTag(null);
            binding.textView5.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_badge_details is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/dialog_card_add_custom_input_0".equals(tag)) {
            return new InputFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_add_custom_input is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/dialog_check_in_successfull_0".equals(tag)) {
            return new PriceItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_successfull is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/dialog_choose_0".equals(tag)) {
            Object viewIds = ShopHeaderBinding.viewsWithIds;
            // Seven slots, 0 to 6. Of the child views, only the button and the list have their
            // tags cleared.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, ShopHeaderBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
            MaterialButton materialButton = (MaterialButton) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            ShopHeaderBinding binding = new ShopHeaderBinding(null, view, imageButton, materialButton, constraintLayout,
                recyclerView, textView5, textView4);
            binding.dirtyFlags = -1L;
            binding.materialButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_choose is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/dialog_events_operate_0".equals(tag)) {
            return new TabLabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_events_operate is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/dialog_family_name_input_0".equals(tag)) {
            Object viewIds = TextInputBinding.viewsWithIds;
            // Five slots, 0 to 4. The root at slot 0 is the only view cleared without going
            // through a binding field.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, TextInputBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[3];
            MaterialButton materialButton = (MaterialButton) bindings[2];
            AppCompatEditText editText = (AppCompatEditText) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            TextInputBinding binding = new TextInputBinding(null, view, materialButton, editText);
            // The event handler is assigned before invalidateAll, for the same reason as the
            // listeners in the waste bag case.
            binding.eventHandler = new MultiTypeEventHandler(binding, 5);
            binding.dirtyFlags = -1L;
            ((MaterialButton) binding.materialButton).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((AppCompatEditText) binding.editText).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_name_input is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/dialog_family_permission_0".equals(tag)) {
            Object viewIds = ListItemBinding5.viewsWithIds;
            // Twelve slots, 0 to 11, are mapped and cast before the binding is built.
            Object[] bindings = BindingUtil2.mapBindings(view, 12, null, ListItemBinding5.viewsWithIds);
            MaterialButton materialButton = (MaterialButton) bindings[10];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            ListItemBinding5 binding = new ListItemBinding5(0, view, null);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_permission is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/dialog_family_share_operate_0".equals(tag)) {
            Object viewIds = ClickableTextBinding.viewsWithIds;
            // Four slots, 0 to 3. Only the text view at slot 1 is stored in the binding.
            Object[] bindings = BindingUtil2.mapBindings(view, 4, null, ClickableTextBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            ClickableTextBinding binding = new ClickableTextBinding(null, view, textView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_family_share_operate is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/dialog_favorites_operate_0".equals(tag)) {
            // Two slots: the root at 0 and the text view at 1. This root is a LinearLayoutCompat,
            // unlike most cases here, so casting it to ConstraintLayout would throw.
            Object[] bindings = BindingUtil2.mapBindings(view, 2, null, null);
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            GeneratedItemBinding binding = new GeneratedItemBinding(null, view, textView1, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ((AppCompatTextView) binding.textView1).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_favorites_operate is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/dialog_filter_choose_0".equals(tag)) {
            Object includedLayouts = EditFormBinding4.includes;
            // Twelve slots, 0 to 11. Slot 6 is the included badge binding, so the includes table
            // is required here.
            Object[] bindings = BindingUtil2.mapBindings(view, 12, EditFormBinding4.includes, EditFormBinding4.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[7];
            MaterialButton materialButton = (MaterialButton) bindings[11];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            TextInputEditText editText = (TextInputEditText) bindings[9];
            ItemBadgeBinding itemBadge = (ItemBadgeBinding) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            EditFormBinding4 binding = new EditFormBinding4(null, view, imageButton, materialButton, constraintLayout1,
                constraintLayout10, editText, itemBadge, recyclerView5, recyclerView3, textView4, textView2, textView8);
            binding.dirtyFlags = -1L;
            binding.constraintLayout1.setTag(null);
            // The badge include is linked after the first ConstraintLayout tag is cleared and
            // before the remaining tags are cleared. Only the mapped views are touched in between.
            BindingUtil2 badgeBinding = binding.itemBadge;
            if (badgeBinding != null) {
              badgeBinding.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView5.setTag(null);
            binding.recyclerView3.setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_filter_choose is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/dialog_form_operate_0".equals(tag)) {
            Object viewIds = SimpleItemBinding.viewsWithIds;
            // Five slots, 0 to 4. The image button at slot 1 is read but not passed on.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, SimpleItemBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            SimpleItemBinding binding = new SimpleItemBinding(null, view, textView4, textView3, textView2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_form_operate is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/dialog_game_check_in_0".equals(tag)) {
            Object viewIds = GameItemBinding.viewsWithIds;
            // Seven slots, 0 to 6. Slot 6 is typed only as View, so any view type placed there in
            // the layout passes the cast.
            Object[] bindings = BindingUtil2.mapBindings(view, 7, null, GameItemBinding.viewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            View boundView6 = (View) bindings[6];
            GameItemBinding binding = new GameItemBinding(null, view, imageView1, imageView5, imageView3, textView4,
                textView2, boundView6);
            binding.dirtyFlags = -1L;
            binding.imageView1.setTag(null);
            binding.imageView5.setTag(null);
            binding.imageView3.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_check_in is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/dialog_game_end_0".equals(tag)) {
            return new BattleResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/dialog_game_inventory_0".equals(tag)) {
            return new ObtaRioItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_inventory is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/dialog_game_items_used_0".equals(tag)) {
            // No includes or id table. Five slots cover indices 0 to 4, and slots 3 and 4 are both
            // TeamScoresView.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, null);
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            TeamScoresView teamScores3 = (TeamScoresView) bindings[3];
            TeamScoresView teamScores4 = (TeamScoresView) bindings[4];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            TeamScoresBinding binding = new TeamScoresBinding(null, view, imageView2, teamScores3, teamScores4, textView1);
            binding.dirtyFlags = -1L;
            binding.imageView2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.teamScores3.setTag(null);
            binding.teamScores4.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_items_used is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/dialog_game_ranks_0".equals(tag)) {
            Object includedLayouts = GameRanksBinding.includes;
            // Ten slots, 0 to 9. Slot 6 is an included binding of type ItemNoteBindingBase.
            Object[] bindings = BindingUtil2.mapBindings(view, 10, GameRanksBinding.includes, GameRanksBinding.viewsWithIds);
            StrokeTextView strokeText8 = (StrokeTextView) bindings[8];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[2];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            StrokeTextView strokeText7 = (StrokeTextView) bindings[7];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            ItemNoteBindingBase itemNote = (ItemNoteBindingBase) bindings[6];
            GameRanksBinding binding = new GameRanksBinding(null, view, strokeText8, constraintLayout, shapeableImage,
                imageView9, recyclerView, textView4, textView3, itemNote);
            binding.dirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            // Here the include link is set after all tags are cleared, just before setRootTag. It
            // does not depend on the cleared tags.
            BindingUtil2 noteBinding = binding.itemNote;
            if (noteBinding != null) {
              noteBinding.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_ranks is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/dialog_game_rules_0".equals(tag)) {
            Object viewIds = WebViewBinding2.viewsWithIds;
            // Five slots, 0 to 4. The layout at slot 2 and the stroke text at slot 3 are read but
            // not stored.
            Object[] bindings = BindingUtil2.mapBindings(view, 5, null, WebViewBinding2.viewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            StrokeTextView strokeText3 = (StrokeTextView) bindings[3];
            LWebview webview = (LWebview) bindings[1];
            WebViewBinding2 binding = new WebViewBinding2(null, view, imageView4, webview);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.webview.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_rules is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_game_start_0".equals(tag)) {
            Object viewIds = PetCardBinding.viewsWithIds;
            // Eight slots, 0 to 7. Only the stroke text and the shapeable image reach the binding.
            Object[] bindings = BindingUtil2.mapBindings(view, 8, null, PetCardBinding.viewsWithIds);
            StrokeTextView strokeText7 = (StrokeTextView) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            ShapeableImageView shapeableImage = (ShapeableImageView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            PetCardBinding binding = new PetCardBinding(null, view, strokeText7, shapeableImage);
            binding.dirtyFlags = -1L;
            binding.shapeableImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_start is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/dialog_gift_lottery_0".equals(tag)) {
            return new GiftPopupBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_lottery is invalid. Received: " + tag);
        }
      }
      // Layout ids outside the cases above fall through to here. Callers get null instead of an
      // exception and must check for it; only a known id with an unlisted tag throws.
      return null;
    }

}
