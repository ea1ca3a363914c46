package json;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds the app's one Gson and reads the region list from assets.
 */
public final class GsonHelper {
    public static final String REGION_FILE = "province.json";

    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static Gson getInstance() {
        return GSON;
    }

    public static Gson getConverter() {
        return GSON;
    }

    /**
     * The region JSON as text, or "" when it cannot be read.
     */
    public static String getJson(Context context) {
        try (InputStream in = context.getAssets().open(REGION_FILE)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
