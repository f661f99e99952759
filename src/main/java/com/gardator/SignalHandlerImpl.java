/*
 * Implements sun.misc.SignalHandler with a handle method whose body is empty.
 */
package com.gardator;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerImpl implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public final void handle(Signal signal) {
        // Ignores the signal.
    }
}
