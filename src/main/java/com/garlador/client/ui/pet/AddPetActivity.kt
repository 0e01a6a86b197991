/*
 * Edits a new pet in a four-step pager moved only by the title and positive buttons, with the
 * submit button enabled only when a name and a breed are set. A second view model is obtained from
 * this activity's store after the pet record is stored in the static PetFactory.pet. A state
 * observer is registered on it in onCreate and removed in onDestroy. A breed search popup and an
 * image picker with request code 17 feed the breed and the avatar back into that view model. A
 * banner is added only when the app state is ready and at least 60 seconds have passed since
 * lastAdTime.
 */
package com.garlador.client.ui.pet

import A0.PetFactory
import app.ui.binding.ProgressPanelBinding
import app.dispatch.LiveDataObserverSlot
import app.ui.helpers.PageChangeDispatcher
import app.core.ImageSourceReader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import app.notes.NotePagerAdapter
import app.util3.DensityUtil
import app.util3.WebNavigator
import app.view.ImagePickerHelper
import app.breed.ActivityTimestampTask
import app.breed.BreedListViewModel
import app.breed.BreedSearchPresenter
import app.breed.PetEditViewModel
import app.breed.PetEditViewModel2
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.garlador.client.R
import picker.PickerConfig
import app.dispatch4.AppState
import app.paging.ui.DataBindingActivity

/**
 * Activity to add a new pet.
 */
class AddPetActivity : DataBindingActivity<ProgressPanelBinding, PetEditViewModel2>() {

    companion object {
        const val NO_REQUEST_CODE = 0
        @JvmField
        var lastAdTime = 0L

        @JvmStatic
        fun openForResult(v: View) {
            WebNavigator.openForResult(
                "https://www.petapp.example/app/pet/add",
                null,
                null,
                v,
                125,
                0,
                0
            )
        }


        @JvmStatic
        fun open(v: View) {
            WebNavigator.open(v, "https://www.petapp.example/app/pet/add")
        }
    }

    lateinit var petViewModel: PetEditViewModel

    @JvmField
    var adView: AdView? = null

    @JvmField
    var breedPopup: BreedSearchPresenter? = null

    // bottom button status
    @JvmField
    var submitEnabled = false

    override fun getLayoutId(): Int {
        return R.layout.activity_pet_edit
    }

    override fun getViewModelClass(): Class<PetEditViewModel2> {
        return PetEditViewModel2::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tags tie these two buttons to onClick, which reads them as the step direction.
        binding.titleText.setTag(1)
        binding.positiveButton.setTag(2)

        val detail = viewModel.getPet()
        val factory = PetFactory(1)
        // The static field is set before the view model is requested.
        PetFactory.pet = detail
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val tempProvider = ImageSourceReader(store, factory, extras)
        val modelClass = PetEditViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows the same form as the default key of androidx ViewModelProvider, built
        // from the class's qualified name.
        petViewModel = tempProvider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
        ) as PetEditViewModel
        // This observer is paired with removeObserver in onDestroy.
        petViewModel.addObserver(stateObserver)

        if (savedInstanceState != null) {
            // Only after recreation is the button state restored from the restored view model; on
            // a fresh start it stays at its initial state.
            updateSubmitState()
        }

