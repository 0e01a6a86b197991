package editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.garlador.client.R;

import java.io.File;

import app.databinding.BindingUtil2;
import app.emoji.picker.SavedParamsViewModel;
import app.paging.ui.BaseActivity;

/**
 * Result screen of the photo editor (activity_meitu_share): shows the saved image whose path comes
 * in the "params" extra and offers three buttons: share to the pet's moments, share to another
 * app, and done (back to the caller).
 */
public abstract class EmojiPickerActivity extends BaseActivity<BindingUtil2, SavedParamsViewModel>
        implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_meitu_share;
    }

    @Override
    public Class getViewModelClass() {
        return SavedParamsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.id_7f0a00b6).setOnClickListener(this);
        findViewById(R.id.id_7f0a00b9).setOnClickListener(this);
        findViewById(R.id.id_7f0a00bd).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_7f0a00b6) {
            onSharePetMoments(view);
        } else if (id == R.id.id_7f0a00b9) {
            onShareOther(view);
        } else {
            finish();
        }
    }

    /** Shares the edited image to the pet's moments; the subclass decides how. */
    public abstract void onSharePetMoments(View view);

    /** Offers the edited image to any app that takes an image. */
    public void onShareOther(View view) {
        String path = viewModel.params;
        if (path == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }
}
