/*
 * Drives the account screens end to end, starting from a signed-in or stored login and checking
 * both the screen and the server's stored rider afterwards. Most tests call signIn and destroy the
 * main screen, then open settings and tap through to the screen under test, moving between screens
 * with follow. Network work is awaited with waitFor conditions rather than fixed delays. Results
 * are read from toasts, dialogs and the server's rider records.
 */
package com.valdeto.app.account.ui

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.getToken
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.isLogin
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.system.ui.activity.SettingActivity
import com.valdeto.app.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AccountTest : AppTest() {

    /**
     * Reaches the profile screen the way a user does: settings first, then a tap on its
     * personal-information row, whose started screen is taken up by follow.
     */
    private fun profile(): UserProfileActivity {
        val settings = launch<SettingActivity>().get()
        settings.findViewById<TextView>(R.id.grxxTv).performClick()
        return follow(settings, UserProfileActivity::class.java).get()
    }

    @Test
    fun aStoredLoginRefreshesTheTokenAndUserThenOpensTheMainScreen() {
        // Destroying the main screen leaves only the stored login, so the splash screen must work
        // from the saved token alone.
        signIn().destroy()
        // The privacy flag is stored before the splash screen starts, so its launch reads it
        // already set.
        SPUtils.getInstance().put("privacy", true)
        val token = getToken()
        val splash = launch<SplashActivity>().get()
        waitFor("the refresh") { splash.isFinishing }
        follow(splash, MainActivity::class.java)
        // A token different from the stored one shows the splash screen fetched a new one instead
        // of reusing the saved one.
        assertNotEquals(token, getToken())
        assertEquals(RIDER_PHONE, getUserInfo()?.phone)
    }

    @Test
    fun personalInformationComesFromTheServer() {
        signIn().destroy()
        val profile = profile()
        // The server's ID card number is something the profile screen can only show once it has
        // loaded the rider from the server, so waiting for it proves the load.
        val idCard = server.rider(RIDER_PHONE).idCard
        waitFor("the profile") { profile.window.decorView.hasText(idCard) }
        assertEquals(getUserInfo()?.realname, profile.findViewById<TextView>(R.id.nameTv).text.toString())
    }

    @Test
    fun theBoundPhoneIsChangedAfterTheOldOneIsVerified() {
        // A rider whose old number must verify before the change and a number that the server then
        // stores for that rider.
        val oldPhone = "13700137000"
        val newPhone = "13711112222"
        signIn(oldPhone).destroy()
        val profile = profile()
        profile.findViewById<android.view.View>(R.id.xgsjhClick).performClick()
        val verify = follow(profile, VerfyMsgCodeActivity::class.java).get()
        enterCode(verify, oldPhone)
        waitFor("the code check") { verify.isFinishing }

        val modify = follow(verify, ModifyPhoneActivity::class.java).get()
        // Ten digits, one short, so the code request is refused with the eleven-digit warning
        // before any SMS is sent.
        modify.findViewById<EditText>(R.id.tellNumEt).setText("1371111222")
        modify.findViewById<TextView>(R.id.requestCodeTv).performClick()
        assertEquals("请输入11位的手机号", lastToast())
        modify.findViewById<EditText>(R.id.tellNumEt).setText(newPhone)
        enterCode(modify, newPhone)
        waitFor("the change") { modify.isFinishing }
        assertEquals("修改成功", lastToast())
        // The rider is looked up by the new phone, so a hit proves the server re-keyed the
        // account.
        assertEquals(newPhone, server.rider(newPhone)?.phone)
    }

    private fun enterCode(screen: Activity, phone: String) {
        // Calls waitFor with a condition that already holds, as a pause between the screen opening
        // and the typing.
        waitFor { true }
        // A throwaway value is typed before the code request and is overwritten with the real SMS
        // code afterwards.
        screen.findViewById<EditText>(R.id.passwordEt).setText("0")
        screen.findViewById<TextView>(R.id.requestCodeTv).performClick()
        // The code only exists once the server has handled the request, so it is polled before
        // being typed in.
        waitFor("the SMS code") { server.smsCode(phone) != null }
        screen.findViewById<EditText>(R.id.passwordEt).setText(server.smsCode(phone))
        waitFor { true }
        screen.findViewById<TextView>(R.id.loginNextBtn).performClick()
    }

    @Test
    fun deregisteringClearsTheLoginAndReturnsToTheLoginScreen() {
        signIn().destroy()
        val profile = profile()
        profile.findViewById<android.view.View>(R.id.zhuxiaoClickTv).performClick()
        // The confirmation dialog's button carries the same word as the row that opened it, so it
        // is found by its text inside the dialog.
        latestDialog().window!!.decorView.withText("注销").performClick()
        // Advances the main looper by one second so delayed work after the confirmation gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the deregistration") { !isLogin() }
        assertEquals("注销成功", lastToast())
        // Drains every activity the app has started until none is left, so the login screen is
        // found even if other screens were started before it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assert(LoginForMobileActivity::class.java.name in started) { "started $started" }
    }

    @Test
    fun theRulesListOpensEachPage() {
        signIn().destroy()
        val settings = launch<SettingActivity>().get()
        settings.findViewById<TextView>(R.id.xieyiTv).performClick()
        val list = follow(settings, XieyiActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // them findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 320, 2000)
        for (i in 0 until rows.adapter!!.itemCount) {
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity consumes the start it returns, so each row's click is checked
            // against its own start only.
            assertEquals(WebActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
        }
        // The rules list must hold at least six pages.
        assertFalse(rows.adapter!!.itemCount < 6)
    }
}
