// Stand-in for the ahzy common library's list view model base, written for this project: not the original.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
