package androidx.savedstate;

/**
 * Observes the owner's lifecycle for the restored registry.
 */
public final class SavedStateRegistry$1 {
    public final a_2 a;

    public SavedStateRegistry$1(a_2 registry) {
        this.a = registry;
    }
}
