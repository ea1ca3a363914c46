package app.network;

/** What a service provider builds. */
public interface ServiceInstance {
}
