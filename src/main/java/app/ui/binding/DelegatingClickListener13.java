/*
 * Passes each tap straight to the QuestionItem's own onClick; listener must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.aichat.QuestionItem;

public final class DelegatingClickListener13 implements View.OnClickListener {
    public QuestionItem listener;

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
