/*
 * Schedules DataCheck through WorkManager. initWork moves setup onto a Default-dispatcher
 * coroutine, which first asks run for a one-time check and then registers a unique periodic
 * refresh. run skips enqueueing when a tagged check is already waiting, so repeated calls do not
 * stack one-time checks.
 */
package com.zennotra.Valtorta.Tests.Updater

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DataUpdateManager {
    private val TAG = "WorkerSetup"
    private val backgroundScope = CoroutineScope(Dispatchers.Default)

    @SuppressLint("IdleBatteryChargingConstraints")
    private fun setupDataRefreshingWork(ctx: Context) {
        // All three constraints must hold together: unmetered network, battery not low and device
        // charging.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresBatteryNotLow(true)
            .setRequiresCharging(true)
            .build()

        // Fifteen minutes is the shortest repeat interval WorkManager accepts for periodic work.
        val data = PeriodicWorkRequestBuilder<DataCheck>(
            15, TimeUnit.MINUTES,  // repeatInterval (the period cycle)
        )
            .setConstraints(constraints)
            .addTag("DataRefresher")
            .build()

        run(ctx)
        // KEEP leaves existing "DataRefresher" work in place, so calling initWork again does not
        // reset its schedule.
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork(
            "DataRefresher",
            ExistingPeriodicWorkPolicy.KEEP,
            data
        )
    }

    fun initWork(ctx: Context) {
        //on background thread do what you want
        backgroundScope.launch {
            setupDataRefreshingWork(ctx)
        }
    }

    companion object {
        /**
         * Synchronized on the companion, so two callers cannot both find no waiting check and both
         * enqueue.
         */
        @Synchronized
        @JvmStatic
        fun run(ctx: Context){
            val work = OneTimeWorkRequestBuilder<DataCheck>()
                .addTag("SINGLE_CHECK")
                .build()

            //check if the same work is already enqueued
            val sameWork = WorkManager.getInstance(ctx).getWorkInfosByTag("SINGLE_CHECK").get()
                .find { it.state == WorkInfo.State.ENQUEUED }
            if(sameWork != null) return

            WorkManager
                .getInstance(ctx)
                .enqueue(work)
        }
    }
}
