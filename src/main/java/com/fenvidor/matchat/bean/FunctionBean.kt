package com.fenvidor.matchat.bean

/**
 * 频道页的背景配置（目前没有字段被读取）
 */
class FunctionBean
