/*
 * Downloads a URL with OkHttp into a temporary file, reporting whole-percent progress on the main
 * thread. After the download it copies that file to the final target and deletes the temporary
 * file. All file and network work runs on Dispatchers.IO, and anything thrown inside the try block
 * is stored in the returned result instead of propagating.
 */
package com.cyriria.mutil.task

import com.blankj.utilcode.util.FileUtils
import com.cyriria.mutil.VirtualLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

class DownloadFileTask constructor (
  private val client: OkHttpClient,
  private val url: String,
  private val target: File,
  private val targetTmp: File,
  private val resumable: Boolean
) {

  suspend fun download(callback: (progress:Int)->Unit): DownloadFileResult {
    val result = DownloadFileResult(null, null)
    withContext(Dispatchers.IO) {
      // The old target is removed first, so a failed download leaves no stale file at target.
      FileUtils.delete(target)
      FileUtils.createFileByDeleteOldFile(targetTmp)
      var response: Response? = null
      var sink: BufferedSink? = null
      try {
        VirtualLog.logVirtual("url: $url")
        val request: Request = Request.Builder().url(url).build()
        response = client.newCall(request).execute()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body!!
        val contentLength = body.contentLength()
        val source = body.source()
        sink = targetTmp.sink().buffer()
        var bytesRead = 0L
        var lastProgress = -1
        val bufferFlushThreshold: Long = 8192

        while (true) {
          // Reads at most 8192 bytes directly into the sink's buffer; -1 marks the end of the
          // stream.
          val read: Long = source.read(sink.buffer, bufferFlushThreshold)
          if (read == -1L) {
            break
          }
          // Writes complete segments to the file so the in-memory buffer does not grow with the
          // download.
          sink.emitCompleteSegments()
          bytesRead += read
          // With contentLength 2000 and 500 bytes read, progress is 25. When the length is unknown
          // (-1), progress stays at lastProgress, so the callback is never invoked.
          val progress = if (contentLength > 0) (bytesRead * 100 / contentLength).toInt() else lastProgress
          if (progress != lastProgress) {
            VirtualLog.logVirtual("DownloadFileTask progress: $progress , lastProgress: $lastProgress")
            withContext(Dispatchers.Main) {
              callback.invoke(progress)
            }
            lastProgress = progress
          }
        }
        // Pushes the bytes still held in the buffer before the temporary file is copied.
        sink.flush()
        FileUtils.copy(targetTmp, target)
        FileUtils.delete(targetTmp)
        result.target = target
      } catch (t: Throwable) {
        result.error = t
      } finally {
        // Closing is best-effort, so close errors cannot overwrite the recorded result.
        runCatching { sink?.close() }
        runCatching { response?.close() }
      }
    }

    return result

  }
}
