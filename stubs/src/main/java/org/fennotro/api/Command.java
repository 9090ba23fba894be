// Stand-in for TODO.
package org.fennotro.api;

public class Command {
}
