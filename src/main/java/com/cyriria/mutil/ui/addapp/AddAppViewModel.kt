/*
 * Builds the list of installable phone apps for an add-app screen, searches it, and installs the
 * apps the user picks. getPhoneApps works on the IO dispatcher: it gives each app a sort key,
 * sorts the apps, lifts up to three apps matched by exact name into a recommended block, and adds
 * header rows. It then stores the flattened list in allApps and posts it to appsData. searchApp
 * filters allApps, so a search returns nothing until a load has finished. addApps installs the
 * chosen apps one by one through tasks from the factory and reports the outcome through the
 * callback.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apps.AppListManager as AppRepository
import app.list.PhoneApp
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.R
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback as InstallCallback
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory as VaInstallAppFactory
import com.cyriria.mutil.utils.PinyinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddAppViewModel @Inject constructor(
    val vaInstallAppFactory: VaInstallAppFactory,
    val appPropertyStorage: AppPreferences,
    val appRepository: AppRepository,
    val currentUser: UserStorage
): ViewModel() {

    companion object {
        const val MODE_NONE = 0
        const val MODE_ADD = 1
        const val MODE_SEARCH = 2
    }

    /**
     * Holds header rows (type 1 and type 2, with null appInfo) mixed with app rows. It is set with
     * postValue because it is written from a background thread.
     */
    val appsData = MutableLiveData<List<PhoneApp>>()
    val searchResultsData = MutableLiveData<List<PhoneApp>>()

    /**
     * The same list last posted to appsData, and the only data searchApp reads.
     */
    var allApps:List<PhoneApp> = listOf()

    /**
     * An empty or null name, or a name whose first character is not a letter (such as "360"),
     * falls into the "#" group. Otherwise the key is the uppercased result of PinyinUtils.
     */
    private fun getSortKey(name: CharSequence?): String {
        if (name.isNullOrEmpty()) {
            return "#"
        }
        return if (Character.isLetter(name[0])) {
            PinyinUtils.getPinyinFirstLetter(name)
                .uppercase()
        } else {
            "#"
        }
    }

    /**
     * onReset and onEnabledChanged run on the main dispatcher, and installs run on IO. Apps
     * without appInfo are skipped. The first failed install stops the loop, yet the user version
     * is still posted to statusLiveData. An empty list reports success as true.
     */
    fun addApps(apps: List<PhoneApp>, callback: InstallCallback) {
        viewModelScope.launch {
            callback.onReset()
            var success = true
            withContext(Dispatchers.IO) {
                for (app in apps) {
                    val item = app.appInfo ?: continue
                    val task = vaInstallAppFactory.createTask(item.packageName, item.name?.toString() ?: "", app.number)
                    if ( ! task.install(callback).isSuccess() ) {
                        success = false
                        AppLogger.log("Install ${item.name ?: ""} failed, stop task")
                        break
                    }
                }
                currentUser.statusLiveData.postValue(currentUser.version)
            }
            callback.onEnabledChanged(success)
        }
    }

    /** The name AddAppFragment loads the list by. */
    fun loadPhoneApps(context: Context) = getPhoneApps(context)

    fun getPhoneApps(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val phoneApps = ArrayList<PhoneApp>()
                appRepository.getInstallableApps(context).forEach {
                    phoneApps.add(PhoneApp(it, getSortKey(it.name), null))
                }
                phoneApps.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    if (it.firstCase == "#") "\uFFFF" else it.firstCase
                })

                // add recommend items
                val wechatApp = phoneApps.firstOrNull { it.appInfo?.name == "微信" }
                val qqApp = phoneApps.firstOrNull { it.appInfo?.name == "QQ" }
                val dyApp = phoneApps.firstOrNull { it.appInfo?.name == "抖音" }
                val recommendPhoneApps = ArrayList<PhoneApp>()
                // The order of these checks sets the recommended order: 抖音, QQ, then 微信. Removing
                // each one keeps it out of the letter sections.
                if (dyApp != null) {
                    phoneApps.remove(dyApp)
                    recommendPhoneApps.add(dyApp)
                }
                if (qqApp != null) {
                    phoneApps.remove(qqApp)
                    recommendPhoneApps.add(qqApp)
                }
                if (wechatApp != null) {
                    phoneApps.remove(wechatApp)
                    recommendPhoneApps.add(wechatApp)
                }
                // With two matches the list becomes a count header, then the two apps.
                if (recommendPhoneApps.isNotEmpty()) {
                    recommendPhoneApps.add(0, PhoneApp(type = 1,
                        firstCase = "",
                        title = context.getString(R.string.m7, recommendPhoneApps.size),
                        number = 0, appInfo = null))
                }
                // This count header covers the remaining apps and follows the recommended block.
                if (phoneApps.size > 0) {
                    recommendPhoneApps.add(PhoneApp(type = 1,
                        firstCase = "",
                        title = context.getString(R.string.n7, phoneApps.size),
                        number = 0, appInfo = null))
                }

                // add header item and app item
                Log.e("AddAppViewModel", "get all installed app:")
                // The first app has no previous entry, so it always gets a header. Keys A, A, B
                // give header A, app, app, header B, app.
                phoneApps.indices.forEach {
                    val prev = phoneApps.getOrNull(it - 1)
                    if (phoneApps[it].firstCase != prev?.firstCase) {
                        recommendPhoneApps.add(
                            PhoneApp(
                            type = 2, firstCase = "", title = phoneApps[it].firstCase, number = 0, appInfo = null)
                        )
                    }
                    recommendPhoneApps.add(phoneApps[it])
                    Log.e("AddAppViewModel", "get all installed app name: ${phoneApps[it].title}")
                }

                allApps = recommendPhoneApps
                appsData.postValue(recommendPhoneApps)
            }
        }
    }

    fun searchApp(key: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // An empty key clears the results instead of matching every app.
                if (key.isNullOrEmpty()) {
                    searchResultsData.postValue(emptyList())
                } else {
                    // The match is a case-sensitive substring test on the app name. Header rows
                    // have no appInfo, so they never match.
                    val filteredData = allApps.filter {
                        it.appInfo?.name?.contains(key) == true
                    }
                    searchResultsData.postValue(filteredData)
                }
            }
        }
    }
}
