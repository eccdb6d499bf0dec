/*
 * Declares the file operations callers use, opening files as Source and Sink streams so another
 * implementation can be substituted; SYSTEM holds one shared SystemFileSystem instance.
 */
package io.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import streams.Sink;
import streams.Source;

public interface FileSystem {
    public static final FileSystem SYSTEM = new SystemFileSystem();

    Source source(File file) throws FileNotFoundException;

    Sink sink(File file) throws FileNotFoundException;

    Sink appendingSink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists(File file);

    long size(File file);

    void rename(File from, File to) throws IOException;

    void deleteContents(File directory) throws IOException;
}
