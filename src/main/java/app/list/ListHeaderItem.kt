package app.list

/**
 * 带有头部标识的列表条目
 */
interface ListHeaderItem: ListItemType {

    /**
     * 是否是HeaderItem
     */
    fun isHeader(): Boolean
}
