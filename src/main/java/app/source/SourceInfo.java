/*
 * Gives the file path and position of a source element.
 */
package app.source;

public interface SourceInfo {
    String getFilePath();
    Position2 getPosition();
}
