/*
 * Kinds of declaration an error can be reported against.
 */
package app.source;

public enum DeclarationKind {
    PACKAGE,
    CLASSIFIER
}
