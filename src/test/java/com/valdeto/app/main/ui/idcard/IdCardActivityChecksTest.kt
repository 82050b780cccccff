package com.valdeto.app.main.ui.idcard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * In a class of its own: FileProvider keeps the files folder of the first test of a JVM. Native
 * graphics decode as on a device: the camera's picture is taken, a file that holds none is not.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardActivityChecksTest : AppTest() {

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aTakenPhotoIsReadABrokenOneRefusedAndLeavingMidwayAsksFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        signIn(NEW_RIDER_PHONE)
        val idCard = launch<IdCardActivity>().get()
        idCard.click(R.id.tv_take_front)
        shoot(idCard)
        waitFor("front read") { idCard.findViewById<TextView>(R.id.tv_take_front).text == "重拍" }
        idCard.click(R.id.tv_take_back)
        val request = shadowOf(idCard).nextStartedActivityForResult
        // a camera that hands back a file holding no picture
        val broken = File(idCard.filesDir, "broken.jpg").apply { writeText("not a picture") }
        shadowOf(idCard).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("file", broken))
        waitFor("refused") { lastToast() == "照片有误,请重新拍摄" }
        assertFalse(idCard.findViewById<View>(R.id.btn_next).isEnabled)

        idCard.click(R.id.back)
        val ask = latestDialog().window!!.decorView
        assertTrue(ask.hasText("是否取消认证?"))
        assertFalse(idCard.isFinishing)
        ask.withText("确定").performClick()
        assertTrue(idCard.isFinishing)
    }
}
