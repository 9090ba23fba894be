// Stand-in for TODO.
package COM.objectspace.jgl;

public class HashMap {
}
