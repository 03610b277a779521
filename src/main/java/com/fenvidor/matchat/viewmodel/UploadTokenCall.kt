/*
 * Wraps the upload-token service call with the given map in a suspend lambda.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

fun uploadTokenCall(map: Map<String, String>) = suspend {
    ApiManager.apiService.uploadToken(map)
}
