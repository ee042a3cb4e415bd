/*
 * One chat message whose role defaults to "user"; toString joins role and content with dashes.
 */
package com.oblalio.fxcx.data.bean

data class Create(
    val content: String,
    val role: String = "user"
) {
    override fun toString(): String {
        return "$role------$content"
    }
}
