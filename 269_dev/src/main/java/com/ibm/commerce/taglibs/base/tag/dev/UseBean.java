package com.ibm.commerce.taglibs.base.tag.dev;

import com.ibm.commerce.taglibs.base.tag.dev.util.BeanLocator;
import com.ibm.commerce.taglibs.base.tag.dev.util.BeanParser;

import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

/**
 * Tag that loads the bean map configured for its id and stores it in the given scope.
 */

public class UseBean extends TagSupport implements TryCatchFinally {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001,2003";

    private String id=null;
    private String classname=null;
    private int scope=PageContext.PAGE_SCOPE;

    /**
     * Sets the classname.
     * @param classname classname to be set
     */
    public void setClassname(String classname) {
        this.classname = classname;
    }


    /**
     * Set the bean id
     * @param id Name under which the bean is looked up and stored
     */
    public void setId(String id) {
        this.id = id;
    }


    /**
     * Sets the scope to match the scope attribute in the JSP tag.
     * @param scopeName Defines the scope in which the bean is stored
     */
    public void setScope(String scopeName) {
        // Unrecognised or null names leave the scope unchanged, so the default page scope or an
        // earlier setting stays in force.
        if ("page".equals(scopeName)) {
            this.scope = PageContext.PAGE_SCOPE;
        } else if ("request".equals(scopeName)) {
            this.scope = PageContext.REQUEST_SCOPE;
        } else if ("session".equals(scopeName)) {
            this.scope = PageContext.SESSION_SCOPE;
        } else if ("application".equals(scopeName)) {
            this.scope = PageContext.APPLICATION_SCOPE;
        }
    }


    /**
     * Create the bean
     * @exception JspException
     */

    public int doEndTag() throws JspException{
        try {
	    // The locator is built and the config file parsed again on every tag end, so edits to the
	    // file on the classpath are seen without a restart.
	    BeanLocator beanLocator = new BeanLocator("BeanLocation.xml");
	    String xmlFile =beanLocator.getBeanFilename(this.id);
	    BeanParser parser = new BeanParser(xmlFile);
	    Map store =  parser.run();

           // The whole map is stored under the same id used to find its file, replacing any
           // attribute of that name in the chosen scope.
           super.pageContext.setAttribute(id, store, scope);

            return super.EVAL_PAGE;
        } catch (Exception ex) {
            // Any failure, including an unknown id or missing file, reaches the page wrapped in a
            // JspException, which doCatch then unwraps.
            throw new JspException(ex);
        }
    }

    public void doCatch(Throwable t) throws Throwable{
        Throwable r = t;

        // unwrap to the underlying cause
        while (r instanceof ServletException || r instanceof JspException) {
            Throwable c;
            if (r instanceof ServletException) {
                c = ((ServletException)r).getRootCause();
            } else {
                c = ((JspException)r).getRootCause();
            }
            if (c == null) {
                break;
            }
            r = c;
        }

        throw r ;
    }


    public void doFinally() {

    }
}
