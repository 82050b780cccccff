/*
 * Generic bus event pairing an integer code with a typed payload.
 */
package com.valdeto.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class EventBusMsg<T>(var code: Int = 0, var data: T) : LiveEvent
