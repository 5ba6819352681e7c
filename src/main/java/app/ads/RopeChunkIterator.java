/*
 * A cursor over rope.chunks: index starts at zero, and next() returns the chunk at index and then
 * moves index on. With an empty rope hasNext() is false at once.
 */
package app.ads;

import java.util.Iterator;

/**
 * Walks the chunks of a RopeBytes in order. Nothing is read from the second argument, which its
 * only caller passes as null.
 */
public final class RopeChunkIterator implements Iterator<ChunkBytes> {
    public final RopeBytes rope;
    public int index;

    public RopeChunkIterator(RopeBytes rope, Object unused) {
        this.rope = rope;
    }

    @Override
    public boolean hasNext() {
        return index < rope.chunks.length;
    }

    @Override
    public ChunkBytes next() {
        // Callers must check hasNext() first, because past the last chunk this array access
        // throws.
        return rope.chunks[index++];
    }
}
