/*
 * Parcelable tab entry: a name plus an observable selection flag.
 */
package com.oblalio.fxcx.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabItem(
    var mName: String,
    var mSelect: ObservableBoolean
) : Parcelable {
    /**
     * Calls Any.toString, replacing the generated data-class field listing with class name and
     * hash.
     */
    override fun toString(): String {
        return super.toString()
    }
}
