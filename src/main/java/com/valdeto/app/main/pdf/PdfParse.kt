/*
 * Downloads a PDF from a URL and renders every page to a PNG in a cache folder named by the URL's
 * MD5. It also records the page paths in p.json so later calls can reuse them. parse drives the
 * flow: checkCache and tryLoadFileList try the saved record first, and otherwise startDownload
 * runs download and then parseFile, after which the fresh p.json is read back. Failures come back
 * as a PdfParseResult with isSuccess false instead of being thrown. The network call and the
 * rendering both block, so callers run parse off the main thread.
 */
package com.valdeto.app.main.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

class PdfParse(val url: String) {
    /**
     * Set only by parseFile, so a parse served from cache leaves it at its earlier value, which
     * starts at 0.
     */
    var pageCount: Int = 0
        private set

    private val mainScope: CoroutineScope = MainScope()
    private val dir =
        File(Utils.getApp().cacheDir, "app_pdf")

    init {
        // Creates the root first, because the per-key folders are made with mkdir, which creates
        // one level only.
        createCacheDir()
    }

    private fun createCacheDir() {
        if (!dir.exists()) {
            dir.mkdir()
        }
    }

    fun parse(): PdfParseResult {
        // 生成 url 的 md5
        val key = EncryptUtils.encryptMD5ToString(url)
        val cacheDir = File(dir, key)
        // The cache counts only if p.json exists. If it cannot be read, the code falls through and
        // renders again.
        if (checkCache(cacheDir)) {
            // 返回加载缓存list
            val fileList = tryLoadFileList(key)
            if (fileList != null) {
                return PdfParseResult(true, fileList)
            }

            // 不符合要求, 需要重新下载文件
            cacheDir.delete()
        }
        return try {
            val pdfFile = File(cacheDir, "raw.pdf")
            startDownload(key, url, pdfFile)
            // Reads back the p.json just written, so cached and fresh results have the same shape.
            val fileList = tryLoadFileList(key)
            if (fileList != null) {
                PdfParseResult(true, fileList)
            } else {
                PdfParseResult(
                    false,
                    null,
                    error = Throwable("解析失败, 无法获取到源文件")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PdfParseResult(false, null, error =  e)
        }
    }

    /**
     * The download must finish first, because parseFile opens the saved file with PdfRenderer.
     */
    private fun startDownload(key: String, url: String, tmpFile: File) {
        // 下载到目录
        download(url, tmpFile)
        // 解析
        parseFile(key, tmpFile)
    }

    private fun download(url: String, destFile: File) {
        val destDir = destFile.parentFile
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        // A new client is built for each call, with 60-second connect, read and write timeouts.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        val request: Request = Request.Builder().url(url)
            .build()
        // execute blocks the calling thread until the response arrives.
        val response = okHttpClient.newCall(request).execute()

        val body = response.body
        // A missing body throws an IOException, which parse turns into a failure result.
        val contentLength = body?.contentLength()
            ?: throw IOException("网络错误")
        val source = body.source()
        val sink = destFile.outputStream().sink().buffer()
        val sinkBuffer = sink.buffer
        var totalBytesRead = 0L
        val bufferSize = 8 * 1024L
        var bytesRead: Long
        try {
            // Each read adds up to 8 KiB into the sink's buffer and emit writes it to the file.
            // The loop ends when read returns -1 at end of stream.
            while (source.read(sinkBuffer, bufferSize).also { bytesRead = it } != -1L) {
                sink.emit()
                totalBytesRead += bytesRead
            }
            sink.flush()
        } finally {
            // These run even when a read throws, so the file and the response stream are always
            // released.
            sink.close()
            source.close()
        }
    }


    private fun parseFile(key: String, file: File) {
        // 创建解析后文件子文件夹
        val pDir = File(dir, key)
        if (!pDir.exists()) {
            pDir.mkdir()
        }
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // If the constructor throws, for example on a file that is not a PDF, the descriptor is
        // closed here because the later finally is not reached yet.
        val pdfRenderer = try {
            PdfRenderer(pfd)
        } catch (e: Exception) {
            pfd.close()
            throw e
        }
        pageCount = pdfRenderer.pageCount
        val list = arrayListOf<String>()
        try {
            // Pages are rendered in index order, so a 3-page PDF yields 0.png, 1.png and 2.png,
            // and list order matches page order.
            for (i in 0 until pageCount) {
                try {
                    val page = pdfRenderer.openPage(i)
                    val bitmap = renderPage(page)
                    val outPageFile = File(pDir, "${i}.png")
                    FileOutputStream(outPageFile).use { output ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                        output.flush()
                    }
                    list.add(outPageFile.path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // One bad page aborts the whole parse. Any PNGs already written stay, but no
                    // p.json is written, so checkCache rejects the folder.
                    throw Exception("文件解析失败")
                }
            }
        } finally {
            pdfRenderer.close()
            pfd.close()
        }
        // 保存解析后文件信息
        val pdfCache = PdfCache(key, list)
        val json = GsonUtils.toJson(pdfCache)
        FileIOUtils.writeFileFromString(File(pDir, "p.json"), json)
    }

    /**
     * 检查解析后缓存文件是否存在? true 存在 : false 不存在
     */
    private fun checkCache(subDir: File): Boolean {
        if (subDir.exists()) {
            val p = File(subDir, "p.json")
            if (p.exists()) {
                return true
            }
        }
        return false
    }

    private fun tryLoadFileList(key: String): PdfCache? {
        val subDir = File(dir, key)
        val configFile = File(subDir, "p.json")
        return try {
            // Returns null if the file is missing or reading or parsing throws.
            InputStreamReader(
                FileInputStream(configFile),
                Charsets.UTF_8
            ).use { reader ->
                GsonUtils.fromJson(reader, PdfCache::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        try {
            // Page size is in points, so an A4 page of 595 x 842 gives a bitmap of the same size.
            val width = page.width
            val height = page.height
            val bitmap = buildBitmap(width, height)
            // A null clip and a null transform draw the whole page scaled to fill the bitmap.
            // Closing the page in finally matters because PdfRenderer allows only one open page at
            // a time.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            page.close()
        }
    }

    private fun buildBitmap(width: Int, height: Int): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so 595 x 842 takes about 2 MB for each page.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    fun close() {
        // Cancels mainScope, so it can start no further coroutines.
        mainScope.cancel()
    }
}
