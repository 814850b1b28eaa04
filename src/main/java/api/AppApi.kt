/*
 * Declares the server endpoints as suspend functions. Each is a POST that sends one request object
 * as its body and returns a typed result inside NetworkResult, which callers split into Success
 * with a body and Error with a throwable. Callers such as RewardViewModel run these calls on
 * Dispatchers.IO and stamp most requests with System.currentTimeMillis() through TimeStampBody. A
 * response that cannot be read into the declared type reaches the caller as Error, and
 * RewardViewModel checks that error for Moshi's JsonDataException.
 */
package api

import com.cyriria.mutil.data.model.ADResult
import com.cyriria.mutil.data.model.AppUpdateBody
import com.cyriria.mutil.data.model.Feedback2Body
import com.cyriria.mutil.data.model.FeedbackBody
import com.cyriria.mutil.data.model.HelpCenterResult
import com.cyriria.mutil.data.model.IdBody
import com.cyriria.mutil.data.model.InnerAppVersionListBody
import com.cyriria.mutil.data.model.InnerAppVersionResult
import com.cyriria.mutil.data.model.KeyBody
import com.cyriria.mutil.data.model.KeyResult
import com.cyriria.mutil.data.model.MaskApps
import com.cyriria.mutil.data.model.NetError
import com.cyriria.mutil.data.model.OneClickBody
import com.cyriria.mutil.data.model.OrderBody
import com.cyriria.mutil.data.model.OrderResult
import com.cyriria.mutil.data.model.PageBody
import com.cyriria.mutil.data.model.PhoneBody
import com.cyriria.mutil.data.model.PhoneValidBody
import com.cyriria.mutil.data.model.PlanEnableBody
import com.cyriria.mutil.data.model.PlanEnableResult
import com.cyriria.mutil.data.model.PlanExchange
import com.cyriria.mutil.data.model.PlanResult
import com.cyriria.mutil.data.model.ReplyMessageList
import com.cyriria.mutil.data.model.RequestId
import com.cyriria.mutil.data.model.RewardConsume
import com.cyriria.mutil.data.model.RewardDetails
import com.cyriria.mutil.data.model.RewardSystemInfo
import com.cyriria.mutil.data.model.RewardType
import com.cyriria.mutil.data.model.RewardUserSystemInfo
import com.cyriria.mutil.data.model.SigninMake
import com.cyriria.mutil.data.model.SystemMessageBody
import com.cyriria.mutil.data.model.SystemMessageList
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.data.model.UserCoin
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.retrofit.NetworkResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's server API. Paths are relative to the base URL that NetworkModule gives Retrofit; every
 * call answers through NetworkResponseAdapterFactory as a NetworkResult.
 */
interface AppApi {

    // settings and switches
    @POST("getKeyValue")
    suspend fun getKeyValue(@Body body: KeyBody): NetworkResult<KeyResult>

    /**
     * The result is declared as ADResult, while PlanEnableResult is the type that checkAppUpdate
     * returns, so callers must read the types as they are declared here.
     */
    @POST("getPlanEnable")
    suspend fun getPlanEnable(@Body body: PlanEnableBody): NetworkResult<ADResult>

    /**
     * Answers with a NetError body even on success, so success or failure is read from the
     * NetworkResult case, not from the body type.
     */
    @POST("submitUserId")
    suspend fun submitUserId(@Body body: IdBody): NetworkResult<NetError>

    // sign-in and the user
    @POST("sendSms")
    suspend fun sendSms(@Body body: PhoneBody): NetworkResult<RequestId>

    @POST("phoneValid")
    suspend fun phoneValid(@Body body: PhoneValidBody): NetworkResult<UserResult>

    @POST("oneClickLogin")
    suspend fun oneClickLogin(@Body body: OneClickBody): NetworkResult<UserResult>

    @POST("wechatLogin")
    suspend fun wechatLogin(@Body body: UserBody): NetworkResult<UserResult>

