// Stand-in for TODO.
package org.apache.droids.exception;

public class InvalidTaskException extends Exception {
}
