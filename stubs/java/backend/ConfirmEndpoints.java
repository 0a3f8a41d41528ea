/*
 * Stand-in for the app's REST backend (see BackendServer): the patient's answer to a follow-up
 * visit validation message (ConfirmApi.heathConfirm): reservation id and 1 = will come,
 * 2 = will not come. The answers are kept per reservation.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfirmEndpoints implements Endpoints {

    /** Answers given, by reservation id. */
    public static final class Confirmations {
        public final Map<String, Integer> byReservation = new LinkedHashMap<>();
    }

    @Override
    public void register(BackendServer s) {
        s.post("/care/m/v1/reservation/confirm", r -> {
            r.user();
            String resId = r.param("res_id");
            String status = r.param("status");
            if (resId == null || resId.isEmpty() || !("1".equals(status) || "2".equals(status))) {
                return Reply.fail(400, "确认信息有误");
            }
            BackendServer.state(Confirmations.class).byReservation.put(resId, Integer.valueOf(status));
            return Reply.ok(resId);
        });
    }
}
