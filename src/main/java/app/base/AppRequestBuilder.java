package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d.b.g0;
import d.b.h0;
import d.b.j_2;
import d.b.k0;
import d.b.q_2;
import d.b.r_2;
import d.b.y;

import java.io.File;
import java.net.URL;

/**
 * Every override below calls the superclass and casts the result, so chained calls keep this
 * builder's type. The cast to AppRequestBuilder is checked at runtime and throws
 * ClassCastException if the superclass returns any other builder class. The type argument is not
 * checked.
 */
public class AppRequestBuilder<TranscodeType> extends h.c.a.h_2<TranscodeType> implements Cloneable {

    /**
     * AppRequestManager.a(Class) uses this constructor for each new request of the given result
     * type.
     */
    public AppRequestBuilder(@g0 h.c.a.c_2 glide,
                             @g0 h.c.a.i_2 requestManager,
                             @g0 Class<TranscodeType> transcodeClass,
                             @g0 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * R() uses this to create a builder with a different result type from an existing one.
     */
    public AppRequestBuilder(@g0 Class<TranscodeType> transcodeClass,
                             @g0 h.c.a.h_2<?> other) {
        super(transcodeClass, other);
    }

    /*
    ************************************************************************************************************************
           以下方法调用父类实现, 并把返回类型收窄为 AppRequestBuilder
    **************************************************************************************************************************
     */

    @g0
    @Override
    @j_2
    public AppRequestBuilder<File> R() {
        // Unlike the other overrides, this does not delegate to the superclass. It creates a new
        // File-typed builder from this one and passes K0 to a(), so the returned object is not
        // this builder.
        return new AppRequestBuilder<>(File.class, this)
                .a(K0);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> N() {
        return (AppRequestBuilder<TranscodeType>) super.N();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> O() {
        return (AppRequestBuilder<TranscodeType>) super.O();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    /**
     * Implementing Cloneable is what lets a call chain ending in Object.clone copy this instance
     * instead of throwing CloneNotSupportedException.
     */
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> g() {
        return (AppRequestBuilder<TranscodeType>) super.g();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> e(@q_2 int endResourceId) {
        return (AppRequestBuilder<TranscodeType>) super.e(endResourceId);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> f(@y(from = 0) int frameTimeMicros) {
        // The declared range starts at 0. The value is forwarded without any check here.
        return (AppRequestBuilder<TranscodeType>) super.f(frameTimeMicros);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> c(boolean isAppIcon) {
        return (AppRequestBuilder<TranscodeType>) super.c(isAppIcon);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> c(@h0 Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.c(drawable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> d(boolean isignoreMediaStore) {
        return (AppRequestBuilder<TranscodeType>) super.d(isignoreMediaStore);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> c(@q_2 int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.c(resourceId);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> d(int overrideWidth) {
        return (AppRequestBuilder<TranscodeType>) super.d(overrideWidth);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> d(@h0 Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.d(drawable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(@h0 Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.b(drawable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(@q_2 int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.b(resourceId);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.b(skipMemoryCache);
    }




    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> b(@g0 h.c.a.o.i_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.b(transformation);
    }

    @g0
    @j_2
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> b(@g0 h.c.a.o.i_2<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.b(transformations);
    }

    @g0
    @Override
    @j_2
    public <Y> AppRequestBuilder<TranscodeType> b(@g0 Class<Y> resourceClass, @g0 h.c.a.o.i_2<Y> transformation) {
        // Y ties the resource class to the transformation's type, so a mismatched pair fails to
        // compile.
        return (AppRequestBuilder<TranscodeType>) super.b(resourceClass, transformation);
    }



    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(@h0 h.c.a.s.f_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.b(requestListener);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(@h0 h.c.a.h_2<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.b(thumbnailRequest);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> b(float sizeMultiplier) {
        // Unlike a(float), this overload declares no range for the multiplier.
        return (AppRequestBuilder<TranscodeType>) super.b(sizeMultiplier);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@r_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The declared range is 0.0 to 1.0. Nothing here rejects a value outside it.
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.a(isCacheable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.o.k.h_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@h0 Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.a(drawable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@h0 Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.a(theme);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.o.c_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.a(signature);
    }

    @g0
    @Override
    @j_2
    public <Y> AppRequestBuilder<TranscodeType> a(@g0 h.c.a.o.e_2<Y> option, @g0 Y value) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.a(clazz);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 Bitmap.CompressFormat compressFormatType) {
        return (AppRequestBuilder<TranscodeType>) super.a(compressFormatType);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@y(from = 0, to = 100) int value) {
        // The declared range is 0 to 100, and out-of-range values reach the superclass unchanged.
        // An int argument to a() resolves here, not to a(Integer) or a(long).
        return (AppRequestBuilder<TranscodeType>) super.a(value);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@y(from = 0) long frameTimeMicros) {
        // This has the same lower bound of 0 as f(int) but takes a long. An int literal picks
        // a(int) instead, so pass a long value, e.g. 5000L.
        return (AppRequestBuilder<TranscodeType>) super.a(frameTimeMicros);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.a(format);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }


    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.o.i_2<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformations);
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.o.i_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }


    @g0
    @Override
    @j_2
    public <Y> AppRequestBuilder<TranscodeType> a(@g0 Class<Y> resourceClass, @g0 h.c.a.o.i_2<Y> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceClass, transformation);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.s.a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@g0 h.c.a.j_2<?, ? super TranscodeType> transitionOptions) {
        // The wildcard accepts options declared for TranscodeType or for any of its supertypes.
        return (AppRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }


    @g0
    @Override
    @j_2
    public AppRequestBuilder<TranscodeType> a(@h0 h.c.a.s.f_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    @g0
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 h.c.a.h_2<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.a(thumbnailRequest);
    }


    @SafeVarargs
    @g0
    @j_2
    @Override
    public final AppRequestBuilder<TranscodeType> a(@h0 h.c.a.h_2<TranscodeType>... thumbnailRequests) {
        return (AppRequestBuilder<TranscodeType>) super.a(thumbnailRequests);
    }


    @Override
    @g0
    @j_2
    public AppRequestBuilder<TranscodeType> a(@h0 Object model) {
        // The overload is chosen from the argument's static type, so a String or Uri held in an
        // Object variable lands here, not in its specific overload.
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }


    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.a(bitmap);
    }


    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 String string) {
        return (AppRequestBuilder<TranscodeType>) super.a(string);
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.a(uri);
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 File file) {
        return (AppRequestBuilder<TranscodeType>) super.a(file);
    }


    /**
     * Because a(int) also exists, a plain int argument never reaches this method. A resource ID
     * has to be passed as an Integer object.
     */
    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 @k0 @q_2 Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    @j_2
    @Override
    @Deprecated
    public AppRequestBuilder<TranscodeType> a(@h0 URL url) {
        return (AppRequestBuilder<TranscodeType>) super.a(url);
    }


    @g0
    @j_2
    @Override
    public AppRequestBuilder<TranscodeType> a(@h0 byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

}
