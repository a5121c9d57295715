// Stand-in for AndroidX FragmentStateAdapter: the pager's page count and the fragment of each page.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

public abstract class FragmentStateAdapter {
    public final BaseActivity host;

    public FragmentStateAdapter(BaseActivity host) {
        this.host = host;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
