package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import d.b.g0;
import d.b.h0;
import d.b.j_2;
import d.b.k0;
import d.b.q_2;

import h.c.a.p.l_2;

import java.io.File;
import java.net.URL;

/**
 * These overrides only narrow return types to AppRequestBuilder. The casts succeed only if the
 * superclass creates its builders through a(Class) below.
 */
public class AppRequestManager extends h.c.a.i_2 {
    public AppRequestManager(@g0 h.c.a.c_2 glide, @g0 h.c.a.p.h_2 lifecycle, @g0 l_2 treeNode, @g0 Context context) {
        super(glide, lifecycle, treeNode, context);
    }




    /**
     * A null argument fails the instanceof test, so it is wrapped as well.
     */
    @Override
    public void c(@g0 h.c.a.s.g_2 options) {
        // 非应用自己的选项类时先包装一层
        if (options instanceof AppRequestOptions) {
            super.c(options);
        } else {
            super.c(new AppRequestOptions().a(options));
        }
    }

    @g0
    @Override
    public synchronized AppRequestManager b(@g0 h.c.a.s.g_2 requestOptions) {
        return (AppRequestManager) super.b(requestOptions);
    }


    @g0
    @j_2
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(@g0 Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<Bitmap> d() {
        return (AppRequestBuilder<Bitmap>) super.d();
    }



    @g0
    @j_2
    @Override
    public AppRequestBuilder<Drawable> e() {
        return (AppRequestBuilder<Drawable>) super.e();
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<h.c.a.o.m.h.b_2> g() {
        return (AppRequestBuilder<h.c.a.o.m.h.b_2>) super.g();
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<File> h() {
        return (AppRequestBuilder<File>) super.h();
    }

    @g0
    @j_2
    @Override
    public AppRequestBuilder<File> f() {
        return (AppRequestBuilder<File>) super.f();
    }


    @g0
    @Override
    public synchronized AppRequestManager a(@g0 h.c.a.s.g_2 requestOptions) {
        // synchronized is repeated here for the same reason as in b().
        return (AppRequestManager) super.a(requestOptions);
    }


    @g0
    @Override
    public AppRequestManager a(h.c.a.s.f_2<Object> requestListener) {
        return (AppRequestManager) super.a(requestListener);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) super.a(bitmap);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> d(@h0 Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.d(drawable);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 Uri uri) {
        return (AppRequestBuilder<Drawable>) super.a(uri);
    }



    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 File file) {
        return (AppRequestBuilder<Drawable>) super.a(file);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 @k0 @q_2 Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.a(resourceId);
    }

    @Override
    @j_2
    @Deprecated
    public AppRequestBuilder<Drawable> a(@h0 URL url) {
        return (AppRequestBuilder<Drawable>) super.a(url);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 byte[] model) {
        return (AppRequestBuilder<Drawable>) super.a(model);
    }

    /**
     * b(Object) yields a File result and a(Object) yields a Drawable, for the same model.
     */
    @g0
    @Override
    @j_2
    public AppRequestBuilder<File> b(@h0 Object model) {
        return (AppRequestBuilder<File>) super.b(model);
    }

    @g0
    @Override
    @j_2
    public AppRequestBuilder<Drawable> a(@h0 Object model) {
        return (AppRequestBuilder<Drawable>) super.a(model);
    }
}
