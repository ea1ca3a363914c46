/*
 * Reads a build-time label from the app's own manifest meta-data through the shared CoreUtils
 * context.
 */
package channel;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zenvira.toollib.CoreUtils;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    /**
     * The store channel the build was made for (manifest meta-data CHANNEL), or "" without one.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = CoreUtils.context.getPackageManager()
                    .getApplicationInfo(CoreUtils.context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data at all leaves metaData null, and a non-string value
            // such as a number comes back through toString.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
