// Stand-in for TODO.
package org.apache.droids.handle;

public class WriterHandler {
}
