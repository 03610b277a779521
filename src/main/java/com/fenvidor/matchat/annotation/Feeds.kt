/*
 * Marks a field with a parameterless annotation that stays readable at runtime.
 */
package com.fenvidor.matchat.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Feeds
