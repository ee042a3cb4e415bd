// Stand-in for the ahzy base framework's fragment host page, written for this project: not the original.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.util.PageLauncher

/**
 * Shows the fragment whose class name is in the extra "fragment_class"; the intent's extras are
 * its arguments. It sits in android.R.id.content, so after recreation the fragment manager
 * restores it into the same container and nothing is added again.
 */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val className = intent.getStringExtra(PageLauncher.EXTRA_FRAGMENT_CLASS)!!
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commit()
    }
}
