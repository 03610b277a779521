/*
 * Pairs a url with a key, both empty by default.
 */
package com.fenvidor.matchat.bean

data class S3UploadBean(
    val url: String = "",
    val key: String = ""
)
