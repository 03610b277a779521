/*
 * Holds one constant, the FileProvider authority for this app's content URIs.
 */
package com.fenvidor.matchat.config

object Config {
    /**
     * FileProvider 的 authority，与 AndroidManifest 中 utils.KtFileProvider 的声明一致
     */
    const val FILE_AUTHORITY = "com.fenvidor.matchat.fileprovider"
}
