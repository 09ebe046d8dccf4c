package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import java.io.File;
import java.net.URL;

/**
 * Every override below calls the superclass and casts the result, so chained calls keep this
 * builder's type. The cast to AppRequestBuilder is checked at runtime and throws
 * ClassCastException if the superclass returns any other builder class. The type argument is not
 * checked.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * AppRequestManager.a(Class) uses this constructor for each new request of the given result
     * type.
     */
    public AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                             @NonNull com.bumptech.glide.RequestManager requestManager,
                             @NonNull Class<TranscodeType> transcodeClass,
                             @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * R() uses this to create a builder with a different result type from an existing one.
     */
    public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
                             @NonNull com.bumptech.glide.RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /*
    ************************************************************************************************************************
           以下方法调用父类实现, 并把返回类型收窄为 AppRequestBuilder
    **************************************************************************************************************************
     */

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<File> R() {
        // Unlike the other overrides, this does not delegate to the superclass. It creates a new
        // File-typed builder from this one and passes K0 to a(), so the returned object is not
        // this builder.
        return new AppRequestBuilder<>(File.class, this)
                .a(K0);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> N() {
        return (AppRequestBuilder<TranscodeType>) super.N();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> O() {
        return (AppRequestBuilder<TranscodeType>) super.O();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    /**
     * Implementing Cloneable is what lets a call chain ending in Object.clone copy this instance
     * instead of throwing CloneNotSupportedException.
     */
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> g() {
        return (AppRequestBuilder<TranscodeType>) super.g();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> e(@DrawableRes int endResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.e(endResourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> f(@IntRange(from = 0) int frameTimeMicros) {
        // The declared range starts at 0. The value is forwarded without any check here.
        return (AppRequestBuilder<TranscodeType>) super.f(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> c(boolean isAppIcon) {
        return (AppRequestBuilder<TranscodeType>) super.c(isAppIcon);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> c(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.c(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> d(boolean isignoreMediaStore) {
        return (AppRequestBuilder<TranscodeType>) super.d(isignoreMediaStore);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> c(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.c(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> d(int overrideWidth) {
        return (AppRequestBuilder<TranscodeType>) super.d(overrideWidth);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> d(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.d(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.b(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.b(skipMemoryCache);
    }




    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> b(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.b(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> b(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.b(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> b(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Y ties the resource class to the transformation's type, so a mismatched pair fails to
        // compile.
        return (AppRequestBuilder<TranscodeType>) super.b(resourceClass, transformation);
    }



    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.b(requestListener);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.b(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(float sizeMultiplier) {
        // Unlike a(float), this overload declares no range for the multiplier.
        return (AppRequestBuilder<TranscodeType>) super.b(sizeMultiplier);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The declared range is 0.0 to 1.0. Nothing here rejects a value outside it.
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.a(isCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.a(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.a(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.a(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.a(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull Bitmap.CompressFormat compressFormatType) {
        return (AppRequestBuilder<TranscodeType>) super.a(compressFormatType);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@IntRange(from = 0, to = 100) int value) {
        // The declared range is 0 to 100, and out-of-range values reach the superclass unchanged.
        // An int argument to a() resolves here, not to a(Integer) or a(long).
        return (AppRequestBuilder<TranscodeType>) super.a(value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@IntRange(from = 0) long frameTimeMicros) {
        // This has the same lower bound of 0 as f(int) but takes a long. An int literal picks
        // a(int) instead, so pass a long value, e.g. 5000L.
        return (AppRequestBuilder<TranscodeType>) super.a(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.a(format);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }


    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> a(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The wildcard accepts options declared for TranscodeType or for any of its supertypes.
        return (AppRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.a(thumbnailRequest);
    }


    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final AppRequestBuilder<TranscodeType> a(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (AppRequestBuilder<TranscodeType>) super.a(thumbnailRequests);
    }


    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable Object model) {
        // The overload is chosen from the argument's static type, so a String or Uri held in an
        // Object variable lands here, not in its specific overload.
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.a(bitmap);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.a(string);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.a(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.a(file);
    }


    /**
     * Because a(int) also exists, a plain int argument never reaches this method. A resource ID
     * has to be passed as an Integer object.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> a(@Nullable URL url) {
        return (AppRequestBuilder<TranscodeType>) super.a(url);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

}
