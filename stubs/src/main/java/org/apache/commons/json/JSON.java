// Stand-in for TODO.
package org.apache.commons.json;

public class JSON {
}
