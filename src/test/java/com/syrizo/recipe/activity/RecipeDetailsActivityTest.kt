/*
 * Opens RecipeDetailsActivity for recipe "r1" against the test backend and waits for the title as
 * the sign that the recipe has loaded. The other fields are asserted without waiting, so they must
 * be filled in the same pass as the title. The single ingredient row is scrolled into view before
 * it is checked, because it sits below the visible page.
 */
package com.syrizo.recipe.activity

import android.content.Intent
import android.graphics.Rect
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.testutil.ListRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A recipe's details, opened as the recipe lists open them: title, serves, time, ingredients, method. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailsActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun theRecipeShowsItsIngredientsAndMethod() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RecipeDetailsActivity::class.java).putExtra("id", "r1")
        val screen = Robolectric.buildActivity(RecipeDetailsActivity::class.java, intent).setup().get()
        val title = screen.findViewById<TextView>(R.id.tvRecipeTitle)
        // The title is the only field waited on; serves, time and method are read immediately
        // afterwards.
        Host.idleUntil { title.text.toString() == "Chicken Curry" }
        assertEquals("Chicken Curry", title.text.toString())
        assertEquals("Serves: 3", screen.findViewById<TextView>(R.id.tvServes).text.toString())
        assertEquals("45 mins", screen.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("1. Marinate the chicken\n2. Fry onions and spices\n3. Simmer until cooked",
                screen.findViewById<TextView>(R.id.tvRecipeMethod).text.toString())
        // The ingredient rows as the list shows them, the page scrolled down to the first as a user scrolls.
        val ingredients = screen.ehlvIngredients
        // The ingredient list has one child, the single ingredient of this recipe.
        assertEquals(1, ingredients.childCount)
        val row = ingredients.getChildAt(0)
        // The true argument asks for the scroll to happen immediately, without animation.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        // The condition never holds and the wait is zero, so the call is made only to let pending
        // layout run; its result is not used.
        Host.idleUntil(millis = 0) { false }
        assertTrue(ListRows.onScreen(row))
        assertEquals("Chicken Curry Cut", row.findViewById<TextView>(R.id.tvIngredient).text.toString())
    }
}
