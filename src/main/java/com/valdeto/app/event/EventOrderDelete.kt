/*
 * Bus event holding one order id; equal ids make equal events.
 */
package com.valdeto.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class EventOrderDelete(val orderId: String) : LiveEvent
