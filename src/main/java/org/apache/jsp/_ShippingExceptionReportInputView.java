/*
 * Renders the input page for the shipping exception report: a form where the user moves
 * fulfillment centers between two lists, plus the client script that feeds the report framework.
 * _jspService looks up the request's CommandContext and the localized report strings. It then
 * writes three script blocks and the HTML body. The first block seeds the available list from a
 * FulfillmentCenterListDataBean for the current store, or restores it from the parent frame on
 * later loads. The second keeps reportInputData and reportResultPage in the parent frame, and
 * generateFulfillmentCenter emits the form whose name ties the two together.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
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

/**
 * Servlet page whose _jspService writes the whole response on each request; the class has no
 * instance fields, and its one static flag only guards the empty _jspx_init.
 */
public class _ShippingExceptionReportInputView extends HttpJspBase {


  /**
   * Builds the fulfillment center form as one string. formName becomes both the form NAME and the
   * argument of every client handler, so the script's document.forms[container] lookups only work
   * when the same name is passed to the script functions; the page uses "myFFC" for both. Labels
   * and button captions come from reportStrings via Hashtable.get, which returns null for an
   * absent key; concatenation then shows the text "null". A null reportStrings throws
   * NullPointerException.
   */
  private String generateFulfillmentCenter(

    String formName,
    java.util.Hashtable reportStrings,
    String  availableLabelKey,
    String  selectedLabelKey)
  {
    StringBuffer output = new StringBuffer();

    // temp stays empty unless both label keys are given, so passing null for either one drops the
    // whole label row, not just one cell.
    String temp = "";
    if ((availableLabelKey != null) && (selectedLabelKey != null)) {
      // The selected label sits in the left cell and the available label in the right, matching
      // the column order below: selected list, buttons, available list.
      temp = "      <TR>" +
          "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + "\n" +
              reportStrings.get(selectedLabelKey) + "\n" +
              "         </TD>" + "\n" +
              "         <TD> </TD>" +
              "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + "\n" +
              reportStrings.get(availableLabelKey) + "\n" +
              "         </TD>" + "\n" +
              "      </TR>" + "\n";
    }

    // Both SELECT elements are written with no options; the client script this page emits fills
    // them on load, so the lists are empty if that script fails.
    output
        .append("<FORM NAME=" + formName + ">" + "\n")
        .append("   <TABLE CELLPADDING=0 CELLSPACING=0>")
        .append(temp)
        .append("      <TR>" + "\n")
        .append("         <TD VALIGN=BOTTOM CLASS=selectWidth>" + "\n")
        .append("            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('" + formName + "');\"></SELECT>" + "\n" )
        .append("         </TD>").append("\n")
        .append("         <TD WIDTH=150px ALIGN=CENTER>").append("\n")
        .append("            <br>").append("\n")
        .append("            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\"" + reportStrings.get("FulfillmentCenterHelperSloshBucketAdd") + "\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('" + formName + "');\" >").append("\n")
        .append("            <br>").append("\n")
        .append("            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\"" + reportStrings.get("FulfillmentCenterHelperSloshBucketRemove") + "\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('" + formName + "')\" >").append("\n")
        .append("            <br>").append("" )
        .append("         </TD>").append("\n")
        .append("         <TD VALIGN=BOTTOM CLASS=selectWidth>" + "\n")
        .append("            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('" + formName + "');\"></SELECT>" + "\n" )
        .append("         </TD>").append("\n")
        .append("      </TR>" + "\n")
        .append("   </TABLE>" + "\n")
        .append("</FORM>" + "\n");

    return output.toString();
  }


