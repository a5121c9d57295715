package android.app.wallpaper;

/** Named by Robolectric's ShadowWallpaperManager (SDK 36), absent from android-all 15. */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
