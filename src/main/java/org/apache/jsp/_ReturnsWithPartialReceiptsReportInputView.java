/*
 * Serves the input page of a report named ReturnsWithPartialReceiptsReport. It writes HTML and
 * browser script that let a user move fulfillment centers between an available list and a selected
 * list, then pass the chosen ids and names to a reporting framework held in the parent frame.
 * _jspService reads the CommandContext request attribute, stopping early if it is absent, and
 * looks up locale strings. It then queries the store's fulfillment centers and writes each one as
 * a putAvailableCollateral call inside the emitted initializeFulfillmentCenter script function.
 * generateFulfillmentCenter builds the form, whose name "myFFC" must match the container name that
 * the emitted script uses on load, save and validation.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Request handling is done in _jspService, which streams static markup and script and mixes in
 * values computed per request; generateFulfillmentCenter is its only helper and returns the list
 * form as one string.
 */
public class _ReturnsWithPartialReceiptsReportInputView extends HttpJspBase
    {

/*************************************************************************************************
* generateFulfillmentCenter()
*************************************************************************************************/

   private String generateFulfillmentCenter( String       formName,
                                             Hashtable    strings,
                                             String       labelNameAvailable,
                                             String       labelNameSelected )
   {
      // Starts empty, so the label row is left out unless both label keys are given; passing null
      // for either key gives a form with just the two lists and buttons.
      String divTableLabels = "";
      
      if (labelNameAvailable != null && labelNameSelected != null) {
         // The selected label goes in the first cell and the available label in the third,
         // matching the form below where collateralSelected sits left of the buttons and
         // collateralAvailable sits right; for example the call with
         // "AvailableFulfillmentCenterLabel" and "SelectedFulfillmentCenterLabel" prints the
         // selected text above the left list.
         divTableLabels = 
            "      <TR>" + 
            "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + "\n" +
            strings.get(labelNameSelected) + "\n" +
            "         </TD>" + "\n" + 
            "         <TD> </TD>" + 
            "         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + "\n" +
            strings.get(labelNameAvailable) + "\n" +
            "         </TD>" + "\n" +
            "      </TR>" + "\n";

      }  // end labels exist
    
      // Generate the totally complex and crazy form
      String divTable = 
         "<FORM NAME=" + formName + ">" + "\n" +
            "   <TABLE CELLPADDING=0 CELLSPACING=0>" +
            divTableLabels +
            "      <TR>" + "\n" +
            "         <TD VALIGN=BOTTOM CLASS=selectWidth>" + "\n" + 
            "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('" + formName + "');\"></SELECT>" + "\n" +
            "         </TD>" + "\n" +
            "         <TD WIDTH=150px ALIGN=CENTER>" + "\n" +
            "            <br>" + "\n" +
            "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\"" + strings.get("FulfillmentCenterHelperSloshBucketAdd") + "\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('" + formName + "');\" >" + "\n" +
            "            <br>" + "\n" +
            "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\"" + strings.get("FulfillmentCenterHelperSloshBucketRemove") + "\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('" + formName + "')\" >" + "\n" +
            "            <br>" + 
            "         </TD>" + "\n" +
            "         <TD VALIGN=BOTTOM CLASS=selectWidth>" + "\n" + 
            "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('" + formName + "');\"></SELECT>" + "\n" +
            "         </TD>" + "\n" +
            "      </TR>" + "\n" +
            "   </TABLE>" + "\n" +
        "</FORM>" + "\n";

      // The result is a form named formName holding two five-row multiple-select lists with add
      // and remove buttons between them. Every handler receives formName as an argument, so with
      // "myFFC" a change in the left list calls updateSelectedCollateral('myFFC'). The select
      // names collateralSelected and collateralAvailable must stay as they are, because the
      // emitted setSelectFulfillmentCenterVisible reaches them through document.forms[container].
      return divTable; 
   }  // end generateFulfillmentCenter()


    /**
     * Static, so the flag is shared by every instance of this class; once set, later requests skip
     * the initialization block.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init()
        throws JspException
    {
    }
  
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The flag is checked again inside the synchronized block so that only the first thread to
      // get the lock calls _jspx_init, and threads that were waiting see the flag already set.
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
      // Arguments are the servlet, request, response, an empty error page URL, session required,
      // an 8192-character output buffer and auto-flush on; the buffer size decides how much output
      // the error handler can still discard with clearBuffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      // Writes the leading HTML comment blocks and DOCTYPE lines before any dynamic content, so
      // these reach the client even when the page stops early for a missing command context.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n -----------------------------------------------------------------------------\r\n ReturnsWithPartialReceiptsReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set at the start with UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");


com.ibm.commerce.command.CommandContext commandContext = null;

      // The CommandContext request attribute supplies the locale, store id and language id used by
      // everything below.
      Object thisCommandContext = (CommandContext) request.getAttribute("CommandContext");

      // this should never be null
      if (thisCommandContext == null) {
         // Returning here still runs the finally block, so the page context is released; the
         // client receives only the header markup written so far.
         System.out.println("commandContext is null");
         return;
      } else {
         commandContext = (CommandContext) thisCommandContext;
      }

      // Report labels come from the reporting.reportStrings resource looked up for the user's
      // locale; the page uses them for the title, the description and the list labels.
      Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",commandContext.getLocale());

      // this might be null
      if (reportStrings == null) {
         // A null bundle is only logged, and the method carries on writing the page.
         System.out.println("!!!! Reports resouces bundle is null");
      }


      // Head markup asks the browser not to cache the page and links the stylesheet chosen for the
      // locale. It also defines the selectWidth class, which sets the 300px width used by both
      // selects and their cells in generateFulfillmentCenter.
      String reportHelperImport =
         "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" + "\n" +
         "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" + "\n" +
         "   <link rel=stylesheet href=" + UIUtil.getCSSFile(commandContext.getLocale()) + " type=\"text/css\">" + "\n" +
         "   <STYLE type=\"text/css\">" + "\n" +
         "      .selectWidth {width:300px;}" + "\n" +
         "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

            
   // Reads the same request attribute again; it cannot be null here because the null case already
   // returned above.
   com.ibm.commerce.command.CommandContext r_commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");

      Hashtable r_reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",r_commandContext.getLocale());
                  
      // The store id as a string feeds the fulfillment center data bean below, so the list holds
      // only this store's centers.
      String storeId    = r_commandContext.getStoreId().toString();
      r_commandContext.getLanguageId().toString();
      out.write("\r\n\r\n\r\n");
      // Starts a script block whose onLoadFulfillmentCenter builds the list data once per
      // transaction. If parent.get finds nothing saved under the container name, it fills the list
      // from the server data; otherwise it restores the saved lists. The block ends partway
      // through initializeFulfillmentCenter, whose body the loop below goes on writing.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

         // Any failure while loading the centers is caught and logged, so the write after the
         // catch still closes the script function. Entries written before the failure stay in the
         // page.
         try {
            FulfillmentCenterListDataBean db = new FulfillmentCenterListDataBean();
            db.setStoreentId(storeId);
            // Activating the bean through DataBeanManager loads its data for this request before
            // getFulfillmentCenterList is read.
            DataBeanManager.activate(db, request);

            // For each record get and display the fulfillmentCenter name and its id
            FulfillmentCenterDataBean[] fulfillmentCenterList = db.getFulfillmentCenterList();
            // Each center becomes one script line, putAvailableCollateral(container, "name",
            // "id"). With no centers, initializeFulfillmentCenter only creates an empty object and
            // stores it in the parent.
            for (int cnt = 0; cnt < fulfillmentCenterList.length; cnt++) {
               String displayName = fulfillmentCenterList[cnt].getDisplayName();
               String fulfillmentCenterId = fulfillmentCenterList[cnt].getFulfillmentCenterId();

               // Fill in the data strings
               String nameVal = (displayName != null)? displayName.trim() : "";
               // Null name or id becomes an empty string and other values are trimmed, so a
               // display name of " East " is written as "East".
               String idVal = (fulfillmentCenterId != null)? fulfillmentCenterId.trim() : "";

               out.write("\r\n            putAvailableCollateral(container, \"");
      // Name and id are passed through UIUtil.toJavaScript before being placed inside the
      // double-quoted script arguments.
      out.print( UIUtil.toJavaScript(nameVal) );
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(idVal) );
      out.write("\");\r\n");
            }  // end loop over the fulfillment centers

         } catch (Exception exc) {
            System.out.println("initializeFulfillmentCenter Exception: " + exc.getMessage());
         }
      // Closes initializeFulfillmentCenter by storing its object in the parent under the container
      // name; on a later load this is what sends onLoadFulfillmentCenter to
      // retrieveFulfillmentCenter. The wrappers that follow pass save, retrieval and counting on
      // to the shared list helpers. validateFulfillmentCenter returns false after showing an alert
      // when the selected count is 0.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
      // The alert text is the FulfillmentCenterHelperNoSelection string from the locale bundle.
      out.print( UIUtil.toJavaScript(r_reportStrings.get("FulfillmentCenterHelperNoSelection")) );
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Example Vendor\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Example Vendor 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

 
   // Read from the request a third time; the earlier null check also covers this reference.
   com.ibm.commerce.command.CommandContext s_commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");

      // The script reuses reportResultPage and reportInputData saved in the parent frame and
      // creates them only when they are absent. Only a new reportInputData is seeded with the
      // language and store ids below, so values the user set earlier in the same session are kept.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      out.print( s_commandContext.getLanguageId().toString() );
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      out.print( s_commandContext.getStoreId().toString() );
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      // Head markup is followed by the stylesheet and cache settings built at the start of the
      // method.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print( reportHelperImport );
      out.write("\r\n\r\n   <TITLE>");
      out.print( reportStrings.get("ReturnsWithPartialReceiptsReportInputViewTitle") );
      // The emitted page script runs initializeValues from the body onload with "myFFC", the same
      // form name passed to generateFulfillmentCenter below. savePanelData saves the lists and
      // sets the output view, XML file, report XML and report name. It then stores the selected
      // ids and names as list strings from returnArrayAsSQLList before saving the framework
      // objects and the parent model. validatePanelData returns false when no center is selected.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ReturnsWithPartialReceiptsReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ReturnsWithPartialReceiptsReport\");\r\n         setReportFrameworkReportName(\"ReturnsWithPartialReceiptsReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\",  returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      out.print( reportStrings.get("ReturnsWithPartialReceiptsReportInputViewTitle") );
      out.write("</H1>\r\n   ");
      // The description text comes from the ReturnsWithPartialReceiptsReportDescription key and is
      // printed between the heading and the list form.
      out.print( reportStrings.get("ReturnsWithPartialReceiptsReportDescription") );
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // Builds the form named myFFC with both label keys given, so the label row is included above
      // the two lists.
      out.print( generateFulfillmentCenter("myFFC", reportStrings,
                                                 "AvailableFulfillmentCenterLabel",
                                                 "SelectedFulfillmentCenterLabel") );
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
    	// Clears output that has not yet been flushed, so the error page does not follow half a
    	// page of markup; content already sent past the 8192-character buffer stays with the
    	// client.
    	if (out != null && out.getBufferSize() != 0)
    	 	out.clearBuffer();
    	if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
    	// Runs on every exit path, including the early return and errors, and releases the page
    	// context only when the factory was obtained.
    	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
