/*
 * Builds and prepares one of two pet detail popups, chosen by the kind given to the constructor: 0
 * yields a TitleDialog and any other value an AgeDialog. createPopup paints the popup's text with
 * a vertical white-to-theme-color gradient and routes its icons' clicks to the popup, which closes
 * it. canShow copies the pet into the popup's view model. For the age popup it also derives the
 * day count and the anniversary year count. Every path through canShow returns true.
 */
package app.dialog2;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.activity.HostActivity;
import app.paging.ui.PopupLauncher;
import app.paging.ui.ViewModelBinding;
import app.ui.binding.AbstractCardBinding;
import app.ui.binding.ImageTextBinding3;
import app.util3.AndroidUtils;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;

import java.util.Calendar;

public final class DialogFactory extends PopupLauncher {
    /**
     * Fixed at construction; both createPopup and canShow switch on it, so the popup type and its
     * preparation always match.
     */
    public final int kind;
    /**
     * Must be set before canShow runs, because the age branch reads its dates.
     */
    public PetDetail pet;

    @Override
    public final ViewModelBinding createPopup(final HostActivity activity) {
        switch(kind) {
            case 0:
                TitleDialog popup = new TitleDialog(activity, null);
                popup.setAnimationStyle(R.style.AnimDown);
                int darkColor = AndroidUtils.getColor(R.color.app_second_color);
                // The gradient starts white (-1) at the top and reaches the theme color one line
                // height down. It repeats, so each line of the label gets the same fade. The plain
                // text color is set to white alongside it.
                LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)((ImageTextBinding3)popup.binding).labelText.getLineHeight(), -1, darkColor, Shader.TileMode.REPEAT);
                ImageTextBinding3 textBinding = (ImageTextBinding3)popup.binding;
                textBinding.labelText.getPaint().setShader(linearGradient);
                textBinding = (ImageTextBinding3)popup.binding;
                textBinding.labelText.setTextColor(-1);
                textBinding = (ImageTextBinding3)popup.binding;
                // Both the avatar and the leading icon dismiss the popup through
                // TitleDialog.onClick.
                textBinding.avatarImage.setOnClickListener(popup);
                textBinding = (ImageTextBinding3)popup.binding;
                textBinding.leadingIcon.setOnClickListener(popup);
                return popup;
            default:
                AgeDialog popup2 = new AgeDialog(activity, null);
                popup2.setAnimationStyle(R.style.AnimDown);
                int darkColor1 = AndroidUtils.getColor(R.color.app_second_color);
                // This is the same gradient as the title popup, sized to the subtitle's line
                // height and applied to both the subtitle and the title.
                LinearGradient linearGradient1 = new LinearGradient(0.0F, 0.0F, 0.0F, (float)((AbstractCardBinding)popup2.binding).subtitleText.getLineHeight(), -1, darkColor1, Shader.TileMode.REPEAT);
                AbstractCardBinding cardBinding = (AbstractCardBinding)popup2.binding;
                cardBinding.subtitleText.getPaint().setShader(linearGradient1);
                cardBinding = (AbstractCardBinding)popup2.binding;
                cardBinding.subtitleText.setTextColor(-1);
                cardBinding = (AbstractCardBinding)popup2.binding;
                cardBinding.titleText.getPaint().setShader(linearGradient1);
                cardBinding = (AbstractCardBinding)popup2.binding;
                cardBinding.titleText.setTextColor(-1);
                cardBinding = (AbstractCardBinding)popup2.binding;
                // Either icon closes the popup through AgeDialog.onClick.
                cardBinding.rightIcon.setOnClickListener(popup2);
                cardBinding = (AbstractCardBinding)popup2.binding;
                cardBinding.leftIcon.setOnClickListener(popup2);
                return popup2;
        }
    }

    @Override
    public final boolean canShow(final ViewModelBinding popup) {
        switch(kind) {
            case 0:
                // The title popup needs only the pet, with no derived values.
                TitleDialog dialog = (TitleDialog) popup;
                ((TitleDetailArgs) dialog.viewModel).pet = pet;
                return true;
            default:
                AgeDialog dialog2 = (AgeDialog) popup;
                PetDetail detail = pet;
                AgeDetailArgs args = (AgeDetailArgs) dialog2.viewModel;
                args.pet = detail;
                // The adoption date wins over the birthday. With neither date set, the args get
                // the new pet but keep their earlier day and year counts, and the popup is still
                // shown.
                long dateMillis = 0;
                if (args.pet.getAdoptionDate() != null) {
                    dateMillis = args.pet.getAdoptionDate();
                } else {
                    if (args.pet.getBirthday() == null) {
                        return true;
                    }
                    dateMillis = args.pet.getBirthday();
                }

                Calendar calendar = Calendar.getInstance();
                long nowMillis = calendar.getTimeInMillis();
                // Fields 1, 5 and 2 are YEAR, DAY_OF_MONTH and MONTH. Today's values are read
                // before the calendar is moved to the stored date.
                int yearNow = calendar.get(1);
                int dayNow = calendar.get(5);
                int monthNow = calendar.get(2);
                calendar.setTimeInMillis(dateMillis);
                // yearsDiff changes only when today has the same day and month as the stored date;
                // a date four years back on today's day and month gives 4. On any other day it
                // keeps its previous value.
                if (calendar.get(5) == dayNow && calendar.get(2) == monthNow)
                    args.yearsDiff = yearNow - calendar.get(1);
                // Days round up, so a partial day counts as a whole one: 36 hours is 129600000 ms,
                // which divided by 86400000 gives 1.5, and ceil makes that 2. A stored date in the
                // future gives zero or a negative count.
                float millis = (float)(nowMillis - dateMillis);
                args.days = (int) Math.ceil(millis / (float)86400000);
                return true;
        }
    }

    /**
     * The argument becomes kind; createPopup shows which value selects which popup.
     */
    public DialogFactory(int type) {
        super();
        this.kind = type;
    }
}
