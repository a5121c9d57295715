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
    public LayoutInflater mLayoutInflater;
    /** Set by onDestroyView(): the lifecycle call ran. */
    public boolean mCalled;
    private BaseActivity host;
    private View view;

    /**
     * onCreateView gets no savedInstanceState Bundle here, unlike AndroidX, which passes one as a
     * third argument.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * onViewCreated gets neither the created view nor a Bundle here, unlike AndroidX's
     * onViewCreated(View, Bundle).
     */
    public void onViewCreated() {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return ((BaseActivity) requireContext()).getLayoutInflater();
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public BaseActivity getActivity() {
        return host;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    /** Attaches to host and creates the view in container. */
    public View createView(BaseActivity host, ViewGroup container) {
        this.host = host;
        view = onCreateView(host.getLayoutInflater(), container);
        host.fragments.add(this);
        onViewCreated();
        return view;
    }

    public void destroyView() {
        if (view != null) {
            view = null;
            host.fragments.remove(this);
            mCalled = false;
            onDestroyView();
        }
    }
}
