/*
 * Covers the rider's training tasks: the task list, an empty refresh, the video player, the
 * detail's label by task result, and finishing a video lesson and a PDF lesson. The list is opened
 * from the main screen's drawer, its rows are laid out at a phone's size and tapped, and each next
 * screen is built from the intent the app started. Task results live in the server's taskStatus
 * map under "riderId:taskId", and each test that writes one removes it in a finally block. The PDF
 * test puts rendered pages where the app looks for them before the reader opens.
 */
package com.valdeto.app.main.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.main.pdf.PdfCache
import com.valdeto.app.main.ui.fragment.DeliverymanOnlineTeachFragment
import com.valdeto.app.main.viewmodel.QsItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class TrainingTest : AppTest() {

    /**
     * Read from the server each time, so it matches the seeded rider behind RIDER_PHONE.
     */
    private val riderId get() = server.rider(RIDER_PHONE).id

    /** Main drawer → 骑士学堂: the task list once loaded. */
    private fun openTaskList(count: Int = 3): QsxyActivity {
        val main = signIn().get()
        // Clears earlier toasts, so lastToast reflects only what the training screens show.
        ShadowToast.reset()
        main.findViewById<View>(R.id.menuItemQsxyTv).performClick()
        val list = follow(main, QsxyActivity::class.java).get()
        // The wait ends only when the adapter holds exactly the expected number of tasks.
        waitFor("tasks") { list.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == count }
        return list
    }

    /** Taps the row at [position] and opens the task's detail screen. */
    private fun openDetail(list: QsxyActivity, position: Int): ActivityController<TopicDetailActivity> {
        row(list, position).performClick()
        return follow(list, TopicDetailActivity::class.java)
    }

    /** The row at [position], the list laid out at a phone's size (the screen's own layout may give it no height). */
    private fun row(list: Activity, position: Int): View {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out on each poll is needed because the rows bind only after the
        // data arrives.
        waitFor("row $position") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2400)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // data binding writes on the next frame
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun learnButton(detail: Activity) = detail.findViewById<TextView>(R.id.startLearnTv)

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theTaskListShowsTheTasks() {
        val list = openTaskList()
        // Rows 0 and 2 hold the first and third seeded tasks.
        assertTrue(row(list, 0).hasText("骑手安全配送培训"))
        assertTrue(row(list, 2).hasText("食品安全须知"))
    }

    @Test
    fun aRefreshThatFindsNoTasksEmptiesTheList() {
        val list = openTaskList()
        // The tasks are copied before the clear and put back in the finally block, so later tests
        // still find them.
        val tasks = server.state().tasks.toList()
        server.state().tasks.clear()
        try {
            // single() fails unless exactly one such fragment is attached.
            val teach = list.supportFragmentManager.fragments.filterIsInstance<DeliverymanOnlineTeachFragment>().single()
            // Calls the refresh handler directly, as a pull would.
            teach.onRefresh()
            waitFor("the empty list") { teach.requireView().findViewById<TextView>(R.id.no_order_tv).text.toString() == "暂无数据" }
            assertEquals(0, teach.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        } finally {
            server.state().tasks.addAll(tasks)
        }
    }

    @Test
    fun theVideoPlayerPlaysTheTopicsVideo() {
        // launch only records the intent, so the player is built from nextStartedActivity.
        VideoPlayerActivity.launch(app, QsItemData(fileUrl = server.url() + "learn/video/1.mp4", fileType = 1, title = "骑手安全配送培训"))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        player.binding.videoView.findViewById<View>(R.id.start).performClick()
        // Three seconds of looper time let playback move the current-time label away from 00:00.
        idleFor(3)
        assertNotEquals("00:00", player.binding.videoView.findViewById<TextView>(R.id.current).text.toString())
    }

    @Test
    fun theDetailReadsStartOrReviewByTheTaskResult() {
        // Row 2 is the task whose result passExam writes under id 3 below.
        val detail = openDetail(openTaskList(), 2)
        val button = learnButton(detail.get())
        assertEquals("开始学习", button.text)
        try {
            server.passExam(riderId, 3)
            // Pausing and resuming makes the detail read the task result again.
            detail.pause().resume()
            waitFor("review") { button.text == "复习" }
            // The detail also sets its result, carrying the task with status 4 back to the list.
            assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).resultCode)
            assertEquals(4, (shadowOf(detail.get()).resultIntent.getSerializableExtra("data") as QsItemData).taskStatus)
        } finally {
            server.state().taskStatus.remove("$riderId:3")
        }
    }

    @Test
    fun aVideoLessonPlayedToItsEndCompletesTheTaskAndOpensTheExam() {
        val detail = openDetail(openTaskList(), 0).get()
        learnButton(detail).performClick()
        val reader = follow(detail, TopicReaderActivity::class.java).get()
        val complete = reader.findViewById<TextView>(R.id.btn_complete_topic)
        try {
            // Completing is blocked until the video has played.
            assertFalse(complete.isEnabled)
            reader.findViewById<View>(R.id.video_player).findViewById<View>(R.id.start).performClick()
            // The test expects the served video to reach its end within eleven seconds of looper
            // time.
            idleFor(11)
            assertTrue(complete.isEnabled)
            complete.performClick()
            waitFor("completion") { lastToast() == "学习完成" }
            // Completion is stored on the server as status 2 for task 1.
            assertEquals(2, server.state().taskStatus["$riderId:1"])
            val exam = follow(reader, WebActivity::class.java).get()
            // The exam page opened next is passed as XieyiData under PARAM_URL.
            val page = exam.intent.getSerializableExtra(WebActivity.PARAM_URL) as XieyiData
            assertTrue(page.url.contains("learn/exam/1.html"))
        } finally {
            server.state().taskStatus.remove("$riderId:1")
        }
    }

    /**
     * PdfRenderer cannot render under Robolectric (see the README), so the lesson's pages are put
     * where PdfParse keeps the pages it rendered on an earlier visit: cacheDir/app_pdf/<md5 of url>.
     */
    private fun pagesRenderedBefore(url: String, count: Int) {
        val key = EncryptUtils.encryptMD5ToString(url)
        val dir = File(File(Utils.getApp().cacheDir, "app_pdf"), key).apply { mkdirs() }
        val files = (0 until count).map { i ->
            File(dir, "$i.png").apply {
                // Each page is a 60x85 PNG named by its index: 0.png, 1.png and so on.
                outputStream().use { Bitmap.createBitmap(60, 85, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        // p.json lists the key and the page paths, which is what the reader loads instead of
        // rendering.
        File(dir, "p.json").writeText(GsonUtils.toJson(PdfCache(key, files)))
    }

    @Test
    fun aPdfLessonShowsItsPagesCountsDownAndCompletesTheTask() {
        val detail = openDetail(openTaskList(), 1).get()
        // Called before the learn button, so the cache exists when the reader opens.
        pagesRenderedBefore(detail.topicData.fileUrl, 3)
        learnButton(detail).performClick()
        val reader = follow(detail, TopicPdfReaderActivity::class.java).get()
        val pages = reader.findViewById<RecyclerView>(R.id.sv_reader_view)
        val complete = reader.findViewById<TextView>(R.id.btn_complete_topic)
        try {
            waitFor("pages") { pages.adapter!!.itemCount > 0 }
            assertEquals(3, pages.adapter!!.itemCount)
            assertFalse(complete.isEnabled)
            // While counting down, the button is disabled and its label ends with "S".
            assertTrue(complete.text.endsWith("S"))
            // After eleven seconds the countdown has ended and the button reads as complete.
            idleFor(11)
            assertTrue(complete.isEnabled)
            assertEquals("完成学习", complete.text)
            complete.performClick()
            waitFor("completion") { reader.isFinishing }
            assertEquals("学习完成", lastToast())
            assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
            // Finishing this PDF lesson leaves status 4 for task 2 on the server.
            assertEquals(4, server.state().taskStatus["$riderId:2"])
        } finally {
            server.state().taskStatus.remove("$riderId:2")
        }
    }
}
