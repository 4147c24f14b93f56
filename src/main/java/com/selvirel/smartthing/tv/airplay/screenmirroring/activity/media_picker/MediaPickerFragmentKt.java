/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker;

public final class MediaPickerFragmentKt {
}
