/*
 * Writes the constant's name into the parcel and reads it back with valueOf.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.model

import android.os.Parcel
import android.os.Parcelable

/** The device the phone mirrors to, as a guide argument. */
enum class SecondDeviceType : Parcelable {
    TV, PC;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecondDeviceType> {
            // A null name throws through !!, and an unknown name makes valueOf throw. Neither case
            // yields null.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SecondDeviceType>(size)
        }
    }
}
