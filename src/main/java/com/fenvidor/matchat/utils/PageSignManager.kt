/*
 * Keeps page signs as a stack in list. pageStart pushes, pageDestroy pops the newest, getCurrSpm
 * reads the top and getFromSpm reads the entry below it. Calls must pair up in page order, because
 * pageDestroy removes the last entry, not a matching sign.
 */
package com.fenvidor.matchat.utils

/**
 * 跟踪页面spm。
 * 用于区分异步跳转页面spm区分不了。比如页面A跳转页面B，在很短时间页面A回到页面A，发回B;
 * 此时B的fromPage已经变成了A，发出来的上报数据，B的fromSpm就无法获取到了。此时使用这个功能，
 * 既使返回的比较快，也能获取对应发出跳转的页面spm
 */
public class PageSignManager {

    companion object {
        val INSTANCE: PageSignManager by lazy { PageSignManager() }
    }

    val list = mutableListOf<String>()

    fun pageStart(sign: String) {
        list.add(sign)
    }

    fun pageDestroy() {
        if (list.size > 0) {
            list.removeAt(list.size - 1)
        }
    }

    fun getCurrSpm(): String? {
        return if (list.isEmpty()) {
            null
        } else {
            list[list.size - 1]
        }
    }

    fun getFromSpm(): String? {
        // With a single entry there is no source page, so this returns null.
        return if (list.isEmpty() || list.size < 2) {
            null
        } else {
            list[list.size - 2]
        }
    }
}
