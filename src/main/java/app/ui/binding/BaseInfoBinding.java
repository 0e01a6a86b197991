/*
 * Abstract data-binding base for a reminder detail layout: the constructor passes the root view
 * and component up to BindingUtil2 and keeps each resolved view in a final field, namely the root
 * ConstraintLayout, the header row and six text views, while the ReminderDetailViewModel stays a
 * plain field for later assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.reminder.ReminderDetailViewModel;

public abstract class BaseInfoBinding extends BindingUtil2 {
    /**
     * Unlike the view fields this one is mutable and the constructor never sets it, so it reads
     * null until a caller assigns it.
     */
    public ReminderDetailViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueOneText;
    public final AppCompatTextView valueTwoText;
    public final AppCompatTextView valueThreeText;
    public final AppCompatTextView valueFourText;
    
    public BaseInfoBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout rootLayout, final LinearLayoutCompat headerLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView valueOneText, final AppCompatTextView valueTwoText, final AppCompatTextView valueThreeText, final AppCompatTextView valueFourText) {
        // The constructor receives views that are already resolved and performs no lookups of its
        // own.
        super(2, view, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueThreeText = valueThreeText;
        this.valueFourText = valueFourText;
    }
}
