/*
 * Chat request body; the one-string constructor sends it as a single user-role message.
 */
package com.oblalio.fxcx.data.bean

data class ApiBody(
    val messages: List<Create>,
    val user: String = "ipsum Duis eu ad",
    val max_tokens: Int = 200
) {

    constructor(content: String) : this(listOf(Create(content)))

}
