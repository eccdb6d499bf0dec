/*
 * Opens the binary stream of a class file identified by its ClassFileName.
 */
package deserialization;

import names.ClassFileName;

import java.io.InputStream;

public interface KotlinClassFinder {

    InputStream openClassStream(ClassFileName classFileName);
}
