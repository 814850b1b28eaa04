/*
 * Holds a download's outcome: error on failure, target on success.
 */
package com.cyriria.mutil.task

import java.io.File

data class DownloadFileResult(
  var error: Throwable?,
  var target: File?

)
