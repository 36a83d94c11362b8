package app.request.builder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import e.c.a.n.m;

/**
 * Narrows every chained option call to this type so callers keep the subtype without casting; each
 * override only casts what the superclass returns.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    public ImageRequestOptions() {}

    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions)super.b();
    }

    @Override
    public ImageRequestOptions clone() {
        // The cast holds because a clone keeps the runtime class of the original.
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
     * Sets the lock flag directly and returns this instance, without calling the superclass lock.
     */
    @Override
    public ImageRequestOptions lock() {
        this.isLocked = true;
        return this;
    }

    @Override
    public ImageRequestOptions i() {
        return (ImageRequestOptions)super.i();
    }

    @Override
    public ImageRequestOptions j() {
        return (ImageRequestOptions)super.j();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions)super.override(width, height);
    }

    @Override
    public ImageRequestOptions n(Drawable drawable) {
        return (ImageRequestOptions)super.n(drawable);
    }

    @Override
    public ImageRequestOptions k() {
        return (ImageRequestOptions)super.k();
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
    public ImageRequestOptions r(m transformation) {
        return (ImageRequestOptions)super.r(transformation);
    }

    @Override
    public ImageRequestOptions t(boolean skip) {
        return (ImageRequestOptions)super.t(skip);
    }

    @Override
    public ImageRequestOptions w(boolean flag) {
        return (ImageRequestOptions)super.w(flag);
    }

    /**
     * Options from any source are merged into this instance and the result is narrowed back to
     * this type.
     */
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> o) {
        return (ImageRequestOptions)super.apply(o);
    }
}
