/*
 * Locates the APK Signing Block of a zip file and splits it into id-value pairs. findBlock reads
 * the end of central directory record from the file tail to learn where the central directory
 * starts, checks the footer magic just before it, then reads the whole block into memory.
 * parseIdValues only walks that buffer, so findBlock must run first. Every file read goes through
 * readAt, which moves the channel's position.
 */
package app.hume;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (between the last zip entry and the central directory) and reads
 * its id-value pairs, as laid out by APK Signature Scheme v2.
 */
public final class ApkBlockParser {
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int BLOCK_FOOTER_SIZE = 24;                // uint64 size + 16-byte magic
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_CD_OFFSET_FIELD = 16;
    private static final int EOCD_COMMENT_LENGTH_FIELD = 20;
    private static final int MAX_COMMENT_LENGTH = 0xffff;

    private ApkBlockParser() {
    }

    /**
     * The whole signing block (little endian, position 0) and its offset in the file.
     */
    public static Pair2<ByteBuffer, Long> findBlock(FileChannel channel) throws IOException {
        long centralDirOffset = findCentralDirOffset(channel);
        // The block needs its 8-byte leading size plus the 24-byte footer, so a central directory
        // before offset 32 leaves no room.
        if (centralDirOffset < BLOCK_FOOTER_SIZE + 8) {
            throw new IOException("No room for an APK Signing Block");
        }
        ByteBuffer footer = ByteBuffer.allocate(BLOCK_FOOTER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        readAt(channel, centralDirOffset - BLOCK_FOOTER_SIZE, footer);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new IOException("No APK Signing Block before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The footer size counts everything after the leading size field, so it must cover at
        // least the footer; the upper bound keeps size + 8 within an int.
        if (sizeInFooter < BLOCK_FOOTER_SIZE || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new IOException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        // Example: a footer size of 4096 gives totalSize 4104, so a central directory at 100000
        // puts the block at 95896.
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new IOException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        readAt(channel, blockOffset, block);
        // readAt leaves the position at the end; clear returns it to 0 with the limit at capacity.
        block.clear();
        // The leading size must match the footer's copy, or the magic matched by chance or the
        // block is damaged.
        if (block.getLong(0) != sizeInFooter) {
            throw new IOException("APK Signing Block sizes in header and footer differ");
        }
        return Pair2.of(block, blockOffset);
    }

    /**
     * The id-value pairs of a block from {@link #findBlock}; each value is a slice of the block.
     */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws IOException {
        // Drops the leading 8-byte size and the 24-byte footer, leaving only length-prefixed
        // pairs.
        ByteBuffer pairs = slice(block, 8, block.capacity() - BLOCK_FOOTER_SIZE);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new IOException("Truncated APK Signing Block entry");
            }
            long length = pairs.getLong();
            // A length covers the 4-byte id plus the value, so below 4 cannot hold the id; length
            // 12 means an id, then an 8-byte value.
            if (length < 4 || length > pairs.remaining()) {
                throw new IOException("APK Signing Block entry length out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            // A repeated id replaces the earlier value but keeps its first place in iteration
            // order.
            idValues.put(id, slice(pairs, pairs.position(), next));
            pairs.position(next);
        }
        return idValues;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new IOException("File too small to be a zip");
        }
        // The record is 22 bytes plus a comment of at most 65535, so it lies in the last 65557
        // bytes, or in the whole file if smaller.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_LENGTH);
        ByteBuffer tail = ByteBuffer.allocate(tailSize).order(ByteOrder.LITTLE_ENDIAN);
        readAt(channel, fileSize - tailSize, tail);
        // The record ends the file, so its comment length must reach exactly to the end.
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            // The scan starts where a record with an empty comment would sit and moves backwards,
            // so the match nearest the end wins.
            if (tail.getInt(pos) == EOCD_SIGNATURE
                    && (tail.getShort(pos + EOCD_COMMENT_LENGTH_FIELD) & 0xffff) == tailSize - EOCD_MIN_SIZE - pos) {
                return tail.getInt(pos + EOCD_CD_OFFSET_FIELD) & 0xffffffffL;
            }
        }
        throw new IOException("No zip end of central directory record");
    }

    /**
     * Reads in a loop because one read may fill only part of the buffer; a negative count means
     * the file ended first.
     */
    private static void readAt(FileChannel channel, long offset, ByteBuffer target) throws IOException {
        channel.position(offset);
        while (target.hasRemaining()) {
            if (channel.read(target) < 0) {
                throw new EOFException();
            }
        }
    }

    /**
     * The limit is set before the start so a start beyond the source's current limit is accepted;
     * the slice shares the source's bytes and is reset to little-endian because a new slice starts
     * big-endian.
     */
    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        ByteBuffer copy = source.duplicate();
        copy.position(0);
        copy.limit(end);
        copy.position(start);
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
