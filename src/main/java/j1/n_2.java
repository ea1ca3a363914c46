package j1;

/** A setting of the provided service, given as one number. */
public class n_2 {
    public final int value;

    public n_2(int value) {
        this.value = value;
    }
}
