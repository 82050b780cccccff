package com.valdeto.app.main.pdf

import android.app.Application
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfParseTest {
    @Test
    fun aFileThatIsNotAPdfFailsToParse() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("not a pdf"))
            val result = PdfParse(server.url("/lesson.pdf").toString()).parse()
            assertFalse(result.isSuccess)
        }
    }
}
