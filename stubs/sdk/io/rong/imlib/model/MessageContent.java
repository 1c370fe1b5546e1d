// Stand-in for RongCloud IM (io.rong.imlib.model.MessageContent): the body of a message. A
// subclass names itself with @MessageTag and encodes itself to bytes; a subclass with a (byte[])
// constructor is rebuilt from those bytes for each receiver.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
