/*
 * Shows a short toast with the result's error; any result that is not NetworkResult.Error makes
 * the cast throw ClassCastException.
 */
package com.cyriria.mutil.ui.login

import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.NetworkResult

fun phoneLoginToastCoroutine(response: NetworkResult<UserResult>) {
    ToastUtils.showShort((response as NetworkResult.Error).error.toString())
}
