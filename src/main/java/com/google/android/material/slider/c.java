/*
 * Runnable that asks j to send event type 4 for the virtual view whose index is held in d, which
 * starts at -1.
 */
package com.google.android.material.slider;

public final class c implements Runnable {
    public final BaseSlider e;
    public int d;

    public c(BaseSlider baseSlider) {
        this.e = baseSlider;
        this.d = -1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.e.j.sendEventForVirtualView(d, 4);
    }
}
