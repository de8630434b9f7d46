/*
 * Lets a list entry report its integer type code.
 */
package app.list

/**
 * 列表中的条目类型
 */
interface ListItemType {

    fun getItemType(): Int
}
