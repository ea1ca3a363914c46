package app.network;

/** The instance ServiceProvider builds from its setting. */
public class ConfiguredService implements ServiceInstance {
    public final ServiceSetting setting;

    public ConfiguredService(ServiceSetting setting) {
        this.setting = setting;
    }
}
