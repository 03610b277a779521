/*
 * Four nullable strings for source, target and their texts, all null by default.
 */
package com.fenvidor.matchat.bean

class TranslateRequestBean(
    var source: String? = null,
    var target: String? = null,
    var sourceText: String? = null,
    var targetText: String? = null
)