    @POST("qqLogin")
    suspend fun qqLogin(@Body body: UserBody): NetworkResult<UserResult>

    /**
     * fetchUser and refreshToken send the same TimeStampBody and both yield UserResult, so only
     * the path selects the server action.
     */
    @POST("fetchUser")
    suspend fun fetchUser(@Body body: TimeStampBody): NetworkResult<UserResult>

    @POST("refreshToken")
    suspend fun refreshToken(@Body body: TimeStampBody): NetworkResult<UserResult>

    /**
     * Same body and result types as submitUserId; only the path differs.
     */
    @POST("cancelAccount")
    suspend fun cancelAccount(@Body body: IdBody): NetworkResult<NetError>

    // VIP plans
    @POST("fetchPlan")
    suspend fun fetchPlan(@Body body: TimeStampBody): NetworkResult<PlanResult>

    @POST("checkPrice")
    suspend fun checkPrice(@Body body: OrderBody): NetworkResult<OrderResult>

    // versions
    @POST("checkAppUpdate")
    suspend fun checkAppUpdate(@Body body: AppUpdateBody): NetworkResult<PlanEnableResult>

    @POST("getLatestVersions")
    suspend fun getLatestVersions(@Body body: InnerAppVersionListBody): NetworkResult<InnerAppVersionResult>

    // messages, feedback, help
    @POST("fetchSystemMessages")
    suspend fun fetchSystemMessages(@Body body: SystemMessageBody): NetworkResult<SystemMessageList>

    @POST("fetchReplyMessages")
    suspend fun fetchReplyMessages(@Body body: SystemMessageBody): NetworkResult<ReplyMessageList>

    @POST("feedback")
    suspend fun feedback(@Body body: FeedbackBody): NetworkResult<NetError>

    @POST("feedback2")
    suspend fun feedback2(@Body body: Feedback2Body): NetworkResult<NetError>

    @POST("fetchHelpCenter")
    suspend fun fetchHelpCenter(@Body body: PageBody): NetworkResult<HelpCenterResult>

    // mask apps
    @POST("getMaskApps")
    suspend fun getMaskApps(@Body body: TimeStampBody): NetworkResult<MaskApps>

    // rewards
    @POST("getRewardSystemInfo")
    suspend fun getRewardSystemInfo(@Body body: TimeStampBody): NetworkResult<RewardSystemInfo>

    /**
     * RewardViewModel calls this only for a signed-in user and calls getRewardSystemInfo for a
     * signed-out one.
     */
    @POST("getRewardUserSystemInfo")
    suspend fun getRewardUserSystemInfo(@Body body: TimeStampBody): NetworkResult<RewardUserSystemInfo>

    /**
     * RewardViewModel.fetchRewardResult writes the returned userCoin into UserStorage before
     * handing the body back, and returns null on Error.
     */
    @POST("getUserCoin")
    suspend fun getUserCoin(@Body body: TimeStampBody): NetworkResult<UserCoin>

    /**
     * RewardViewModel allows only one of these calls in flight at a time and posts null to its
     * observers on Error.
     */
    @POST("signin")
    suspend fun signin(@Body body: TimeStampBody): NetworkResult<SigninMake>

    /**
     * The id comes from the chosen RewardExchangeData. On success, RewardViewModel rebuilds the
     * user from the returned userInfo with the current token and saves it.
     */
    @POST("planExchange")
    suspend fun planExchange(@Body body: IdBody): NetworkResult<PlanExchange>

    /**
     * Unlike most reward calls, the body is a RewardType rather than a timestamp.
     */
    @POST("consumeReward")
    suspend fun consumeReward(@Body body: RewardType): NetworkResult<RewardConsume>

    @POST("sendTimeStamp")
    suspend fun sendTimeStamp(@Body body: TimeStampBody): NetworkResult<RewardDetails>
}
