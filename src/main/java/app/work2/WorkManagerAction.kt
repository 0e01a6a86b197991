/*
 * Runs a WorkManager database update inside one transaction and then schedules work with the
 * configured schedulers. Type 0 passes the name UploadService to forNameInline, and any other type
 * calls forAll on the same WorkManagerImpl.
 */
package app.work2

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forAll
import androidx.work.impl.utils.forNameInline

class WorkManagerAction(

    @JvmField val registry: WorkManagerImpl,
    @JvmField val type: Int

) : Function0<Unit> {

    override fun invoke() {
        when (type) {

            0 -> {
                with(registry) {
                    workDatabase.runInTransaction(
                        Runnable { forNameInline("UploadService", registry) }
                    )

                    // Scheduling runs after the transaction has returned, so it sees the committed
                    // changes.
                    Schedulers.schedule(configuration, workDatabase, schedulers)
                }
            }

            else -> {
                with(registry) {
                    workDatabase.runInTransaction(
                        Runnable { forAll(registry) }
                    )

                    Schedulers.schedule(configuration, workDatabase, schedulers)
                }
            }
        }
    }
}
