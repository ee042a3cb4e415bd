// Stand-in for the ahzy common library's view model base, written for this project: not the original.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
