/*
 * Renders the ship mode panel of a shipping dialog. _jspService reads the CommandContext request
 * attribute and looks up the shipping resource bundle for its locale. It then uses the
 * WCSShippingModeId parameter to decide whether the panel creates a new ship mode or changes an
 * existing one, and writes an HTML page with embedded script. The script functions loadPanelData,
 * validatePanelData and savePanelData read and write the object that the parent frame returns for
 * "shipModeBean". Flags such as providerNameRequired, held by the parent, decide which alert
 * appears when the panel loads again. For a new mode, carriers and codes from
 * ShippingModeListDataBean become script arrays that fill the provider and service drop-downs.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.tools.shipping.ShippingModeListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * All work happens per request inside _jspService. The only state kept across requests is the
 * static _jspx_inited flag.
 */
public class _ShipModePanel
extends HttpJspBase {

  public _ShipModePanel() {
  }

  /**
   * Static, so a single run of _jspx_init covers every instance. It is read once before and once
   * inside the synchronized block in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook with an empty body. Its only caller is the first request to pass the double check in
   * _jspService.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Sets up the page context, then returns early with a plain message if no CommandContext
   * attribute is present. Otherwise it writes the panel's HTML and script with localized strings.
   * Any Throwable clears the buffered output and is passed to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Holds tag handlers to release. The finally block pops and releases whatever remains on it,
    // on every exit path.
    Stack _jspx_tags = new Stack();


    try {
      // Double check: the unsynchronized test skips the lock once init is done, and the inner test
      // stops a second thread that waited on the lock from running init again.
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
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      // These three results are discarded; the page works only with request, response and out.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the catch block can go back to this writer and clear its buffer.
      _jspx_out = out;

 // Starts the response with an HTML comment block and the HTML 4.01 Transitional doctype.
 out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // A second comment block and doctype follow, so the client receives the doctype twice.
 out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

 // Requests UTF-8 in place of the ISO-8859-1 type set before the page context was created.
 response.setContentType ("text/html;charset=UTF-8");




      out.write("  \r\n \r\n");

	CommandContext commandContext = null;
	String langId = ""; 
	Locale locale = null; 
	Integer storeId = null; 
	Long userId = null; 
	Hashtable resourceBundle = null;
	
	// The CommandContext must already be a request attribute. Without it the page prints a message
	// and returns, and the finally block still releases the page context.
	commandContext = (CommandContext)request.getAttribute("CommandContext");
	
	if (commandContext != null) {
		// getLanguageId is dereferenced directly, so a context without a language id throws and
		// the exception goes to the catch block.
		langId = commandContext.getLanguageId().toString();
		storeId = commandContext.getStoreId();
		locale = commandContext.getLocale();
		userId = commandContext.getUserId();
		
		// Localized strings for the context's locale. A null result only prints a message and does
		// not stop rendering.
		resourceBundle =	(Hashtable) ResourceDirectory.lookup("shipping.shippingRB", locale);
		if (resourceBundle == null) {
			out.println("Shipping resources bundle is null");
		}
	}
	else {
		out.println("CommandContext is null");
		return;
	}
	
	String cssFile = UIUtil.getCSSFile(commandContext.getLocale());	
	String cssLine = "";
	// The no-cache meta tag is sent together with the stylesheet link; cssLine is printed in the
	// head of the second html element below.
	cssLine = "<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + cssFile + "'>";
	

      // A first, almost empty html element; the full page with its own head and body is written
      // further down.
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n\r\n");

	String title = "";
	String shipModePrompts = "";
        boolean newShipMode = false;
        String shipModeId = "";
        ShippingModeDataBean[] shipModeList = null;
        int shipModeListLength = 0;
       
                                	
	
	// A missing or empty WCSShippingModeId means a new ship mode, with the "New" title and prompt
	// keys. Any other value gives the change title and an empty prompt, and newShipMode selects
	// different form markup and script branches below.
	shipModeId = request.getParameter("WCSShippingModeId");
	if(shipModeId == null || shipModeId.equals("")){
		newShipMode = true;
		title = (String) resourceBundle.get("shipModeNewDialogTitle");
		shipModePrompts = (String) resourceBundle.get("shipModeNewPanelPrompt");
	} else {
		title = (String) resourceBundle.get("shipModeChangeDialogTitle");
		shipModePrompts = "";
	} 
	

    // DataBeanManager.activate fills the bean from the request. A null list leaves
    // shipModeListLength at 0, so the two loops below emit no array entries.
    ShippingModeListDataBean ruleDB = new ShippingModeListDataBean();
    
    DataBeanManager.activate(ruleDB, request);
    shipModeList = ruleDB.getShippingModeList();
    if (shipModeList != null) {
	shipModeListLength = shipModeList.length;
    }
          

      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print(cssLine);
      // The page defines grey and white box classes here; the markup written below does not
      // reference them.
      out.write("\r\n<style type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</style>\r\n<title>");
      out.print(title);
      // showProviderDivisions and showServiceDivisions show the new-name div when radio 0 is
      // checked, and the existing-name div when radio 1 is checked. loadPanelData first tells the
      // parent the content frame has loaded, then reads the shared shipModeBean object if the
      // parent offers get.
      out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShipModeDialog.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/ShippingUtil.js\"></script>\r\n<script language=\"JavaScript\">\r\n\r\n\r\nvar debug = false;\r\n\r\nfunction showProviderDivisions() {\r\n\t\r\n\tif (document.shipModeForm.providerRadio[0].checked) {\t\r\n\t\tdocument.all.providerNewNameDiv.style.display = \"block\";\r\n\t\tdocument.all.providerExistingNameDiv.style.display = \"none\";\r\n\t}\r\n\telse if (document.shipModeForm.providerRadio[1].checked) {\r\n\t\tdocument.all.providerNewNameDiv.style.display = \"none\";\r\n\t\tdocument.all.providerExistingNameDiv.style.display = \"block\";\r\n\t}\r\n\t\r\n}\r\n\r\nfunction showServiceDivisions() {\r\n\tif (document.shipModeForm.serviceRadio[0].checked) {\r\n\t\tdocument.all.serviceNewNameDiv.style.display = \"block\";\r\n\t\tdocument.all.serviceExistingNameDiv.style.display = \"none\";\r\n\t}\r\n\telse if (document.shipModeForm.serviceRadio[1].checked) {\r\n\t\tdocument.all.serviceNewNameDiv.style.display = \"none\";\r\n\t\tdocument.all.serviceExistingNameDiv.style.display = \"block\";\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction loadPanelData() {\r\n\r\n\twith (document.shipModeForm) {\r\n\t\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\t\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("shipModeBean");
      out.write("\", null);\r\n\t\r\n\t\t\tif (o != null) {\r\n\t\t\t\t\t\r\n\t\t\t\tif (");
      // Prints the literal true or false, so the script's if follows the server-side mode
      // decision.
      out.print(newShipMode);
      out.write(") {\r\n\t\t\t\tif (debug == true)\talert('loading for the new ship mode');\r\n\t\t\t\t\t// Load providers list and set selected index to the shipmode's provider \r\n \t\t\t\t\tvar values = new Array();\r\n\t\t\t\t\t");

						// The loop stops at the first null element even if later elements are set.
						// Each carrier becomes one entry values[i] in the script array.
						for(int i = 0; (i < shipModeListLength) && (shipModeList[i] != null) ; i++){
						
      out.write("\r\n\t\t\t\t\t\tvalues[");
      out.print(i);
      out.write("] = \"");
      // Each element is cast to ShippingModeAccessBean; an element of another type throws
      // ClassCastException, which goes to the catch block.
      String carrier = ((ShippingModeAccessBean)shipModeList[i]).getCarrier();
      // UIUtil.toJavaScript escapes the carrier for the quoted string. A null carrier prints as
      // the text null, giving the script string "null".
      out.print(carrier == null ? carrier : UIUtil.toJavaScript(carrier));
      out.write("\";\r\n\t\t\t\t\t");
	}
	
      // The emitted script removes duplicate carriers, keeping the first occurrence, then copies
      // the non-null entries into redValues. Example: ["A","B","A"]: x=0 nulls index 2, so
      // redValues is ["A","B"], which loadSelectValues puts into providersList.
      out.write("\r\n\t\t\t\t\tvar redValues = new Array();\r\n\t\t\t\t\tvar ind1 = 0;\r\n\t\t\t\t\tfor (var x = 0; x < values.length; x++) {\r\n\t\t\t\t\t\tfor (var y = values.length -1; y > -1; y--) {\r\n\t\t\t\t\t\t\tif (values[x] == values[y] && x != y ) {\r\n\t\t\t\t\t\t\t\tvalues[y] = null;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tfor (var z=0; z < values.length; z++) {\r\n\t\t\t\t\t\tif (values[z] != null) {\r\n\t\t\t\t\t\t\tredValues[ind1] = values[z];\r\n\t\t\t\t\t\t\tind1++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tloadSelectValues(providersList, redValues);\r\n\t\t\t\t\t// Load service list and set selected index to the shipmode's service \r\n\t \t\t\t\tvar serviceValues = new Array();\r\n\t \t\t\t\t\r\n\t \t\t\t\t");
	
						// Same pass over the list for the service codes, with the same stop at the
						// first null element.
						for(int j = 0; (j < shipModeListLength) && (shipModeList[j] != null) ; j++){
						
      out.write("\r\n\t\t\t\t\t\tserviceValues[");
      out.print(j);
      out.write("] = \"");
      // The same escaping and null handling as for carriers applies to codes.
      String code = ((ShippingModeAccessBean)shipModeList[j]).getCode();
      out.print(code == null ? code : UIUtil.toJavaScript(code));
      out.write("\";\r\n\t\t\t\t\t");
	}
	
      // Codes get the same duplicate removal, into redValues2 for servicesList. In both modes the
      // form is then filled from the bean: field1 goes to displayNameInput, description to
      // descriptionText and field2 to additionalDescriptionText.
      out.write("\r\n\t\t\t\t\tvar redValues2 = new Array();\r\n\t\t\t\t\tvar ind2 = 0;\r\n\t\t\t\t\tfor (var m = 0; m < serviceValues.length; m++) {\r\n\t\t\t\t\t\tfor (var n = serviceValues.length -1; n > -1; n--) {\r\n\t\t\t\t\t\t\tif (serviceValues[m] == serviceValues[n] && m != n ) {\r\n\t\t\t\t\t\t\t\tserviceValues[n] = null;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tfor (var p=0; p < serviceValues.length; p++) {\r\n\t\t\t\t\t\tif (serviceValues[p] != null) {\r\n\t\t\t\t\t\t\tredValues2[ind2] = serviceValues[p];\r\n\t\t\t\t\t\t\tind2++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\t\r\n\t\t\t\t\tloadSelectValues(servicesList, redValues2);\r\n\t\t\t\t}\t\t\t\t\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\r\n\t\t\t\tloadValue(displayNameInput, o.");
      out.print("field1");
      out.write(");\r\n\t\t\t\tloadValue(descriptionText, o.");
      out.print("description");
      out.write(");\r\n\t\t\t\tloadValue(additionalDescriptionText, o.");
      out.print("field2");
      out.write(");\r\n\t\t\t\tloadValue(trackURLInput, o.trackURL);\r\n\t\t\t\t\r\n\t\t\t\t\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\tif(");
      out.print(newShipMode);
      // Only for a new mode: the radio divisions are synced first. Then each flag left in the
      // parent by an earlier save attempt is removed before its alert is shown, and the function
      // returns. As a result, only the first raised flag is reported per load.
      out.write("){\r\n\t\t\t\t\r\n\t\t\t\tshowProviderDivisions();\r\n\t\t\t\tshowServiceDivisions();\r\n\t\t\t\t\r\n\t\t\t\tif (parent.get(\"providerNameRequired\", false)) {\r\n\t\t\t\t\tparent.remove(\"providerNameRequired\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("providerNameRequired")));
      out.write("\");\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif (parent.get(\"serviceNameRequired\", false)) {\r\n\t\t\t\t\tparent.remove(\"serviceNameRequired\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("serviceNameRequired")));
      out.write("\");\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t\t\tif (parent.get(\"providerNameTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"providerNameTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("providerNameTooLong")));
      out.write("\");\r\n\t\t\t\t\tproviderNewNameInput.select();\r\n\t\t\t\t\tproviderNewNameInput.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\r\n\t\t\t\tif (parent.get(\"serviceNameTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"serviceNameTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("serviceNameTooLong")));
      // From here on the flags apply in both modes. Each length alert also selects and focuses the
      // field it refers to.
      out.write("\");\r\n\t\t\t\t\tserviceNewNameInput.select();\r\n\t\t\t\t\tserviceNewNameInput.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\t}\r\n\r\n\t\t\t\r\n\t\t\t\tif (parent.get(\"shipModeDescriptionTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"shipModeDescriptionTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("descriptionTooLong")));
      out.write("\");\r\n\t\t\t\t\tdescriptionText.select();\r\n\t\t\t\t\tdescriptionText.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t\r\n\t\t\t\tif (parent.get(\"displayNameTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"displayNameTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipmodeNameTooLong")));
      out.write("\");\r\n\t\t\t\t\tdisplayNameInput.select();\r\n\t\t\t\t\tdisplayNameInput.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif (parent.get(\"addDescriptionTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"addDescriptionTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipmodeAddDescrTooLong")));
      out.write("\");\r\n\t\t\t\t\tadditionalDescriptionText.select();\r\n\t\t\t\t\tadditionalDescriptionText.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif (");
      out.print(newShipMode);
      // shipModeExists restores the user's earlier choice. If newPR is true, the new-name input is
      // refilled with o.carrier; otherwise the existing-provider radio is checked again. newSR and
      // o.code are handled the same way for the service.
      out.write(" && parent.get(\"shipModeExists\", false)) {\r\n\t\t\t\t\tparent.remove(\"shipModeExists\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipModeExists")));
      out.write("\");\r\n\t\t\t\t\tif (parent.get(\"newPR\", false)) {\r\n\t\t\t\t\t\tproviderNewNameInput.value = o.");
      out.print("carrier");
      out.write(";\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tproviderRadio[1].checked = true;\r\n\t\t\t\t\t\tshowProviderDivisions();\r\n\t\t\t\t\t}\r\n\t\t\t\t\tif (parent.get(\"newSR\", false)) {\r\n\t\t\t\t\t\tserviceNewNameInput.value = o.");
      out.print("code");
      // When the user confirms, forceSave is set only for the duration of parent.finish(), then
      // removed, so later finishes run without it.
      out.write(";\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tserviceRadio[1].checked = true;\r\n\t\t\t\t\t\tshowServiceDivisions();\r\n\t\t\t\t\t}\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif (parent.get(\"shipModeChanged\", false)) {\r\n\t\t\t\t\tparent.remove(\"shipModeChanged\");\r\n\t\t\t\t\tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipModeChanged")));
      out.write("\")) {\r\n\t\t\t\t\t\tparent.put(\"");
      out.print("forceSave");
      out.write("\", true);\r\n\t\t\t\t\t\tparent.finish();\r\n\t\t\t\t\t\tparent.remove(\"");
      out.print("forceSave");
      out.write("\");\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t\tif (parent.get(\"trackURLTooLong\", false)) {\r\n\t\t\t\t\tparent.remove(\"trackURLTooLong\");\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("trackURLTypeTooLong")));
      // loadPanelData ends by focusing displayNameInput whenever the parent offers get.
      // validatePanelData checks the fields in a fixed order and returns false at the first
      // failure, after focusing that field.
      out.write("\");\r\n\t\t\t\t\ttrackURLInput.select();\r\n\t\t\t\t\ttrackURLInput.focus();\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\r\n\t\r\n\t\t\t} // end of if (o != null) {\r\n\t\t\tdisplayNameInput.focus();\r\n\t\t} // end of if (parent.get)\r\n\t} // end of with\r\n}\r\n\r\nfunction validatePanelData () {\r\n\r\n    if (debug == true)\talert('inside validatePanelData');\r\n\twith (document.shipModeForm) {\r\n\t\tif (");
      out.print(newShipMode);
      // Provider and service name checks run only for a new mode, and only for whichever side has
      // the new-name radio checked.
      out.write(") {\r\n\t\t\r\n\t\tif (providerRadio[0].checked) {\r\n\t\r\n\t\t\tif (!providerNewNameInput.value) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("providerNameRequired")));
      out.write("\");\r\n\t\t\t\tproviderNewNameInput.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\tif (debug == true)\talert('tested provider name');\r\n\t\t\t\r\n\t\t\tif (serviceRadio[0].checked) {\r\n\t\r\n\t\t\tif (!serviceNewNameInput.value) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("serviceNameRequired")));
      out.write("\");\r\n\t\t\t\tserviceNewNameInput.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (debug == true)\talert('tested service name');\r\n\t\r\n\t\t\tif (providerRadio[0].checked) {\r\n\t\r\n\t\t\tif (!isValidUTF8length(providerNewNameInput.value, ");
      // A new provider or service name may take at most 30 UTF-8 bytes as checked by
      // isValidUTF8length, the same number as those inputs' maxlength.
      out.print("30");
      out.write(")) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("providerNameTooLong")));
      out.write("\");\r\n\t\t\t\tproviderNewNameInput.select();\r\n\t\t\t\tproviderNewNameInput.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (debug == true)\talert('tested provider name length');\r\n\t\t\t\r\n\t\t\tif (serviceRadio[0].checked) {\r\n\t\r\n\t\r\n\t\t\tif (!isValidUTF8length(serviceNewNameInput.value, ");
      out.print("30");
      out.write(")) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("serviceNameTooLong")));
      out.write("\");\r\n\t\t\t\tserviceNewNameInput.select();\r\n\t\t\t\tserviceNewNameInput.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\t}\r\n\t\t\tif (debug == true)\talert('tested service name length');\r\n\t\r\n\t\t}\r\n\t\t\r\n\t\tif (!isValidUTF8length(displayNameInput.value, ");
      // Display name, description, additional description and track URL are each limited to 254 in
      // every mode.
      out.print("254");
      out.write(")) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipmodeNameTooLong")));
      out.write("\");\r\n\t\t\t\tdisplayNameInput.select();\r\n\t\t\t\tdisplayNameInput.focus();\r\n\t\t\t\treturn false;\r\n\t\t}\r\n\t\t\tif (debug == true)\talert('tested service name displayName');\r\n\t\r\n\t\t\r\n\t\tif (!isValidUTF8length(descriptionText.value, ");
      out.print("254");
      out.write(")) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("descriptionTooLong")));
      out.write("\");\r\n\t\t\t\tdescriptionText.select();\r\n\t\t\t\tdescriptionText.focus();\r\n\t\t\t\treturn false;\r\n\t\t}\r\n\t\t\r\n\t\t\t\tif (debug == true)\talert('tested service name description');\r\n\t\r\n\t\tif (!isValidUTF8length(additionalDescriptionText.value, ");
      out.print("254");
      out.write(")) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("shipmodeAddDescrTooLong")));
      out.write("\");\r\n\t\t\t\tadditionalDescriptionText.select();\r\n\t\t\t\tadditionalDescriptionText.focus();\r\n\t\t\t\treturn false;\r\n\t\t}\r\n\t\t\t\tif (debug == true)\talert('tested service name additionalDescriptionTextdescription');\r\n\t\t\t\t\r\n\t\tif (!isValidUTF8length(trackURLInput.value, ");
      out.print("254");
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) resourceBundle.get("trackURLTypeTooLong")));
      // savePanelData copies the form into the parent's shipModeBean object and does nothing if
      // the parent lacks get or returns null.
      out.write("\");\r\n\t\t\ttrackURLInput.select();\r\n\t\t\ttrackURLInput.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\r\n\t\t\r\n\t}\r\n\tif (debug == true)\talert('inside validatePanelData - exiting true');\r\n\t\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction savePanelData () {\r\n\tif (debug == true)\talert('inside savePanelData');\r\n\twith (document.shipModeForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("shipModeBean");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tif (debug == true)\talert('inside savePanelData, model not null');\r\n\t\t\t\to.");
      out.print("description");
      out.write(" = descriptionText.value;\r\n\t\t\t\to.");
      out.print("field1");
      out.write(" = displayNameInput.value;\r\n\t\t\t\to.");
      out.print("field2");
      out.write(" = additionalDescriptionText.value;\r\n\t\t\t\to.");
      out.print("description");
      out.write(" = descriptionText.value;\r\n\t\t\t\to.");
      out.print("trackURL");
      out.write(" = trackURLInput.value;\r\n\t\t\t\tif (");
      out.print(newShipMode);
      // For a new mode, newPR and newSR record whether the new-name radio was used, so a later
      // shipModeExists reload can restore the choice. The carrier and code come from the text
      // input or from the selected list value.
      out.write("){\r\n\t\t\t\t\tif (providerRadio[0].checked) {\r\n\t\t\t\t\t\tparent.put(\"newPR\", true);\r\n\t\t\t\t\t\to.");
      out.print("carrier");
      out.write(" = providerNewNameInput.value;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (providerRadio[1].checked) {\r\n\t\t\t\t\t\tparent.put(\"newPR\", false);\r\n\t\t\t\t\t\to.");
      out.print("carrier");
      out.write(" = providersList.value;\r\n\t\t\t\t\t}\r\n\t\r\n\t\t\t\t\tif (serviceRadio[0].checked) {\r\n\t\t\t\t\t\tparent.put(\"newSR\", true);\r\n\t\t\t\t\t\to.");
      out.print("code");
      out.write(" = serviceNewNameInput.value;\t\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (serviceRadio[1].checked) {\r\n\t\t\t\t\t\tparent.put(\"newSR\", false);\r\n\t\t\t\t\t\to.");
      out.print("code");
      // loadPanelData runs on body load, so the parent must hold the bean before this page loads
      // in order to prefill it.
      out.write(" = servicesList.value;\t\r\n\t\t\t\t\t}\r\n\t\t\t\t} \r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</script>\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<h1>");
      out.print(title);
      out.write("</h1>\r\n<LINE3>");
      // Empty when an existing ship mode is being changed.
      out.print(shipModePrompts);
      out.write("</LINE3>\r\n\r\n<form name=\"shipModeForm\">\r\n");

	// When an existing mode is changed, provider and service are shown read-only. Inline script
	// writes o.carrier and o.code in italics instead of form controls.
	if (!newShipMode) {
		
      out.write("\r\n<p>");
      out.print(resourceBundle.get("shipModeProviderPrompt"));
      out.write("<br/>\r\n<SCRIPT>\r\nvar o = parent.get(\"");
      out.print("shipModeBean");
      // & is replaced first so the entities added by the later replacements are not escaped again.
      // Example: a<b becomes a&lt;b, not a&amp;lt;b.
      out.write("\", null);\r\ndocument.writeln('<i>'+String(o.carrier).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;')+'</i>');\r\n</SCRIPT>\r\n<p>");
      out.print(resourceBundle.get("shipModeServicePrompt"));
      out.write("<br/>\r\n<SCRIPT>\r\nvar o = parent.get(\"");
      out.print("shipModeBean");
      out.write("\", null);\r\ndocument.writeln('<i>'+String(o.code).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;')+'</i>');\r\n</SCRIPT>\r\n");
 } 
  else { 
      // For a new mode, the first radio of each pair is checked and its new-name div starts with
      // display block. This matches what showProviderDivisions and showServiceDivisions produce
      // for index 0.
      out.write(" \r\n<!--Shipping Provider Divisions -->\r\n<p><TABLE>\r\n<TR><TD>");
      out.print(resourceBundle.get("shipModeProviderPrompt"));
      out.write("</TD></TR>\r\n<TR><TD><input tabindex=\"1\" type=\"radio\" name=\"providerRadio\" onclick=\"showProviderDivisions();\" checked/>");
      out.print(resourceBundle.get("newProvider"));
      out.write("</TD></TR>\r\n\t\r\n<TR><TD>\t<div id=\"providerNewNameDiv\" style=\"display: block; margin-left: 50\">");
      out.print(UIUtil.toHTML((String) resourceBundle.get("shipModesListNameColumn")));
      // maxlength 30 matches the 30 that validatePanelData passes to isValidUTF8length for this
      // name.
      out.write("<br>\r\n\t\t<input name=\"providerNewNameInput\" type=\"text\" size=\"30\" maxlength=\"30\"/></div>\r\n</TD></TR>\r\n\r\n\r\n<TR><TD><input tabindex=\"1\" type=\"radio\" name=\"providerRadio\" onclick=\"showProviderDivisions();\" />");
      out.print(resourceBundle.get("existingProviders"));
      out.write("</TD></TR>\r\n\r\n\t\r\n<TR><TD>\t<div id=\"providerExistingNameDiv\" style=\"display: none; margin-left: 50\">");
      out.print(UIUtil.toHTML((String) resourceBundle.get("shipModesListNameColumn")));
      // Left empty here; loadPanelData fills it with the deduplicated carriers through
      // loadSelectValues.
      out.write("<br>\r\n\t\t<select name=\"providersList\">\r\n\t</select></div>\r\n</TD></TR>\r\n\r\n<TR><TD><BR></TD></TR>\r\n<!-- Service Name Divisions -->\r\n<TR><TD><p></TD></TR>\r\n<TR><TD>");
      out.print(resourceBundle.get("shipModeServicePrompt"));
      out.write("</TD></TR>\r\n<TR><TD><input tabindex=\"1\" type=\"radio\" name=\"serviceRadio\" onclick=\"showServiceDivisions();\" checked/>");
      out.print(resourceBundle.get("newService"));
      out.write("</TD></TR>\r\n\r\n<TR><TD>\t<div id=\"serviceNewNameDiv\" style=\"display: block; margin-left: 50\">");
      out.print(UIUtil.toHTML((String) resourceBundle.get("shipModesListNameColumn")));
      out.write("<br>\r\n\t<input name=\"serviceNewNameInput\" type=\"text\" size=\"30\" maxlength=\"30\"/>\r\n\t</div>\r\n</TD></TR>\r\n\r\n<TR><TD><input tabindex=\"1\" type=\"radio\" name=\"serviceRadio\" onclick=\"showServiceDivisions();\" />");
      out.print(resourceBundle.get("existingServices"));
      out.write("</TD></TR>\r\n\r\n<TR><TD>\t<div id=\"serviceExistingNameDiv\" style=\"display: none; margin-left: 50\">");
      out.print(UIUtil.toHTML((String) resourceBundle.get("shipModesListNameColumn")));
      // servicesList is filled the same way from redValues2.
      out.write("<br>\r\n\t<select name=\"servicesList\">\r\n\t</select></div>\r\n</TD></TR>\r\n</TABLE>\r\n\r\n");
 } 
      // These four fields appear in both modes and are read and written by loadPanelData and
      // savePanelData.
      out.write("\r\n\r\n<br/>\r\n<p>");
      out.print(resourceBundle.get("shipModeListDescriptionColumn"));
      // Description, display name and additional description allow 40 characters in the browser,
      // while validatePanelData checks them against 254.
      out.write("\r\n<br/>\r\n<input name=\"descriptionText\" type=\"text\" size=\"50\" maxlength=\"40\"/>\r\n\r\n<p>");
      out.print(resourceBundle.get("shipModeDisplayNamePrompt"));
      out.write("\r\n<br/>\r\n<input name=\"displayNameInput\" type=\"text\" size=\"50\" maxlength=\"40\"/>\r\n\r\n<p>");
      out.print(resourceBundle.get("shipModeAddDescriptionPrompt"));
      out.write("\r\n<br/>\r\n<input name=\"additionalDescriptionText\" type=\"text\" size=\"50\" maxlength=\"40\"/>\r\n\r\n<p>");
      out.print(resourceBundle.get("trackURL"));
      // The track URL's maxlength of 254 equals its validation limit.
      out.write("<br>\r\n<input name=\"trackURLInput\" type=\"TEXT\" size=\"30\" maxlength=\"254\">\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Goes back to the saved writer and discards unflushed output, so the error handling does
      // not follow a partial page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return when no CommandContext is present,
      // releasing tags and then the page context.
      while (!_jspx_tags.empty())
        ((Tag)_jspx_tags.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
