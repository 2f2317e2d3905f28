/*
 * Reports whether a job with the given id, 100 by default, is among the JobScheduler's pending
 * jobs for this app, stopping at the first match.
 */
package ir.garvino.android.utils

import android.app.job.JobScheduler
import android.content.Context

object JobIntentServiceUtils {

    fun isJobServiceOn(context: Context, jobId: Int = 100): Boolean {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        var hasBeenScheduled = false
        for (jobInfo in scheduler.allPendingJobs) {
            if (jobInfo.id == jobId) {
                hasBeenScheduled = true
                break
            }
        }
        return hasBeenScheduled
    }
}
