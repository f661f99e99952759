/*
 * Static helpers that read extras from a PersistableBundle by fixed keys, finish a system job, and
 * clear an app bar's outline provider.
 */
package com.gardator;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BundleExtras {

  public static String getWorkSpecId(PersistableBundle bundle) {
    // getString gives null when the key is absent, so hasWorkSpecId is what tells a missing entry
    // apart from a stored null.
    return bundle.getString("EXTRA_WORK_SPEC_ID");
  }

  public static boolean hasLongLived(PersistableBundle bundle) {
    return bundle.containsKey("extraLongLived");
  }

  public static boolean hasPersonCount(PersistableBundle bundle) {
    return bundle.containsKey("extraPersonCount");
  }

  public static boolean hasWorkSpecId(PersistableBundle bundle) {
    return bundle.containsKey("EXTRA_WORK_SPEC_ID");
  }

  public static int getPersonCount(PersistableBundle bundle) {
    // getInt yields 0 when the key is missing, so check hasPersonCount first to tell a real 0 from
    // no entry.
    return bundle.getInt("extraPersonCount");
  }

  public static String getLocusId(PersistableBundle bundle) {
    return bundle.getString("extraLocusId");
  }

  public static void jobFinished(SystemJobService service, JobParameters parameters) {
    // Passing true asks the job scheduler to reschedule the job instead of treating it as done.
    service.jobFinished(parameters, true);
  }

  /** Removes the layout's outline provider. */
  public static void setOutlineProvider(AppBarLayout layout) {
    layout.setOutlineProvider(null);
  }
}
