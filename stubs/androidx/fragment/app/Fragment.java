// Stand-in for AndroidX Fragment: a piece of UI whose view a BaseActivity's pager creates and destroys.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

public class Fragment {
    /** Cached layout inflater. */
    public LayoutInflater J;
    /** Set by w(): the lifecycle call ran. */
    public boolean C;
    private BaseActivity host;
    private View view;

    /** onCreateView. */
    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void C() {
    }

    /** onDestroyView. */
    public void w() {
        C = true;
    }

    /** onGetLayoutInflater. */
    public LayoutInflater y(Bundle savedInstanceState) {
        return ((BaseActivity) F()).getLayoutInflater();
    }

    /** requireContext. */
    public Context F() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    /** getContext. */
    public Context j() {
        return host;
    }

    /** getActivity. */
    public BaseActivity h() {
        return host;
    }

    /** startActivity. */
    public void K(Intent intent) {
        F().startActivity(intent);
    }

    /** Attaches to host and creates the view in container. */
    public View createView(BaseActivity host, ViewGroup container) {
        this.host = host;
        view = v(host.getLayoutInflater(), container);
        host.fragments.add(this);
        C();
        return view;
    }

    public void destroyView() {
        if (view != null) {
            view = null;
            host.fragments.remove(this);
            C = false;
            w();
        }
    }
}
