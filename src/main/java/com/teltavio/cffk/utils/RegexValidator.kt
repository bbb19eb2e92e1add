/*
 * Patterns compile once, when the object is first used; containsMatch uses find, so any occurrence
 * of searchPattern inside the text counts, not just a full match.
 */
package com.teltavio.cffk.utils

import com.teltavio.cffk.StringDecryptor
import java.util.regex.Pattern

object RegexValidator {

    private val firstPattern: Pattern = Pattern.compile(StringDecryptor.decrypt(""))
    private val secondPattern: Pattern = Pattern.compile(StringDecryptor.decrypt(""))
    private val searchPattern: Pattern = Pattern.compile(StringDecryptor.decrypt(""))

    fun containsMatch(text: String): Boolean = searchPattern.matcher(text).find()
}
