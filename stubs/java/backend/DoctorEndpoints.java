/*
 * Stand-in for the app's REST backend (see BackendServer): doctors, teams and treatment —
 * the hospital's doctor (main) and nurse (sub) teams and their doctors, binding a nurse team,
 * a doctor's card, revisit bookings (care/app/v1/book: open dates and time slots, book, change
 * once, cancel) and the care advices with their health-education reviews.
 * Paths as app.net.PatientApi, control.network.RequestApi, api3.BookApi and api3.PatientApi name
 * them (RequestApi's under /dataservice/: binding and the telephone consultations with a doctor:
 * book a call, list, detail, cancel; app.net.PatientApi asks for the detail and for the doctors who take calls
 * (phone_times: their weekly call periods, clinic periods and fee, less the periods of the coming week
 * with a call already booked, which can't be booked twice) without that prefix); teams, doctors, the revisit clinic and the advices come from stubs/backend-data/hospital_teams.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DoctorEndpoints implements Endpoints {

    /** The hospital id the app sends for test accounts (no social security id): every hospital. */
    static final String ANY_HOSPITAL = "9999";

    /** Bookings and bindings made through this stand-in, per user uuid. */
    public static final class Doctors {
        public final Map<String, String> boundNurseTeam = new LinkedHashMap<>();
        final Map<String, JsonObject> bookings = new LinkedHashMap<>();
        int nextBooking = 1;
        public final Map<String, JsonObject> phoneOrders = new LinkedHashMap<>();
        int nextPhoneOrder = 1;
    }

    @Override
    public void register(BackendServer s) {
        s.get("/user/patient/get_main_teams", r -> Reply.ok(teams("main_teams", r.query("hospital_id"))));
        s.get("/user/patient/get_sub_teams", r -> Reply.ok(teams("sub_teams", r.query("hospital_id"))));
        s.get("/user/patient/get_doctors_in_team", this::doctorsInTeam);
        // control.network.RequestApi's base URL ends in /dataservice/.
        s.post("/dataservice/user/patient/bind_teams", this::bindTeam);
        s.post("/dataservice/reserve/patient/add_telephone_reservation", this::addPhoneOrder);
        s.get("/dataservice/reserve/patient/get_telephone_reservation_list", this::phoneOrders);
        s.get("/dataservice/reserve/patient/get_reservation_detail", this::phoneOrder);
        s.post("/dataservice/reserve/patient/cancel_reservation", this::cancelPhoneOrder);
        s.get("/reserve/patient/get_reservation_detail", this::phoneOrder);
        s.get("/user/patient/get_teams", this::phoneDoctors);
        s.get("/user/m/v1/doctor/info", this::doctorInfo);
        s.get("/care/app/v1/book/list", this::bookList);
        s.get("/care/app/v1/book/dates", this::bookDates);
        s.post("/care/app/v1/book/add", this::addBook);
        s.get("/care/app/v1/book/{id}", this::bookDetail);
        s.put("/care/app/v1/book/{id}", this::updateBook);
        s.delete("/care/app/v1/book/{id}", this::deleteBook);
        s.get("/care/m/v1/suggest", r -> {
            r.user();
            return Reply.ok(seed().getAsJsonArray("care_advices"));
        });
        s.get("/care/m/v1/suggest_info", this::careAdvice);
        s.get("/dataservice/user/patient/get_comment_list_by_page", this::doctorComments);
    }

    /** One page (page_no from 1, nums_per_page each) of the patients' comments on a doctor, newest first. */
    private Reply doctorComments(Request r) {
        r.user();
        JsonElement all = seed().getAsJsonObject("doctor_comments").get(String.valueOf(r.query("doctor_uuid")));
        int size = Math.max(1, parseInt(r.query("nums_per_page")));
        int from = (Math.max(1, parseInt(r.query("page_no"))) - 1) * size;
        JsonArray page = new JsonArray();
        JsonArray list = all == null ? new JsonArray() : all.getAsJsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            page.add(list.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("data", page);
        return Reply.ok(out);
    }

    private static JsonObject seed() {
        return BackendServer.seed("hospital_teams.json").getAsJsonObject();
    }

    private static Doctors state() {
        return BackendServer.state(Doctors.class);
    }

    /**
     * The teams of one hospital ("9999": of all hospitals). The app sends the patient's uuid in
     * place of a hospital id for a patient with a social security id: that is the patient's own
     * hospital (the one of their doctor team, doctor_team.json).
     */
    static JsonArray teams(String kind, String hospitalId) {
        boolean known = false;
        for (String k : new String[]{"main_teams", "sub_teams"}) {
            for (JsonElement t : seed().getAsJsonArray(k)) {
                known |= t.getAsJsonObject().get("CH_hospital_id").getAsString().equals(hospitalId);
            }
        }
        String hospital = known || ANY_HOSPITAL.equals(hospitalId) ? hospitalId
                : BackendServer.seed("doctor_team.json").getAsJsonObject().get("hospital_uuid").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement t : seed().getAsJsonArray(kind)) {
            String h = t.getAsJsonObject().get("CH_hospital_id").getAsString();
            if (ANY_HOSPITAL.equals(hospital) || h.equals(hospital)) {
                out.add(t);
            }
        }
        return out;
    }

    private static JsonObject team(String teamId) {
        for (String kind : new String[]{"main_teams", "sub_teams"}) {
            for (JsonElement t : seed().getAsJsonArray(kind)) {
                if (t.getAsJsonObject().get("CH_team_id").getAsString().equals(teamId)) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Reply doctorsInTeam(Request r) {
        String teamId = r.query("team_id");
        JsonObject team = teamId == null ? null : team(teamId);
        if (team == null) {
            return Reply.fail(404, "未找到该团队");
        }
        JsonArray out = new JsonArray();
        for (JsonElement d : seed().getAsJsonObject("team_doctors").getAsJsonArray(teamId)) {
            JsonObject doctor = d.getAsJsonObject().deepCopy();
            doctor.addProperty("CH_team_name", team.get("CH_team_name").getAsString());
            doctor.addProperty("CH_hospital_id", team.get("CH_hospital_id").getAsString());
            doctor.addProperty("CH_hospital", team.get("CH_hospital_name").getAsString());
            out.add(doctor);
        }
        return Reply.ok(out);
    }

    /** Binds the signed-in patient's nurse team (sub_id) under the chosen doctor (doctor_id). */
    private Reply bindTeam(Request r) {
        Accounts.User u = r.user();
        String doctorId = r.param("doctor_id");
        String subId = r.param("sub_id");
        JsonObject team = subId == null ? null : team(subId);
        if (doctorId == null || doctorId.isEmpty()) {
            return Reply.fail(5304, "请选择医生");
        }
        if (team == null || team.get("CH_team_type").getAsInt() != 2) {
            return Reply.fail(404, "未找到该护士团队");
        }
        state().boundNurseTeam.put(u.uuid, subId);
        return Reply.ok("绑定成功");
    }

    private static JsonObject doctor(String uuid) {
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("team_doctors").entrySet()) {
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                if (d.getAsJsonObject().get("CH_uuid").getAsString().equals(uuid)) {
                    JsonObject out = d.getAsJsonObject().deepCopy();
                    out.addProperty("team_id", e.getKey());
                    return out;
                }
            }
        }
        return null;
    }

    /** A doctor's card in the newer field names (NewDoctorInfoRyModel). */
    private Reply doctorInfo(Request r) {
        JsonObject d = doctor(String.valueOf(r.query("doctor_uuid")));
        if (d == null) {
            return Reply.fail(404, "未找到该医生");
        }
        JsonObject team = team(d.get("team_id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("uuid", d.get("CH_uuid").getAsString());
        out.addProperty("ry_uuid", d.get("CH_uuid").getAsString());
        out.addProperty("name", d.get("CH_name").getAsString());
        out.addProperty("hospital", team.get("CH_hospital_name").getAsString());
        out.addProperty("department", d.get("CH_department").getAsString());
        out.addProperty("title", d.get("CH_title").getAsString());
        out.addProperty("sex", d.get("CH_sex").getAsString());
        out.addProperty("photo", d.get("CH_photo").getAsString());
        out.addProperty("introduction", d.get("CH_introduction").getAsString());
        out.addProperty("skill", d.get("CH_skill").getAsString());
        out.addProperty("is_master", "1".equals(d.get("CH_is_master").getAsString()));
        return Reply.ok(out);
    }

    // ------------------------------------------------------------ revisit bookings

    /** Booked (not cancelled) places of one slot. */
    private static int booked(String day, String start) {
        int n = 0;
        for (JsonObject b : state().bookings.values()) {
            if (b.get("status").getAsInt() == 0 && b.get("section_day").getAsString().equals(day)
                    && b.get("start_time").getAsString().equals(start)) {
                n++;
            }
        }
        return n;
    }

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** The clinic's open days from tomorrow on, each with its slots and the places left. */
    private Reply bookDates(Request r) {
        r.user();
        JsonObject clinic = seed().getAsJsonObject("revisit");
        JsonArray days = new JsonArray();
        LocalDate day = LocalDate.now();
        for (int i = 1; i <= clinic.get("days").getAsInt(); i++) {
            LocalDate d = day.plusDays(i);
            JsonObject date = new JsonObject();
            date.addProperty("section_day", d.toString());
            date.addProperty("week_day", WEEK[d.getDayOfWeek().getValue() - 1]);
            JsonArray periods = new JsonArray();
            for (JsonElement e : clinic.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.addProperty("team_uuid", clinic.get("team_uuid").getAsString());
                p.addProperty("team_name", clinic.get("team_name").getAsString());
                p.addProperty("section_day", d.toString());
                p.addProperty("section_type", slot.get("section_type").getAsInt());
                p.addProperty("start_time", slot.get("start_time").getAsString());
                p.addProperty("end_time", slot.get("end_time").getAsString());
                int total = slot.get("total_number").getAsInt();
                p.addProperty("total_number", total);
                p.addProperty("res_number", total - booked(d.toString(), slot.get("start_time").getAsString()));
                periods.add(p);
            }
            date.add("periods", periods);
            days.add(date);
        }
        return Reply.ok(days);
    }

    /** The clinic slot a booking asks for, or null when the clinic has no such slot. */
    private static JsonObject slot(String day, String start, String end) {
        if (day == null || start == null || end == null) {
            return null;
        }
        LocalDate d;
        try {
            d = LocalDate.parse(day);
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject clinic = seed().getAsJsonObject("revisit");
        LocalDate today = LocalDate.now();
        if (!d.isAfter(today) || d.isAfter(today.plusDays(clinic.get("days").getAsInt()))) {
            return null;
        }
        for (JsonElement e : clinic.getAsJsonArray("slots")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("start_time").getAsString().equals(start) && s.get("end_time").getAsString().equals(end)) {
                return s;
            }
        }
        return null;
    }

    private Reply addBook(Request r) {
        Accounts.User u = r.user();
        JsonObject in = r.json();
        String day = str(in, "section_day");
        String start = str(in, "start_time");
        String end = str(in, "end_time");
        JsonObject slot = slot(day, start, end);
        if (slot == null) {
            return Reply.fail(400, "请选择可预约的日期和时间段");
        }
        if (booked(day, start) >= slot.get("total_number").getAsInt()) {
            return Reply.fail(409, "该时间段已约满");
        }
        for (JsonObject b : state().bookings.values()) {
            if (b.get("user").getAsString().equals(u.uuid) && b.get("status").getAsInt() == 0) {
                return Reply.fail(409, "您已有未完成的复诊预约");
            }
        }
        JsonObject clinic = seed().getAsJsonObject("revisit");
        JsonObject b = new JsonObject();
        String id = "book-" + state().nextBooking++;
        b.addProperty("id", id);
        b.addProperty("user", u.uuid);
        b.addProperty("book_node_name", "复诊日");
        b.addProperty("doctor_name", clinic.get("doctor_name").getAsString());
        b.addProperty("doctor_uuid", clinic.get("doctor_uuid").getAsString());
        b.addProperty("team_name", clinic.get("team_name").getAsString());
        b.addProperty("team_uuid", clinic.get("team_uuid").getAsString());
        b.addProperty("section_day", day);
        b.addProperty("section_type", slot.get("section_type").getAsInt());
        b.addProperty("start_time", start);
        b.addProperty("end_time", end);
        b.addProperty("status", 0);
        b.addProperty("his_status", 0);
        b.addProperty("is_updated", 0);
        b.addProperty("is_second_confirm", 0);
        b.addProperty("node", 0);
        b.addProperty("note", str(in, "note"));
        state().bookings.put(id, b);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return Reply.ok(out);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The signed-in user's booking, or null. */
    private static JsonObject own(Request r) {
        Accounts.User u = r.user();
        JsonObject b = state().bookings.get(r.pathParam("id"));
        return b != null && b.get("user").getAsString().equals(u.uuid) ? b : null;
    }

    private Reply bookDetail(Request r) {
        JsonObject b = own(r);
        return b == null ? Reply.fail(404, "未找到该预约") : Reply.ok(b);
    }

    private Reply bookList(Request r) {
        Accounts.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : state().bookings.values()) {
            if (b.get("user").getAsString().equals(u.uuid) && b.get("status").getAsInt() != 1) {
                mine.add(b);
            }
        }
        mine.sort((a, b) -> b.get("section_day").getAsString().compareTo(a.get("section_day").getAsString()));
        JsonArray out = new JsonArray();
        mine.forEach(out::add);
        return Reply.ok(out);
    }

    /** Moves an open booking to another slot; a booking may be changed once. */
    private Reply updateBook(Request r) {
        JsonObject b = own(r);
        if (b == null) {
            return Reply.fail(404, "未找到该预约");
        }
        if (b.get("status").getAsInt() != 0) {
            return Reply.fail(409, "该预约已不能修改");
        }
        if (b.get("is_updated").getAsInt() != 0) {
            return Reply.fail(409, "每个预约只能修改一次");
        }
        JsonObject in = r.json();
        String day = str(in, "section_day");
        String start = str(in, "start_time");
        String end = str(in, "end_time");
        JsonObject slot = slot(day, start, end);
        if (slot == null) {
            return Reply.fail(400, "请选择可预约的日期和时间段");
        }
        if (booked(day, start) >= slot.get("total_number").getAsInt()) {
            return Reply.fail(409, "该时间段已约满");
        }
        b.addProperty("section_day", day);
        b.addProperty("section_type", slot.get("section_type").getAsInt());
        b.addProperty("start_time", start);
        b.addProperty("end_time", end);
        b.addProperty("is_updated", 1);
        JsonObject out = new JsonObject();
        out.addProperty("id", b.get("id").getAsString());
        return Reply.ok(out);
    }

    /** Cancels an open booking (status 1): it leaves the list, its place opens again, its detail shows it cancelled. */
    private Reply deleteBook(Request r) {
        JsonObject b = own(r);
        if (b == null) {
            return Reply.fail(404, "未找到该预约");
        }
        if (b.get("status").getAsInt() != 0) {
            return Reply.fail(409, "该预约已不能取消");
        }
        b.addProperty("status", 1);
        return Reply.ok("取消成功");
    }

    private Reply careAdvice(Request r) {
        r.user();
        String id = r.query("id");
        for (JsonElement a : seed().getAsJsonArray("care_advices")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                return Reply.ok(a);
            }
        }
        return Reply.fail(404, "未找到该照护建议");
    }

    // ------------------------------------------------------------ telephone consultations

    private static final java.time.format.DateTimeFormatter UTC_TEXT =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Now in UTC as the operation entries carry it. */
    private static String utcNow() {
        return java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(UTC_TEXT);
    }

    private static JsonObject operation(int op, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("CH_operation", op);
        o.addProperty("CH_time", utcNow());
        o.addProperty("CH_message", message == null ? "" : message);
        return o;
    }

    /** Books a call with a doctor of the patient's teams at date + time (status 1: waiting for the call). */
    private Reply addPhoneOrder(Request r) {
        Accounts.User u = r.user();
        String doctorUuid = r.param("doctor_uuid");
        String date = r.param("date");
        String time = r.param("time");
        if (doctorUuid == null || doctor(doctorUuid) == null) {
            return Reply.fail(404, "未找到该医生");
        }
        java.time.LocalDateTime at;
        try {
            at = java.time.LocalDateTime.parse(date + " " + time + (time != null && time.length() == 5 ? ":00" : ""), UTC_TEXT);
        } catch (RuntimeException e) {
            return Reply.fail(400, "请选择预约时间");
        }
        if (!at.isAfter(java.time.LocalDateTime.now())) {
            return Reply.fail(400, "请选择以后的时间");
        }
        if (bookedPeriods(doctorUuid).contains(date + "/" + parseInt(r.param("segment")))) {
            return Reply.fail(409, "该时段已被预约");
        }
        JsonObject o = new JsonObject();
        String id = "tel-" + state().nextPhoneOrder++;
        o.addProperty("CH_res_id", id);
        o.addProperty("CH_patient_uuid", u.uuid);
        o.addProperty("CH_doctor_uuid", doctorUuid);
        String name = r.param("doctor_name");
        o.addProperty("CH_doctor_name", name != null ? name : doctor(doctorUuid).get("CH_name").getAsString());
        o.addProperty("CH_date", date);
        // The app reads CH_time as a Date in its own format (yyyy-MM-dd'T'HH:mm:ss.SSSZ).
        o.addProperty("CH_time", at.atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")));
        o.addProperty("CH_segment", parseInt(r.param("segment")));
        o.addProperty("CH_type", 1);
        o.addProperty("CH_status", 1);
        o.addProperty("CH_new_state", 0);
        o.addProperty("CH_reason", r.param("reason"));
        JsonArray ops = new JsonArray();
        ops.add(operation(1, r.param("reason")));
        o.add("CH_operation_list", ops);
        state().phoneOrders.put(id, o);
        return Reply.ok(id);
    }

    /** The doctor's periods with a call waiting (status 1), as "date/segment". */
    private static java.util.Set<String> bookedPeriods(String doctorUuid) {
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonObject o : state().phoneOrders.values()) {
            if (o.get("CH_doctor_uuid").getAsString().equals(doctorUuid) && o.get("CH_status").getAsInt() == 1) {
                taken.add(o.get("CH_date").getAsString() + "/" + o.get("CH_segment").getAsInt());
            }
        }
        return taken;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The patient's telephone consultations: those waiting for the call first, then the rest, newest first. */
    private Reply phoneOrders(Request r) {
        Accounts.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : state().phoneOrders.values()) {
            if (o.get("CH_patient_uuid").getAsString().equals(u.uuid)) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> {
            boolean wa = a.get("CH_status").getAsInt() == 1;
            boolean wb = b.get("CH_status").getAsInt() == 1;
            if (wa != wb) {
                return wa ? -1 : 1;
            }
            return b.get("CH_res_id").getAsString().compareTo(a.get("CH_res_id").getAsString());
        });
        JsonArray out = new JsonArray();
        mine.forEach(out::add);
        return Reply.ok(out);
    }

    private static JsonObject ownPhoneOrder(Request r) {
        Accounts.User u = r.user();
        JsonObject o = state().phoneOrders.get(String.valueOf(r.param("res_id")));
        return o != null && o.get("CH_patient_uuid").getAsString().equals(u.uuid) ? o : null;
    }

    private Reply phoneOrder(Request r) {
        JsonObject o = ownPhoneOrder(r);
        if (o == null) {
            return Reply.fail(404, "未找到该预约");
        }
        // Opening the detail marks the order as seen.
        o.addProperty("CH_new_state", 1);
        return Reply.ok(o);
    }

    /** The patient cancels a call still waiting (status 2, with the reason). */
    private Reply cancelPhoneOrder(Request r) {
        JsonObject o = ownPhoneOrder(r);
        if (o == null) {
            return Reply.fail(404, "未找到该预约");
        }
        if (o.get("CH_status").getAsInt() != 1) {
            return Reply.fail(409, "该预约已不能取消");
        }
        JsonObject op = operation(2, r.param("message"));
        o.addProperty("CH_status", 2);
        o.getAsJsonArray("CH_operation_list").add(op);
        return Reply.ok(op);
    }

    /**
     * The doctors who take calls (seed phone_times), in two groups: those of the patient's own teams
     * (the main doctor's team and the bound nurse team) first, then the others.
     */
    private Reply phoneDoctors(Request r) {
        Accounts.User u = r.user();
        String mainDoctor = BackendServer.seed("doctor_team.json").getAsJsonObject()
                .getAsJsonObject("main_doctor").get("uuid").getAsString();
        List<String> ownTeams = new ArrayList<>();
        ownTeams.add(doctor(mainDoctor).get("team_id").getAsString());
        ownTeams.add(state().boundNurseTeam.get(u.uuid));
        JsonArray own = new JsonArray();
        JsonArray others = new JsonArray();
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("phone_times").entrySet()) {
            JsonObject d = doctor(e.getKey());
            JsonObject team = team(d.get("team_id").getAsString());
            JsonObject out = new JsonObject();
            for (String f : new String[]{"CH_uuid", "CH_name", "CH_department", "CH_photo", "CH_introduction", "CH_skill"}) {
                out.add(f, d.get(f));
            }
            out.addProperty("CH_is_master", d.get("CH_is_master").getAsInt());
            out.addProperty("CH_team_name", team.get("CH_team_name").getAsString());
            out.addProperty("CH_hospital", team.get("CH_hospital_name").getAsString());
            out.addProperty("CH_phone_cost", e.getValue().getAsJsonObject().get("cost").getAsFloat());
            JsonObject times = e.getValue().getAsJsonObject().getAsJsonObject("times").deepCopy();
            // a period with a call waiting in the coming week is taken (each weekday comes once in it)
            for (String booked : bookedPeriods(e.getKey())) {
                LocalDate day = LocalDate.parse(booked.substring(0, 10));
                if (day.isAfter(LocalDate.now()) && !day.isAfter(LocalDate.now().plusDays(7))) {
                    String name = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
                    times.addProperty(name + booked.substring(11), 0);
                }
            }
            times.addProperty("CH_uuid", e.getKey());
            out.add("CH_telephone_time", times);
            JsonObject work = e.getValue().getAsJsonObject().getAsJsonObject("work").deepCopy();
            work.addProperty("CH_uuid", e.getKey());
            out.add("CH_work_time", work);
            (ownTeams.contains(d.get("team_id").getAsString()) ? own : others).add(out);
        }
        JsonArray teams = new JsonArray();
        teams.add(own);
        teams.add(others);
        JsonObject body = new JsonObject();
        body.add("teams", teams);
        return Reply.ok(body);
    }
}
