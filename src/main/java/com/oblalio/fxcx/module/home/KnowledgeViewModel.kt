/*
 * Knowledge screen view model; all behaviour comes from MYBaseViewModel.
 */
package com.oblalio.fxcx.module.home

import android.app.Application
import com.oblalio.fxcx.module.base.MYBaseViewModel

class KnowledgeViewModel(app: Application) : MYBaseViewModel(app)
