/*
 * Holds one income/expense record, either a deposit entry (recordType 0) or a goods-money entry
 * (recordType 1), and builds its display text. title and getPriceStr check recordType before
 * dealType, so the same dealType code means different things for each kind. Amounts are in cents
 * and timestamps in epoch milliseconds. status decides which time is shown and which review label
 * appears.
 */
package com.valdeto.app.account.data

import com.valdeto.app.main.data.BzjStatus
import com.valdeto.app.main.data.PayTxStatus
import com.valdeto.app.util.LogE
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class SzmxModel : Serializable {

    /**
     * 收支明细
     */
    var operationalAuditTime:Long=0//审核时间  recordType=1的时候使用的字段，和auditTime字段同义
    var recordType: Int =0//记录类型，0 骑手保证金 1 货款
    var status: Int? = 0//审核状态，0 未审核 1 审核通过 2审核驳回   recordType=1,0:待审核,1:审核通过,2:审核驳回
    var createTime: Long? = 0//创建时间  时间戳形式
    var updateTime: Long? = 0//更新时间  时间戳形式
    var auditTime: Long? = 0//审核时间   时间戳形式
    var price: Double? = 0.0//金额，单位为分
    var remark: String? = ""//事由
    var yuePrice: String? = ""//余额

    var dealType: Int? = 0//交易类型

    /**
     * Goods-money records go to getGoodsMoneyTitle. Otherwise dealType is matched against the
     * BzjStatus codes in order, the first match wins, and an unmatched or null dealType gives an
     * empty title.
     */
    val title: String get() {
        if(recordType==1){
            return getGoodsMoneyTitle()
        }
        if (dealType == BzjStatus.BZJ_SYDZ.type)
            return "配送费"
        if (dealType == BzjStatus.BZJ_SYTX.type)
            return "提现"
        if (dealType == BzjStatus.BZJ_CSKK.type)
            return "订单配送超时扣款"
        if (dealType == BzjStatus.BZJ_SYTXBH.type)
            return  BzjStatus.BZJ_SYTXBH.desc
        if (dealType == BzjStatus.BZJ_TXBH.type)

                return  BzjStatus.BZJ_TXBH.desc
        if (dealType == BzjStatus.BZJ_CANCEL_REFUND.type)
                return  BzjStatus.BZJ_CANCEL_REFUND.desc
        if (dealType == BzjStatus.BZJ_BXF.type)
            return  BzjStatus.BZJ_BXF.desc
        if (dealType == BzjStatus.BZJ_JC.type)
            return  BzjStatus.BZJ_JC.desc
        return ""
    }

    /**
     * //货款明细
     * @return 返回提现的提现收支明细
     */
    private fun getGoodsMoneyTitle(): String{
        // Only codes 0, 1 and 2 have labels here, compared as plain numbers rather than BzjStatus
        // codes.
        if (dealType == 0)
            return "货款入账"
        if (dealType == 1)
            return "货款余额提现"
        if (dealType == 2)
            return "货款提现驳回"
        return ""
    }


    fun getPriceStr(): String {
        // Divides the cent amount by 100 and keeps at most two decimals without padding, so
        // 12345.0 becomes 123.45 and 1000.0 becomes 10.
        val df = DecimalFormat("#.##")
        var price1 = df.format(this.price?.div(100))
        // For goods money, codes 0 and 2 are shown as additions and 1 as a deduction; any other
        // code returns the number unsigned.
        if(recordType==1){
            if (dealType == 0)
                price1 = "+$price1"
            else if (dealType == 1)
                price1 = "-$price1"
            else if (dealType == 2)
                price1 = "+$price1"
            return price1

        }

        // This case returns before the sign checks and skips the DecimalFormat, so 1000.0 cents is
        // shown as 10.0.
        if (dealType == BzjStatus.BZJ_JC.type)
            return (this.price?.div(100)).toString()
        if (dealType == BzjStatus.BZJ_SYDZ.type)
            price1 = "+$price1"
        if (dealType == BzjStatus.BZJ_SYTX.type)
            price1 = "-$price1"
        if (dealType == BzjStatus.BZJ_CSKK.type)
            price1 = "-$price1"
        if (dealType == BzjStatus.BZJ_SYTXBH.type)
            price1 = "+$price1"
        if (dealType == BzjStatus.BZJ_CANCEL_REFUND.type)
            price1 = "+$price1"
        if (dealType == BzjStatus.BZJ_BXF.type)
            price1 = "-$price1"
        return price1
    }

    val createtime: String get() {
        var createtime: String = ""
        try {
            // A null createTime becomes epoch 0, and the text uses the device's default time zone;
            // on an exception the result stays empty.
            val simpleFormate = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date = Date(createTime ?: 0)
            createtime = simpleFormate.format(date)
        } catch (e: Exception) {
            LogE("时间转换异常了：" + e)
        }

        return createtime
    }

    fun getTimeStr(): String {
        var timeStr: String = ""

        // Pending or unmatched status, including null, shows the creation time; approved or
        // rejected shows the audit time.
        if (status == PayTxStatus.DSH.status) timeStr = createtime
        else if (status == PayTxStatus.SHTG.status) timeStr = auditTimeTimeStr
        else if (status == PayTxStatus.SHBH.status) timeStr = auditTimeTimeStr
        else timeStr = createtime

        return timeStr
    }

    val title1: String get() {
        var title = ""

        // Any other status, including null, yields an empty label.
        if (status == PayTxStatus.DSH.status) title = "待审核"
        else if (status == PayTxStatus.SHTG.status) title = "审核通过"
        else if (status == PayTxStatus.SHBH.status) title = "审核驳回"

        return title
    }


    val auditTimeTimeStr: String get() {
        var auditTime1 = ""
        try {
            val simpleFormate = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // Only an auditTime of exactly 0 falls back to operationalAuditTime; a null auditTime
            // is formatted as epoch 0.
            val date = Date(
                if (auditTime == 0.toLong())
                    operationalAuditTime
                else auditTime ?: 0
            )
            auditTime1 = simpleFormate.format(date)
        } catch (e: Exception) {
            LogE("时间转换异常了：" + e)
        }

        return auditTime1
    }

}
