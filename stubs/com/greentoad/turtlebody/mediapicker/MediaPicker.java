// Stands in for com.greentoad.turtlebody.mediapicker.MediaPicker (TurtleBody media-picker, not
// served): only the listener interface that activity.Open*PickerListener implement.
package com.greentoad.turtlebody.mediapicker;

public final class MediaPicker {
    private MediaPicker() {}

    public static final class MediaPickerImpl {
        private MediaPickerImpl() {}

        /** Told when some of the picked files could not be found. */
        public interface OnMediaListener {
            void onMissingFileWarning();
        }
    }
}
