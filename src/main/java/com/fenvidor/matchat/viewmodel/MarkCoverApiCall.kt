/*
 * Asks the server to mark the given image as the cover.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

suspend fun markCoverApiCall(imageId: String) = ApiManager.apiService.markCover(imageId)
