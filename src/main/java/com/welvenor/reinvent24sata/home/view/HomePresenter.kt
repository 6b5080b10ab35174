/*
 * Adds nothing to AbsPresenter; it only fixes the view type to HomeContract.View.
 */
package com.welvenor.reinvent24sata.home.view

import com.welvenor.android.common.view.AbsPresenter
import javax.inject.Inject

class HomePresenter @Inject constructor() : AbsPresenter<HomeContract.View>(),
    HomeContract.Presenter
