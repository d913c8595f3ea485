/*
 * Dagger qualifier that tells one injected binding apart from others of the same type.
 */
package com.torsarel.r2w.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
