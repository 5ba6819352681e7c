package app.ads;

import java.io.InputStream;

/**
 * Input stream that reads the chunks of a {@link RopeBytes} in order.
 *
 * <p>This stores the current chunk's size and the pos within the chunk.
 */
public final class RopeInputStream extends InputStream {
  /** The original rope. */
  public final RopeBytes ropeData;
  /** The source of {@link ChunkBytes} in order. */
  public RopeChunkIterator chunkIterator;
  /** The size() of the current chunk. */
  public int currentChunkSize;
  /** The current chunk to read from. */
  public ChunkBytes currentChunk;
  /** The number of bytes in the chunks already finished. */
  public int bytesRead;
  /** The pos within the current chunk. */
  public int posInChunk;
  /** The mark position, set by {@link #mark} and restored by {@link #reset}. */
  public int mark;

  /** Constructs a RopeInputStream for the given rope data. */
  public RopeInputStream(RopeBytes ropeData) {
    this.ropeData = ropeData;
    initChunks();
  }

  /**
   * Initializes the chunk iterator and resets the pos to before the first
   * chunk.
   */
  public final void initChunks() {
    // Calls next() without hasNext(), so the rope must yield at least one chunk. reset() relies on
    // this method to rewind.
    chunkIterator = new RopeChunkIterator(ropeData, null);
    // pick up the first chunk
    currentChunk = chunkIterator.next();
    currentChunkSize = currentChunk.size();
    posInChunk = 0;
    bytesRead = 0;
  }

  /**
   * If we've reached the end of a chunk, switches to the next chunk or to
   * null if no more data is left.
   */
  public final void advanceChunk() {
    if (currentChunk == null) {
      return;
    }
    // Moves on only once the current chunk is used up. bytesRead then absorbs it, so bytesRead +
    // posInChunk stays the absolute position.
    if (posInChunk == currentChunkSize) {
      bytesRead += currentChunkSize;
      posInChunk = 0;
      if (chunkIterator.hasNext()) {
        currentChunk = chunkIterator.next();
        currentChunkSize = currentChunk.size();
      } else {
        // Stays null until initChunks runs again; every read path checks for it.
        currentChunk = null;
        currentChunkSize = 0;
      }
    }
  }

  @Override public final int read() {
    advanceChunk();
    if (currentChunk == null) {
      return -1;
    }
    // The mask maps a signed byte to 0..255, e.g. -1 becomes 255, so data never equals the -1 end
    // marker.
    return currentChunk.byteAt(posInChunk++) & 0xFF;
  }

  @Override public final int read(byte[] b, int offset, int length) {
    b.getClass();  // null-check
    // Written as b.length - offset so that offset + length cannot overflow.
    if (offset < 0 || length < 0 || length > b.length - offset) {
      throw new IndexOutOfBoundsException();
    }

    int copied = copyBytes(b, offset, length);
    // Gives -1 only when nothing was copied and either bytes were requested or none remain. A
    // zero-length read mid-stream gives 0.
    return (copied == 0 && (length > 0 || ropeData.totalSize - (bytesRead + posInChunk) == 0))
        ? -1 : copied;
  }

  /**
   * Copies {@code length} bytes from the rope body starting at the current
   * {@code pos}, or skips them if {@code target} is null, and advances the
   * pos. Returns the number of bytes actually copied, which may be less than
   * {@code length} if we've reached the end of the rope.
   */
  public final int copyBytes(
      byte[] target,
      int offset,
      int length) {
    int needed = length;
    while (needed > 0) {
      advanceChunk();
      // copy as much as we can from the current chunk
      if (currentChunk == null) {
        break; // no more data available in this rope
      } else {
        // Example: chunks of 4 and 6 bytes, posInChunk 2, length 5. The first pass copies 2 bytes,
        // advances, then copies 3.
        int actualLen =
            Math.min(currentChunkSize - posInChunk, needed);
        if (target != null) {
          currentChunk.copyTo(
              target,
              posInChunk,
              offset,
              actualLen);
          offset += actualLen;
        }
        posInChunk += actualLen;
        needed -= actualLen;
      }
    }
    return length - needed;
  }

  @Override public final int available() {
    return ropeData.totalSize - (bytesRead + posInChunk);
  }

  @Override public final long skip(long n) {
    if (n < 0) {
      throw new IndexOutOfBoundsException();
    }
    // Clamped because copyBytes takes an int. Fewer bytes are skipped when the rope ends first.
    int max = (int) Math.min(Integer.MAX_VALUE, n);
    return copyBytes(null, 0, max);
  }

  @Override public final synchronized void reset() {
    initChunks();
    // Rewinds by rebuilding the iterator and skipping forward, so the cost grows with the mark.
    // Without a prior mark() this returns to the start.
    copyBytes(null, 0, mark);
  }

  @Override public final void mark(int readahead) {
    // The readahead limit is ignored because reset can always replay from the first chunk.
    mark = bytesRead + posInChunk;
  }

  @Override public final boolean markSupported() {
    return true;
  }
}
