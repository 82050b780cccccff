/*
 * Empty implementation of the AMap track query listener. Callers can subclass it and override only
 * the callbacks they need. Every other response, parameter errors included, is ignored.
 */
package com.valdeto.app.service

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.DistanceResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackResponse

open class SimpleTrackListener: OnTrackListener {
    override fun onCreateTerminalCallback(p0: AddTerminalResponse?) {

    }

    override fun onQueryTerminalCallback(p0: QueryTerminalResponse?) {

    }

    override fun onDistanceCallback(p0: DistanceResponse?) {

    }

    override fun onLatestPointCallback(p0: LatestPointResponse?) {

    }

    override fun onHistoryTrackCallback(p0: HistoryTrackResponse?) {

    }

    override fun onQueryTrackCallback(p0: QueryTrackResponse?) {

    }

    override fun onAddTrackCallback(p0: AddTrackResponse?) {

    }

    /**
     * Parameter errors are dropped here as well. A subclass that does not override this gets no
     * signal when a query is rejected for bad parameters.
     */
    override fun onParamErrorCallback(p0: ParamErrorResponse?) {

    }
}
