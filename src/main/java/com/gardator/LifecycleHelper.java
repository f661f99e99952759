/*
 * Static helper returning the Lifecycle that a LifecycleRegistryOwner gives from its
 * getLifecycle_2 method.
 */
package com.gardator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleHelper {

    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
