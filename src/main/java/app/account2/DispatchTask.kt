/*
 * Runs one UI action chosen by kind on target, and each branch casts target to the type that
 * action expects, so a kind paired with the wrong target throws ClassCastException when run. Most
 * branches first check that the target's binding is still set and do nothing otherwise. Kind 0 and
 * the fallback branch read the clipboard for invite or family codes and hand them to the target's
 * view model. The other kinds dismiss popups, focus an input and raise the keyboard, pick a scroll
 * animation, refresh a status text or start a billing connection.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.activity.HostActivity
import app.garlador.callback.BillingCallback
import androidx.fragment.app.DialogFragment
import app.dialog2.PopupClickHandler
import app.dispatch.ActionPopup
import app.family.InviteCodeViewModel
import app.home2.PetHomeFragment
import app.nav.Navigator
import app.navigation.NavigationListeners
import app.ui.binding.FormBinding
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.AddressDetailBinding
import app.ui.support.RefreshTask
import util.ArrayIterators
import app.util3.AndroidUtils
import com.garlador.client.activity.referrer.ReferMainActivity2
import com.garlador.client.billing.GoogleBillingHelper
import com.garlador.client.ui.family.FamilyFragment
import com.garlador.client.ui.familyShare.FamilyShareCodeActivity
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

/**
 * kind selects the branch in run; any value outside 0 to 8 falls through to the family share code
 * branch.
 */
class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Builds a task for the navigator branch, kind 4; the context is not stored.
     */
    constructor(navigator: Navigator, context: Context) : this(navigator, 4)

    override fun run() {
        when (kind) {
            0 -> {
                with(target as ReferMainActivity2) {
                    if (binding == null) return@with
                    val clipboard = AndroidUtils.getClipboardText()
                    // Only a clipboard that is wholly of the form $Furryland<code>Furryland$, with
                    // a code of letters and digits, is accepted.
                    if (clipboard != null && clipboard.matches("\\\$Furryland<[A-Za-z\\d]+>Furryland\\\$".toRegex())) {
                        // The start index skips the 11 characters of "$Furryland<", so
                        // "$Furryland<AB12>Furryland$" yields "AB12".
                        val code = clipboard.substring(
                            clipboard.indexOf("\$Furryland<") + 11,
                            clipboard.indexOf(">Furryland\$")
                        )
                        (viewModel as InviteViewModel).setTarget(code)
                        (viewModel as InviteViewModel).loadInfo((binding as AddressDetailBinding).fourthValueView, false)
                        AndroidUtils.copyToClipboard("")
                    }
                }
            }

            1 -> {
                with(target as ActionPopup) {
                    dismiss()
                }
            }

            2 -> {
                with(target as PopupClickHandler) {
                    // Setting opened once and notifying only on that change keeps repeated runs
                    // from sending repeated notifications.
                    if (opened != true) {
                        opened = true
                        notifyChange(59)
                    }
                }
            }

            3 -> {
                with(target as ActionPopup) {
                    if (binding == null) return@with
                    // The return leaves run entirely, so focus and the keyboard are requested only
                    // for a live activity.
                    val activity = activityRef.get() as HostActivity?
                    if (activity == null || activity.isDestroyed || activity.isFinishing) return

                    (binding as FormBinding).textInput.requestFocus()

                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        (binding as FormBinding).textInput,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }

            4 -> {
                val navigator = target as Navigator
                val pending = ArrayList<Any>()
                // Snapshot of the listeners registered for this navigator's key
                val registered = NavigationListeners.registry[navigator.routeKey()] as List<*>?
                val listeners = if (registered != null) CopyOnWriteArrayList<Any?>(registered) else null
                Bundle()
                if (listeners != null) {
                    for (listener in listeners) {
                        if (listener != null) {
                            throw ClassCastException()
                        }
                    }
                }
                val iterator = pending.iterator()
                if (iterator.hasNext()) {
                    throw ArrayIterators.unexpectedElement(iterator)
                }
            }

            5 -> {
                with(target as FamilyFragment) {
                    if (binding == null) return@with
                    // overflow is how much wider the first child is than the container, and total
                    // adds both paddings: child 500, container 400 and padding 16 on each side
                    // give 132 and start the progress animator, while a 300 wide child gives -68
                    // and starts the indicator animation.
                    val overflow = (binding as HomeFragmentBinding).frameContainer.getChildAt(0).width -
                        (binding as HomeFragmentBinding).frameContainer.width
                    val withEnd = (binding as HomeFragmentBinding).frameContainer.paddingEnd + overflow
                    val total = (binding as HomeFragmentBinding).frameContainer.paddingStart + withEnd
                    if (total > 0) {
                        startProgressAnimator(total)
                    } else {
                        startIndicatorAnimation()
                    }
                }
            }

            6 -> {
                // The RefreshTask wraps the fragment, which is unwrapped here to replace its
                // status text with the view model's elapsed time text.
                with((target as RefreshTask).target as FamilyFragment) {
                    (binding as HomeFragmentBinding).textStatus.text =
                        (viewModel as PetHomeFragment).getElapsedTimeText()
                }
            }

            7 -> {
                ((target as BillingCallback).helper as GoogleBillingHelper).startConnection()
            }

            8 -> {
                (target as DialogFragment).dismiss()
            }

            else -> {
                with(target as FamilyShareCodeActivity) {
                    if (binding == null) return@with
                    val clipboard = AndroidUtils.getClipboardText()
                    if (clipboard != null) {
                        // The formats are tried in order and the first that matches wins.
                        when {
                            clipboard.matches("^[A-Za-z\\d]+$".toRegex()) -> {
                                (viewModel as InviteCodeViewModel).setCode(clipboard)
                            }

                            // The lookbehind needs exactly one space after "Family code:", so
                            // "Family code: AB12 now" gives "AB12" while "Family code:AB12" sets
                            // nothing.
                            clipboard.contains("Family code:") -> {
                                val m = Pattern.compile("(?<=Family code: )[A-Za-z\\d]+").matcher(clipboard)
                                if (m.find()) {
                                    (viewModel as InviteCodeViewModel).setCode(m.group())
                                }
                            }

                            // Takes the code query value from the family join link; a link with no
                            // letters or digits after "code=" sets nothing.
                            clipboard.contains("https://invite.example/app/family/join?code=") -> {
                                val m = Pattern.compile("(?<=https://invite.example/app/family/join\\?code=)[A-Za-z\\d]+")
                                    .matcher(clipboard)
                                if (m.find()) {
                                    (viewModel as InviteCodeViewModel).setCode(m.group())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
