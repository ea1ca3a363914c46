package m1;

/** What a service provider builds. */
public interface f_2 {
}
