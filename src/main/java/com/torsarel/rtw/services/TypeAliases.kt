package com.torsarel.rtw.services

/** A category identifier, e.g. "RIGHT_TO_WORK". */
typealias CategoryId = String

/** A document identifier within a category, e.g. "PASSPORT". */
typealias DocumentId = String
