/*
 * Renders the content panel of a dialog for creating or changing a fulfillment center, driven by
 * the request parameters status and ffmID. When status is "change" it activates the fulfillment
 * center, its description and its address list data beans against the command context, escapes
 * their values for JavaScript, and writes them into a populateFields script that the browser runs
 * on load. Labels and messages come from locale-specific resource tables looked up on each
 * request, and the address input rows follow a per-locale address format table that falls back to
 * a default. The emitted script passes entered values to the parent frame through parent.put and
 * offers validatePanelData for length and required-field checks.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.fulfillment.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.fulfillment.beans.FulfillmentCenterDescriptionDataBean;
import com.ibm.commerce.fulfillment.beans.StAddressDataBean;
import com.ibm.commerce.fulfillment.beans.StAddressListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityManageDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
 * The servlet container calls _jspService once per request; the class keeps no per-request state
 * in fields, so all page data lives in local variables.
 */
public class _FFMCenterDialog extends HttpJspBase {

	// Local Constants
	static final String fHeader = "" ;

	/**
	 * Static flag shared by every instance of the class, so _jspx_init runs at most once per
	 * loaded class, guarded by the double check in _jspService.
	 */
	private static boolean _jspx_inited = false;

    /**
     * Performs no work; it exists only so the one-time initialization check has something to call.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Sets up the page context and headers, obtains the four request-scoped beans, loads data for
     * "change" mode, then writes the HTML and script; the outer catch and finally handle page
     * errors and release resources.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

	// Factory, page context and writer start as null so the catch and finally blocks can tell how
	// far setup got before a failure.
	JspFactory factory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
	// Tag handlers pushed here are popped and released in finally, in reverse push order.
	Stack _jspx_iPopStack = new Stack() ;

	// bean declarations
	OrgEntityManageDataBean orgEntityBean ;
	FulfillmentCenterDataBean ffcBean ;
	FulfillmentCenterDescriptionDataBean ffcDescBean ;
	StAddressListDataBean addressListBean ;

	try {
		// Double-checked test: the unsynchronized read skips locking once initialization is done,
		// and the second read inside the lock stops two threads from both running _jspx_init.
		if (_jspx_inited == false) {
	    	synchronized (this) {
				if (_jspx_inited == false) {
		    		_jspx_init();
		    		_jspx_inited = true;
				}
		    }
		}
	    factory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // Arguments are no error page URL, no session needed, an 8192-character output buffer, and
	    // auto-flush when that buffer fills.
	    pageContext = factory.getPageContext(this, request, response,
	    			"", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();

	out = pageContext.getOut();
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">     \r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // Replaces the ISO-8859-1 content type set before the page context was created, declaring
    // UTF-8 for the page.
    response.setContentType  ("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

	// Together with the Expires and Cache-Control headers below, this stops browsers and proxies
	// from reusing a cached copy, so the dialog always shows current data.
	response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

	// An Expires date of 0 is the epoch, which marks the response as already expired.
	response.setDateHeader("Expires", 0L);

      out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// create and get the appropriate scoped bean 
boolean orgEntityBeanCreated = false;
 // Locking on the request makes the look-up-or-create step atomic for this request, so two pieces
 // of code sharing the request cannot each create their own orgEntityBean.
 synchronized ( request ){
// A bean an earlier include or forward stored under this name in request scope is reused; a new
// one is created only when none is found.
orgEntityBean = (OrgEntityManageDataBean)pageContext.getAttribute("orgEntityBean", PageContext.REQUEST_SCOPE);
if (orgEntityBean == null){
 orgEntityBeanCreated = true;
 try { 
 // Create the bean

orgEntityBean = (com.ibm.commerce.user.beans.OrgEntityManageDataBean)
java.beans.Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.user.beans.OrgEntityManageDataBean");

}  catch (ClassNotFoundException ex)
{throw new InstantiationException(ex.getMessage());}
 catch (Exception exc)
{ throw new ServletException(" Cannot create bean of class com.ibm.commerce.user.beans.OrgEntityManageDataBean",exc);
 }
// Storing the new bean in request scope lets later code in the same request find this instance
// instead of creating another.
pageContext.setAttribute("orgEntityBean", orgEntityBean, PageContext.REQUEST_SCOPE);
}}
// The created flag only decides whether a blank line is written; the bean is used the same way
// either way.
if (orgEntityBeanCreated) {
      out.write("\r\n");
}

      out.write("\r\n\r\n");

// create and get the appropriate scoped bean 
boolean ffcBeanCreated = false;
 synchronized ( request ){
// Same look-up-or-create pattern as orgEntityBean: ffcBean holds the fulfillment center record
// that is activated in "change" mode.
ffcBean = (FulfillmentCenterDataBean)pageContext.getAttribute("ffcBean", PageContext.REQUEST_SCOPE);
if (ffcBean == null){
 ffcBeanCreated = true;
 try { 
 // Create the bean

ffcBean = (com.ibm.commerce.fulfillment.beans.FulfillmentCenterDataBean)
java.beans.Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.fulfillment.beans.FulfillmentCenterDataBean");

}  catch (ClassNotFoundException ex)
{throw new InstantiationException(ex.getMessage());}
 catch (Exception exc)
{ throw new ServletException(" Cannot create bean of class com.ibm.commerce.fulfillment.beans.FulfillmentCenterDataBean",exc);
 }
pageContext.setAttribute("ffcBean", ffcBean, PageContext.REQUEST_SCOPE);
}}
if (ffcBeanCreated) {
      out.write("\r\n");
}

      out.write("\r\n\r\n");

// create and get the appropriate scoped bean 
boolean ffcDescBeanCreated = false;
 synchronized ( request ){
// The description bean is activated later inside its own try, because a center may have no
// description in the current language.
ffcDescBean = (FulfillmentCenterDescriptionDataBean)pageContext.getAttribute("ffcDescBean", PageContext.REQUEST_SCOPE);
if (ffcDescBean == null){
 ffcDescBeanCreated = true;
 try { 
 // Create the bean

ffcDescBean = (com.ibm.commerce.fulfillment.beans.FulfillmentCenterDescriptionDataBean)
java.beans.Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.fulfillment.beans.FulfillmentCenterDescriptionDataBean");

}  catch (ClassNotFoundException ex)
{throw new InstantiationException(ex.getMessage());}
 catch (Exception exc)
{ throw new ServletException(" Cannot create bean of class com.ibm.commerce.fulfillment.beans.FulfillmentCenterDescriptionDataBean",exc);
 }
pageContext.setAttribute("ffcDescBean", ffcDescBean, PageContext.REQUEST_SCOPE);
}}
if (ffcDescBeanCreated) {
      out.write("\r\n");
}

      out.write("\r\n\r\n");

// create and get the appropriate scoped bean 
boolean addressListBeanCreated = false;
 synchronized ( request ){
// The address list bean is queried by fulfillment center and language; only its first address is
// shown.
addressListBean = (StAddressListDataBean)pageContext.getAttribute("addressListBean", PageContext.REQUEST_SCOPE);
if (addressListBean == null){
 addressListBeanCreated = true;
 try { 
 // Create the bean

addressListBean = (com.ibm.commerce.fulfillment.beans.StAddressListDataBean)
java.beans.Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.fulfillment.beans.StAddressListDataBean");

}  catch (ClassNotFoundException ex)
{throw new InstantiationException(ex.getMessage());}
 catch (Exception exc)
{ throw new ServletException(" Cannot create bean of class com.ibm.commerce.fulfillment.beans.StAddressListDataBean",exc);
 }
pageContext.setAttribute("addressListBean", addressListBean, PageContext.REQUEST_SCOPE);
}}
if (addressListBeanCreated) {
      out.write("\r\n");
}

      out.write("\r\n\r\n");


// Any exception thrown from here to the end of the form is caught below, printed to standard
// output, and rendered into the page as HTML, so the closing body and HTML tags are still written.
try {

    // obtain locale
    CommandContext wCContext = (CommandContext)request.getAttribute("CommandContext");
    // Requires the request attribute "CommandContext" to be set; its locale selects every resource
    // table and bundle used below.
    Locale locale = wCContext.getLocale();
    // Both tables map message keys to localized strings; missing keys produce null, which is then
    // passed to the escaping helpers.
    Hashtable ffcNLS = (Hashtable)ResourceDirectory.lookup("inventory.FFMCenterNLS",locale); 
    Hashtable orderMgmtNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS",locale); 
    ResourceBundleDataBean addressBundle = new com.ibm.commerce.common.beans.ResourceBundleDataBean();
    // The bundle name joins the locale's text form to the prefix, for example locale en_US gives
    // Address_en_US.
    addressBundle.setPropertyFileName("Address" + "_" + locale);
    com.ibm.commerce.beans.DataBeanManager.activate(addressBundle, request);

    wCContext.getStoreId().toString() ; 

    String status = request.getParameter("status") ;

    String ffmId = request.getParameter ("ffmID") ;

	String languageId = wCContext.getLanguageId().toString();
    // The store's owning member id is written into the script as owner and sent as the member id
    // when a new center is saved.
    Long ownerId = wCContext.getStore().getMemberIdInEJBType();
    // Every field starts as an empty string, so a "new" dialog, or one whose data is missing,
    // prints '' into populateFields rather than null.
    String name="" , address1="" , address2="" , address3="" , city="" , 
            description="" , displayName="" , country="" , postalCode="" , region="" ;
      
    // Set to "no" only if activating the description bean fails; the name and address are still
    // loaded in that case.
    String descExists = "yes" ;
 
   // Only "change" loads existing data; any other status, such as "new", leaves all fields empty.
   if (status.equals("change")){

    // The center id and language must be set before activation, because they are the keys the
    // address list is fetched by.
    addressListBean.setFfmCenterId (ffmId);
    addressListBean.setLanguageId (languageId);
  com.ibm.commerce.beans.DataBeanManager.activate(addressListBean, request);

    ffcBean.setCommandContext (wCContext);
    ffcBean.setDataBeanKeyFulfillmentCenterId (ffmId);
    com.ibm.commerce.beans.DataBeanManager.activate(ffcBean, request); 

    ffcDescBean.setCommandContext (wCContext);
    ffcDescBean.setDataBeanKeyFulfillmentCenterId (ffmId);
    ffcDescBean.setDataBeanKeyLanguageId(languageId);
      // Taken after activation, so the array holds the addresses found for this center and
      // language.
      StAddressDataBean [] addressArray  = addressListBean.getStAddressList();

    // An empty list leaves the address fields as empty strings; with several addresses, only index
    // 0 is shown.
    if ( addressArray.length > 0  ) {
      StAddressDataBean addressObject = addressArray[0];
      address1 = addressObject.getAddress1();
      // Each value is escaped for JavaScript because populateFields places it inside single-quoted
      // script strings.
      address1 = UIUtil.toJavaScript(address1); 
      address2 = addressObject.getAddress2();
      address2 = UIUtil.toJavaScript(address2);
      address3 = addressObject.getAddress3();
      address3 = UIUtil.toJavaScript(address3);
      city = addressObject.getCity(); 
      city = UIUtil.toJavaScript(city);
      country = addressObject.getCountry();
      country = UIUtil.toJavaScript(country);
      region  = addressObject.getState();
      region = UIUtil.toJavaScript(region);
      postalCode = addressObject.getZipCode();
      postalCode = UIUtil.toJavaScript(postalCode);
    }
  
   try {
        // Failure here is expected when no description row exists for this language, so it is
        // caught locally instead of aborting the page.
        com.ibm.commerce.beans.DataBeanManager.activate (ffcDescBean, request); 
      }catch (Exception e) { 
          descExists = "no";
      }

	  // Reading description and displayName from a bean that failed activation is avoided; they
	  // keep their empty defaults.
	  if (descExists.equals("yes")){

      description = ffcDescBean.getDescription();
      description = UIUtil.toJavaScript(description);
      displayName = ffcDescBean.getDisplayName();
      displayName = UIUtil.toJavaScript(displayName);
      }
      // The name comes from ffcBean, which was activated earlier with the same center id.
      name = ffcBean.getName();
      name = UIUtil.toJavaScript(name);
      UIUtil.toJavaScript(ffcBean.getMemberId());
    }

      out.write("\r\n<HTML>\r\n<HEAD>\r\n  <LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n  <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n  <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n  <script src=\"/wcs/javascript/tools/inventory/FFCUtil.js\"></script>\r\n  <script language=\"javascript\">\r\n\r\n  var owner = \"");
      // Printed inside double quotes as a JavaScript string; savePanelData sends it as the member
      // id when status is not "change".
      out.print( ownerId );
      out.write("\";\r\n\r\n  var status = \"");
      // Status is escaped because it comes straight from the request and lands inside a script
      // string literal.
      out.print( UIUtil.toJavaScript(status) );
      out.write("\";\r\n  var pageTitle ;\r\n  var address = new FFMCenterAddress();\r\n  var ffmAddress = address;    \r\n  var ffcID = '");
      // When ffmID is absent, the ternary yields a null String and out.print writes the text null
      // between the quotes.
      out.print( ffmId == null ? null : UIUtil.toJavaScript(ffmId) );
      // The emitted script turns double quotes in the address object into &quot;, and
      // savePanelData trims each form field and puts it into the parent under fixed keys: change
      // mode sends the center id, otherwise the owner member id; validatePanelData runs the length
      // checks before the blank checks and stops at the first failure.
      out.write("' ;\r\n \r\n  ffmAddress.address1 = ffmAddress.address1.replace(/\\\"/g, \"&quot;\");\r\n  ffmAddress.address2 = ffmAddress.address2.replace(/\\\"/g, \"&quot;\"); \r\n  ffmAddress.address3 = ffmAddress.address3.replace(/\\\"/g, \"&quot;\");\r\n  ffmAddress.city = ffmAddress.city.replace(/\\\"/g, \"&quot;\");\r\n  ffmAddress.region = ffmAddress.region.replace(/\\\"/g, \"&quot;\");\r\n  ffmAddress.country = ffmAddress.country.replace(/\\\"/g, \"&quot;\");\r\n  ffmAddress.postalCode = ffmAddress.postalCode.replace(/\\\"/g, \"&quot;\");\r\n\r\n  function savePanelData(){ \r\n    var ffmCenterForm       = document.ffcForm;\r\n    var name = trim(ffmCenterForm.ffmCenterName.value) ;\r\n    var displayName =  trim(ffmCenterForm.ffmCenterDisplayName.value); \r\n    var description =  trim(ffmCenterForm.ffmCenterDescription.value);\r\n    var address1 =    trim(ffmCenterForm.address1.value); \r\n    var address2 =    trim(ffmCenterForm.address2.value);\r\n    var address3 =   trim(ffmCenterForm.address3.value);\r\n    var city =  trim(ffmCenterForm.city.value);\r\n    var region =   trim(ffmCenterForm.region.value);\r\n    var postalCode =  trim(ffmCenterForm.postalCode.value);\r\n    var country =  trim(ffmCenterForm.country.value);\r\n    var defaultShipOffset = 86400;\r\n    var orgEnt ;\r\n    if (status == \"change\"){\r\n      parent.put(\"fulfillmentCenterId\",'");
      out.print( ffmId == null ? null : UIUtil.toJavaScript(ffmId) );
      out.write("' ); \r\n    }else{\r\n      orgEnt = owner; \r\n       parent.put(\"memberId \", orgEnt );       \r\n    }        \r\n      \r\n    parent.put(\"name\",name ); \r\n    parent.put(\"displayName\",displayName );\r\n    parent.put(\"description\",description); \r\n    parent.put(\"address1\",address1 ); \r\n    parent.put(\"address2\",address2 ); \r\n    parent.put(\"address3\",address3); \r\n    parent.put(\"city\",city );\r\n    parent.put(\"state\",region );\r\n    parent.put(\"zipCode\",postalCode ); \r\n    parent.put(\"country\",country ); \r\n    parent.put(\"defaultShipOffset\",defaultShipOffset);\r\n   \r\n  }// END savePanelData\r\n\r\n  function validatePanelData() {//start validatePanelData    \r\n    if (!validateInputLength()){\r\n      return false;\r\n    }\r\n    if (blankValues()){\r\n      return false;       \r\n    } \r\n      return true;\r\n  }//end  validatePanelData    \r\n      \r\n  function blankValues(){//start blankValues\r\n    if (trim(document.ffcForm.ffmCenterName.value) == \"\"){\r\n      document.ffcForm.ffmCenterName.focus();\r\n      valueIsBlank(document.ffcForm.ffmCenterName.name);\r\n      return true;\r\n    }else if (trim(document.ffcForm.ffmCenterDisplayName.value) == \"\"){\r\n      document.ffcForm.ffmCenterDisplayName.focus();\r\n      valueIsBlank(document.ffcForm.ffmCenterDisplayName.name);\r\n      return true;\r\n    }        \r\n    return false;      \r\n  }  // end blankValues      \r\n      \r\n  function validateInputLength() {//start validateInputLength\r\n    if (!isValidLength(document.ffcForm.ffmCenterName, 254))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.ffmCenterDisplayName, 80))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.address1, 50))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.address2, 50))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.address3, 50))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.city, 128))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.country, 128))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.region, 128))\r\n      return false;\r\n    if (!isValidLength(document.ffcForm.postalCode, 40))\r\n      return false;\r\n        \r\n      return true;\r\n  }//end validateInputLength\r\n      \r\n  function isValidLength(fieldName, maxLen) {//start isValidLength\r\n    if (fieldName.value != \"\") {\r\n      if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n        alertDialog(\"");
      // The length alert uses the order management message table, not the fulfillment center table
      // used for the other messages.
      out.print( UIUtil.toJavaScript((String)orderMgmtNLS.get("inputFieldMax")) );
      out.write("\");\r\n     //   displayTooLong(fieldName.name);\r\n        fieldName.select();\r\n        return false;\r\n      }\r\n    }\r\n    return true;\r\n  }//end isValidLength\r\n  \r\n  function  displayTooLong(field) {//start displayTooLong\r\n\r\n    if (field == \"ffmCenterName\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("ffmCenterNameTooLong")) );
      // displayTooLong picks a per-field message by comparing the field name string against each
      // literal in turn.
      out.write("\");\r\n    } else if (field == \"ffmCenterDisplayName\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("ffmCenterDisplayNameTooLong")) );
      out.write("\");        \r\n    } else  if (field == \"address1\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("address1TooLong")) );
      out.write("\");      \r\n    } else  if (field == \"address2\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("address1TooLong")) );
      out.write("\");      \r\n    } else  if (field == \"address3\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("address1TooLong")) );
      out.write("\");      \r\n    } else  if (field == \"city\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("cityTooLong")) );
      out.write("\");\r\n    } else  if (field == \"country\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("countryTooLong")) );
      out.write("\");\r\n    } else  if (field == \"region\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("regionTooLong")) );
      out.write("\");\r\n    } else   if (field == \"postalCode\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("postalCodeTooLong")) );
      // valueIsBlank covers only the two required fields, matching the two checks made in
      // blankValues.
      out.write("\");\r\n    }      \r\n  }// end displayTooLong\r\n      \r\n  function  valueIsBlank(field) {//start valueIsBlank\r\n    if (field == \"ffmCenterName\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("blankName")) );
      out.write("\");\r\n    } else if (field == \"ffmCenterDisplayName\" ){\r\n      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("blankDisplayName")) );
      // populateFields copies the server-side values into the form; each value was escaped for
      // JavaScript above, because it is printed between single quotes.
      out.write("\");        \r\n    }      \r\n  }   //end valueIsBlank     \r\n \r\n  function validateInputLengthOnChange(fieldName, maxLen) {\r\n    isValidLength(fieldName, maxLen);\r\n  }\r\n\r\n  function populateFields(){ //start populateFields\r\n    document.ffcForm.ffmCenterName.value = '");
      out.print( name );
      out.write("';\r\n    document.ffcForm.ffmCenterDisplayName.value = '");
      out.print( displayName );
      out.write("';\r\n    document.ffcForm.ffmCenterDescription.value = '");
      out.print( description );
      out.write("';\r\n    document.ffcForm.address1.value = '");
      out.print( address1 );
      out.write("';\r\n    document.ffcForm.address2.value = '");
      out.print( address2 );
      out.write("';\r\n    document.ffcForm.address3.value = '");
      out.print( address3 );
      out.write("';\r\n    document.ffcForm.city.value = '");
      out.print( city );
      out.write("';\r\n    document.ffcForm.region.value = '");
      out.print( region );
      out.write("';\r\n    document.ffcForm.country.value = '");
      out.print( country );
      out.write("';\r\n    document.ffcForm.postalCode.value = '");
      out.print( postalCode );
      // initializeState runs from the body onload: it fills the fields only in change mode, then
      // tells the parent that the content frame is loaded; cancel returns the answer from the
      // parent's confirmation dialog.
      out.write("';\r\n  }//end populateFields\r\n    \r\n  function initializeState() {\r\n    if (status == \"change\"){\r\n      populateFields();\r\n    }\r\n    parent.setContentFrameLoaded(true);\r\n  }\r\n      \r\n  function cancel () {\r\n    var answer = parent.confirmDialog('");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("standardCancelConfirmation")) );
      // The form is never submitted by itself; the hidden URL, XML and customerId fields start
      // empty, and the heading script picks the new or change title from status.
      out.write("');\r\n    return answer ;\r\n  }\r\n  \r\n</script>\r\n</HEAD>\r\n<body ONLOAD=\"initializeState();\" class=\"content\">\r\n<form name=\"ffcForm\" method=\"get\" action=\"\">\r\n<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\"> \r\n<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n<INPUT TYPE='hidden' NAME=\"customerId\" VALUE=\"\"> \r\n<SCRIPT>\r\n  var stat =  '");
      out.print( UIUtil.toJavaScript(status) );
      out.write("';\r\n  var heading;\r\n  if (stat =='new'){\r\n    heading = '");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("ffmCenterNewTitle")) );
      out.write("' ;\r\n  }else if (stat == 'change'){\r\n    heading = '");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("ffmCenterChangeTitle")) );
      out.write("' ;\r\n  }\r\n</SCRIPT>\r\n<h1><SCRIPT>document.writeln(heading);</SCRIPT></h1>\r\n<table>\r\n \r\n");
      // Labels written straight into HTML use toHTML, while strings placed inside script literals
      // use toJavaScript.
      out.print( UIUtil.toHTML((String)ffcNLS.get("ffmCenterName")) );
      out.write(" ");
      out.print( UIUtil.toHTML((String)ffcNLS.get("required")) );
      out.write("<BR>\r\n  <INPUT size=\"80\" type=\"text\" name=\"ffmCenterName\" maxlength=254><BR>\r\n");
      out.print( UIUtil.toHTML((String)ffcNLS.get("ffmCenterDisplayName")) );
      out.write(" ");
      out.print( UIUtil.toHTML((String)ffcNLS.get("required")) );
      out.write("<BR>\r\n  <INPUT size=\"80\" type=\"text\" name=\"ffmCenterDisplayName\" maxlength=80><BR>\r\n");
      out.print( UIUtil.toHTML((String)ffcNLS.get("ffmCenterDescription")) );
      // limitTextArea runs on both key down and key up to hold the description at 32700
      // characters.
      out.write(" <BR>\r\n <TEXTAREA NAME=\"ffmCenterDescription\" rows=\"3\" cols=\"80\" WRAP=physical onKeyDown=\"limitTextArea(ffcForm.ffmCenterDescription,32700);\" onKeyUp=\"limitTextArea(ffcForm.ffmCenterDescription,32700);\">\r\n</TEXTAREA><BR><BR>\r\n<script>\r\n     \r\n");

        // The address format table is looked up without a locale; the locale-specific entry is
        // chosen inside it next.
        Hashtable addressFormatHashtable = (Hashtable)ResourceDirectory.lookup("inventory.addressFormats");
		// The key is built from the locale's text form, for example addressFormats.en_US for
		// locale en_US.
		Hashtable thisAddressFormatHashtable = (Hashtable) XMLUtil.get(addressFormatHashtable, "addressFormats" + "." + locale.toString() );	
	  	if (thisAddressFormatHashtable == null){
			// Locales with no format of their own fall back to the default layout.
			thisAddressFormatHashtable = (Hashtable) XMLUtil.get(addressFormatHashtable, "addressFormats" + "." + "default" );	
	  	}
	  		// Each line's elements are a comma-separated list of field names
       for( int i = 0 ; i<thisAddressFormatHashtable.size() ; i++ ) {
         // The enclosing loop reads line0, line1 and so on up to the table's size minus one, so a
         // table of size 3 reads line0 to line2; each of those entries must exist.
         String elements[] = Util.tokenize(
             (String) XMLUtil.get(thisAddressFormatHashtable, "line" + i + ".elements"),",");

      // Written once for each format line; repeating a var declaration is allowed in JavaScript.
      out.write("\r\n    var counter = 0;\r\n");

        for( int j=0 ; j < elements.length ; j++ ){
		  // The layout tokens space, comma and title produce no output; every other token is a
		  // field name that gets an input.
		  if (elements[j].equals("space")){
          } else if (elements[j].equals("comma")){
          } else if (elements[j].equals("title")) { 
          } else {
      // The Java side writes the whole if-chain for every field, and the browser picks the branch
      // by comparing the printed name with each literal.
      out.write("\r\n           if ( \"");
      out.print(elements[j]);
      // address1 opens a two-column row with the street address label; address2 and address3 add
      // inputs without labels, and address3 closes the row.
      out.write("\" == \"address1\" ) {\r\n             document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n             document.writeln('");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get("streetAddress")) );
      out.write(" <BR>');\r\n             document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.ffcForm.");
      out.print(elements[j]);
      out.write(", 50);\"><BR>');\r\n           } else if ( \"");
      out.print(elements[j]);
      out.write("\" == \"address2\" ) {\r\n             document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.ffcForm.");
      out.print(elements[j]);
      out.write(", 50);\"><BR>');\r\n           } else if ( \"");
      out.print(elements[j]);
      out.write("\" == \"address3\" ) {\r\n             document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.ffcForm.");
      out.print(elements[j]);
      out.write(", 50);\"><BR>');\r\n             document.writeln('</TD></TR>');\r\n           } else if ( \"");
      out.print(elements[j]);
      // postalCode gets the 40-character limit, matching its check in validateInputLength.
      out.write("\" == \"postalCode\" ) {\r\n             document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n             document.writeln('");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get(elements[j])) );
      out.write(" <BR>');\r\n             document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=35 maxlength=40 onChange=\"validateInputLengthOnChange(document.ffcForm.");
      out.print(elements[j]);
      // Any other field, for example city, takes its label from the resource table keyed by the
      // field name and gets a 128-character limit.
      out.write(", 40);\">');              \r\n             document.writeln('</TD></TR>');\r\n           } else {\r\n             document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n             document.writeln('");
      out.print( UIUtil.toJavaScript((String)ffcNLS.get(elements[j])) );
      out.write(" <BR>');\r\n             document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=35 maxlength=128 onChange=\"validateInputLengthOnChange(document.ffcForm.");
      out.print(elements[j]);
      out.write(", 128);\">');              \r\n             document.writeln('</TD></TR>');\r\n           }\r\n");

          }
        }//end j loop
       } // end i loop


      // Ends the address script, the table and the form; this runs only when everything above
      // succeeded.
      out.write("\r\n     \r\n</script>\r\n</table>\r\n</form>  \r\n\r\n");

}
catch(Exception exception) {	System.out.println("Exception ");exception.printStackTrace();	out.println(UIUtil.toHTML(exception));	}

      // Written after the inner catch, so the body and HTML tags close even when loading data
      // failed.
      out.write("\r\n</body>\r\n</HTML>\r\n");
  } catch( Throwable t ) {
		// Buffered output is discarded first so the error page does not follow a partly written
		// dialog.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// Errors raised before the page context existed cannot be passed to its error handling, so
		// they are dropped here.
		if (pageContext != null) pageContext.handlePageException(t);
		return;
	} finally {
	    Tag t;

	    // Tag handlers are popped and released in reverse order, whether the page succeeded or
	    // failed.
	    while (!_jspx_iPopStack.empty()) {
	       	t = (Tag) _jspx_iPopStack.pop();
	       	t.release();
	    }

	    // The page context is returned to the factory only if the factory was obtained, which also
	    // means the context was requested.
	    if (factory != null){
			factory.releasePageContext(pageContext);
		}

	}
}
}
