/*
 * Nullable user and token carried on top of NetError's state.
 */
package com.cyriria.mutil.data.model

/*******
*   用户返回体
 ******/
class UserResult(val user: User?, val token: String?) : NetError() {

    /**
     * Emits inherited code and message with user and token; a null user or token appears as the
     * text null.
     */
    override fun toString(): String {
        return "{code: $code , message: $message , user: $user, token: $token}"
    }

}
