/*
 * Renders an HTML list of order releases waiting for shipment confirmation at the user's current
 * fulfillment center, with client-side script that opens a package list or releases a manifest for
 * the checked row. One request flows through _jspService: it fetches or creates a request-scoped
 * ReleaseShipListDataBean, filters it by store and fulfillment center, then writes one table row
 * per result within the window set by the startindex and listsize request parameters. The
 * localized strings in the nl table supply the headings, alerts and empty-list text. Any Throwable
 * thrown while rendering goes to the page context's exception handling, and the page context is
 * always released afterwards.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ReleaseShipDataBean;
import com.ibm.commerce.inventory.beans.ReleaseShipListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class; its only state is the static init flag, and each request builds its own
 * locals inside _jspService.
 */
public class _ReleaseConfirmList
    extends HttpJspBase
{

  static final String fHeader = "";

  /**
   * Static, so it is shared by every instance of this page class; it is set once _jspx_init has
   * run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
  {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_iaction = new Stack();


    try
    {
      // Double-checked locking: the unsynchronized test skips the lock on later requests, and the
      // second test inside the lock stops two concurrent first requests from both running
      // _jspx_init.
      if (!_jspx_inited)
        synchronized (this)
        {
          if (!_jspx_inited)
          {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no HTTP session, an 8192-byte output buffer and auto-flush, so out
      // can be reset by clearBuffer in the catch block until 8192 bytes have been flushed.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out
          .write("<!--   02/05/2002 XY\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out
          .write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the response charset to UTF-8 in place of the ISO-8859-1 value set above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers stop browsers and proxies from caching the list; an Expires date of 0
      // is the epoch, so the page is already expired when it arrives.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // request-scoped list bean, created on first use
      ReleaseShipListDataBean releaseShipList = null;
      boolean releaseShipListCreated = false;
      // Locking on the request makes the lookup and the create-and-store one step, so code that
      // shares this request sees a single bean under the "releaseShipList" name.
      synchronized (request)
      {
        releaseShipList = (ReleaseShipListDataBean) pageContext.getAttribute("releaseShipList", PageContext.REQUEST_SCOPE);
        if (releaseShipList == null)
        {
          releaseShipListCreated = true;
          try
          {
            // Beans.instantiate loads the class through this page's class loader; a
            // ClassNotFoundException is rethrown as InstantiationException, and any other failure
            // becomes a ServletException.
            releaseShipList = (ReleaseShipListDataBean) Beans.instantiate(this.getClass().getClassLoader(),
                "com.ibm.commerce.inventory.beans.ReleaseShipListDataBean");
          }
          catch (ClassNotFoundException exc)
          {
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc)
          {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ReleaseShipListDataBean", exc);
          }
          pageContext.setAttribute("releaseShipList", releaseShipList, PageContext.REQUEST_SCOPE);
        }
      }
      if (releaseShipListCreated)
      {
        out.write("\r\n");
      }
      out.write("\r\n\r\n");

//String Constants
    final String              COMMA                        = ", ";
    final String              SPACE                        = " ";

    ReleaseShipDataBean[]     results           = null;
    String                    ordersId          = null;
    String                    ordReleaseNum     = null;
    String                    shipmodeId        = null;
    String                    city              = null;
    String                    cityComma    = "";
    String                    citySpace    = "";


    String                    state             = null;
    String                    stateComma  = "";
    String                    stateSpace  = "";


    String                    country           = null;
    String                    countryComma = "";
    String                    countrySpace = "";


    String                    address           = "";


    String                    lastUpdate        = null;

    CommandContext            cmdContext;
    Integer                   langId;
    String                    languageId;
    Locale                    jLocale;
    String                    manifestFound;
    String                    fulfillmentCenterId;

    Hashtable                 nl;
    int                       listSize          = 0;

    // Get the commandContext & logon user id
    cmdContext = (CommandContext) request.getAttribute("CommandContext");
    cmdContext.getUserId();

    // User Data Locale
    jLocale = cmdContext.getLocale();
    langId = cmdContext.getLanguageId();
    languageId = langId.toString().trim();

    // nl maps keys such as "confirmError", "FFCnone" and "RSCLNoRows" to strings for the user's
    // locale.
    nl = (Hashtable)ResourceDirectory.lookup("inventory.FulfillmentNLS", jLocale);

    manifestFound = request.getParameter("manifestFound");

    releaseShipList.setStoreentId(cmdContext.getStoreId().toString());
    fulfillmentCenterId = UIUtil.getFulfillmentCenterId(request);

    // A value spelled "null" in any case is treated as no fulfillment center and becomes the empty
    // string.
    if (fulfillmentCenterId.equalsIgnoreCase("null"))
    {
      fulfillmentCenterId = "";
    }
    else
    {
      fulfillmentCenterId = fulfillmentCenterId.trim();
    }
    // The bean is activated only when a fulfillment center is set. Otherwise results stays null
    // and listSize stays 0, so the table has no rows and the client toBeOrNot function alerts
    // "FFCnone" and goes back.
    if (!fulfillmentCenterId.equals(""))
    {
      releaseShipList.setFfmcenterId(fulfillmentCenterId);
      DataBeanManager.activate(releaseShipList, request);
      results = releaseShipList.getReleaseShipList();
      if (results != null)
      {
        listSize = results.length;
      }
    }


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function printMsg()\r\n    {\r\n\r\n        var found = '");
      // Each localized string passes through toJavaScript because it is embedded inside a
      // single-quoted JavaScript literal.
      out.print(UIUtil.toJavaScript((String) nl.get("confirmError")));
      out.write("';\r\n        var did = '");
      out.print(UIUtil.toJavaScript((String) nl.get("confirmInfo")));
      out.write("';\r\n\r\n\r\n");

     // When the parameter is absent, the string concatenation writes the text null inside the
     // quotes. The alert fires only for exactly "No" (confirmError) or "Yes" (confirmInfo).
     out.println("var manifestFound = \""+(manifestFound == null ? null : UIUtil.toJavaScript(manifestFound))+"\";");
     if(manifestFound != null && manifestFound.equals("No"))
     {
 out.println("alertDialog(found);");
     }
     else if (manifestFound != null && manifestFound.equals("Yes"))
     {
 out.println("alertDialog(did);");
     }

      out.write(" \r\n    }\r\n\r\n\r\n    function toBeOrNot()\r\n    {\r\n\tvar FFC = '");
      out.print(UIUtil.toJavaScript(fulfillmentCenterId));
      out.write("';\r\n\r\n\tif ( FFC == \"\") {\r\n\t\tvar mess = '");
      out.print(UIUtil.toJavaScript((String) nl.get("FFCnone")));
      // viewPackages and releaseManifest split the checked row's value on commas: token 0 is the
      // order id, token 1 the release number and token 2 the ship mode. This matches the value
      // built for addDlistCheck below.
      out.write("';\r\n\t\talertDialog(mess);\r\n\t\ttop.goBack();\r\n\t}\r\n    }\r\n\r\n\t\t\t     \r\n    function viewPackages(){\r\n\r\n        var tokens = parent.getSelected().split(\",\");\r\n\tvar orderNumber = tokens[0];\r\n\r\n        var tokens = parent.getSelected().split(\",\");\r\n\tvar releaseNumber = tokens[1];\r\n\r\n        var tokens = parent.getSelected().split(\",\");\r\n\tvar shipmodeId = tokens[2];\t\r\n\r\n        var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.PackageList&cmd=PackageListView\";\r\n        url += \"&orderNumber=\" + orderNumber + \"&releaseNumber=\" + releaseNumber + \"&shipmodeId=\" + shipmodeId;\r\n       \r\n\tvar titleList = orderNumber + \"-\" + releaseNumber + \" - \" + '");
      out.print(UIUtil.toJavaScript((String) nl.get("PackageList")));
      out.write("';\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(titleList,\r\n                                 url,\r\n                                 true);\r\n\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function releaseManifest()\r\n    {\r\n\tvar tokens = parent.getSelected().split(\",\");\r\n  \tvar orderNumber = tokens[0];\r\n  \tvar releaseNumber =  tokens[1];\r\n\r\n        var redirectURL = \"");
      // This list's own view URL goes to ReleaseManifest as its URL parameter, and the JavaScript
      // concatenates it into the request without encoding.
      out.print("/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReleaseConfirmList&cmd=ReleaseConfirmListView");
      out.write("\";\r\n        var url = \"/webapp/wcs/tools/servlet/ReleaseManifest?\"\r\n                  + \"ordersId=\" + orderNumber \r\n                  + \"&ordReleaseNum=\" + releaseNumber\r\n                  + \"&URL=\" + redirectURL;\r\n\r\n           if (top.setContent)\r\n          {\r\n            top.showContent(url); \r\n            top.refreshBCT(); \r\n          }\r\n          else\r\n          {\r\n            parent.location.replace(url);\r\n          }\r\n    }\r\n \r\n\r\n    function onLoad()\r\n    {\r\n      toBeOrNot();\r\n      printMsg();\r\n      parent.loadFrames()\r\n    }\r\n\r\n    function getResultSize () {\r\n\treturn ");
      out.print(listSize);
      out.write(";\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");

    // Both parameters are required. If one is missing or not numeric, parseInt throws
    // NumberFormatException, which the Throwable handler passes to handlePageException.
    int   startindex = Integer.parseInt(request.getParameter("startindex"));
    int   listsize = Integer.parseInt(request.getParameter("listsize"));
    int vectorindex = 0;
    int endIndex = startindex+listsize;
    int rowselect = 1;
    int total = listSize;
    // Integer division, for example 25 results with a listsize of 10 gives a pageCount of 2.
    int pageCount = (total / listsize);

      out.write("\r\n\r\n\r\n\r\n");
      out.print(comm.addControlPanel("inventory.ReleaseConfirmList", pageCount, total, jLocale));
      out.write("\r\n\r\n<FORM NAME=\"ReleaseConfirmList\">\r\n\r\n");
      out.print(comm.startDlistTable((String) nl.get("ReleaseConfirmList")));
      out.write("\r\n\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");

      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("RSCLOrderNumber"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("RSCLReleaseNumber"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("RSCLShippingAddress"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) nl.get("RSCLUpdatedDate"), null, false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all pick batches -->\r\n");

    // Capping keeps the loop inside the results array. For example, startindex 20 and listsize 10
    // give 30, which becomes 25 when there are 25 results, so rows 20 to 24 are drawn. When
    // listSize is 0 the loop does not run and results is never indexed.
    if (endIndex > listSize)
    {
      endIndex = listSize;
    }


    for (vectorindex=startindex; vectorindex < endIndex; vectorindex++) 
    {

    ReleaseShipDataBean obj = results[vectorindex];



    ordersId = obj.getOrdersId();
    // Missing ids become empty strings, so the check-box value always has three comma-separated
    // fields for the client-side split.
    if ( ordersId == null) 
    {
      ordersId = "";
    }    

    ordReleaseNum=obj.getOrdReleaseNum();
    if ( ordReleaseNum == null) 
    {
      ordReleaseNum = "";
    }

    shipmodeId=obj.getShipmodeId();
    if (shipmodeId == null)
    {
      shipmodeId = "";
    }    

    city=obj.getCity();
    // Each part is stored in two forms, one followed by a comma and space and one followed by a
    // space. A null part contributes nothing to the address.
    if (city == null)
    {
     cityComma = "";
     citySpace = "";
    }
    else
    {	
     cityComma = city + COMMA;
     citySpace = city + SPACE;
    }

    state=obj.getState();
    if (state == null)
    {
     stateComma = "";
     stateSpace = "";
    }
    else
    {
     stateComma = state + COMMA;
     stateSpace = state + SPACE;
    }

    country=obj.getCountry();
    if (country == null)
    {
     countryComma = "";
     countrySpace = "";
    }
    else
    {
     countryComma = country + COMMA;
     countrySpace = country + SPACE;
    }

    // address order depends on the user's language: city first, or country first
    address = "";
    if (languageId.equals("-3"))
    {
        address = cityComma + stateComma + countryComma;
    }
    else if (languageId.equals("-6"))
    {
        address = cityComma + stateComma + countryComma;
    }
    else if (languageId.equals("-5"))
    {
	address = cityComma + stateComma + countryComma;
    }
    else if (languageId.equals("-2"))
    {
	address = cityComma + stateComma + countryComma;
    }
    else if (languageId.equals("-4"))
    {
	address = cityComma + stateComma + countryComma;
    }
    else if (languageId.equals("-7"))
    {
	address = countrySpace + stateSpace + citySpace;
    }
    else if (languageId.equals("-10"))
    {
	address = countrySpace + stateSpace + citySpace;
    }
    else if (languageId.equals("-9"))
    {
	address = countrySpace + stateSpace + citySpace;
    }
    else if (languageId.equals("-8"))
    {
	address = countrySpace + stateSpace + citySpace;
    }
    else
    {
	address = cityComma + stateComma + countryComma;
    }

    lastUpdate = obj.getLastUpdate();
    if (lastUpdate == null)
    {
      lastUpdate = "";
    }
    else
    {
      // Timestamp.valueOf expects the JDBC form yyyy-mm-dd hh:mm:ss[.fffffffff]. Any other text
      // throws IllegalArgumentException and aborts the page through the catch block; a valid value
      // is formatted as a date for the user's locale.
      lastUpdate = TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(lastUpdate), jLocale);
    }


      out.write("\r\n");
      out.print(comm.startDlistRow(rowselect));
      out.write("\r\n\r\n");
      // The check-box value is "ordersId,ordReleaseNum,shipmodeId", which is what
      // parent.getSelected returns to the script functions above.
      out.print(comm.addDlistCheck(ordersId + "," + ordReleaseNum + "," + shipmodeId, "none"));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(ordersId, "none"));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(ordReleaseNum, "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(address, "none"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(lastUpdate, "none"));
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n \r\n \r\n");
 
    // rowselect alternates between 1 and 2 on each row and is passed to startDlistRow for the next
    // row.
    if ( rowselect == 1)
    {
      rowselect = 2;
    }
    else
    {
      rowselect = 1;
    }

      out.write("\r\n\r\n");
 
      
    } // end for loop

 
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
 
    // The message appears only when the whole result is empty, not when the chosen window has no
    // rows.
    if (listSize == 0)
    {
 
      out.write("\r\n<br>\r\n");
      out.print(UIUtil.toHTML((String) nl.get("RSCLNoRows")));
      out.write("\r\n");
 
    } 

      // getResultSize reports listSize, the total result count, to the parent frame and not the
      // number of rows on this page.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n \r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultSize());\r\n\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t)
    {
      // Buffered output is discarded before handlePageException, so a partial page is not sent
      // along with the error output; content already flushed cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally
    {
      // Any tag handlers held on the stack are released whether or not rendering succeeded.
      while (!_jspx_iaction.empty())
      {
        ((Tag) _jspx_iaction.pop()).release();
      }
      // Releasing the page context returns it to the factory. The null check covers a failure that
      // happens before the factory is obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
