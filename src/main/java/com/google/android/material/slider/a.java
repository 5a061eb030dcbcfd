/*
 * Drives the pop-in animation of a BaseSlider's value labels. On each frame it applies the
 * animated value as both scales of every label drawable in the slider's list n and derives each
 * label's alpha from that same value. It then asks for the slider to be redrawn.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.Interpolation;
import unnamed.LabelDrawable;
import unnamed.ViewAnimationHelper;
import unnamed.ViewRegistry;

public final class a implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public a(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Iterator it = this.a.n.iterator();
        while (it.hasNext()) {
            LabelDrawable label = (LabelDrawable) it.next();
            label.pivotY = 1.2f;
            label.scaleX = floatValue;
            label.scaleY = floatValue;
            label.labelAlpha = Interpolation.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            // Each label is invalidated on its own so its new scale and alpha are picked up before
            // the slider redraws.
            label.invalidateSelf();
        }
        WeakHashMap animatorMap = ViewRegistry.animatorMap;
        ViewAnimationHelper.postInvalidateOnAnimation(this.a);
    }
}
