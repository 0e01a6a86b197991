/*
 * Handles the result of a moment upload. apply turns a ResponseData into a Boolean: on code 200 it
 * copies each uploaded image into the Moments folder, works out its capture time, stores a
 * LocalMomentEntity with the returned community id and starts UploadService. accept with type 1
 * takes that Boolean, clears the uploading flag and either shares the pet or shows a failure.
 * Other types take a Throwable and show the error.
 */
package app.camera2;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.camera.MediaFileUtils;
import app.moment.CallbackDispatcher;
import app.util3.AndroidUtils;
import app.view.FileProvider2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import androidx.room.util.DBUtil;

import app.db.query.MultiRoleHolder;
import app.db.query.QueryAction;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.moments.PetHomeActivity;

import com.blankj.utilcode.util.FileUtils;

import util.ArrayIterators;

import io.reactivex.functions.Consumer;
import rxfunctions.Consumer2;

import app.session.SessionManager;

import java.io.File;
import java.io.IOException;

public final class MomentUploadTask implements Consumer, Consumer2 {
    public final int type;
    public final ImageUpdateViewModel viewModel;
    public final View view;

    public MomentUploadTask(ImageUpdateViewModel viewModel, View view, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 1:
                Boolean value = (Boolean) o;
                // uploading is cleared whether the result is true or false.
                viewModel.uploading.setValue(false);
                if (value) {
                    // 上传成功
                    PetHomeActivity.share(view, viewModel.pet);
                    viewModel.uploadSuccess.setValue(true);
                } else {
                    // 上传失败
                    ArrayIterators.show(view, R.string.error_failed, 1);
                }
                break;
            default:
            case 0:
                // Every type other than 1 treats the value as a Throwable.
                Throwable throwable = (Throwable) o;
                Boolean valueT = false;
                viewModel.uploading.setValue(valueT);
                SessionManager.showError(throwable, view.getContext(), 1);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        boolean value = false;
        ResponseData data = (ResponseData) o;

        // Any other code returns false without touching files or the database.
        if (data.getCode() == 200) {
            // 上传成功
            JsonObject object = (JsonObject) data.getData();
            JsonArray communityIds = object.get("communityIds").getAsJsonArray();

            // Image i is paired with community id i, so the ids must follow the images' order and
            // must not outnumber the images.
            int count = communityIds.size();
            value = true;
            for (int i = 0; i < count; i++) {
                // 第i个图片上传成功
                // 把中间文件缓存到Moments目录下
                Context context = view.getContext();
                String source = MediaFileUtils.getPath(context, (Uri) viewModel.images.get(i));
                File from = new File(source);
                // The destination is AndroidUtils.text plus "/Moments/" plus the source file name,
                // so two images with the same name map to the same path.
                String to = AndroidUtils.text + "/Moments/" + from.getName();
                String file = FileProvider2.copyFile(context, source, to);
                // A null copy result sets false, but the loop goes on with later images and the
                // result stays false.
                if (file != null) {
                    // When copyFile returns the source path itself, FileUtils.copy is tried
                    // instead, and if that fails the loop ends with false.
                    if (file.equalsIgnoreCase(source) && !FileUtils.copy(from, new File(to))) {
                        value = false;
                        break;
                    }
                    // -1 means no time was found; the lookup tries the original EXIF time, then
                    // the plain EXIF time, then the source file's last-modified time.
                    long lastModifiedTimeStamp = -1;
                    //提取EXIF信息
                    ExifInterface exif;
                    try {
                        exif = new ExifInterface(source);
                        // From Android 12 (API 31) ExifInterface's own date getters are used;
                        // older versions parse the date, subsecond and offset tags through
                        // MediaFileUtils.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            lastModifiedTimeStamp = exif.getDateTimeOriginal();
                        } else {
                            lastModifiedTimeStamp = MediaFileUtils.parseDateTime(exif.getAttribute(
                                            ExifInterface.TAG_DATETIME_ORIGINAL),
                                    exif.getAttribute(ExifInterface.TAG_SUBSEC_TIME_ORIGINAL),
                                    exif.getAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL));
                        }
                        if (-1 == lastModifiedTimeStamp) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                lastModifiedTimeStamp = exif.getDateTime();
                            } else {
                                lastModifiedTimeStamp = MediaFileUtils.parseDateTime(exif.getAttribute(
                                                ExifInterface.TAG_DATETIME),
                                        exif.getAttribute(ExifInterface.TAG_SUBSEC_TIME),
                                        exif.getAttribute(ExifInterface.TAG_OFFSET_TIME));
                            }
                        }
                        if (-1 == lastModifiedTimeStamp) {
                            lastModifiedTimeStamp = new File(source).lastModified();
                        }
                    } catch (IOException e) {
                        // A read failure leaves apply as a RuntimeException instead of returning
                        // false.
                        throw new RuntimeException(e);
                    }

                    // 发布的图片, 在MomentEntity里存储本地的图片
                    String urlValue = to;
                    long momentId = communityIds.get(i).getAsLong();

                    LocalMomentEntity entity = new LocalMomentEntity();
                    entity.setImage(urlValue);
                    entity.setCommunityId(momentId);
                    entity.setTimeImage(lastModifiedTimeStamp);
                    entity.setTimeUpload(System.currentTimeMillis());
                    // Requires viewModel.pet to be set.
                    entity.setPetId(viewModel.pet.getPetId());

                    CallbackDispatcher.getInstance().getClass();
                    MultiRoleHolder momentDao = AppDatabase.getInstance().multiRoleHolder();
                    // The insert runs as a blocking call before the upload service is started.
                    DBUtil.performBlocking((AppDatabase_Impl) momentDao.payload, false, true, new QueryAction(25, momentDao, entity));

                    // 图片保存成功，准备上传服务器
                    UploadService.start(view.getContext());
                } else {
                    // 图片保存不成功
                    value = false;
                }
            }
        }
        return value;
    }
}
