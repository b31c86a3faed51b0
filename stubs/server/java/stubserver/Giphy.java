// Stand-in for GIPHY's media host (giphy/<id>.gif): each file is a small animated GIF drawn from its name.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/** A GIF's colour comes from its id, so different stickers look different; frames move a square across it. */
final class Giphy {
    private static final int SIZE = 48, FRAMES = 4;
    private final Map<String, byte[]> files = new HashMap<>();

    void handle(Call c) {
        String name = c.path.substring("giphy/".length());
        if (!name.toLowerCase().endsWith(".gif") || name.length() <= 4 || name.contains("/")) {
            c.send(404, "text/plain", "No such GIF.".getBytes());
            return;
        }
        byte[] gif;
        synchronized (this) {
            // Any name ending in .gif gets a generated 48-pixel, four-frame animation, kept per
            // name, so an id GIPHY does not know still gets a GIF here; GIPHY serves the animation
            // that was uploaded under a real id.
            gif = files.computeIfAbsent(name, Giphy::draw);
        }
        c.send(200, "image/gif", gif);
    }

    static byte[] draw(String name) {
        Color base = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.7f, 0.9f);
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageWriter w = ImageIO.getImageWritersByFormatName("gif").next();
            try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                w.setOutput(ios);
                w.prepareWriteSequence(null);
                for (int f = 0; f < FRAMES; f++) {
                    BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = img.createGraphics();
                    g.setColor(base);
                    g.fillRect(0, 0, SIZE, SIZE);
                    g.setColor(Color.WHITE);
                    g.fillRect(f * SIZE / FRAMES, SIZE / 3, SIZE / FRAMES, SIZE / 3);
                    g.dispose();
                    IIOMetadata meta = w.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null);
                    String format = meta.getNativeMetadataFormatName();
                    IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                    IIOMetadataNode gce = new IIOMetadataNode("GraphicControlExtension");
                    gce.setAttribute("disposalMethod", "none");
                    gce.setAttribute("userInputFlag", "FALSE");
                    gce.setAttribute("transparentColorFlag", "FALSE");
                    gce.setAttribute("delayTime", "20");
                    gce.setAttribute("transparentColorIndex", "0");
                    root.appendChild(gce);
                    meta.setFromTree(format, root);
                    w.writeToSequence(new IIOImage(img, null, meta), null);
                }
                w.endWriteSequence();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
