/*
 * Lets MediaExtractor read a video from a byte array, copying each requested range into the
 * caller's buffer and answering -1 once the position is at or past the end.
 */
package ai.brarelio.ar.core;

import android.media.MediaDataSource;

/**
 * Media source over a video held in memory, for MediaExtractor.setDataSource.
 */
public class ByteArrayMediaDataSource extends MediaDataSource {

    private final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= data.length) {
            return -1;
        }
        // The read is clipped to the bytes left: with 100 bytes, position 90 and size 32 it copies
        // 10. Position is below data.length here, so both int casts keep its value.
        int length = (int) Math.min(size, data.length - position);
        System.arraycopy(data, (int) position, buffer, offset, length);
        return length;
    }

    @Override
    public long getSize() {
        return data.length;
    }

    @Override
    public void close() {
    }
}
