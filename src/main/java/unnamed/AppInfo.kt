package unnamed

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The build's channel and version, read where no screen injects them (the device report, the About
 * page, the agreement and login screens' channel "003" checks). Java callers read
 * AppInfo.INSTANCE.getChannel() / getVersionName().
 */
object AppInfo : KoinComponent {

    /** The channel of this build: the one its channel flags select, or else the one in the package. */
    val channel: String
        get() = get<ChannelProvider>().resolveChannel()

    /** The installed package's version name (the manifest's android:versionName). */
    val versionName: String
        get() {
            val context = get<Context>()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }
}
