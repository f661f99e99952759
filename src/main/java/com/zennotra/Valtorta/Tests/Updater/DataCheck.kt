/*
 * WorkManager coroutine worker that DataUpdateManager schedules; doWork returns success, and an
 * exception thrown inside the try would become a retry.
 */
package com.zennotra.Valtorta.Tests.Updater

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DataCheck(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val TAG = "DataCheck"

    override suspend fun doWork(): Result {
        return try {
            Result.success()
        } catch (error: Exception){
            Result.retry()
        }
    }
}
