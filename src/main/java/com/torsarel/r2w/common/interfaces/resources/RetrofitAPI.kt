/*
 * Empty marker interface bounding the API type of ResourceCreationService.
 */
package com.torsarel.r2w.common.interfaces.resources

interface RetrofitAPI
