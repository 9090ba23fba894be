// Stand-in for the Droids crawler framework's result of parsing content: the links found in it.
package org.apache.droids.api;

import java.util.Collection;

public interface Parse {

	Collection<Link> getNewTasks();

	Collection<Link> getOutlinks();
}
