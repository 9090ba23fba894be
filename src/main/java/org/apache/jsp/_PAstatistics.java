/*
 * Renders an HTML page of product-advisor statistics for the store named by the request's
 * CommandContext. It reads the locale, store id, resource bundle, web server host name and the
 * configured statistics source host, then compares the two hosts and checks the "redirected"
 * request parameter. If neither condition holds, it writes a script whose onload function sends
 * the browser to the statistics host with redirected=true and the store id, and the body shows
 * only a heading naming that host. Otherwise it fills a list data bean from the request and prints
 * a table of category, metaphor and count rows with a total. All output goes through a page
 * context that is obtained and released within each call.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.stats.ProductAdvisorStatisticsBean;
import com.ibm.commerce.pa.stats.ProductAdvisorStatisticsListDataBean;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.tools.campaigns.CampaignUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _PAstatistics extends HttpJspBase {


	/**
	 * Printed into the page head just before the stylesheet link.
	 */
	static final String fHeader="";


    /**
     * Set once _jspx_init has run; it is checked both outside and inside a lock on this instance,
     * so concurrent first requests do not both run the init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has no body; _jspService calls it through the flag check before doing any other work.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Per-request entry point; everything below writes to the buffered page writer, so headers can
     * still change until the buffer fills.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;

        // Any Tag left on this stack is released in the finally block.
        Stack        _jspx_tagStack = new Stack();

        try {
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
            // Requests no session and an 8192-byte auto-flushing buffer; the buffer is what lets
            // the catch block discard partial output before handling an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

	out.write(" <!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c)  Copyright  IBM Corp.  2000.      All Rights Reserved\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n    ");
	out.write("\r\n   ");
	out.write(" \r\n    \r\n    ");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// Replaces the ISO-8859-1 type set earlier; while output is still buffered, the later call is
	// the one that takes effect.
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
	response.setHeader("Pragma", "No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write(" \r\n\r\n");

   // With no CommandContext, only a console message is produced and the whole HTML head and body
   // below are skipped.
   CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

   // if null
   if (cmdContext == null) {
      System.out.println("commandContext is null");
   }

   else {

      // locale
      Locale locale = cmdContext.getLocale();

      // Falls back to the JVM default locale so the resource bundle and CSS lookups still get a
      // locale.
      if (locale == null) {
         locale = Locale.getDefault();
      }
      
      Integer storeId = cmdContext.getStoreId();
      
      Hashtable campaignsResourceBundle = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
      if (campaignsResourceBundle == null) {
         System.out.println("!!!! Campaigns resouces bundle is null");
      }

      // Preprocess this request to get its parameters.
      ServletHelper.extractRequestParameters(request);


      // redirection?
      String redirected = request.getParameter("redirected");

      // A missing or empty parameter counts as "false", so the later equalsIgnoreCase always has a
      // string and treats the request as not yet redirected.
      if ((redirected == null) || (redirected.length() == 0)) {
         redirected = "false";
      }

      // get resource bundle
      ResourceBundle rb = ResourceBundle.getBundle("com.ibm.commerce.tools.pa.properties.paStats", locale);

      // determine [production] web server
      ConfigProperties configProperties = ConfigProperties.singleton();
      // The host name of this web server, compared below with the statistics source.
      String hostname = configProperties.getValue("WebServer/HostName");

      // get statistics source from 'CommerceAccelerator.xml'
      String xmlFile = "CommerceAccelerator";
      ServerConfiguration serverConfiguration = ServerConfiguration.singleton();
      // The cached CommandAccelerator configuration is turned into nested Hashtables; the
      // BusinessIntelligence entry's StatisticsSource value names the host that holds the
      // statistics.
      org.w3c.dom.Node configInfo = serverConfiguration.getConfigCache(xmlFile);

      Object configNode = XMLUtil.processNode(configInfo);
      Hashtable tableNode = (Hashtable) configNode;

      Hashtable bizIntelligence = (Hashtable) tableNode.get("BusinessIntelligence");
      String statisticsSource = (String) bizIntelligence.get("StatisticsSource");

   


	out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n");
	out.print(fHeader);
	out.write("\r\n\r\n   <link rel=\"stylesheet\" href=\"");
	out.print(UIUtil.getCSSFile(locale));
	out.write("\" type=\"text/css\"> \r\n\r\n   <TITLE>");
	out.print(rb.getString("paStatsBrowserTitle"));
	out.write("</TITLE>\r\n   \r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n\r\nfunction getHelp () {\r\n\r\n	return \"MC.productAdvisor.pastatistics.Help\";\r\n}   \r\n\r\n");
	


      // These two flags pick both the head script and the body content; for example, hostname
      // "shop1", source "stats1" and no redirected parameter make both false, which selects the
      // redirect branch.
      boolean isRedirected = redirected.equalsIgnoreCase("true");
      boolean hostnameEqualsStatSource = hostname.equalsIgnoreCase(statisticsSource);


      // server matches stats server?  or redirected already?

      if (isRedirected || hostnameEqualsStatSource) {

	out.write("\r\n--> \r\n</script>\r\n</head>\r\n\r\n<BODY>\r\n\r\n");
	
      }

      // not yet redirected
      else {

	out.write("\r\n\r\nfunction redirect() {\r\n\r\n  var css = top.getCSSFile();\r\n  document.writeln(\"<link rel=stylesheet href='\" + css + \"' type='text/css'>\");\r\n\r\n  var redirected = ");
	out.print(isRedirected);
	out.write(";\r\n  var hostname = \"");
	out.print(hostname);
	out.write("\";\r\n  var statisticsSource = \"");
	out.print(statisticsSource);
	out.write("\";\r\n  var statsURL = \"");
	out.print("/webapp/wcs/tools/servlet/PAstatisticsView");
	out.write("\";\r\n  var storeId = \"");
	out.print(storeId);
	out.write("\";\r\n	  \r\n  //top.setContentRemoteAccess(true);\r\n  top.setRemoteHelp(\"MC.productAdvisor.pastatistics.Help\");\r\n	      \r\n  url = \"https://\" + statisticsSource + \"");
	out.print("/webapp/wcs/tools/servlet/CampaignCheckUser?intv_id=");
	out.write("\"+ \"&\" \r\n	        +\"");
	out.print("productionServer");
	out.write("\" + \"=\" + statisticsSource + \"&\"\r\n	        + \"");
	out.print("remoteURL");
	out.write("\" + \"=\" + statsURL + \"&\" \r\n	        + \"");
	out.print("redirected");
	out.write("=true\" + \"&\" \r\n	        + \"");
	out.print("storeId");
	out.write("\" + \"=\" + storeId;\r\n	        	         \r\n  if (top.setContent)      {\r\n  \r\n     top.setContent(\"");
	// The title is placed inside a JavaScript string literal, so it goes through
	// UIUtil.toJavaScript.
	out.print(UIUtil.toJavaScript(rb.getString("paStatsBrowserTitle") + " @ " + statisticsSource));
	out.write("\", url, true);\r\n  }    else     {\r\n  \r\n     parent.location.replace(url);\r\n  }\r\n}\r\n--> \r\n</script>\r\n\r\n</head>\r\n\r\n<BODY ONLOAD=\"redirect()\" class=\"content_list\" >\r\n");
	
      }


	out.write("\r\n\r\n\r\n");
	ProductAdvisorStatisticsListDataBean paStatsListBean = null;
	boolean _jspx_specialBean = false;
	java.lang.Object paStatsListBean_temp;
  // Looks up the bean in page scope under a lock on the page context and creates it with
  // Beans.instantiate only when absent; _jspx_specialBean records that a new bean was made.
  synchronized (pageContext) {
    paStatsListBean_temp =  pageContext.getAttribute("paStatsListBean", PageContext.PAGE_SCOPE);
  	if (paStatsListBean_temp == null){
			_jspx_specialBean = true;
		  try {
				paStatsListBean_temp = java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.stats.ProductAdvisorStatisticsListDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
		      // Any other failure while creating the bean is wrapped as a ServletException, which
		      // the outer catch passes to handlePageException.
		      throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.stats.ProductAdvisorStatisticsListDataBean", exc);
			}
			pageContext.setAttribute("paStatsListBean", paStatsListBean_temp, PageContext.PAGE_SCOPE);
		}
	}
  paStatsListBean = (com.ibm.commerce.pa.stats.ProductAdvisorStatisticsListDataBean)paStatsListBean_temp;

	// Only a newly created bean is filled. introspect copies matching request parameters into its
	// properties, and DataBeanManager.activate then populates it for this request.
	if (_jspx_specialBean == true){
	  out.write("\r\n   ");
	  org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("paStatsListBean"), request);
	  out.write("\r\n   ");

    DataBeanManager.activate(paStatsListBean,  request);
	
	out.write("\r\n");
}
	out.write("\r\n\r\n<br>\r\n<br>\r\n<br>\r\n\r\n\r\n\r\n");

      // In the remote case, the body shows only a heading naming the statistics host, since the
      // script in the head loads the real page from there.
      if (!isRedirected && !hostnameEqualsStatSource) {

	out.write("\r\n\r\n<h1> ");
	out.print(rb.getString("remoteStatistics") + "&nbsp;" + statisticsSource);
	out.write(" </h1>\r\n\r\n");
	
      }

      // already redirected, or this is the statistics server
      else {     	     

	// -----------------------------
	// display the local statistics
	// -----------------------------

	try {

	// get bean of statistics
	
	ProductAdvisorStatisticsBean[] paStatsDBList = paStatsListBean.getStatsDataBeanList();
	
	// An empty list prints the noDataFound heading instead of the table.
	if (paStatsDBList.length > 0) {

	// display results

	out.write("\r\n	<TABLE class=\"list\" width='100%'>\r\n	\r\n	\r\n	  <CAPTION><h1>  ");
	// CampaignUtil.substitute inserts the store name into the caption text from the bundle.
	out.print(CampaignUtil.substitute(rb.getString("paStatsTableCaption"), paStatsListBean.getStoreName()));
	out.write("</h1></CAPTION>\r\n	  <TR class=\"list_roles\">\r\n		<TD  width=\"5%\">\r\n		<TABLE class=\"list_role_off\">\r\n		<TR align=\"center\">\r\n		    <TD  class=\"list_header\" align=\"left\">");
	out.print(rb.getString("categoryId"));
	out.write("</TD>\r\n		</TR>\r\n		</TABLE>\r\n		</TD>\r\n	\r\n		<TD>\r\n		<TABLE class=\"list_role_off\">\r\n		<TR align=\"center\">\r\n		    	<TD class=\"list_header\" align='left' nowrap>");
	out.print(rb.getString("categoryName"));
	out.write("</TD>\r\n		</TR>\r\n		</TABLE>\r\n		</TD>\r\n		    	\r\n		<TD>\r\n		<TABLE class=\"list_role_off\">\r\n		<TR align=\"center\">	    	\r\n			<TD  class=\"list_header\" align='left' nowrap>");
	out.print(rb.getString("metaphorName"));
	out.write("</TD>\r\n	   	</TR>\r\n		</TABLE>\r\n		</TD>\r\n		\r\n		<TD width=\"5%\">\r\n		<TABLE class=\"list_role_off\">\r\n		<TR align=\"center\">	    	\r\n		    	<TD class=\"list_header\" align='left' nowrap>");
	out.print(rb.getString("count"));
	out.write("</TD>\r\n		</TABLE>\r\n		</TD>\r\n		    	\r\n	  </TR>\r\n	\r\n	");

	// Row style alternates, starting with list_row1: rows 1, 3, 5 use list_row1 and rows 2, 4 use
	// list_row2.
	String classStr = "list_row1";


	// Sum of every row's count; for example, counts 3, 5 and 2 give a total of 10 in the last row.
	int totalCount = 0;

	for (int i = 0; i < paStatsDBList.length; i++) {

          ProductAdvisorStatisticsBean pasBean = paStatsDBList[i];

              // get counts
              totalCount += pasBean.getPaCountAsInteger().intValue();


	out.write("\r\n	\r\n	  <TR CLASS=");
	out.print(classStr);
	out.write(">\r\n	    <TD class=\"list_info1\" ALIGN='left'> ");
	out.print(pasBean.getCatGroupId());
	out.write(" 	</TD>\r\n	    <TD class=\"list_info1\" ALIGN='left'> ");
	out.print(pasBean.getCatGroupName());
	out.write(" 	</TD>\r\n	    <TD class=\"list_info1\" ALIGN='left'> ");
	out.print(pasBean.getMetaphorName());
	out.write(" 	</TD>\r\n	    <TD class=\"list_info1\" ALIGN='left'> ");
	out.print(pasBean.getPaCount());
	out.write(" 	</TD>\r\n	  </TR>\r\n	\r\n	");


              if (classStr.equals("list_row1"))
              classStr = "list_row2";
	 
              else 
              classStr = "list_row1";
	
	  } // end for


	out.write("\r\n	\r\n	  <TR class=\"list_row2\">\r\n	    <TD class=\"list_info1\" ALIGN='right' COLSPAN='3'>");
	out.print(rb.getString("totalCount"));
	out.write("</TD>\r\n	    <TD class=\"list_info1\" ALIGN='left'>");
	out.print(totalCount);
	out.write("</TD>\r\n	  </TR>\r\n	 </TABLE>\r\n	\r\n	");

	}
 
	  else {

	out.write("\r\n	  \r\n	  <h1> ");
	out.print(rb.getString("noDataFound"));
	out.write(" </h1>\r\n	  \r\n	     \r\n	     \r\n	     ");

		}

		} 

		catch (Exception ex) {
		   // Errors while reading or printing the statistics are only logged. The closing BODY and
		   // HTML tags are outside this try, so they are still written.
		   System.out.println(" PAstatistics: Exception :" + ex.getMessage());
		   ex.printStackTrace();
		} 

   	} // end else

	out.write("\r\n\r\n\r\n\r\n \r\n \r\n</BODY>\r\n</HTML>\r\n\r\n");
 
   }

            } catch (Throwable t) {
                // Drops buffered partial output so the error page is not appended to a
                // half-written table.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer(); 
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // Releases any leftover tags and then the page context, whether or not the request
                // failed.
                while (!_jspx_tagStack.empty()) {
                        ((Tag)_jspx_tagStack.pop()).release();
                }
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
	}

}
