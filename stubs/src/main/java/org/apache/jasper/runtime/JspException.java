// Stand-in for the page compiler's page-initialization exception.
package org.apache.jasper.runtime;

public class JspException extends javax.servlet.jsp.JspException {

    private static final long serialVersionUID = 1L;

    public JspException(String message) {
        super(message);
    }
}
