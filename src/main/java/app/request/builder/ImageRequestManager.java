/*
 * Glide RequestManager subclass whose builders come out as ImageRequestBuilder and whose default
 * options are held as ImageRequestOptions. The as method is where builders are created. asBitmap
 * and asDrawable reach it through the superclass, which is why their casts hold. The load
 * overloads call asDrawable, then load, and cast once more.
 */
package app.request.builder;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that already have the app type pass through unchanged. Any other options are applied
     * onto a fresh ImageRequestOptions, so the argument object itself is left unmodified.
     */
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Plain options are copied into the app's own options type.
        super.setRequestOptions(requestOptions instanceof ImageRequestOptions ? requestOptions : new ImageRequestOptions().apply(requestOptions));
    }
    
    @Override
    public ImageRequestBuilder as(Class resourceClass) {
        return new ImageRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder asBitmap() {
        return (ImageRequestBuilder)super.asBitmap();
    }

    @Override
    public ImageRequestBuilder asDrawable() {
        return (ImageRequestBuilder)super.asDrawable();
    }

    @Override
    public ImageRequestBuilder load(Uri model) {
        return (ImageRequestBuilder) asDrawable().load(model);
    }

    @Override
    public ImageRequestBuilder load(String model) {
        return (ImageRequestBuilder) asDrawable().load(model);
    }
}
