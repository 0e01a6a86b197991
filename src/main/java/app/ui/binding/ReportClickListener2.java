/*
 * Copies the held AnswerItem's answer text to the clipboard, then shows a short toast from a
 * string resource; dataHolder must be set before a click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.aichat.AnswerItem;
import app.util3.AndroidUtils;

public final class ReportClickListener2 implements View.OnClickListener {

    public AnswerItem dataHolder;

    @Override
    public void onClick(View view) {
        AndroidUtils.copyToClipboard(dataHolder.answer);

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(view.getContext(), 2132018200, 0).show();
    }
}
