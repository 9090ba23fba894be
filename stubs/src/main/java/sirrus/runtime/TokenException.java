// Stand-in for TODO.
package sirrus.runtime;

public class TokenException extends Exception {
}
