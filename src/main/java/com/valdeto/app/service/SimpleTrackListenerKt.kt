/*
 * Factory functions that each wrap one Kotlin lambda in a SimpleTrackListener subclass overriding
 * a single callback. Only non-null responses are forwarded to the lambda. The JvmName keeps the
 * generated class name SimpleTrackListenerKt for Java callers.
 */
@file:JvmName("SimpleTrackListenerKt")

package com.valdeto.app.service

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.QueryTerminalResponse

fun onQueryTerminal(queryTerminalCallback: ((QueryTerminalResponse) -> Unit)): SimpleTrackListener {
    return object : SimpleTrackListener() {
        override fun onQueryTerminalCallback(p0: QueryTerminalResponse?) {
            super.onQueryTerminalCallback(p0)
            // A null response is dropped silently, so the lambda is never called with null and is
            // not called at all in that case.
            p0?.let {
                queryTerminalCallback(it)
            }
        }
    }
}

/**
 * Same pattern as onQueryTerminal: the other callbacks of the returned listener stay empty, so it
 * reports only terminal creation.
 */
fun onCreateTerminal(createTerminalCallback: ((AddTerminalResponse) -> Unit)): SimpleTrackListener {
    return object : SimpleTrackListener() {

        override fun onCreateTerminalCallback(p0: AddTerminalResponse?) {
            super.onCreateTerminalCallback(p0)
            p0?.let {
                createTerminalCallback(it)
            }
        }
    }
}

fun onAddTrack(addTrackCallback: ((AddTrackResponse) -> Unit)): SimpleTrackListener {
    return object : SimpleTrackListener() {
        override fun onAddTrackCallback(p0: AddTrackResponse?) {
            super.onAddTrackCallback(p0)
            p0?.let {
                addTrackCallback(it)
            }
        }
    }
}

fun onLatestPoint(latestPointCallback: ((LatestPointResponse) -> Unit)): SimpleTrackListener {
    return object : SimpleTrackListener() {
        override fun onLatestPointCallback(p0: LatestPointResponse?) {
            super.onLatestPointCallback(p0)
            p0?.let {
                latestPointCallback(it)
            }
        }
    }
}
