/*
 * Links or unlinks an external account through one-tap sign-in. onBindOrUnBindGoogle either asks
 * for confirmation before disconnecting or starts a sign-in request whose outcome goes to
 * OneTapSignInCallback. Results delivered under request code 1000 are turned into a credential,
 * and its id token is passed to the view model together with the title text view.
 */
package com.garlador.client.ui.setting;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import base.BaseBindingActivity;

import com.google.android.gms.internal.ads.Pb_2;
import com.garlador.client.R;

import app.ui.binding.SimpleTextBinding2;

import app.badge2.TaskDispatcher;

import errors.ApiError;

import app.view.DialogHelper;

import app.settings.OneTapSignInCallback;
import app.settings.SocialAccountViewModel;

import signin.OneTapClient;

import signinrequest.Credential;
import signinrequest.IdTokenOptions;
import signinrequest.SignInRequest;
import signinrequest.SignInRequestBuilder;

import app.session.SessionManager;

import tasks.CallbackExecutors;
import tasks.PendingTask;

import app.util3.AndroidUtils;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;

import checks.Preconditions;

public class SocialAccountsActivity extends BaseBindingActivity<SocialAccountViewModel, SimpleTextBinding2> {
    public static final int defaultValue = 0;

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petapp.example/app/bind_account");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_social_accounts;
    }

    @Override
    public final Class getViewModelClass() {
        return SocialAccountViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestId, int resultCode, Intent data) {
        super.onActivityResult(requestId, resultCode, data);

        // Only request 1000 with RESULT_OK is handled; any other result does nothing.
        if (1000 == requestId) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Credential credential = DialogHelper.createDialogHelper(this).getCredential(data);
                    viewModel.linkThirdPartyAccount(binding.titleText, credential.idToken);
                } catch (ApiError e) {
                    // Status 7 shows a network-error toast, 16 is dropped silently, and any other
                    // code shows a toast with the error message.
                    switch (e.status.code) {
                        case 7:
                            Toast.makeText(this, "One-tap encountered a network error.", Toast.LENGTH_SHORT).show();
                            break;
                        case 16:
                            break;
                        default:
                            Toast.makeText(this, "Couldn't get credential from result." + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    public void onBindOrUnBindGoogle(View view) {
        // The view is disabled first to stop repeated taps; the handlers on both paths receive it.
        view.setEnabled(false);

        // When the label resource equals unbinding_text the account counts as linked, so a
        // disconnect confirmation is shown instead of a sign-in.
        if (SocialAccountViewModel.getLinkedLabelForType1().intValue() == R.string.unbinding_text) {
            AlertDialog dialog = DialogBuilder.createConfirmDialog(view.getContext(), "", String.format(AndroidUtils.getString(R.string.auth_disconnect), "Google"), new TaskDispatcher(5, this, view));
            SessionManager.styleButton(R.color.primary_cyan, dialog.getButton(-1), dialog, -1, R.string.button_text);
            dialog.getButton(-2).setText(R.string.cancel_text);
            return;
        }

        OneTapClient signInClient = DialogHelper.createDialogHelper(this);
        // The request carries id-token options built from the server client id, which is checked
        // to be non-empty first.
        SignInRequestBuilder requestBuilder = SignInRequest.builder();
        Pb_2 optionsBuilder = IdTokenOptions.builder();
        optionsBuilder.a = true;
        Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", "Given String is empty or null");
        optionsBuilder.c = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        optionsBuilder.p = false;
        requestBuilder.idTokenOptions = new IdTokenOptions(optionsBuilder.a, "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", null, false,
                null, null, false);

        // Success is handled on the main executor; failure goes to a second OneTapSignInCallback
        // on the same activity and view.
        PendingTask task = signInClient.beginSignIn(requestBuilder.build());
        task.onSuccess(CallbackExecutors.main, new OneTapSignInCallback(this, view));
        task.onFailure(new OneTapSignInCallback(this, view));
    }

}
