/*
 * Wraps the multipart image upload service call in a suspend lambda for later execution.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

import okhttp3.MultipartBody

fun uploadImageCall(part: MultipartBody.Part) = suspend { ApiManager.apiService.uploadImage(part) }
