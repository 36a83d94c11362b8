/*
 * RequestOptions subclass that only narrows setter return types to ImageRequestOptions, so option
 * chains keep this type; it adds no fields. Each override calls the same superclass method and
 * casts the result. ImageRequestManager.setRequestOptions turns plain RequestOptions into this
 * type by applying them onto a new instance.
 */
package app.request.builder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

/**
 * Declared final, so every cast to ImageRequestOptions below targets exactly this class.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    public ImageRequestOptions() {}

    /**
     * Glide's autoClone locks these options and makes later setters work on a copy instead of this
     * object. The copy keeps this runtime class, so the cast holds.
     */
    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions)super.autoClone();
    }

    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions)super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions)super.decode(resourceClass);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions)super.downsample(strategy);
    }

    /**
     * Sets the lock flag through the superclass lock and returns this instance.
     */
    @Override
    public ImageRequestOptions lock() {
        // Once locked, Glide's setters throw rather than change this object, unless autoClone is
        // enabled, in which case they act on a copy.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions)super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions)super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions)super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions)super.placeholder(drawable);
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions)super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions)super.priority(priority);
    }

    @Override
    public <T> ImageRequestOptions set(Option<T> option, T value) {
        return (ImageRequestOptions)super.set(option, value);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions)super.transform(transformation);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions)super.skipMemoryCache(skip);
    }

    @Override
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions)super.useAnimationPool(flag);
    }

    /**
     * Merges the given options onto this instance; values that were set in the argument replace
     * the values held here.
     */
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions)super.apply(options);
    }
}
