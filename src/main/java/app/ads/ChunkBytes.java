/*
 * Wraps a byte array, giving its length, single bytes and bulk copies, and shares the array rather
 * than copying it.
 */
package app.ads;

/**
 * One chunk of a RopeBytes.
 */
public final class ChunkBytes {
    public final byte[] bytes;

    public ChunkBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    /** Copies length bytes from sourceOffset of this chunk to targetOffset of target. */
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        // Example: on five bytes, copyTo(t, 1, 0, 3) puts bytes 1 to 3 into t[0] to t[2];
        // out-of-range arguments throw IndexOutOfBoundsException.
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }
}
