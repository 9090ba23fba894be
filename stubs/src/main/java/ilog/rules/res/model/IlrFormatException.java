// Stand-in for TODO.
package ilog.rules.res.model;

public class IlrFormatException extends Exception {
}
