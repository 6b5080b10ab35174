package com.welvenor.reinvent24sata.home.view

import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView

/**
 * Contract for the home shell. HomeActivity hosts the tabs and drives its own views, so the
 * contract carries no calls beyond binding.
 */
interface HomeContract {

    interface View : BaseView

    interface Coordinator : BaseCoordinator<View>

    interface Presenter : BasePresenter<View>
}
