package dev.elsazo.android.data

/**
 * Base of the rows a list view model publishes.
 */
abstract class ElsazoListRowModel
