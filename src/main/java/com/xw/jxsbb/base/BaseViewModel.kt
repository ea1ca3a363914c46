/*
 * A view model that runs every call to ApiService through ApiRepository.request inside
 * viewModelScope. Results go either to an ApiCallback passed in by the caller or to one of four
 * LiveData fields that the UI observes. Every public method goes through safeLaunchFlow, which
 * sorts failures by exception type: a BusinessException is reported and then opens LoginActivity,
 * while other exceptions are only reported. temp also keeps a random identifier in the default
 * MMKV store, under the key "randomStr", and creates it on first use.
 */
package com.xw.jxsbb.base

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.CoreViewModel
import com.tencent.mmkv.MMKV
import com.xw.jxsbb.bean.BrandDetailBean
import com.xw.jxsbb.bean.CategoryListBean
import com.xw.jxsbb.bean.GoodsListBean
import com.xw.jxsbb.bean.RightListBean
import com.xw.jxsbb.bean.dev.DeviceBean
import com.xw.jxsbb.bean.dev.TempBean
import com.xw.jxsbb.bean.dev.UserBean
import com.xw.jxsbb.ui.activity.LoginActivity
import network.ApiCallback
import network.ApiConfigHolder
import network.ApiRepository
import network.ApiService
import network.BusinessException
import network.NetworkException
import config.SysConfig
import com.google.gson.JsonObject as SendCodeResult
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID

class BaseViewModel : CoreViewModel() {
    private val repository = ApiRepository()

    /**
     * Built once per view model from the shared Retrofit instance held in ApiConfigHolder.
     */
    private val apiService: ApiService = ApiConfigHolder.retrofit.create(ApiService::class.java)

    /**
     * Set only by the four methods below that take no callback; a failed call leaves the previous
     * value in place, so observers see only successes.
     */
    val categoryListBean = MutableLiveData<CategoryListBean>()
    val rightListBean = MutableLiveData<RightListBean>()
    val goodsBean = MutableLiveData<GoodsListBean>()
    val brandDetailBean = MutableLiveData<BrandDetailBean>()

    /**
     * Uses whatever activity BaseApplication holds as current; if there is none, nothing happens.
     * The old activity is finished after LoginActivity is started, so the user cannot go back to
     * it.
     */
    private fun redirectToLogin() {
        val application = CoreUtils.getContext() as BaseApplication
        application.currentActivity?.let {
            it.startActivity(Intent(it, LoginActivity::class.java))
            it.finish()
        }
    }

    /**
     * The coroutine is bound to viewModelScope, so it is cancelled when the view model is cleared.
     * successBlock runs only when requestCall returns normally. errorBlock is optional and gets
     * the exception message, which may be null for the first two kinds.
     */
    private fun <T> safeLaunchFlow(
        requestCall: suspend () -> T,
        successBlock: (T) -> Unit,
        errorBlock: ((String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                val result = requestCall()
                successBlock(result) // 成功才执行
            } catch (e: BusinessException) {
                // 业务异常 - 跳登录 + 给 UI
                errorBlock?.invoke(e.message)
                // Runs after errorBlock, so the caller's failure handler runs while the old
                // activity is still the current one.
                redirectToLogin()
            } catch (e: NetworkException) {
                // 网络异常 - 给 UI
                errorBlock?.invoke(e.message)
            } catch (e: Exception) {
                // 兜底
                errorBlock?.invoke(e.message ?: "未知错误")
            }
        }
    }

    fun temp(call: ApiCallback<TempBean>) {
        safeLaunchFlow(
            requestCall = {
                repository.request {
                    val mmkv = MMKV.defaultMMKV()
                    // Empty on first use, which makes the block below create an identifier; later
                    // calls reuse the stored one.
                    var randomStr = mmkv.getString("randomStr", "")

                    if (randomStr?.isEmpty() == true) {
                        val rawData = (
                            System.currentTimeMillis().toString() +
                                UUID.randomUUID().toString()
                        ).toByteArray()
                        // MD5 of the current time plus a random UUID, with each of its 16 bytes
                        // written as two lowercase hex digits, so the result is 32 characters
                        // long.
                        val securityStr = MessageDigest
                            .getInstance("MD5")
                            .digest(rawData)
                            .joinToString(separator = "") {
                                "%02x".format(it)
                            }
                        randomStr = securityStr
                        // Saved before the request is sent, so the same value is kept even if this
                        // call fails.
                        mmkv.putString("randomStr", randomStr)
                    }

                    apiService.temp(randomStr.toString())
                }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = {
                call.onFailure(
                    it
                )
            })
    }

    /**
     * A BusinessException thrown here also triggers the login redirect, after call.onFailure.
     */
    fun login(phone: String, code: String, call: ApiCallback<UserBean>) {
        safeLaunchFlow(
            requestCall = {
                repository.request { apiService.login(phone, code) }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * 获取验证码接口
     */
    fun sendCode(phone: String, call: ApiCallback<SendCodeResult>) {
        safeLaunchFlow(
            requestCall = {
                repository.request { apiService.sendCode(phone) }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }


    /**
     * Failures are only logged, and the callers of this and the next three methods get no error
     * signal.
     */
    fun getCategories() {
        safeLaunchFlow(
            requestCall = { repository.request { apiService.categories() } },
            successBlock = { categoryListBean.value = it },
            errorBlock = { Log.d("TAG", "getCategories: ") }
        )
    }

    /**
     * cid is sent as its decimal string, for example 12 becomes "12".
     */
    fun getRight(cid: Int) {
        safeLaunchFlow(
            requestCall = { repository.request { apiService.right(cid.toString()) } },
            successBlock = { rightListBean.value = it },
            errorBlock = { Log.d("TAG", "getCategories: ") }
        )
    }

    fun getGoods(id: String) {
        safeLaunchFlow(
            requestCall = { repository.request { apiService.goods(id) } },
            successBlock = { goodsBean.value = it },
            errorBlock = { Log.d("TAG", "getCategories: ") }
        )
    }

    fun brandDetail(id: String) {
        safeLaunchFlow(
            requestCall = { repository.request { apiService.brandDetail(id) } },
            successBlock = { brandDetailBean.value = it },
            errorBlock = { Log.d("TAG", "getCategories: ") }
        )
    }

    fun sysConfig(call: ApiCallback<SysConfig>) {
        safeLaunchFlow(
            requestCall = {
                repository.request {
                    apiService.sysConfig()
                }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * All seven fields are nullable and are passed to apiService.fetch unchanged. The response
     * reaches call as a raw JsonObject.
     */
    fun fetch(
        province: String?,
        city: String?,
        phone: String?,
        name: String?,

        cid: String?,
        scid: String?,
        bid: String?,
        call: ApiCallback<SendCodeResult>
    ) {
        safeLaunchFlow(
            requestCall = {
                repository.request {
                    apiService.fetch(
                        province,
                        city,
                        phone,
                        name,
                        cid,
                        scid,
                        bid
                    )
                }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * Same pattern as sysConfig: the result is passed to call, with no parameters.
     */
    fun device(call: ApiCallback<DeviceBean>) {
        safeLaunchFlow(
            requestCall = {
                repository.request {
                    apiService.device()
                }
            },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }
}
