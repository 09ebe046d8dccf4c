// Stand-in for the app's server (not the real one): placeholder art for the image URLs of the data.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * One solid square a picture, 96 x 96, its colour picked from the name among mid-dark tones that
 * keep white text readable, so pictures of different things look different.
 */
final class Placeholders {

    private static final int[] COLOURS = {
        0x3F51B5, 0x00897B, 0xC62828, 0x6A1B9A, 0xEF6C00, 0x2E7D32, 0x1565C0, 0x5D4037,
    };

    private Placeholders() {
    }

    static byte[] png(String name) {
        int colour = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)];
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
