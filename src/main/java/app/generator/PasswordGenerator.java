package app.generator;

/**
 * The generator of the password screen; the generated text goes to its owner's password view.
 */
public final class PasswordGenerator {
    public final Object owner;

    /**
     * Built in GenActivity.onCreate with that screen as its owner.
     */
    public PasswordGenerator(Object owner) {
        this.owner = owner;
    }
}
