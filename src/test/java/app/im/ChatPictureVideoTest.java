/*
 * Drives the team chat's picture and video plugins under Robolectric with native graphics, so real
 * PNG bytes decode into drawables. The gallery request gets back two content URIs that both serve
 * a bundled PNG, and the camera request gets back one video URI. Both answers go through
 * ShadowActivity's started-activity queue, so each plugin click must be followed by taking its
 * intent before a result is fed back. The test waits for three list items, checks two picture
 * thumbnails and a video label, then taps the first picture and expects the pager activity.
 * Sign-in and chat setup come from ChatStickerTest.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.YTPicturePagerActivity;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The team chat's 图片 sends the pictures the gallery answers with, 小视频 the camera's video; a tapped picture opens the pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a phone
public class ChatPictureVideoTest {

    /**
     * Polls done up to 200 times. Each round advances the paused main looper by 100 ms of fake
     * time and sleeps 50 ms of real time so background threads can post. It gives up silently
     * after about 10 s real and 20 s fake time, and the asserts that follow then fail.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void twoPicturesAndAVideoShowAndAPictureOpensThePager() throws Exception {
        // The camera permission is granted before the chat opens, for the video plugin used below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        YTConversationActivity chat = ChatStickerTest.openTeamChatAsTrialUser("13800004242");
        // Wait for the plugin board's title, so the board's views exist for plugin() to search.
        until(() -> chat.findViewById(R.id.rc_ext_plugin_title) != null);
        ShadowActivity screen = shadowOf(chat);

        Uri[] pictures = {Uri.parse("content://media/external/images/media/1"), Uri.parse("content://media/external/images/media/2")};
        for (Uri picture : pictures) { // a PNG picture in the phone's gallery
            // openRawResource runs once per URI, so each URI gets its own fresh stream of the same
            // PNG rather than sharing one stream that can be read only once.
            shadowOf(chat.getContentResolver()).registerInputStream(picture, chat.getResources().openRawResource(R.mipmap.normal_big_smile));
        }
        plugin(chat, "图片").performClick();
        // This removes the gallery request from the queue; the same intent is needed to route the
        // result back to it.
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The two picks come back as ClipData, the multi-item form of an ACTION_GET_CONTENT
        // answer.
        ClipData chosen = ClipData.newRawUri("", pictures[0]);
        chosen.addItem(new ClipData.Item(pictures[1]));
        Intent answer = new Intent();
        answer.setClipData(chosen);
        screen.receiveResult(gallery, Activity.RESULT_OK, answer);

        Uri video = Uri.parse("content://media/external/video/media/3");
        // Only a small byte stream is registered for the video; the checks below read the duration
        // label, not any decoded frames.
        shadowOf(chat.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[] {4, 5, 6}));
        plugin(chat, "小视频").performClick();
        Intent camera = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // The capture result carries the video URI as the intent's data, not as ClipData.
        screen.receiveResult(camera, Activity.RESULT_OK, new Intent().setData(video));

        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        // Three items: the two pictures first, then the video, in the order they were sent. The
        // index-based checks below rely on this order.
        until(() -> list.getAdapter().getItemCount() == 3);
        // The list is 4000 pixels tall so all three items are attached at once and getChildAt
        // reaches each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 2; i++) {
            // A non-null drawable means the PNG was actually decoded for the thumbnail.
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(io.rong.imkit.R.id.rc_image)).getDrawable());
        }
        assertTrue(((TextView) list.getChildAt(2).findViewById(io.rong.imkit.R.id.rc_duration)).getText().toString().startsWith("小视频"));
        View picture = list.getChildAt(0).findViewById(io.rong.imkit.R.id.rc_image);
        // Climb from the image to the nearest view with a click listener, which may be the image
        // itself.
        while (!picture.hasOnClickListeners()) {
            picture = (View) picture.getParent();
        }
        picture.performClick();
        // getNextStartedActivity takes the plain start that the tap queued.
        assertEquals(YTPicturePagerActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the parent of the first view on the extension board whose text contains title: that
     * is the plugin cell holding icon and label. found.get(0) throws if nothing matches.
     */
    private static View plugin(YTConversationActivity chat, String title) {
        View board = chat.findViewById(R.id.rc_ext_board_container);
        ArrayList<View> found = new ArrayList<>();
        board.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }
}
