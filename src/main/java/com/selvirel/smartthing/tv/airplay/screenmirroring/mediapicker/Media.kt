/*
 * One media-store item made Parcelable so it can travel between screens. writeToParcel writes the
 * fields in declaration order and CREATOR reads them back in the same order. A field added to one
 * side must be added to the other at the same position.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.mediapicker

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** One photo, video or song of the phone's media store. [duration] is empty for photos. */
data class Media(
    val id: Long,
    val uri: Uri,
    val name: String,
    val mimeType: String,
    val duration: String = "",
    val artist: String = "",
    val isTrashed: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uri.toString())
        dest.writeString(name)
        dest.writeString(mimeType)
        dest.writeString(duration)
        dest.writeString(artist)
        // The flag is written as 1 or 0 and read back as true only for 1.
        dest.writeInt(if (isTrashed) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            // The non-null asserts hold for parcels from writeToParcel, which writes only non-null
            // strings, since every field has a non-null type.
            override fun createFromParcel(source: Parcel) = Media(
                source.readLong(), Uri.parse(source.readString()), source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<Media>(size)
        }
    }
}
