/*
 * Pairs an Int icon with a name; equality and copy use both fields.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model

data class DrawerModel(var icon:Int, var name:String)
