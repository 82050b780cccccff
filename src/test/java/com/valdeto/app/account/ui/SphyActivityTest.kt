/*
 * Uploads a verification video as a new rider and checks that it lands in the review tab. The
 * gallery pick is played out with Robolectric: the intent started for a result is taken from the
 * screen, PictureSelector's activity is built from it, and a chosen-video result is delivered back
 * through receiveResult. The video's content URI is registered on the resolver so it can be read.
 * The server's count of verifications in status 1, taken before and after, shows that the upload
 * arrived.
 */
package com.valdeto.app.account.ui

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdeto.app.AppTest
import com.valdeto.app.R
import com.valdeto.app.account.ui.fragment.SphyShzFragment
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SphyActivityTest : AppTest() {

    @Test
    fun aRiderUploadsAVerificationVideoAndFindsItUnderReview() {
        // Camera and storage are granted up front so the upload path runs without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = signIn(NEW_RIDER_PHONE)
        val center = launch<UserCenterActivity>().get()
        center.findViewById<View>(R.id.meSphyTv).performClick()
        val sphy = follow(center, SphyActivity::class.java).get()
        waitFor("verification code") { sphy.findViewById<View>(R.id.heYanContainerTv).visibility == View.VISIBLE }
        // Counted before the upload because the server state may already hold verifications in
        // status 1; the check below expects exactly one more.
        val pending = server.state().verifications.count { it.status == 1 }

        sphy.findViewById<View>(R.id.uploadTv).performClick()
        latestDialog().findViewById<View>(R.id.selectFronGalleryTv).performClick()
        // Taking the request also removes it from the shadow's queue of started-for-result
        // intents.
        val request = shadowOf(sphy).nextStartedActivityForResult ?: throw AssertionError("no gallery opened")
        // PictureSelector's own gallery screen opens (images through GlideEngine); it answers with the chosen video
        Robolectric.buildActivity(PictureSelectorActivity::class.java, request.intent).setup()
        val video = Uri.parse("content://media/external/video/media/7")
        // 4096 bytes, each its own index cut to 8 bits, give the video URI readable content for
        // the upload to send.
        shadowOf(sphy.contentResolver).registerInputStream(video, ByteArrayInputStream(ByteArray(4096) { it.toByte() }))
        val media = LocalMedia().apply { path = video.toString(); mimeType = "video/mp4" }
        // putIntentResult wraps the chosen media as PictureSelector result data, and receiveResult
        // hands it to the screen's result handling as if the gallery had answered.
        shadowOf(sphy).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))

        waitFor("upload") { lastToast() == "视频上传成功" }
        assertEquals(pending + 1, server.state().verifications.count { it.status == 1 })
        // the screen turns to 审核中, where a pull shows the video
        assertEquals(1, sphy.viewBinding.mainViewPager.currentItem)
        val review = sphy.supportFragmentManager.fragments.first { it is SphyShzFragment }.requireView()
        // autoRefresh starts a pull as if the user had dragged the list, so it is loaded again
        // from the server.
        review.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Exactly one item is expected: the video this new rider just uploaded.
        waitFor("under review") { review.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        main.destroy()
    }
}
