/*
 * Static Java-callable hooks, one per DefaultLifecycleObserver callback from onCreate to
 * onDestroy, each taking the observer and its owner; every body is empty, so calls affect neither.
 */
package com.gardator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object LifecycleHooks {
    @JvmStatic
    fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic
    fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic
    fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic
    fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic
    fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
    @JvmStatic
    fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {}
}
