/*
 * A TextView subclass with only the layout-inflation constructor, used as a binding field type.
 */
package com.velnono.wallpapers.mytool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Mytext extends TextView {
    public Mytext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
