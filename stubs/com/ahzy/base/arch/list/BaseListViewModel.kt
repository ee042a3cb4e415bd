// Stand-in for the ahzy base framework's list view model, written for this project: not the original.
package com.ahzy.base.arch.list

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/** The base of view models that feed a list of T. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
