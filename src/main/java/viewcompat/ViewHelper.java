package viewcompat;

import java.lang.reflect.Field;

/** View helpers; holds a field looked up by reflection once. */
public final class ViewHelper {
    public static Field cachedField;
}
