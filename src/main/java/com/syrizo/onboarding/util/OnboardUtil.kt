/*
 * On each creation of the singleton, a background job fetches the splash media settings from
 * ConfigRepo. It checks whether today falls inside the configured start and end dates and whether
 * the URL or type differs from what shared prefs record. If both hold, it downloads the media into
 * one fixed file in the app's files directory. The prefs keys "splashMediaUrl" and
 * "splashMediaType" describe what that file holds and are cleared when the window has closed or
 * the dates fail to parse. Failures go to exceptionLogger.
 */
package com.syrizo.onboarding.util

import android.content.Context
import android.util.Log
import com.syrizo.bootstrap.domain.model.SplashScreenMedia
import com.syrizo.bootstrap.domain.repo.ConfigRepo
import com.syrizo.global.SharedPrefs
import com.syrizo.logger.ExceptionLogger
import com.syrizo.merchandising.widgets.WidgetMediaType
import com.syrizo.utils.OkHttpClientBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.buffer
import okio.sink

@Singleton
class OnboardUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val sharedPrefs: SharedPrefs,
    private val configRepo: ConfigRepo,
    private val exceptionLogger: ExceptionLogger
) {

    companion object {
        const val SPLASH_MEDIA_FILE_NAME = "splash_media"
    }

    /**
     * Same path that the download writes to and deleteFile removes, so callers can look for
     * downloaded media here.
     */
    val splashMediaFile: File = File(context.filesDir, SPLASH_MEDIA_FILE_NAME)

    init {
        // The fetch runs in a new IO scope tied to no lifecycle, so construction returns before
        // the download ends.
        getSplashMediaData()
    }

    private fun getSplashMediaData() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val splashMediaModel = configRepo.getSplashScreenMedia()

                // Returns early both outside the date window and when the stored URL and type
                // already match, so an unchanged file is not fetched again.
                if (!isMediaWindowActive(splashMediaModel)) return@launch
                val type = splashMediaModel.type ?: return@launch
                if (splashMediaModel.url.isEmpty()) return@launch

                // write the data into a file
                val mediaFile = File(context.filesDir, SPLASH_MEDIA_FILE_NAME)
                downloadSplashMediaData(splashMediaModel.url, type, mediaFile)
            } catch (e: Exception) {
                // A failure from the repo or the download is logged and dropped, and the keys stay
                // as they were, so the next creation tries again.
                exceptionLogger.`catch`(e)
            }
        }
    }


    private fun isMediaWindowActive(splashMediaModel: SplashScreenMedia): Boolean {
        // Missing dates count as inactive, but unlike the other inactive paths the stored keys are
        // kept.
        if (splashMediaModel.endDate.isEmpty() || splashMediaModel.startDate.isEmpty()) {
            return false
        }
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Strict parsing makes an impossible month or day throw rather than roll over into another
        // date.
        simpleDateFormat.isLenient = false
        try {
            val startDate =
                simpleDateFormat.parse(splashMediaModel.startDate)
            val endDate =
                simpleDateFormat.parse(splashMediaModel.endDate)
            // Formatting and reparsing today drops the time of day, so on the end date itself now
            // equals endDate and the window is still active.
            val now = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
            // active when today lies within [startDate, endDate]
            val mediaStatus = now >= startDate && now <= endDate

            if (mediaStatus) {
                val splashMediaUrl = sharedPrefs.getPrefs("splashMediaUrl", "")
                val type =
                    WidgetMediaType.from(sharedPrefs.getPrefs("splashMediaType", ""))
                // For example, the same URL with a changed type still returns true and leads to a
                // fresh download.
                if (splashMediaUrl != splashMediaModel.url || type != splashMediaModel.type) {
                    return true
                }
            } else {
                // Clearing the keys lets a later window with the same URL download again; the file
                // itself is not deleted here.
                sharedPrefs.removeSharedPrefs("splashMediaUrl")
                sharedPrefs.removeSharedPrefs("splashMediaType")
            }

            return false

        } catch (ex: Exception) {
            exceptionLogger.`catch`(ex)
            sharedPrefs.removeSharedPrefs("splashMediaUrl")
            sharedPrefs.removeSharedPrefs("splashMediaType")
            return false
        }
    }

    private suspend fun downloadSplashMediaData(
        mediaUrl: String,
        mediaType: WidgetMediaType,
        destFile: File
    ) =
        withContext(Dispatchers.IO) {

            val request = Request.Builder()
                .url(mediaUrl)
                .get()
                .build()

            // The blocking execute runs on the IO dispatcher.
            val response = OkHttpClientBuilder(context).build().newCall(request).execute()

            // The keys are written only after the whole body of a successful answer reaches the
            // file, so an error answer or a download that throws leaves them unchanged and the next
            // launch tries again.
            response.body?.takeIf { response.isSuccessful }?.let { body ->
                val source = body.source()
                // Opening a sink on the file replaces any earlier media.
                val sink = destFile.sink().buffer()
                sink.writeAll(source)
                sink.close()

                // The type is stored by enum name and read back through WidgetMediaType.from in
                // isMediaWindowActive.
                sharedPrefs.setPrefsData(Pair("splashMediaType", mediaType.name))
                sharedPrefs.setPrefsData(Pair("splashMediaUrl", mediaUrl))
            }
            // This line runs whether or not the body was written.
            Log.d(this::class.java.simpleName, "new splash media downloaded | $mediaUrl")
        }

    fun deleteFile() {
        try {
            val mediaFile = File(context.filesDir, SPLASH_MEDIA_FILE_NAME)
            if (mediaFile.exists()) {
                // Only the file is removed; the stored URL and type keys are left as they are.
                mediaFile.delete()
            }
        } catch (e: Exception) {
            exceptionLogger.`catch`(e)
        }

    }

}
