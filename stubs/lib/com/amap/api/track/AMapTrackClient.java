// Stand-in for AMap track SDK's (not served) AMapTrackClient. No track service here: start, stop
// and gather only keep their state and call back with the success codes on the main thread.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapTrackClient {
    static final int BIND_SERVICE_OK = 2003;
    static final int START_TRACK_OK = 2005;
    static final int START_TRACK_ALREADY = 2007;
    static final int START_GATHER_ALREADY = 2009;
    static final int START_GATHER_OK = 2010;
    static final int STOP_GATHER_OK = 2013;
    static final int STOP_TRACK_OK = 2014;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTrackLifecycleListener defaultListener;
    private TrackParam track;
    private boolean gathering;
    private int gatherInterval;
    private int packInterval;
    private int cacheSize;
    private int locationMode;

    public AMapTrackClient(Context context) {
    }

    /**
     * Interval, cache size and location mode are only stored in this stub and never read. In the
     * SDK they shape how points are gathered and uploaded.
     */
    public void setInterval(int gatherSeconds, int packSeconds) {
        gatherInterval = gatherSeconds;
        packInterval = packSeconds;
    }

    public void setCacheSize(int size) {
        cacheSize = size;
    }

    public void setLocationMode(int mode) {
        locationMode = mode;
    }

    public void setOnTrackListener(OnTrackLifecycleListener listener) {
        defaultListener = listener;
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        OnTrackLifecycleListener l = pick(listener);
        boolean already = track != null && track.getSid() == param.getSid() && track.getTid() == param.getTid();
        track = param;
        handler.post(() -> {
            if (l == null) return;
            if (!already) l.onBindServiceCallback(BIND_SERVICE_OK, "bind service ok");
            l.onStartTrackCallback(already ? START_TRACK_ALREADY : START_TRACK_OK,
                    "track started, tid " + param.getTid() + ", trackId " + param.getTrackId());
        });
    }

    public void startGather(OnTrackLifecycleListener listener) {
        OnTrackLifecycleListener l = pick(listener);
        boolean already = gathering;
        gathering = true;
        handler.post(() -> {
            if (l != null) l.onStartGatherCallback(already ? START_GATHER_ALREADY : START_GATHER_OK,
                    already ? "gather already started" : "gather started");
        });
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        OnTrackLifecycleListener l = pick(listener);
        boolean wasGathering = gathering;
        gathering = false;
        track = null;
        handler.post(() -> {
            if (l == null) return;
            if (wasGathering) l.onStopGatherCallback(STOP_GATHER_OK, "gather stopped");
            l.onStopTrackCallback(STOP_TRACK_OK, "track stopped, tid " + param.getTid());
        });
    }

    private OnTrackLifecycleListener pick(OnTrackLifecycleListener listener) {
        return listener != null ? listener : defaultListener;
    }
}
