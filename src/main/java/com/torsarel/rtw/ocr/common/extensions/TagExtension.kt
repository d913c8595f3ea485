package com.torsarel.rtw.ocr.common.extensions

// Log tags are cut to 23 characters
val Any.TAG: String
    get() {
        // This is the runtime class, so each subclass gets its own name. A 30-character name keeps
        // its first 23 characters.
        val name = this::class.java.simpleName
        return if (name.length > 23) name.take(23) else name
    }
