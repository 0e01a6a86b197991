/*
 * Delivers the results of the requests WalkStatsViewModel starts back into that view model, the
 * branch being picked by the action number fixed at construction: 0 takes a loaded pet, 1 takes a
 * stats summary, and any other number takes a single walk's summary.
 */
package app.gartavio;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import java.util.Collections;

import io.reactivex.functions.Consumer;

import walk.WalkStatsSummary;
import walk.WalkSummary;

public final class GartaVioConsumer implements Consumer {
   /**
    * Selects the branch in accept; the object passed there must be of the type that branch casts
    * to, or accept throws ClassCastException.
    */
   public final int action;
   public final WalkStatsViewModel owner;

   public GartaVioConsumer(WalkStatsViewModel owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void accept(Object object) {
      switch (this.action) {
         case 0: {
            PetDetail detail = (PetDetail)object;
            WalkStatsViewModel walkStatsViewModel = this.owner;
            walkStatsViewModel.setPet(detail);
            PetEntity pet = walkStatsViewModel.pet;
            // setPet leaves pet null when given null, so the chooser is only updated for a real
            // pet.
            if (pet != null) {
               walkStatsViewModel.petChooser.setSelectedIds(Collections.singletonList(pet.getPetId()));
               walkStatsViewModel.petChooser.refresh();
            }
            return;
         }
         case 1: {
            WalkStatsViewModel walkStatsViewModel = this.owner;
            walkStatsViewModel.summary = (WalkStatsSummary)object;
            walkStatsViewModel.refreshStats();
            return;
         }
         default: {
            WalkSummary summary = (WalkSummary)object;
            MutableLiveData liveData = this.owner.summaryLiveData;
            liveData.setValue(summary);
            // cleared right away so the summary is delivered only once
            liveData.setValue(null);
            return;
         }
      }
   }
}
