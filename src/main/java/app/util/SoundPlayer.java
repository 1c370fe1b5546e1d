/*
 * A lazily created singleton that wraps a SoundPool, preloads five raw sounds into static ids and
 * plays them scaled by the current music volume. init must run before playSound, which does
 * nothing while context is null. release frees the pool and clears the singleton, so the next
 * getInstance creates a new object that needs init again. The ids are static, so they keep their
 * old values across release.
 */
package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import app.gift2.LantaRenManager;

import com.brarito.guigui.R;

public class SoundPlayer {

    public Context context;

    public static SoundPlayer instance;

    public static int tickSoundId;
    public static int messageSoundId;
    public static int likeSoundId;
    public static int joinRoomSoundId;
    public static int applySoundId;

    public static SoundPlayer getInstance(){
        if(instance == null){
            instance = new SoundPlayer();
        }
        return instance;
    }

    public SoundPool soundPool;

    public void init(Context context){
        this.context = context;

        SoundPool.Builder builder = new SoundPool.Builder();
        // Allows up to four sounds to play at the same time.
        builder.setMaxStreams(4);
        AudioAttributes.Builder audioAttributeBuilder = new AudioAttributes.Builder();
        audioAttributeBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        AudioAttributes audioAttributes = audioAttributeBuilder.build();
        builder.setAudioAttributes(audioAttributes);
        soundPool = builder.build();

        // load returns an id at once while decoding goes on in the background, so a sound played
        // right after init may not yet be ready.
        tickSoundId = soundPool.load(this.context, R.raw.tick,1);
        likeSoundId = soundPool.load(this.context, R.raw.like,1);
        joinRoomSoundId = soundPool.load(this.context,R.raw.join_room,1);
        applySoundId = soundPool.load(this.context,R.raw.apply,1);
        messageSoundId = soundPool.load(this.context,R.raw.message,1);
    }

    public void release() {
        if(soundPool != null) {
            try {
                soundPool.release();
                soundPool = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        context = null;
        instance = null;
    }

    public void playSound(int soundId){
        if(context!=null){

            // While LantaRenManager reports the user is in a room, only the join-room sound is
            // played.
            if (LantaRenManager.getInstance().isInRoom()) {
                if (soundId != joinRoomSoundId) {
                    return;
                }
            }

            AudioManager audioManager = ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE));
            // The cast to float avoids integer division. For example, 9 of 15 gives 0.6, and a
            // tick then plays at 0.15.
            float audioVolumeRatio = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = audioVolumeRatio;

            if(soundId == SoundPlayer.tickSoundId){
                volume /= 4.0;
            }

            if(soundPool!=null){
                // Plays at priority 1, with loop 0 (play once) and normal rate.
                soundPool.play(soundId,volume,volume,1,0,1.0F);
            }
        }
    }

}
