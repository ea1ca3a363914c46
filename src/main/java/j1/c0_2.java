package j1;

/** The service class that ServiceProvider names. */
public class c0_2 {
}
