/*
 * Tests the add-on sheet that may open when a product is added from the chicken list.
 * addFromTheList turns on the add-on switches and stores an add-on layout for p1-500 as JSON. It
 * then opens the list as a guest, taps the named product's add button, and returns the activity
 * with a function that reads the guest's cart from the backend. card and addButton find a
 * product's row by its texts, scrolling through the list. sheet searches the activity's fragment
 * manager and then, recursively, every child fragment manager. After each case the cart database
 * is cleared.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.catalog.ShopHost
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.room.data.DatabaseInst
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.testutil.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddOnBottomSheetFragmentTest {
    /** The card that shows this product, scrolling the list to it as a user does. */
    private fun card(list: RecyclerView, name: String): View? = (0 until (list.adapter?.itemCount ?: 0))
        .firstNotNullOfOrNull { ListRows.row(list, it)?.takeIf { row -> name in ShopHost.texts(row) } }

    /**
     * isShown also needs every parent to be visible, so a card whose add button is hidden gives
     * null and the caller's wait goes on.
     */
    private fun addButton(list: RecyclerView, name: String): View? = card(list, name)?.findViewById<View>(R.id.tvAddtoCart)?.takeIf { it.isShown }

    /** The cart database is held statically and outlives a case, so each case leaves it empty. */
    @After
    fun emptyTheCart() = DatabaseInst.provideSingletonDataBase(ApplicationProvider.getApplicationContext()).clearAllTables()

    /**
     * The search is depth-first: each fragment's child manager is searched when the current level
     * has no sheet. The result is null when no manager holds one.
     */
    private fun sheet(fm: FragmentManager): AddOnBottomSheetFragment? =
        fm.fragments.filterIsInstance<AddOnBottomSheetFragment>().firstOrNull() ?: fm.fragments.firstNotNullOfOrNull { sheet(it.childFragmentManager) }

    /**
     * With the add-on switches and layout (for p1-500) as Remote Config hands them to the app, a guest adds
     * [name] on the chicken list; returns the list screen and the guest's cart as the backend holds it.
     * [more] adds associations to the layout.
     */
    private fun addFromTheList(name: String, more: String = ""): Pair<ProductsActivity, () -> String> {
        // The add-on settings below are written before the list opens, so the list reads them at
        // setup.
        val app = ShopHost.start() as SyrizoApplication
        val key = ShopHost.guest(app)
        SharedPrefsGetSet.setAddOnEnable(app, true)
        SharedPrefsGetSet.setAddOnVariantEnable(app, true)
        // Only p1-500 gets an add-on layout: a variant list titled "Pick another size" and a
        // frequently-bought-together block. The more text is spliced in after the second entry, so
        // it must begin with a comma, as the Offers case's does.
        SharedPrefsGetSet.setAddonJSON(app, """{"data":{"p1-500":{"associations":[
            {"assocType":"ASSOCIATION","assocId":"VARIANT","layout":"List(L1)","order":"1","associationTitle":"Pick another size"},
            {"assocType":"FBT","order":"2","associationTitle":"Frequently ordered together"}$more]}}}""")
        val intent = Intent(app, ProductsActivity::class.java).putExtra("id", "1").putExtra("sectionTitle", "Chicken")
            .putExtra("segment_position", 1).putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        // This is a lambda, so each poll finds the list and the card again.
        val add = { activity.findViewById<RecyclerView>(R.id.rvProducts)?.let { addButton(it, name) } }
        ShopHost.idleUntil { add() != null }
        add()!!.performClick()
        // Each call of the returned function asks the backend again for this guest key, so a case
        // can poll the cart.
        return activity to { Backend.call("GET", "cart-service.example/external/v2/carts?customer_key=$key").toString() }
    }

    @Test
    fun addingAProductWithAddOnsOffersItsOtherSizesAndWhatIsBoughtWithIt() {
        val (activity, _) = addFromTheList("Chicken Curry Cut")
        // The test waits for the sheet's association list to have rows before reading its data.
        ShopHost.idleUntil { (sheet(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.rvAssociation)?.adapter?.itemCount ?: 0) > 0 }
        val widgets = sheet(activity.supportFragmentManager)!!.widgetDataList
        // The blocks come in the order the layout gives them: the variant block first, then the
        // frequently-ordered one.
        assertEquals(listOf("Pick another size", "Frequently ordered together"), widgets.map { it.name })
        assertEquals(listOf("p1-1000"), widgets[0].widgetMappings!!.map { it?.product_details?.id })
        // Each block holds one product: the other size, p1-1000, and p2-450 for the
        // frequently-ordered block.
        assertEquals(listOf("p2-450"), widgets[1].widgetMappings!!.map { it?.product_details?.id })
        // The sheet shows what is bought with it as a row with its name, weight and price.
        val shown = { ShopHost.texts(sheet(activity.supportFragmentManager)?.view) }
        ShopHost.idleUntil { "Chicken Breast Boneless" in shown() }
        // Name, weight and price must each appear as a separate text, with the price matched as
        // "229" on its own.
        assertTrue(shown().toString(), listOf("Frequently ordered together", "Chicken Breast Boneless", "450 g", "229").all { it in shown() })
    }

    @Test
    fun aCollectionInTheSheetShowsTheSheetsTabColourBehindItsBanners() {
        // The extra WIDGET entry, with order 3, adds a third block titled Offers for widget aw1.
        val (activity, _) = addFromTheList("Chicken Curry Cut", """,{"assocType":"WIDGET","widgetId":"aw1","order":"3","associationTitle":"Offers"}""")
        val sheet = { sheet(activity.supportFragmentManager) }
        // Both the Offers data and three adapter rows are awaited, because the row is read by
        // position below.
        ShopHost.idleUntil { sheet()?.widgetDataList?.any { it.name == "Offers" } == true && sheet()?.view?.findViewById<RecyclerView>(R.id.rvAssociation)?.adapter?.itemCount == 3 }
        val list = sheet()!!.view!!.findViewById<RecyclerView>(R.id.rvAssociation)
        // The row's position equals the index of Offers in widgetDataList, so the rows are
        // expected to follow that list's order.
        val row = ListRows.row(list, sheet()!!.widgetDataList.indexOfFirst { it.name == "Offers" })!!
        val background = row.findViewById<View>(R.id.catalogChildLayout).background as ColorDrawable
        // The row background must be exactly the tab background colour from the sheet's
        // tabConfiguration.
        assertEquals(sheet()!!.tabConfiguration!!.tabBackgroundColor, background.color)
    }

    @Test
    fun aProductTheAddOnLayoutDoesNotNameIsAddedWithNoSheetAndShowsWhatIsOrderedWithItUnderItsCard() {
        // p2-450 has no entry in the add-on JSON, so no sheet is expected.
        val (activity, cart) = addFromTheList("Chicken Breast Boneless")
        ShopHost.idleUntil { "p2-450" in cart() }
        assertTrue(cart(), "p2-450" in cart())
        var looks = 0
        // idleUntil cannot wait for something to stay absent. Because looks increases on every
        // poll, the eleventh poll ends the wait whether or not a sheet appeared. The assertion
        // below then requires that none did.
        ShopHost.idleUntil { sheet(activity.supportFragmentManager) != null || ++looks > 10 }
        assertNull(sheet(activity.supportFragmentManager))
        // The list's cart bar shows the cart.
        assertTrue(ShopHost.idleUntil { "1 Item" in Screens.texts(activity) })
        // Under the card, a row of what is ordered with it, and no error toast.
        val row = { ShopHost.texts(activity.findViewById<RecyclerView>(R.id.rvProducts)?.let { card(it, "Chicken Breast Boneless") }?.findViewById(R.id.llFbtItems)) }
        val ordered = listOf("Frequently ordered together", "Chicken Curry Cut", "500 g")
        val shown = ShopHost.idleUntil { ordered.all { it in row() } }
        assertTrue(row().toString(), shown)
        // showedToast reports whether a toast with the no-network text was shown at any point in
        // the case.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.noNetwork)))
    }
}
