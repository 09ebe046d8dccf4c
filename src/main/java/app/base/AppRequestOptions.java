/*
 * Extends Glide's request options so each builder method overridden here returns
 * AppRequestOptions, which keeps chained calls in the subtype. Most static factories create a
 * fresh instance and apply a single setting to it. Six of them work differently: each builds a
 * preset once, stores it in a public static field and returns that same shared object on later
 * calls. Those presets are auto-cloned, so a caller that modifies a shared preset gets a modified
 * copy and the stored one stays as built.
 */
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

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * This field and the five below cache the presets, and each one stays null until its getter
     * first runs. They are public and non-final, so any code can replace one; a field set back to
     * null is rebuilt on the next getter call. This one holds the fitCenter preset from
     * noTransformOptions().
     */
    public static AppRequestOptions noTransformOptions;
    /**
     * Holds the dontAnimate preset built by skipMemoryCacheOptions().
     */
    public static AppRequestOptions skipMemoryCacheOptions;
    /**
     * Holds the centerInside preset built by fitCenterOptions().
     */
    public static AppRequestOptions fitCenterOptions;
    /**
     * Holds the centerCrop preset built by dontAnimateOptions().
     */
    public static AppRequestOptions dontAnimateOptions;
    /**
     * Holds the circleCrop preset built by centerInsideOptions().
     */
    public static AppRequestOptions centerInsideOptions;
    /**
     * Holds the dontTransform preset built by autoCloneOptions().
     */
    public static AppRequestOptions autoCloneOptions;


    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions overrideSize(int size) {
        // One value sets both sides, so overrideSize(200) asks for a 200x200 load. Like the other
        // non-cached factories, this returns a new unshared object that the caller may keep
        // changing.
        return new AppRequestOptions().override(size);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions errorDrawable(@Nullable Drawable drawable) {
        // Takes a drawable that may be null; the resource-id variant below sets the error image
        // from a drawable resource instead.
        return new AppRequestOptions().error(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions errorRes(@DrawableRes int resourceId) {
        return new AppRequestOptions().error(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions skipMemoryCacheOf(boolean bool) {
        // Passes the flag straight through, so skipMemoryCacheOf(false) gives options that still
        // use the memory cache.
        return new AppRequestOptions().skipMemoryCache(bool);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions sizeOf(int width, int height) {
        // Width and height are target sizes in pixels, e.g. sizeOf(300, 150) loads for a 300 by
        // 150 target.
        return new AppRequestOptions().override(width, height);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions placeholderRes(@DrawableRes int resourceId) {
        return new AppRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions timeoutOptions(@IntRange(from = 0L) int millsSeconds) {
        // The value is in milliseconds and must not be negative, e.g. 5000 allows five seconds.
        return new AppRequestOptions().timeout(millsSeconds);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions transformOf(@NonNull com.bumptech.glide.load.Transformation<Bitmap> middleTransformation) {
        // Applies one bitmap transformation. The instance method of the same name below returns
        // the subtype by casting.
        return new AppRequestOptions().transform(middleTransformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions dontAnimateOptions() {
        // A null field means the preset has not been built yet, or it was cleared; in both cases a
        // new preset is built and stored.
        if (dontAnimateOptions == null) {
            // The preset applies centerCrop. autoClone() follows it so that any later change to
            // the shared object produces a copy and does not alter what the next caller receives.
            dontAnimateOptions = new AppRequestOptions()
                    .centerCrop()
                    .autoClone();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions skipMemoryCacheOptions() {
        if (skipMemoryCacheOptions == null) {
            // The preset applies dontAnimate only; it sets nothing about the memory cache.
            skipMemoryCacheOptions = new AppRequestOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return skipMemoryCacheOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            // The preset applies centerInside, then autoClone() protects the shared copy from
            // later changes.
            fitCenterOptions = new AppRequestOptions()
                    .centerInside()
                    .autoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            // The preset applies circleCrop and is shared in the same way as the others.
            centerInsideOptions = new AppRequestOptions()
                    .circleCrop()
                    .autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions autoCloneOptions() {
        if (autoCloneOptions == null) {
            // The preset applies dontTransform, so images load without any bitmap transformation.
            autoCloneOptions = new AppRequestOptions()
                    .dontTransform()
                    .autoClone();
        }
        return autoCloneOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions sampleOf(@FloatRange(from = 0.0, to = 1.0) float sample) {
        // Scales the load size by a factor from 0 to 1; e.g. 0.5 with a 400x300 target decodes at
        // 200x150.
        return new AppRequestOptions().sizeMultiplier(sample);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions noTransformOptions() {
        if (noTransformOptions == null) {
            // The preset applies fitCenter and is auto-cloned like the other cached presets.
            noTransformOptions = new AppRequestOptions()
                    .fitCenter()
                    .autoClone();
        }
        return noTransformOptions;
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions qualityOptions(
            @IntRange(from = 0L, to = 100L) int quality) {
        // Quality runs from 0 to 100 and applies when a bitmap is encoded, e.g. 90 for lighter
        // compression than 50.
        return new AppRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key middleSignature) {
        // Glide mixes the signature key into its cache keys, so a different key makes the same
        // source load again and not come from the cache.
        return new AppRequestOptions().signature(middleSignature);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions formatClass(@NonNull Class<?> clazz) {
        // Calls decode(clazz), which sets the resource class the request decodes into.
        return new AppRequestOptions().decode(clazz);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions decodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new AppRequestOptions().format(decodeFormat);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // Time is in microseconds, e.g. 2000000 asks for the video frame at two seconds.
        return new AppRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // Sets how Glide downsamples a source that is larger than the target.
        return new AppRequestOptions().downsample(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Sets which of original and transformed data Glide writes to its disk cache.
        return new AppRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions compressOf(@NonNull Bitmap.CompressFormat format) {
        // Sets the compression format used when the bitmap is encoded.
        return new AppRequestOptions().encodeFormat(format);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static <T> AppRequestOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> key, @NonNull T value) {
        // Key and value share the type parameter, so an Option<Integer> only accepts an Integer
        // value at compile time.
        return new AppRequestOptions().set(key, value);
    }

    @NonNull
    @androidx.annotation.CheckResult
    public static AppRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
        return new AppRequestOptions().placeholder(drawable);
    }

    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions clone() {
        // The cast holds because clone keeps the runtime class, so a clone of an AppRequestOptions
        // is an AppRequestOptions too.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public AppRequestOptions lock() {
        // In Glide, lock() freezes the options, and a later modifying call throws. autoClone(),
        // which the presets use, returns a changed copy instead.
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types it supports and
        // skip the others; the plain variants below fail for such types instead.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @SafeVarargs
    @NonNull
    @androidx.annotation.CheckResult
    public final AppRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transform(transformations);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions dontTransform() {
        // Removes any transformation set earlier on this options object.
        return (AppRequestOptions) super.dontTransform();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions timeout(@IntRange(from = 0L) int millsSeconds) {
        // Same millisecond timeout as timeoutOptions, applied to an existing instance.
        return (AppRequestOptions) super.timeout(millsSeconds);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions useAnimationPool(boolean enabled) {
        return (AppRequestOptions) super.useAnimationPool(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions skipMemoryCache(boolean enabled) {
        // true keeps results out of the memory cache for this request.
        return (AppRequestOptions) super.skipMemoryCache(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sample) {
        return (AppRequestOptions) super.sizeMultiplier(sample);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean enabled) {
        // When true, a load that is not already cached fails rather than fetching from the source.
        return (AppRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @androidx.annotation.CheckResult
    public final AppRequestOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // Deprecated in the base class; it forwards with the same varargs and is final for the
        // same reason as transform above.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Registers a transformation for one resource class, e.g. a Transformation<Bitmap> with
        // Bitmap.class.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> key, @NonNull Y value) {
        return (AppRequestOptions) super.set(key, value);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions decode(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public <Y> AppRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @androidx.annotation.CheckResult
    @Override
    public AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Copies settings from the other options object into this one; the result is cast back
        // like every override here.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        // Once this is called, each modifying call works on a clone and returns that clone, so
        // this object stays unchanged.
        return (AppRequestOptions) super.autoClone();
    }
}
