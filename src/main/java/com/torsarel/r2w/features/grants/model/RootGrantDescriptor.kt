/*
 * Describes a root grant: name, description, sub-grant identifiers, related categories and its
 * list priority.
 */
package com.torsarel.r2w.features.grants.model

class RootGrantDescriptor(
        val identifier: String,
        val name: String,
        val description: String,
        val subGrants: List<String>,
        val relatedCategories: List<String>,
        val listPriority: Int
)
