// Stand-in for TODO.
package sun.misc;

public class BASE64Encoder {
}