        val pager = binding.pager
        pager.setAdapter(
            NotePagerAdapter(
                supportFragmentManager,
                lifecycle,
                1
            )
        )
        pager.setOffscreenPageLimit(4)
        // With swiping off, page changes happen only through onClick.
        pager.setUserInputEnabled(false)
        // Register page callback
        pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 3))

        val app = AppState.getInstance()
        val now = System.currentTimeMillis()
        if (!app.ready || now - lastAdTime < 60000) {
            return
        }

        adView = AdView(this).apply {
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // Width is the screen width converted from pixels to dp; height is fixed at 50.
            adSize = AdSize(DensityUtil.pxToDp(DensityUtil.metrics.widthPixels.toFloat()).toInt(), 50)
            adListener = ActivityTimestampTask(0)
        }
        adView?.loadAd(AdRequest.Builder().build())

        if (adView != null) {
            binding.contentLayout.addView(adView)
        }
    }

    override fun onPause() {
        super.onPause()
        // adView is null when no banner was created, so these lifecycle calls do nothing then.
        adView?.pause()
    }

    fun onClose(@Suppress("UNUSED_PARAMETER") v: View?) {
        val popup = breedPopup
        if (popup != null && breedPopup!!.isShowing) {
            breedPopup!!.dismiss()
        }
    }

    fun onOK(@Suppress("UNUSED_PARAMETER") v: View?) {
        val popup = breedPopup
        if (popup != null && breedPopup!!.isShowing) {
            // The selection is passed on only while the popup is showing, and the popup is closed
            // afterwards.
            petViewModel.onBreedSelected((breedPopup!!.viewModel as BreedListViewModel).selectedBreed)
            breedPopup!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * The popup is dismissed and the observer removed before super.onDestroy, while the activity
     * still exists.
     */
    override fun onDestroy() {
        val popup = breedPopup
        if (popup != null && popup.isShowing) {
            breedPopup?.dismiss()
        }
        petViewModel.removeObserver(stateObserver)
        adView?.destroy()
        adView = null
        super.onDestroy()
    }

    /**
     * Enabled needs a non-empty name and a non-empty breed name; for name "Rex" with breed name ""
     * the button stays disabled.
     */
    fun updateSubmitState() {
        val enabled = petViewModel.getPetName() != null && !petViewModel.getPetName()!!.isEmpty() &&
                !petViewModel.breedName.isNullOrEmpty()
        submitEnabled = enabled
        binding.positiveButton.setEnabled(enabled)
    }

    fun onClick(v: View) {
        val pager = binding.pager
        val direction = v.tag as Int
        // 1: previous page, 2: next page
        when (direction) {
            // Index 0 is the lower bound and index 3 the upper bound; a next tap at page 3 or a
            // previous tap at page 0 does nothing.
            1 -> if (pager.currentItem > 0)
                pager.setCurrentItem(pager.currentItem - 1, true)

            2 -> if (pager.currentItem < 3)
                pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }

    fun onActivityClose(@Suppress("UNUSED_PARAMETER") v: View?) {
        finish()
    }

    /**
     * Only shown when not already showing and the activity is neither finishing nor destroyed. The
     * search uses the current pet type and preselects the pet's breed id before showing, then
     * refreshes the list.
     */
    fun showBreedOption(v: View?) {
        if (breedPopup == null) {
            breedPopup = BreedSearchPresenter(this)
        }

        if (!breedPopup!!.isShowing && !isDestroyed && !isFinishing) {
            breedPopup!!.search(petViewModel.petType)
            // Update selection
            (breedPopup!!.viewModel as BreedListViewModel)
                .setSelectedBreedId(viewModel.getPet().getBreedId())

            breedPopup!!.showAtLocation(v, Gravity.TOP or Gravity.START, 0, 0)

            (breedPopup!!.viewModel as BreedListViewModel).refresh()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onAddImage(v: View?) {
        // The picker is set for one square (aspect ratio 1) cropped and compressed image, with the
        // camera offered; request code 17 is matched in onActivityResult.
        val bridge = ImagePickerHelper.create()
        val config = bridge.target as PickerConfig
        config.crop = true
        config.single = true
        config.aspectRatio = 1f
        config.showCamera = true
        config.compress = true

        bridge.launchImageSelector(this, 17)
    }

    // Get the selected image from photos and return to here
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17) {
            // A null intent or an empty or missing path list means nothing was picked; only the
            // first path is uploaded.
            if (data == null) return
            val imagePaths = data.getStringArrayListExtra("select_result")
            if (imagePaths != null && !imagePaths.isEmpty()) {
                // Upload start
                petViewModel.uploadAvatar(binding.root, imagePaths[0])
            }
        }
    }

    /**
     * This is a property initializer, so it runs during construction, before onCreate registers
     * the observer.
     */
    @JvmField
    val stateObserver = LiveDataObserverSlot(this, 7)


}
