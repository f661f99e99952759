/*
 * Gives typed access to the drawer and navigation view of the activity_main layout through data
 * binding. The static inflate and bind factories either take a binding component or fall back to
 * DataBindingUtil's default one. They then pass the fixed activity_main layout id to
 * ViewDataBinding's inflation or bind helpers. The two view fields are set once in the constructor
 * and stay final.
 */
package com.gardator.anguera2103.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gardator.anguera2103.R;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;

    /**
     * Subclasses pass in the drawer and navigation view they have already located;
     * _localFieldCount goes to the superclass unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; root and attachToRoot are
        // forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Expects a view hierarchy that was inflated from activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding always matches activity_main
        // whichever overload the caller used.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.gardator.anguera2103.R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.gardator.anguera2103.R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind is typed as a general ViewDataBinding, hence the cast back to this
        // type.
        return (ActivityMainBinding)bind(component, view, com.gardator.anguera2103.R.layout.activity_main);
    }
}
