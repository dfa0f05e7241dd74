// Stand-in for the App Inventor runtime's Clock (not served by any registry here): fires Timer on the
// main thread every TimerInterval milliseconds while it is enabled and its screen is up.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;

    /**
     * Idle until TimerEnabled(true), unlike App Inventor's Clock, which starts enabled.
     */
    public Clock(Form form) {
        this.form = form;
    }

    public void TimerInterval(int milliseconds) {
        interval = milliseconds;
    }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }

    @Override
    public void run() {
        if (form.isDestroyed()) {
            return;
        }
        handler.postDelayed(this, interval);
        form.fireEvent(this, "Timer");
    }
}