  /**
   * Static, so it is shared by every instance of this page; _jspService checks it before running
   * _jspx_init.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  /**
   * Each step writes straight to the buffered JspWriter in page order. The CommandContext check
   * comes before any localized or store-specific output, and the closing HTML is written last.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    _ShippingExceptionReportInputView _jspx_page_ref = this;
    Object pageForPath = null;

    Stack _jspx_parentTagStack = new Stack();

    try {
      // The flag is tested again inside the lock so that a request that waited on the lock does
      // not run _jspx_init a second time.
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
      // Requests no error page, a session, an 8192-byte buffer and auto-flush; the buffer is what
      // lets the catch block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                    "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// The page needs the CommandContext request attribute for locale, store and language. Without
	// it the response holds only the doctype lines written so far, and the finally block still
	// releases the page context.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	if (commandContext == null) {
System.out.println("commandContext is null");
return;
	}


	// A missing bundle is only logged; the later reportStrings.get calls then throw
	// NullPointerException, which reaches the Throwable handler at the end.
	Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale()); 
	if ( reportStrings == null )System.out.println("!!!! Reports resouces bundle is null");

	// Built here but printed inside HEAD further down. The selectWidth rule gives both list cells
	// and both lists a width of 300px.
	String headerHtml = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
						"   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
						"   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">\n" +
						"   <STYLE type=\"text/css\">" + "\n" +
						"      .selectWidth {width:300px;}" + "\n" +
						"   </STYLE>";





      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

//------------------------------------------------------------------------------
//	retrieve the report strings so that the javascript can see the values
//------------------------------------------------------------------------------


    CommandContext commandContext1 = (CommandContext) request.getAttribute("CommandContext");
    // Looked up again for the first script block, where reportStrings1 supplies the no-selection
    // alert text.
    Hashtable reportStrings1 = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", commandContext1.getLocale());
    // storeId scopes the data bean query below; a null store ID throws here before any script is
    // written.
    String storeId = commandContext1.getStoreId().toString();
    commandContext1.getLanguageId().toString();




      out.write("\r\n\r\n\r\n");



      // Starts the first script block. onLoadFulfillmentCenter takes the initialize path only when
      // the parent frame has nothing stored under the container name. initializeFulfillmentCenter
      // is left open so that the loop below writes its body.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

      // Writes one putAvailableCollateral call per fulfillment center into the open function body.
      // For a center with display name " Main DC " and ID " 42 ", it emits
      // putAvailableCollateral(container, "Main DC", "42"). Both values pass through
      // UIUtil.toJavaScript because they land inside double-quoted script strings.
      try {
        FulfillmentCenterListDataBean fulfillmentCenterListBean = new FulfillmentCenterListDataBean();
        fulfillmentCenterListBean.setStoreentId(storeId);
        DataBeanManager.activate(fulfillmentCenterListBean, request);
        FulfillmentCenterDataBean[] fulfillmentCenters = fulfillmentCenterListBean.getFulfillmentCenterList();
        for (int i = 0; i < fulfillmentCenters.length; i++) {
          String displayName = fulfillmentCenters[i].getDisplayName();
          String fulfillmentCenterId = fulfillmentCenters[i].getFulfillmentCenterId();
          // Null names or IDs become empty strings, so every emitted call still has two string
          // arguments.
          String availColName = displayName != null ? displayName.trim() : "";
          String availColVal = fulfillmentCenterId != null ? fulfillmentCenterId.trim() : "";
          out.write("\r\n            putAvailableCollateral(container, \"");
          out.print( UIUtil.toJavaScript(availColName) );
          out.write("\", \"");
          out.print( UIUtil.toJavaScript(availColVal) );
          out.write("\");\r\n");
        }
      } catch (Exception e) {
        System.out.println("initializeFulfillmentCenter Exception: " + e.getMessage());
      }

      // Closes initializeFulfillmentCenter by storing myContainer in the parent under the
      // container name; that entry makes later loads of the page take the retrieve path. The
      // remaining functions delegate to the collateral helpers, and validateFulfillmentCenter
      // alerts when no center is selected.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
      // The alert text is escaped the same way because it is placed inside a double-quoted script
      // string.
      out.print( UIUtil.toJavaScript(reportStrings1.get("FulfillmentCenterHelperNoSelection")) );
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");



      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");



      out.write("\r\n");



      out.write("\r\n");



      out.write("\r\n\r\n");


      // Supplies default language and store IDs for reportInputData. They apply only when the
      // parent frame has no reportInputData yet, so values set on an earlier visit are kept.
      CommandContext commandContext2 = (CommandContext)request.getAttribute("CommandContext");

      // Second script block. reportResultPage and reportInputData live in the parent frame between
      // loads; the setters only change the local copies until saveReportFramework puts them back.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print( commandContext2.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( commandContext2.getStoreId().toString() );
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      // The HTML document proper starts here, after both script blocks.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(headerHtml);
      out.write("\r\n");
      out.write("\r\n   <TITLE>");
      // The same title key is used for the TITLE and the H1 heading.
      out.print( reportStrings.get("ShippingExceptionReportInputViewTitle") );
      out.write("</TITLE>\r\n");
      // initializeValues runs from the BODY onload, after the form exists, and passes "myFFC" to
      // match the form name used for generateFulfillmentCenter. The content-frame flag is set only
      // if the parent defines setContentFrameLoaded.
      out.write("\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n");
      // savePanelData first saves the lists, then sets the output view, dialog XML, report XML and
      // report name. The selected IDs and names go in as the FulfillmentCenterList and
      // FulfillmentCenterNames parameters through returnArrayAsSQLList. Only after that are both
      // framework objects put back into the parent and the parent model saved.
      out.write("\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ShippingExceptionReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ShippingExceptionReport\");\r\n         setReportFrameworkReportName(\"ShippingExceptionReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n");
      // validatePanelData fails only when no fulfillment center is selected; visibleList shows or
      // hides both lists together.
      out.write("\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t\tfunction visibleList(s)\r\n\t  {\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( reportStrings.get("ShippingExceptionReportInputViewTitle") );
      out.write("</H1>\r\n   ");
      out.print( reportStrings.get("ShippingExceptionReportDescription") );
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Emits the form with the "myFFC" name that every script call above uses, with labels from
      // the two fulfillment center label keys.
      out.print( generateFulfillmentCenter("myFFC", reportStrings, "AvailableFulfillmentCenterLabel", "SelectedFulfillmentCenterLabel") );
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Output still in the buffer is dropped so that error handling does not follow a
      // half-written page; handlePageException then takes over the exception.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_parentTagStack.empty()) ((Tag)_jspx_parentTagStack.pop()).release();
      // Runs on every path, including the early return when CommandContext is missing, so the page
      // context goes back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
