/*
 * Retrofit endpoints for client configuration and a paged goods search, each wrapped in
 * ResponseBean.
 */
package com.fenvidor.matchat.network

import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.config.ConfigBean

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Search parameters default to null and Retrofit omits null queries, so only the filters a caller
 * sets are sent, and each list element repeats its parameter name.
 */
interface CDNService {

	/**
	 * Each map entry becomes a query parameter, and this path does not use PREFIX.
	 */
	@GET("/common/config/client/getConfigs/V2")
	suspend fun getConfig(
		@QueryMap map: Map<String, String>
	): ResponseBean<HashMap<String, ConfigBean>>


	/**
	 * 获取分类列表商品
	 */
	@GET("$PREFIX/shopGoods/searchList")
	suspend fun getGoodsList(
		@Query("up") up: Boolean? = null,
		@Query("ids") ids: ArrayList<String>? = null,
		@Query("activityTags") activityTags: ArrayList<String>? = null,
		@Query("type") type: String? = null,
		@Query("queryType") queryType: String? = null,
		@Query("channelId") channelId: String? = null,
		@Query("cat1") cat1: String? = null,
		@Query("cat2") cat2: String? = null,
		@Query("cat3") cat3: String? = null,
		@Query("param") param: String? = null,
		@Query("keyword") keyword: String? = null,
		@Query("sortValue") sortValue: String? = null,
		@Query("sortDesc") sortDesc: String? = null,
		@Query("sortType") sortType: String? = null,
	): ResponseBean<PageBean<UserDetailBean>>

	companion object {
		// Inlined into the search path, giving /matchat/shopGoods/searchList, which the leading
		// slash resolves from the host root of the base URL.
		const val PREFIX = "/matchat"
	}
}
