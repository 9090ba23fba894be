// Stand-in for TODO.
package netegrity.siteminder.javaagent;

public class AttributeList {
}
