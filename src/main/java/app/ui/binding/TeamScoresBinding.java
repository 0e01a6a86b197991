/*
 * Binds one activity item to a logo, a home and an away TeamScoresView, and a status text. A
 * nonzero luck value on the model is shown as a single home entry. Otherwise the model's team
 * effects fill home from index 0 and away from index 1, and the away view is hidden unless there
 * are at least two. Changes to the registered item set dirty bits, which executeBindings takes
 * under a lock before rewriting every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.share.ActivityItemModel;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.obtario.PropEffect;

import com.garlador.client.widget.game.TeamScoresView;

public final class TeamScoresBinding extends TeamScoreBinding {

    /**
     * Bit 1 marks an item change and bit 2 a full invalidate. Bits 4 and 8 are only set inside
     * executeBindings, to record whether two teams or one are shown.
     */
    public long dirtyFlags;

    public TeamScoresBinding(
            DataBindingComponent component,
            View root,
            AppCompatImageView logoView,
            TeamScoresView homeScores,
            TeamScoresView awayScores,
            AppCompatTextView statusText) {
        super(component, root, logoView, homeScores, awayScores, statusText);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 tested in executeBindings, so every view is rewritten on the
            // next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the item registered in onChangeViewModel, is observed.
        if (localFieldId == 0) {
            return this.onFieldChangeScoreModel((ActivityItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeScoreModel(ActivityItemModel scoreModel, int fieldId) {
        boolean handled = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return handled;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean onChangeViewModel(int localFieldId, Object object) {
        // localFieldId is ignored. The item goes into slot 0, the slot onFieldChange listens on,
        // and an argument of another type fails the cast.
        this.updateRegistration(0, (ActivityItemModel) object);
        this.viewModel = (ActivityItemModel) object;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives mid-bind leaves its
            // bit set for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityItemModel item = this.viewModel;

        long changed = dirty & 3;
        String homeUrl = null;
        int awayVisibility = 0;
        String statusString;
        String awayUrl;
        int awayScore;
        int awayDelta;
        int homeScore;
        int homeDelta;
        boolean luckless;
        String logoUrl;
        if(changed != 0) {
            boolean singleTeam = true;
            PropEffect.TeamEffect[] teamEffects;
            if(item != null) {
                Integer luckValue = item.model.luckValue;
                // luckless is true when luckValue is null or zero and is passed to the home view's
                // setType.
                luckless = luckValue == null || luckValue.intValue() == 0;
                statusString = item.model.getEffect();
                Integer currentLuck = item.model.luckValue;
                // A nonzero luck value replaces the model's team effects with one new effect whose
                // scoreChange is that value. Example: a luck value of 5 gives one entry, a home
                // delta of 5, a hidden away view and luckless false.
                if(currentLuck != null && currentLuck.intValue() != 0) {
                    teamEffects = new PropEffect.TeamEffect[1];
                    PropEffect.TeamEffect luckEffect = new PropEffect.TeamEffect();
                    luckEffect.scoreChange = item.model.luckValue;
                    teamEffects[0] = luckEffect;
                }
                else {
                    teamEffects = item.model.teamEffect;
                }

                // Without a prop image path the logo URL stays null; otherwise it is
                // AppConfig.baseUrl followed by the path.
                logoUrl = item.model.getPropImage() == null ? null : AppConfig.baseUrl + item.model.getPropImage();
            }
            else {
                logoUrl = null;
                statusString = null;
                teamEffects = null;
                luckless = false;
            }

            PropEffect.TeamEffect awayEffect;
            int effectCount;
            PropEffect.TeamEffect homeEffect;
            if(teamEffects != null) {
                // Bounds checks turn missing entries into null. An empty array therefore leaves
                // both panels with null URLs and zero scores.
                awayEffect = 1 >= teamEffects.length ? null : teamEffects[1];
                effectCount = teamEffects.length;
                homeEffect = teamEffects.length <= 0 ? null : teamEffects[0];
            }
            else {
                awayEffect = null;
                homeEffect = null;
                effectCount = 0;
            }

            if(awayEffect != null) {
                awayUrl = awayEffect.getSmallIconUrl();
                awayScore = awayEffect.score;
                awayDelta = awayEffect.scoreChange;
            }
            else {
                awayUrl = null;
                awayDelta = 0;
                awayScore = 0;
            }

            // Example: with no luck and a teamEffect array of 2 entries, singleTeam becomes false
            // and the away view stays visible (0). Both panels are filled and luckless is true.
            if(effectCount >= 2) {
                singleTeam = false;
            }
            if(changed != 0) {
                dirty |= singleTeam ? 8 : 4;
            }

            if(homeEffect != null) {
                homeScore = homeEffect.score;
                homeDelta = homeEffect.scoreChange;
                homeUrl = homeEffect.getSmallIconUrl();
            }
            else {
                homeScore = 0;
                homeDelta = 0;
            }

            if(singleTeam) {
                // 8 is View.GONE, which hides the away panel when there is at most one effect.
                awayVisibility = 8;
            }
        }
        else {
            // These defaults are never shown, because the view updates below need the same bits.
            homeUrl = null;
            logoUrl = null;
            statusString = null;
            awayUrl = null;
            awayDelta = 0;
            awayScore = 0;
            homeScore = 0;
            homeDelta = 0;
            luckless = false;
        }

        // All views are rewritten together. homeUrl stays null when there is no home effect.
        if((dirty & 3) != 0) {
            ViewBindings.loadTransformedImage(this.logoView, logoUrl, null, null, null, false, false);
            this.homeScores.setUrl(homeUrl);
            this.homeScores.setScores(homeScore);
            this.homeScores.updateDelta(homeDelta);
            this.homeScores.setType(luckless);
            this.awayScores.setVisibility(awayVisibility);
            this.awayScores.setUrl(awayUrl);
            this.awayScores.setScores(awayScore);
            this.awayScores.updateDelta(awayDelta);
            TextBindingAdapters.bindText(this.statusText, statusString);
        }
    }

}
