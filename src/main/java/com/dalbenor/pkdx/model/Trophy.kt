/*
 * Holds one achievement's state: progress counted toward max, and an unlock flag.
 */
package com.dalbenor.pkdx.model

data class Trophy(
    val id: String,
    val name: String,
    val description: String,
    val progress: Int,
    val max: Int,
    val isUnlocked: Boolean
)
