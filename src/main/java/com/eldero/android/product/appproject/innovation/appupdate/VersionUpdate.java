/*
 * Routes version checks to a headless VersionUpdateFragment kept in the caller's FragmentManager
 * under TAG. Each request method gets that fragment through a Lazy wrapper, sets its from value
 * (null or the caller's value), then starts either the app version check or the resource-package
 * flag check. The fragment is looked up by tag first and added with commitNow only when absent, so
 * repeated requests on the same manager reuse one instance. init does nothing.
 */
package com.eldero.android.product.appproject.innovation.appupdate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.service.VersionUpdateService;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

@Route(path = "/project/innovation/appupdate/VersionUpdate")
public class VersionUpdate implements VersionUpdateService {

    public static final String TAG = "VersionUpdate";

    /**
     * Replaced on each request call with a new wrapper bound to that call's FragmentManager.
     */
    public Lazy<VersionUpdateFragment> mVersionUpdateFragment;

    @Override
    public void init(Context context) {
    }

    /**
     * 使用 Fragment 检查版本更新
     */
    @Override
    public void request(final FragmentManager fragmentManager) {
        // The first get() below resolves the fragment and caches it in the wrapper, so the second
        // get() returns the same instance without another lookup.
        mVersionUpdateFragment = getLazySingleton(fragmentManager);

        // from is reset to null so an earlier caller's value, such as "about", does not carry over
        // into this plain check.
        mVersionUpdateFragment.get().setFrom(null);
        mVersionUpdateFragment.get().requestVersionUpdate();
    }

    /**
     * 使用 获取weex主页展示页资源
     */
    @Override
    public void requestWeex(final FragmentManager fragmentManager) {
        mVersionUpdateFragment = getLazySingleton(fragmentManager);

        mVersionUpdateFragment.get().setFrom(null);
        mVersionUpdateFragment.get().requestWeexFlag();
    }


    @Override
    public void request(final FragmentManager fragmentManager, String from) {
        mVersionUpdateFragment = getLazySingleton(fragmentManager);

        mVersionUpdateFragment.get().setFrom(from);
        mVersionUpdateFragment.get().requestVersionUpdate();

    }

    /**
     * 获取或创建 版本更新的Fragment
     */
    private Lazy<VersionUpdateFragment> getLazySingleton(final FragmentManager fragmentManager) {
        // The wrapper caches only for its own lifetime; reuse across calls comes from the tag
        // lookup in getVersionUpdateFragment. get() is synchronized so two threads cannot both add
        // a fragment through the same wrapper.
        return new Lazy<VersionUpdateFragment>() {
            private VersionUpdateFragment rxPermissionsFragment;

            @Override
            public synchronized VersionUpdateFragment get() {
                if (rxPermissionsFragment == null) {
                    rxPermissionsFragment = getVersionUpdateFragment(fragmentManager);
                }
                return rxPermissionsFragment;
            }
        };
    }

    private VersionUpdateFragment getVersionUpdateFragment(FragmentManager fragmentManager) {
        VersionUpdateFragment mVersionUpdateFragment = findVersionUpdateFragment(fragmentManager);
        boolean isNewInstance = mVersionUpdateFragment == null;

        if (isNewInstance) {
            mVersionUpdateFragment = new VersionUpdateFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(mVersionUpdateFragment, TAG);
            // commitNow attaches the fragment synchronously, so the next call finds it by tag and
            // it already has an activity when requestVersionUpdate calls requireActivity.
            fragmentTransaction.commitNow();
        }
        return mVersionUpdateFragment;
    }

    private VersionUpdateFragment findVersionUpdateFragment(FragmentManager fragmentManager){
        return (VersionUpdateFragment) fragmentManager.findFragmentByTag(TAG);
    }

    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }

}
