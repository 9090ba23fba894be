// Stand-in for TODO.
package org.apache.droids.net;

public class RegexRule {
}
