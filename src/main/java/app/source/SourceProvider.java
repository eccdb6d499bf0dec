/*
 * Supplies source information, file path and position, for an element.
 */
package app.source;

public interface SourceProvider {
    SourceInfo getSource();
}
