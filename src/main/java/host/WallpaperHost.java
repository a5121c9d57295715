package host;

public interface WallpaperHost {
    /**
     * Flag 0 sets the home screen, 1 the lock screen, 2 both.
     */
    void setWallpaper(int flag);
}
