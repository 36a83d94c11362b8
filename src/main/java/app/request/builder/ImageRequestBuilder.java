/*
 * Subclass of Glide's RequestBuilder that narrows the return type of common option setters to
 * ImageRequestBuilder, so call chains keep this type. Each override calls the same superclass
 * method and casts the result back; the builder holds no state of its own. ImageRequestManager
 * creates these builders in its as method, and its load methods cast the results they get from
 * here. The listener, addListener and load overrides keep the wider RequestBuilder return type, so
 * chaining after them yields a plain RequestBuilder.
 */
package app.request.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Transformation;

/**
 * TranscodeType is the resource class the request finally produces, such as the Bitmap or Drawable
 * that ImageRequestManager picks.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * All four arguments go straight to the superclass; ImageRequestManager.as passes itself as
     * requestManager.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast holds because the superclass copy keeps the runtime class ImageRequestBuilder.
        return (ImageRequestBuilder)super.clone();
    }

    /**
     * From here on, each setter delegates unchanged and casts back. The cast relies on the
     * superclass returning this builder or a copy of it, and both have the runtime class
     * ImageRequestBuilder.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ImageRequestBuilder)super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder)super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder)super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder)super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder)super.optionalFitCenter();
    }

    /**
     * Width and height are target sizes in pixels, passed to the superclass unchanged.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder)super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder)super.placeholder(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder)super.priority(priority);
    }

    @Override
    public <T> ImageRequestBuilder<TranscodeType> set(Option<T> option, T value) {
        return (ImageRequestBuilder)super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder)super.transform(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (ImageRequestBuilder)super.skipMemoryCache(skip);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (ImageRequestBuilder)super.useAnimationPool(flag);
    }

    /**
     * The superclass result is not used; this builder itself is returned, typed as the plain
     * RequestBuilder.
     */
    @Override
    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        super.addListener(requestListener);
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder)super.apply(options);
    }
    
    /**
     * Returns the superclass result directly, typed as RequestBuilder, unlike the casting setters
     * above.
     */
    @Override
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Drops any listeners added before this one.
        return super.listener(requestListener);
    }
    
    /**
     * Each load overload records the model and marks it as set through the superclass load, which returns this builder.
     */
    @Override
    public RequestBuilder<TranscodeType> load(Uri uri) {
        return super.load(uri);
    }

    /**
     * The load overloads keep the RequestBuilder return type; ImageRequestManager.load casts the
     * result back to ImageRequestBuilder.
     */
    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        return super.load(model);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String model) {
        return super.load(model);
    }

}
