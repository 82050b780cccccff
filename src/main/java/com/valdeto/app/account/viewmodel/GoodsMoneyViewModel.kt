/*
 * Runs wallet requests against the pay service: balance, withdrawal code, withdrawal and paged
 * transaction records. Each request runs in its own coroutine on viewModelScope, with the network
 * call on Dispatchers.IO, and results are posted to LiveData fields for observers. Balance and
 * record loads treat missing data as an ApiExceptionData and report failures as text on errorMsg.
 * The code and withdrawal calls instead post a failed response with code 500 to their own
 * LiveData.
 */
package com.valdeto.app.account.viewmodel

import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdeto.app.Injection
import com.valdeto.app.account.ApiExceptionData
import com.valdeto.app.account.data.MoneryRecordModel
import com.valdeto.app.account.data.MyWaltYueData
import com.valdeto.app.account.request.WithdrawV2Param
import com.evdafen.network.retrofit.BasicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GoodsMoneyViewModel : ViewModel() {
    val moneyBalanceLiveData = MutableLiveData<MyWaltYueData>()
    val sendCodeLiveData = MutableLiveData<BasicResponse<Boolean>>()
    val withDrawLiveData = MutableLiveData<BasicResponse<Boolean>>()
    val allListData = ArchLiveData<MoneryRecordModel>()

    /**
     * With replay = 1, the latest error message is kept, so a collector that subscribes after a
     * failure still receives it.
     */
    val errorMsg = MutableSharedFlow<String>(replay = 1)


    fun getMoneyBalance() {
        viewModelScope.launch {
            (flow {
                val responseData = Injection.payService.getPaymentAccount()

                // A response without data counts as a failure, whatever its code. Its code and msg
                // travel in the exception so the catch step can show the server's message.
                if (responseData.data == null) {
                    throw ApiExceptionData(
                        responseData.code,
                        responseData.msg
                    )
                }

                emit(responseData.data)
            }).flowOn(Dispatchers.IO)
                .catch {
                    // Only ApiExceptionData carries a server message; any other throwable, such as
                    // a network error, gets the fixed text.
                    if (it is ApiExceptionData) {
                        errorMsg.tryEmit(it.msg)
                    } else {
                        errorMsg.tryEmit("网络错误,请重试")
                    }
                }
                .collect {
                    moneyBalanceLiveData.postValue(it)
                }
        }
    }

    fun sendCode() {
        viewModelScope.launch {
            flow {
                // The response is emitted unchecked, so a server-side failure with a body reaches
                // observers as is, and they must check code or data themselves.
                val responseData = Injection.payService.sendPaymentWithdrawCode()
                emit(responseData)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Emit a failed response so observers are still notified
                    val response = BasicResponse<Boolean>()
                    response.code = 500
                    response.msg = "网络错误,请重试"
                    response.data = false
                    emit(response)
                }
                .collect {
                    sendCodeLiveData.postValue(it)
                }
        }
    }

    fun verifyCode(price: Int, vcode: String, openid: String) {
        viewModelScope.launch {
            flow {
                // The price is sent as a string, so 100 becomes "100". vcode goes in withdrawCode
                // and openid in code.
                val withdrawV2Param = WithdrawV2Param(
                    price = price.toString(),
                    withdrawCode = vcode,
                    code = openid
                )
                val responseData = Injection.payService.paymentWithdraw(withdrawV2Param)
                emit(responseData)
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Emit a failed response so observers are still notified
                    val response = BasicResponse<Boolean>()
                    response.code = 500
                    response.msg = "网络错误,请重试"
                    response.data = false
                    emit(response)
                }
                .collect {
                    withDrawLiveData.postValue(it)
                }
        }
    }


    fun myMoneryList(page: Int, size: Int, dealTypeList: String) {
        viewModelScope.launch {
            (flow {
                val response = Injection.payService.getPaymentSerialPage(page, size, dealTypeList)

                // Same rule as the balance call: a page with null data is raised as
                // ApiExceptionData.
                if (response.data == null) {
                    throw ApiExceptionData(
                        response.code,
                        response.msg
                    )
                }

                emit(response.data)
            }).flowOn(Dispatchers.IO).catch {
                if (it is ApiExceptionData) {
                    errorMsg.tryEmit(it.msg)
                } else {
                    // This fallback text is shorter than the one used for the balance call.
                    errorMsg.tryEmit("网络错误")
                }
            }.collect {
                allListData.postValue(it)
            }
        }
    }


}
