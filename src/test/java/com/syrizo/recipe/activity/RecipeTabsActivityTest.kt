package com.syrizo.recipe.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.recipe.fragment.CollectionFragment
import com.syrizo.recipe.fragment.FavoritesFragment
import com.syrizo.recipe.viewholder.RecipeViewHolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        holder as RecipeViewHolder
    }

    @Test
    fun aFavouriteFromTheCollectionShowsInTheFavouritesTab() {
        val screen = Robolectric.buildActivity(RecipeTabsActivity::class.java).setup().get()
        val pages = screen.supportFragmentManager.fragments
        val collection = pages.filterIsInstance<CollectionFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvRecipesCollection)
        Host.idleUntil { (collection.adapter?.itemCount ?: 0) > 0 }
        val recipes = rows(collection)
        assertEquals(listOf("Chicken Curry", "Mutton Keema", "Garlic Prawns"), recipes.map { it.tvRecipeTitle.text.toString() })
        assertEquals("Dinner", recipes[0].tvRecipeCategory.text.toString())

        recipes[2].tvFavorites.performClick()
        screen.recipesViewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val favourites = pages.filterIsInstance<FavoritesFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvRecipesFavorites)
        assertEquals(listOf("Garlic Prawns"), rows(favourites).map { it.tvRecipeTitle.text.toString() })
    }
}
