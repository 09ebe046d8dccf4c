package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.net.URL;

/**
 * These overrides only narrow return types to AppRequestBuilder. The casts succeed only if the
 * superclass creates its builders through a(Class) below.
 */
public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }




    /**
     * A null argument fails the instanceof test, so it is wrapped as well.
     */
    @Override
    public void c(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // 非应用自己的选项类时先包装一层
        if (options instanceof AppRequestOptions) {
            super.c(options);
        } else {
            super.c(new AppRequestOptions().a(options));
        }
    }

    @NonNull
    @Override
    public synchronized AppRequestManager b(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        return (AppRequestManager) super.b(requestOptions);
    }


    @NonNull
    @CheckResult
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Bitmap> d() {
        return (AppRequestBuilder<Bitmap>) super.d();
    }



    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<Drawable> e() {
        return (AppRequestBuilder<Drawable>) super.e();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> g() {
        return (AppRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<File> h() {
        return (AppRequestBuilder<File>) super.h();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<File> f() {
        return (AppRequestBuilder<File>) super.f();
    }


    @NonNull
    @Override
    public synchronized AppRequestManager a(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // synchronized is repeated here for the same reason as in b().
        return (AppRequestManager) super.a(requestOptions);
    }


    @NonNull
    @Override
    public AppRequestManager a(com.bumptech.glide.request.RequestListener<Object> requestListener) {
        return (AppRequestManager) super.a(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.a(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> d(@Nullable Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.d(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.a(uri);
    }



    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable File file) {
        return (AppRequestBuilder<Drawable>) super.a(file);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.a(resourceId);
    }

    @Override
    @CheckResult
    @Deprecated
    public AppRequestBuilder<Drawable> a(@Nullable URL url) {
        return (AppRequestBuilder<Drawable>) super.a(url);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable byte[] model) {
        return (AppRequestBuilder<Drawable>) super.a(model);
    }

    /**
     * b(Object) yields a File result and a(Object) yields a Drawable, for the same model.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<File> b(@Nullable Object model) {
        return (AppRequestBuilder<File>) super.b(model);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.a(model);
    }
}
