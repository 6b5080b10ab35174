package com.welvenor.android.common.view
