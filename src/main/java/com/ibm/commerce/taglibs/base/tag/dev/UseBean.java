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
 * Custom tag that loads an XML-described map of values and stores it as a scoped attribute under
 * the tag's id; all work happens in doEndTag, so the tag body is not involved.
 */
public class UseBean extends TagSupport implements TryCatchFinally{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2005";
	
	private String id = null;
	private String classname = null;
	private String pagename = null;
	/**
	 * Defaults to page scope; setScope leaves this unchanged for any name other than page,
	 * request, session or application.
	 */
	private int scope = PageContext.PAGE_SCOPE;
		
	/**
	  * This method will set the variable classname to value 
	  * @param value - classname of the class to be used
	  */		
	public void setClassname(String value){
		this.classname = value;
	}

	/**
	  * This method will set the variable id to value
	  * @param value - id to be set
	  */		
	public void setId(String value){
		this.id = value;
	}

	/**
	  * This method will set the variable scope to value
	  * @param value - name of the scope (page, request, session or application)
	  */		
	public void setScope(String value){
		// String comparison is case-sensitive, so "Session" keeps the previous scope rather than
		// selecting session scope.
		if("page".equals(value)){
			this.scope = PageContext.PAGE_SCOPE;
		} else if("request".equals(value)){
			this.scope = PageContext.REQUEST_SCOPE;
		} else if("session".equals(value)){
			this.scope = PageContext.SESSION_SCOPE;
		} else if("application".equals(value)){
			this.scope = PageContext.APPLICATION_SCOPE;
		}
	}

	/**
	 * This method will perform the following functions:
	 *	take the id to get the xml file from the BeanLocator class including page name 
	 *		if defined
	 *  get the Map of the xml doc from BeanParser run() method
	 *	store the Map under the id in the configured scope
	 * 
	 */		
	public int doEndTag() throws JspException{
		try{
			BeanLocator bl = new BeanLocator("BeanLocation.xml");
			String beanFilename = "";

			//-----------------------
			//  getting file name from XML file
			//-----------------------
			pagename = (String)pageContext.getRequest().getAttribute("pagename");
			// The lookup overload is chosen by which of id, pagename and classname are present; a
			// request attribute "pagename" overrides any value held in the field.
			if( pagename!=null && classname!=null && id!=null){ 
				beanFilename = bl.getBeanFilename(id,pagename,classname);
			}else if (classname!=null && id!=null && pagename == null) {
				beanFilename = bl.getBeanFilename(id,classname,bl.METHOD_CLASS);
			}else if (pagename!=null && id!=null && classname == null) {
				beanFilename = bl.getBeanFilename(id,pagename,bl.METHOD_PAGE);
			}else if (id!=null && pagename == null && classname == null) {
				// When id is null no branch matches, beanFilename stays empty and the parser is
				// asked for a resource named "/".
				beanFilename = bl.getBeanFilename(id);
			}
			
			//-----------------------
			//  storing the map of the xml doc
			//-----------------------
			BeanParser bp = new BeanParser(beanFilename);
			Map map = bp.run();
			
			//-----------------------
			//   using scope
			//-----------------------
			pageContext.setAttribute(id, map, scope);
									
		} catch (Exception ex){
			// Every failure, including a missing file or bean definition, surfaces as a
			// JspException wrapping the cause; doCatch later unwraps it.
			throw new JspException(ex);
		}
		return EVAL_PAGE;
	}

	/**
	 * Unwraps nested ServletException and JspException layers so the container sees the innermost
	 * cause, e.g. a SAXException from the locator rather than the JspException thrown by doEndTag.
	 */
	public void doCatch(Throwable th) throws Throwable{
		Throwable root = th;
		while (root instanceof ServletException || root instanceof JspException) {
			Throwable next;
			if(root instanceof ServletException) {
				next = ((ServletException)root).getRootCause();
			} else {
				next = ((JspException)root).getRootCause();
			}
			if (next == null) {
				break;
			}
			root = next;
		}
		// If the innermost wrapper has no root cause, that wrapper itself is thrown.
		throw root;
	}

	public void doFinally(){
	}
}
