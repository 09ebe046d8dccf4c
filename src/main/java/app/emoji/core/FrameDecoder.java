package app.emoji.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames of an animated GIF emoji, one after another, with the time each one shows. It
 * decodes with Glide's GIF decoder; every frame is a bitmap of its own.
 */
final class FrameDecoder {

    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    });

    /** Reads the GIF from [in] and closes it. */
    void open(InputStream in) {
        try {
            decoder.read(in, 0);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** 0 when the stream held no readable GIF. */
    int getFrameCount() {
        return decoder.getStatus() == GifDecoder.STATUS_OK ? decoder.getFrameCount() : 0;
    }

    /** In milliseconds. */
    int getFrameDuration(int index) {
        return decoder.getDelay(index);
    }

    Bitmap getFirstFrame() {
        decoder.resetFrameIndex();
        return getNextFrame();
    }

    Bitmap getNextFrame() {
        decoder.advance();
        return decoder.getNextFrame();
    }
}
