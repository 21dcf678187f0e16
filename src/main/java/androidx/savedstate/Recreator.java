/*
 * Holds the owner whose lifecycle it observes; performRestore adds one to that lifecycle before
 * restoring.
 */
package androidx.savedstate;

/**
 * Observes the owner's lifecycle for the registry that SavedStateRegistryController.performRestore
 * restores.
 */
public final class Recreator {
    public final SavedStateRegistryOwner owner;

    public Recreator(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }
}
