/*
 * Holds three observable string holders, userName, telNum and idCard, for callers to set and
 * observe; the class adds no logic.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.ArchViewModel

class UserProfileViewModel(app: Application) : ArchViewModel(app) {

    var userName = ArchLiveData<String>()
    var telNum = ArchLiveData<String>()
    var idCard = ArchLiveData<String>()
}
