/*
 * Names and describes a grant, listing identifiers of grants that supersede it.
 */
package com.torsarel.r2w.features.grants.model

class GrantDescriptor(
        val identifier: String,
        val name: String,
        val description: String,
        val supersededBy: List<String>
)
