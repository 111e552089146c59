/*
 * Clicks the mail row on the contact screen and unwraps the chooser it starts, checking that the
 * inner intent is a SENDTO to the support address.
 */
package com.syrizo.global.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contact us: the mail row opens an email to support. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    @Test
    fun theMailRowWritesToSupport() {
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        screen.tvMail.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        // The started intent is a chooser, and the mail intent sits in its EXTRA_INTENT; a mailto
        // URI's schemeSpecificPart is the bare address.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("talktous@shop.example", mail.data!!.schemeSpecificPart)
    }
}
