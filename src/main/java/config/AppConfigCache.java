package config;

import java.util.concurrent.ConcurrentHashMap;

public final class AppConfigCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private AppConfigCache() {
    }
}
