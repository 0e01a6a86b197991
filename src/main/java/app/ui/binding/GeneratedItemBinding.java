/*
 * Binds one of several list-item layouts, chosen by layoutId, to that layout's single bound item.
 * The constructors cache the layout's views. s stores the item, l records which of its fields
 * changed, and b writes the changed values and click listeners into the views. dirtyFlags is the
 * state these steps share: it is written under the object's monitor, and b reads and clears it in
 * one block before doing any view work. Three Object slots, firstView, secondView and
 * listenerCache, each hold a view, the bound item or a cached listener, and which slot holds what
 * differs per layout. Bit 0x1 always marks the item, higher bits mark specific item fields, and
 * the one bit i sets makes every branch of b refresh all of its bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

import java.io.File;

import app.databinding.d_2;
import app.databinding.n_2;

public final class GeneratedItemBinding extends n_2 {

  /**
   * Pending-change bits that b consumes. Outside the constructors, every read and write happens
   * inside synchronized(this). Bit meanings are per layout. For layout 8, 0x1 is the item, 0x2 is
   * field 232, 0x4 is field 236 and 0x8 is the refresh-all bit written by i.
   */
  public long dirtyFlags;
  /**
   * Holds the text view for layouts 0, 1, 2, 3, 5, 8, 10, 12 and 14. It holds the image view for 9
   * and 13, and the bound item for 4, 6, 7, 11 and the default layout. b casts it to whatever its
   * branch expects, so the slot and the layout must agree.
   */
  public Object firstView;
  /**
   * Holds the bound item for layouts 0, 1, 2, 3, 5, 9, 12, 13 and 14. For 4 and 8 it holds an
   * image view, for 6 and 7 a PhotoView, and for 10 the second text view. It holds the checked
   * text view for 11 and the edit text for the default layout.
   */
  public Object secondView;
  /**
   * For most layouts this is the click listener, created on the first bind and retargeted on later
   * ones. Layouts 8 and 10 keep their bound item here, and layout 12 keeps its team icon view
   * here. Layout 15 keeps the TextWatcherListener built in the view-only constructor here.
   */
  public Object listenerCache;
  // Selects which of the shared item layouts this binding serves.
  public int layoutId;

  /**
   * Stores only the layout id and one view in firstView; b casts that view to ShapeableImageView
   * for layouts 9 and 13. Unlike the view-only constructor, this one does not itself set
   * dirtyFlags or call r or i.
   */
  public GeneratedItemBinding(d_2 component, View view, View firstView, int layoutId) {
    super(1, view, component);
    this.layoutId = layoutId;
    this.firstView = firstView;
  }

  /**
   * Pins layoutId to 10 and keeps both text views. In b, ReminderPair.second goes to firstView and
   * .first goes to secondView.
   */
  public GeneratedItemBinding(d_2 component, View view,
      AppCompatTextView firstView, AppCompatTextView secondView) {
    super(1, view, component);
    this.layoutId = 10;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Each branch reads the views from the array n_2.k returns (one or three elements), puts them in
   * the slots b will cast them from, clears their tags, then calls r(view) and i(). The all-ones
   * dirtyFlags written first is then overwritten by i with the layout's refresh bit. That way the
   * first b writes every binding.
   */
  public GeneratedItemBinding(View view, int layoutId) {
    super(1, view, null);
    this.layoutId = layoutId;
    switch (layoutId) {
      // Catches every id without its own case, including 0, 1, 9, 10 and 13. Like case 2, it
      // stores element 0 as the single text view in firstView.
      default: {
        Object[] flags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatTextView textView0 = (AppCompatTextView) flags[0];
        this.firstView = textView0;
        textView0.setTag(null);
        r(view);
        i();
        break;
      }
      case 2:{
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatTextView textView1 = (AppCompatTextView) tempFlags[0];
        this.firstView = textView1;
        textView1.setTag(null);
        r(view);
        i();
        break;
      }
      // Layouts 3, 5 and 14 have the same view shape: one text view kept in firstView.
      case 3:
      case 5:
      case 14: {
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatTextView textView1 = (AppCompatTextView) tempFlags[0];
        this.firstView = textView1;
        textView1.setTag(null);
        r(view);
        i();
        break;
      }
      // Element 0 is the ConstraintLayout root, element 1 is the image and element 2 is the name
      // text. listenerCache is left empty here because s stores the PetItem there for this layout.
      case 8: {
        Object[] tempFlags = n_2.k(view, 3, null, null);
        AppCompatImageView imageView1 = (AppCompatImageView) tempFlags[1];
        AppCompatTextView textView2 = (AppCompatTextView) tempFlags[2];
        this.layoutId = 8;
        this.secondView = imageView1;
        this.firstView = textView2;
        this.dirtyFlags = 0xffffffffffffffffL;
        ((AppCompatImageView) this.secondView).setTag(null);
        ((ConstraintLayout) tempFlags[0]).setTag(null);
        ((AppCompatTextView) this.firstView).setTag(null);
        r(view);
        i();
        return;
      }
      // The team icon goes into listenerCache because s stores the chat item in secondView for
      // this layout. b reads the icon view back from listenerCache.
      case 12: {
        Object[] tempFlags = n_2.k(view, 3, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        ((LinearLayoutCompat) tempFlags[0]).setTag(null);
        ShapeableImageView shapeableImageView1 = (ShapeableImageView) tempFlags[1];
        this.listenerCache = shapeableImageView1;
        shapeableImageView1.setTag(null);
        AppCompatTextView textView2 = (AppCompatTextView) tempFlags[2];
        this.firstView = textView2;
        textView2.setTag(null);
        r(view);
        i();
        break;
      }
      // The banner image goes into secondView because s puts the BannerClickHandler into firstView
      // for layout 4.
      case 4: {
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        ShapeableImageView shapeableImageView1 = (ShapeableImageView) tempFlags[0];
        this.secondView = shapeableImageView1;
        shapeableImageView1.setTag(null);
        r(view);
        i();
        break;
      }
      // Layouts 6 and 7 share one PhotoView in secondView; their items go into firstView.
      case 6:
      case 7: {
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        PhotoView photoView1 = (PhotoView) tempFlags[0];
        this.secondView = photoView1;
        photoView1.setTag(null);
        r(view);
        i();
        break;
      }
      // The checked text view sits in secondView so that firstView is free for the
      // ReminderTypeItem.
      case 11: {
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatCheckedTextView checkedTextView1 = (AppCompatCheckedTextView) tempFlags[0];
        this.secondView = checkedTextView1;
        checkedTextView1.setTag(null);
        r(view);
        i();
        break;
      }
      // The TextWatcherListener is built before i() runs. That way the refresh bit 0x4 set by i
      // makes the first b attach it to the edit text. It stays in listenerCache for the life of
      // the binding.
      case 15: {
        Object[] tempFlags = n_2.k(view, 1, null, null);
        this.listenerCache = new app.work.TextWatcherListener(this, 6);
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatEditText editText1 = (AppCompatEditText) tempFlags[0];
        this.secondView = editText1;
        editText1.setTag(null);
        r(view);
        i();
        break;
      }
    }
  }

  @Override
  public boolean h() {
    // Every branch does the same synchronized read, so the answer does not depend on layoutId. It
    // is true while any bit, field or refresh, is still waiting for b.
    switch (layoutId) {
      case 0: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 1: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 2: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 3: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 4: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 5: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 6: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 7: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 8: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 9: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 10: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 11: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 12: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 13: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      case 14: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
      default: {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }
      }
    }
  }

  @Override
  public void i() {
    // Overwrites dirtyFlags with the bit just above the layout's field bits, then calls n. That
    // bit is 0x2 for item-only layouts, 0x4 with one watched field and 0x8 with three. Each branch
    // of b includes that bit in all its masks, so the next b rewrites every view. Bits that were
    // already pending are replaced, but the refresh bit covers them.
    switch (layoutId) {
      case 0: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 1: {
        synchronized (this) {
          this.dirtyFlags = 4;
        }
        n();
        break;
      }
      case 2: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 3: {
        synchronized (this) {
          this.dirtyFlags = 4;
        }
        n();
        break;
      }
      case 4: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 5: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      // Layouts 6, 7, 8 and 11 watch three item fields (bits 0x2 and 0x4 plus the item bit 0x1),
      // so their refresh bit moves up to 0x8.
      case 6: {
        synchronized (this) {
          this.dirtyFlags = 8;
        }
        n();
        break;
      }
      case 7: {
        synchronized (this) {
          this.dirtyFlags = 8;
        }
        n();
        break;
      }
      case 8: {
        synchronized (this) {
          this.dirtyFlags = 8;
        }
        n();
        break;
      }
      case 9: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 10: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 11: {
        synchronized (this) {
          this.dirtyFlags = 8;
        }
        n();
        break;
      }
      case 12: {
        synchronized (this) {
          this.dirtyFlags = 4;
        }
        n();
        break;
      }
      case 13: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      case 14: {
        synchronized (this) {
          this.dirtyFlags = 2;
        }
        n();
        break;
      }
      default: {
        synchronized (this) {
          this.dirtyFlags = 4;
        }
        n();
        break;
      }
    }
  }

  @Override
  public boolean l(int localFieldId, int fieldId, Object object) {
    // Only observable slot 0, the bound item, is watched; other slots return false at once. Field
    // id 0 means the whole item and sets 0x1. Each layout then lists the field ids its b reads and
    // returns true only when it set a bit. The cast throws ClassCastException if a non-null object
    // is not the layout's item type.
    switch (layoutId) {
      case 0: {
        if (localFieldId != 0) {
          return false;
        }
        app.feed.ArticleViewModel temp_item = (app.feed.ArticleViewModel) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 1: {
        if (localFieldId != 0) {
          return false;
        }
        app.aichat2.ConversationItem temp_item = (app.aichat2.ConversationItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 295 sets 0x2. b reads it only within mask 0x7, so it refreshes the background
          // and text colour. The title and listener, which need mask 0x5, are left as they are.
          if(fieldId_inner == 295) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
      case 2: {
        if (localFieldId != 0) {
          return false;
        }
        app.aichat.QuestionItem temp_item = (app.aichat.QuestionItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 3: {
        if (localFieldId != 0) {
          return false;
        }
        businesscard.BusinessCardEditViewModel temp_item = (businesscard.BusinessCardEditViewModel) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 293 sets 0x2, which reaches only the text colour under mask 0x7. The click
          // listener needs 0x5, the item or a refresh.
          if(fieldId_inner == 293) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
      case 4: {
        if (localFieldId != 0) {
          return false;
        }
        app.home2.BannerClickHandler temp_item = (app.home2.BannerClickHandler) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 5: {
        if (localFieldId != 0) {
          return false;
        }
        app.breed.UserClickEvent temp_item = (app.breed.UserClickEvent) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 6: {
        if (localFieldId != 0) {
          return false;
        }
        app.ui.helpers.AttachmentItem temp_item = (app.ui.helpers.AttachmentItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Fields 331 and 349 set 0x2 and 0x4, and both only reach the image load under mask 0xf.
          // The listener, under mask 0x9, is rebound only for a new item or a refresh.
          if(fieldId_inner == 331) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
          if(fieldId_inner == 349) {
            synchronized (this) {
              this.dirtyFlags |= 0x4L;
            }
            return true;
          }
        }
        return false;
      }
      case 7: {
        if (localFieldId != 0) {
          return false;
        }
        app.moments.internal.MomentImageViewModel temp_item = (app.moments.internal.MomentImageViewModel) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Same bit layout as layout 6. Fields 331 and 349 trigger a reload of the image URLs but
          // not a new click listener.
          if(fieldId_inner == 331) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
          if(fieldId_inner == 349) {
            synchronized (this) {
              this.dirtyFlags |= 0x4L;
            }
            return true;
          }
        }
        return false;
      }
      case 8: {
        if (localFieldId != 0) {
          return false;
        }
        app.petcard.PetItem temp_item = (app.petcard.PetItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 232 reaches the profile image through mask 0xb (0x8, 0x2, 0x1). Field 236
          // reaches the name text through mask 0xd (0x8, 0x4, 0x1).
          if(fieldId_inner == 232) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
          if(fieldId_inner == 236) {
            synchronized (this) {
              this.dirtyFlags |= 0x4L;
            }
            return true;
          }
        }
        return false;
      }
      case 9: {
        if (localFieldId != 0) {
          return false;
        }
        app.camera2.FilePreview temp_item = (app.camera2.FilePreview) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 10: {
        if (localFieldId != 0) {
          return false;
        }
        app.reminder2.ReminderPair temp_item = (app.reminder2.ReminderPair) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 11: {
        if (localFieldId != 0) {
          return false;
        }
        app.reminder.ReminderTypeItem temp_item = (app.reminder.ReminderTypeItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 295 sets 0x2, which b turns into the checked state under mask 0xb. Field 161
          // sets 0x4, which selects the icon under mask 0xd. Title and listener only follow 0x1 or
          // the refresh bit.
          if(fieldId_inner == 295) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
          if(fieldId_inner == 161) {
            synchronized (this) {
              this.dirtyFlags |= 0x4L;
            }
            return true;
          }
        }
        return false;
      }
      case 12: {
        if (localFieldId != 0) {
          return false;
        }
        app.garlador.ui.ChatMessageItem temp_item = (app.garlador.ui.ChatMessageItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 193 sets 0x2, which b reads only under mask 0x7. It rewrites the message text;
          // the team icon, under mask 0x5, is not reloaded.
          if(fieldId_inner == 193) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
      case 13: {
        if (localFieldId != 0) {
          return false;
        }
        app.gartavio.WalkPetItem temp_item = (app.gartavio.WalkPetItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 14: {
        if (localFieldId != 0) {
          return false;
        }
        app.ui.list.ActionItem temp_item = (app.ui.list.ActionItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      default: {
        if (localFieldId != 0) {
          return false;
        }
        app.ui.list.LabelItem temp_item = (app.ui.list.LabelItem) object;
        {
          final int fieldId_inner = fieldId;
          if(fieldId_inner == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
            }
            return true;
          }
          // Field 78 sets 0x2, which reaches setText under mask 0x7 but not setHint under mask
          // 0x5. The hint follows only a new item or a refresh.
          if(fieldId_inner == 78) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
    }
  }

  @Override
  public boolean s(int variableId, Object variable) {
    // variableId is never consulted, and every call returns true. The variable is cast to the
    // layout's item type, handed with slot 0 to u, and stored in the slot b reads it from. Bit 0x1
    // is set by OR, so field bits already pending are kept, and then a(0) and n() run.
    boolean variableSet = true;
    switch (layoutId) {
      case 0: {
        app.feed.ArticleViewModel variableCasted = (app.feed.ArticleViewModel) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 1: {
        app.aichat2.ConversationItem variableCasted = (app.aichat2.ConversationItem) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 2: {
        app.aichat.QuestionItem variableCasted = (app.aichat.QuestionItem) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 3: {
        businesscard.BusinessCardEditViewModel variableCasted = (businesscard.BusinessCardEditViewModel) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 4: {
        app.home2.BannerClickHandler variableCasted = (app.home2.BannerClickHandler) variable;
        this.u(0, variableCasted);
        // Layout 4 stores the item in firstView because secondView holds the banner image view.
        this.firstView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 5: {
        app.breed.UserClickEvent variableCasted = (app.breed.UserClickEvent) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 6: {
        app.ui.helpers.AttachmentItem variableCasted = (app.ui.helpers.AttachmentItem) variable;
        this.u(0, variableCasted);
        // Layouts 6, 7 and 11 keep the item in firstView because their single view lives in
        // secondView.
        this.firstView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 7: {
        app.moments.internal.MomentImageViewModel variableCasted = (app.moments.internal.MomentImageViewModel) variable;
        this.u(0, variableCasted);
        this.firstView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 8: {
        app.petcard.PetItem variableCasted = (app.petcard.PetItem) variable;
        this.u(0, variableCasted);
        // Layout 8 keeps the PetItem in listenerCache since firstView and secondView hold its text
        // and image views. b reads it from there.
        this.listenerCache = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 9: {
        app.camera2.FilePreview variableCasted = (app.camera2.FilePreview) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 10: {
        app.reminder2.ReminderPair variableCasted = (app.reminder2.ReminderPair) variable;
        this.u(0, variableCasted);
        // Layout 10 likewise keeps the ReminderPair in listenerCache, because both other slots are
        // text views.
        this.listenerCache = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 11: {
        app.reminder.ReminderTypeItem variableCasted = (app.reminder.ReminderTypeItem) variable;
        this.u(0, variableCasted);
        this.firstView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 12: {
        app.garlador.ui.ChatMessageItem variableCasted = (app.garlador.ui.ChatMessageItem) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 13: {
        app.gartavio.WalkPetItem variableCasted = (app.gartavio.WalkPetItem) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      case 14: {
        app.ui.list.ActionItem variableCasted = (app.ui.list.ActionItem) variable;
        this.u(0, variableCasted);
        this.secondView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
      default: {
        app.ui.list.LabelItem variableCasted = (app.ui.list.LabelItem) variable;
        this.u(0, variableCasted);
        // The default layout keeps the LabelItem in firstView. listenerCache is already taken by
        // its text watcher.
        this.firstView = variableCasted;
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        this.a(0);
        this.n();
        break;
      }
    }
    return variableSet;
  }

  @Override
  public void b() {
    // Each branch first copies and zeroes dirtyFlags inside one synchronized block. A change
    // reported while the views are being written therefore stays pending for the next call instead
    // of being lost. Values are computed only for the masks present, and views are written only
    // for those masks. In branches that bind clicks, a null item leaves the listener null, and
    // that null is set on the view.
    switch (layoutId) {
      case 0: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.feed.ArticleViewModel presenter = (app.feed.ArticleViewModel) this.secondView;
        TagSearchClickListener presenterGetTagTextClickCallback2presenter = null;
        // Mask 0x3 is the item bit plus the refresh bit from i. The cached TagSearchClickListener
        // is reused and only its presenter field is moved to the current item.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          presenterGetTagTextClickCallback2presenter = (TagSearchClickListener) this.listenerCache;
          if (presenterGetTagTextClickCallback2presenter == null) {
            presenterGetTagTextClickCallback2presenter = new TagSearchClickListener();
            this.listenerCache = presenterGetTagTextClickCallback2presenter;
          }
          presenterGetTagTextClickCallback2presenter.presenter = presenter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(presenterGetTagTextClickCallback2presenter);
          }
        }
        break;
      }
      case 1: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.aichat2.ConversationItem temp = (app.aichat2.ConversationItem) this.secondView;
        int textColor = 0;
        java.lang.String conversationTitle = null;
        TitleClickListener ownerClickListener;
        boolean selected = false;
        Drawable background;
        // Under mask 0x7 (item, field 295, refresh), selection picks a background and one of two
        // colour resources. For example, selected=true loads the drawable and the first colour id,
        // and false uses a null background and the second id.
        if ((dirtyFlags & 0x7L) != 0) {
          if (temp != null) {
            selected = temp.selected;
          }
          if ((dirtyFlags & 0x7L) != 0) {
            if (selected) {
              dirtyFlags |= 0x50L;
            }
            else {
              dirtyFlags |= 0x28L;
            }
          }
          // A null background is set when the item is not selected, so a previous selected
          // background does not linger on a reused view.
          background = selected ? app.view.DrawableLoader.loadDrawable(((androidx.appcompat.widget.AppCompatTextView)this.firstView).getContext(), 2131231068) : null;
          if (selected) {
            textColor = n_2.e(((androidx.appcompat.widget.AppCompatTextView)this.firstView), 2131099717);
          }
          else {
            textColor = n_2.e(((androidx.appcompat.widget.AppCompatTextView)this.firstView), 2131099709);
          }
          // Title and listener need mask 0x5, the item or a refresh, plus a present item. The
          // title comes from temp.item cast to ConversationEntity, so the item must carry that
          // type.
          if (((dirtyFlags & 0x5L) != 0) && (temp != null)) {
            ownerClickListener = (TitleClickListener) this.listenerCache;
            if (ownerClickListener == null) {
              ownerClickListener = new TitleClickListener();
              this.listenerCache = ownerClickListener;
            }
            ownerClickListener.value = temp;
            conversationTitle = ((app.conversation.ConversationEntity) temp.item).title;
          }
          else {
            ownerClickListener = null;
          }
        }
        else {
          // Leaving 0x7 clear means none of the writes below run, so these nulls never reach the
          // view.
          ownerClickListener = null;
          background = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), conversationTitle);
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(ownerClickListener);
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setBackground(background);
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setTextColor(textColor);
          }
        }
        break;
      }
      case 2: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.aichat.QuestionItem temp = (app.aichat.QuestionItem) this.secondView;
        DelegatingClickListener13 questionClickListener = null;
        java.lang.String questionText = null;
        // Text and listener come from the same item. Without an item both are null, and both nulls
        // are still written when 0x3 is set.
        if (((dirtyFlags & 0x3L) != 0) && (temp != null)) {
          questionText = temp.question;
          questionClickListener = (DelegatingClickListener13) this.listenerCache;
          if (questionClickListener == null) {
            questionClickListener = new DelegatingClickListener13();
            this.listenerCache = questionClickListener;
          }
          questionClickListener.listener = temp;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), questionText);
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(questionClickListener);
          }
        }
        break;
      }
      case 3: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        businesscard.BusinessCardEditViewModel pulse = (businesscard.BusinessCardEditViewModel) this.secondView;
        PulseClickListener pulseClickListener = null;
        int temp = 0;
        // Mask 0x7 covers the colour, and the listener needs 0x5. Without an item the colour stays
        // 0, which setTextColor reads as fully transparent.
        if ((dirtyFlags & 0x7L) != 0) {
          if (((dirtyFlags & 0x5L) != 0) && (pulse != null)) {
            pulseClickListener = (PulseClickListener) this.listenerCache;
            if (pulseClickListener == null) {
              pulseClickListener = new PulseClickListener();
              this.listenerCache = pulseClickListener;
            }
            pulseClickListener.viewModel = pulse;
          }
          if (pulse != null) {
            temp = pulse.card.themeColor;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(pulseClickListener);
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setTextColor(temp);
          }
        }
        break;
      }
      case 4: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.home2.BannerClickHandler presenter = (app.home2.BannerClickHandler) this.firstView;
        java.lang.String presenterGetImageUrl = null;
        ActionClickListener20 bannerClickListener = null;
        // getImageUrl is called only on a present item. Otherwise a null URL goes to the loader
        // together with the drawable loaded from the resource id.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          bannerClickListener = (ActionClickListener20) this.listenerCache;
          if (bannerClickListener == null) {
            bannerClickListener = new ActionClickListener20();
            this.listenerCache = bannerClickListener;
          }
          bannerClickListener.presenter = presenter;
          presenterGetImageUrl = presenter.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            ((com.google.android.material.imageview.ShapeableImageView)this.secondView).setOnClickListener(bannerClickListener);
          }
          {
            ShapeableImageView imageView = (ShapeableImageView) this.secondView;
            // The drawable is loaded fresh from the view's context on every pass under mask 0x3.
            app.view.ViewBindings.loadTransformedImage(imageView, presenterGetImageUrl, app.view.DrawableLoader.loadDrawable(imageView.getContext(), 2131231494), null, null, false, false);
          }
        }
        break;
      }
      case 5: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.breed.UserClickEvent presenter = (app.breed.UserClickEvent) this.secondView;
        java.lang.String presenterTitle = null;
        UserClickListener userClickListener = null;
        // The label comes from getLabel and the listener's target field tracks the current event
        // item. Both stay null without an item.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          userClickListener = (UserClickListener) this.listenerCache;
          if (userClickListener == null) {
            userClickListener = new UserClickListener();
            this.listenerCache = userClickListener;
          }
          userClickListener.target = presenter;
          presenterTitle = presenter.getLabel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(userClickListener);
          }
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), presenterTitle);
          }
        }
        break;
      }
      case 6: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.ui.helpers.AttachmentItem presenter = (app.ui.helpers.AttachmentItem) this.firstView;
        ForwardClickListener3 attachmentClickListener = null;
        java.lang.String presenterPath;
        java.lang.String presenterPreviewUrl;
        // Path mapping example: "/files/Report.PDF" is lower-cased to test the suffix, so it
        // becomes AndroidUtils.text + "/pdf/Report.PDF.png". "up/a.jpg" with no such local file
        // becomes baseUrl + "up/a.jpg_w150", and an existing local path is kept as is.
        if ((dirtyFlags & 0xfL) != 0) {
          if (presenter != null) {
            presenterPreviewUrl = presenter.getPreviewUrl();
            presenterPath = presenter.path;
            // PDFs are shown through their rendered page image, missing local files through the server thumbnail
            if (presenterPath.toLowerCase().endsWith(".pdf")) {
              java.lang.String fileName = presenterPath.substring(presenterPath.lastIndexOf("/") + 1);
              presenterPath = app.util3.AndroidUtils.text + "/pdf/" + fileName + ".png";
            }
            else if (!new File(presenterPath).exists()) {
              presenterPath = app.paging.ui.AppConfig.baseUrl + presenterPath + "_w150";
            }
          }
          else {
            presenterPreviewUrl = null;
            presenterPath = null;
          }
          // The listener is retargeted only for the item or refresh bits (mask 0x9). Changes to
          // fields 331 or 349 reload the image but keep the listener.
          if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
            attachmentClickListener = (ForwardClickListener3) this.listenerCache;
            if (attachmentClickListener == null) {
              attachmentClickListener = new ForwardClickListener3();
              this.listenerCache = attachmentClickListener;
            }
            attachmentClickListener.clickHandler = presenter;
          }
        }
        else {
          presenterPreviewUrl = null;
          presenterPath = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
          {
            ((com.github.chrisbanes.photoview.PhotoView)this.secondView).setOnClickListener(attachmentClickListener);
          }
        }
        if ((dirtyFlags & 0xfL) != 0) {
          {
            // The preview URL and the mapped path are both passed on, in the second and fifth
            // argument positions. They are recomputed together whenever any bit in 0xf is set.
            app.view.ViewBindings.loadTransformedImage(((com.github.chrisbanes.photoview.PhotoView)this.secondView), presenterPreviewUrl, null, null, presenterPath, false, false);
          }
        }
        break;
      }
      case 7: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.moments.internal.MomentImageViewModel presenter = (app.moments.internal.MomentImageViewModel) this.firstView;
        ItemClickListener3 momentImageClickListener = null;
        java.lang.String presenterImageUrl;
        java.lang.String presenterGetThumbnailUrl;
        if ((dirtyFlags & 0xfL) != 0) {
          // Under 0x9 the cached ItemClickListener3 is pointed at this item; otherwise the
          // listener stays null.
          if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
            momentImageClickListener = (ItemClickListener3) this.listenerCache;
            if (momentImageClickListener == null) {
              momentImageClickListener = new ItemClickListener3();
              this.listenerCache = momentImageClickListener;
            }
            momentImageClickListener.owner = presenter;
          }
          else {
            momentImageClickListener = null;
          }
          if (presenter != null) {
            MomentEntity detail = presenter.detail;
            // local moment files are used as they are, everything else is loaded from the server
            presenterImageUrl = detail.getImage().contains(app.util3.AndroidUtils.text + "/Moments/") ? detail.getImage() : app.paging.ui.AppConfig.baseUrl + detail.getImage();
            presenterGetThumbnailUrl = presenter.getThumbnailUrl();
          }
          else {
            presenterImageUrl = null;
            presenterGetThumbnailUrl = null;
          }
        }
        else {
          presenterImageUrl = null;
          presenterGetThumbnailUrl = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
          {
            ((com.github.chrisbanes.photoview.PhotoView)this.secondView).setOnClickListener(momentImageClickListener);
          }
        }
        if ((dirtyFlags & 0xfL) != 0) {
          {
            PhotoView photoView = (PhotoView) this.secondView;
            // The full image URL goes second, the drawable from the resource id goes fourth and
            // the thumbnail URL goes fifth. All three are null-safe only in the sense that null
            // URLs are passed through.
            app.view.ViewBindings.loadTransformedImage(photoView, presenterImageUrl, null, app.view.DrawableLoader.loadDrawable(photoView.getContext(), 2131231436), presenterGetThumbnailUrl, false, false);
          }
        }
        break;
      }
      case 8: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        // The PetItem is read back from listenerCache, where s put it, and typed as ClickableItem.
        // Its item field is cast to PetEntity below.
        app.paging.ui.ClickableItem presenter = (app.petcard.PetItem) this.listenerCache;
        java.lang.String presenterContent;
        java.lang.String presenterContentDescription = null;
        if ((dirtyFlags & 0xfL) != 0) {
          Object pet;
          // The URL is built only under mask 0xb with a pet that has a profile path. For example,
          // "p/1.jpg" becomes baseUrl + "p/1.jpg"; any missing link gives null.
          if (((dirtyFlags & 0xbL) != 0) && presenter != null && (pet = presenter.item) != null && ((PetEntity) pet).getProfileUrl() != null) {
            presenterContent = app.paging.ui.AppConfig.baseUrl + ((PetEntity) presenter.item).getProfileUrl();
          }
          else {
            presenterContent = null;
          }
          if (((dirtyFlags & 0xdL) != 0) && presenter != null) {
            Object petModel = presenter.item;
            // With a bound item but no pet, the text becomes the empty string. Without an item it
            // stays null.
            presenterContentDescription = petModel == null ? "" : ((PetEntity) petModel).getNickName();
          }
        }
        else {
          presenterContent = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
          {
            AppCompatImageView imageView = (AppCompatImageView) this.secondView;
            app.view.ViewBindings.loadTransformedImage(imageView, presenterContent, app.view.DrawableLoader.loadDrawable(imageView.getContext(), 2131231444), null, null, false, false);
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), presenterContentDescription);
          }
        }
        break;
      }
      case 9: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.camera2.FilePreview presenter = (app.camera2.FilePreview) this.secondView;
        ItemClickListener10 filePreviewClickListener = null;
        // Only the click listener is bound here. This branch sets no image or text on the view in
        // firstView.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          filePreviewClickListener = (ItemClickListener10) this.listenerCache;
          if (filePreviewClickListener == null) {
            filePreviewClickListener = new ItemClickListener10();
            this.listenerCache = filePreviewClickListener;
          }
          filePreviewClickListener.item = presenter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            ((com.google.android.material.imageview.ShapeableImageView)this.firstView).setOnClickListener(filePreviewClickListener);
          }
        }
        break;
      }
      case 10: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.reminder2.ReminderPair presenter = (app.reminder2.ReminderPair) this.listenerCache;
        java.lang.Integer presenterFirst = null;
        java.lang.Integer presenterSecond = null;
        // Both Integers stay null when no pair is bound. In the writes below, second goes to
        // firstView and first goes to secondView, so the two views show the pair in swapped order.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          {
            presenterFirst = presenter.first;
            presenterSecond = presenter.second;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            app.view.ViewBindings.setTextResource(((androidx.appcompat.widget.AppCompatTextView)this.firstView), presenterSecond);
          }
          {
            app.view.ViewBindings.setTextResource(((androidx.appcompat.widget.AppCompatTextView)this.secondView), presenterFirst);
          }
        }
        break;
      }
      case 11: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.reminder.ReminderTypeItem presenter = (app.reminder.ReminderTypeItem) this.firstView;
        java.lang.Integer iconResource = null;
        CheckClickListener reminderTypeClickListener = null;
        boolean isChecked;
        int iconId;
        java.lang.String presenterTitle;
        if ((dirtyFlags & 0xfL) != 0) {
          // The checked state is computed only for mask 0xb. The item's selected value, or null
          // without an item, is passed through n_2.p, and false is used when 0xb is clear.
          isChecked = (dirtyFlags & 0xbL) != 0 ? n_2.p(presenter != null ? presenter.selected : null) : false;
          if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
            reminderTypeClickListener = (CheckClickListener) this.listenerCache;
            if (reminderTypeClickListener == null) {
              reminderTypeClickListener = new CheckClickListener();
              this.listenerCache = reminderTypeClickListener;
            }
            reminderTypeClickListener.value = presenter;
            // Title and listener are tied to mask 0x9, the item or a refresh, so a field change
            // alone does not rewrite the label.
            presenterTitle = presenter.getLabel();
          }
          else {
            reminderTypeClickListener = null;
            presenterTitle = null;
          }
          if ((dirtyFlags & 0xdL) != 0) {
            if (presenter != null) {
              app.reminder2.RepeatOption repeatOption = (app.reminder2.RepeatOption) presenter.item;
              boolean selected = presenter.selected;
              // The table depends on selection. Selected reads iconIds, otherwise smallIconIds,
              // indexed by the option's value; value 2 while selected reads iconIds[2]. The item
              // must be a RepeatOption whose value lies within the table.
              iconResource = (selected ? app.reminder2.RepeatOption.iconIds : app.reminder2.RepeatOption.smallIconIds)[repeatOption.value];
            }
            // iconResource is still null without an item, and it is passed to n_2.o in that state
            // too.
            iconId = n_2.o(iconResource);
          }
          else {
            iconId = 0;
          }
        }
        else {
          presenterTitle = null;
          iconId = 0;
          isChecked = false;
        }
        // setCompoundDrawablesWithIntrinsicBounds puts the icon at the left and uses 0 for the
        // other three sides, which leaves them empty.
        if ((dirtyFlags & 0x9L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatCheckedTextView)this.secondView).setOnClickListener(reminderTypeClickListener);
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatCheckedTextView)this.secondView), presenterTitle);
          }
        }
        if ((dirtyFlags & 0xbL) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatCheckedTextView)this.secondView).setChecked(isChecked);
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatCheckedTextView)this.secondView).setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
          }
        }
        break;
      }
      case 12: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.garlador.ui.ChatMessageItem presenter = (app.garlador.ui.ChatMessageItem) this.secondView;
        java.lang.String teamIconUrl = null;
        java.lang.CharSequence messageText = null;
        // Mask 0x7 rewrites the message text. The narrower mask 0x5 (item or refresh) also reloads
        // the team icon.
        if ((dirtyFlags & 0x7L) != 0) {
          SpannableStringBuilder text;
          if (presenter != null) {
            // the message text is built once and cached on the item
            if (presenter.text == null) {
              presenter.text = new SpannableStringBuilder();
              // The nickname length is taken before the text is built. It later fixes the coloured
              // range to 0 through nameLength+2 with flag 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              // for type 1 with nickname "abc" that covers "abc: ".
              int nameLength = ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName().length();
              app.obtario.ObtaRioChatMessage message = (app.obtario.ObtaRioChatMessage) presenter.item;
              int type = message.type;
              int i = 1;
              // Types 1 to 5 each produce their own text, and any other type leaves the builder
              // empty. i starts at 1 because the type 2 loop below skips the first team effect,
              // which the main format already used.
              if (type != 1) {
                if (type != 2) {
                  if (type != 3) {
                    if (type != 4) {
                      if (type == 5) {
                        // Type 5 formats the nickname and the score (boxed as an Integer) into the
                        // string resource.
                        presenter.text.append(String.format(app.util3.AndroidUtils.getString(2132018611),
                            ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName(),
                            Integer.valueOf(((app.obtario.ObtaRioChatMessage) presenter.item).score)));
                      }
                    }
                    else {
                      // Type 4 formats the nickname and the event's description.
                      presenter.text.append(String.format(app.util3.AndroidUtils.getString(2132018606),
                          ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName(),
                          ((app.obtario.ObtaRioChatMessage) presenter.item).eventInfo.desc));
                    }
                  }
                  else {
                    // Type 3 names the prop, or uses "" when propInfo is null. An icon request is
                    // made only when the prop has an icon path.
                    presenter.text.append(String.format(app.util3.AndroidUtils.getString(2132018607),
                        ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName(),
                        ((app.obtario.ObtaRioChatMessage) presenter.item).propInfo != null ? ((app.obtario.ObtaRioChatMessage) presenter.item).propInfo.getPropName() : ""));
                    ObtaRioInventoryItemEntity propInfo = ((app.obtario.ObtaRioChatMessage) presenter.item).propInfo;
                    if (propInfo != null && propInfo.getPropIcon() != null) {
                      // The icon URL is baseUrl + icon path + "_w150", and the request is handed a
                      // BitmapTarget built from this item with argument 0.
                      com.bumptech.glide.l request = com.bumptech.glide.b_2.d(app.util3.AndroidUtils.app).l()
                          .W(app.paging.ui.AppConfig.baseUrl + ((app.obtario.ObtaRioChatMessage) presenter.item).propInfo.getPropIcon() + "_w150");
                      request.P(new app.garlador.ui.BitmapTarget(presenter, 0), null, request, d2.f_2.a);
                    }
                  }
                }
                else {
                  // Type 2 with team effects uses a four-argument format for the first effect and
                  // appends one line per further effect. With 3 effects that is the main line plus
                  // lines for effects 1 and 2.
                  app.obtario.PropEffect.TeamEffect[] teamEffect = message.propUse.teamEffect;
                  if (teamEffect != null && teamEffect.length > 0) {
                    SpannableStringBuilder builder = presenter.text;
                    java.lang.String format = app.util3.AndroidUtils.getString(2132018608);
                    Object[] args = new Object[4];
                    args[0] = ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName();
                    args[1] = ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.getPropName();
                    app.obtario.PropEffect.TeamEffect firstEffect = ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.teamEffect[0];
                    args[2] = firstEffect.teamName;
                    args[3] = firstEffect.scoreChange;
                    builder.append(String.format(format, args));
                    // The loop bound is re-read from the message each pass. It walks effects 1 to
                    // length-1, each formatted with team name and score change.
                    for (; i < ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.teamEffect.length; i++) {
                      SpannableStringBuilder effectBuilder = presenter.text;
                      java.lang.String effectFormat = app.util3.AndroidUtils.getString(2132018609);
                      Object[] effectArgs = new Object[2];
                      app.obtario.PropEffect.TeamEffect effect = ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.teamEffect[i];
                      effectArgs[0] = effect.teamName;
                      effectArgs[1] = effect.scoreChange;
                      effectBuilder.append(String.format(effectFormat, effectArgs));
                    }
                  }
                  else {
                    // With no team effects, or a null array, type 2 instead formats the nickname,
                    // prop name and luck value.
                    presenter.text.append(String.format(app.util3.AndroidUtils.getString(2132018610),
                        ((app.obtario.ObtaRioChatMessage) presenter.item).member.getNickName(),
                        ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.getPropName(),
                        ((app.obtario.ObtaRioChatMessage) presenter.item).propUse.luckValue));
                  }
                }
              }
              else {
                // Type 1 is plain chat: nickname, ": ", then the content. The two extra characters
                // are why the coloured range ends at nameLength+2.
                presenter.text.append(message.member.getNickName());
                presenter.text.append(": ");
                presenter.text.append(((app.obtario.ObtaRioChatMessage) presenter.item).content);
              }
              // colour the sender name and the separator after it
              presenter.text.setSpan(new ForegroundColorSpan(app.util3.AndroidUtils.getColor(2131099718)), 0, nameLength + 2, 33);
            }
            // The builder cached on the item is reused on every later bind. A change to the
            // message after the first bind only shows if presenter.text is set back to null.
            text = presenter.text;
          }
          else {
            text = null;
          }
          if (((dirtyFlags & 0x5L) != 0) && (presenter != null)) {
            // The icon URL stays null when the message has no team. That null is still passed to
            // the loader when mask 0x5 is set.
            app.obtario.ObtaRioActivity.TeamItem team = ((app.obtario.ObtaRioChatMessage) presenter.item).team;
            if (team != null) {
              teamIconUrl = team.getSmallIconUrl();
            }
          }
          messageText = text;
        }
        if ((dirtyFlags & 0x5L) != 0) {
          {
            // The icon view is read from listenerCache, where the constructor stored it for this
            // layout.
            app.view.ViewBindings.loadTransformedImage(((com.google.android.material.imageview.ShapeableImageView)this.listenerCache), teamIconUrl, null, null, null, false, false);
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          {
            // messageText is the SpannableStringBuilder itself, so the colour span travels with
            // the text to the view.
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), messageText);
          }
        }
        break;
      }
      case 13: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.gartavio.WalkPetItem presenter = (app.gartavio.WalkPetItem) this.secondView;
        java.lang.String petImageUrl = null;
        DelegateLClickListener petClickListener = null;
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          // presenter.item is dereferenced without a check, so a bound item must carry a model. A
          // null profile path leaves the URL null; otherwise "_150x150" is appended to the joined
          // path.
          if (((PetEntity) presenter.item).getProfileUrl() != null) {
            // Example: profile path "p/1.jpg" yields baseUrl + "p/1.jpg_150x150".
            petImageUrl = app.paging.ui.AppConfig.baseUrl + ((PetEntity) presenter.item).getProfileUrl() + "_150x150";
          }
          // The listener is created once and then only retargeted, so rebinding to another pet
          // reuses the same object.
          petClickListener = (DelegateLClickListener) this.listenerCache;
          if (petClickListener == null) {
            petClickListener = new DelegateLClickListener();
            this.listenerCache = petClickListener;
          }
          petClickListener.target = presenter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            ((com.google.android.material.imageview.ShapeableImageView)this.firstView).setOnClickListener(petClickListener);
          }
          {
            ShapeableImageView imageView = (ShapeableImageView) this.firstView;
            // The drawable from the resource id is passed alongside the URL. When the pet has no
            // profile path, the URL is null.
            app.view.ViewBindings.loadTransformedImage(imageView, petImageUrl, app.view.DrawableLoader.loadDrawable(imageView.getContext(), 2131230889), null, null, false, false);
          }
        }
        break;
      }
      case 14: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        app.ui.list.ActionItem presenter = (app.ui.list.ActionItem) this.secondView;
        java.lang.String presenterTitle = null;
        ItemClickListener7 actionItemClickListener = null;
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
          {
            // The title is the item's key field, and both title and listener are null without an
            // item.
            presenterTitle = presenter.key;
            actionItemClickListener = (ItemClickListener7) this.listenerCache;
            if (actionItemClickListener == null) {
              actionItemClickListener = new ItemClickListener7();
              this.listenerCache = actionItemClickListener;
            }
            actionItemClickListener.presenter = presenter;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatTextView)this.firstView), presenterTitle);
            ((androidx.appcompat.widget.AppCompatTextView)this.firstView).setOnClickListener(actionItemClickListener);
          }
        }
        break;
      }
      default: {
        long dirtyFlags = 0;
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        // The LabelItem is read from firstView, and the edit text it fills sits in secondView.
        app.ui.list.LabelItem presenter = (app.ui.list.LabelItem) this.firstView;
        java.lang.String presenterHint = null;
        java.lang.String presenterHint1Hint = null;
        if ((dirtyFlags & 0x7L) != 0) {
          {
            // Hint and text both come from presenter.label. The hint needs mask 0x5, while the
            // text also follows field 78 through mask 0x7.
            if ((dirtyFlags & 0x5L) != 0) {
              {
                if ((presenter != null)) {
                  {
                    presenterHint = presenter.label;
                  }
                }
              }
            }
          }
          {
            if ((presenter != null)) {
              {
                presenterHint1Hint = presenter.label;
              }
            }
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          {
            ((androidx.appcompat.widget.AppCompatEditText)this.secondView).setHint(presenterHint);
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          {
            app.util3.TextBindingAdapters.setText(((androidx.appcompat.widget.AppCompatEditText)this.secondView), presenterHint1Hint);
          }
        }
        // Only the refresh bit 0x4 attaches the watcher. s and l never set 0x4, so the watcher is
        // attached at the first b after construction and again only after a later call to i.
        if ((dirtyFlags & 0x4L) != 0) {
          {
            app.util3.TextBindingAdapters.setTextWatcher(((androidx.appcompat.widget.AppCompatEditText)this.secondView), (app.work.TextWatcherListener) this.listenerCache);
          }
        }
        break;
      }

    }
  }

}
