/*
 * listen() adds a TextWatcher that, after each edit, strips everything but digits, keeps the first
 * eight and rewrites the text with slashes; the watcher's editing flag marks its own rewrite.
 */
package com.torsarel.r2w.common.utilities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats typed digits as dd/MM/yyyy, adding the slashes while the user types.
 */
class DateInputMask(private val input: EditText) {

    fun listen() {
        input.addTextChangedListener(object : TextWatcher {
            private var editing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (editing || s == null) return
                // For example, pasting 12-05-19999 gives the digits 12051999 and the text
                // 12/05/1999.
                val digits = s.filter { it.isDigit() }.take(8)
                val formatted = buildString {
                    digits.forEachIndexed { index, c ->
                        if (index == 2 || index == 4) append('/')
                        append(c)
                    }
                }
                if (formatted != s.toString()) {
                    editing = true
                    // replace fires afterTextChanged again; with editing set, that nested call
                    // returns at once.
                    s.replace(0, s.length, formatted)
                    editing = false
                }
            }
        })
    }
}
