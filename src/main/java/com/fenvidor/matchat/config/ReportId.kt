/*
 * Holds two numeric report IDs, for app start and for clicks.
 */
package com.fenvidor.matchat.config

object ReportId {
    /**
     * 600001 app 启动
     */
    const val APP_START = 600001

    /**
     * 600002 点击上报
     */
    const val APP_CLICK = 600002
}
