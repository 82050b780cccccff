/*
 * Declares an empty serializable type for passing order detail information.
 */
package com.valdeto.app.main.viewmodel

import java.io.Serializable

class OrderDetailInfoModel: Serializable
