/*
 * One main-menu entry; selected is the only field that can change after creation.
 */
package ir.garvino.android.data.local

data class MainMenuItem( val id: Int, val name:String, val image:Int , var selected:Boolean)
