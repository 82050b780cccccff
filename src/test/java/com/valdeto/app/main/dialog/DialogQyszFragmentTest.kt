/*
 * Goes through the take-order settings dialog that a new rider reaches from the checklist on the
 * main screen, and checks that each change lands on the server's rider record. The dialog sits in
 * the checklist's child fragment manager under its tag. There the order limit is picked on a
 * wheel, listening is turned on with the switch, and the area is set on a separate screen. The
 * close button must stay hidden until the area is set.
 */
package com.valdeto.app.main.dialog

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.main.ui.activity.CzqyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DialogQyszFragmentTest : AppTest() {

    @Test
    fun takeOrderSettingsFromTheChecklistAreSavedAndLetTheDialogClose() {
        enableLocation()
        val controller = signIn(NEW_RIDER_PHONE)
        val main = controller.get()
        val rider = server.rider(NEW_RIDER_PHONE)
        var checklist: DialogUploadFileFragment? = null
        // The checklist is looked up again on every poll until its dialog is showing, since its
        // window is read right after.
        waitFor("checklist") {
            checklist = main.supportFragmentManager.findFragmentByTag("dialogUploadFileFragment") as? DialogUploadFileFragment
            checklist?.dialog?.isShowing == true
        }
        val root = checklist!!.dialog!!.window!!.decorView
        waitFor("auth status") { root.findViewById<TextView>(R.id.tv_take_order_setting).text.toString() == "待设置" }
        root.findViewById<View>(R.id.tv_take_order_setting).performClick()
        var qysz: DialogQyszFragment? = null
        waitFor("接单设置") {
            qysz = checklist!!.childFragmentManager.findFragmentByTag("区域设置") as? DialogQyszFragment
            qysz?.dialog?.isShowing == true
        }
        val v = qysz!!.requireView()
        // Opening the dialog sends a default limit of 6 to the server before anything is changed.
        waitFor("default limit sent") { rider.orderMax == "6" }

        // A tap flips the switch; the server's listening flag shows that the change arrived.
        v.findViewById<CompoundButton>(R.id.tingdanszSw).performClick()
        waitFor("listening on") { rider.listening }

        v.findViewById<View>(R.id.modifyTel).performClick()
        val pop = latestDialog().window!!.decorView
        // Row 1 of the wheel gives a limit of 5, as the wait below checks.
        tapRow(pop.findViewById(R.id.wheelView), 1)
        pop.findViewById<View>(R.id.confirm).performClick()
        waitFor("limit saved") { rider.orderMax == "5" }
        assertEquals("已设置为5单", v.findViewById<TextView>(R.id.jiedansxTv).text.toString())
        // With only the limit and listening set, the dialog still offers no close.
        assertNotEquals(View.VISIBLE, v.findViewById<View>(R.id.close).visibility)

        // Clears earlier started activities so that follow finds the area screen started by the
        // tap below.
        shadowOf(app).clearNextStartedActivities()
        v.findViewById<View>(R.id.szczqyTv).performClick()
        val czqy = follow(main, CzqyDetailActivity::class.java).get()
        waitFor("address") { czqy.findViewById<TextView>(R.id.addressTv).text.isNotEmpty() }
        czqy.findViewById<View>(R.id.confirmTv).performClick()
        waitFor("area saved") { czqy.isFinishing }
        // The dialog's area row must turn to set once the area screen has saved and finished.
        waitFor("area shown") { v.findViewById<TextView>(R.id.czqyTv).text.toString() == "已设置" }
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.close).visibility)
        // Confirming the area also stores a latitude on the rider record.
        assertNotEquals("", rider.locationLat)
        controller.destroy()
    }
}
