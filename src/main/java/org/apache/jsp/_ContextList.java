/*
 * Renders a paged list of the actions available in one context as an HTML page. A page-scoped
 * ContextDataBean is created and filled from the request. Its results and its localized text table
 * drive everything that follows. Missing text, an undefined context or an empty result list each
 * produce a one-line message and stop. Otherwise the rows from startindex up to startindex plus
 * listsize are written through the comm table helpers. A script then reports the total result
 * count to the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.bi.databeans.ActionEntry;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ContextList extends HttpJspBase {
   
    public _ContextList( ) {
    }

    /**
     * Escapes the five HTML-significant characters and copies every other character unchanged, so
     * "a<b" becomes "a&lt;b". A null value becomes the text "null" through String.valueOf.
     */
    private static String encodeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuffer buf = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '&': buf.append("&amp;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
    /**
     * Static, so one-time initialization is shared by every instance of this servlet class.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;

    Stack _jspx_nest_tags = new Stack( );
	
	  try {
			// Double-checked under a lock on this, so that _jspx_init runs at most once before the
			// flag is set.
			if (!_jspx_inited) {
			    synchronized (this) {
				if (!_jspx_inited) {
				    _jspx_init();
				    _jspx_inited = true;
				}
			    }
			}
	        _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Requests a page context with session support, an 8192-character buffer and
            // autoflush. Content written later is held in that buffer until it fills or the page
            // ends.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
          	out = pageContext.getOut();



out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
  
    com.ibm.commerce.bi.databeans.ContextDataBean context = null;
    // set when the bean is created for this page rather than found
    boolean created = false;
  	synchronized (pageContext) {
      // The bean is looked up and stored under the lock on pageContext, so the check and the store
      // happen together.
      context = (com.ibm.commerce.bi.databeans.ContextDataBean)pageContext.getAttribute("context", PageContext.PAGE_SCOPE);
      if (context == null ){
        created = true;
        try {
          
          context = (com.ibm.commerce.bi.databeans.ContextDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.bi.databeans.ContextDataBean");
        } catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
        } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.bi.databeans.ContextDataBean", exc);
        }
        pageContext.setAttribute("context", context, PageContext.PAGE_SCOPE);
      }
    }
    
    // Only a newly created bean is filled: introspect copies matching request parameters onto its
    // properties, and activate then populates it for this request.
    if (created) {

out.write("\r\n    ");
org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("context"), request);
out.write("\r\n    ");

        com.ibm.commerce.beans.DataBeanManager.activate(context, request);
    
out.write("\r\n");
}
out.write("\r\n\r\n");
// Replaces the ISO-8859-1 content type set earlier; this can only work while the response is not
// yet committed.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

    com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

      // Without a CommandContext nothing past the header comment is written. The return still
      // passes through the outer finally, which releases the page context.
      if ( commandContext==null)
      {	
      	System.out.println("commandContext is null");
      	return;
      }

out.write("\r\n\r\n");

    // Declared outside the try so that the closing script can report it. It stays 0 if an early
    // return or an exception comes before it is assigned.
    int listnums = 0;
    try {

      com.ibm.commerce.bi.databeans.ActionEntry[] results = context.getResults();
      Hashtable nls = context.getContextNLS();
      String title;
      
      // Each early return below leaves a partial page with no closing table or HTML. The outer
      // finally still runs.
      if (nls == null) {
        out.println("!!!! Resouces bundle is null");
        return;
      }
        if (!context.isContextExist()){
          out.println((String)nls.get("theContext") + encodeHtml(context.getContext()) +nls.get("notDefined"));
          return;
        }
	        if (results.length == 0) {
	          String msg = (String)nls.get("noApplicableActions");
	          if (msg == null) {
	            msg = "There are no applicable actions.";
	          }
	          out.println(msg);
	          return;
	        }
	          // A null display key gives a null title, which is printed as the text "null" in the
	          // TITLE element and in getUserNLSTitle.
	          if (context.getDisplayKey() != null) {
	            title = (String)nls.get(context.getDisplayKey());
	          } else {
	            title = null;
	          }
	
	out.write("\r\n\r\n<HTML>\r\n");
out.write("    <HEAD>\r\n");
out.write("            <TITLE>");
out.print( title );
out.write("</TITLE>\r\n");
out.write("            <LINK rel=\"stylesheet\" href=\"");
out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(commandContext.getLocale()) );
out.write("\" type=\"text/css\">\r\n");
out.write("    \t    <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
out.write("        <SCRIPT>\r\n");
out.write("            function onLoad()\r\n");
out.write("            {\r\n");
out.write("                parent.loadFrames();\r\n");
out.write("                //If there is only one entry in the context, load it.\r\n");
// The generated script auto-opens the only action when exactly one result exists and auto-launch
// is on. It uses the same label and URL as that action's row, but with false as the third argument
// instead of true.
out.write("                if(");
out.print(results.length);
out.write(" == 1  && ");
out.print( context.isAutoLaunch() );
out.write("){\r\n");
out.write("                    top.setContent(\"");
out.print( (String)nls.get( results[0].getBreadCrumbTrailTextKey()) );
out.write("\",\"");
out.print( results[0].getUrl() );
out.write("\", false);\r\n");
out.write("                    // stop the progress indicator\r\n");
out.write("                    top.showProgressIndicator(false);\r\n");
out.write("                }\r\n");
out.write("            }\r\n");
out.write("        \r\n");
out.write("                function getUserNLSTitle()\r\n");
out.write("                {\r\n");
out.write("                        return \"");
out.print( title );
out.write("\";\r\n");
out.write("                }\r\n");
out.write("        </SCRIPT>\r\n");
out.write("    </HEAD>\r\n");
out.write("        <BODY class=\"content_list\">\r\n");
out.write("        <SCRIPT>\r\n");
out.write("            <!--\r\n");
out.write("            // For IE\r\n");
out.write("            if (document.all) {\r\n");
out.write("                onLoad();\r\n");
out.write("            }\r\n");
out.write("            //-->\r\n");
out.write("        </SCRIPT>\r\n");


	          // paging parameters
	          int startindex, finalindex, cgrpos, listsize, rownumber;
	          // A missing or non-numeric startindex or listsize throws NumberFormatException. A
	          // listsize of zero throws ArithmeticException at the division below. Both are caught
	          // by the inner catch, so the rows are skipped but the closing markup is still
	          // written.
	          startindex = Integer.parseInt(request.getParameter("startindex"));
	          listsize = Integer.parseInt(request.getParameter("listsize"));
	          finalindex = (startindex+listsize);
	          
	          rownumber = 1;    
	          listnums = results.length;
	          // cgrpos is the zero-based index of the last page. With 25 results and listsize 10
	          // it is 25/10 = 2. With 20 results, 20/10 = 2 drops to 1 because the remainder is
	          // zero.
	          cgrpos = listnums/listsize;
	          if ((listnums%listsize)==0) {
	             cgrpos = cgrpos - 1;
	          }
	
	out.write("\r\n");
out.write("    ");
out.print( comm.addControlPanel(request.getParameter("ActionXMLFile"),cgrpos,listnums,context.getLocale()) );
out.write("\r\n");
out.write("    <FORM NAME=\"ContextListFORM\">\r\n");
out.write("    ");
out.print( comm.startDlistTable(title) );
out.write("\r\n");
out.write("    ");
out.print( comm.startDlistRowHeading() );
out.write("\r\n");
out.write("    ");
out.print( comm.addDlistColumnHeading((String)nls.get("contextListColumn1Heading"),null,false,"30%") );
out.write("\r\n");
out.write("    ");
out.print( comm.addDlistColumnHeading((String)nls.get("contextListColumn2Heading"),null,false,"70%") );
out.write("\r\n");
out.write("    ");
out.print( comm.endDlistRow() );
out.write("\r\n \r\n");

	                  
	          // Clamps the end of the page to the result count. With startindex 20, listsize 10
	          // and 25 results, finalindex drops from 30 to 25. A startindex past the end leaves
	          // no rows.
	          if (finalindex>listnums) {
	                finalindex = listnums;
	          }                       
	                        
	          for (int i=startindex; i<finalindex; i++) {
	
	            ActionEntry actionEntry = results[i];
	            // This String buffer will hold the data which go in the name column of the display
	            // tag set.
	            StringBuffer nameContent = new StringBuffer(1024);
	            
	            // An entry with no URL passes the text "none" in place of a script link. Otherwise
	            // the link calls top.setContent with the localized label, the URL and true.
	            if (actionEntry.getUrl() == null) {
	              nameContent.append("none");
	            } else {
	              nameContent.append("javascript: top.setContent('");
	              nameContent.append((String)nls.get(actionEntry.getBreadCrumbTrailTextKey()));
	              nameContent.append("', '");
	              nameContent.append(actionEntry.getUrl());
	              nameContent.append("', true)");
	            }
	            
	            String name = null;
	            // A missing key, or a key absent from nls, leaves the column text null.
	            if (actionEntry.getNameKey() != null) {
	              name = (String)nls.get(actionEntry.getNameKey());
	            }
	            
	            String desc = null;
	            if (actionEntry.getDescriptionKey() != null) {
	              desc = (String)nls.get(actionEntry.getDescriptionKey());
	            }
	            
	out.write("\r\n");
out.write("    ");
out.print(comm.startDlistRow(rownumber) );
out.write("\r\n");
out.write("    ");
out.print(comm.addDlistColumn( name, nameContent.toString()) );
out.write("\r\n");
out.write("    ");
out.print( comm.addDlistColumn( desc, "none") );
out.write("\r\n");
out.write("    ");
out.print( comm.endDlistRow() );
out.write("\r\n");


	            // Alternate bgcolor
	            if ( rownumber == 1 ) {
	              rownumber = 2;
	            } else {
	              rownumber = 1;
	            }
	          }

    } catch (Exception _e) {
      // The exception is shown through the handler, and rendering then continues with the table
      // close and the result-count script.
      com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, _e);
    }

	out.write("\r\n\r\n    ");
out.print(comm.endDlistTable());
out.write("\r\n    </FORM>\r\n    <SCRIPT>\r\n        <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(");
out.print(listnums);
out.write(");\r\n        //-->\r\n    </SCRIPT>\r\n    </BODY>\r\n</HTML>\r\n");


  } catch (Throwable t) {
	  // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
	  if (out != null && out.getBufferSize() != 0)
	  out.clearBuffer();
	  if (pageContext != null) pageContext.handlePageException(t);
        } finally {
	  // Releases any tags left on the nesting stack, then returns the page context to the factory,
	  // whether the page ended normally, returned early or failed.
	  while (!_jspx_nest_tags.empty()) {
               Tag tag = (Tag) _jspx_nest_tags.pop();
               tag.release();
	  }
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
