/*
 * Abstract binding that keeps the views of a screen with a TarotShuffleView, an avatar image, a
 * toolbar, a title and seven numbered text views. A subclass binds a TarotViewModel into them.
 * Every view reference is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.tarot.TarotViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public abstract class BaseTarotBinding extends BindingUtil2 {
   /**
    * The only mutable field, and null until a caller assigns it.
    */
   public TarotViewModel mViewModel;
   public final ShapeableImageView mAvatarImage;
   public final TarotShuffleView mShuffleView;
   public final AppCompatTextView mText1;
   public final AppCompatTextView mText2;
   public final AppCompatTextView mText3;
   public final AppCompatTextView mText4;
   public final AppCompatTextView mText5;
   public final AppCompatTextView mText6;
   public final AppCompatTextView mText7;
   public final AppCompatTextView mTitleText;
   public final Toolbar mToolbar;

   /**
    * The arguments do not follow field order: title, avatar, shuffle view and toolbar come before
    * text1 through text7.
    */
   public BaseTarotBinding(BindingComponent component, View root, AppCompatTextView titleText,
         ShapeableImageView avatarImage, TarotShuffleView shuffleView, Toolbar toolbar, AppCompatTextView text1,
         AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView text5,
         AppCompatTextView text6, AppCompatTextView text7) {
      // Passes 1 as the local field count to BindingUtil2.
      super(1, root, component);
      this.mTitleText = titleText;
      this.mAvatarImage = avatarImage;
      this.mShuffleView = shuffleView;
      this.mToolbar = toolbar;
      this.mText1 = text1;
      this.mText2 = text2;
      this.mText3 = text3;
      this.mText4 = text4;
      this.mText5 = text5;
      this.mText6 = text6;
      this.mText7 = text7;
   }
}
