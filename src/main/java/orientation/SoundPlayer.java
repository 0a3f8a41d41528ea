/*
 * Plays one of two bundled sounds, the login sound for type 1 and the logout sound for any other
 * value, with a new MediaPlayer for each call.
 */
package orientation;

import android.content.Context;
import android.media.MediaPlayer;
import com.ellelor.chronos.patient.R;

public class SoundPlayer
{
    public final static void playSound(Context context,int type)
    {

        MediaPlayer mediaPlayer = MediaPlayer. create(context, type == 1 ? R.raw.login : R.raw.logout);

        mediaPlayer.setVolume(1,1);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // No reference to the player is kept, so releasing it here frees it once playback
                // ends.
                mp.release();
            }
        });
        mediaPlayer.start();
    }
}
