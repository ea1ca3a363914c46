package utils;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;
import com.xw.jxsbb.bean.dev.UserBean;
import com.zenvira.toollib.CoreUtils;

import java.util.Objects;

import json.GsonHelper;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Static helpers shared by the screens and the view bindings.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Looks the id up below the root's direct children, as view bindings do.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * The user stored under user_info at login, or null when nothing (or "") is stored.
     */
    public static UserBean getCurrentUser() {
        String userInfo = MMKV.defaultMMKV().getString("user_info", "");
        if (userInfo == null || userInfo.isEmpty()) {
            return null;
        }
        return GsonHelper.getInstance().fromJson(userInfo, UserBean.class);
    }

    /**
     * Throws when the application has not set up CoreUtils yet.
     */
    public static void ensureInit() {
        Objects.requireNonNull(CoreUtils.getContext(), "CoreUtils is not initialised");
    }
}
