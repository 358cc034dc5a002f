/*
 * Mirrors BaseActivity for fragments. onCreateView inflates getLayoutId() and returns whatever
 * initView gives back. showLoading, hideLoading and onError share one lazily built dialog and use
 * the same error text as BaseActivity.
 */
package com.ellelix.partner.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellelix.partner.R;

/**
 * Base of the older MVP fragments: inflates getLayoutId() and hands the view to initView();
 * loading and errors as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract View initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container.
        return initView(inflater.inflate(getLayoutId(), container, false));
    }

    public FragmentActivity activity() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            // requireContext throws if the fragment is not attached, so loading can be shown only
            // while it is attached.
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        if (e != null) onErrorBase(e);
    }

    public void onErrorBase(Throwable e) {
        // Uses BaseActivity's parser, which is reachable because both classes share this package.
        Toast.makeText(requireContext(), BaseActivity.errorMessage(requireContext(), e), Toast.LENGTH_SHORT).show();
    }
}
