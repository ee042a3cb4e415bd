/*
 * Hosts one page at a time in main_container and swaps it when a tab is tapped.
 */
package com.oblalio.fxcx

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.oblalio.fxcx.module.history.HistoryFragment
import com.oblalio.fxcx.module.home.HomeFragment
import com.oblalio.fxcx.module.mine.MineFragment

/**
 * The launcher: the home, history and mine pages, switched by the tab row.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<android.view.View>(R.id.tab_home).setOnClickListener { show(HomeFragment()) }
        findViewById<android.view.View>(R.id.tab_history).setOnClickListener { show(HistoryFragment()) }
        findViewById<android.view.View>(R.id.tab_mine).setOnClickListener { show(MineFragment()) }
        // On a recreate, the fragment manager restores the current page itself, so the home page
        // is only added on a fresh start.
        if (savedInstanceState == null) show(HomeFragment())
    }

    private fun show(page: Fragment) {
        // No back stack entry is added, and each tap builds a new fragment, so tapping the current
        // tab reloads it.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, page).commit()
    }
}
