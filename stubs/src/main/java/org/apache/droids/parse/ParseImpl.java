// Stand-in for TODO.
package org.apache.droids.parse;

public class ParseImpl {
}
