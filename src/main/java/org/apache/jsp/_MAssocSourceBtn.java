/*
 * Renders an HTML frame with a single client-drawn button that fills a sibling target frame with
 * the common targets of the sources selected in a sibling source frame. For each request,
 * _jspService runs the init step once under a lock and then obtains a page context and writer. It
 * reads the locale from the request's CommandContext, looks up a resource table for that locale,
 * and writes the page, inserting the locale's stylesheet and the localized button label. The
 * string helpers escape text for JavaScript or HTML and return an empty string when the conversion
 * throws. A rendering error discards buffered output and goes to the page context, and the context
 * is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _MAssocSourceBtn extends HttpJspBase {

  /**
   * Fetches the value for key and escapes it for use inside a JavaScript string literal; if rb is
   * null, or the value is not a String (ClassCastException), or the conversion throws, the caught
   * exception leaves the result as the empty string.
   */
  public String getNLString( Hashtable rb, String key ){
    String strString = "";
    try{
      strString = UIUtil.toJavaScript((String)rb.get( key ));
    }
    catch( Exception e ){
      // return an empty string upon exception
      e.toString();
    }

    return strString;
  }

  /**
   * Same fallback pattern as getNLString, but escapes for HTML markup and takes the text directly
   * instead of looking it up.
   */
  public String toHTML( String javaString ){
    String htmlString = "";
    try{
      htmlString = UIUtil.toHTML(javaString);
    }
    catch( Exception e ){
      // return an empty string upon exception
      e.toString();
    }

    return htmlString;
  }

  /**
   * Same as getNLString without the table lookup: the caller supplies the text to escape.
   */
  public String toJavaScript( String javaString ){
    String strString = "";
    try{
      strString = UIUtil.toJavaScript(javaString);
    }
    catch( Exception e ){
      // return an empty string upon exception
      e.toString();
    }

    return strString;
  }

  static final String fHeader = "";



  /**
   * <code>jspTrace</code> is a utility function to do the trace.
   * 
   * @param traceMsg The message the users wants to trace.
   * 
   */
  public void jspTrace ( String traceMsg ) {
    // The runtime class name is passed as the trace source, so each page class that calls this
    // method shows up under its own name.
    Class jspClass = this.getClass();
    String jspClassName = jspClass.getName();
    ECTrace.trace  (30L,
    jspClassName, "JSP_METHOD", traceMsg);
  }
  /**
   * Turns the exception into a message prefixed with "Exception= " and reuses the string overload.
   */
  public void jspTrace(Exception e) {
    String traceMsg = "Exception= "+e.toString();    
    jspTrace(traceMsg);
  }

    /**
     * Static, so one flag is shared by every instance of the page class; it becomes true after the
     * first successful _jspx_init call.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body; it runs once, before the first request is rendered.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException
    {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      JspWriter out = null;
      Object page = this;
      JspWriter _jspx_out = null;
      // Holds tag handlers that the finally block pops and releases whether rendering succeeds or
      // fails.
      java.util.Stack _jspx_iState = new java.util.Stack();


  try {
    // The unlocked check avoids taking the lock on every request; the second check inside the lock
    // keeps two threads that both saw false from running init twice.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory = JspFactory.getDefaultFactory();
    // This first content type is replaced by the UTF-8 one set further down. The later call can
    // still take effect because only about a kilobyte of comment text precedes it, which stays
    // inside the 8192-byte buffer, so the response is not yet committed.
    response.setContentType("text/html;charset=ISO-8859-1");
    // Arguments: no error page URL, no session (false), an 8192-byte buffer, and autoflush on.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    // A second reference to the writer, kept so the catch block can restore it.
    _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// Together with the two headers below, this keeps HTTP/1.0 and HTTP/1.1 clients from caching the
// page. An Expires date of 0 is the epoch, so the page counts as already expired.
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");

	// get the current locale
	Locale jLocale = null;

	// The request must carry a CommandContext attribute. Without it, getLocale throws a
	// NullPointerException, which the outer catch passes to handlePageException.
	CommandContext fCmdContext = (CommandContext) request.getAttribute("CommandContext");
	jLocale = fCmdContext.getLocale();
	// The locale-specific table supplies the button label below. If the lookup yields no table,
	// getNLString catches the failure and prints an empty label.
	Hashtable mAssociationRB = (Hashtable) ResourceDirectory.lookup( "catalog.MAssociationNLS", jLocale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      // The stylesheet link is chosen per locale, so the page styling follows the user's language.
      out.print( UIUtil.getCSSFile(jLocale) );
      // The script enables btnCommonTargets only when nNumOfSources is greater than 1, so 2
      // enables it and 1 disables it. Its click handler asks parent.Source for the targets common
      // to the selected sources and shows them in parent.Target. buildXMLData skips rows flagged
      // FLAG_NONE or FLAG_UNEDITABLE and targets whose action is ACTION_NONE. buildFullXMLData
      // keeps every row and target and feeds the debug dump.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/MAssociation.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// enableButtons(nNumOfSources)\r\n//\r\n// - enable or disable buttons \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction enableButtons(nNumOfSources)\r\n{\r\n\tenableButton(btnCommonTargets,(nNumOfSources>1));\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnCommonTargets_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnCommonTargets_onclick()\r\n{\r\n\tif(isButtonEnabled(btnCommonTargets))\r\n\t{\r\n\t\tvar arrayTargets = parent.Source.getCommonTargetsOfSelectedSources();\r\n\t\t\r\n\t\tparent.Target.populateData(arrayTargets);\r\n\t\tparent.Target.showCommonContent(true);\r\n\t}\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// buildXMLData()\r\n//\r\n// - build XML data\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction buildXMLData()\r\n{\r\n   var xmlContents = new Array();\r\n   var tableContents =parent.Source.getDTContents();\t//CONTENTS.List.getDTContents();\r\n   \r\n   for(var i=0; i< tableContents.length; i++)\r\n   {\r\n   \t\tvar oRow = tableContents[i];\r\n   \t\t\r\n   \t\tif( (oRow.flag == FLAG_NONE) || (oRow.flag == FLAG_UNEDITABLE))\t\t\t// nothing changed\r\n   \t\t\tcontinue;\r\n   \t\t\r\n   \t\tvar MAssociationsFromOneSource = new Object();\r\n   \t\t\t\r\n   \t\t\tMAssociationsFromOneSource.Source = new Object();\r\n   \t\t\t//Source \r\n   \t\t\t//Source Catentry Id\r\n   \t\t\tMAssociationsFromOneSource.Source.catentryId = oRow.oSource.catentryId;\r\n   \t\t\t\r\n   \t\t\t//Target \r\n   \t\t\tvar arrayTargets = oRow.oTargetArray;\r\n   \t\t\tMAssociationsFromOneSource.Target = new Array();\r\n   \t\t\tfor(var k=0; k<arrayTargets.length; k++)\r\n   \t\t\t{\t\r\n   \t\t\t\tif(arrayTargets[k].action != ACTION_NONE)\r\n   \t\t\t\t{\r\n\t   \t\t\t\tvar ot = new Object();\r\n\t   \t\t\t\t\tot.catentryId \t\t= arrayTargets[k].catentryId;\r\n\t   \t\t\t\t\tot.associationId\t= arrayTargets[k].associationId;\r\n\t   \t\t\t\t\tot.associationType\t= arrayTargets[k].associationType;\r\n\t   \t\t\t\t\tot.semantic\t\t\t= arrayTargets[k].semantic;\r\n\t   \t\t\t\t\tot.quantity\t\t\t= arrayTargets[k].qty;\r\n\t   \t\t\t\t\tot.sequence\t\t\t= arrayTargets[k].sequence;\r\n\t   \t\t\t\t\tot.year\t\t\t\t= arrayTargets[k].year;\r\n\t   \t\t\t\t\tot.month\t\t\t= arrayTargets[k].month;\r\n\t   \t\t\t\t\tot.day\t\t\t\t= arrayTargets[k].day;\r\n\t   \t\t\t\t\tot.storeId\t\t\t= arrayTargets[k].store;\t\t\t//storeId in xml -- store\r\n\t   \t\t\t\t\tot.action\t\t\t= arrayTargets[k].action;\r\n   \t\t\t\t\r\n   \t\t\t\t\tMAssociationsFromOneSource.Target[MAssociationsFromOneSource.Target.length]=ot;\r\n   \t\t\t\t}\r\n   \t\t\t}\r\n   \t\t\t\r\n   \t\t\t//if(MAssociations.Target.length>0)\r\n   \t\t\t\txmlContents[xmlContents.length]=MAssociationsFromOneSource;\r\n   }\r\n\r\n   var xmlData = new Object();\r\n   xmlData.MAssociations = new Object();\r\n   xmlData.MAssociations.MAssociationsFromOneSource=xmlContents;\r\n   return xmlData;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// buildFullXMLData()\r\n//\r\n// - build complete XML data (including untouched data), for debugging only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction buildFullXMLData()\r\n{\r\n   var xmlContents = new Array();\r\n   var tableContents =parent.Source.getDTContents();\t//CONTENTS.List.getDTContents();\r\n   \r\n   for(var i=0; i< tableContents.length; i++)\r\n   {\r\n   \t\tvar oRow = tableContents[i];\r\n   \t\t\r\n   \t\t//if( (oRow.flag == FLAG_NONE) || (oRow.flag == FLAG_UNEDITABLE))\t\t\t// nothing changed\r\n   \t\t//\tcontinue;\r\n   \t\t\r\n   \t\tvar MAssociationsFromOneSource = new Object();\r\n   \t\t\t\r\n   \t\t\tMAssociationsFromOneSource.Source = new Object();\r\n   \t\t\t//Source \r\n   \t\t\t//Source Catentry Id\r\n   \t\t\tMAssociationsFromOneSource.Source.catentryId = oRow.oSource.catentryId;\r\n   \t\t\t\r\n   \t\t\t//Target \r\n   \t\t\tvar arrayTargets = oRow.oTargetArray;\r\n   \t\t\tMAssociationsFromOneSource.Target = new Array();\r\n   \t\t\tfor(var k=0; k<arrayTargets.length; k++)\r\n   \t\t\t{\t\r\n   \t\t\t\t//if(arrayTargets[k].action != ACTION_NONE)\r\n   \t\t\t\t{\r\n\t   \t\t\t\tvar ot = new Object();\r\n\t   \t\t\t\t\tot.catentryId \t\t= arrayTargets[k].catentryId;\r\n\t   \t\t\t\t\tot.associationId\t= arrayTargets[k].associationId;\r\n\t   \t\t\t\t\tot.associationType\t= arrayTargets[k].associationType;\r\n\t   \t\t\t\t\tot.semantic\t\t\t= arrayTargets[k].semantic;\r\n\t   \t\t\t\t\tot.quantity\t\t\t= arrayTargets[k].qty;\r\n\t   \t\t\t\t\tot.sequence\t\t\t= arrayTargets[k].sequence;\r\n\t   \t\t\t\t\tot.year\t\t\t\t= arrayTargets[k].year;\r\n\t   \t\t\t\t\tot.month\t\t\t= arrayTargets[k].month;\r\n\t   \t\t\t\t\tot.day\t\t\t\t= arrayTargets[k].day;\r\n\t   \t\t\t\t\tot.storeId\t\t\t= arrayTargets[k].store;\t\t\t//storeId in xml -- store\r\n\t   \t\t\t\t\tot.action\t\t\t= arrayTargets[k].action;\r\n   \t\t\t\t\r\n   \t\t\t\t\tMAssociationsFromOneSource.Target[MAssociationsFromOneSource.Target.length]=ot;\r\n   \t\t\t\t}\r\n   \t\t\t}\r\n   \t\t\t\r\n   \t\t\t//if(MAssociations.Target.length>0)\r\n   \t\t\t\txmlContents[xmlContents.length]=MAssociationsFromOneSource;\r\n   }\r\n\r\n   var xmlData = new Object();\r\n   xmlData.MAssociations = new Object();\r\n   xmlData.MAssociations.MAssociationsFromOneSource=xmlContents;\r\n   return xmlData;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnDumpXML_onClick()\r\n//\r\n// - for debugging only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnDumpXML_onClick()\r\n{\r\n\t//popupXMLwindow(buildXMLData(), XML_ROOT);\r\n\tpopupXMLwindow(buildFullXMLData(), XML_ROOT);\r\n\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// init()\r\n//\r\n// - initialize this frame\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction init()\r\n{\r\n}\r\n\r\n</SCRIPT>\r\n\r\n\r\n</HEAD>\r\n<BODY class=\"content\">\r\n\r\n<P><H1>&nbsp;</H1></P>\r\n\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n  \t\r\n\tdrawButton(\"btnCommonTargets\", \r\n\t\t\t\t\"");
      // The label lands inside a double-quoted JavaScript string passed to drawButton, which is
      // why it is escaped for JavaScript rather than HTML.
      out.print(getNLString(mAssociationRB, "btnCommonTargets"));
      // The button is drawn disabled and stays that way until enableButtons is called. The closing
      // script calls parent.initAllFrames, so this page only works inside a frameset whose parent
      // defines initAllFrames, Source and Target.
      out.write("\", \r\n\t\t\t\t\"btnCommonTargets_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\t//drawButton(\"btnDumpXML\", \r\n\t//\t\t\t\"Dump XML\", \r\n\t//\t\t\t\"btnDumpXML_onClick()\", \r\n\t//\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n  \t\r\n\r\n</body>\r\n\r\n<script>\r\n\tAdjustRefreshButton(btnCommonTargets);\r\n\t//AdjustRefreshButton(btnDumpXML);\r\n\tparent.initAllFrames();\r\n</script>\r\n\r\n</html>");
    } catch (Throwable t) {
      // Restores the original writer before clearing, so the error handling below works on the
      // page's own output.
      out = _jspx_out;
      // Drops output still in the buffer so the error handling does not follow half a page;
      // anything autoflush has already sent cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null when the failure comes before getPageContext returns; in that
      // case the throwable goes nowhere.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every tag handler still on the stack, whether the body completed or threw.
      while (!_jspx_iState.empty()) {
        ((Tag) _jspx_iState.pop()).release();
      }
      // Returns the page context to the factory; the factory is still null only if
      // getDefaultFactory was never reached.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
