/*
 * Renders the scroll-control frame of a paged list. It reads the page window from the startindex,
 * listsize and resultssize parameters, loads the action definition named by XMLFile, and writes an
 * HTML form with a view selector, Top/Bottom/Previous/Next links and an "x to y of z" caption.
 * Labels come from two locale-specific tables: the common list strings, and the bundle named by
 * the action's resourceBundle entry. The selector options and the JavaScript views array come from
 * two passes over the same view list in the same order, so option i always matches views[i].
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class _ScrollControl extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {
	static final java.lang.String fHeader; 		

  static
  {
	fHeader  = "";
  }

  /**
   * Static, so the empty init hook runs at most once per class rather than once per request.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
    {
    }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse  response)
            throws java.io.IOException, javax.servlet.ServletException 
    {
      javax.servlet.jsp.JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.ServletContext application = null;
      javax.servlet.ServletConfig config = null;
      javax.servlet.jsp.JspWriter out = null;
      javax.servlet.jsp.tagext.BodyContent _bodyout = null;
      java.lang.Object page = this;
      java.util.Stack _tagStack = new java.util.Stack();
      try {
        // Checks the flag again inside the lock, so two first requests arriving together still
        // call _jspx_init only once.
        if (_jspx_inited == false) {
            synchronized (this) {
                if (_jspx_inited == false) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Arguments are: no error page, no session (this page never uses one), an 8192-character
        // buffer, and auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Sets the content type a second time, now declaring UTF-8, after the ISO-8859-1 type that
        // was set before the page context was created.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // Together with the Expires and Cache-Control headers below, this tells browsers and
        // proxies not to cache the frame, so its range and buttons reflect the current request.
        response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");

	// Left unassigned here. The try block below either assigns both or rethrows, so both are
	// definitely assigned after it.
	Locale jLocale;
	Hashtable cmnNLS;
	
try {
	com.ibm.commerce.command.CommandContext jCommandContext =null;
	jCommandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	// The locale comes from the CommandContext request attribute when one is present, otherwise
	// from the JVM default.
	if (jCommandContext != null)
		jLocale = jCommandContext.getLocale();
	else
		{
			jLocale = Locale.getDefault();
		}
	// Common list labels ("view", "top", "bottom", "prev", "next", "to", "of") for the chosen
	// locale.
	cmnNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", jLocale);
	
}
catch (Exception e) {
	// Rethrown exceptions reach the outer Throwable handler, which clears the buffer and passes
	// them to handlePageException.
	throw e;
}


out.write(" \r\n\r\n");

	int selectedView = 0;
	int numBuckets = 0;
	int baseObjectNumber = 0;
        int listSize = 0;
        int resultsListSize = 0;
	int startIndex = 0;
        int endIndex;

	
	String xmlFile = request.getParameter("XMLFile");

	// Looks up the action definition without a locale. Its "action" entry supplies the title key,
	// the resourceBundle name, the view list and the default URL.
	Hashtable actionXML = (Hashtable)ResourceDirectory.lookup(xmlFile);
	Hashtable scrollOptions = null;
	Hashtable action = (Hashtable)actionXML.get("action");
	Hashtable actionNLS = (Hashtable)ResourceDirectory.lookup((String)action.get("resourceBundle"), jLocale);

	//
	// Position in the results list
	//
	String startIndexString = request.getParameter("startindex");
	// A missing or empty parameter leaves the value at 0. A non-numeric value throws
	// NumberFormatException, which is handled by the outer catch.
	if ( startIndexString != null && !startIndexString.equals("") )
		{
	  	startIndex = new Integer(startIndexString).intValue();
		}

	//
	// Maximum number of items to show in results list (page size)
	//
	String listSizeString = request.getParameter("listsize");
	if ( listSizeString != null && !listSizeString.equals("") )
		{
	  	listSize = new Integer(listSizeString).intValue();
		}

	//
	// Total size of the results list
	//
	String resultsSizeString = request.getParameter("resultssize");
	if ( resultsSizeString != null && !resultsSizeString.equals("") )
		{
	  	resultsListSize = new Integer(resultsSizeString).intValue();
		}

	//
	// Set end of range of items to be shown in table
	//
	endIndex = startIndex + listSize;
	// Clamps the range to the list size. For example, startindex 20, listsize 10 and resultssize
	// 25 give 30, which is cut to 25.
	if (endIndex > resultsListSize)	endIndex = resultsListSize;
	

	
out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<TITLE>Scroll Control</TITLE>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT>\r\nvar views = null;\r\n\r\n");



	Vector scrollBuckets = null;
	scrollOptions = action;
	String viewName = "";
	String viewLabel = "";
        String resultURL = "";


        // Set up javascript array for all available views
        Hashtable viewDefaultServlets = null;
        Hashtable viewPage = null;
        // When this yields null, the page writes neither the views array nor the selector.
        scrollBuckets = Util.convertToVector(scrollOptions.get("view"));
        if ( scrollBuckets != null ) {

out.write("\r\n      views = new Array();\r\n");

           int index = 0;
           Hashtable view = null;
           Vector vector = scrollBuckets;
           Enumeration viewEnum = vector.elements();
           while(viewEnum.hasMoreElements()) {
              view = (Hashtable) viewEnum.nextElement();
             viewName       = (String) view.get("name");
             String viewFile       = (String) view.get("actionFile");

             // The view whose actionFile equals the requested XMLFile becomes the preselected
             // option and uses the already loaded action. Every other view loads its own action
             // definition to get its "default" entry.
             if ( viewFile.equals(xmlFile) ) {
               selectedView = index;
               viewPage = scrollOptions;
             } else {
               Hashtable otherAction = (Hashtable)ResourceDirectory.lookup(viewFile);
               if ( otherAction != null ) {
                 viewPage = (Hashtable) otherAction.get("action");
               }
             }
             // When a view's lookup returns null, viewPage still holds the value from the previous
             // iteration.
             String theURL = (String) viewPage.get("default");



// Each view's "default" string is written inside double quotes as views[index]. changeView passes
// it to eval, so it runs as script and is not simply navigated to.
out.write("\r\n         views[");
out.print( index );
out.write("] = \"");
out.print( theURL );
out.write("\";\r\n\r\n");


              index++;
           }
        }



// changeView picks the entry that matches the selected option index. The onLoad handler copies the
// length of parent.basefrm.getChecked() into the hidden selectedSize field, so the sibling frame
// must already define that function.
out.write("\r\n\r\n\r\n\r\nfunction changeView(){\r\n   if (views != null)\r\n   {\r\n      eval(views[document.scrollcontrol.bucket.selectedIndex]);\r\n   }\r\n}\r\n\r\nfunction getRefNum(){\r\n        return parent.basefrm.getRefNum();\r\n}\r\n\r\nfunction visibleList(s){\r\n   if (this.scrollcontrol.bucket)\r\n   {\r\n      this.scrollcontrol.bucket.style.visibility = s;\r\n   }\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY LINK = Black VLINK = Black  ALINK = Black onLoad=\"if (document.scrollcontrol.selectedSize) {document.scrollcontrol.selectedSize.value = parent.basefrm.getChecked().length;}\">\r\n<FORM Name=\"scrollcontrol\">\r\n<TABLE class=list5>\r\n\t\r\n\t\t<H1><tr>");
out.print( actionNLS.get((String)action.get("title")) );
out.write("</tr></H1>\r\n    \r\n");
                    //
                     // Scrolling controls
                    //
if ( scrollBuckets != null || resultsListSize > 0 && resultsListSize > listSize ) {

// Because && binds tighter than ||, this row appears when there is a view list, or when the
// results are non-empty and larger than one page.
out.write("\r\n<TR>\r\n\t");
 if ( scrollBuckets != null ) {

out.write("\r\n\r\n     \t<td class=\"list_filter2\" rowspan=2 >\r\n     \t\t");
out.print((String)cmnNLS.get("view"));
out.write("\r\n     \t</td>\r\n     \t<td class=\"list_filter\" rowspan=2 align=\"left\" valign=\"middle\">\r\n     \t\t<SELECT name=\"bucket\" ONCHANGE=\"changeView();\" >\r\n\t\t");


					viewName = "";

					// Restarts the index at 0 and walks scrollBuckets in the same order as the
					// views array, so each option's position lines up with views[].
					int index = 0;
					Hashtable tmp = null;
					Object viewObject = null;

					Vector vector = scrollBuckets;
					Enumeration viewEnum = vector.elements();
		          		while(viewEnum.hasMoreElements())		
		          		{
					    	tmp = (Hashtable)viewEnum.nextElement();
					    	viewLabel = (String) tmp.get("name");

               
						

out.write("\r\n       \t\t\t<OPTION\r\n\t\t\t");
 // Marks only the option whose position equals selectedView, as found in the first pass.
 if (selectedView == index) {

out.write("\r\n         \t\tSELECTED\r\n\t\t\t");
 } 

out.write("\r\n     \t\t> ");
// The view's name is used as a key into the action's own bundle, not the common one.
out.print( (String) actionNLS.get(viewLabel));
out.write("\r\n\t\t");
 
						index++;
					}

out.write("\r\n\r\n \t\t</SELECT>\r\n\t");
 } 
                    //
                     // Top, Next, Previous, Bottom navigation buttons
                    //
 if ( resultsListSize > 0 && resultsListSize > listSize ) {

// Top, Bottom, Previous and Next only call parent.basefrm.gotoindex with a keyword. Returning
// false cancels the empty HREF, so this frame does not reload.
out.write("\r\n\r\n     \t\t</td>\r\n\r\n\r\n     \t\t<td class=\"list_location\" align=right >\r\n       \t\t\t&nbsp;&nbsp;&nbsp;<A class=\"list_location\" HREF=\"\" onClick=\"javascript: parent.basefrm.gotoindex('top'); return false;\"><IMG BORDER=0 SRC=\"/wcs/images/tools/list/sm_up.gif\" width=\"5\" height=\"5\" border=\"0\" alt=''\">&nbsp;");
out.print( (String) cmnNLS.get("top"));
out.write("</A>\r\n       \t\t\t&nbsp;&nbsp;&nbsp;<A class=\"list_location\" HREF=\"\" onClick=\"javascript: parent.basefrm.gotoindex('bottom'); return false;\"><IMG BORDER=0 SRC=\"/wcs/images/tools/list/sm_dwn.gif\" width=\"5\" height=\"5\" border=\"0\" alt=''\">&nbsp;");
out.print( (String) cmnNLS.get("bottom"));
out.write("</A>\r\n\r\n\t\t\t");
 // index is 0 based, size is 1 based!
 					if ( startIndex > 0 ) {

// Shown only when the window does not start at the first item.
out.write("\r\n\r\n    \t\t\t&nbsp;&nbsp;&nbsp;<A class=\"list_location\" HREF=\"\" onClick=\"javascript: parent.basefrm.gotoindex('prev'); return false;\"><IMG BORDER=0 SRC=\"/wcs/images/tools/list/sm_prev.gif\" width=\"5\" height=\"5\" border=\"0\" alt=''\">&nbsp;");
out.print( (String) cmnNLS.get("prev"));
out.write("</A>\r\n\t\t\t");
 } 
 // Shown only when items remain past endIndex. With startindex 0, listsize 10 and resultssize 25,
 // endIndex is 10 and 10 < 25, so Next appears. With startindex 20, endIndex is clamped to 25 and
 // Next is hidden.
 if ( startIndex+listSize-1 < resultsListSize  &&
                                        endIndex < resultsListSize) {

out.write("\r\n    \t\t\t&nbsp;&nbsp;&nbsp;<A class=\"list_location\" HREF=\"\" onClick=\"javascript: parent.basefrm.gotoindex('next'); return false;\"><IMG BORDER=0 SRC=\"/wcs/images/tools/list/sm_next.gif\" width=\"5\" height=\"5\" border=\"0\" alt=''\">&nbsp;");
out.print( (String) cmnNLS.get("next"));
out.write("</A>&nbsp;&nbsp;\r\n\t\t\t");
}

					// The start is displayed 1-based and endIndex as is. For example, startindex
					// 20 with endIndex 25 of 25 reads "21 to 25 of 25".
					String list_results = (startIndex+1) + " " + (String) cmnNLS.get("to") + "  " + endIndex + " " + (String) cmnNLS.get("of") + " " +
                                      		resultsListSize;
                                        

out.write("\r\n    \t\t</td>\r\n</TR>\r\n\t<TR ALIGN=\"right\">\r\n    \t\t<td class=\"list_location\" COLSPAN=4  align=right valign=\"top\">");
out.print( list_results);
out.write("&nbsp;&nbsp; </td>\r\n\t</TR>\r\n\t");
}
 }

// Closing cell and row tags are written whether or not the navigation row was opened.
out.write("\r\n\t\r\n\t\r\n\t\r\n</td><td></td>\r\n</tr>\r\n\t\r\n\r\n");


out.write("\r\n\r\n\r\n</TABLE>\r\n<INPUT TYPE=\"hidden\" NAME=\"selectedSize\" VALUE=\"\">\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
      }
    catch (java.lang.Throwable t) {
      // Discards buffered partial output before error handling, so the error page is not appended
      // to a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
      finally {
          while (!_tagStack.empty())
              ((javax.servlet.jsp.tagext.Tag)_tagStack.pop()).release();

        // Returns the page context to the factory on every exit, including after an error.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
