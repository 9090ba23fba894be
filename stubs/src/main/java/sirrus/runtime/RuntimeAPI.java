// Stand-in for TODO.
package sirrus.runtime;

public class RuntimeAPI {
}
