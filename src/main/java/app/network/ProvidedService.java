package app.network;

/** The service class that ServiceProvider names. */
public class ProvidedService {
}
