/*
 * Runs as a suspend lambda taking a w_2. invoke builds a fresh instance through create, which
 * stores the argument in value, and runs invokeSuspend on it. With label 0 it wraps the argument's
 * e() plus channelFlow.a in e_2, passes that through channelFlow.f, and hands the result with
 * channel to U_2.j. label becomes 1 first, so a resume after suspension ends with Unit.
 */
package app.coroutine.flow

import Ib.w_2
import Lb.U_2
import Lb.h_2
import Mb.q_2
import Nb.e_2
import Q3.F_2
import pb.a_2
import kotlin.coroutines.Continuation

class FlowCollectJob(
    val channel: h_2,
    val channelFlow: q_2,
    completion: Continuation<Any?>?
) : qb.h_2(2, completion), Function2<w_2, Continuation<Unit>, Any?> {

    var label = 0

    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val func = FlowCollectJob(channel, channelFlow, completion as Continuation<Any?>)
        func.value = value
        return func as Continuation<Unit>
    }

    override fun invoke(p1: w_2, p2: Continuation<Unit>): Any? {
        val invoke = create(p1, p2) as FlowCollectJob
        return invoke.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                // A label other than 0 or 1 means resume reached an instance that was never
                // started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            F_2.b(result)
        } else {
            F_2.b(result)
            val coroutineScope = value as w_2
            val func = channelFlow.f(e_2(coroutineScope.e().plus(channelFlow.a)))
            label = 1
            if (U_2.j(channel, func, true, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
