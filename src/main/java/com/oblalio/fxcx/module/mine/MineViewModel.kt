package com.oblalio.fxcx.module.mine

import android.app.Application
import com.oblalio.fxcx.module.base.MYBaseViewModel

/**
 * The mine page keeps no state of its own; the report page shares it.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app)
