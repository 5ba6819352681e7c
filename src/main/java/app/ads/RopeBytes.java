/*
 * Stores the chunk array as passed and sums the chunk sizes once, at construction; totalSize does
 * not follow later changes to the public array.
 */
package app.ads;

/**
 * Bytes held as chunks in order, read by RopeInputStream.
 */
public final class RopeBytes {
    public final ChunkBytes[] chunks;
    /** The number of bytes in all chunks. */
    public final int totalSize;

    public RopeBytes(ChunkBytes... chunks) {
        this.chunks = chunks;
        int size = 0;
        for (ChunkBytes chunk : chunks) {
            size += chunk.size();
        }
        totalSize = size;
    }
}
