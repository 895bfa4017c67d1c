package unnamed;

/**
 * Which screen a static wallpaper is applied to.
 */
public enum WallpaperType {
    LockWallpaper,
    DesktopWallpaper,
    DesktopAndLockWallpaper
}
