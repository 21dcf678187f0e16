package androidx.savedstate;

/**
 * Observes the owner's lifecycle for the registry b.a(Bundle) restores.
 */
public final class Recreator {
    public final c_2 a;

    public Recreator(c_2 owner) {
        this.a = owner;
    }
}
