/*
 * Periodic background job that runs WebSocketService.checkLocation only when the stored user
 * status equals the work status. Any exception from that check is swallowed, and the job reports
 * success whether or not the check ran.
 */
package com.valdeto.app.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.util.LogE

class LocationWorker(val appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {
    override fun doWork(): Result {
        LogE("LocationWorker doWork", "LocationWorker")
        if(getUserStatus() == UserSatatus.STATUS_WORK.type) {
            runCatching {
                WebSocketService.checkLocation(appContext)
            }
        }
        return Result.success()
    }
}
