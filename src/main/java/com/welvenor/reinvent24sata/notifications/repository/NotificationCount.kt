package com.welvenor.reinvent24sata.notifications.repository

import androidx.lifecycle.LiveData

interface NotificationCount {

    fun countLiveData(): LiveData<Int>
}
