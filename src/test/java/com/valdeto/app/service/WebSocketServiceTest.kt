/*
 * Tests WebSocketService under Robolectric against the test server. Each test marks a rider as
 * working on the server, signs in, and collects the intents the app started for its service. It
 * then feeds one of those intents to a service it builds, and watches the rider's record on the
 * server or TrackerManager's tracking flag. WorkManager is swapped for one on a synchronous
 * executor, so that upload work runs inline. tearDown destroys what a test built, drops that
 * WorkManager, clears the position property and sets the rider back to not working.
 */
package com.valdeto.app.service

import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.valdeto.app.AppTest
import com.valdeto.app.account.getUserStatusDefault
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.util.concurrent.Executor

class WebSocketServiceTest : AppTest() {

    /**
     * Runs each task on the calling thread, so WorkManager's work finishes inside the call that
     * schedules it.
     */
    private val sync = Executor { it.run() }
    private var main: ActivityController<MainActivity>? = null
    private var service: ServiceController<WebSocketService>? = null
    /**
     * The phone whose working flag tearDown turns off again, so later tests see the server rider
     * as it was.
     */
    private var onDuty: String? = null

    /** WorkManager on a synchronous executor; its delays run on the main looper's clock. */
    @Before
    fun syncWorkManager() {
        val config = Configuration.Builder().setExecutor(sync).setTaskExecutor(sync).build()
        // From here on WorkManagerImpl.getInstance returns this instance, built on the synchronous
        // executor.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(sync), true))
    }

    @After
    fun tearDown() {
        service?.destroy()
        main?.destroy()
        // Drops the delegate so the next test builds its own instead of reusing this one.
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("app.position")
        // The server's state is locked around every rider access here, as it is wherever this
        // class touches the rider.
        onDuty?.let { synchronized(server.state()) { server.rider(it).working = false } }
    }

    /** Signs in a rider the server has on duty; returns the intents the app sent its service. */
    private fun signInOnDuty(phone: String): List<Intent> {
        synchronized(server.state()) { server.rider(phone).working = true }
        onDuty = phone
        main = signIn(phone)
        // The stored status only becomes the work status once the server's working flag has
        // reached the app, so the started intents are read after that.
        waitFor("work status") { getUserStatusDefault() == UserSatatus.STATUS_WORK.type }
        return startedServices()
    }

    private fun startedServices(): List<Intent> {
        val list = ArrayList<Intent>()
        // nextStartedService removes and returns each queued intent and gives null once the queue
        // is empty; the elvis then returns the list. Each call therefore also discards what it
        // read.
        while (true) list.add(shadowOf(app).nextStartedService ?: return list)
    }

    /**
     * Creates the service and delivers one start command (flags 0, startId 1). The controller is
     * kept so tearDown destroys it.
     */
    private fun startService(intent: Intent): ServiceController<WebSocketService> =
        Robolectric.buildService(WebSocketService::class.java, intent).create().startCommand(0, 1)
            .also { service = it }

    /**
     * A minute passes for the pending upload work. WorkManager times its delay on the wall clock,
     * which Robolectric leaves running at its own pace: the work is dated a minute back and handed
     * to WorkManager's in-process scheduler, which runs it on the synchronous executor.
     */
    private fun aMinutePasses() {
        val wm = WorkManagerImpl.getInstance(app)
        val dao = wm.workDatabase.workSpecDao()
        // Each work under the upload action's unique name is dated 60 000 ms back, so its
        // one-minute delay has already run out, and then handed to the greedy scheduler.
        for (work in dao.getWorkSpecIdAndStatesForName(WebSocketService.ACTION_UPLOAD_LOCATION)) {
            dao.setPeriodStartTime(work.id, System.currentTimeMillis() - 60_000)
            wm.schedulers.filterIsInstance<GreedyScheduler>().forEach { it.schedule(dao.getWorkSpec(work.id)) }
        }
        // Runs whatever the scheduled work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastLat(phone: String) = synchronized(server.state()) { server.rider(phone).lastLat }

    @Test
    fun theServiceUploadsAFixAndWorkManagerRearmsItAMinuteLater() {
        System.setProperty("app.position", "30.301,120.201")
        val upload = signInOnDuty(RIDER_PHONE).first { it.action == WebSocketService.ACTION_UPLOAD_LOCATION }
        val service = startService(upload)
        // The location client reports the app.position property, so a latitude of 30.301 on the
        // server means this fix was uploaded.
        waitFor("first upload") { lastLat(RIDER_PHONE) == 30.301 }
        assertEquals(120.201, server.rider(RIDER_PHONE).lastLng, 0.0)

        System.setProperty("app.position", "30.302,120.202")
        // Discards intents queued since sign-in, so the upload intent found next can only be one
        // that the rearmed work started.
        startedServices()
        aMinutePasses()
        val again = startedServices().first { it.action == WebSocketService.ACTION_UPLOAD_LOCATION }
        // The second command goes to the same service instance, with startId 2.
        service.withIntent(again).startCommand(0, 2)
        waitFor("upload a minute later") { lastLat(RIDER_PHONE) == 30.302 }
    }

    @Test
    fun theServiceStartsTrackingAndStopsItWhenDestroyed() {
        val track = signInOnDuty(RIDER_PHONE).first { it.action == WebSocketService.ACTION_START_TRACKER }
        startService(track)
        waitFor("tracking") { TrackerManager.get().isTracking }
        service!!.destroy()
        // Cleared so tearDown does not destroy the service a second time.
        service = null
        waitFor("tracking stopped") { !TrackerManager.get().isTracking }
    }

    @Test
    fun aRiderWithoutAuthHasTrackingStartedWhenTheUserInfoArrives() {
        val upload = signInOnDuty(NEW_RIDER_PHONE).first { it.action == WebSocketService.ACTION_UPLOAD_LOCATION }
        startService(upload)
        // After idling, tracking is still off: for this rider, the upload intent alone does not
        // start the tracker.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(TrackerManager.get().isTracking)
        // back on the main screen the user info is fetched again; without auth it posts EVENT_START_TRACKER
        main!!.pause().resume()
        waitFor("tracking") { TrackerManager.get().isTracking }
    }
}
