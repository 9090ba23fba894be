// Stand-in for the SiteMinder agent API: a user's credentials for a login; empty when an existing session is validated.
package netegrity.siteminder.javaagent;

public class UserCredentials {
}
