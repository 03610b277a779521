/*
 * Holds one nullable flag, isOldShow, which defaults to false.
 */
package com.fenvidor.matchat.bean.config

class NovelConfigBean(var isOldShow: Boolean? = false)
