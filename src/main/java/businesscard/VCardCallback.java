/*
 * Serves the card detail screen in two roles: as an observable source, h() writes the card as a
 * vCard 3.0 file in the cache directory and emits it, or emits an error if writing fails. As a
 * consumer, accept() handles the save upload, mode 1 taking the share URL and any other mode a
 * Throwable; the success branch caches the card under the key the editor reads and refreshes
 * widgets, and both branches re-enable the view.
 */
package businesscard;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.paging.ui.AppConfig;
import app.pets2.ProfileCard;
import app.pets2.TypedContent;
import app.pets2.UserRepository;
import app.session.SessionManager;

import com.bumptech.glide.Glide;
import com.garlador.client.data.AppCache;
import com.garlador.client.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class VCardCallback implements La.m_2, Pa.b_2 {
    public final int mode;
    public final BusinessCardDetailViewModel viewModel;
    public final View view;

    public VCardCallback(BusinessCardDetailViewModel viewModel, View view, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 1 -> {
                String shareUrl = (String) value;
                BusinessCardDetailViewModel vm = viewModel;
                vm.publishing = false;
                vm.card.shareUrl = shareUrl;
                Long ownerId = UserRepository.getInstance().getOnlineUser().getMemberId();
                AppCache.getInstance().putObject(vm.card, "b_card" + ownerId);
                MainActivity.instance.updateWidgets();
                MutableLiveData<Boolean> state = viewModel.saving;
                // True then false gives observers a one-off signal while leaving saving false.
                state.setValue(true);
                state.setValue(false);
                view.setEnabled(true);
            }
            default -> {
                Throwable error = (Throwable) value;
                viewModel.saving.setValue(false);
                view.setEnabled(true);
                SessionManager.showError(error, view.getContext(), 0);
            }
        }
    }

    @Override
    public void h(Wa.a_2 sink) {
        BusinessCardDetailViewModel self = viewModel;
        Context context = view.getContext();
        ProfileCard card = self.card;
        StringBuilder sb = new StringBuilder();
        sb.append("BEGIN:VCARD\n");
        sb.append("VERSION:3.0\n");
        sb.append("FN:").append(card.name).append("\n");
        String prefix = card.namePrefix != null ? card.namePrefix : "";
        String suffix = card.nameSuffix != null ? card.nameSuffix : "";
        // N lists family, given and additional names first; those stay empty here, and only the
        // prefix and suffix are filled, null becoming an empty string.
        sb.append("N:;;;").append(prefix).append(";").append(suffix).append("\n");

        String photoUrl = card.bigPhotoUrl;
        if (photoUrl != null) {
            String fullUrl = AppConfig.baseUrl + card.bigPhotoUrl + "_320x320";
            try {
                // submit(...).get() blocks until Glide delivers the bitmap, Integer.MIN_VALUE
                // being its original-size marker; if loading throws, the catch below skips the
                // photo and the rest of the card is still written.
                Bitmap bitmap = Glide.with(context).asBitmap().load(fullUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                byte[] imageBytes = null;
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    imageBytes = baos.toByteArray();
                }
                sb.append("PHOTO;TYPE=JPEG;ENCODING=B:");
                // Flag 2 is Base64.NO_WRAP, giving one unbroken string that the loop below folds
                // itself.
                String encoded = Base64.encodeToString(imageBytes, 2);
                int chunkSize = 48;
                // The 27-character PHOTO prefix plus 48 characters makes a 75-character first
                // line; each continuation is a space plus 74 characters, also 75, e.g. a
                // 200-character string splits 48, 74, 74, 4.
                sb.append(encoded, 0, Math.min(encoded.length(), chunkSize));
                sb.append("\n");
                int start = chunkSize;
                while (start < encoded.length()) {
                    sb.append(" ");
                    sb.append(encoded, start, Math.min(encoded.length(), start + 74));
                    sb.append("\n");
                    start += 74;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (card.jobCompany != null && !card.jobCompany.isEmpty()) {
            sb.append("ORG:" + card.jobCompany + "\n");
        }
        if (card.jobTitle != null && !card.jobTitle.isEmpty()) {
            sb.append("TITLE:" + card.jobTitle + "\n");
        }

        // Only phone (type 0) and email (type 1) fields are exported; other types are skipped.
        for (TypedContent field : card.fieldList) {
            if (field.type == 0) {
                sb.append("TEL;TYPE=CELL:" + field.content + "\n");
            } else if (field.type == 1) {
                sb.append("EMAIL:" + field.content + "\n");
            }
        }

        sb.append("END:VCARD");
        // The same tmp.vcf name is reused, so each export overwrites the previous file.
        File outputFile = new File(context.getCacheDir(), "tmp.vcf");
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (IOException ignored) {
            // A null file routes the failure to the sink's error call below instead of emitting a
            // file.
            outputFile = null;
        }
        if (outputFile != null) {
            sink.c(outputFile);
        } else {
            sink.b(new Throwable("Create vcard failed"));
        }
    }
}
