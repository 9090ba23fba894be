/*
 * Renders the product explorer statistics page, either as an HTML table of per-category feature
 * counts or as a script that sends the browser to another host that holds the statistics. The
 * store, locale and command context come from the request attribute "CommandContext", and the page
 * body is written only when that attribute is present. The host check compares the web server host
 * name from the server configuration with the BusinessIntelligence StatisticsSource. A remote
 * source on a first visit gets the redirect script plus a heading. Otherwise a page-scoped list
 * data bean is filled from the request and activated, and its rows and their total are printed.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.stats.ProductExplorerStatisticsBean;
import com.ibm.commerce.pa.stats.ProductExplorerStatisticsListDataBean;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.tools.campaigns.CampaignUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _PEstatistics extends HttpJspBase {


    static final String fHeader = new String("");
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_TagStack = new Stack();


    try {
      // The flag is checked again inside the lock so that two concurrent first requests cannot
      // both run _jspx_init; later requests skip the lock entirely.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page, no session (so session stays null), an 8192-byte buffer and
      // autoflush, so the header calls below still take effect while output is buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n\r\n  5724-A18\r\n\r\n  (c)  Copyright  Examplesoft Inc.  2000.      All Rights Reserved\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n    ");
      out.write("\r\n\r\n   ");
      out.write(" \r\n    \r\n    ");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier; this works only because the preceding
      // writes are still buffered and the response is not committed.
      response.setContentType ("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
// An Expires date of 0 is the epoch, so the response is already stale; together with the two
// no-cache headers it makes the browser refetch the statistics each time.
response.setDateHeader ("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n    \r\n");

CommandContext     commandContext = null;
Locale  
  jLocale 	 = null;
Integer
   storeId	 = null;

 // When the attribute is absent, only a console message is produced and none of the HTML page is
 // written.
 commandContext	= (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
  if (commandContext==null)  { 
      System.out.println("commandContext is null" );
  } else {  
    

  	
 
  
  	jLocale    	= commandContext.getLocale();
  	storeId 	= commandContext.getStoreId();

  
   	// The campaigns bundle is fetched here only to log when it is missing; the page text comes
   	// from the paStats bundle below.
   	Hashtable statsResourceBundle = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());

 
  if (statsResourceBundle==null)  { 
          System.out.println("!!!! Campaigns resouces bundle is null" );
  } 

  ServletHelper.extractRequestParameters(request);


  // A missing or empty parameter counts as "false"; only a case-insensitive "true" marks the
  // request as already redirected.
  String redirected = request.getParameter("redirected");
  if ((redirected == null) || (redirected.length() == 0)) {
    redirected = "false";
  }
  
  ResourceBundle      stringTable = ResourceBundle.getBundle("com.ibm.commerce.tools.pa.properties.paStats", jLocale);

  ConfigProperties cp1 = ConfigProperties.singleton();
  
  String localHostName     = cp1.getValue("WebServer/HostName");

  ServerConfiguration serverConfig =  ServerConfiguration.singleton ();
  // The CommerceAccelerator configuration node is turned into nested Hashtables, and the
  // BusinessIntelligence entry must exist or the next lookup throws, which sends the request to
  // the page exception handler.
  Hashtable  acceleratorConfig = (Hashtable) XMLUtil.processNode(serverConfig.getConfigCache ("CommerceAccelerator"));
  
  acceleratorConfig = (Hashtable) acceleratorConfig.get ("BusinessIntelligence");
  String statisticsSource = (String) acceleratorConfig.get("StatisticsSource");

  boolean redirectionInProgress = redirected.equalsIgnoreCase("true");
  // The comparison ignores case, so "host1" and "HOST1" count as local. A null StatisticsSource
  // makes equalsIgnoreCase return false, so that case is treated as remote.
  boolean remoteHost     = !(localHostName.equalsIgnoreCase(statisticsSource));

    out.write("    \r\n\r\n\r\n<html>\r\n<head>\r\n\r\n");
      out.print( fHeader );
      out.write("\r\n\r\n  <link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\"> \r\n\r\n  <TITLE>");
      out.print(stringTable.getString("peStatsBrowserTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n\r\n\r\nfunction getHelp () {\r\n\r\n\treturn \"MC.productAdvisor.pestatistics.Help\";\r\n}   \r\n\r\n\r\n");
 
  // Statistics live on another host and this request is not a redirect yet: forward there on load
  if ((!redirectionInProgress) && (remoteHost)) {
                
    out.write("\r\n\r\n\r\n\r\nfunction redirect() {\r\n\r\n  var css = top.getCSSFile();\r\n  document.writeln(\"<link rel=stylesheet href='\" + css + \"' type='text/css'>\");\r\n\r\n  var redirected = ");
      // Inside this branch the value printed is always false.
      out.print( redirectionInProgress  );
      out.write(";\r\n  var hostname = \"");
      out.print(  localHostName  );
      out.write("\";\r\n  var statisticsSource = \"");
      out.print(  statisticsSource  );
      out.write("\";\r\n  var statsURL = \"");
      out.print(  "/webapp/wcs/tools/servlet/PEstatisticsView"  );
      out.write("\";\r\n  var storeId = \"");
      out.print(  storeId  );
      // The remote URL carries redirected=true, so the page on the statistics host takes the local
      // branch and renders the table. A null storeId is printed as the text null.
      out.write("\";\t  \r\n\t\r\n  //top.setContentRemoteAccess(true);\r\n  top.setRemoteHelp(\"MC.productAdvisor.pestatistics.Help\");\r\n\r\n\t      \r\n  url = \"https://\" + statisticsSource + \"");
      out.print(  "/webapp/wcs/tools/servlet/CampaignCheckUser?intv_id=" );
      out.write("\"+ \"&\" \r\n\t        +\"");
      out.print(  "productionServer"  );
      out.write("\" + \"=\" + statisticsSource + \"&\"\r\n\t        + \"");
      out.print(  "remoteURL"  );
      out.write("\" + \"=\" + statsURL + \"&\" \r\n\t        + \"");
      out.print(  "redirected" );
      out.write("=true\" + \"&\" \r\n\t        + \"");
      out.print(  "storeId"  );
      // When the top frame provides setContent, the remote page opens there with a title such as
      // "<title> @ host"; otherwise the parent frame's location is replaced, which leaves no
      // history entry.
      out.write("\" + \"=\" + storeId;\r\n\t        \t         \r\n  if (top.setContent)      {\r\n  \r\n     top.setContent(\"");
      out.print( UIUtil.toJavaScript(stringTable.getString("peStatsBrowserTitle") + " @ " + statisticsSource));
      out.write("\", url, true);\r\n  }    else     {\r\n  \r\n     parent.location.replace(url);\r\n  }\r\n}\r\n--> \r\n</script>\r\n\r\n</head>\r\n\r\n<BODY ONLOAD=\"redirect()\" class=\"content_list\">\r\n");

  } else { 

    // Closes the script and head that were opened above, without the onload redirect.
    out.write("\r\n--> \r\n</script>\r\n</head>\r\n\r\n<BODY>\r\n\r\n");
  }

    out.write("\r\n   \r\n");

  ProductExplorerStatisticsListDataBean     statsListBean = null;

  Object statsBeanAttribute = null;


  boolean created = false;
  // Page scope is new for each request, so the bean is normally created here, and only a newly
  // created bean is populated from the request.
  synchronized (pageContext) {
     if ((statsListBean = (com.ibm.commerce.pa.stats.ProductExplorerStatisticsListDataBean)pageContext.getAttribute("peStatsListBean", pageContext.PAGE_SCOPE)) == null ) {
       created = true;
       try {
         statsListBean = (com.ibm.commerce.pa.stats.ProductExplorerStatisticsListDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.pa.stats.ProductExplorerStatisticsListDataBean");
       } catch (ClassNotFoundException exc) {
     throw new InstantiationException(exc.getMessage());
       } catch (Exception exc) {
     throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.pa.stats.ProductExplorerStatisticsListDataBean", exc);
       }

       pageContext.setAttribute("peStatsListBean", statsListBean, pageContext.PAGE_SCOPE);
     }
  }
     if (created == true) {
      out.write("\r\n   ");
      // Copies matching request parameters onto the bean's properties before activation, so the
      // bean sees the request's input when it loads its data.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("peStatsListBean"), request);
      out.write("\r\n   ");
      com.ibm.commerce.beans.DataBeanManager.activate((com.ibm.commerce.beans.DataBean)statsListBean, request);
      out.write("\r\n");
    }

    out.write("\r\n\r\n<br>\r\n<br>\r\n<br>\r\n\r\n\r\n\r\n");
// This reduces to a remote source on a first visit, the same case that emitted the redirect
// script, so only a heading naming the remote host is shown instead of local data.
if (!redirectionInProgress && (redirectionInProgress || remoteHost)) {
	
    out.write("\r\n\r\n<h1> ");
      out.print(stringTable.getString("remoteStatistics") + "&nbsp;" + statisticsSource);
      out.write(" </h1>\r\n\r\n");

} else {

try {
  
  int totalCount = 0;
  
  // A failure in this block, including a null list, is only logged by the catch below, and the
  // closing body tags are still written.
  ProductExplorerStatisticsBean[] statsDataBeanList = statsListBean.getStatsDataBeanList();
  
  if (statsDataBeanList.length > 0) {
	    
	  

    out.write("\r\n\t<TABLE class=\"list\" width='100%'>\r\n\t\r\n\t\r\n\t  <CAPTION><h1>");
      out.print(CampaignUtil.substitute(stringTable.getString("peStatsTableCaption"), statsListBean.getStoreName()));
      out.write("</h1></CAPTION>\r\n\t  <TR class=\"list_roles\">\r\n\t\t<TD  width=\"5%\">\r\n\t\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align=\"center\">\r\n\t  \t\t<TD align='left' class=\"list_header\">");
      out.print( stringTable.getString("categoryId"));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t</TD>\r\n\t\r\n\t\t<TD>\r\n\t\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align=\"center\">  \t\t\r\n\t    \t\t<TD align='left' class=\"list_header\" nowrap>");
      out.print( stringTable.getString("categoryName"));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t</TD>\r\n\t\t\r\n\t\t<TD>\r\n\t\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align=\"center\">  \t\t\t\r\n\t\t\t<TD align='middle' class=\"list_header\" nowrap>");
      out.print( stringTable.getString("featureName"));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t</TD>    \t\t\r\n\t\t    \r\n\t\t<TD  width=\"5%\">\r\n\t\t<TABLE class=\"list_role_off\">\r\n\t\t<TR>  \t\t\t    \r\n\t    \t\t<TD align='left' class=\"list_header\">");
      out.print( stringTable.getString("count"));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t</TABLE>\r\n\t\t</TD>    \t\t\r\n\t  </TR>\r\n\t\r\n\t");
   	 
          // Row classes alternate starting with list_row1: rows 0, 1 and 2 get list_row1,
          // list_row2 and list_row1. The total row always uses list_row2.
          String row_css_style = "list_row1";

          for (int i = 0; i < statsDataBeanList.length; i++) {
	      	  ProductExplorerStatisticsBean    elm = statsDataBeanList[i];
	      	  
	      	  // The total sums the integer form of each count while the row prints getPeCount as
	      	  // returned; counts 3 and 5 give a total of 8.
	      	  totalCount += elm.getPeCountAsInteger().intValue();

    out.write("\r\n\t\r\n\t  <TR CLASS=");
      out.print(row_css_style );
      out.write(">\r\n\t    <TD class=\"list_info1\" ALIGN='left'> ");
      out.print( elm.getCatGroupId()   );
      out.write(" </TD>\r\n\t    <TD class=\"list_info1\" ALIGN='left'> ");
      out.print( elm.getCatGroupName()   );
      out.write(" </TD>\r\n\t    <TD class=\"list_info1\" ALIGN='left'> ");
      out.print( elm.getFeatureName()   );
      out.write(" </TD>\r\n\t    <TD class=\"list_info1\" ALIGN='left'> ");
      out.print( elm.getPeCount()   );
      out.write(" </TD>\r\n\t  </TR>\r\n\t\r\n\t");
        
                if (row_css_style.equals("list_row1")) { 
                  row_css_style = "list_row2";
                }  
                else 
                {
                  row_css_style = "list_row1";
                } 
	  } 

    out.write("\r\n\t\r\n\t  <TR class=\"list_row2\">\r\n\t    <TD class=\"list_info1\" ALIGN='right' COLSPAN='3'>");
      out.print( stringTable.getString("totalCount"));
      out.write("</TD>\r\n\t    <TD class=\"list_info1\" ALIGN='left'>");
      out.print( totalCount);
      out.write("</TD>\r\n\t  </TR>\r\n\t  </TABLE>\r\n\t\r\n\t");
       
  } else { 

    out.write("\r\n\t  \r\n\t  <h1>");
      out.print( stringTable.getString("noDataFound") );
      out.write("</h1>\r\n\t  \r\n\t     \r\n\t     \r\n\t     ");

    } 
  } catch (Exception e ) {
    System.out.println (" PEstatistics: Exception :" + e.getMessage());
    e.printStackTrace();
  } 
} 

    out.write("\r\n\r\n \r\n</BODY>\r\n</HTML>\r\n\r\n");

};
 
}
      catch (Throwable t) {
    // Buffered output is discarded before the exception is handed to the page context, so a partly
    // written page is not sent along with the error output.
    if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      finally {
        // Releases any tag handlers still on the stack and returns the page context to the
        // factory, whether or not the request failed.
        while (!_jspx_TagStack.empty())
        ((Tag)_jspx_TagStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    
  }
}
