/*
 * Adds nothing to AbsCoordinator; it only ties the home view and presenter types to it.
 */
package com.welvenor.reinvent24sata.home.view

import com.welvenor.android.common.view.AbsCoordinator
import javax.inject.Inject

class HomeCoordinator @Inject constructor(
    presenter: HomeContract.Presenter
) : AbsCoordinator<HomeContract.View, HomeContract.Presenter>(presenter),
    HomeContract.Coordinator
