package com.ixlerel.dev921865.app1108892;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

/**
 * Base of the app's screens: applies the detail style, sets the content view through the
 * setContentView() hook, and sets up the action bar with Up to a parent screen when there is one.
 */
public abstract class AndromoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTheme().applyStyle(getDetailOverridesResId(), true);
        setContentView();
        ActionBar actionBar = getActionBar();
        if (isToolbarEnabled() && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isParentReachable());
        }
    }

    protected abstract void setContentView();

    protected void setToolbarTitle(int resId) {
        setTitle(resId);
    }

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    protected int getDetailOverridesResId() {
        return R.style.DetailOverrides_UnpinnedNoImage;
    }

    protected abstract boolean getHandleCustomWindowColor();

    public abstract String[] getParentClassNamesArray();

    protected abstract boolean isDetailActivity();

    protected abstract boolean isParentReachable();

    protected abstract boolean isToolbarEnabled();

    public void onDelayedAdLoad() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> parent = item.getItemId() == android.R.id.home ? ParentHelper.findParent(this) : null;
        if (parent != null) {
            startActivity(new Intent(this, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the screen to go Up to: the first class named by getParentClassNamesArray(), other than
     * the activity itself, that is an activity of this app.
     */
    public static class ParentHelper {
        public boolean isReachable(AndromoActivity activity, String style) {
            return findParent(activity) != null;
        }

        static Class<?> findParent(AndromoActivity activity) {
            for (String name : activity.getParentClassNamesArray()) {
                if (name.equals(activity.getClass().getSimpleName())) {
                    continue;
                }
                try {
                    Class<?> parent = Class.forName(activity.getPackageName() + "." + name);
                    if (Activity.class.isAssignableFrom(parent)) {
                        return parent;
                    }
                } catch (ClassNotFoundException e) {
                    // not a class of this app
                }
            }
            return null;
        }
    }
}
