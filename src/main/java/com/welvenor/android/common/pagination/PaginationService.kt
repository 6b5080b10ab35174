package com.welvenor.android.common.pagination

import com.welvenor.android.common.di.scope.PerFragment
import javax.inject.Inject

/**
 * Class responsible for getting, setting and handling logic
 * around pagination for paginated lists.
 *
 * If you ever need to have your own params instead of the ones in
 * [PaginationParams], please add it to [PaginationParams]
 */
@PerFragment
class PaginationService<T> @Inject constructor() {

    /**
     * Get extra params (reference types) required for next page
     *
     * @see PaginationParams
     */
    var extraParams: T? = null
        private set

    private var nextRequestParams: PaginationParams? = null

    /**
     * Overwrites extraParams even when params is null.
     */
    fun setNextRequestParams(params: PaginationParams?, extraParams: T) {
        setNextRequestParams(params)
        this.extraParams = extraParams
    }

    /**
     * Should be used to set params either for initial request or for the
     * next requests
     *
     * If null, then there is no more pages
     */
    fun setNextRequestParams(params: PaginationParams?) {
        nextRequestParams = params
    }

    /**
     * If null then there are no more pages, which means that it shouldn't
     * load more items to any paginated list
     */
    fun nextRequestParams() = nextRequestParams

    /**
     * False until params are first set, so set Initial params before relying on this.
     */
    fun hasMore() = nextRequestParams != null
}
