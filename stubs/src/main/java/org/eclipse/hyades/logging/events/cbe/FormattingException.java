// Stand-in for TODO.
package org.eclipse.hyades.logging.events.cbe;

public class FormattingException extends Exception {
}
