// Stand-in for TODO.
package org.apache.droids;

public class LinkTask {
}
