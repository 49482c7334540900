package com.brinovia.feasyblue

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment

/**
 * The host's part at process start, which Robolectric leaves out: it creates the manifest's content
 * providers, which initialise utilcode and WorkManager.
 */
fun startManifestProviders() {
    val context = RuntimeEnvironment.getApplication()
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    for (info in context.packageManager.getPackageInfo(context.packageName, flags).providers) {
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(context, info)
    }
}
