/*
 * EventListener that routes each event type from notify_event to one of four static handlers
 * picked by kind, passing the stored target cast to the class that handler expects.
 */
package com.gardator;

import com.gardator.anguera2103.EventListener;
import com.gardator.anguera2103.ui.SearchManager;

public final class DialogEventListener implements EventListener {
    public final int kind;
    public final Object target;
    /**
     * The target must be a SearchManager for kind 0, a DialogAdvice for kind 1, a Dialog_Info for
     * kind 2 and a Dialog_TextInput otherwise, or the cast throws ClassCastException.
     */
    public DialogEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void notify_event(int eventType) {
        switch (kind) {
            case 0:
                SearchManager.filterByYear((SearchManager)target, eventType);
                break;
            case 1:
                com.gardator.anguera2103.ui.dialogs.DialogAdvice.onAppEvent((com.gardator.anguera2103.ui.dialogs.DialogAdvice)target, eventType);
                break;
            case 2:
                com.gardator.anguera2103.ui.dialogs.Dialog_Info.onAppEvent((com.gardator.anguera2103.ui.dialogs.Dialog_Info)target, eventType);
                break;
            default:
                com.gardator.anguera2103.ui.dialogs.Dialog_TextInput.onAppEvent((com.gardator.anguera2103.ui.dialogs.Dialog_TextInput)target, eventType);
        }
    }

}
