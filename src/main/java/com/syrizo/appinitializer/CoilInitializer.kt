/*
 * Builds one Coil image loader at app startup through androidx.startup and installs it as Coil's
 * global loader. It turns on SVG decoding, crossfade, and network, memory and disk caching.
 */
package com.syrizo.appinitializer

import android.content.Context
import androidx.startup.Initializer
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy

class CoilInitializer : Initializer<coil.Coil> {

    override fun create(context: Context): coil.Coil {
        // Hardware bitmaps are turned off, and crossfade animates each image in as it loads.
        val imageLoader =
            ImageLoader.Builder(context).allowHardware(false).crossfade(true).components {
                add(SvgDecoder.Factory())
            }.networkCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED).memoryCache {
                    // Strong references keep recent bitmaps cached, up to 0.2 (one fifth) of the
                    // app's available memory.
                    MemoryCache.Builder(context)
                        .strongReferencesEnabled(true)
                        .maxSizePercent(0.2).build()
                }.diskCache {
                    // Disk entries go in an image_cache folder under the app cache directory,
                    // capped at 2% of disk space.
                    DiskCache.Builder()
                        .directory(context.cacheDir.resolve("image_cache"))
                        .maxSizePercent(0.02).build()
                }.build()
        // Every later request made through Coil uses this loader.
        Coil.setImageLoader(imageLoader)
        return Coil
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
