/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.fragment;

public final class MediaPickerFragmentKt {
}
