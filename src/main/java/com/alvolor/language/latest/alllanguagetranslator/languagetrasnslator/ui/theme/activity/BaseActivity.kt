package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of TranslateFileTextActivity; it adds nothing to AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity()
