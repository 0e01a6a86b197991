/*
 * Abstract binding base for a screen that shows a guide view above a recycler list, with a
 * toolbar, a title and a subtitle. The constructor passes the component and root view up to
 * BindingUtil2 and keeps the five already-resolved views in final fields, so those references
 * never change after construction. The FamilyListViewModel in model is a plain public field with
 * no setter or change tracking here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.FamilyListViewModel;

import com.garlador.client.widget.GuideView;

public abstract class GuideListBindingBase extends BindingUtil2 {

    public FamilyListViewModel model;

    public final GuideView guideView;
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public GuideListBindingBase(final DataBindingComponent dataBindingComponent, final View view, final GuideView guideView, final RecyclerView recyclerView, final Toolbar toolbar, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(1, view, dataBindingComponent);
        this.guideView = guideView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
