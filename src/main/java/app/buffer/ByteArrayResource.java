/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length, whose get hands
 * back that same array each time, and whose recycle frees nothing.
 */
package app.buffer;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {
    }
}
