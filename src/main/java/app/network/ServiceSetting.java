package app.network;

/** A setting of the provided service, given as one number. */
public class ServiceSetting {
    public final int value;

    public ServiceSetting(int value) {
        this.value = value;
    }
}
