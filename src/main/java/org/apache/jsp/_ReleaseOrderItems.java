/*
 * Renders an HTML page that lists order items waiting for release, grouped by order, with a
 * drop-down of fulfillment centers for each item and client-side JavaScript that builds the
 * release request. _jspService reads the store, language and locale from the request's
 * CommandContext. It calls getSpecialFFMCsInformation to choose the page description, then
 * activates an OrderItemsToReleaseListBean for the window given by the startindex and listsize
 * parameters. It writes one heading row per order and one row per item. Each item's chosen center
 * is stored in a parent-frame model through parent.parent.put, which the page's release() script
 * reads back.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.order.beans.OrderItemsToReleaseListBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _ReleaseOrderItems
  extends HttpJspBase {


    static final String fHeader = "";

  //**********************************************************************
  //*                     Helper Methods                                 
  //**********************************************************************


  /**
   * Helper Function.
   * <p>
   * Called to get the fulfillment centers of the store that have an external
   * fulfillment store number.
   * <p>
   * @param	storeId
   * @param	languageId
   * @param	nFlag
   * @return	0 : list of display names of these FFMC; 1 : list of their external IDs; otherwise or on error : null
   */
  public Vector getSpecialFFMCsInformation(String storeId, String languageId, int nFlag){

    // Enter and exit tracing uses component 34 and the helper page name; only the failure path
    // below also writes a trace line.
    com.ibm.commerce.ras.ECTrace.entry(34, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation");


    com.ibm.commerce.fulfillment.objects.FulfillmentJDBCHelperAccessBean helper = null;
    com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean ffmc = null;
    com.ibm.commerce.fulfillment.objects.FulfillmentCenterDescriptionAccessBean ffmcd = null;

    // The two result vectors are filled together, so for centers that complete without error,
    // index k in one matches index k in the other.
    Vector FFMCentersSpecialName = new Vector();
    Vector FFMCentersSpecialID = new Vector();

    String ffmName = null;
    String ffmID = null;
    Vector ffm = null;

    try {

      helper = new com.ibm.commerce.fulfillment.objects.FulfillmentJDBCHelperAccessBean();
      // Each element of the returned vector is itself a Vector whose element 0 is the fulfillment
      // center id as an Integer; the display name it also carries is not used here.
      ffm = helper.findFfmcenterIdAndDisplayName(new Integer(storeId));

      for (int i=0; i<ffm.size(); i++){
        ffmName = null;
        ffmID = null;

        Vector ffmi = (Vector) ffm.elementAt(i);

        ffmc = new com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean();
        // The access bean must have its key set and then be refreshed before its getters return
        // the stored fulfillment center row.
        ffmc.setInitKey_fulfillmentCenterId(((Integer) ffmi.elementAt(0)).toString());
        ffmc.refreshCopyHelper();

        ffmID = ffmc.getExternalFulfillmentStoreNumber();
        // Centers with a null or empty external store number are skipped entirely, so neither
        // vector gets an entry for them.
        if (ffmID != null && !ffmID.equals("")){
          FFMCentersSpecialID.addElement(ffmID);
        } else {
          continue;
        }

        // A failed description lookup for this language does not abort the method; the inner catch
        // falls back to the center's own name.
        try {
          ffmcd = new com.ibm.commerce.fulfillment.objects.FulfillmentCenterDescriptionAccessBean();
          ffmcd.setInitKey_fulfillmentCenterId(((Integer) ffmi.elementAt(0)).toString());
          ffmcd.setInitKey_languageId(languageId);
          ffmcd.refreshCopyHelper();
          ffmName = ffmcd.getDisplayName();
          // An empty or missing localized display name also falls back to the center's name, so
          // each added ID gets some name.
          if (ffmName == null || ffmName.equals("")){
            ffmName = ffmc.getName();
          }
        } catch (Exception e){
          ffmName = ffmc.getName();
        }
        FFMCentersSpecialName.addElement(ffmName);
      }

    } catch (Exception e) {
      // Any failure outside the inner description lookup discards everything gathered so far and
      // returns null instead of a partial list.
      com.ibm.commerce.ras.ECTrace.trace(34, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation", "Exception when getting FFMStore_id...");
      return null;
    }


    // nFlag selects which list is returned. Example: with centers 1 (no store number) and 2 (store
    // number "S1", no description), flag 0 gives [name of 2], flag 1 gives ["S1"], and flag 5
    // gives null.
    if (nFlag == 0) {
      return FFMCentersSpecialName;
    } 

    if (nFlag == 1) {
      return FFMCentersSpecialID;
    } 

    return null;

  }

  /**
	 * To format the quantity with given Locale information
	 *
	 */
  public String getFormattedQuantity(String quantity, Locale pageLocale){
    // The quantity string is parsed as a double, so a non-numeric value throws
    // NumberFormatException and null throws NullPointerException. Example: "1234.50000" prints as
    // "1,234.5" for Locale.US and as "1.234,5" for Locale.GERMANY, because the default number
    // format keeps at most three fraction digits.
    double qty = new Double(quantity).doubleValue();
    NumberFormat nf = NumberFormat.getNumberInstance(pageLocale);
    return nf.format(qty);
  }

  /**
   * Static flag shared by all instances; together with the synchronized double check in
   * _jspService, it makes _jspx_init run only once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty initialization hook, called once before the first request is served.
   */
  final public void _jspx_init()
    throws org.apache.jasper.runtime.JspException
    {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
    {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
            Object html = null;
    Stack _jspx_iHelpers = new Stack();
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
      // Creates the page context without a session, with an 8192-character output buffer and
      // auto-flush on; the empty error page URL is passed as is.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type to UTF-8 in place of the ISO-8859-1 value set earlier, so the header
      // named for the response is the UTF-8 one.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

  // A missing CommandContext attribute causes a NullPointerException on the next line, which the
  // outer catch passes to handlePageException.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

  Locale pageLocale = cmdContext.getLocale();
  Integer languageId = cmdContext.getLanguageId();
  Integer storeId = cmdContext.getStoreId();

  String multiFFMCforSpecial = null;

  // Only the first qualifying center name is used. Example: if two centers have external store
  // numbers, only the first one returned is named in the description.
  Vector vFFMNames = getSpecialFFMCsInformation(storeId.toString(), languageId.toString(), 0);
  if (vFFMNames != null && vFFMNames.size() > 0) {
    multiFFMCforSpecial = (String) vFFMNames.elementAt(0);
  }

  // The NLS table supplies every label, title and message on the page, looked up by string key for
  // the page locale.
  Hashtable nl = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("inventory.releaseOrderItemsNLS", pageLocale);
  JSPHelper jspHelper = new JSPHelper(request);
  // Both parameters are required; a missing or non-numeric value throws NumberFormatException,
  // which goes to the outer error handling.
  int startIndex = Integer.parseInt(jspHelper.getParameter("startindex"));
  int listSize = Integer.parseInt(jspHelper.getParameter("listsize"));

  //  If endIndex is greater than the list size, the list displayed is smaller.
  int endIndex = startIndex+listSize;

  // The bean is set up with the store, start index and maximum list size before activation, which
  // fills it from the request.
  OrderItemsToReleaseListBean listBean = new OrderItemsToReleaseListBean();
  listBean.setStoreId(storeId.toString());
  listBean.setStartIndex(new Integer(startIndex));
  listBean.setMaxListSize(new Integer(listSize));

  com.ibm.commerce.beans.DataBeanManager.activate( listBean, request );
  int totalSize = 0;

  // A result size of zero and a non-zero one both end up as the bean's result set size; totalSize
  // is later passed to the parent frame for paging.
  if (listBean == null || listBean.getResultSetSize() == 0) {
    totalSize = 0;
  } else {
    totalSize = listBean.getResultSetSize();
  }

  out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=stylesheet HREF=\"");
  out.print( UIUtil.getCSSFile(pageLocale) );
  out.write("\" TYPE=\"text/css\"> \r\n\r\n<TITLE>");
  out.print( UIUtil.toHTML((String)nl.get("ReleaseOrderItemsTitle")) );
  // The page's scripts depend on functions in the enclosing frames (loadFrames,
  // setContentFrameLoaded, put, get, getChecked) and on the included Util, Vector and dynamiclist
  // libraries.
  out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\nfunction onLoad() {\r\n\tparent.loadFrames();\r\n}\r\n\r\nfunction initializeState() {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction getResultsSize() {\r\n\treturn ");
  out.print(listBean.getResultSetSize());
  out.write(";\r\n}\r\n\r\nfunction getQuickviewBCT() {\r\n\treturn \"");
  out.print( UIUtil.toJavaScript((String)nl.get("quickviewBCT")) );
  out.write("\";\r\n}\r\n\r\nfunction getShopcartOptionsBCT() {\r\n\treturn \"");
  out.print( UIUtil.toJavaScript((String)nl.get("shopcartOptionsBCT")) );
  // release() splits each checked value "orderItemId_orderId" and each model value
  // "centerId_isExternal[_store]". Example: checked "11_5" and "12_5" with model values "3_false"
  // and "4_true_S1" give orderItemIds "11,12", ffmcIds "3,4", FFMStores "S1" and orderIds [5];
  // because one center has a store, the shopping-cart options dialog opens.
  out.write("\";\r\n}\r\n\r\nfunction quickviewAction (orderId) {\r\n\ttop.setContent(getQuickviewBCT(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=order.orderDetailsDialogB2C&amp;orderId='+orderId,true)\r\n}\r\n\r\nfunction saveCurrentSelection(selectName) {\r\n\tvar anArray = selectName.split(\"_\");\r\n\tvar orderItemId = anArray[1];\r\n\t\r\n\tvar ffmcValue = document.releaseOrderItemListForm[\"ffmc_\" + orderItemId].options[document.releaseOrderItemListForm[\"ffmc_\" + orderItemId].selectedIndex].value;\r\n\tparent.parent.put(orderItemId, ffmcValue);\r\n}\r\n\r\nfunction release() {\r\n\t// verify there is something selected\r\n\tvar checkeds = new Array;\r\n\tcheckeds = parent.getChecked();\r\n\t\r\n\tif (checkeds.length == 0) {\r\n\t\talertDialog(\"");
  out.print( UIUtil.toJavaScript((String)nl.get("ReleaseOrderItemsNothingSelected")) );
  out.write("\");\r\n\t\treturn;\r\n\t}\r\n\t\r\n\t// create the URL parameters for command or Shopcart page\r\n\tvar orderItemIds = \"\"; // for Shopcart page\r\n\tvar ffmcIds = \"\"; // for Shopcart page\r\n\tvar FFMStores = \"\"; // for Shopcart page\r\n\tvar FFMStoresHash = new Object();\r\n\t\r\n\tvar ids;\r\n\tvar orderIds = new Vector();\r\n\tvar URLParam = new Object(); // for calling command\r\n\tURLParam[\"");
  out.print( "allocate" );
  out.write("\"] = \"1\";\r\n\tURLParam[\"");
  out.print( "release" );
  out.write("\"] = \"1\";\r\n\t\r\n\tvar ffmcValue;\r\n\tvar ffmcId;\r\n\tfor (var i=0; i<checkeds.length; i++) {\r\n\t\tids = checkeds[i].split(\"_\");\r\n\t\t// save orderItemId\r\n\t\tURLParam[\"");
  out.print( "orderItemId" );
  // With no external store selected, the command is submitted with allocate=1, release=1,
  // orderItemId_n and ffmcenterId_n numbered from 1, and one orderId parameter for each distinct
  // order.
  out.write("\" + \"_\" + (i+1)] = ids[0];\r\n\t\tif (i == 0) {\r\n\t\t\torderItemIds = ids[0];\r\n\t\t} else {\r\n\t\t\torderItemIds = orderItemIds + \",\" + ids[0];\r\n\t\t}\r\n\t\tif (!orderIds.contains(ids[1])) {\r\n\t\t\taddElement(ids[1], orderIds);\r\n\t\t}\r\n\t\t\r\n\t\t//save ffmcenterId\r\n\t\tffmcValue = parent.parent.get(ids[0]);\r\n\t\tffmcId = ffmcValue.split(\"_\");\r\n\t\tURLParam[\"ffmcenterId\" + \"_\" + (i+1)] = ffmcId[0];\r\n\t\tif (i == 0) {\r\n\t\t\tffmcIds = ffmcId[0];\r\n\t\t} else {\r\n\t\t\tffmcIds = ffmcIds + \",\" + ffmcId[0];\r\n\t\t}\r\n\t\t\r\n\t\tif (ffmcId[1] == \"true\") {\r\n\t\t\tif (!defined(FFMStoresHash[ffmcId[2]])) {\r\n\t\t\t\tFFMStoresHash[ffmcId[2]] = ffmcId[2];\r\n\t\t\t\tif (FFMStores == \"\") {\r\n\t\t\t\t\tFFMStores = ffmcId[2];\r\n\t\t\t\t} else {\r\n\t\t\t\t\tFFMStores = FFMStores + \",\" + ffmcId[2];\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// determine the next action item: call command or go to shopcart options dialog\r\n\tparent.parent.setContentFrameLoaded(false);\r\n\tif (FFMStores != \"\") {\r\n\t\tordersString = \"\";\r\n\t\tfor(k=0; k<size(orderIds); k++) {\r\n\t\t\tif (k==0) {\r\n\t\t\t\tordersString = elementAt(k, orderIds);\r\n\t\t\t} else {\r\n\t\t\t\tordersString = ordersString + \",\" + elementAt(k, orderIds);\r\n\t\t\t}\r\n\t\t}\r\n\t\ttop.setContent(getShopcartOptionsBCT(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.releaseToShoppingCart&orderItemIds='+orderItemIds+'&ffmcIds='+ffmcIds+'&FFMStores='+FFMStores+'&orderIds='+ordersString, true);\r\n\t} else {\r\n\t\tvar returnURL = \"ReleaseOrderItemsRedirect\";\r\n\r\n\t\tURLParam.URL = returnURL;\r\n\t\tURLParam[\"");
  out.print( "errorViewName" );
  out.write("\"] = \"ReleaseOrderItemsErrorView\";\r\n\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/AssignToSpecifiedFulfillmentCenter?\";\r\n\t\tfor(k=0; k<size(orderIds); k++) {\r\n\t\t\tif (k==0) {\r\n\t\t\t\turl = url + \"");
  out.print( "orderId" );
  out.write("=\" + elementAt(k, orderIds);\r\n\t\t\t} else {\r\n\t\t\t\turl = url + \"&");
  out.print( "orderId" );
  out.write("=\" + elementAt(k, orderIds);\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\ttop.mccmain.submitForm(url,URLParam);\r\n      \t\ttop.refreshBCT();\r\n\t}\r\n}\r\n\r\nfunction cancel() {\r\n\tvar answer = parent.parent.confirmDialog('");
  out.print( UIUtil.toJavaScript((String)nl.get("cancelConfirmation")) );
  out.write("');\r\n\treturn answer ;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n-->\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"releaseOrderItemListForm\" >\r\n");
  // When a special center exists, the description's %1 placeholder is filled in the browser. The
  // name is HTML-escaped and then JavaScript-escaped because it is written with document.writeln;
  // each replace call changes only the first remaining %1.
  if (multiFFMCforSpecial != null){
  out.write("\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\tvar text = \"");
  out.print( UIUtil.toJavaScript((String)nl.get("ReleaseOrderItemsDescriptionSpecial")) );
  out.write("\";\r\n\tvar ffmname = \"");
  out.print( UIUtil.toJavaScript(UIUtil.toHTML(multiFFMCforSpecial)) );
  out.write("\";\r\n\ttext = text.replace(/%1/, ffmname);\r\n\ttext = text.replace(/%1/, ffmname);\r\n\tdocument.writeln(\"<P>\" + text + \"<BR><BR>\");\r\n\t</SCRIPT>\r\n\t");
  } else {
  out.write("\r\n\t<P>");
  out.print( nl.get("ReleaseOrderItemsDescription") );
  out.write("<BR><BR>\r\n");
  }
  out.write("\r\n\r\n");
  // The table has six columns: selection check, order number, product name, part number, quantity,
  // and fulfillment center. Each row below writes exactly six cells to match.
  out.print( comm.startDlistTable("releaseOrderItemsTable") );
  out.write("\r\n");
  out.print( comm.startDlistRowHeading() );
  out.write("\r\n");
  out.print( comm.addDlistCheckHeading() );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)nl.get("ReleaseOrderItemsOrderNumber"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)nl.get("ReleaseOrderItemsProductName"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)nl.get("ReleaseOrderItemsPartNumber"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)nl.get("ReleaseOrderItemsQuantity"), null, false) );
  out.write("\r\n");
  out.print( comm.addDlistColumnHeading((String)nl.get("ReleaseOrderItemsFulfilledThrough"), null, false) );
  out.write("\r\n");
  out.print( comm.endDlistRow() );
  out.write("\r\n\r\n");



  // The end index is capped at the bean's list size. Example: startindex 0 and listsize 10 with
  // only 7 items loaded give an end index of 7.
  if (endIndex > listBean.getListSize()) {
    endIndex = listBean.getListSize();
  }

  // The style starts at 2 and is toggled before the first heading row, so the first order uses
  // style 1, the second style 2, and so on.
  int oddEven = 2; // row style, switched between 1 and 2 for each new order
  String orderID = null;
  int itemsInOrder = 0;

  int i = 0;
  // Each outer pass writes one order heading row and then lets the inner loop take every following
  // item with the same order id. This grouping relies on items of one order being adjacent; an
  // order that appears again later gets a second heading row.
  while (i < endIndex) {

    // start of a new order: write a row with the order number
    if (orderID == null || !orderID.equals(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId())) {

      // The item rows of an order reuse this style value, so all rows of one order share a shade.
      oddEven = oddEven == 1 ? 2 : 1;
      orderID = listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId();
      itemsInOrder = 0;




  out.write("\r\n\t\t");
  out.print( comm.startDlistRow(oddEven) );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");

	// The order number cell links to the quickviewAction script, which opens the order details
	// dialog for that order id.
	StringBuffer quickviewAction = new StringBuffer();
	quickviewAction.append("javascript:quickviewAction('");
	quickviewAction.append(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId());
	quickviewAction.append("')");

  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId(), quickviewAction.toString()) );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.endDlistRow() );
  out.write("\r\n\t");

    }


    // continue processing as long as the order id is the same.
    while ((i < endIndex) &&
           (orderID != null) &&
           (orderID.equals(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId()))) {


  out.write("\r\n\t\t");
  out.print( comm.startDlistRow(oddEven) );
  out.write("\r\n\t\t");
  out.write("\r\n\t\t");
  // The check value "orderItemId_orderId" is the format release() splits on "_" to recover both
  // ids.
  out.print( comm.addDlistCheck(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderItemId()+"_"+listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderId(), "none") );
  out.write("\r\n\t\t");
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\r\n\t\t");


      // The three cells are built side by side so that component lines stay aligned. A package
      // adds one indented line per component to the product and part cells only. Example: 2
      // components give two extra "<BR>" lines in each of those two cells.
      StringBuffer productDetails = new StringBuffer();
      StringBuffer partNumbers = new StringBuffer();
      StringBuffer quantities = new StringBuffer();
      productDetails.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getProductName()));
      partNumbers.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getPartNumber()));
      quantities.append(getFormattedQuantity(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getQuantity(), pageLocale));

      if (listBean.getOrderItemsToReleaseListData(i).isPackage()) {
	int max = listBean.getOrderItemsToReleaseListData(i).getNumItemsInPackage();
	for (int c = 0; c < max; c++) {
	  productDetails.append("<BR>");
	  productDetails.append("&nbsp;&nbsp;&nbsp;"); // indent
	  productDetails.append(getFormattedQuantity(listBean.getOrderItemsToReleaseListData(i).getPackageContentQuantities(c), pageLocale));
	  productDetails.append("&nbsp;"); 
	  productDetails.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getPackageContentNames(c)));

	  partNumbers.append("<BR>");
	  partNumbers.append("&nbsp;&nbsp;&nbsp;"); // indent
	  partNumbers.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getPackageContentSKUs(c)));
	}
      }
      else if (listBean.getOrderItemsToReleaseListData(i).isConfiguredItem()) {
	// A configured item first adds one blank indented line to all three cells, then one line per
	// component to the product and part cells, so the quantity cell gains a single extra line.
	productDetails.append("<BR>");
	productDetails.append("&nbsp;&nbsp;&nbsp;");
	partNumbers.append("<BR>");
	partNumbers.append("&nbsp;&nbsp;&nbsp;"); // indent
	quantities.append("<BR>");
	quantities.append("&nbsp;&nbsp;&nbsp;");
	int max = listBean.getOrderItemsToReleaseListData(i).getNumItemsInConfiguredItem();
	for (int c = 0; c < max; c++) {
	  productDetails.append("<BR>");
	  productDetails.append("&nbsp;&nbsp;&nbsp;");//indent
	  productDetails.append(getFormattedQuantity(listBean.getOrderItemsToReleaseListData(i).getConfiguredItemContentQuantities(c), pageLocale));
	  productDetails.append("&nbsp;"); 
	  productDetails.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getConfiguredItemContentNames(c)));
	  partNumbers.append("<BR>");
	  partNumbers.append("&nbsp;&nbsp;&nbsp;"); // indent
	  partNumbers.append(UIUtil.toHTML(listBean.getOrderItemsToReleaseListData(i).getConfiguredItemContentSKUs(c)));
	}
      }


  out.write("\r\n\t\r\n\t\t");
  out.print( comm.addDlistColumn(productDetails.toString(), "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn(partNumbers.toString(), "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn(quantities.toString(), "none") );
  out.write("\r\n\r\n\t\t");

      // The item's current fulfillment center id is compared with each option to mark which option
      // is selected.
      String selectedItem = listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getFulfillmentCenterId();
      String selectedValue = "";
      // firstValue holds the value of the first option and settingModel the value of the option
      // matching the current center; one of them seeds the selection model below.
      StringBuffer firstValue = new StringBuffer();
      StringBuffer settingModel = new StringBuffer();

      StringBuffer displayFFM = new StringBuffer();;
      displayFFM.append("<select ");
      displayFFM.append("name=\"ffmc_");
      displayFFM.append(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderItemId());
      displayFFM.append("\"");
      // saveCurrentSelection splits the select name "ffmc_<orderItemId>" on "_" and stores the
      // chosen option value in the parent model under that order item id.
      displayFFM.append(" onChange=\"saveCurrentSelection(this.name)\"");
      displayFFM.append(">");

      StringBuffer dispValue = null;

      Integer ffmID = null;
      String name = "";
      String ffmStore = null;
      boolean isExternalFulfillmentStore = false;

      Vector v = listBean.getOrderItemsToReleaseListData(i).getFulfillmentCenters();
      for (int c = 0; c < v.size(); c++) {
	dispValue = new StringBuffer();
	ffmID = (Integer) v.elementAt(c);
	name = "";
	ffmStore = null;
	isExternalFulfillmentStore = false;

	// Display name and external store come from the bean for each center id; a non-empty store
	// marks the center as external.
	name = listBean.getFulfillmentCenterDisplayName(ffmID.toString());
	ffmStore = listBean.getFulfillmentCenterFFMStore(ffmID.toString());
	if (ffmStore != null && !ffmStore.equals("")) {
	  isExternalFulfillmentStore = true;
	}

	if (c == 0) {
	  firstValue.append(ffmID.toString());
	  firstValue.append("_");
	  firstValue.append(isExternalFulfillmentStore);

	  if (isExternalFulfillmentStore) {
	    firstValue.append("_");
	    firstValue.append(ffmStore);
	  }
	}

	if (selectedItem.equals(ffmID.toString())) {
	  selectedValue = "selected";
	  settingModel.append(selectedItem);
	  settingModel.append("_");
	  settingModel.append(isExternalFulfillmentStore);
	  if (isExternalFulfillmentStore) {
	    settingModel.append("_");
	    settingModel.append(ffmStore);
	  }
	}

	// Option values encode the center id, the external flag and the store if any. Example: center
	// 3 without a store gives "3_false"; center 4 with store "S1" gives "4_true_S1".
	dispValue.append(ffmID.toString());
	dispValue.append("_");
	dispValue.append(isExternalFulfillmentStore);
	if (isExternalFulfillmentStore) {
	  dispValue.append("_");
	  dispValue.append(ffmStore);
	}

	displayFFM.append("<option ");
	displayFFM.append(" value=\"");
	// The value and the label are HTML-escaped because they go into attribute and element text.
	displayFFM.append(UIUtil.toHTML(dispValue.toString()));
	displayFFM.append("\"");
	displayFFM.append(" ");
	displayFFM.append(selectedValue);
	displayFFM.append(" >");
	displayFFM.append(UIUtil.toHTML(name));
	displayFFM.append("</option>");

	// Clearing the flag after each option means only the option matching the current center
	// carries "selected".
	selectedValue = "";

      }


  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn(displayFFM.toString(), "none") );
  out.write("\r\n\t\t");
  out.print( comm.endDlistRow() );
  // If no option matched the current center, the model gets the first option's value, which is the
  // one a browser shows when no option is marked selected. An empty center list stores an empty
  // string.
  out.write("\r\n\t\r\n\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\t// save the orderItemId with its ffmcId in model\r\n\t\tif (\"");
  out.print(UIUtil.toJavaScript(settingModel.toString()));
  out.write("\" == \"\") {\r\n\t\t\tparent.parent.put(\"");
  out.print(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderItemId());
  out.write("\", \"");
  out.print(UIUtil.toJavaScript(firstValue.toString()));
  out.write("\");\r\n\t\t} else {\r\n\t\t\tparent.parent.put(\"");
  out.print(listBean.getOrderItemsToReleaseListData(i).getOrderItemAB().getOrderItemId());
  out.write("\", \"");
  out.print(UIUtil.toJavaScript(settingModel.toString()));
  out.write("\");\r\n\t\t}\r\n\t\t</SCRIPT>\r\n\r\n\t\t");

      // Both counters advance per item; itemsInOrder restarts at each new order, so after the loop
      // it counts the rows shown for the last order.
      ++i;
      ++itemsInOrder;
    }

  }



  // determine if we need to display a more row
  if (totalSize > startIndex+endIndex) {

    // A "more products" row is added when the total exceeds startIndex plus endIndex and the bean
    // reports more releasable items for the last order than itemsInOrder minus one. Example: total
    // 30, start 0 and end 10 with 5 releasable and 3 shown gives 5 > 2, so the row appears.
    if (listBean.getTotalReleasableOrderItems(orderID) > (itemsInOrder - 1)) {
      // display the more link

  out.write("\r\n\t\t");
  out.print( comm.startDlistRow(oddEven) );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn((String)nl.get("ReleaseOrderItemsMoreProducts"), "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t\t");
  out.print( comm.addDlistColumn("", "none") );
  out.write("\r\n\t");

    }

  }


  out.write("\r\n");
  out.print( comm.endDlistTable() );
  out.write("\r\n\r\n");

// With an empty list, the table still has its heading row, and a message row is written below it.
if (listBean.getListSize() == 0) {

  out.write("\r\n\r\n\t<P><P>\r\n\t<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n\t<TR>\r\n\t\t<TD COLSPAN=7>\r\n\t\t");
  out.print(UIUtil.toHTML((String)nl.get("ReleaseOrderItemsNothingToRelease")));
  out.write("\r\n\t\t</TD>\r\n\t</TR>\r\n\t</TABLE>\r\n");

}

  // Passes total size and page size to the parent frame's paging code and reports the result size
  // after loading.
  out.write("\r\n</FORM>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nparent.set_t_item_page(");
  out.print(totalSize);
  out.write(", ");
  out.print(listSize);
  out.write(");\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());        \r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch ( Throwable t ) {
      // Buffered output is discarded before the page exception handler runs, so it does not return
      // a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The finally block releases any tag handlers on the helper stack and returns the page
      // context to the factory, even after an error.
      while(!_jspx_iHelpers.empty()) 
        ((Tag) _jspx_iHelpers.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
