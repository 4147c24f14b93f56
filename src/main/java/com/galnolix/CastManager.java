/*
 * Keeps one app-wide cast session: the chosen TV, the media last launched on it and that media's
 * control, and passes events to screens registered by key. register has to run first, because it
 * starts discovery with the application context. setConnectableDevice swaps the TV, ending any
 * media and telling each CastListener. Every playMedia overload goes through launch, which asks
 * the TV's MediaPlayer capability to show an image or play media, then stores the returned control
 * and starts a poll repeated every second on the main looper. The poll turns the TV's answers into
 * PlayStatusListener codes, positions and durations, and endMedia drops that state whenever the TV
 * or the media changes.
 */
package com.galnolix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaControl.PlayStateStatus;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.galnolix.interfaces.CastListener;
import com.galnolix.interfaces.PlayStatusListener;
import com.galnolix.model.MediaObject;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.ImageControlActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_control.CastControlsActivityNew;
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's cast module: finds TVs (Connect SDK DiscoveryManager), holds the connected one, sends it
 * media (a loading dialog on {@link #context} meanwhile, then the control screen) and controls the
 * playback, reporting its state, position and duration to the screens' listeners once a second.
 */
public class CastManager {
    /** The screen that casts: the loading dialog shows on it and the control screen opens from it. */
    public static Context context;
    /**
     * Set by register. launch falls back to it when context is null, both to open the control
     * screen and to show the failure toast.
     */
    private static Context appContext;
    /**
     * Created lazily by the synchronized getInstance.
     */
    private static CastManager instance;

    /**
     * Runs poll on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are keyed by screen, so registering again under the same key replaces the old
     * listener, and LinkedHashMap calls them in registration order. Each notifying loop copies the
     * values first, so a listener may unset itself during its call.
     */
    private final Map<String, PlayStatusListener> playStatusListeners = new LinkedHashMap<>();
    private final Map<String, CastListener> castListeners = new LinkedHashMap<>();
    /**
     * A single Runnable instance, so removeCallbacks in endMedia matches the pending poll. A new
     * method reference would be a different object and would not be removed.
     */
    private final Runnable poll = this::poll;
    private ConnectableDevice connectableDevice;
    /**
     * Set only when a launch succeeds. Null means nothing cast from here is current, and screens
     * use that to decide whether to cast again.
     */
    private MediaObject mediaObject;
    /**
     * The control returned by the launch. Callbacks compare against it to drop answers that belong
     * to an earlier media.
     */
    private MediaControl mediaControl;
    /**
     * Last state reported. It is null until the current media's first report.
     */
    private PlayStateStatus playState;
    /**
     * True once a Playing or Paused has been reported for the current media. Until then, that
     * first report carries the extra STARTED or READY code.
     */
    private boolean started;
    /**
     * Tracked here and not read from the TV. It resets on every device change.
     */
    private boolean muted;
    /**
     * Counts consecutive failed play-state asks. Any success resets it, and so does endMedia.
     */
    private int failures;

    /**
     * Attached only to the current device.
     */
    private final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {}

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Clearing the device ends the media and tells cast listeners isDisconnected. The
            // identity check ignores events from a device that is no longer current.
            if (device == connectableDevice) setConnectableDevice(null);
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {}
    };

    /**
     * Outcome callback used by the first playMedia overload.
     */
    public interface onEvent {
        void onSuccess();

        void onFailed();
    }

    /**
     * Gives the caller the launch session together with the TV's MediaPlayer, read again when the
     * launch succeeds.
     */
    public interface LaunchSessionListener {
        void onSuccess(LaunchSession launchSession, MediaPlayer mediaPlayer);

        void onError(ServiceCommandError error);
    }

    /**
     * Must run before setDiscoveryManager or setDiscoveryManagerListener, which use the
     * DiscoveryManager set up here. The application context is kept so that no screen is held.
     */
    public static void register(Context context) {
        appContext = context.getApplicationContext();
        DiscoveryManager.init(appContext);
    }

    public static synchronized CastManager getInstance() {
        if (instance == null) instance = new CastManager();
        return instance;
    }

    /** Searches the network for TVs (again). */
    public void setDiscoveryManager() {
        DiscoveryManager.getInstance().start();
    }

    public void setDiscoveryManagerListener(DiscoveryManagerListener listener) {
        DiscoveryManager.getInstance().addListener(listener);
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    /**
     * Setting the same device again returns early, so cast listeners hear nothing. Otherwise the
     * old device loses deviceListener and the media state and poll are dropped, but the TV is not
     * told to stop. Mute tracking restarts, and every cast listener hears isConnected for a device
     * or isDisconnected for null.
     */
    public void setConnectableDevice(ConnectableDevice device) {
        if (device == connectableDevice) return;
        if (connectableDevice != null) connectableDevice.removeListener(deviceListener);
        endMedia();
        muted = false;
        connectableDevice = device;
        if (device != null) device.addListener(deviceListener);
        for (CastListener listener : new ArrayList<>(castListeners.values())) {
            if (device != null) listener.isConnected(); else listener.isDisconnected();
        }
    }

    public boolean isConnected() {
        // Having a device is not enough: its own connected flag must also hold.
        return connectableDevice != null && connectableDevice.isConnected();
    }

    public void showConnectDialog() {
        AdsManager.INSTANCE.showConnectDialog(context);
    }

    public MediaObject getMediaObject() {
        return mediaObject;
    }

    public void dismissDialogLoading() {
        ProgressDialog dialog = DialogHelper.Companion.getDialog();
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its screen is gone already
            }
        }
        // the next cast makes its dialog on its own screen
        DialogHelper.Companion.setDialog(null);
    }

    /**
     * A screen that registers mid-playback gets the current state right away, replayed as a fresh
     * report. For example, while Playing it hears STARTED then PLAYING, so its loader hides even
     * though the media began earlier. Nothing is replayed before the media's first state.
     */
    public void setPlayStatusListener(String key, PlayStatusListener listener) {
        playStatusListeners.put(key, listener);
        if (playState != null && mediaObject != null) {
            for (int code : codes(playState, true)) listener.onPlayStatusChanged(code);
        }
    }

    public void unsetPlayStatusListener(String key) {
        playStatusListeners.remove(key);
    }

    public void setCastListener(String key, CastListener listener) {
        castListeners.put(key, listener);
    }

    public void unsetCastListener(String key) {
        castListeners.remove(key);
    }

    /**
     * Decides from the last polled state. Playing or Buffering sends pause; Paused, Finished, Idle
     * or no state yet sends play.
     */
    public void togglePause() {
        MediaControl control = control();
        // Returns when there is no launched control and no device.
        if (control == null) return;
        boolean pause = playState == PlayStateStatus.Playing || playState == PlayStateStatus.Buffering;
        ResponseListener<Object> done = new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                // Reports the new state at once instead of waiting for the next poll, but only if
                // the same media is still current.
                if (control == mediaControl) report(pause ? PlayStateStatus.Paused : PlayStateStatus.Playing);
            }

            @Override
            public void onError(ServiceCommandError error) {}
        };
        if (pause) control.pause(done); else control.play(done);
    }

    public void stop() {
        // The control is read before endMedia clears it. Afterwards mediaObject is null, so a
        // screen treats its next play as a new cast.
        MediaControl control = control();
        endMedia();
        if (control != null) control.stop(null);
    }

    /** Seeks to ms; the listeners' onSuccessSeek tells that the seek is over (done or refused). */
    public void seekTo(long ms) {
        MediaControl control = control();
        if (control == null) return;
        control.seek(ms, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                for (PlayStatusListener listener : new ArrayList<>(playStatusListeners.values())) listener.onSuccessSeek();
            }

            @Override
            public void onError(ServiceCommandError error) {
                // A refused seek is passed on the same way as a success. Without this, a screen
                // waiting for onSuccessSeek would keep its position display frozen.
                onSuccess(null);
            }
        });
    }

    /** Volume from 0 to 1. */
    public void setVolume(float volume) {
        // Goes to the device's VolumeControl rather than the media control, so volume works even
        // with no media launched.
        VolumeControl control = volumeControl();
        if (control != null) control.setVolume(volume, null);
    }

    public void volumeUp() {
        VolumeControl control = volumeControl();
        if (control != null) control.volumeUp(null);
    }

    public void volumeDown() {
        VolumeControl control = volumeControl();
        if (control != null) control.volumeDown(null);
    }

    /** Mutes the TV, or unmutes it when this muted it. */
    public void volumeOff() {
        VolumeControl control = volumeControl();
        // muted flips before the call and stays flipped whatever the TV answers. Since it starts
        // false for each device, the first call mutes.
        if (control != null) control.setMute(muted = !muted, null);
    }

    /** The menu item shows whether a TV is connected; tapping it offers to connect one. */
    public void registerForActivity(Activity activity, Menu menu, int menuItemId) {
        MenuItem item = menu.findItem(menuItemId);
        if (item == null) return;
        // The icon reflects the state only at this call. A later connect or disconnect does not
        // change it unless this method runs again.
        item.setIcon(isConnected() ? R.drawable.ic_tv_onl : R.drawable.ic_tv_off);
        item.setOnMenuItemClickListener(clicked -> {
            AdsManager.INSTANCE.showConnectDialog(activity);
            return true;
        });
    }

    public void playMedia(String url, String mimeType, String title, String description, String iconUrl,
                          onEvent event, List<?> list, int index, boolean onControlScreen) {
        // Turns the SDK outcome into onEvent. A control screen opens unless the caller is already
        // one.
        launch(url, mimeType, title, description, iconUrl, !onControlScreen, new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject launched) {
                if (event != null) event.onSuccess();
            }

            @Override
            public void onError(ServiceCommandError error) {
                if (event != null) event.onFailed();
            }
        });
    }

    /** onControlScreen: the caller is a control screen already, so none is opened. */
    public void playMedia(String url, String mimeType, String title, String description, String iconUrl,
                          MediaPlayer.LaunchListener listener, List<?> list, int index, boolean onControlScreen) {
        launch(url, mimeType, title, description, iconUrl, !onControlScreen, listener);
    }

    public void playMedia(String url, String mimeType, String title, String description, String iconUrl,
                          LaunchSessionListener listener) {
        // Always opens a control screen.
        launch(url, mimeType, title, description, iconUrl, true, new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject launched) {
                ConnectableDevice device = connectableDevice;
                listener.onSuccess(launched.launchSession, device == null ? null : device.getCapability(MediaPlayer.class));
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }

    /** For a caller that opens its own control screen. */
    public void playMedia(String url, String mimeType, String title, String description, String iconUrl, onEvent event) {
        playMedia(url, mimeType, title, description, iconUrl, event, null, 0, true);
    }

    private void launch(String url, String mimeType, String title, String description, String iconUrl,
                        boolean openControls, MediaPlayer.LaunchListener listener) {
        // Ends the previous media first, so its poll stops and its late answers are ignored.
        endMedia();
        MediaPlayer player = connectableDevice == null ? null : connectableDevice.getCapability(MediaPlayer.class);
        // Any mime type starting with "image" is treated as an image: it is shown with
        // displayImage, marked not seekable, and opens the image control screen. Everything else
        // plays with looping off and opens the video control screen.
        boolean image = mimeType != null && mimeType.startsWith("image");
        MediaObject media = new MediaObject(title, !image);
        MediaPlayer.LaunchListener done = new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject launched) {
                // Media and control are stored only here, so mediaObject stays null until the TV
                // accepts the launch.
                dismissDialogLoading();
                mediaObject = media;
                mediaControl = launched.mediaControl;
                handler.post(poll);
                if (openControls) {
                    // context may have changed to another screen since the launch began; whichever
                    // screen is current at this point opens the control screen.
                    Context from = context != null ? context : appContext;
                    Intent intent = new Intent(from, image ? ImageControlActivity.class : CastControlsActivityNew.class);
                    if (image) intent.putExtra("uri", url);
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    from.startActivity(intent);
                }
                if (listener != null) listener.onSuccess(launched);
            }

            @Override
            public void onError(ServiceCommandError error) {
                dismissDialogLoading();
                Context to = context != null ? context : appContext;
                if (to != null) Toast.makeText(to, "Failed to cast. Please try again!", Toast.LENGTH_SHORT).show();
                if (listener != null) listener.onError(error);
            }
        };
        if (player == null) {
            // With no device, or one without MediaPlayer, failure takes the same path as a refused
            // launch: toast and onError, but no dialog is shown.
            done.onError(new ServiceCommandError("No connected TV plays media"));
            return;
        }
        // The loading dialog appears only when context is an Activity that is not finishing.
        // Otherwise the launch goes ahead without a dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing()) DialogHelper.Companion.getInstance(context).show();
        if (image) player.displayImage(url, mimeType, title, description, iconUrl, done);
        else player.playMedia(url, mimeType, title, description, iconUrl, false, done);
    }

    private MediaControl control() {
        // Prefers the control from the launch. Without one it falls back to the device's own
        // MediaControl, so commands still reach the TV when no launch succeeded or its state was
        // cleared.
        if (mediaControl != null) return mediaControl;
        return connectableDevice == null ? null : connectableDevice.getCapability(MediaControl.class);
    }

    private VolumeControl volumeControl() {
        return connectableDevice == null ? null : connectableDevice.getCapability(VolumeControl.class);
    }

    /**
     * Clearing started makes the next media's first Playing or Paused a fresh report again.
     */
    private void endMedia() {
        handler.removeCallbacks(poll);
        mediaObject = null;
        mediaControl = null;
        playState = null;
        started = false;
        failures = 0;
    }

    /** Asks the TV for the state, position and duration; three failed asks in a row mean it is gone. */
    private void poll() {
        // Captures the control so that each answer can be checked against the current one. Answers
        // for media that has since ended are discarded.
        MediaControl control = mediaControl;
        if (control == null) return;
        control.getPlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(PlayStateStatus state) {
                if (control != mediaControl) return;
                failures = 0;
                // Only changes are reported, so listeners hear each state once rather than every
                // second.
                if (state != playState) report(state);
            }

            @Override
            public void onError(ServiceCommandError error) {
                // Counts only failures of the current media, and only in a row. For example, fail,
                // fail, success, fail leaves the count at 1. The third failure in a row
                // disconnects the device.
                if (control == mediaControl && ++failures >= 3 && connectableDevice != null) connectableDevice.disconnect();
            }
        });
        control.getPosition(new MediaControl.PositionListener() {
            @Override
            public void onSuccess(Long position) {
                if (control != mediaControl) return;
                // Position goes out on every tick, even when it has not changed.
                for (PlayStatusListener listener : new ArrayList<>(playStatusListeners.values())) listener.onPositionChanged(position);
            }

            @Override
            public void onError(ServiceCommandError error) {}
        });
        control.getDuration(new MediaControl.DurationListener() {
            @Override
            public void onSuccess(Long duration) {
                // A duration of zero or less is not passed on, so screens keep their last maximum.
                if (control != mediaControl || duration <= 0) return;
                for (PlayStatusListener listener : new ArrayList<>(playStatusListeners.values())) listener.onTotalDurationObtained(duration);
            }

            @Override
            public void onError(ServiceCommandError error) {}
        });
        // Rescheduled right after sending the three asks, not after their answers arrive, so a
        // slow TV can have several rounds outstanding.
        handler.postDelayed(poll, 1000);
    }

    private void report(PlayStateStatus state) {
        // Codes are chosen before started is set. For example, Buffering then Playing gives
        // BUFFERING, then STARTED and PLAYING, and a later Paused gives only PAUSED. Buffering,
        // Finished and Idle do not set started.
        int[] codes = codes(state, !started);
        if (state == PlayStateStatus.Playing || state == PlayStateStatus.Paused) started = true;
        playState = state;
        for (PlayStatusListener listener : new ArrayList<>(playStatusListeners.values())) {
            for (int code : codes) listener.onPlayStatusChanged(code);
        }
    }

    /** The PlayStatusListener codes for a state; fresh: the first report of this media to a screen. */
    private int[] codes(PlayStateStatus state, boolean fresh) {
        switch (state) {
            case Playing:
                return fresh ? new int[]{PlayStatusListener.STARTED, PlayStatusListener.PLAYING} : new int[]{PlayStatusListener.PLAYING};
            case Paused:
                return fresh ? new int[]{PlayStatusListener.READY, PlayStatusListener.PAUSED} : new int[]{PlayStatusListener.PAUSED};
            case Buffering:
                return new int[]{PlayStatusListener.BUFFERING};
            case Finished:
                // Finished becomes FINISHED only for seekable media, meaning not an image. For an
                // image, or when no media is held, it becomes STOPPED.
                return new int[]{mediaObject != null && mediaObject.getIsSeekable() ? PlayStatusListener.FINISHED : PlayStatusListener.STOPPED};
            case Idle:
                return new int[]{PlayStatusListener.STOPPED};
            default:
                // Any other state yields no code, so listeners hear nothing for it.
                return new int[0];
        }
    }
}
