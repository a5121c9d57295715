/*
 * Shows a translucent rating dialog with five star images plus cancel and rate buttons. Each view
 * gets a RatingStarClickListener with its own index. Star clicks call setRating, which redraws all
 * stars and stores the count that the rate button checks later. Cancel, back and touches outside
 * close the dialog.
 */
package ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.photo.house.wallpapers.R;

import base.BaseActivity;

public final class RateUsDialog extends Dialog {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public int rating = 0;

    public RateUsDialog(BaseActivity context) {
        // With the transparent background and zero decor padding set below, the window adds no
        // visible frame of its own around the layout.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        context.getPackageName();
        setContentView(R.layout.activity_rate_us_dialog);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);

            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The width is 80% of the display width in pixels, truncated, so a 1080 px wide
            // display gives 864. The height follows the content.
            int width = (int) (metrics.widthPixels * 0.80);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // These lookups must come after setContentView. A missing id would leave a field null and
        // fail at the setOnClickListener calls below.
        star1 = findViewById(R.id.iv_star1);
        star2 = findViewById(R.id.iv_star2);
        star3 = findViewById(R.id.iv_star3);
        star4 = findViewById(R.id.iv_star4);
        star5 = findViewById(R.id.iv_star5);

        // Listener indices are zero-based: index 0 sets rating 1 and index 4 sets rating 5, while
        // 5 and 6 are the cancel and rate actions.
        star1.setOnClickListener(new RatingStarClickListener(this,0));
        star2.setOnClickListener(new RatingStarClickListener(this,1));
        star3.setOnClickListener(new RatingStarClickListener(this,2));
        star4.setOnClickListener(new RatingStarClickListener(this,3));
        star5.setOnClickListener(new RatingStarClickListener(this,4));

        findViewById(R.id.btn_cancel).setOnClickListener(new RatingStarClickListener(this,5));

        findViewById(R.id.btn_rate).setOnClickListener(new RatingStarClickListener(this,6));
    }

    /**
     * Stores the rating first so the rate button can see it, then resets every star before
     * filling, so lowering the rating clears the higher stars.
     */
    public final void setRating(int rating) {
        this.rating = rating;

        star1.setImageResource(R.drawable.star_unselected);
        star2.setImageResource(R.drawable.star_unselected);
        star3.setImageResource(R.drawable.star_unselected);
        star4.setImageResource(R.drawable.star_unselected);
        star5.setImageResource(R.drawable.star_unselected);

        // Fills stars 1 through rating. For rating 3, stars 1 to 3 become selected and 4 and 5
        // stay unselected. A rating of 0 leaves all stars unselected, and values above 5 fill only
        // the five that exist.
        for (int i = 1; i <= rating; i++) {
            switch (i) {
                case 1:
                    star1.setImageResource(R.drawable.star_selected);
                    break;
                case 2:
                    star2.setImageResource(R.drawable.star_selected);
                    break;
                case 3:
                    star3.setImageResource(R.drawable.star_selected);
                    break;
                case 4:
                    star4.setImageResource(R.drawable.star_selected);
                    break;
                case 5:
                    star5.setImageResource(R.drawable.star_selected);
                    break;
            }


        }
    }
}
