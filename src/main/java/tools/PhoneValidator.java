package tools;

import java.util.regex.Pattern;

public final class PhoneValidator {
    /**
     * Eleven digits of a mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneValidator() {
    }

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
