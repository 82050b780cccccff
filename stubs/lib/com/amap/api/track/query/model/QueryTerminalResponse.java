// Stand-in for AMap track SDK's (not served) QueryTerminalResponse: passed to OnTrackListener; the app reads none of its fields.
package com.amap.api.track.query.model;

public class QueryTerminalResponse {
}
