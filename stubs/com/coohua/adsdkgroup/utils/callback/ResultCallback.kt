// Plain stand-in for the ad SDK (com.coohua.adsdkgroup): the answer of one of its requests.
package com.coohua.adsdkgroup.utils.callback

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onFailed(errorMsg: String?)
}
