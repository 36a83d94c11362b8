/*
 * Holds nine views of a tabbed screen, including its TabLayout and ViewPager, as final public
 * fields for callers to use directly. A concrete subclass finds the views by id and passes them in
 * a fixed order. The constructor first gives the root to ViewDataBinding and then stores each
 * argument in the field of the same name.
 */
package app.databinding.v2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabsLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout llOpenWhatsapp;
    @NonNull
    public final android.widget.RelativeLayout rlTab;
    @NonNull
    public final android.widget.RelativeLayout rlTopLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as a plain View, so any view class found at this position can be passed in.
     */
    @NonNull
    public final android.view.View containerNativeItem;
    @NonNull
    public final android.widget.ImageView imBack;
    @NonNull
    public final android.widget.ImageView imInfo;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Arguments must arrive in this order. A swap of two same-typed views, such as imBack and
     * imInfo, would compile but bind the wrong view.
     */
    public TabsLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout llOpenWhatsapp
        , android.widget.RelativeLayout rlTab
        , android.widget.RelativeLayout rlTopLayout
        , android.widget.TextView tvTitle
        , android.view.View containerNativeItem
        , android.widget.ImageView imBack
        , android.widget.ImageView imInfo
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The subclass passes 0 here, so ViewDataBinding watches no observable fields. The field
        // stores below only copy the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.llOpenWhatsapp = llOpenWhatsapp;
        this.rlTab = rlTab;
        this.rlTopLayout = rlTopLayout;
        this.tvTitle = tvTitle;
        this.containerNativeItem = containerNativeItem;
        this.imBack = imBack;
        this.imInfo = imInfo;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
