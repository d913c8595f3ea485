package com.torsarel.r2w.common.extensions

// Log tag from the class name, cut to at most 23 characters
val Any.TAG: String
    get() {
        val simpleName = javaClass.simpleName
        // Older Android versions reject tags over 23 characters; a 30-character name keeps its
        // first 23.
        return if (simpleName.length > 23) simpleName.take(23) else simpleName
    }
