/*
 * Holds the registry that performRestore has just restored, as an observer added to the owner's
 * lifecycle.
 */
package androidx.savedstate;

/**
 * Observes the owner's lifecycle for the restored registry.
 */
public final class SavedStateRegistryObserver {
    public final SavedStateRegistry registry;

    public SavedStateRegistryObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
