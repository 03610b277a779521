/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.fenvidor.matchat.utils

import androidx.core.content.FileProvider

class KtFileProvider: FileProvider()
