/*
 * Prepares process-wide state at start-up in a fixed order: the shared application reference, the
 * VIP page class, a fresh Koin container holding one ApiService and a factory for each view model,
 * and last the SDK initialisation.
 */
package com.oblalio.fxcx

import android.app.Application
import api.ApiService
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.oblalio.fxcx.module.history.HistoryViewModel
import com.oblalio.fxcx.module.home.HomeViewModel
import com.oblalio.fxcx.module.home.KnowledgeViewModel
import com.oblalio.fxcx.module.inquiry.InquiryViewModel
import com.oblalio.fxcx.module.inquiry.SdkInitAction
import com.oblalio.fxcx.module.inquiry.ShowViewModel
import com.oblalio.fxcx.module.mine.MineViewModel
import com.oblalio.fxcx.module.mine.VipFragment
import com.oblalio.fxcx.module.mine.VipViewModel
import com.oblalio.fxcx.util.StartupHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The start: registers every view model and the AI service with Koin, then runs the SDK set-up.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because RoomManager.instance builds the database from this reference on first
        // use, so it must exist before anything reads the database.
        StartupHelper.commonApp = this
        AhzyVipFragment.vipPageClass = VipFragment::class.java
        // A process may create the Application more than once (as test runners do): start afresh.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(module {
                // single makes one ApiService for the whole container, shared by every get() that
                // resolves that type.
                single { ApiService.create(getString(R.string.api_base_url)) }
                // Each viewModel entry builds a new instance for each owner and fills its
                // constructor arguments with get().
                viewModel { HomeViewModel(get()) }
                viewModel { KnowledgeViewModel(get()) }
                viewModel { InquiryViewModel(get()) }
                viewModel { ShowViewModel(get(), get()) }
                viewModel { HistoryViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { VipViewModel(get()) }
            })
        }
        SdkInitAction()
    }
}
