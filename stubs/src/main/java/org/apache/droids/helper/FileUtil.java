// Stand-in for TODO.
package org.apache.droids.helper;

public class FileUtil {
}
