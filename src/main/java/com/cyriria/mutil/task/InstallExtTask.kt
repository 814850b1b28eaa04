/*
 * Copies the bundled engine-ext asset into ApkStorage.vapkDir and passes the copy to
 * AppUtils.installApp, returning SUCCESS or FAILED. The work runs on Dispatchers.IO. Any exception
 * is printed and leaves the status at FAILED.
 */
package com.cyriria.mutil.task

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.cyriria.mutil.storage.ApkStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class InstallExtTask constructor(val context: Context) {

  private fun copyAssetTo(file: File) {
    val input = context.assets.open(EXT_FILE_NAME)
    FileIOUtils.writeFileFromIS(file, input)
  }

  /**
   * The path is recomputed on each access, and the directory is created if it is missing.
   */
  private val extFile: File
    get() {
      val vapkDir = ApkStorage.vapkDir
      FileUtils.createOrExistsDir(vapkDir)
      return File(vapkDir, EXT_FILE_NAME)
    }

  suspend fun installApp(): Int {
    var status = FAILED
    withContext(Dispatchers.IO){
      val extFile = extFile
      FileUtils.delete(extFile)
      try {
        copyAssetTo(extFile)
        AppUtils.installApp(extFile)
        // SUCCESS only means that the copy and the install call returned without throwing.
        status = SUCCESS
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    return status
  }


  companion object {
    private val TIMEOUT = 20
    val EXT_FILE_NAME = "engine-ext"

    /**
     * The status codes are SUCCESS = 0 and FAILED = 1.
     */
    val SUCCESS: Int
      get() = OK

    val FAILED: Int
      get() = FAILED1
    val TIMEOUT_TIME: Int
      get() = TIMEOUT

    private const val OK = 0
    private const val FAILED1 = 1
  }

}
