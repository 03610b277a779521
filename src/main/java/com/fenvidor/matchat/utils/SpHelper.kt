/*
 * Keeps up to ten recent search strings in a Preference-backed map, keyed by the millisecond time
 * of each search, and returns them newest first.
 */
package com.fenvidor.matchat.utils

import com.fenvidor.matchat.utils.sp.Preference

class SpHelper {

    companion object {

        private var searchHistory: HashMap<String, String> by Preference(
            "searchHistory", hashMapOf<String, String>()
        )

        fun localSearchHistory() = searchHistory.entries.sortedByDescending {
            it.key.toLong()
        }.map { it.value }

        fun putSearchHistory(value: String) {
            // Removing an earlier copy of the same text moves a repeated search to the top instead
            // of listing it twice.
            searchHistory.entries.removeAll {
                it.value == value
            }
            searchHistory[System.currentTimeMillis().toString()] = value
            searchHistory.entries.sortedByDescending {
                it.key.toLong()
            }.take(10).let {
                searchHistory.clear()
                it.forEach {
                    searchHistory[it.key] = it.value
                }
            }
            // Reassigning the map to itself sends the change through the Preference delegate's
            // setter.
            searchHistory = searchHistory
        }

        fun clearSearchHistory() {
            searchHistory.clear()
            searchHistory = searchHistory
        }

    }

}
