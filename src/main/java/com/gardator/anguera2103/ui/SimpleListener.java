/*
 * Declares a callback with one no-argument method, notify_event, for signalling an event.
 */
package com.gardator.anguera2103.ui;

public interface SimpleListener {

    void notify_event();
}
