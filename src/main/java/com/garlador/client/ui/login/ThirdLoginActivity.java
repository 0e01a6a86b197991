/*
 * Third-party login screen on LoginViewModel2 that starts a one-tap identity sign-in and hands the
 * resulting id token to loginWithThirdParty. onCreate adjusts the toolbar and container margins
 * and rounds the body and header frames. When launched with code "233", it also clears the stored
 * token and shows a forced-logout toast. onGoogleLogin builds a SignInRequest and gives the
 * resulting pending task to OneTapSignInListener. onActivityResult returns 200 for request 8888
 * and reads the credential for request 1000.
 */
package com.garlador.client.ui.login;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.PageToolbarBinding;

import app.garlador.callback.TaggedCallback;

import device.DeviceUtil;

import app.account.OneTapSignInListener;
import app.account.LoginViewModel2;

import app.view.DialogHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.task.MainExecutors;
import app.task.PendingTask;

import com.google.android.gms.internal.ads.Pb_2;

import app.contract.ResultContract;

import app.signin.IdentityCredential;
import app.signin.SignInRequest;
import app.signin.SignInRequestBuilder;
import app.signin.TokenRequestOptions;

import app.api.ApiFailure;

import app.check.ArgumentChecks;

import app.identity.IdentityClient;

import app.paging.ui.BaseActivity;

import app.feed.ActionObserver;

import app.share.RoundCornerOutline;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.PreferenceReader;

public class ThirdLoginActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so it runs in
     * the constructor; the returned launcher is not stored here.
     */
    public ThirdLoginActivity() {
        ResultContract contracts = new ResultContract(3);
        registerForActivityResult(contracts, new TaggedCallback(this, 21));
    }

    @Override
    public final Class<LoginViewModel2> getViewModelClass() {
        return LoginViewModel2.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.third_login_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setupWindowInsets();
        setupToolbar();

        CoordinatorLayout.LayoutParams layoutParams =
            (CoordinatorLayout.LayoutParams) ((PageToolbarBinding) binding).toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        // Both frames share one outline instance, and setClipToOutline makes their content clip to
        // its shape.
        RoundCornerOutline outline =
            new RoundCornerOutline(3);

        ((PageToolbarBinding) binding).bodyFrame.setClipToOutline(true);
        ((PageToolbarBinding) binding).bodyFrame.setOutlineProvider(outline);

        ((PageToolbarBinding) binding).headerFrame.setClipToOutline(true);
        ((PageToolbarBinding) binding).headerFrame.setOutlineProvider(outline);

        String exit = getIntent().getStringExtra("code");

        // Only the exact string "233" triggers the forced logout; null or any other value skips
        // it.
        if (exit != null && exit.equals("233")) {
            AppCache appCache = AppCache.getInstance();
            // The in-memory value is emptied at once, and the DataStore edit is subscribed without
            // handlers, so its completion or failure is not observed here.
            appCache.memory.value = "";
            Preferences.Key<String> key = PreferencesKeys.stringKey("token");
            PreferenceReader update = new PreferenceReader(key, 3);
            appCache.dataStore.edit(update).subscribe();
            Toast.makeText(this, R.string.forced_logout, Toast.LENGTH_LONG).show();
        }

        ((LoginViewModel2) viewModel).loadingState.observe(this, new ActionObserver(this, 7));

        int targetSdkVersion = Build.VERSION.SDK_INT;
        // Before Q the container keeps its original bottom margin.
        if (targetSdkVersion < Build.VERSION_CODES.Q) return;

        CoordinatorLayout.LayoutParams layoutParamsCLP =
            (CoordinatorLayout.LayoutParams) ((PageToolbarBinding) binding).container.getLayoutParams();
        layoutParamsCLP.bottomMargin = layoutParamsCLP.bottomMargin +
            DeviceUtil.getNavigationBarHeight();
    }

    public void onFacebookLogin(View view) {

    }

    public void onGoogleLogin(View view) {
        // The button stays disabled in this method, and both sign-in listeners receive it.
        view.setEnabled(false);
        ((LoginViewModel2) viewModel).enabledState.setValue(true);

        IdentityClient signInClient = DialogHelper.createDialogHelper(this);
        SignInRequestBuilder beginSignInRequest = SignInRequest.builder();

        Pb_2 googleIdTokenRequestOptions = TokenRequestOptions.builder();
        googleIdTokenRequestOptions.a = true;
        // The request gets a TokenRequestOptions built directly through its constructor, which
        // reuses one flag from the builder and the same client id string.
        ArgumentChecks.requireNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");

        googleIdTokenRequestOptions.c = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        googleIdTokenRequestOptions.p = false;
        beginSignInRequest.tokenOptions = new TokenRequestOptions(googleIdTokenRequestOptions.a,
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", null, false, null, null, false);

        PendingTask task = signInClient.beginSignIn(beginSignInRequest.build());


        // The success listener runs on MainExecutors.main, while the failure listener is added
        // without an executor; each is a new OneTapSignInListener holding this activity and the
        // button.
        task.addOnSuccessListener(MainExecutors.main, new OneTapSignInListener(this, view));

        task.addOnFailureListener(new OneTapSignInListener(this, view));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request 8888 with result 200 passes 200 back to the caller and closes the screen through
        // onBackPressed.
        if (8888 == requestCode && resultCode == 200) {

            setResult(200);
            onBackPressed();
        } else if (1000 == requestCode &&
            resultCode == RESULT_OK) {
            // Request 1000 needs RESULT_OK (-1), unlike the custom 200 above, and the credential
            // is read from the returned Intent.
            try {
                IdentityClient signInClient = DialogHelper.createDialogHelper(this);
                IdentityCredential credential = signInClient.getCredential(intent);

                LoginViewModel2 viewModel = (LoginViewModel2) this.viewModel;

                // bodyFrame is passed to the view model together with the id token.
                viewModel.loginWithThirdParty(((PageToolbarBinding) binding).bodyFrame, credential.idToken);
            } catch (ApiFailure e) {
                // Code 7 shows a network-error toast, and every code other than 16 and 7 adds the
                // exception's localized message to its toast.
                switch (e.status.code) {
                    case 16: // canceled, no message
                        break;
                    case 7:
                        Toast.makeText(this, "One-tap encountered a network error.", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(this, "Couldn't get credential from result." + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
