/*
 * Narrows the return type of Glide's fluent request-builder API to AppRequestBuilder, so a chain
 * of option calls keeps this type from start to finish. Every override except
 * getDownloadOnlyRequest() forwards to com.bumptech.glide.RequestBuilder and casts the returned
 * builder, so Glide still handles all option storage, cloning and loading.
 * getDownloadOnlyRequest() instead builds a new File-typed builder from this one. Builders come
 * from AppRequestManager: its as(Class) calls the four-argument constructor, and the two-argument
 * constructor takes its state from an existing builder when the result type changes.
 */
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

public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * AppRequestManager.as(Class) uses this constructor for each new request of the given result
     * type.
     */
    public AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                             @NonNull com.bumptech.glide.RequestManager requestManager,
                             @NonNull Class<TranscodeType> transcodeClass,
                             @NonNull Context context) {
        // The superclass constructor takes its starting options and listeners from requestManager,
        // so defaults set on AppRequestManager reach every builder created this way.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * getDownloadOnlyRequest() uses this to create a builder with a different result type from an existing one.
     */
    public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
                             @NonNull com.bumptech.glide.RequestBuilder<?> other) {
        // The superclass copies the model and options from other, so settings made before the type
        // change carry over and only the result type becomes transcodeClass.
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
    public AppRequestBuilder<File> getDownloadOnlyRequest() {
        // Unlike the other overrides, this does not delegate to the superclass. It creates a new
        // File-typed builder from this one and passes DOWNLOAD_ONLY_OPTIONS to apply(), so the returned object is not
        // this builder.
        return new AppRequestBuilder<>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }


    /**
     * Replaces any earlier transformation with a center crop that fills the whole target, cutting
     * off whatever overflows.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> centerCrop() {
        // The type argument is erased, so this cast checks only the runtime class; it throws
        // ClassCastException only if the superclass returns an object that is not an
        // AppRequestBuilder, and the same holds for every cast below.
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }


    /**
     * The optional variants transform only resource types Glide can transform and pass the others
     * through, whereas centerCrop() and the other required variants make such loads fail.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Glide's clone goes through Object.clone, which keeps the runtime class, so the copy is an
     * AppRequestBuilder and this cast holds.
     */
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }


    /**
     * Clears transformations set earlier in the chain, including those from default options, so
     * the resource is delivered as decoded.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> dontTransform() {
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * The resource-id form and the Drawable form at placeholder(Drawable) each clear the other, so
     * whichever is called last wins.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int endResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(endResourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int frameTimeMicros) {
        return (AppRequestBuilder<TranscodeType>) super.timeout(frameTimeMicros);
    }

    /**
     * Needed when the bitmap's pixels will be read or drawn in software, because hardware bitmaps
     * do not allow direct pixel access.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (AppRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Also turns off GIF animation in Glide's decoding, so animated sources come back as still
     * images.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * When true, the load runs on Glide's separate animation executor instead of its source
     * executor.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean isAppIcon) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(isAppIcon);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * When true, source fetching uses an executor with no thread limit instead of Glide's bounded
     * source pool.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isignoreMediaStore) {
        return (AppRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isignoreMediaStore);
    }

    /**
     * Shown when the model passed to load() is null, which Glide handles separately from a failed
     * load that shows error().
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * A single value sets both width and height, so override(300) requests a 300 by 300 result
     * regardless of the view's measured size.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> override(int overrideWidth) {
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth);
    }

    /**
     * Only scales down and keeps the whole image inside the target, so a 100 by 50 image in a 200
     * by 200 target stays 100 by 50.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * Center-crops to a square and then masks it to a circle, leaving the corners transparent.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Glide uses the Drawable as given and turns off disk caching for it, because there is no
     * source to re-fetch.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * True bypasses only the in-memory cache; the disk cache still follows diskCacheStrategy().
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }




    /**
     * Replaces earlier transformations and marks this one as required, so a decoded type it cannot
     * handle makes the load fail instead of skipping the transformation.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Deprecated in the superclass in favour of transform(Transformation...) near the end of this
     * class, which takes the same argument.
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Registers a transformation for one resource class, such as GifDrawable, which the
     * Bitmap-only transform overloads do not reach.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }



    /**
     * Replaces every listener set so far, including the manager's defaults; addListener() further
     * down appends instead.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }


    /**
     * The thumbnail request runs alongside the main one and is shown only until the full resource
     * arrives; null removes a thumbnail set earlier.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> thumbnail(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Loads the same model at a fraction of the target size: 0.25 on a 400 by 400 target gives a
     * 100 by 100 thumbnail.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }


    /**
     * Scales the whole request's target size; Glide throws IllegalArgumentException for values
     * outside 0 to 1.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }


    /**
     * True makes the load fail when the resource is in neither the memory cache nor the disk
     * cache, instead of fetching it.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(isCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }


    /**
     * The signature is mixed into the cache key, so changing it forces a fresh load of the same
     * model instead of a cache hit.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Options are kept by key, so a second set() of the same option replaces the earlier value.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Chooses the class Glide decodes into before transcoding to TranscodeType.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormatType) {
        return (AppRequestBuilder<TranscodeType>) super.encodeFormat(compressFormatType);
    }


    /**
     * Used only when Glide encodes a transformed Bitmap for the disk cache, with the same 0 to 100
     * scale as Bitmap.compress.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (AppRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    /**
     * Picks the video frame at this position in microseconds, so 2000000 extracts the frame at two
     * seconds.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (AppRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for images without alpha, halving their
     * bitmap memory.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }


    /**
     * More than one transformation is combined into one that runs them in the given order, one
     * behaves like transform(Transformation), and an empty array leaves the builder unchanged.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * Like transform(Transformation) but not required, so resource types it cannot handle are
     * returned untransformed.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }


    @NonNull
    @Override
    @CheckResult
    public <Y> AppRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Only fields that are set in options override those already here; unset fields leave earlier
     * values in place.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }


    /**
     * Appends to the current listeners, and Glide ignores a null listener here.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> addListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The given request starts only if the main request fails, and unlike error(Drawable) it can
     * load a different model with its own options.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> error(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.error(thumbnailRequest);
    }


    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final AppRequestBuilder<TranscodeType> thumbnail(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }


    /**
     * Accepts any model type Glide has a registered loader for; an unsupported type fails when the
     * request runs, not at this call.
     */
    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }


    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.load(file);
    }


    /**
     * Glide adds a signature derived from the context to resource-id loads, so cached results are
     * keyed to that context and not to the id alone.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (AppRequestBuilder<TranscodeType>) super.load(url);
    }


    /**
     * Unless the caller already chose otherwise, Glide disables the disk cache and skips the
     * memory cache for byte arrays, because the array itself is the source.
     */
    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

}
