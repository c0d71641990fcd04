/*
 * Base for fragments. onCreateView inflates getLayoutId() and creates a fresh CompositeDisposable
 * and context, onDestroyView disposes the disposable, and onDestroy clears the context.
 */
package com.tordetra.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {
    public CompositeDisposable mDisposable;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new instance is needed for each view, because a disposed CompositeDisposable at once
        // disposes anything added to it later.
        mDisposable = new CompositeDisposable();
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
    protected abstract @LayoutRes int getLayoutId();


    public void toActivity(Class c) {
        Intent intent = new Intent(getActivity(), c);
        startActivity(intent);
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        if (mDisposable != null)
            mDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context = null;
    }
}
