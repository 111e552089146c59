/*
 * Merges the generic item-visibility listener with the page and collection widget listeners, so
 * one object can handle callbacks from all three.
 */
package com.syrizo.merchandising.widgets

import com.syrizo.merchandising.widgets.collection_page.CollectionWidgetListener
import com.syrizo.merchandising.widgets.collection_page.PageWidgetListener

interface PageCollectionWidgetListener : WidgetListener, PageWidgetListener, CollectionWidgetListener
