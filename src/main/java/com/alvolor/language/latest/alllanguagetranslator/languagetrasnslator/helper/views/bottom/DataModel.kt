package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom

/**
 * One cell of the bottom bar: its icon, the nav destination it stands for, the id the click
 * listener switches on, its title and its badge text (both string resources).
 */
data class DataModel(var icon: Int, var destinationId: Int, var id: Int, var title: Int, var count: Int)
