/*
 * Runs when a label animation ends and removes every label drawable in the slider's list n from
 * the slider's content overlay. After that the labels stop drawing over the view.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

import unnamed.LabelDrawable;
import unnamed.ViewOverlayHandle;
import unnamed.ViewUtil;

public final class b extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public b(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.a;
        ViewOverlayHandle overlay = ViewUtil.getContentOverlay(baseSlider);
        for (LabelDrawable label : (ArrayList<LabelDrawable>) baseSlider.n) {
            overlay.remove(label);
        }
    }
}
