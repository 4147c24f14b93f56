package com.selvirel.smartthing.tv.airplay.screenmirroring.generated.callback;

import android.view.View;

/**
 * Forwards each click to one shared Listener tagged with mSourceId, so a single listener can serve
 * many views and tell them apart by id.
 */
public final class OnClickListener implements View.OnClickListener {

    final Listener mListener;

    final int mSourceId ;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // Callback for Binding classes. Should match the name of the method in the `implements`
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
