package app.speedtest;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/** Numeric IP address literals, read without any DNS lookup. */
public final class NetworkUtils {
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    /**
     * A shape check only: hex digits, colons and dots with at least one colon.
     */
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*");

    /** The address an IPv4 or IPv6 literal names, or null when the text is no such literal. */
    public static InetAddress parse(String text) {
        // Only text of a literal's shape reaches getByName, which then reads it without DNS.
        if (text == null || !(IPV4.matcher(text).matches() || IPV6.matcher(text).matches())) {
            return null;
        }
        try {
            return InetAddress.getByName(text);
        } catch (UnknownHostException e) {
            // Text of literal shape that is still invalid, such as ":::", ends here as null.
            return null;
        }
    }
}
