/*
 * Unit checks of the custom message classes' JSON constructors and encode methods, the
 * blood-pressure parcel round trip, and the call-end provider's time formatting. No chat, server
 * or activity is involved. Each test builds messages directly from UTF-8 JSON bytes or from
 * another message's encode output.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.ellelor.chronos.patient.im.custommessage.AudioCallEndMessage;
import com.ellelor.chronos.patient.im.custommessage.BloodPressureMessage;
import com.ellelor.chronos.patient.im.custommessage.EmoticonMessage;
import com.ellelor.chronos.patient.im.custommessage.HeartRateDataMessage;
import com.ellelor.chronos.patient.im.custommessage.SportMessage;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodPreesureSingleModel;

import io.rong.imlib.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.im.provider.AudioCallEndMessageProvider;

/** Rules of the custom chat messages' wire and parcel forms, and of the call-time notice. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageRulesTest {
    /**
     * UTF-8 bytes are the form the byte-array constructors read.
     */
    private static byte[] json(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void decodeCoercesNumbersAndKeepsDefaultsForMissingKeys() {
        // The count arrives as the JSON string "3" and must come out as the int 3; the keys that
        // are absent stay at their empty-string defaults.
        SportMessage sport = new SportMessage(json("{\"CH_add_sport_num\":\"3\"}"));
        assertEquals(3, sport.getCH_add_sport_num());
        assertEquals("", sport.getCH_patient_uuid());
        assertEquals("", sport.getSportIdList());
        // A heart rate that is not a number falls back to 0 instead of throwing.
        assertEquals(0, new HeartRateDataMessage(json("{\"heartRate\":\"abc\"}")).getHeartRate());
        // A null field is left out of the JSON and decodes back as null.
        EmoticonMessage emoticon = EmoticonMessage.obtain("pack", null, "smile");
        // Round trip: encode, then build a new message from those bytes.
        EmoticonMessage back = new EmoticonMessage(emoticon.encode());
        assertEquals("pack", back.getEmoticon_pack());
        assertNull(back.getEmoticon_type());
        // A malformed payload is only logged: fields read before it stay.
        assertEquals("u1", new SportMessage(json("{\"CH_patient_uuid\":\"u1\",\"user\":5}")).getCH_patient_uuid());
    }

    @Test
    public void heartRateKeepsItsSendersInfoThroughJson() {
        // Sender uuid "p1", then 7, a heart rate of 62 and the time string.
        HeartRateDataMessage sent = HeartRateDataMessage.obtain("p1", 7, 62, "2026/12/01 08:00");
        // The sender's name is expected to survive encoding along with the reading.
        sent.setUserInfo(new UserInfo("p1", "张三", null));
        HeartRateDataMessage received = new HeartRateDataMessage(sent.encode());
        assertEquals(62, received.getHeartRate());
        assertEquals("张三", received.getUserInfo().getName());
    }

    @Test
    public void bloodPressureCarriesItsReadingThroughJsonAndParcel() {
        BloodPreesureSingleModel reading = new BloodPreesureSingleModel();
        reading.setCH_sys(135);
        reading.setCH_dia(85);
        // Start and end times, uuid "g1", interval 1 and the reading with systolic 135 and
        // diastolic 85.
        BloodPressureMessage sent = BloodPressureMessage.obtain("2026/12/01 08:00", "2026/12/01 08:00", "g1", 1, reading);
        BloodPressureMessage decoded = new BloodPressureMessage(sent.encode());
        assertEquals(1, decoded.getTimeInterval());
        assertEquals(135, decoded.getData().getCH_sys());

        Parcel p = Parcel.obtain();
        decoded.writeToParcel(p, 0);
        // Rewind to 0 before reading, since writing leaves the position at the end. CREATOR must
        // read the fields in the order writeToParcel wrote them.
        p.setDataPosition(0);
        BloodPressureMessage parcelled = BloodPressureMessage.CREATOR.createFromParcel(p);
        assertEquals(85, parcelled.getData().getCH_dia());
        assertEquals("2026/12/01 08:00", parcelled.getStart());
    }

    @Test
    public void callTimeNoticeFormatsMinutesAndSeconds() {
        AudioCallEndMessageProvider provider = new AudioCallEndMessageProvider();
        // 59 s is under a minute, so there is no minute part. 6000 s is 100 min 0 s, so minutes
        // are not capped at 59 and seconds are padded to 00.
        assertEquals("59秒", provider.formatDuration(59));
        assertEquals("100分00秒", provider.formatDuration(6000));
        // A negative argument must throw IllegalArgumentException; assertTrue(false) fails the
        // test if the call returns.
        try {
            provider.formatDuration(-1);
            assertTrue(false);
        } catch (IllegalArgumentException expected) {
        }
        // A negative remaining time in a call-end message shows as zero.
        AudioCallEndMessage over = new AudioCallEndMessage();
        // "-5" is −5 s. Unlike formatDuration(-1), the summary does not throw: it shows 00秒 inside
        // brackets, and a null context is enough for it.
        over.setContent("-5");
        assertEquals("[您的通话时长剩余00秒]", provider.getSummarySpannable(null, over).toString());
    }
}
