/*
 * Click listener holding an AiPhotoShareViewModel. shareModel must be set before any click, or
 * onClick throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import app.sydavan.AiPhotoShareViewModel;

/***
 * 监听用户的分享操作，将点击事件传递给 AiPhotoShareViewModel 的 onShare 方法。
 *
 **/
public final class ShareClickListener6 implements android.view.View.OnClickListener {
    public AiPhotoShareViewModel shareModel;

    @Override
    public void onClick(View arg0) {
        {
            shareModel.onShare(arg0);
        }
    }
}
