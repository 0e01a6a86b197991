/*
 * Abstract binding base holding a layout's container, head view, three icons and three labels,
 * together with the bound PostFollowDetailViewModel presenter. The constructor just stores the
 * views passed in and forwards the root and binding component to BindingUtil2. Finding views and
 * applying data are not done here.
 */
package app.ui.binding;

import android.view.View;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.detail.PostFollowDetailViewModel;

public abstract class ProfileHeadBinding extends BindingUtil2 {

    public final android.widget.FrameLayout container;
    public final com.shine.client.libbusinesscore.widget.HeadView headView;
    public final androidx.appcompat.widget.AppCompatImageView iconA;
    public final androidx.appcompat.widget.AppCompatImageView iconB;
    public final androidx.appcompat.widget.AppCompatImageView iconC;
    public final androidx.appcompat.widget.AppCompatTextView labelA;
    public final androidx.appcompat.widget.AppCompatTextView labelB;
    public final androidx.appcompat.widget.AppCompatTextView labelC;
    /**
     * This is the only non-final field. It is null until assigned, so binding code that reads it
     * can meet null.
     */
    public PostFollowDetailViewModel mPresenter;

    public ProfileHeadBinding(DataBindingComponent bindingComponent, View root
            , android.widget.FrameLayout container, com.shine.client.libbusinesscore.widget.HeadView headView, androidx.appcompat.widget.AppCompatImageView iconA, androidx.appcompat.widget.AppCompatImageView iconB, androidx.appcompat.widget.AppCompatImageView iconC, androidx.appcompat.widget.AppCompatTextView labelA, androidx.appcompat.widget.AppCompatTextView labelB, androidx.appcompat.widget.AppCompatTextView labelC
    ) {
        super(1, root, bindingComponent);
        this.container = container;
        this.headView = headView;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }

}
