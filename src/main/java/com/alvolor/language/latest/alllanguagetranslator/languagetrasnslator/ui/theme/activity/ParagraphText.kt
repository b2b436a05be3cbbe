/*
 * Reduces a Word (XWPF) paragraph to its text as a reusable function object.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import org.apache.poi.xwpf.usermodel.XWPFParagraph

private object ParagraphText : (XWPFParagraph) -> CharSequence {
    override fun invoke(it: XWPFParagraph): CharSequence {
        return it.text
    }
}
