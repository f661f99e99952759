/*
 * Callback taking integer codes; App.setStatus sends the lifecycle codes 302 to 305, and the other
 * constants are further event and status codes.
 */
package com.gardator.anguera2103;

public interface EventListener {
    final int EVENT_APP_STARTED = 302;
    final int EVENT_APP_RESUME = 303;
    final int EVENT_APP_PAUSE = 304;
    final int EVENT_APP_DESTROY = 305;
    final int EVENT_CALIB_LOG_UPDATE = 12;
    final int EVENT_BLOCK_5 = 13;
    final int EVENT_DATA_UPDATED = 20;
    final int ST_NOT_CONNECTED = 0;
    final int ST_ERROR = 11;
    final int ST_OK = 10;
    final int ST_CONNECTING = 14;
    /**
     * One code per call; App.setStatus may pass 0 for an unmapped status.
     */
    void notify_event(int eventCode);
}
