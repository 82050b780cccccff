/*
 * Bus event pairing an order id with an integer payment type.
 */
package com.valdeto.app.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class EventOrderPayBuy(val orderId: String, val payType: Int) : LiveEvent
