/*
 * Subclass adding nothing, letting lists of it be typed separately.
 */
package com.valdeto.app.main.data

class OrderItemNoAuthData : OrderItemData()
