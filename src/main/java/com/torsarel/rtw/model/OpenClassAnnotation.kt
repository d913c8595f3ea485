package com.torsarel.rtw.model

/**
 * Marker annotation for classes such as CategoryConfiguration, kept at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClassAnnotation
