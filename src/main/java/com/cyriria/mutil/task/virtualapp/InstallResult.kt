/*
 * Carries an install outcome code together with the app and package names. Only CODE_SUCCESS
 * counts as success.
 */
package com.cyriria.mutil.task.virtualapp

class InstallResult(
    val code: Int,
    val appName: String,
    val pkgName: String
){
    fun isSuccess(): Boolean{
        return code == CODE_SUCCESS
    }
    companion object {
        public val CODE_SUCCESS = 0
        public val CODE_RETRY = 1
        public val CODE_FAILED = 2
        public val CODE_USER_FAILED = 3
        fun errorCode() = CODE_FAILED
    }
}
