/*
 * Custom JSP tag handler that, at its end tag, finds an XML bean description file through
 * BeanLocator, parses it with BeanParser into a Map and stores that Map as a page-context
 * attribute under the tag's id in the chosen scope. Which locator lookup is used depends on which
 * of id, classname and the request's "pagename" attribute are present. Failures are wrapped in
 * JspException, and doCatch unwraps nested servlet and JSP exceptions before rethrowing.
 */
package com.ibm.commerce.taglibs.base.tag.dev;

import com.ibm.commerce.taglibs.base.tag.dev.util.BeanLocator;
import com.ibm.commerce.taglibs.base.tag.dev.util.BeanParser;

import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

public class UseBean extends TagSupport implements TryCatchFinally
{
	public static final String COPYRIGHT =
	"(c) Copyright Example Software Corporation 1996,2005";
	private String id				= null;
	private String classname		= null;
	private String pagename			= null;
	/**
	 * Defaults to page scope and stays there unless setScope receives a recognised scope name.
	 */
	private int scope				= PageContext.PAGE_SCOPE;



	public void setClassname( String classname )
	{
		this.classname = classname;
	}


	public void setId( String id )
	{
		this.id = id;
	}


	/**
	 * Only the four exact lowercase names change the scope; any other value, including null, keeps
	 * the previous scope because the literal-first equals calls return false.
	 */
	public void setScope( String name )
	{
		if ( "page".equals( name ) )
		{
			scope = PageContext.PAGE_SCOPE;
		}
		else if ( "request".equals( name ) )
		{
			scope = PageContext.REQUEST_SCOPE;
		}
		else if ( "session".equals( name ) )
		{
			scope = PageContext.SESSION_SCOPE;
		}
		else if ( "application".equals( name ) )
		{
			scope = PageContext.APPLICATION_SCOPE;
		}
	}


	public int doEndTag() throws JspException
	{
		try
		{
			BeanLocator locator = new BeanLocator ( "BeanLocation.xml" );
			String fileName = "";
			Map data = null;

			// Read from the request on every end tag rather than set as a tag attribute, so it
			// overwrites whatever the field held from an earlier use.
			pagename = (String)super.pageContext.getRequest().getAttribute( "pagename" );

			// Each branch requires id; when id is null no branch matches and fileName keeps its
			// initial value, which BeanParser then tries to open as a resource.
			if ( pagename != null && classname != null && id != null )
				fileName = locator.getBeanFilename( id, pagename, classname );
			else if ( classname != null && id != null && pagename == null )
				fileName = locator.getBeanFilename( id, classname, 1 );
			else if ( pagename != null && id != null && classname == null )
				fileName = locator.getBeanFilename( id, pagename, 2 );
			else if ( id != null && pagename == null && classname == null )
				fileName = locator.getBeanFilename( id );

			data = ( new BeanParser( fileName ) ).run();
			// The whole parsed tree replaces any attribute already stored under id in that scope.
			super.pageContext.setAttribute( id, data, scope );
		}
		catch ( Exception e )
		{
			// Wrapping puts every failure, including a missing file or a parse error, into the
			// JspException that doCatch later unwraps to its root cause.
			throw new JspException( e );
		}
		return EVAL_PAGE;
	}




	public void doCatch( Throwable t ) throws Throwable
	{
		Throwable thrown = t;

		// Unwraps nested servlet and JSP wrappers so the innermost cause is rethrown. If a wrapper
		// has no root cause, that wrapper itself is rethrown.
		while ( thrown instanceof ServletException || thrown instanceof JspException )
		{
			Throwable cause;
			if ( thrown instanceof ServletException )
			{
				cause = ((ServletException)thrown).getRootCause();
			}
			else
			{
				cause = ((JspException)thrown).getRootCause();
			}
			if ( cause == null )
			{
				break;
			}
			thrown = cause;
		}

		throw thrown;
	}




	/**
	 * Nothing is reset here, so id, classname and scope keep their values on this handler instance
	 * after the tag finishes.
	 */
	public void doFinally()
	{
	}


}
