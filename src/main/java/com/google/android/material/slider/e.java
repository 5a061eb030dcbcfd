/*
 * Rebuilds BaseSlider.SliderState objects from a Parcel. The constructor reads from the parcel
 * first, then two floats go into d and e, a Float list into f, a float into g, and the first
 * element of a boolean array into h. This read order must match the order in which the state was
 * written.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class e implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);
        sliderState.d = parcel.readFloat();
        sliderState.e = parcel.readFloat();
        ArrayList arrayList = new ArrayList();
        sliderState.f = arrayList;
        parcel.readList(arrayList, Float.class.getClassLoader());
        sliderState.g = parcel.readFloat();
        sliderState.h = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BaseSlider.SliderState[i];
    }
}
