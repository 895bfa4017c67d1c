package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class StreamTransformer {
    public void process(InputStream in, OutputStream out) throws IOException {
        // Wrapped so hooks can unread bytes. The default pushback buffer holds one byte.
        PushbackInputStream input = new PushbackInputStream(in);

        onStart(input, out);

        while (true) {
            try {
                int blocks = 0;
                int blockSize = nextBlockSize(input, out);

                // Example with blockSize 10 and chunk 4: the loop writes 4 and 4, then the tail
                // writes 2. With blockSize 8, the loop writes 4 and the equal branch writes the
                // last 4.
                while (
                        blocks + getChunkSize() < blockSize) {
                    // read chunk
                    writeChunk(input, out, getChunkSize());
                    // keep track of block size
                    blocks += getChunkSize();
                }

                if (blocks + getChunkSize() == blockSize) {
                    // read chunk
                    writeChunk(input, out, getChunkSize());
                    // keep track of block size
                    blocks += getChunkSize();
                } else {
                    // read remaining chunk
                    writeChunk(input, out, (blockSize - blocks));
                }


                onBlockEnd(input, out);

            } catch (EndOfStreamException e) {
                // This exception is the only exit from the loop. It must come from nextBlockSize
                // or writeChunk, or processing never ends.
                break;
            }
        }

        // Runs only after end of stream is signalled, never per block.
        onEnd(input, out);
    }

    /**
     * Start of stream.
     *
     * @param in  input stream
     * @param out output stream
     */
    protected void onStart(PushbackInputStream in, OutputStream out) {
        // Do nothing
    }

    /**
     * End of current block.
     *
     * @param in  input stream
     * @param out output stream
     */
    protected void onBlockEnd(PushbackInputStream in, OutputStream out) {
        // Do nothing
    }

    /**
     * End of stream.
     *
     * @param in  input stream
     * @param out output stream
     */
    protected void onEnd(PushbackInputStream in, OutputStream out) {
        // Do nothing
    }

    /**
     * Get size of chunk.
     */
    protected abstract int getChunkSize();

    /**
     * Write next chunk.
     *
     * @param in  input stream
     * @param out output stream
     */
    protected abstract void writeChunk(PushbackInputStream in, OutputStream out, int i) throws IOException;

    /**
     * Get block size from stream.
     *
     * @param in  input stream
     * @param out output stream
     * @return block size
     */
    protected int nextBlockSize(PushbackInputStream in, OutputStream out) {
        // The default is a constant block size. Override this to read a size from the stream for
        // each block.
        return getFixedLength();
    }

    /**
     * Get fixed block size.
     *
     * @return fixed block size
     */
    protected abstract int getFixedLength();

    /**
     * Reads up to length bytes into buffer; returns -1 if the stream ended before any byte was read.
     */
    protected int readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            int b = in.read();
            if (b == -1) {
                // A partial read returns the count read. -1 only means no byte was read at all.
                return i == 0 ? -1 : i;
            }
            buffer[offset + i] = (byte) b;
        }
        return length;
    }

    /**
     * Processes the string, taking the low byte of each char as input.
     */
    public byte[] processString(String s) throws IOException {
        byte[] in = new byte[s.length()];
        // This getBytes form keeps only the low 8 bits of each char, so U+0100 becomes 0x00.
        s.getBytes(0, s.length(), in, 0);
        InputStream is = new ByteArrayInputStream(in);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        process(is, os);
        return os.toByteArray();
    }
}
