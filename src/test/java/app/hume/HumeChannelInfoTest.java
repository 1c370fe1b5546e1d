/*
 * Builds a minimal APK in a temp file and points the application's sourceDir at it. It then checks
 * that HumeChannelInfo reads the channel and the channel id from the file's signing block. The
 * file holds only an APK signing block, followed by an end-of-central-directory record whose
 * offset points just past that block, which is where a reader looks for it. HumeChannelInfo keeps
 * a load flag, so the test clears it before reading, and the teardown restores both the flag and
 * the real sourceDir.
 */
package app.hume;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A Douyin build's APK carries its channel and, in the extras block, the hume channel id, which the app reads. */
@RunWith(RobolectricTestRunner.class)
public class HumeChannelInfoTest {

    /**
     * The live ApplicationInfo, whose sourceDir the test overwrites; the next field saves the
     * original for the restore.
     */
    private final ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
    private final String sourceDir = info.sourceDir;

    @After
    public void restore() {
        info.sourceDir = sourceDir;
        // Cleared so a later read goes back to a file instead of keeping this test's values.
        HumeChannelInfo.mIsLoad = false;
    }

    @Test
    public void theHumeChannelIdComesFromTheExtras() throws Exception {
        byte[] channel = "douyin_ads".getBytes(StandardCharsets.UTF_8);
        // The JSON sits between stray bytes, so the reader has to pick it out rather than take the
        // whole value.
        byte[] extras = "xx{\"hume_channel_id\":\"7001\"}xx".getBytes(StandardCharsets.UTF_8);
        // An APK signing block with the channel and extras blocks, then an empty central directory's end record.
        ByteBuffer apk = ByteBuffer.allocate(8 + 12 + channel.length + 12 + extras.length + 24 + 22).order(ByteOrder.LITTLE_ENDIAN);
        // The block size leaves out the leading 8-byte field: 118 - 22 - 8 = 88, which is the
        // pairs' 22 + 42 plus the 24-byte footer.
        long size = apk.capacity() - 22 - 8;
        apk.putLong(size);
        apk.putLong(4 + channel.length).putInt(HumeChannelInfo.MARKER_SIGNED).put(channel);
        apk.putLong(4 + extras.length).putInt(HumeChannelInfo.MARKER_MAIN).put(extras);
        apk.putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The end record holds the signature, a long that zeroes four 2-byte counters, a central
        // directory size of 0, an offset of capacity - 22 so the directory starts right after the
        // block, and no comment.
        apk.putInt(0x06054b50).putLong(0).putInt(0).putInt(apk.capacity() - 22).putShort((short) 0);
        File file = File.createTempFile("douyin", ".apk");
        file.deleteOnExit();
        Files.write(file.toPath(), apk.array());
        info.sourceDir = file.getPath();
        HumeChannelInfo.mIsLoad = false;

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("douyin_ads", HumeChannelInfo.getChannel(context));
        assertEquals("7001", HumeChannelInfo.getHumeChannelId(context));
    }
}
