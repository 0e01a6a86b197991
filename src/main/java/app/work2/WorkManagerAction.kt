package app.work2

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import app.devices.FetchStep
import app.scroll.ScrollTask

class WorkManagerAction(

    @JvmField val registry: WorkManagerImpl,
    @JvmField val type: Int

) : Function0<Unit> {

    override fun invoke() {
        when (type) {

            0 -> {
                with(registry) {
                    // Each step runs in one database transaction. Scheduling comes after it, so
                    // the schedulers see the committed rows.
                    workDatabase.runInTransaction(
                        ScrollTask(workDatabase, "UploadService", registry, 12)
                    )

                    Schedulers.schedule(configuration, workDatabase, schedulers)
                }
            }

            else -> {
                with(registry) {
                    workDatabase.runInTransaction(
                        FetchStep(8, workDatabase, registry)
                    )

                    Schedulers.schedule(configuration, workDatabase, schedulers)
                }
            }
        }
    }
}
