package com.cyriria.mutil.ui.login

import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.ApiResult

/**
 * Pass only a Failure, because any other result makes the cast throw.
 */
fun phoneLoginToastCoroutine(response: ApiResult<UserResult>) {
    ToastUtils.showShort((response as ApiResult.Failure).error.toString())
}
