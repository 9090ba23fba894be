// Stand-in for org.apache.jasper.runtime.JspException: TODO.
package org.apache.jasper.runtime;

public class JspException extends Exception {
}
