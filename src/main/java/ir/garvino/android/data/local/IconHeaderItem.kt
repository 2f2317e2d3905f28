/*
 * Leanback row header that carries an extra Int image beside its id and name.
 */
package ir.garvino.android.data.local

import androidx.leanback.widget.HeaderItem

class IconHeaderItem(id: Long, name: String, val image:Int) : HeaderItem(id, name)
