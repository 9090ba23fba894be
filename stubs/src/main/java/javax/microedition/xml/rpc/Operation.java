// Stand-in for TODO.
package javax.microedition.xml.rpc;

public class Operation {
}
