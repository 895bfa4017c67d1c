package unnamed

import com.welveno.android.channel.vasdolly.VasdollyChannelProvider
import com.welveno.wallpaper.ad.AppInfoProviderImpl
import com.welveno.wallpaper.ui.main.TabSwitchInsertAdViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules App starts with (after the properties of assets/ad.properties and
 * assets/project.properties): the app's channel source, its app info, its configuration, the
 * wallpaper repository, the About page's extra-info configuration, and the view models the screens
 * get through Koin.
 */
object AppModules {

    @JvmStatic
    fun getModules(): List<Module> = listOf(
        module {
            single<ChannelProvider> { VasdollyChannelProvider(androidContext()) }
            single<AppInfoProvider> { AppInfoProviderImpl(androidContext()) }
            single { AppConfig(get(), get()) }
            single { WallpaperRepository() }
            single {
                val appInfo = get<AppInfoProvider>()
                ExtraConfig(
                    infoSource = appInfo.projectId,
                    infoParams = mapOf(
                        "appClient" to appInfo.appClientId,
                        "channel" to get<ChannelProvider>().channel,
                        "version" to AppInfo.versionName
                    )
                )
            }
        },
        module {
            viewModel { TabSwitchInsertAdViewModel() }
        }
    )
}
