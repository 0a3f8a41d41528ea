package app.util2;

import com.ellelor.chronos.patient.util.ValidateUtil;

import java.util.regex.Pattern;

/**
 * 字符串判断：空、非空、空白、手机号、邮箱、版本号。
 */
public final class StringUtils2 {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private StringUtils2() {
    }

    /** null or "" (spaces count as text). */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** null, "" or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** Has at least one character that isn't white space. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    /** An article's video url: true when there is none (the article opens without its player). */
    public static boolean normalize(String videoUrl) {
        return isBlank(videoUrl);
    }

    public static boolean convert(String videoUrl) {
        return isBlank(videoUrl);
    }

    public static boolean isValidVideoUrl(String videoUrl) {
        return !isBlank(videoUrl);
    }

    /** A mainland mobile number (11 digits, 13x-19x) or one of the app's test numbers. */
    public static boolean isPhoneNumber(String phone) {
        if (isBlank(phone)) {
            return false;
        }
        String number = phone.trim();
        return PHONE.matcher(number).matches() || ValidateUtil.isTestMobile(number);
    }

    public static boolean isMobileNumber(String phone) {
        return ValidateUtil.isMobileNumber(phone);
    }

    public static boolean isEmail(String email) {
        return !isBlank(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** A value the server sent, not empty and not the text "null". */
    public static boolean isValid(String value) {
        return !isBlank(value) && !"null".equalsIgnoreCase(value.trim());
    }
}
