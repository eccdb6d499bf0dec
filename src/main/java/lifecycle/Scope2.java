/*
 * Enumerates three scope kinds; declaration order fixes each constant's ordinal.
 */
package lifecycle;

public enum Scope2 {
    Singleton,
    Factory,
    Scoped
}
