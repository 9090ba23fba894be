// Stand-in for TODO.
package netscape.security;

public class PrivilegeManager {
}
