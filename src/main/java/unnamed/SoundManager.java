package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.evnelia.now.drawit.base.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the game's sound effects from res/raw, unless the player turned them off in settings
 * ("sound_effect" in the "config" preferences). Music has its own switch ("sound").
 */
public class SoundManager {

    private static SoundManager instance;

    public boolean musicEnabled;
    public boolean effectEnabled;
    private final SoundPool soundPool;
    private final Map<Integer, Integer> loaded = new HashMap<>();

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager(MyApp.getInstance());
        }
        return instance;
    }

    private SoundManager(Context context) {
        musicEnabled = context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("sound", true);
        effectEnabled = context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("sound_effect", true);
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0) {
                pool.play(sampleId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    public void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
    }

    public void setEffectEnabled(boolean enabled) {
        effectEnabled = enabled;
    }

    /** Plays a raw sound; the first play of each loads it and plays when loaded. */
    public void playSound(int resId) {
        if (!effectEnabled) {
            return;
        }
        Integer soundId = loaded.get(resId);
        if (soundId == null) {
            loaded.put(resId, soundPool.load(MyApp.getInstance(), resId, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
