package app.moments.internal

import app.conversation.ConversationEntity
import com.garlador.client.db.entity.MomentDetail
import kotlin.coroutines.CoroutineContext

internal class CombineFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            // p1 is the previous item and p2 the next. A separator holding only p2's time is
            // returned before the first item, or when the two times fall on different days. Days
            // are counted as time / 86400000, so 90000000 is day 1.
            val now = p2 as MomentDetail?
            val last = p1 as MomentDetail?
            // 不同一天时插入日期分隔项
            if (now == null || (last != null && last.timeImage / 86400000 == now.timeImage / 86400000)) return null

            return MomentDetail().also { it.timeImage = now.timeImage }
        } else if (kind == 1) {
            val now = p2 as ConversationEntity?
            val last = p1 as ConversationEntity?
            if (now == null || (last != null && last.dateKey() == now.dateKey())) return null

            return ConversationEntity().also { it.timeAdd = now.timeUpdate }
        } else if (kind == 2) {
            val now = p2 as CoroutineContext.Element
            val last = p1 as String
            return if (last.isEmpty()) now.toString() else "$last, $now"
        } else {
            // Context addition: an element replaces the one under its key, and the interceptor
            // is kept last so it is found fast. The stdlib's plus does exactly this fold step.
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            return acc + element
        }
    }
}
