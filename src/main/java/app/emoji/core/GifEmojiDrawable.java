/*
 * Plays a GIF resource as an AnimationDrawable whose frames are decoded on demand and whose ticks
 * are delivered through a Handler to registered FrameListeners. The constructor sizes the bounds
 * from the image header only. loadFrames decodes every frame once, guarded by the loaded flag, and
 * startAnimation can optionally start playback. Each tick invalidates the drawable and calls every
 * listener. Scheduling stops as soon as no listener is registered, so a listener must be added for
 * playback to keep running.
 */
package app.emoji.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gif动画表情类
 *
 */
public class GifEmojiDrawable extends AnimationDrawable {
    /**
     * Shared by all instances. EmojiProvider.load overwrites it with the display density; the
     * value 4/3 applies only until then.
     */
    public static double density = 4d / 3d;

    public interface FrameListener {
        /**
         * 绘制下一帧
         */
        public void onFrame();
    }

    public int resId;
    public Context context;
    public AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Bound to the looper of the thread that constructs the drawable, so scheduled frames run on
     * that thread. A message whose obj is Boolean true starts playback.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if ((Boolean) msg.obj) {
                GifEmojiDrawable.this.start();
            }
            return false;
        }
    });

    public List<FrameListener> listeners;

    public GifEmojiDrawable(Context context, int resId) {
        this.resId = resId;
        this.context = context;
        this.loaded.set(false);
        this.listeners = new ArrayList<>();
        this.setOneShot(false);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, opt);
        // Bounds scale the header size by density; for example, a 30x30 image at density 2 gives
        // 0,0,60,60. No pixels are decoded at this point.
        this.setBounds(0, 0, (int) (opt.outWidth * density), (int) (opt.outHeight * density));
        this.invalidateSelf();
    }

    /**
     * Loads frames if needed, then starts playback only when asyn is true. Passing false leaves
     * the frames ready but stopped.
     */
    public void startAnimation(boolean asyn) {
        if (!this.loaded.get()) {
            this.loadFrames();
        }
        if (asyn) {
            this.start();
        }
    }

    public void removeListener(FrameListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Advances the frame, then notifies listeners under the same lock that addListener and
     * removeListener take.
     */
    @Override
    public void run() {
        super.run();
        this.invalidateSelf();
        synchronized (this) {
            for (FrameListener each : this.listeners) {
                each.onFrame();
            }
        }
    }

    /**
     * With no listeners, playback stops and the next frame is not posted.
     */
    @Override
    public void scheduleSelf(Runnable what, long when) {
        synchronized (this) {
            if (this.listeners.size() <= 0) {
                this.stop();
                return;
            }
        }
        this.handler.postAtTime(what, when);
    }

    public void addListener(FrameListener listener) {
        synchronized (this) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    /**
     * A decoder that reports zero frames leaves loaded false, so a later call retries. Only a full
     * decode sets loaded to true.
     */
    public final void loadFrames() {
        synchronized (this) {
            if (!this.loaded.get()) {
                FrameDecoder decoder = new FrameDecoder();
                decoder.open(this.context.getResources().openRawResource(resId));
                if (decoder.getFrameCount() <= 0) {
                    this.loaded.set(false);
                    return;
                }
                this.addFrame(new BitmapDrawable(context.getResources(), decoder.getFirstFrame()),
                        decoder.getFrameDuration(0));
                for (int i = 1; i < decoder.getFrameCount(); ++i) {
                    this.addFrame(new BitmapDrawable(null, decoder.getNextFrame()), decoder.getFrameDuration(i));
                }
                this.loaded.set(true);
            }
        }
    }
}
