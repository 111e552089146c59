package com.syrizo.testutil

import com.syrizo.backend.BackendStub
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in as the tests reach it: started once, then called as the app's servers are. */
object Backend {
    lateinit var base: String

    /** For @BeforeClass: before the app starts (its clients read the setting); starts the stand-in once a JVM. */
    fun start() {
        if (!::base.isInitialized) base = "http://127.0.0.1:${BackendStub.start(0)}/"
        System.setProperty("syrizo.backend", base)
    }

    fun call(method: String, path: String, body: String? = null, customerKey: String = "") = JSONObject(text(method, path, body, customerKey))

    /** The stand-in's answer as it is sent, for the tests that read it as text. */
    fun text(method: String, path: String, body: String? = null, customerKey: String = ""): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("customerkey", customerKey)
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return stream.bufferedReader().readText()
    }

    /** Signs a phone in with the OTP the stand-in sends by "SMS" (its console) and returns the customer key. */
    fun logIn(phone: String): String {
        val console = System.out
        val sms = ByteArrayOutputStream()
        System.setOut(PrintStream(sms, true))
        try { call("POST", "v2/otp-signup", """{"phone":"$phone"}""") } finally { System.setOut(console) }
        val otp = Regex("OTP is (\\d+)").find(sms.toString())!!.groupValues[1]
        return call("POST", "v2/otp-verify-signup", """{"phone":"$phone","otp":"$otp"}""")
                .getJSONObject("data").getString("customer_key")
    }
}
