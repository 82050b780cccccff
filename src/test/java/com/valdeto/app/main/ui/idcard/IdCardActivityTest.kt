/*
 * Covers identity-card authentication for a new rider. shoot runs IdCardCameraActivity from the
 * intent the screen under test started for its result, then hands the camera's result back to that
 * screen. The test calls shoot three times: for the card front, the card back and a hand-held
 * photo. The flow starts from the main screen's checklist dialog. It ends with the server marking
 * the rider authenticated and the checklist label changing.
 */
package com.valdeto.app.main.ui.idcard

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.main.dialog.DialogUploadFileFragment
import com.valdeto.camera.IdCardCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shoots with the camera screen [from] opened for its result and hands the photo back. */
internal fun AppTest.shoot(from: Activity) {
    // Robolectric removes the request from its queue as it is read, so each shoot answers exactly
    // one pending request, in the order they were started.
    val request = shadowOf(from).nextStartedActivityForResult
        ?: throw AssertionError("no camera opened")
    assertEquals(IdCardCameraActivity::class.java.name, request.intent.component?.className)
    // The camera is built as a separate activity from the same intent, and setup runs it through
    // create, start and resume.
    val camera = Robolectric.buildActivity(IdCardCameraActivity::class.java, request.intent).setup().get()
    camera.findViewById<View>(R.id.iv_take_camera).performClick()
    // ll_action becoming visible shows that the picture has been taken, so confirm can now be
    // pressed.
    waitFor("picture") { camera.findViewById<View>(R.id.ll_action).visibility == View.VISIBLE }
    camera.findViewById<View>(R.id.ib_confirm).performClick()
    assertTrue(camera.isFinishing)
    // The camera's own result code and intent are what the calling screen receives.
    shadowOf(from).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
}

class IdCardActivityTest : AppTest() {

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aNewRiderPhotographsTheCardAndIsAuthenticated() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = signIn(NEW_RIDER_PHONE)
        val main = controller.get()
        var checklist: DialogUploadFileFragment? = null
        waitFor("checklist") {
            // The lambda reassigns checklist on every poll, so it holds the fragment once its
            // dialog is showing.
            checklist = main.supportFragmentManager.findFragmentByTag("dialogUploadFileFragment") as? DialogUploadFileFragment
            checklist?.dialog?.isShowing == true
        }
        // the update notice over it is let go with a tap outside
        waitFor("update notice") { (main.supportFragmentManager.findFragmentByTag("dialogUpdateFragment") as? DialogFragment)?.dialog?.isShowing == true }
        (main.supportFragmentManager.findFragmentByTag("dialogUpdateFragment") as DialogFragment).dialog!!.cancel()
        checklist!!.dialog!!.findViewById<View>(R.id.uploadNowTv).performClick()
        // The main screen is paused and stopped while IdCardActivity is in front.
        // restart().resume() below brings it back, and only then is the new label expected.
        controller.pause().stop()
        val idCard = follow(main, IdCardActivity::class.java).get()

        idCard.click(R.id.tv_take_front)
        shoot(idCard)
        idCard.click(R.id.tv_take_back)
        shoot(idCard)
        waitFor("recognition") { idCard.findViewById<View>(R.id.ll_card_data).visibility == View.VISIBLE }
        assertTrue(idCard.findViewById<View>(R.id.btn_next).isEnabled)
        assertEquals("姓名:\t新骑手", idCard.findViewById<TextView>(R.id.tv_name).text.toString())
        // The card number is the text after the tab, and it must equal the rider's idCard on the
        // server.
        val number = idCard.findViewById<TextView>(R.id.tv_card_id).text.toString().substringAfter("\t")

        idCard.click(R.id.btn_next)
        idCard.click(R.id.btn_take)
        shoot(idCard)
        waitFor("hand-held photo") { idCard.findViewById<View>(R.id.btn_submit).visibility == View.VISIBLE }
        idCard.click(R.id.btn_submit)
        // The submit is given 20000 ms to finish.
        waitFor("submitted", 20_000) { idCard.isFinishing }

        val rider = server.rider(NEW_RIDER_PHONE)
        assertTrue(rider.authentication)
        assertEquals(number, rider.idCard)
        controller.restart().resume()
        waitFor("checklist updated") {
            (main.supportFragmentManager.findFragmentByTag("dialogUploadFileFragment") as? DialogUploadFileFragment)
                ?.dialog?.findViewById<TextView>(R.id.uploadNowTv)?.text == "已认证"
        }
        controller.destroy()
    }
}
