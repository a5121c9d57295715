// Stand-in for AndroidX FragmentStateAdapter: the pager's page count and the fragment of each page.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

public abstract class e_2 {
    public final BaseActivity host;

    public e_2(BaseActivity host) {
        this.host = host;
    }

    /** Page count. */
    public abstract int a();

    public abstract Fragment createFragment(int position);
}
