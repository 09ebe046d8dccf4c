package app.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

/**
 * Every override only calls super and casts the result, so chained calls keep the
 * AppRequestOptions type. Each cast fails with ClassCastException if super returns an object of
 * another class.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    public static AppRequestOptions noTransformOptions;
    public static AppRequestOptions skipMemoryCacheOptions;
    public static AppRequestOptions fitCenterOptions;
    public static AppRequestOptions dontAnimateOptions;
    public static AppRequestOptions centerInsideOptions;
    public static AppRequestOptions autoCloneOptions;


    /**
     * Factories without a cache field build a fresh instance on each call. The shared ones below
     * are built once.
     */
    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions overrideSize(int size) {
        return new AppRequestOptions().d(size);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions errorDrawable(@Nullable Drawable drawable) {
        return new AppRequestOptions().c(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions errorRes(@DrawableRes int resourceId) {
        return new AppRequestOptions().b(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions disallowHardware(boolean bool) {
        return new AppRequestOptions().b(bool);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions sizeOf(int width, int height) {
        return new AppRequestOptions().a(width, height);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions placeholderRes(@DrawableRes int resourceId) {
        return new AppRequestOptions().e(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions timeoutOptions(@IntRange(from = 0L) int millsSeconds) {
        return new AppRequestOptions().f(millsSeconds);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> middleTransformation) {
        return new AppRequestOptions().b(middleTransformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions dontAnimateOptions() {
        // Built on first call and stored in the static field. Every later call returns that same
        // instance.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new AppRequestOptions()
                    .b()
                    .a();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions skipMemoryCacheOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (skipMemoryCacheOptions == null) {
            skipMemoryCacheOptions = new AppRequestOptions()
                    .f()
                    .a();
        }
        return skipMemoryCacheOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions fitCenterOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (fitCenterOptions == null) {
            fitCenterOptions = new AppRequestOptions()
                    .c()
                    .a();
        }
        return fitCenterOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions centerInsideOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (centerInsideOptions == null) {
            centerInsideOptions = new AppRequestOptions()
                    .d()
                    .a();
        }
        return centerInsideOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions autoCloneOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (autoCloneOptions == null) {
            autoCloneOptions = new AppRequestOptions()
                    .g()
                    .a();
        }
        return autoCloneOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions sampleOf(@FloatRange(from = 0.0, to = 1.0) float sample) {
        return new AppRequestOptions().a(sample);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions noTransformOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (noTransformOptions == null) {
            noTransformOptions = new AppRequestOptions()
                    .h()
                    .a();
        }
        return noTransformOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions qualityOptions(
            @IntRange(from = 0L, to = 100L) int quality) {
        return new AppRequestOptions().a(quality);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().a(priority);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key middleSignature) {
        return new AppRequestOptions().a(middleSignature);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions formatClass(@NonNull Class<?> clazz) {
        return new AppRequestOptions().a(clazz);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions decodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new AppRequestOptions().a(decodeFormat);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        return new AppRequestOptions().a(frameTimeMicros);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().a(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new AppRequestOptions().a(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions compressOf(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().a(format);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static <T> AppRequestOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> key, @NonNull T value) {
        return new AppRequestOptions().a(key, value);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
        return new AppRequestOptions().a(drawable);
    }

    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions clone() {
        // Narrows the clone to this type. The cast only holds while super.clone returns an
        // AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions M() {
        return (AppRequestOptions) super.M();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions N() {
        return (AppRequestOptions) super.N();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    @SafeVarargs
    @NonNull
    @androidx.annotation.CheckResult
    public final AppRequestOptions a(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.a(transformations);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions e() {
        return (AppRequestOptions) super.e();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions d(boolean enabled) {
        return (AppRequestOptions) super.d(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions f(@IntRange(from = 0L) int millsSeconds) {
        return (AppRequestOptions) super.f(millsSeconds);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions d(int size) {
        return (AppRequestOptions) super.d(size);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions e(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.e(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions c(boolean enabled) {
        return (AppRequestOptions) super.c(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions c(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.c(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions c(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.c(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions b(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.b(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions b(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.b(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions b(boolean enabled) {
        return (AppRequestOptions) super.b(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float sample) {
        return (AppRequestOptions) super.a(sample);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(boolean enabled) {
        return (AppRequestOptions) super.a(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions b(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.b(transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @androidx.annotation.CheckResult
    public final AppRequestOptions b(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.b(transformations);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    /**
     * This generic b mirrors the generic a below. The resource class and transformation must agree
     * on type Y.
     */
    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions b(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestOptions) super.b(resourceClass, transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.a(theme);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions) super.a(signature);
    }

    /**
     * The key and value share type Y, so a value of the wrong type for the key does not compile.
     */
    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions a(@NonNull com.bumptech.glide.load.Option<Y> key, @NonNull Y value) {
        return (AppRequestOptions) super.a(key, value);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.a(clazz);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.a(format);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@IntRange(from = 0L, to = 100L) int quality) {
        return (AppRequestOptions) super.a(quality);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@IntRange(from = 0L) long frameTimeMicros) {
        return (AppRequestOptions) super.a(frameTimeMicros);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.a(decodeFormat);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions a(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestOptions) super.a(resourceClass, transformation);
    }

    /**
     * Takes another options object of any resource type and returns this type for further
     * chaining.
     */
    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }
}
