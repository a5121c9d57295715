/*
 * Maps one fixed index to a dialog action on click. Indices 0 to 4 set a rating of index plus one,
 * 5 dismisses the dialog, and any other index acts as the rate button.
 */
package ui;

import android.view.View;
import android.widget.Toast;

public final class RatingStarClickListener implements View.OnClickListener{

    public final RateUsDialog dialog;
    public final int index;

    public RatingStarClickListener(RateUsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (index){
            case 0:
                dialog.setRating(1);
                break;
            case 1:
                dialog.setRating(2);
                break;
            case 2:
                dialog.setRating(3);
                break;
            case 3:
                dialog.setRating(4);
                break;
            case 4:
                dialog.setRating(5);
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                // Rate closes the dialog only once a star has been chosen. While the rating is
                // still 0, the dialog stays open and shows a toast.
                if (dialog.rating > 0) {
                    dialog.dismiss();
                } else {
                    Toast.makeText(dialog.getContext(), "Please select a star rating first!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
