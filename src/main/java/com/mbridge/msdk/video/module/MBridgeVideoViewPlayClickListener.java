/*
 * Handles a view click by passing the held outer object's this$0 and the label "video_play_click"
 * to MBridgeVideoView.access$11600.
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.BaseClickListener;

final class MBridgeVideoViewPlayClickListener extends BaseClickListener {

    final MBridgeVideoView$1 outer;

    MBridgeVideoViewPlayClickListener(final MBridgeVideoView$1 outerListener) {
        super();
        this.outer = outerListener;
    }

    @Override
    protected final void onViewClicked(final View view) {
        // Reading this$0 throws NullPointerException if the constructor received null.
        MBridgeVideoView.access$11600(this.outer.this$0, "video_play_click");
    }
}
