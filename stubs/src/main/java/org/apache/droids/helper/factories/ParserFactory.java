// Stand-in for TODO.
package org.apache.droids.helper.factories;

public class ParserFactory {
}
