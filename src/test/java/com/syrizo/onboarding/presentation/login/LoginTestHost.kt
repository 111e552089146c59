package com.syrizo.onboarding.presentation.login

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.syrizo.R
import com.syrizo.testing.Host
import com.syrizo.testutil.Backend
import com.syrizo.onboarding.presentation.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/** What the login, flag and debug tests share: the backend stand-in, its SMS, and waiting on the app's IO threads. */
fun startBackend() {
    sms.size()
    Backend.start()
}

/** Waits, running the main looper, until [get] gives a value (network calls run on IO threads). */
fun <T> until(get: () -> T?): T {
    var value: T? = null
    Host.idleUntil { get()?.also { value = it } != null }
    return value ?: throw AssertionError("timed out")
}

/** The backend stand-in prints the SMS it sends; this keeps a copy of what it printed. */
val sms = ByteArrayOutputStream().also { copy ->
    val out = System.out
    System.setOut(PrintStream(object : OutputStream() {
        override fun write(b: Int) = out.write(b).also { copy.write(b) }
        override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len).also { copy.write(b, off, len) }
        override fun flush() = out.flush()
    }, true))
}

/** Starts the app from its launcher, as a device with an ANDROID_ID, and waits until the splash routes on. */
fun startFromSplash(): SplashActivity {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { splash -> until<Any> { shadowOf(splash).nextStartedActivity } }
}

/** Types [otp] into the OTP screen's boxes and taps proceed. */
fun enterOtp(screen: OtpActivityNew, otp: String) {
    listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5)
            .forEachIndexed { i, box -> screen.findViewById<EditText>(box).setText(otp.getOrNull(i)?.toString() ?: "") }
    screen.findViewById<View>(R.id.tvLoginProceed).performClick()
}

/** Opens the OTP screen for [phone] (each test its own number), has the OTP resent and logs in with it. */
fun logIn(phone: String) {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val screen = Robolectric.buildActivity(OtpActivityNew::class.java,
            Intent(app, OtpActivityNew::class.java).putExtra("mobile", phone)).setup().get()
    screen.findViewById<View>(R.id.tvResend).performClick()
    enterOtp(screen, otpSentTo(phone))
    until { screen.isFinishing.takeIf { it } }
}

fun otpSentTo(phone: String) = until { Regex("SMS to $phone: your OTP is (\\d+)").findAll(sms.toString()).lastOrNull()?.groupValues?.get(1) }

