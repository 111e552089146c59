/*
 * Checks the recipe tabs: the collection fragment lists the recipes from the backend, and marking
 * one as favourite adds it to the favourites page. rows() turns the laid-out rows of a list into
 * RecipeViewHolder objects, so titles and hearts are read through the holder's views. The heart is
 * found as whichever of the label or the icon is shown, so the tests work with either theme.
 */
package com.syrizo.recipe.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import com.syrizo.recipe.fragment.CollectionFragment
import com.syrizo.recipe.fragment.FavoritesFragment
import com.syrizo.recipe.viewholder.RecipeViewHolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Recipes: the collection from the backend; a recipe marked as favourite shows in the favourites tab. */
@RunWith(RobolectricTestRunner::class)
class RecipeTabsActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * The cast throws if any laid-out row uses another holder type.
     */
    private fun rows(list: RecyclerView) = ListRows.rows(list).map { list.getChildViewHolder(it) as RecipeViewHolder }

    @Test
    fun aFavouriteFromTheCollectionShowsInTheFavouritesTab() {
        val screen = Robolectric.buildActivity(RecipeTabsActivity::class.java).setup().get()
        val pages = screen.supportFragmentManager.fragments
        val collection = pages.filterIsInstance<CollectionFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvRecipesCollection)
        Host.idleUntil { (collection.adapter?.itemCount ?: 0) > 0 }
        val recipes = rows(collection)
        // The collection keeps the order the backend gives.
        assertEquals(listOf("Chicken Curry", "Mutton Keema", "Garlic Prawns"), recipes.map { it.tvRecipeTitle.text.toString() })
        assertEquals("Dinner", recipes[0].tvRecipeCategory.text.toString())

        // The heart the theme shows: the label or the icon, both mark the recipe as favourite.
        listOf(recipes[2].tvFavorites, recipes[2].ivFav).single { it.isShown }.performClick()
        // The favourites page as the Favourites tab opens it; this host draws no frames to animate the slide.
        screen.recipesViewPager.setCurrentItem(1, false)
        // The favourites fragment is looked up only after the pager switches to it, then polled
        // until its first row is laid out.
        val favourites = pages.filterIsInstance<FavoritesFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvRecipesFavorites)
        Host.idleUntil { ListRows.row(favourites, 0) != null }
        assertEquals(listOf("Garlic Prawns"), rows(favourites).map { it.tvRecipeTitle.text.toString() })
    }

    @Test
    fun unmarkingAFavouriteInTheCollectionTakesItsRowOut() {
        val screen = Robolectric.buildActivity(RecipeTabsActivity::class.java).setup().get()
        val collection = screen.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvRecipesCollection)
        Host.idleUntil { (collection.adapter?.itemCount ?: 0) > 0 }
        val first = collection.getChildViewHolder(ListRows.row(collection, 0)!!) as RecipeViewHolder
        assertEquals("Chicken Curry", first.tvRecipeTitle.text.toString())
        val heart = listOf(first.tvFavorites, first.ivFav).single { it.isShown }
        // The first tap marks the recipe as favourite, and the second tap on the same heart
        // unmarks it.
        heart.performClick()
        heart.performClick()
        // The check runs without waiting, so the row must leave the collection as soon as the
        // second tap is handled, leaving the other two recipes in order.
        assertEquals(listOf("Mutton Keema", "Garlic Prawns"), rows(collection).map { it.tvRecipeTitle.text.toString() })
    }
}
