/*
 * Supplies the pages for the tab set chosen by pageType: c gives the page count and x builds the
 * fragment for a position. Type 0 has seven note lists, 1 has four app.breed fragments, 2 has two
 * badge views, 3 has three reminder type pages, 4 has two reminder lists, and any other value has
 * two chart pages.
 */
package app.notes;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import q0.s_2;

import app.breed.PetBasicFragment;
import app.breed.OptionPickerFragment;
import app.breed.SingleOptionFragment;
import app.breed.PetFieldFragment;

import app.badge.BadgeListFragment;
import app.badge.BadgeGridFragment;

import app.reminder.ReminderTypeFragment;
import app.reminder.ReminderListFragment;

import app.bcs.ChartFragment;

import app.pet.CareTypeInfo;

public final class NotePagerAdapter extends f1.a_2 {
    public final int pageType;
    
    public NotePagerAdapter(FragmentManager fragmentHost, Lifecycle fragmentManager, int pageType) {
        super(fragmentHost, fragmentManager);
        this.pageType = pageType;
    }

    @Override
    public final int c() {
        // Counts must match the positions x handles. Type 0 reads CareTypeInfo.typeIds up to index
        // 6, so that table needs at least seven entries.
        switch (pageType){
            case 0:{
                return 7;
            }
            case 1:{
                return 4;
            }
            case 2:{
                return 2;
            }
            case 3:{
                return 3;
            }
            case 4:{
                return 2;
            }
            default:{
                return 2;
            }
        }

    }

    @Override
    public final s_2 x(int position) {
        switch (pageType){
            case 0:{
                // Each position maps to a note type from CareTypeInfo.typeIds, passed to
                // NoteListFragment as "noteType".
                int noteType = CareTypeInfo.typeIds[position];
                s_2 f = new NoteListFragment();
                Bundle arg = new Bundle();
                arg.putInt("noteType", noteType);
                f.setArguments(arg);
                return f;
            }
            case 1:{
                switch (position){
                    case 0:{
                        return new PetBasicFragment();
                    }
                    case 1:{
                        return new OptionPickerFragment();
                    }
                    case 2:{
                        return new SingleOptionFragment();
                    }
                    default:{
                        return new PetFieldFragment();
                    }
                }

            }
            case 2:{
                if(position == 0){
                    return new BadgeGridFragment();
                }else{
                    return new BadgeListFragment();
                }
            }
            case 3:{

                // Positions 0, 1 and 2 get ReminderTypeFragment with 4, 2 and 1 respectively.
                switch (position){
                    case 0:{
                        return ReminderTypeFragment.newInstance(
                                Integer.valueOf(4)
                        );
                    }

                    case 1:{
                        return ReminderTypeFragment.newInstance(
                                Integer.valueOf(2)
                        );
                    }

                    default:{
                        return ReminderTypeFragment.newInstance(
                                Integer.valueOf(1)
                        );
                    }
                }
            }
            case 4:{
                // The first page passes false and the second true.
                if(position == 0){
                    return new ReminderListFragment(false);
                }else {
                    return new ReminderListFragment(true);
                }
            }
            default:{
                // Any other page type passes the position as "Type", so its two pages get 0 and 1.
                s_2 f = new ChartFragment();
                Bundle arg = new Bundle();
                arg.putInt("Type", position);
                f.setArguments(arg);
                return f;
            }
        }

    }
}
