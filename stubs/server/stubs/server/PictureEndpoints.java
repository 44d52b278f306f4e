// Stand-in for the pictures that the backend's answers name (logos of stores, carriers, micro-apps, banners): any
// path logos/<name>.png (or .gif, for a screen that loads a GIF) is answered with a plain placeholder, one solid
// rectangle whose colour is taken from the name, so that each item shows with a size and items tell apart; a banner
// that she taps (WORDS: the credit's invitation and its usage) carries its word in white, drawn at a phone banner's size.
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class PictureEndpoints extends Endpoints {
    /** The words of the tappable banners' pictures, by name. */
    private static final java.util.Map<String, String> WORDS = java.util.Map.of("credito.png", "Pedir crédito", "credito-uso.png", "Usar mi crédito");

    PictureEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("logos/*", this::picture);
    }

    /** The address of the placeholder named [name] (a PNG unless the name ends with its own format), on the host the caller reached. */
    static String url(Req r, String name) { return r.base() + "logos/" + (name.contains(".") ? name : name + ".png"); }

    private Resp picture(Req r) throws Exception {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        // a hue of the name, mid-dark so that white words over it stay readable
        Color colour = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.7f);
        String word = WORDS.get(name);
        int scale = word == null ? 1 : 3;
        BufferedImage image = new BufferedImage(240 * scale, 96 * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, colour.getRGB());
        }
        if (word != null) {
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 64));
            g.drawString(word, (image.getWidth() - g.getFontMetrics().stringWidth(word)) / 2, image.getHeight() / 2 + 22);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.endsWith(".gif") ? "gif" : "png", out);
        return new Resp(200, out.toByteArray());
    }
}
