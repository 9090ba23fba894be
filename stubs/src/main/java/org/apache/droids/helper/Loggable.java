// Stand-in for the Droids crawler framework's base class that gives a subclass its commons-logging log.
package org.apache.droids.helper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class Loggable {

	protected final Log log = LogFactory.getLog(this.getClass());
}
