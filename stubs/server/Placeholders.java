package server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the stand-in content server (see ContentServer): the placeholder media it serves in place of the
 * real pictures and ringtones, made in code. Every picture is one solid colour derived from its key, so
 * that records can be told apart on screen; every ring is a short tone whose pitch derives from its id.
 */
final class Placeholders {

    private Placeholders() {
    }

    /** A 64x64 RGB PNG of one colour, derived from {@code key}. */
    static byte[] png(String key) {
        int hash = key.hashCode() * 0x9E3779B1;
        int r = 48 + ((hash >>> 16) & 0xff) * 176 / 256;
        int g = 48 + ((hash >>> 8) & 0xff) * 176 / 256;
        int b = 48 + (hash & 0xff) * 176 / 256;
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + size * 3]; // filter byte 0 (none), then the pixels
            for (int x = 0; x < size; x++) {
                row[1 + x * 3] = (byte) r;
                row[2 + x * 3] = (byte) g;
                row[3 + x * 3] = (byte) b;
            }
            for (int y = 0; y < size; y++) {
                zip.write(row);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Half a second of a sine tone as 8 kHz 16-bit mono WAV; the pitch derives from {@code id}. */
    static byte[] wav(int id) {
        int rate = 8000;
        int samples = rate / 2;
        double hz = 330 + Math.floorMod(id, 12) * 40;
        ByteBuffer buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buf.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return buf.array();
    }
}
