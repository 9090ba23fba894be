// Stand-in for TODO.
package org.apache.droids.exception;

public class DroidsException extends Exception {
}
