/*
 * Abstract data-binding holder for a business card detail screen. It keeps final references to the
 * save button, card container, card image, card list, toolbar and four text views, plus the
 * BusinessCardDetailViewModel in mCardData. It has no update logic of its own, so concrete
 * subclasses supply the rebinding methods its base class requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.businessCard.CardStyleImageView;

import businesscard.BusinessCardDetailViewModel;

public abstract class CardDetailBinding extends e0.n_2 {

    /**
     * Current card view model; the constructor does not set it, so it stays null until assigned.
     */
    public BusinessCardDetailViewModel mCardData;
    public final MaterialButton btnSaveCard;
    public final ConstraintLayout cardContainer;
    public final CardStyleImageView cardImage;
    public final RecyclerView cardList;
    public final Toolbar toolbar;
    public final AppCompatTextView dogIdName;
    public final AppCompatTextView dogLevelType;
    public final AppCompatTextView dogOwnerName;
    public final AppCompatTextView dogOwnerPublishTime;

    /**
     * Arguments are stored purely by position. The four AppCompatTextView parameters go in order
     * to dogIdName, dogLevelType, dogOwnerName and dogOwnerPublishTime, so swapping two of them
     * still compiles but puts text in the wrong view.
     */
    public CardDetailBinding(e0.d_2 bindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, CardStyleImageView cardStyleImageView, RecyclerView recyclerView, Toolbar toolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(2, view, bindingComponent);
        this.btnSaveCard = materialButton;
        this.cardContainer = constraintLayout;
        this.cardImage = cardStyleImageView;
        this.cardList = recyclerView;
        this.toolbar = toolbar2;
        this.dogIdName = appCompatTextView;
        this.dogLevelType = appCompatTextView2;
        this.dogOwnerName = appCompatTextView3;
        this.dogOwnerPublishTime = appCompatTextView4;
    }
}
