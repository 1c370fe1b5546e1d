package app.buffer;

import e9.m_2;

import i.p0_2;

import j8.u_2;

public class ByteArrayResource implements u_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = m_2.e(bytes);
    }

    /**
     * The reported size is the array length in bytes.
     */
    @Override
    public int a() {
        return this.bytes.length;
    }

    @Override
    @p0_2
    public byte[] get() {
        return this.bytes;
    }

    @Override
    @p0_2
    public Class<byte[]> c() {
        return byte[].class;
    }

    /**
     * There is nothing to free; the array stays held by this object.
     */
    @Override
    public void recycle() {
    }
}
