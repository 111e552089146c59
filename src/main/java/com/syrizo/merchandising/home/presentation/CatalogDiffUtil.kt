package com.syrizo.merchandising.home.presentation

import androidx.recyclerview.widget.DiffUtil
import com.syrizo.merchandising.widgetconfig.WidgetData

/**
 * DiffUtil callback that compares two widget lists by position, holding both lists as given.
 */
class CatalogDiffUtil(
    private val oldWidgetItems: List<WidgetData>,
    private val newWidgetItems: List<WidgetData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldWidgetItems.size
    }

    override fun getNewListSize(): Int {
        return newWidgetItems.size
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     * <p>
     * For example, if your items have unique ids, this method should check their id equality.
     * checked widget id, type and name to ensure they are same or not between old and new list.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items represent the same object or false if they are different.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null id, type or name on either item makes the check fail, so DiffUtil treats the pair
        // as a removal plus an insertion.
        val oldModelWidget = oldWidgetItems[oldItemPosition]
        val newModelWidget = newWidgetItems[newItemPosition]
        return oldModelWidget.id?.equals(newModelWidget.id) == true &&
                    oldModelWidget.type?.equals(newModelWidget.type) == true &&
                    oldModelWidget.name?.equals(newModelWidget.name) == true
    }

    /**
     * Called by the DiffUtil to decide whether two items have the same contents.
     * <p>
     * checked the whole widget data to ensure they are same or not between old and new list.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModelWidget = oldWidgetItems[oldItemPosition]
        val newModelWidget = newWidgetItems[newItemPosition]
        // DiffUtil calls this only after areItemsTheSame returns true; comparing the whole widget
        // makes changes in any other field count as content changes.
        return oldModelWidget == newModelWidget
    }
}
