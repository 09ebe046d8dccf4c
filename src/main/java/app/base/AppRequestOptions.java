package app.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d.b.g0;
import d.b.h0;
import d.b.q_2;
import d.b.r_2;
import d.b.y;

/**
 * Every override only calls super and casts the result, so chained calls keep the
 * AppRequestOptions type. Each cast fails with ClassCastException if super returns an object of
 * another class.
 */
public final class AppRequestOptions extends h.c.a.s.g_2 implements Cloneable {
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
    @g0
    @d.b.j_2
    public static AppRequestOptions overrideSize(int size) {
        return new AppRequestOptions().d(size);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions errorDrawable(@h0 Drawable drawable) {
        return new AppRequestOptions().c(drawable);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions errorRes(@q_2 int resourceId) {
        return new AppRequestOptions().b(resourceId);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions disallowHardware(boolean bool) {
        return new AppRequestOptions().b(bool);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions sizeOf(int width, int height) {
        return new AppRequestOptions().a(width, height);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions placeholderRes(@q_2 int resourceId) {
        return new AppRequestOptions().e(resourceId);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions timeoutOptions(@y(from = 0L) int millsSeconds) {
        return new AppRequestOptions().f(millsSeconds);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions transformOf(@g0 h.c.a.o.i_2<Bitmap> middleTransformation) {
        return new AppRequestOptions().b(middleTransformation);
    }

    @g0
    @d.b.j_2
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

    @g0
    @d.b.j_2
    public static AppRequestOptions skipMemoryCacheOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (skipMemoryCacheOptions == null) {
            skipMemoryCacheOptions = new AppRequestOptions()
                    .f()
                    .a();
        }
        return skipMemoryCacheOptions;
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions fitCenterOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (fitCenterOptions == null) {
            fitCenterOptions = new AppRequestOptions()
                    .c()
                    .a();
        }
        return fitCenterOptions;
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions centerInsideOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (centerInsideOptions == null) {
            centerInsideOptions = new AppRequestOptions()
                    .d()
                    .a();
        }
        return centerInsideOptions;
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions autoCloneOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (autoCloneOptions == null) {
            autoCloneOptions = new AppRequestOptions()
                    .g()
                    .a();
        }
        return autoCloneOptions;
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions sampleOf(@r_2(from = 0.0, to = 1.0) float sample) {
        return new AppRequestOptions().a(sample);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions noTransformOptions() {
        // Created once and then shared. Every caller after the first gets this same object.
        if (noTransformOptions == null) {
            noTransformOptions = new AppRequestOptions()
                    .h()
                    .a();
        }
        return noTransformOptions;
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions qualityOptions(
            @y(from = 0L, to = 100L) int quality) {
        return new AppRequestOptions().a(quality);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions priorityOf(@g0 Priority priority) {
        return new AppRequestOptions().a(priority);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions signatureOf(@g0 h.c.a.o.c_2 middleSignature) {
        return new AppRequestOptions().a(middleSignature);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions formatClass(@g0 Class<?> clazz) {
        return new AppRequestOptions().a(clazz);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions decodeFormat(@g0 DecodeFormat decodeFormat) {
        return new AppRequestOptions().a(decodeFormat);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions frameOf(@y(from = 0L) long frameTimeMicros) {
        return new AppRequestOptions().a(frameTimeMicros);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions downsampleOf(@g0 DownsampleStrategy strategy) {
        return new AppRequestOptions().a(strategy);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions diskCacheStrategy(@g0 h.c.a.o.k.h_2 strategy) {
        return new AppRequestOptions().a(strategy);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions compressOf(@g0 Bitmap.CompressFormat format) {
        return new AppRequestOptions().a(format);
    }

    @g0
    @d.b.j_2
    public static <T> AppRequestOptions optionOf(@g0 h.c.a.o.e_2<T> key, @g0 T value) {
        return new AppRequestOptions().a(key, value);
    }

    @g0
    @d.b.j_2
    public static AppRequestOptions placeholderDrawable(@h0 Drawable drawable) {
        return new AppRequestOptions().a(drawable);
    }

    @d.b.j_2
    @Override
    public AppRequestOptions clone() {
        // Narrows the clone to this type. The cast only holds while super.clone returns an
        // AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @g0
    @Override
    public AppRequestOptions M() {
        return (AppRequestOptions) super.M();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions N() {
        return (AppRequestOptions) super.N();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    @SafeVarargs
    @g0
    @d.b.j_2
    public final AppRequestOptions a(@g0 h.c.a.o.i_2<Bitmap>... transformations) {
        return (AppRequestOptions) super.a(transformations);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions e() {
        return (AppRequestOptions) super.e();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions d(boolean enabled) {
        return (AppRequestOptions) super.d(enabled);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions f(@y(from = 0L) int millsSeconds) {
        return (AppRequestOptions) super.f(millsSeconds);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions d(int size) {
        return (AppRequestOptions) super.d(size);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions e(@q_2 int resourceId) {
        return (AppRequestOptions) super.e(resourceId);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions c(boolean enabled) {
        return (AppRequestOptions) super.c(enabled);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions c(@h0 Drawable drawable) {
        return (AppRequestOptions) super.c(drawable);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions c(@q_2 int resourceId) {
        return (AppRequestOptions) super.c(resourceId);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions b(@h0 Drawable drawable) {
        return (AppRequestOptions) super.b(drawable);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions b(@q_2 int resourceId) {
        return (AppRequestOptions) super.b(resourceId);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions b(boolean enabled) {
        return (AppRequestOptions) super.b(enabled);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@r_2(from = 0.0, to = 1.0) float sample) {
        return (AppRequestOptions) super.a(sample);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(boolean enabled) {
        return (AppRequestOptions) super.a(enabled);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions b(@g0 h.c.a.o.i_2<Bitmap> transformation) {
        return (AppRequestOptions) super.b(transformation);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 h.c.a.o.k.h_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @g0
    @d.b.j_2
    public final AppRequestOptions b(@g0 h.c.a.o.i_2<Bitmap>... transformations) {
        return (AppRequestOptions) super.b(transformations);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 Priority priority) {
        return (AppRequestOptions) super.a(priority);
    }

    /**
     * This generic b mirrors the generic a below. The resource class and transformation must agree
     * on type Y.
     */
    @g0
    @d.b.j_2
    @Override
    public <Y> AppRequestOptions b(@g0 Class<Y> resourceClass, @g0 h.c.a.o.i_2<Y> transformation) {
        return (AppRequestOptions) super.b(resourceClass, transformation);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@h0 Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@h0 Resources.Theme theme) {
        return (AppRequestOptions) super.a(theme);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 h.c.a.o.c_2 signature) {
        return (AppRequestOptions) super.a(signature);
    }

    /**
     * The key and value share type Y, so a value of the wrong type for the key does not compile.
     */
    @g0
    @d.b.j_2
    @Override
    public <Y> AppRequestOptions a(@g0 h.c.a.o.e_2<Y> key, @g0 Y value) {
        return (AppRequestOptions) super.a(key, value);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 Class<?> clazz) {
        return (AppRequestOptions) super.a(clazz);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.a(format);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@y(from = 0L, to = 100L) int quality) {
        return (AppRequestOptions) super.a(quality);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@y(from = 0L) long frameTimeMicros) {
        return (AppRequestOptions) super.a(frameTimeMicros);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.a(decodeFormat);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 DownsampleStrategy strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 h.c.a.o.i_2<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @g0
    @d.b.j_2
    @Override
    public <Y> AppRequestOptions a(@g0 Class<Y> resourceClass, @g0 h.c.a.o.i_2<Y> transformation) {
        return (AppRequestOptions) super.a(resourceClass, transformation);
    }

    /**
     * Takes another options object of any resource type and returns this type for further
     * chaining.
     */
    @g0
    @d.b.j_2
    @Override
    public AppRequestOptions a(@g0 h.c.a.s.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @g0
    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }
}
