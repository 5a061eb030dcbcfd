/*
 * Exposes each slider value to accessibility services as a virtual view, with ids equal to indices
 * in getValues(). Hit testing and node bounds both fill the shared Rect o through n.u, so focus
 * areas match touch areas. Scroll forward and backward (4096, 8192) step a value, and set-progress
 * writes one directly. Both go through n.s and, only if it accepts, call v, postInvalidate and
 * invalidateVirtualView. Node population reports range info, the SeekBar class and a spoken
 * description.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CommonUtils;
import unnamed.MaterialStringIds;
import unnamed.NodeAction;
import unnamed.NodeInfo;
import unnamed.VirtualViewHelper;

public final class d extends VirtualViewHelper {
    /**
     * Scratch rectangle shared by every method here; each use refills it through n.u before
     * reading it.
     */
    public final Rect o;
    public final BaseSlider n;

    public d(BaseSlider baseSlider) {
        super(baseSlider);
        this.o = new Rect();
        this.n = baseSlider;
    }

    @Override // unnamed.VirtualViewHelper
    public final int getVirtualViewAt(float x, float y) {
        // Thumbs are tested in index order, so where bounds overlap the lowest index wins; -1
        // means no thumb was hit.
        for (int i = 0; i < this.n.getValues().size(); i++) {
            this.n.u(i, this.o);
            if (this.o.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.VirtualViewHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        for (int i = 0; i < this.n.getValues().size(); i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override // unnamed.VirtualViewHelper
    public final boolean onPerformActionForVirtualView(int i, int action, Bundle bundle) {
        // A disabled slider refuses every action, including set-progress.
        if (!this.n.isEnabled()) {
            return false;
        }
        if (action == 4096 || action == 8192) {
            BaseSlider baseSlider = this.n;
            int sliderDefault = BaseSlider.l0;
            float f = baseSlider.Q;
            // A step of 0 is treated as 1 so the division below is defined.
            if (f == 0.0f) {
                f = 1.0f;
            }
            // Scale the step so that about 20 steps cover the whole range.
            float f2 = (baseSlider.M - baseSlider.L) / f;
            // Example: range 0 to 100 with step 1 gives f2 = 100, and round(100 / 20) = 5, so one
            // action moves 5. Ranges of 20 steps or fewer keep the plain step.
            if (!(f2 <= 20)) {
                f *= Math.round(f2 / 20);
            }
            if (action == 8192) {
                f = -f;
            }
            // When n.j() is true the direction is reversed once more.
            if (this.n.j()) {
                f = -f;
            }
            BaseSlider baseSlider2 = this.n;
            // The stepped value is clamped to valueFrom..valueTo before n.s decides whether to
            // accept it.
            float p = CommonUtils.clamp(((Float) baseSlider2.getValues().get(i)).floatValue() + f, baseSlider2.getValueFrom(), baseSlider2.getValueTo());
            if (!this.n.s(i, p)) {
                return false;
            }
            // Only an accepted value leads to v, a redraw and a node refresh; a rejected one
            // returns false with nothing changed.
            this.n.v();
            this.n.postInvalidate();
            invalidateVirtualView(i);
            return true;
        }
        if (action != android.R.id.accessibilityActionSetProgress) {
            return false;
        }
        // Without the standard progress argument the action fails.
        if (bundle == null || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
            return false;
        }
        float f3 = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
        BaseSlider baseSlider3 = this.n;
        int sliderDefault2 = BaseSlider.l0;
        // Unlike the step path, the set-progress value is handed to n.s without clamping here.
        if (!baseSlider3.s(i, f3)) {
            return false;
        }
        this.n.v();
        this.n.postInvalidate();
        invalidateVirtualView(i);
        return true;
    }

    @Override // unnamed.VirtualViewHelper
    public final void onPopulateNodeForVirtualView(int i, NodeInfo node) {
        String rangeLabel;
        node.addNodeAction(NodeAction.ACTION_SET_PROGRESS);
        List values = this.n.getValues();
        float floatValue = ((Float) values.get(i)).floatValue();
        float valueFrom = this.n.getValueFrom();
        float valueTo = this.n.getValueTo();
        // Decrement and increment are offered only when enabled and the value is not already at
        // the matching bound.
        if (this.n.isEnabled()) {
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        // Range type 1 is the float range type of RangeInfo.
        AccessibilityNodeInfo.RangeInfo obtain = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setRangeInfo(obtain);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (this.n.getContentDescription() != null) {
            sb.append(this.n.getContentDescription());
            sb.append(",");
        }
        String formattedValue = this.n.e(floatValue);
        // With several values the last gets the end label, the first the start label and any
        // middle one an empty label; a single value gets the value label. Example: three thumbs at
        // indices 0, 1, 2 give start, empty, end.
        if (values.size() > 1) {
            rangeLabel = i == this.n.getValues().size() - 1 ? this.n.getContext().getString(MaterialStringIds.material_slider_range_end) : i == 0 ? this.n.getContext().getString(MaterialStringIds.material_slider_range_start) : "";
        } else {
            rangeLabel = this.n.getContext().getString(MaterialStringIds.material_slider_value);
        }
        Locale locale = Locale.US;
        // The description reads content description and comma when present, then the position
        // label, a comma and the value formatted by n.e.
        accessibilityNodeInfo.setContentDescription(sb.append(rangeLabel + ", " + formattedValue).toString());
        // Bounds come from the same n.u call used by getVirtualViewAt.
        this.n.u(i, this.o);
        accessibilityNodeInfo.setBoundsInParent(this.o);
    }
}
