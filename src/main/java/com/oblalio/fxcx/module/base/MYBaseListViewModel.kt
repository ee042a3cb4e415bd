/*
 * Abstract list view model that adds nothing to AhzyListViewModel; subclasses choose the item type
 * T.
 */
package com.oblalio.fxcx.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
{}
