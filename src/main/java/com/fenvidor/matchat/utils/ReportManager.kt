/*
 * Persists two Boolean flags through the Preference delegate, each defaulting to false.
 */
package com.fenvidor.matchat.utils

import com.fenvidor.matchat.utils.sp.Preference

object ReportManager {

    var isReport: Boolean by Preference("isReport", false)
    var isSearchReport: Boolean by Preference("isSearchReport", false)
}
