/*
 * Lets grid adapters hand the clicked wallpaper's Data back to their screen.
 */
package listeners;

import com.velnono.wallpapers.mybean.Data;

public interface OnItemClickListener {
    void onItemClick(Data data);
}
