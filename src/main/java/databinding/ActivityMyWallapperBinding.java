/*
 * Holds direct references to the views of the wallpaper detail screen. All are final and set once
 * by the constructor, so adding a view means a new field and a new constructor parameter.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnono.wallpapers.mytool.Mytext;

public final class ActivityMyWallapperBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonSet;
    public final ImageView imageDownload;
    public final ImageView imageFavorite;
    public final ImageView imageviewBack;
    public final ImageView imageviewPreview;
    public final RelativeLayout layoutDownload;
    public final ProgressBar pbDownload;
    public final ProgressBar pbSet;
    /**
     * Declared as Mytext, so the layout must inflate that class for this view.
     */
    public final Mytext tvContent;

    /**
     * Arguments are positional and five share the ImageView type; swapping two of them still
     * compiles but binds the wrong views.
     */
    public ActivityMyWallapperBinding(ConstraintLayout rootView, ImageView buttonSet, ImageView imageDownload,
            ImageView imageFavorite, ImageView imageviewBack, ImageView imageviewPreview,
            RelativeLayout layoutDownload, ProgressBar pbDownload, ProgressBar pbSet, Mytext tvContent) {
        this.rootView = rootView;
        this.buttonSet = buttonSet;
        this.imageDownload = imageDownload;
        this.imageFavorite = imageFavorite;
        this.imageviewBack = imageviewBack;
        this.imageviewPreview = imageviewPreview;
        this.layoutDownload = layoutDownload;
        this.pbDownload = pbDownload;
        this.pbSet = pbSet;
        this.tvContent = tvContent;
    }
}
