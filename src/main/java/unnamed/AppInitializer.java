package unnamed;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welveno.wallpaper.util.CommonUtil;

/**
 * The start-up step App.onCreate runs once the configuration is initialised: it gives every
 * SmartRefreshLayout the library's classic header and footer, without which no list refreshes or
 * loads more, and it reports this device (its id, channel, version and app ids) through
 * CommonUtil.postIp. Reached as
 * AppInitializer.companion.getInstance().
 */
public final class AppInitializer {
    public static final Companion companion = new Companion();

    private static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    /**
     * The device id is the one AppConfig.init stored under "appOaid".
     */
    public void init(Application app) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        String deviceId = (String) AppStorage.INSTANCE.get("appOaid", "");
        CommonUtil.INSTANCE.postIp(deviceId);
    }

    public static final class Companion {
        private Companion() {
        }

        public AppInitializer getInstance() {
            return instance;
        }
    }
}
