/*
 * Parses a fixed 44-byte WAV header and then reads the sample data that follows it.
 * validateHeaders must run first. It reads exactly 44 bytes, checks the chunk IDs, and requires
 * linear PCM, 2 channels, 44100 Hz, 16 bits per sample and a 16-byte fmt chunk, then records the
 * data-chunk size. getData then reads that many bytes once and caches them. Chunk IDs are compared
 * via readIntSwapped against fourCc, while numeric fields are read in the device's native byte
 * order.
 */
package app.sound;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

class WavReader {

    private final InputStream stream;

    private int dataLength = -1;
    private byte[] data;

    WavReader(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Packs the four characters in the same order readIntSwapped yields, so chunk IDs compare as
     * plain ints on either native byte order. Only the low byte of each char is used.
     */
    private int fourCc(String fcc) {
        int type;

        // On little-endian hardware "RIFF" packs as 'R'<<24 | 'I'<<16 | 'F'<<8 | 'F' = 0x52494646,
        // the same value readIntSwapped yields for the bytes R, I, F, F.
        if (ByteOrder.nativeOrder() != ByteOrder.LITTLE_ENDIAN) {
            type = 0xFF & fcc.charAt(0);
            type |= (0xFF & fcc.charAt(1)) << 8;
            type |= (0xFF & fcc.charAt(2)) << 16;
            type |= (0xFF & fcc.charAt(3)) << 24;
        } else {
            type = (0xFF & fcc.charAt(3));
            type |= (0xFF & fcc.charAt(2)) << 8;
            type |= (0xFF & fcc.charAt(1)) << 16;
            type |= (0xFF & fcc.charAt(0)) << 24;
        }

        return type;
    }

    /**
     * Masking each byte with 0xFF stops sign extension; for example, the little-endian bytes 0x01,
     * 0x00 give 1.
     */
    private short readShortOrdered(byte[] data, int offset, boolean bigEndian) {
        short value;

        if (bigEndian) {
            // The compound |= narrows back to short, so the big-endian bytes 0xFF, 0xFE give
            // 0xFFFE, which is -2.
            value = (short) ((data[offset] & 0xFF) << 8);
            value |= (data[offset + 1] & 0xFF);
        } else {
            value = (short) ((data[offset + 1] & 0xFF) << 8);
            value |= (data[offset] & 0xFF);
        }

        return value;
    }

    private short readShort(byte[] data, int offset) {
        boolean bigEndian = ByteOrder.nativeOrder() != ByteOrder.LITTLE_ENDIAN;
        return readShortOrdered(data, offset, bigEndian);
    }

    /**
     * For example, the little-endian bytes 0x10, 0, 0, 0 give 16, the expected fmt chunk size.
     */
    private int readIntOrdered(byte[] data, int offset, boolean bigEndian) {
        int value;

        if (bigEndian) {
            value = (data[offset] & 0xFF) << 24;
            value |= (data[offset + 1] & 0xFF) << 16;
            value |= (data[offset + 2] & 0xFF) << 8;
            value |= (data[offset + 3] & 0xFF);
        } else {
            value = (data[offset + 3] & 0xFF) << 24;
            value |= (data[offset + 2] & 0xFF) << 16;
            value |= (data[offset + 1] & 0xFF) << 8;
            value |= (data[offset] & 0xFF);
        }

        return value;
    }

    /**
     * Inverting the native flag makes little-endian hardware read big-endian, so the four ID
     * characters keep their stream order, matching fourCc.
     */
    private int readIntSwapped(byte[] data, int offset) {
        boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
        return readIntOrdered(data, offset, bigEndian);
    }

    /**
     * On a little-endian device the bytes 44 AC 00 00 give 0x0000AC44, which is 44100.
     */
    private int readIntNative(byte[] data, int offset) {
        boolean bigEndian = ByteOrder.nativeOrder() != ByteOrder.LITTLE_ENDIAN;
        return readIntOrdered(data, offset, bigEndian);
    }

    private void readData() throws IOException {
        // dataLength stays at -1 until validateHeaders succeeds, so an earlier call fails here.
        if (dataLength == -1)
            throw new IllegalStateException("Must call validateHeaders() before readData()");

        // The size comes straight from the header; a negative value makes this allocation throw
        // NegativeArraySizeException.
        data = new byte[dataLength];
        // A single read call has to return every byte; a shorter count, or -1 at end of stream,
        // throws IOException.
        int bytesRead = stream.read(data);
        if (bytesRead != dataLength)
            throw new IOException("Data length too short, only got " + bytesRead + " bytes");
    }

    byte[] getData() throws IOException {
        // Later calls return the cached array without touching the stream.
        if (data == null)
            readData();
        return data;
    }

    void validateHeaders() throws IOException, WavFormatException {
        byte[] header = new byte[44];

        // As with the data, one read call must fill all 44 bytes.
        int bytesRead = stream.read(header);
        if (bytesRead != header.length)
            throw new IOException("WAVE data too short, got only " + bytesRead + " bytes");

        if (readIntSwapped(header, 0) != fourCc("RIFF"))
            throw new WavFormatException("RIFF chunk ID invalid");

        if (readIntSwapped(header, 8) != fourCc("WAVE"))
            throw new WavFormatException("WAVE format ID invalid");

        if (readIntSwapped(header, 12) != fourCc("fmt "))
            throw new WavFormatException("'fmt ' subchunk ID invalid");

        // Offsets follow the canonical layout: 16 is fmt size, 20 format, 22 channels, 24 sample
        // rate, 34 bits per sample, 36 the data ID. The RIFF size at 4, byte rate at 28 and block
        // align at 32 are not checked.
        if (readIntNative(header, 16) != 16)
            throw new WavFormatException("'fmt ' subchunk size invalid");

        if (readShort(header, 20) != 1)
            throw new WavFormatException("Unsupported audio format (must be LPCM)");

        if (readShort(header, 22) != 2)
            throw new WavFormatException("Unsupported number of channels (must be 2)");

        if (readIntNative(header, 24) != 44100)
            throw new WavFormatException("Unsupported sample rate (must be 44100Hz)");

        if (readShort(header, 34) != 16)
            throw new WavFormatException("Unsupported bits/sample value (must be 16)");

        if (readIntSwapped(header, 36) != fourCc("data"))
            throw new WavFormatException("'data' subchunk ID invalid");

        // Set only after every check passes, so a rejected header leaves getData throwing
        // IllegalStateException.
        dataLength = readIntNative(header, 40);
    }

    static class WavFormatException extends Exception {
        WavFormatException(String msg) {
            super(msg);
        }
    }
}
