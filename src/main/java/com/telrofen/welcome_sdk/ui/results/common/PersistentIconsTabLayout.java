package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

/**
 * A {@link TabLayout} whose tabs show icons supplied by a {@link PageIconProvider}.
 * <p>
 * The icons are set as custom tab views and are set again whenever the pager's adapter reports a data change.
 */
public class PersistentIconsTabLayout extends TabLayout {
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private PublishSubject<Object> pageChanges = PublishSubject.create();

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Setup this TabLayout with the given pager and take the tab icons from the {@link PageIconProvider}.
     */
    public void setupWithViewPagerAndIconProvider(final ViewPager pager, final PageIconProvider provider) {
        setupWithViewPager(pager);
        if (pager == null || provider == null) {
            return;
        }
        // set the tab icons every time pageChanges emits
        subscriptions.add(pageChanges.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // update page icons

                    final PagerAdapter adapter = pager.getAdapter();
                    if (adapter == null) {
                        return;
                    }
                    for (int i = 0; i < adapter.getCount(); i++) {
                        final Tab tab = getTabAt(i);
                        if (tab == null) {
                            continue;
                        }
                        tab.setCustomView(createIconView(pager.getContext(), provider.getPageIcon(i)));
                    }
                }, Timber::e));

        // post initial value
        pageChanges.onNext(new Object());

        // post again whenever the adapter data changes
        final PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    pageChanges.onNext(new Object());
                }
            });
        }
    }

    private static View createIconView(Context context, int drawableResource) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(drawableResource);
        return imageView;
    }
}
