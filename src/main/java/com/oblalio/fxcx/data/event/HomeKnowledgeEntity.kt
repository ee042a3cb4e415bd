package com.oblalio.fxcx.data.event

/**
 * One article on the home page: its picture (a drawable id), title and short description.
 */
data class HomeKnowledgeEntity(
    val id: Int,
    val img: Int,
    val title: String,
    val desc: String
)
