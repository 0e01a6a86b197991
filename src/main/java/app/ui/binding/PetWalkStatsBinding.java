/*
 * Binds a PetWalkDetailViewModel's walk statistics to an avatar, two text views and three included
 * rank-info layouts that show today, week and month figures. Each observed property maps to one
 * bit of dirtyFlags through l. b snapshots and clears those bits, recomputes only the strings
 * whose mask matches, and writes them to the views. Bit 16, set by i, also applies the fixed
 * icons, colors and hints. The included bindings are driven alongside this one: i, q and h forward
 * to them, and b ends by calling c on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import D6.h_2;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.gartavio.PetWalkDetailViewModel;
import app.util3.AndroidUtils;
import app.view.ViewBindings;
import app.databinding.n_2;
import strings.StringBuilderUtil;
import walk.WalkRankItem;
import walk.WalkStatsResponse;

public final class PetWalkStatsBinding extends ProfileItemBinding {

    /**
     * Describes the layouts included in slot 1: three copies of the same rank-info layout, placed
     * in slots 5, 6 and 7 of the ten-slot view array.
     */
    public static final h_2 includedLayouts;
    /**
     * Maps two view resource ids to their slots, 8 and 9, in the same array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per observed field, with bit 16 (65536) meaning a full rebind; read and cleared
     * under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Included binding from slot 7 that shows the month duration, calorie and rank text; the other
     * two included bindings are handed to the superclass constructor.
     */
    public final TextStateBinding rankInfoLayout;

    static {
        includedLayouts = new h_2(10);
        includedLayouts.k(1, new String[]{"view_walk_rank_info", "view_walk_rank_info", "view_walk_rank_info"}, new int[]{5, 6, 7}, new int[]{2131558883, 2131558883, 2131558883});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362761, 8);
        viewIdMap.put(2131363073, 9);
    }

    public PetWalkStatsBinding(View view) {
        // n_2.k returns the ten-slot view array built from the include and id tables, and the
        // private constructor unpacks it by slot index.
        this(view, n_2.k(view, 10, includedLayouts, viewIdMap));
    }

    /**
     * Slot 2 is the avatar, slots 3 and 4 are text views, slots 5 and 6 are two included bindings
     * and slot 9 is a plain view, all passed to the superclass; slots 0 and 1 are the two
     * ConstraintLayouts.
     */
    private PetWalkStatsBinding(View view, Object[] varArgs) {
        super(null, view, (ShapeableImageView) varArgs[2], (TextStateBinding) varArgs[5], (TextStateBinding) varArgs[6], (AppCompatTextView) varArgs[4], (AppCompatTextView) varArgs[3], (View) varArgs[9]);
        // Overwritten by i() at the end of the constructor, which leaves only bit 16 set, so the
        // first b runs every setter, including the fixed styling.
        this.dirtyFlags = -1L;
        ((ShapeableImageView) this.avatarView).setTag(null);
        ((ConstraintLayout) varArgs[0]).setTag(null);
        ((ConstraintLayout) varArgs[1]).setTag(null);
        this.rankInfoLayout = (TextStateBinding) varArgs[7];
        // Each included binding may be null, so its F field is pointed at this binding only when
        // it is present.
        if (this.rankInfoLayout != null) {
            this.rankInfoLayout.F = this;
        }
        TextStateBinding textStateBinding = (TextStateBinding) this.statusIcon;
        if (textStateBinding != null) {
            textStateBinding.F = this;
        }
        TextStateBinding textStateBinding2 = (TextStateBinding) this.itemInfo;
        if (textStateBinding2 != null) {
            textStateBinding2.F = this;
        }
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        r(view);
        i();
    }

    /**
     * Recomputes only the values whose masks intersect the snapshot. Every mask includes bit 1
     * (model replaced) and bit 16 (full rebind), so either of those refreshes everything.
     */
    @Override
    public final void b() {
        long flags;
        // Snapshot and clear under the lock, so a change flagged during this pass stays set for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetWalkDetailViewModel viewModel = (PetWalkDetailViewModel) this.viewModel;
        String todayDuration;
        String todayCalorie;
        String monthDuration;
        String monthCalorie;
        String weekCalorie;
        String breedText;
        int genderIcon;
        String todayRank;
        String weekRank;
        String petName;
        String weekDuration;
        String monthRank;
        String avatarUrl;
        // 0x1fffa covers bit 1 and bits 3 to 16. Bits 0 and 2 are in no mask here, so a pass with
        // only those bits set leaves every value at its default.
        if ((flags & 0x1fffaL) != 0L) {
            // Text values use null when the model is absent, and an empty string when walkParams
            // or the today, week or month entry is absent; for example, walkParams without today
            // gives todayDuration "".
            if ((flags & 0x10202L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem today = walkParams.today;
                    if (today != null) {
                        todayDuration = today.getDurationText();
                    } else {
                        todayDuration = "";
                    }
                } else {
                    todayDuration = "";
                }
            } else {
                todayDuration = null;
            }
            if ((flags & 0x11002L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem week = walkParams.week;
                    if (week != null) {
                        weekDuration = week.getDurationText();
                    } else {
                        weekDuration = "";
                    }
                } else {
                    weekDuration = "";
                }
            } else {
                weekDuration = null;
            }
            if ((flags & 0x10102L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                todayCalorie = walkParams != null && walkParams.today != null ? walkParams.today.getCalorieText() : "";
            } else {
                todayCalorie = null;
            }
            if ((flags & 0x18002L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem month = walkParams.month;
                    if (month != null) {
                        monthDuration = month.getDurationText();
                    } else {
                        monthDuration = "";
                    }
                } else {
                    monthDuration = "";
                }
            } else {
                monthDuration = null;
            }
            WalkStatsResponse avatarParams;
            // The avatar URL is AppConfig.baseUrl followed by the pet's profile path. It stays
            // null when there is no model, no walkParams or no profile path.
            if ((flags & 0x1000aL) != 0L && viewModel != null && (avatarParams = viewModel.walkParams) != null && avatarParams.pet.getProfileUrl() != null) {
                avatarUrl = AppConfig.baseUrl + viewModel.walkParams.pet.getProfileUrl();
            } else {
                avatarUrl = null;
            }
            if ((flags & 0x14002L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem month = walkParams.month;
                    if (month != null) {
                        monthCalorie = month.getCalorieText();
                    } else {
                        monthCalorie = "";
                    }
                } else {
                    monthCalorie = "";
                }
            } else {
                monthCalorie = null;
            }
            if ((flags & 0x10802L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                weekCalorie = walkParams != null && walkParams.week != null ? walkParams.week.getCalorieText() : "";
            } else {
                weekCalorie = null;
            }
            // Breed text falls back to a string resource when breedName is null or empty. It
            // appends " · " plus the formatted elapsed months only for a non-null, non-zero
            // birthday.
            if ((flags & 0x10042L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams == null) {
                    breedText = "";
                } else {
                    String breedName = walkParams.pet.breedName;
                    if (breedName != null && !breedName.isEmpty()) {
                        breedText = viewModel.walkParams.pet.breedName;
                    } else {
                        breedText = AndroidUtils.getString(2132018593);
                    }
                    // A zero birthday counts as absent, so a breed with birthday 0 shows the breed
                    // alone.
                    if (viewModel.walkParams.pet.getBirthday() != null && 0L != viewModel.walkParams.pet.getBirthday().longValue()) {
                        breedText = StringBuilderUtil.concat(breedText, " \u00b7 ").append(DateFormats.formatElapsedMonths(viewModel.walkParams.pet.getBirthday().longValue())).toString();
                    }
                }
            } else {
                breedText = null;
            }
            // Sex 1 and sex 2 each select a drawable resource. Any other value, a missing model or
            // missing walkParams yields null, and n_2.o then converts the result to the int used
            // as the start drawable.
            if ((flags & 0x10022L) != 0L) {
                Integer genderIconRes;
                if (viewModel != null) {
                    WalkStatsResponse walkParams = viewModel.walkParams;
                    if (walkParams != null) {
                        int gender = walkParams.pet.getSex();
                        if (gender == 1) {
                            genderIconRes = 2131231472;
                        } else if (gender == 2) {
                            genderIconRes = 2131231244;
                        } else {
                            genderIconRes = null;
                        }
                    } else {
                        genderIconRes = null;
                    }
                } else {
                    genderIconRes = null;
                }
                genderIcon = n_2.o(genderIconRes);
            } else {
                genderIcon = 0;
            }
            if ((flags & 0x10082L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem today = walkParams.today;
                    if (today != null) {
                        todayRank = today.getRankText();
                    } else {
                        todayRank = "";
                    }
                } else {
                    todayRank = "";
                }
            } else {
                todayRank = null;
            }
            if ((flags & 0x10402L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem week = walkParams.week;
                    if (week != null) {
                        weekRank = week.getRankText();
                    } else {
                        weekRank = "";
                    }
                } else {
                    weekRank = "";
                }
            } else {
                weekRank = null;
            }
            if ((flags & 0x12002L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                if (walkParams != null) {
                    WalkRankItem month = walkParams.month;
                    if (month != null) {
                        monthRank = month.getRankText();
                    } else {
                        monthRank = "";
                    }
                } else {
                    monthRank = "";
                }
            } else {
                monthRank = null;
            }
            // The nickname is taken as is, so a null nickname reaches detailText as null, while
            // missing walkParams gives "".
            if ((flags & 0x10012L) != 0L && viewModel != null) {
                WalkStatsResponse walkParams = viewModel.walkParams;
                petName = walkParams == null ? "" : walkParams.pet.getNickName();
            } else {
                petName = null;
            }
        } else {
            // Nothing matched, so every value gets its default; no setter below runs in this case,
            // because each setter mask lies within 0x1fffa.
            weekDuration = null;
            petName = null;
            monthRank = null;
            todayDuration = null;
            todayCalorie = null;
            monthDuration = null;
            monthCalorie = null;
            weekCalorie = null;
            breedText = null;
            genderIcon = 0;
            todayRank = null;
            weekRank = null;
            avatarUrl = null;
        }
        // Runs for bit 3, bit 1 or bit 16. A null URL is still passed to the loader, together with
        // a drawable resolved from the view's context.
        if ((flags & 0x1000aL) != 0L) {
            ShapeableImageView view = (ShapeableImageView) this.avatarView;
            ViewBindings.loadTransformedImage(view, avatarUrl, Q3.x_2.a(view.getContext(), 2131231444), null, null, false, false);
        }
        // Only a full rebind applies the fixed start and end icons, text colors and hints of the
        // three included layouts, since none of these read the model.
        if ((flags & 0x10000L) != 0L) {
            this.rankInfoLayout.setStartIcon(Q3.x_2.a(this.s.getContext(), 2131230926));
            this.rankInfoLayout.setEndIcon(Q3.x_2.a(this.s.getContext(), 2131231649));
            this.rankInfoLayout.setTextColor(n_2.e(this.s, 2131099740));
            this.rankInfoLayout.setHint(this.s.getResources().getString(2132018452));
            ((TextStateBinding) this.statusIcon).setStartIcon(Q3.x_2.a(this.s.getContext(), 2131230938));
            ((TextStateBinding) this.statusIcon).setEndIcon(Q3.x_2.a(this.s.getContext(), 2131231647));
            ((TextStateBinding) this.statusIcon).setTextColor(n_2.e(this.s, 2131099739));
            ((TextStateBinding) this.statusIcon).setHint(this.s.getResources().getString(2132018537));
            ((TextStateBinding) this.itemInfo).setStartIcon(Q3.x_2.a(this.s.getContext(), 2131230930));
            ((TextStateBinding) this.itemInfo).setEndIcon(Q3.x_2.a(this.s.getContext(), 2131231648));
            ((TextStateBinding) this.itemInfo).setTextColor(n_2.e(this.s, 2131099717));
            ((TextStateBinding) this.itemInfo).setHint(this.s.getResources().getString(2132018566));
        }
        // The month layout gets rank, calorie and duration as tertiary, secondary and primary
        // text; the today and week layouts below follow the same order.
        if ((flags & 0x12002L) != 0L) {
            this.rankInfoLayout.setTertiaryText(monthRank);
        }
        if ((flags & 0x14002L) != 0L) {
            this.rankInfoLayout.setSecondaryText(monthCalorie);
        }
        if ((flags & 0x18002L) != 0L) {
            this.rankInfoLayout.setPrimaryText(monthDuration);
        }
        if ((flags & 0x10082L) != 0L) {
            ((TextStateBinding) this.statusIcon).setTertiaryText(todayRank);
        }
        if ((flags & 0x10102L) != 0L) {
            ((TextStateBinding) this.statusIcon).setSecondaryText(todayCalorie);
        }
        if ((flags & 0x10202L) != 0L) {
            ((TextStateBinding) this.statusIcon).setPrimaryText(todayDuration);
        }
        if ((flags & 0x10402L) != 0L) {
            ((TextStateBinding) this.itemInfo).setTertiaryText(weekRank);
        }
        if ((flags & 0x10802L) != 0L) {
            ((TextStateBinding) this.itemInfo).setSecondaryText(weekCalorie);
        }
        if ((flags & 0x11002L) != 0L) {
            ((TextStateBinding) this.itemInfo).setPrimaryText(weekDuration);
        }
        if ((flags & 0x10042L) != 0L) {
            P3.O7_2.d(this.nameText, breedText);
        }
        // Only the start side gets the gender drawable; passing 0 for the other three sides leaves
        // them without a drawable.
        if ((flags & 0x10022L) != 0L) {
            this.nameText.setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
        }
        if ((flags & 0x10012L) != 0L) {
            P3.O7_2.d(this.detailText, petName);
        }
        ((TextStateBinding) this.statusIcon).c();
        ((TextStateBinding) this.itemInfo).c();
        // The included bindings' c() runs on every pass, even when this binding's own snapshot had
        // no matching bit.
        this.rankInfoLayout.c();
    }

    /**
     * Reports pending work if this binding has any flag set or, checked in order, if any included
     * binding reports pending work of its own.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((TextStateBinding) this.statusIcon).h()) {
            return true;
        }
        if (((TextStateBinding) this.itemInfo).h()) {
            return true;
        }
        if (this.rankInfoLayout.h()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 16 rather than OR-ing it in, requests a full rebind from each
     * included binding, then calls n().
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 65536L;
        }
        ((TextStateBinding) this.statusIcon).i();
        ((TextStateBinding) this.itemInfo).i();
        this.rankInfoLayout.i();
        n();
    }

    /**
     * Local fields 0 and 2 set bits 0 and 2. For local field 1, the model, field 0 sets bit 1 and
     * each listed field id sets its own bit; for example, id 268 sets 1024, which only the week
     * rank mask 0x10402 reads.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 232) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 236) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == 237) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                } else if (fieldId == 235) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                } else if (fieldId == 267) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                } else if (fieldId == 42) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                    return true;
                } else if (fieldId == 102) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                    return true;
                } else if (fieldId == 268) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                    return true;
                } else if (fieldId == 43) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                    return true;
                } else if (fieldId == 103) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                    return true;
                } else if (fieldId == 269) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                    return true;
                } else if (fieldId == 44) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                    }
                    return true;
                } else if (fieldId == 104) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                    }
                    return true;
                } else {
                    // An unlisted field id is reported as not handled and sets no bit.
                    return false;
                }
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Passes the lifecycle owner to the superclass and to each included binding, so all four share
     * it.
     */
    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        ((TextStateBinding) this.statusIcon).q(lifecycleOwner);
        ((TextStateBinding) this.itemInfo).q(lifecycleOwner);
        this.rankInfoLayout.q(lifecycleOwner);
    }

    /**
     * Ignores variableId and casts to PetWalkDetailViewModel, so any other object throws
     * ClassCastException. Registering the model through u as local field 1 ties its change
     * notifications to case 1 of l.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        PetWalkDetailViewModel viewModel = (PetWalkDetailViewModel) variable;
        u(1, viewModel);
        this.viewModel = viewModel;
        // Bit 1 is in every value mask, so a new model refreshes all model-derived text and
        // images.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        a(0);
        n();
        return true;
    }
}
