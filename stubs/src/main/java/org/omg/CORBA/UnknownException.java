// Stand-in for TODO.
package org.omg.CORBA;

public class UnknownException extends Exception {
}
