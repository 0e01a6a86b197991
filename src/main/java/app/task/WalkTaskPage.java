/*
 * Task page whose onOpen opens the walk screen from the anchor view. Its onClose submits taskId as
 * the answer without showing the result. The class also holds two static lookup tables from
 * numeric codes to string resource ids, filled once when the class loads.
 */
package app.task;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.Hashtable;

public class WalkTaskPage extends BaseTaskPage {

    /**
     * Codes 1 to 4, each mapped to a consecutive resource id.
     */
    public static final Hashtable iconMap = new Hashtable<>();
    /**
     * Keys are grouped by thousands and have gaps within each group. A lookup of an absent code
     * such as 1002 gets null from Hashtable.get, so callers must handle a missing entry.
     */
    public static final Hashtable textMap = new Hashtable<>();

    /**
     * Used as the answer by onClose. It stays 0 until something assigns it.
     */
    public int taskId;

    public WalkTaskPage(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onOpen(View anchorView) {
        WalkMainActivity.open(anchorView);
    }

    public void onClose(View anchorView) {
        // Passing false for showResult makes TaskResultConsumer skip onOpen and only set loading,
        // so the walk screen is not opened again on close.
        submitTask(anchorView, this.taskId, false);
    }

    // code -> string resource id
    static {
        iconMap.put(1, 2132018035);
        iconMap.put(2, 2132018036);
        iconMap.put(3, 2132018037);
        iconMap.put(4, 2132018038);
        // 1000s group: 1000, 1001 and 1100 to 1103. Insertion order does not matter, because
        // Hashtable lookups go by key.
        textMap.put(0, 2132018613);
        textMap.put(1000, 2132018614);
        textMap.put(1100, 2132018616);
        textMap.put(1101, 2132018617);
        textMap.put(1102, 2132018618);
        textMap.put(1001, 2132018615);
        textMap.put(1103, 2132018619);
        // 2000s group: 2000, 2100 to 2103 and 2106 to 2108. Codes 2104 and 2105 are absent.
        textMap.put(2100, 2132018621);
        textMap.put(2101, 2132018622);
        textMap.put(2102, 2132018623);
        textMap.put(2103, 2132018624);
        textMap.put(2106, 2132018625);
        textMap.put(2107, 2132018626);
        textMap.put(2108, 2132018627);
        textMap.put(2000, 2132018620);
        // 4000s group: 4000, 4001, and 4200 to 4215 without 4206 and 4207. The resource ids rise
        // with the code, from 4000 at ...628 to 4215 at ...643.
        textMap.put(4204, 2132018634);
        textMap.put(4203, 2132018633);
        textMap.put(4205, 2132018635);
        textMap.put(4000, 2132018628);
        textMap.put(4200, 2132018630);
        textMap.put(4213, 2132018641);
        textMap.put(4214, 2132018642);
        textMap.put(4215, 2132018643);
        textMap.put(4209, 2132018637);
        textMap.put(4208, 2132018636);
        textMap.put(4210, 2132018638);
        textMap.put(4001, 2132018629);
        textMap.put(4211, 2132018639);
        textMap.put(4202, 2132018632);
        textMap.put(4212, 2132018640);
        textMap.put(4201, 2132018631);
        // 5000s group: 5000, 5001, and 5100 to 5122 without 5109, 5111, 5113 and 5118.
        textMap.put(5115, 2132018658);
        textMap.put(5116, 2132018659);
        textMap.put(5117, 2132018660);
        textMap.put(5001, 2132018645);
        textMap.put(5100, 2132018646);
        textMap.put(5102, 2132018648);
        textMap.put(5103, 2132018649);
        textMap.put(5104, 2132018650);
        textMap.put(5122, 2132018664);
        textMap.put(5105, 2132018651);
        textMap.put(5106, 2132018652);
        textMap.put(5107, 2132018653);
        textMap.put(5000, 2132018644);
        textMap.put(5101, 2132018647);
        textMap.put(5119, 2132018661);
        textMap.put(5120, 2132018662);
        textMap.put(5121, 2132018663);
        textMap.put(5110, 2132018655);
        textMap.put(5108, 2132018654);
        textMap.put(5114, 2132018657);
        textMap.put(5112, 2132018656);
        // 6000s group: 6000 to 6004, 6200 to 6209, 6212 to 6215, 6220 and 6222.
        textMap.put(6000, 2132018665);
        textMap.put(6003, 2132018668);
        textMap.put(6002, 2132018667);
        textMap.put(6004, 2132018669);
        textMap.put(6204, 2132018674);
        textMap.put(6206, 2132018676);
        textMap.put(6205, 2132018675);
        textMap.put(6203, 2132018673);
        textMap.put(6209, 2132018679);
        textMap.put(6200, 2132018670);
        textMap.put(6213, 2132018681);
        textMap.put(6214, 2132018682);
        textMap.put(6215, 2132018683);
        textMap.put(6001, 2132018666);
        textMap.put(6212, 2132018680);
        textMap.put(6220, 2132018684);
        textMap.put(6222, 2132018685);
        textMap.put(6207, 2132018677);
        textMap.put(6202, 2132018672);
        textMap.put(6208, 2132018678);
        textMap.put(6201, 2132018671);
        // 7000s group: 7000, 7101 to 7103, and 7105 to 7117. Code 7104 is absent.
        textMap.put(7110, 2132018695);
        textMap.put(7111, 2132018696);
        textMap.put(7112, 2132018697);
        textMap.put(7102, 2132018688);
        textMap.put(7108, 2132018693);
        textMap.put(7107, 2132018692);
        textMap.put(7109, 2132018694);
        textMap.put(7000, 2132018686);
        textMap.put(7105, 2132018690);
        textMap.put(7106, 2132018691);
        textMap.put(7115, 2132018700);
        textMap.put(7117, 2132018702);
        textMap.put(7103, 2132018689);
        textMap.put(7113, 2132018698);
        textMap.put(7114, 2132018699);
        textMap.put(7116, 2132018701);
        textMap.put(7101, 2132018687);
        // 8000s group: codes 8000 to 8003, with contiguous resource ids.
        textMap.put(8001, 2132018704);
        textMap.put(8003, 2132018706);
        textMap.put(8002, 2132018705);
        textMap.put(8000, 2132018703);
    }
}
