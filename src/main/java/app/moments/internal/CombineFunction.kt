package app.moments.internal

import app.conversation.ConversationEntity
import com.garlador.client.db.entity.MomentDetail
import ob.b_2
import ob.d_2
import ob.e_2
import ob.f_2
import ob.h_2
import ob.i_2

internal class CombineFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            // p1 is the previous item and p2 the next. A separator holding only p2's time is
            // returned before the first item, or when the two times fall on different days. Days
            // are counted as time / 86400000, so 90000000 is day 1.
            val now = p2 as MomentDetail?
            val last = p1 as MomentDetail?
            // 不同一天时插入日期分隔项
            if (now == null || (last != null && last.time / 86400000 == now.time / 86400000)) return null

            return MomentDetail().also { it.time = now.time }
        } else if (kind == 1) {
            val now = p2 as ConversationEntity?
            val last = p1 as ConversationEntity?
            if (now == null || (last != null && last.dateKey() == now.dateKey())) return null

            return ConversationEntity().also { it.timeAdd = now.timeUpdate }
        } else if (kind == 2) {
            val now = p2 as f_2
            val last = p1 as String
            return if (last.isEmpty()) now.toString() else "$last, $now"
        } else {
            val acc = p1 as h_2
            val element = p2 as f_2
            val removed = acc.minusKey(element.key)
            // With nothing else left, element alone is the result. Otherwise any entry under d_2
            // is taken out and always becomes the first argument of the outer b_2.
            if (removed === i_2) {
                return element
            }
            val key = d_2
            val interceptor = removed[key] as e_2?
            if (interceptor == null) {
                return b_2(element, removed)
            }
            val left = removed.minusKey(key)
            if (left === i_2) {
                return b_2(interceptor, element)
            }
            return b_2(interceptor, b_2(element, left))
        }
    }
}
