package com.fenvidor.matchat.viewmodel

/**
 * Takes no arguments and holds no state, so instances are interchangeable.
 */
class ViewImgSuccess() : suspend (Any) -> Unit {
    override suspend fun invoke(data: Any) {
        // The result of a view report is ignored.
    }
}
