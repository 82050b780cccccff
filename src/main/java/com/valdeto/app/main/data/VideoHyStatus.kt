/*
 * Five video statuses pairing display text with status codes 0 through 4.
 */
package com.valdeto.app.main.data

enum class VideoHyStatus(var desc: String, var status: Int) {
    VIDEO_DSC("待上传", 0),
    VIDEO_DSH("待审核", 1),
    VIDEO_SHTG("审核通过", 2),
    VIDEO_SHBH("审核驳回", 3),
    VIDEO_SHSX("审核失效", 4),
}
