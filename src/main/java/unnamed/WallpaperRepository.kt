package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repository of the wallpaper screens (the type argument of their view models). One instance, bound
 * in Koin (AppModules); it names the app client that client-scoped lists are asked for.
 */
class WallpaperRepository : KoinComponent {

    private val appInfoProvider: AppInfoProvider by inject()

    fun getAppClient(): String = appInfoProvider.appClientId
}
