/*
 * Renders a panel page where a user chooses whether a customer segment uses language as a
 * criterion and, if so, which languages. _jspService reads the locale from the request's
 * CommandContext, looks up localized strings and activates a SegmentLanguagesDataBean for the
 * language list. It then writes HTML with a radio pair, one checkbox per language, and script that
 * moves the form state to and from an object the parent frame holds under "segmentDetails". The
 * script and the form markup take their field names from the same local constants, so they always
 * match.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.segmentation.SegmentLanguagesDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _LanguagePanel extends HttpJspBase
{
    /**
     * Static flag that makes _jspx_init run once across all requests. It is checked twice in
     * _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException
    {
    }

    public void _jspService( HttpServletRequest request, HttpServletResponse response )
      throws IOException, ServletException
    {
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        // Tag handlers still on this stack are released in the finally block, even when the page
        // fails.
        Stack handlerStack = new Stack();

        try	{
            // The outer check skips locking on every request once init is done. The inner check
            // stops two threads that both passed the outer check from each running init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            factory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=ISO-8859-1" );
            // The page context creates a session, an 8192-byte output buffer with autoflush, and
            // supplies the writer used below.
            pageContext = factory.getPageContext( this, request, response, "", true, 8192, true );
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write( "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n" );


out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n" );
out.write( "\r\n\r\n" );

    // Replaces the earlier ISO-8859-1 content type. This takes effect only while the response is
    // uncommitted, which holds because the short header written so far fits in the 8192-byte
    // buffer.
    response.setContentType( "text/html;charset=UTF-8" );

    // Precondition: the request must carry a CommandContext attribute. If it is missing, getLocale
    // throws, and the catch block passes the error to handlePageException.
    CommandContext commandContext = (CommandContext)request.getAttribute( "CommandContext" );

    Locale locale = commandContext.getLocale();

    Hashtable segmentationResources = (Hashtable)ResourceDirectory.lookup( "segmentation.resources", locale );

    SegmentLanguagesDataBean dataBean = new SegmentLanguagesDataBean();

    // Activation fills the bean from the request, so it must run before getLanguages is read.
    DataBeanManager.activate( dataBean, request );

    SegmentLanguagesDataBean.Language[] languages = dataBean.getLanguages();

    // The same names are printed into the form inputs and into the script, so renaming one here
    // changes both sides together.
    final String  LANGUAGE_OP_NAME     = "languageOp";
    final String  LANGUAGES_NAME       = "languages";
    final String  SEGMENT_DETAILS_NAME = "segmentDetails";

    final String  DO_NOT_USE_VALUE     = "doNotUse";
    final String  ONE_OF_VALUE         = "oneOf";

out.write( "\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"" );
out.print( UIUtil.getCSSFile(locale) );
out.write( "\" type=\"text/css\">\r\n<TITLE>" );
out.print( segmentationResources.get("languagePanelTitle") );
// disableDivisions disables the language checkboxes whenever the selected radio value equals
// "doNotUse"; with "oneOf" selected, disableValue is false and they are enabled.
out.write( "</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var disableValue = getRadioValue(" );
out.print( LANGUAGE_OP_NAME );
out.write( ") == \"" );
out.print( DO_NOT_USE_VALUE );
out.write( "\";\r\n    disableGroup(" );
out.print( LANGUAGES_NAME );
// loadPanelData copies languageOp and languages from the parent's segmentDetails object into the
// form, if that object exists. It then applies the disable rule, focuses the first radio, and
// tells the parent the frame has loaded.
out.write( ", disableValue);\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"" );
out.print( SEGMENT_DETAILS_NAME );
out.write( "\", null);\r\n\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(" );
out.print( LANGUAGE_OP_NAME );
out.write( ", o." );
out.print( LANGUAGE_OP_NAME );
out.write( ");\r\n        loadCheckBoxValues(" );
out.print( LANGUAGES_NAME );
out.write( ", o." );
out.print( LANGUAGES_NAME );
out.write( ");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    " );
out.print( LANGUAGE_OP_NAME );
// savePanelData does the reverse, writing the current radio value and the checked language values
// back onto the same parent object.
out.write( "[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"" );
out.print( SEGMENT_DETAILS_NAME );
out.write( "\", null);\r\n\r\n      if (o != null)\r\n       {\r\n        o." );
out.print( LANGUAGE_OP_NAME );
out.write( " = getRadioValue(" );
out.print( LANGUAGE_OP_NAME );
out.write( ");\r\n        o." );
out.print( LANGUAGES_NAME );
out.write( " = getCheckBoxValues(" );
out.print( LANGUAGES_NAME );
out.write( ");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>" );
out.print( segmentationResources.get("languagePanelTitle") );
out.write( "</H1>\r\n\r\n<P>" );
out.print( segmentationResources.get("languagePanelPrompt") );
// A "javascript:" action keeps the form from navigating; the data leaves the panel only through
// savePanelData.
out.write( "\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"" );
out.print( LANGUAGE_OP_NAME );
out.write( "\" TYPE=\"RADIO\" VALUE=\"" );
out.print( DO_NOT_USE_VALUE );
// "Do not use" starts checked, so the checkboxes stay disabled unless loaded data selects "oneOf".
out.write( "\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   " );
out.print( segmentationResources.get("doNotUseLanguage") );
out.write( "\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"" );
out.print( LANGUAGE_OP_NAME );
out.write( "\" TYPE=\"RADIO\" VALUE=\"" );
out.print( ONE_OF_VALUE );
out.write( "\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   " );
out.print( segmentationResources.get("languageOneOf") );
out.write( "\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n<DIV style=\"margin-left: 20\">\r\n" );
 // A null list leaves the indented block empty. Each language adds a checkbox whose value is its
 // locale name and whose label is its description. All checkboxes share one name, so the script
 // handles them as a single group.
 if (languages != null) 
        for (int i = 0; i < languages.length; i++)
         {
out.write( "\r\n<INPUT NAME=\"" );
out.print( LANGUAGES_NAME );
out.write( "\" TYPE=\"CHECKBOX\" VALUE=\"" );
out.print( languages[i].getLocaleName() );
out.write( "\">\r\n" );
out.print( languages[i].getLanguageDescription() );
out.write( "\r\n<BR>\r\n" );
 } 
out.write( "\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n" );
        }
        catch (Throwable t)
        {
            // Discards partial output before the error page is shown. A buffer size of zero means
            // output was unbuffered, so there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally
        {
            while (!handlerStack.empty())
                ((Tag)handlerStack.pop()).release();
            // Returns the page context to the factory whether the page succeeded or failed.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
