/*
 * Checks RopeInputStream over an eleven-byte rope of three chunks (4, 6 and 1 bytes): single and
 * bulk reads across chunk borders, end-of-stream results, skip, mark and reset, and argument
 * checks that consume nothing.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RopeInputStreamTest {
    /**
     * The last chunk's byte -1 checks that a data byte is kept apart from the -1 end-of-stream
     * result.
     */
    private static RopeInputStream rope() {
        return new RopeInputStream(new RopeBytes(new ChunkBytes("abcd".getBytes()),
                new ChunkBytes("efghij".getBytes()), new ChunkBytes(new byte[] {-1})));
    }

    @Test
    public void readsTheChunksInOrderAcrossTheirBorders() {
        RopeInputStream in = rope();
        assertEquals(11, in.available());
        assertEquals('a', in.read());
        byte[] target = new byte[8];
        // Reads b to g into slots 1 to 6, crossing the border between d and e; slots 0 and 7 stay
        // zero.
        assertEquals(6, in.read(target, 1, 6));
        assertArrayEquals("\0bcdefg\0".getBytes(), target);
        assertEquals(0, in.read(target, 0, 0));
        assertEquals(4, in.available());
        // Asks for 8, but only h, i, j and the 0xFF byte remain.
        assertEquals(4, in.read(target, 0, 8));
        assertEquals(255, target[3] & 0xFF);
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(target, 0, 8));
        // At the end even a zero-length read gives -1, unlike the 0 above.
        assertEquals(-1, in.read(target, 0, 0));
        assertEquals(0, in.available());
    }

    @Test
    public void skipsAndReturnsToTheMark() {
        RopeInputStream in = rope();
        assertEquals(3, in.skip(3));
        // With no mark set, reset goes back to the start.
        in.reset();
        assertEquals('a', in.read());
        assertEquals(5, in.skip(5));
        in.mark(0);
        assertEquals('g', in.read());
        // After g only indices 7 to 10 remain, so 4.
        assertEquals(4, in.skip(100));
        assertEquals(0, in.skip(1));
        in.reset();
        assertEquals(5, in.available());
        assertEquals('g', in.read());
    }

    @Test
    public void badOffsetsThrow() {
        RopeInputStream in = rope();
        byte[] target = new byte[4];
        assertThrows(IndexOutOfBoundsException.class, () -> in.read(target, -1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> in.read(target, 0, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> in.read(target, 2, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> in.skip(-1));
        // The failed calls left the position at the start.
        assertEquals(11, in.available());
    }
}
