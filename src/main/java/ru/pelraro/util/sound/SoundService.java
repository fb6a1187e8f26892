package ru.pelraro.util.sound;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the app's short sounds; one instance per process.
 */
public class SoundService {

    private static SoundService sInstance;

    private final Context mContext;

    private SoundService(Context context) {
        mContext = context;
    }

    public static synchronized SoundService getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SoundService(context.getApplicationContext());
        }
        return sInstance;
    }

    public void play(Sound sound) {
        // getRingtone gives null when the sound cannot be resolved on this device.
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound.getUri());
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
