/*
 * Two-valued enum naming a load as either REFRESH or LOAD_MORE.
 */
package com.fenvidor.matchat.bean

enum class LoadMethod {
    REFRESH,
    LOAD_MORE
}
