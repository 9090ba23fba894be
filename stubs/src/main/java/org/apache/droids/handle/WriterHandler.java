// Stand-in for the Droids crawler framework's base of the handlers that write loaded content out; each subclass does its own writing.
package org.apache.droids.handle;

import org.apache.droids.helper.Loggable;

public abstract class WriterHandler extends Loggable {
}
