// Stand-in for the rider app's server, which can't be had here: the files it makes and serves
// itself (a small PDF, a short video, the update package) and the multipart/JPEG reading it needs.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {
    }

    // ---------------------------------------------------------------- PDF

    /** A valid PDF with one page per line of text, xref offsets computed. */
    static byte[] pdf(String title, String... pages) {
        List<String> objs = new ArrayList<>();
        int n = pages.length;
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + i * 2).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + i * 2) + " 0 R >>");
            String text = "BT /F1 24 Tf 72 760 Td (" + esc(title) + ") Tj 0 -40 Td /F1 14 Tf (" + esc(pages[i])
                    + ") Tj 0 -30 Td (Page " + (i + 1) + " of " + n + ") Tj ET";
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.size()];
        for (int i = 0; i < objs.size(); i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---------------------------------------------------------------- MP4

    /**
     * A short MP4 (ISO BMFF) of its own making: one video track of Motion-JPEG frames ('jpeg'
     * sample entry), each frame a solid colour, at one frame per second.
     */
    static byte[] mp4(int seconds, int width, int height) {
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < seconds; i++) frames.add(jpeg(width, height, 0x2060C0 + i * 0x201000));
        int timescale = 1000;
        long duration = seconds * 1000L;
        ByteArrayOutputStream mdatPayload = new ByteArrayOutputStream();
        for (byte[] f : frames) mdatPayload.writeBytes(f);
        byte[] ftyp = box("ftyp", cat(ascii("isom"), u32(512), ascii("isom"), ascii("mp41")));
        // stbl
        byte[] jpegEntry = box("jpeg", cat(new byte[6], u16(1), new byte[16], u16(width), u16(height),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), new byte[32], u16(24), u16(0xFFFF)));
        byte[] stsd = fullBox("stsd", 0, cat(u32(1), jpegEntry));
        byte[] stts = fullBox("stts", 0, cat(u32(1), u32(frames.size()), u32(timescale)));
        byte[] stsc = fullBox("stsc", 0, cat(u32(1), u32(1), u32(frames.size()), u32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] f : frames) sizes.writeBytes(u32(f.length));
        byte[] stsz = fullBox("stsz", 0, cat(u32(0), u32(frames.size()), sizes.toByteArray()));
        // moov is built twice: once to learn its size for the chunk offset
        byte[] moov = null;
        int chunkOffset = 0;
        for (int pass = 0; pass < 2; pass++) {
            byte[] stco = fullBox("stco", 0, cat(u32(1), u32(chunkOffset)));
            byte[] stbl = box("stbl", cat(stsd, stts, stsc, stsz, stco));
            byte[] vmhd = fullBox("vmhd", 1, cat(u16(0), new byte[6]));
            byte[] dref = fullBox("dref", 0, cat(u32(1), fullBox("url ", 1, new byte[0])));
            byte[] dinf = box("dinf", dref);
            byte[] minf = box("minf", cat(vmhd, dinf, stbl));
            byte[] hdlr = fullBox("hdlr", 0, cat(u32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
            byte[] mdhd = fullBox("mdhd", 0, cat(u32(0), u32(0), u32(timescale), u32((int) duration), u16(0x55C4), u16(0)));
            byte[] mdia = box("mdia", cat(mdhd, hdlr, minf));
            byte[] tkhd = fullBox("tkhd", 3, cat(u32(0), u32(0), u32(1), u32(0), u32((int) duration), new byte[8],
                    u16(0), u16(0), u16(0), u16(0), matrix(), u32(width << 16), u32(height << 16)));
            byte[] trak = box("trak", cat(tkhd, mdia));
            byte[] mvhd = fullBox("mvhd", 0, cat(u32(0), u32(0), u32(timescale), u32((int) duration), u32(0x00010000),
                    u16(0x0100), new byte[10], matrix(), new byte[24], u32(2)));
            moov = box("moov", cat(mvhd, trak));
            chunkOffset = ftyp.length + moov.length + 8;
        }
        byte[] mdat = box("mdat", mdatPayload.toByteArray());
        return cat(ftyp, moov, mdat);
    }

    private static byte[] matrix() {
        return cat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    /** A baseline JPEG of one solid colour, written with ImageIO. */
    static byte[] jpeg(int w, int h, int rgb) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb & 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] box(String type, byte[] payload) {
        return cat(u32(8 + payload.length), ascii(type), payload);
    }

    private static byte[] fullBox(String type, int flags, byte[] payload) {
        return box(type, cat(u32(flags & 0xFFFFFF), payload));
    }

    private static byte[] u32(long v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- APK package

    /** The update package offered by checkVersion: a zip archive of its own making. */
    static byte[] apk(String versionName, int versionNo) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nVersion-Name: " + versionName + "\nVersion-Code: " + versionNo + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/update.txt"));
                zip.write(("update package " + versionName).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- multipart

    /** Returns {filename, contentType, bytes} of the part with the given name, or null. */
    static Object[] multipartPart(byte[] body, String contentType, String name) {
        if (contentType == null) return null;
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) return null;
            if (head.contains("name=\"" + name + "\"")) {
                String filename = "";
                int f = head.indexOf("filename=\"");
                if (f >= 0) filename = head.substring(f + 10, head.indexOf('"', f + 10));
                String ct = "";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                }
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                return new Object[]{filename, ct, data};
            }
            pos = next + 2;
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static boolean isImage(byte[] b) {
        if (b == null || b.length < 4) return false;
        boolean jpeg = (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
        boolean png = (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        return jpeg || png;
    }

    /** Text of the JPEG comment (COM) segments, e.g. "name=张三;idCardNum=...", or "". */
    static String jpegComment(byte[] b) {
        StringBuilder sb = new StringBuilder();
        int i = 2;
        while (i + 4 <= b.length && (b[i] & 0xFF) == 0xFF) {
            int marker = b[i + 1] & 0xFF;
            if (marker == 0xDA || marker == 0xD9) break;
            int len = ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
            if (marker == 0xFE && i + 2 + len <= b.length) {
                sb.append(new String(b, i + 4, len - 2, StandardCharsets.UTF_8));
            }
            i += 2 + len;
        }
        return sb.toString();
    }

    static String field(String comment, String key) {
        for (String kv : comment.split("[;\n]")) {
            int e = kv.indexOf('=');
            if (e > 0 && kv.substring(0, e).trim().equals(key)) return kv.substring(e + 1).trim();
        }
        return "";
    }

    static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An 18-digit resident ID number (GB 11643 check digit) derived from the image bytes. */
    static String idNumberFrom(byte[] image, String region) {
        byte[] h = sha256(image);
        int year = 1970 + (h[0] & 0xFF) % 30;
        int month = 1 + (h[1] & 0xFF) % 12;
        int day = 1 + (h[2] & 0xFF) % 28;
        int seqNo = ((h[3] & 0xFF) << 8 | (h[4] & 0xFF)) % 1000;
        String body = region + String.format("%04d%02d%02d%03d", year, month, day, seqNo);
        return body + checkDigit(body);
    }

    static char checkDigit(String body17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body17.charAt(i) - '0') * w[i];
        return codes.charAt(sum % 11);
    }
}
