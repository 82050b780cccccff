// Stand-in for AMap track SDK's (not served) OnTrackListener: the query callbacks.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onCreateTerminalCallback(AddTerminalResponse response);

    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onLatestPointCallback(LatestPointResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);

    void onQueryTrackCallback(QueryTrackResponse response);

    void onAddTrackCallback(AddTrackResponse response);

    void onParamErrorCallback(ParamErrorResponse response);
}
