/*
 * Runnable whose kind picks one of four actions on the stored target when run: a wrong-message
 * report, an empty-result notice, a message sync, or starting back-callback listening on a
 * MaterialBackOrchestrator.
 */
package com.gardator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kinds 3, 4 and 5 have their own cases; any other kind, including 0, reaches the
        // default and needs a MaterialBackOrchestrator target.
        switch (kind) {
            case 3:
                com.gardator.anguera2103.Data.DataManager.sendWrongMessageReport((com.gardator.anguera2103.Data.DB_V2.Message)target);
                break;
            case 4:
                com.gardator.anguera2103.Data.DataManager.notifyEmptyResult((com.gardator.anguera2103.Data.DataManager.DataListener)target);
                break;
            case 5:
                com.gardator.anguera2103.OLD.DB.MessageLoader.runSyncData((com.gardator.anguera2103.OLD.DB.MessageLoader)target);
                break;
            default:
                ((com.google.android.material.motion.MaterialBackOrchestrator)target).startListeningForBackCallbacksWithPriorityOverlay();
        }
    }

}
