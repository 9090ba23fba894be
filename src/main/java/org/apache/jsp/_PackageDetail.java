/*
 * Builds an HTML panel for entering one package's shipment details, and emits JavaScript that
 * checks the form and passes its values to the parent frame. On each request, _jspService runs a
 * one-time init and sets no-cache headers. It reuses or creates a request-scoped ship-mode list
 * bean, reads locale, language and store from the request's CommandContext, and gathers
 * currencies, weight units and ship modes into parallel vectors. The page is then written from
 * those values. Any Throwable clears buffered output and goes to handlePageException, and the
 * finally block releases tags and the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.fulfillment.beans.ShipModeDataBean;
import com.ibm.commerce.fulfillment.beans.ShipModeListDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.List;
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

import org.apache.jasper.runtime.JspException;

/**
 * Servlet form of the page: the container calls _jspService once per request, and the only state
 * kept across requests is the static init flag.
 */
public class _PackageDetail extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "";
    /**
     * Shared by every instance of this class; it is read before taking the lock and read again
     * inside it, so that two first requests arriving together run _jspx_init just once.
     */
    private static boolean _jspx_inited = false;
    /**
     * Has an empty body, so the one-time init guarded in _jspService does no work beyond setting
     * the flag.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Carries one request from start to end: setup, bean and data loading, then writing the
     * script, form and options in document order, so each value must be ready before the write
     * that prints it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Nothing in the shown code pushes onto this stack, so the loop in the finally block finds
        // it empty.
        Stack _jspx_TagStack = new Stack();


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
            // Arguments in JspFactory order: no HTTP session is requested, output is buffered in
            // 8192 bytes, and autoflush is on. Headers set later still take effect while nothing
            // has been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\t\t\t\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n \r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Overrides the ISO-8859-1 type set above. This works because, with an 8192-byte buffer and
      // only a little markup written so far, the response is not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
// Together with the Expires header (0 is the epoch, so the page is already stale) and
// Cache-Control below, this makes browsers and proxies fetch the panel fresh each time.
response.setHeader("Pragma","No-cache");
      out.write("\r\n");

	response.setDateHeader("Expires", 0);
	
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	ShipModeListDataBean shipmodeListBean		= null;
	boolean shipmodeListCreated					= false;

   	// Locking on the request makes the look-up and the create-and-store one step, so threads that
   	// share this request object end up with a single bean under "shipmodeList".
   	synchronized(request){
		// A bean that other code stored earlier in the same request is reused as it is; it is
		// still reconfigured and activated further down.
		shipmodeListBean =(ShipModeListDataBean)pageContext.getAttribute("shipmodeList",PageContext.REQUEST_SCOPE);
		if(shipmodeListBean==null){
			shipmodeListCreated = true;
			try {
	   			shipmodeListBean= (ShipModeListDataBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(),"com.ibm.commerce.fulfillment.beans.ShipModeListDataBean");
			} catch (ClassNotFoundException exc) {
	    		// A missing class is turned into InstantiationException. Like the ServletException
	    		// below, it reaches the outer catch of Throwable and so goes to
	    		// handlePageException.
	    		throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
	    		throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.fulfillment.beans.ShipModeListDataBean" ,exc);
			}

			pageContext.setAttribute("shipmodeList" ,shipmodeListBean ,PageContext.REQUEST_SCOPE);

		}
	}
	// Whether the bean was created here or reused, the output differs only by this one line break.
	if (shipmodeListCreated) {
      out.write("\r\n");
	}
      out.write("\r\n\r\n");

	String requestCharSet						= "UTF-8"; 
	String languageIdString						= null;
	String storeIdString						= null;
	CommandContext commandContext				= null;
	Locale locale								= null;
	Integer languageId							= null;
	Integer storeId								= null;
	Hashtable fulfillmentNLS							= null;
	StoreAccessBean storeAccessBean				= null;
	CurrencyManager currencyManager				= null;
	QuantityManager quantityManager				= null;
	String[] storeCurr  						= null;
	List units									= null;
	Vector vDescs								= null;
	Vector vUnits								= null;
	Vector vProviders							= null;
	Vector vCarriers							= null;
	ShipModeDataBean[] shipModes				= null;
	String manifestId							= null;
	String orderNumber							= null;
	String releaseNumber						= null;
	String shipmodeId							= null;
	String unitsTemp							= null;
	String unitsDescsTemp						= null;
	int providerCt								= 0;
	int unitsCt									= 0;

	// Third content-type call; like the second, it sets UTF-8, so that is the charset the response
	// declares.
	response.setContentType("text/html;charset=" + requestCharSet);
	// The CommandContext must be present as a request attribute. Without it the next line throws,
	// and the outer catch hands that to handlePageException.
	commandContext	 	= (CommandContext)request.getAttribute("CommandContext");
	locale				= commandContext.getLocale();
	// Locale-specific message table. Each later get is cast to String, so every key the page uses
	// must map to a String.
	fulfillmentNLS		= (Hashtable)ResourceDirectory.lookup("inventory.FulfillmentNLS",locale); 
	languageId			= commandContext.getLanguageId();
	languageIdString	= languageId.toString();
	storeId				= commandContext.getStoreId();
	storeIdString		= storeId.toString();	

	manifestId			= request.getParameter("manifestId");
	orderNumber			= request.getParameter("orderNumber");
	releaseNumber		= request.getParameter("releaseNumber");
	shipmodeId			= request.getParameter("shipmodeId");

	storeAccessBean 	= WcsApp.storeRegistry.find(storeId);
	currencyManager		= CurrencyManager.getInstance();
	// Currency codes supported by the store; they are written one by one into the client-side
	// currArray function.
	storeCurr 			= currencyManager.getSupportedCurrencies(storeAccessBean);
	quantityManager 	= QuantityManager.getInstance();
	// Unit codes convertible from "LBR". A null list leaves unitsCt at 0, and the Units select is
	// then rendered with no options.
	units 				= quantityManager.getConvertableUnits("LBR");
	unitsCt				= 0;
	if(units != null)
		unitsCt 		= units.size();
	vUnits 				= new Vector();
	vDescs				= new Vector();
	unitsTemp			= null;
	unitsDescsTemp		= null;

	// Fills vUnits and vDescs at the same index, so code i and its description for this store and
	// language stay paired when the options are written.
	for(int i=0; i<unitsCt; i++)
	{
		unitsTemp		= (String)units.get(i);
		unitsDescsTemp	= quantityManager.getDescription(storeAccessBean, unitsTemp,languageId);
		vUnits.addElement(unitsTemp);
		vDescs.addElement(unitsDescsTemp);
	}

	unitsTemp = null;
	unitsDescsTemp = null;

	// load the store's ship modes for the shipping provider list
	shipmodeListBean.setLanguageId(languageIdString);
	// Language and store must be set before activate, which fills the bean for them. A null ship
	// mode array leaves providerCt at 0.
	shipmodeListBean.setStoreentId(storeIdString);
	DataBeanManager.activate(shipmodeListBean, request);
	shipModes			= shipmodeListBean.getShipModeList();
	if(shipModes != null)
		providerCt		= shipModes.length;
	vProviders			= new Vector();
	vCarriers			= new Vector();

	// vProviders and vCarriers are parallel: index i holds the ship mode id and the carrier shown
	// for it in the provider select.
	for(int i=0; i<providerCt; i++)
	{
		ShipModeDataBean shipModeBean = shipModes[i];
		vProviders.addElement(shipModeBean.getShipModeId());
		vCarriers.addElement(shipModeBean.getCarrier());
	}
	
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      // savePanelData converts weight and cost with parent helpers that take the language id. If
      // the weight field is empty, the hoisted var weight stays undefined and is put as such. The
      // status is always "S".
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n\r\n<SCRIPT>\r\n\r\nvar i = 0;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n\tvar packageId = trim(document.PackageDetail.PDPACKAGEID.value);\t\r\n\tvar trackingId = trim(document.PackageDetail.PDTRACKINGID.value);\r\n\tvar pickupId = trim(document.PackageDetail.PDPICKUPID.value);\r\n\tvar provider = trim(document.PackageDetail.shipmodeId.value);\r\n\tvar weightM = trim(document.PackageDetail.PDPACKAGEWEIGHT.value);\r\n\tif (weightM != '') {\r\n\t\tvar weight = parent.strToNumber(weightM, \"");
      out.print(languageIdString);
      out.write("\");\r\n\t}\r\n\r\n\tvar weightUnit = trim(document.PackageDetail.Units.value);\r\n\tvar costM = trim(document.PackageDetail.PDSHIPPINGCOSTS.value);\r\n\tvar currency = trim(document.PackageDetail.Currency.value);\r\n\r\n\tvar cost = parent.currencyToNumber(costM, currency, \"");
      out.print(languageIdString);
      out.write("\");\r\n\r\n\tvar manifestId = '");
      // UIUtil.toJavaScript escapes the parameter for use in a quoted JS string. A missing
      // parameter prints the text null, so the script gets the string 'null', not a null value.
      out.print(manifestId == null ? null : UIUtil.toJavaScript(manifestId));
      // The ship date is rebuilt from the three text fields as year-month-day followed by a fixed
      // " 00:00:00.000" time, and no zero padding is added.
      out.write("';\r\n\tvar shipDate = trim(document.PackageDetail.YEAR1.value) + '-' + trim(document.PackageDetail.MONTH1.value) + '-' + trim(document.PackageDetail.DAY1.value) + ' 00:00:00.000'; \r\n\tvar orderNum = '");
      out.print(orderNumber == null ? null : UIUtil.toJavaScript(orderNumber));
      out.write("';\r\n\tvar releaseNum = '");
      out.print(releaseNumber == null ? null : UIUtil.toJavaScript(releaseNumber));
      out.write("';\r\n\tvar status = \"S\";\r\n\r\n\tparent.put(\"manifestId\",manifestId);\r\n\tparent.put(\"manifestStatus\",status);\r\n\tparent.put(\"packageId\",packageId);\r\n\tparent.put(\"trackingId\",trackingId);\r\n\tparent.put(\"pickupRecordId\",pickupId);\r\n\tparent.put(\"shipModeId\",provider);\r\n\tparent.put(\"weight\",weight);\r\n\r\n\tparent.put(\"weightMeasure\",weightUnit);\r\n\tparent.put(\"shippingCosts\",cost);\r\n\tparent.put(\"setCCurr\",currency);\r\n\tparent.put(\"dateShipped\",shipDate);\r\n\tparent.put(\"ordersId\",orderNum);\r\n\tparent.put(\"ordReleaseNum\",releaseNum);\r\n\tparent.put(\"updateManifestStatus\",\"0\");\r\n}\r\n\r\n\r\nfunction setupDate()\r\n{\r\n  window.yearField = document.PackageDetail.YEAR1;\r\n  window.monthField = document.PackageDetail.MONTH1;\r\n  window.dayField = document.PackageDetail.DAY1;\r\n}\r\n\r\n\r\nfunction currArray()\r\n{\r\n\tvar currArray = new Array();\r\n\t");
      // Writes one assignment per store currency, giving, for two codes, currArray[0] = "first"
      // and currArray[1] = "second". The array is stored in the parent under storeCurrArray.
      for(int i=0; i<storeCurr.length;i++){ 
      out.write("\r\n\t\tcurrArray[");
      out.print(i);
      out.write("] = \"");
      out.print(storeCurr[i]);
      out.write("\";\r\n\t\t");
      }
      // loadDiscCurr reads storeCurrArray back from the parent, so currArray must run first.
      // validatePanelData then checks the three IDs against a 20-byte UTF-8 limit, alongside the
      // fields' maxlength of 20 characters.
      out.write("\r\n\r\n\r\n\tparent.put(\"storeCurrArray\", currArray);\r\n}\r\n\r\n\r\nfunction loadDiscCurr()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\r\n\tfor(var a=0; a<storeCurrs.length; a++)\r\n\t{\r\n\t  document.PackageDetail.Currency.options[a] = new Option(storeCurrs[a], storeCurrs[a], false, false);\r\n\t}\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n\tvar packageId = trim(document.PackageDetail.PDPACKAGEID.value);\t\r\n\tvar trackingId = trim(document.PackageDetail.PDTRACKINGID.value);\r\n\tvar pickupId = trim(document.PackageDetail.PDPICKUPID.value);\r\n\r\n   if (!parent.isValidUTF8length(packageId, 20)) {\r\n    \talertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("exceedMaxLength")));
      out.write("');\r\n    \tdocument.PackageDetail.PDPACKAGEID.select();\r\n    \tdocument.PackageDetail.PDPACKAGEID.focus();\t\t\r\n    \treturn false;\r\n   }\r\n\r\n   if (!parent.isValidUTF8length(trackingId, 20)) {\r\n    \talertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("exceedMaxLength")));
      out.write("');\r\n    \tdocument.PackageDetail.PDTRACKINGID.select();\r\n    \tdocument.PackageDetail.PDTRACKINGID.focus();\t\t\r\n    \treturn false;\r\n   }\r\n\r\n   if (!parent.isValidUTF8length(pickupId, 20)) {\r\n    \talertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("exceedMaxLength")));
      // Weight is checked only when non-empty, whereas cost is always checked with the selected
      // currency, so an empty cost is judged by parent.isValidCurrency.
      out.write("');\r\n    \tdocument.PackageDetail.PDPICKUPID.select();\r\n    \tdocument.PackageDetail.PDPICKUPID.focus();\t\t\r\n    \treturn false;\r\n   }\r\n\r\n\r\n  var weight = trim(document.PackageDetail.PDPACKAGEWEIGHT.value);\r\n  var len = weight.length;\r\n\r\n  var cost = trim(document.PackageDetail.PDSHIPPINGCOSTS.value);\r\n  var curr = trim(document.PackageDetail.Currency.value);\r\n\r\n  if (len!=0) {\r\n    if ( !parent.isValidNumber(weight, \"");
      out.print(languageIdString);
      out.write("\") )\r\n   {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("invalidQuantity")));
      out.write("');\r\n    document.PackageDetail.PDPACKAGEWEIGHT.select();\r\n    document.PackageDetail.PDPACKAGEWEIGHT.focus();\r\n    return false;\r\n   }\r\n  }\r\n\r\n    if ( !parent.isValidCurrency(cost, curr, \"");
      out.print(languageIdString);
      out.write("\") )\r\n\r\n  {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("invalidCost")));
      out.write("');\r\n    document.PackageDetail.PDSHIPPINGCOSTS.select();\r\n    document.PackageDetail.PDSHIPPINGCOSTS.focus();\r\n    return false;\r\n  }\r\n    \r\n  {\r\n    \r\n      if (!validDate(document.PackageDetail.YEAR1.value , document.PackageDetail.MONTH1.value, document.PackageDetail.DAY1.value)){\r\n\talertDialog('");
      out.print(UIUtil.toJavaScript((String)fulfillmentNLS.get("invalidDate")));
      // setFFC preselects the provider given by the shipmodeId parameter, when that id appears in
      // the list.
      out.write("');\r\n        document.PackageDetail.YEAR1.select();\r\n        document.PackageDetail.YEAR1.focus();\r\n        return false;\r\n      }\r\n    \r\n      return true;\r\n   }\r\n}\r\n\r\n\r\nfunction setFFC(){\r\n\r\n    var shipmodeId = '");
      out.print(shipmodeId == null ? null : UIUtil.toJavaScript(shipmodeId));
      out.write("';\r\n    var vecShipId = new Array();\r\n    vecShipId = ");
      // Prints Vector.toString output as a JS array literal. For ids 10 and 20 it writes [10, 20],
      // with the elements unquoted, and an empty list writes [].
      out.print(vProviders);
      out.write(";\r\n\r\n    for (i=0; (i < ");
      out.print(providerCt);
      // The loop stops at the last index, providerCt - 1. With 3 providers it stops at i = 2 at
      // most, and the check after it covers that last entry. With 0 providers it does not run and
      // vecShipId[0] is undefined. The loose == lets a numeric id match the quoted string. i is
      // the page-level var set to 0 earlier.
      out.write(" - 1) && (vecShipId[i] != shipmodeId); i++){}\r\n    if (vecShipId[i] == shipmodeId) {\r\n    \tdocument.PackageDetail.shipmodeId.value = shipmodeId ;\r\n\t}\r\n}\r\n\r\n\r\nfunction loadPanelData()\r\n  \r\n {\r\n  setFFC();\r\n\r\n  currArray();\r\n  loadDiscCurr();\r\n\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction cancel () {\r\n  var answer = parent.confirmDialog('");
      out.print(UIUtil.toJavaScript((String) fulfillmentNLS.get("cancelAction")) );
      // On load, the provider preselect runs first, then the currency array is built and the
      // Currency select filled, and only then is the parent told that the frame has loaded. The
      // hidden iframe hosts the calendar that is opened from the date link.
      out.write("');\r\n  if (answer) top.goBack();\r\n }\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" CLASS=\"content\">\r\n\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PackageDetailPanel")));
      out.write("</H1>   \r\n\r\n\r\n<FORM NAME=\"PackageDetail\" >\r\n\r\n<TABLE>\r\n  <TR>\r\n    <TD width=\"66\"></TD>\r\n    <TD>\r\n    <TABLE>\r\n       <TBODY>\r\n\r\n\t\t<TR>\r\n\t\t\t");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDPackageID")));
      out.write("\r\n\t\t\t<INPUT TYPE = TEXT VALUE = \"\" NAME=PDPACKAGEID SIZE=20 maxlength=20/>\r\n\t\t</TR>\r\n\r\n\t\t<TR>\r\n\t\t\t");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDTrackingID")));
      out.write("\r\n\t\t\t<INPUT TYPE = TEXT VALUE = \"\" NAME=PDTRACKINGID SIZE=20 maxlength=20/>\r\n\t\t</TR>\r\n\r\n\t\t<TR>\r\n\t\t\t");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDPickupID")));
      out.write("    \r\n\t\t\t<INPUT TYPE = TEXT VALUE = \"\" NAME=PDPICKUPID SIZE=20 maxlength=20/>\r\n\t\t</TR>\r\n\r\n\t\t<TABLE>\r\n    \t\t\t<TR>\r\n      \t\t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDShippingProvider")));
      out.write("</TD>\r\n    \t\t\t</TR>\r\n\r\n    \t\t\t<TR>\r\n\t\t\t\t<TD>\r\n        \t\t\t\t<SELECT NAME=shipmodeId ID=\"shipmodeId\" width=\"100%\">\r\n\t\t\t\t\t");
 
	// Marks only the first option SELECTED, so the first ship mode is the default until setFFC on
	// load replaces it with the requested one.
	boolean bDefault = true;
	String temp				= null;
	String shipmodeIdTemp	= null;
	for(int i=0; i<providerCt; i++){ 
		temp				= (String)vCarriers.get(i);
		shipmodeIdTemp		= (String)vProviders.get(i);
      out.write("\r\n      \t\t\t\t\t<OPTION value=\"");
      out.print(shipmodeIdTemp);
      out.write("\" ");
      if(bDefault) {
      out.write(" SELECTED ");
      }
      out.write(" >\r\n      \t\t\t\t\t");
      out.print(temp);
      out.write("</OPTION>");
 		bDefault = false;	
	} 
	temp				= null;
	shipmodeIdTemp		= null;
	units 				= null;
	// Reset so that the first unit option below is also marked SELECTED.
	bDefault 			= true;
      out.write("</SELECT>\r\n      \t\t\t\t</TD>\r\n    \t\t    \t</TR>\r\n\t\t</TABLE>\r\n\r\n\t\t<TABLE>\r\n         \t\t<TR>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDPackageWeight")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDUnit")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n         \t\t</TR>\r\n         \t\t<TR>\r\n           \t\t\t<TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=PDPACKAGEWEIGHT SIZE=10></TD>\r\n\t\t\t\t<TD></TD><TD>\r\n \r\n        \t\t\t\t<SELECT NAME=Units ID=\"Units\" width=\"100%\">\r\n\t\t\t\t\t");
 
	String tmpDesc	= null;
	String tmpUnit	= null;
	
	// Reads the parallel vectors built earlier, so each option's value is a unit code and its text
	// is that unit's description.
	for(int i=0; i<unitsCt; i++){ 
		tmpDesc	= (String)vDescs.elementAt(i);
		tmpUnit	= (String)vUnits.elementAt(i);
      out.write("\r\n      \t\t\t\t\t<OPTION value=\"");
      out.print(tmpUnit);
      out.write("\"  ");
      if(bDefault) {
      out.write(" SELECTED ");
      }
      out.write(" >\r\n      \t\t\t\t\t");
      out.print(tmpDesc);
      out.write("</OPTION>");
 bDefault = false;
	} 
	tmpDesc	= null;
	tmpUnit	= null;
      // The Currency select is written empty; loadDiscCurr fills it in the browser from
      // storeCurrArray.
      out.write("</SELECT>\r\n\t\t\t\t</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n\r\n\r\n         \t\t</TR>\r\n\r\n         \t\t<TR>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDShippingCosts")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDCurrency")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n         \t\t</TR>\r\n         \t\t<TR>\r\n           \t\t\t<TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=PDSHIPPINGCOSTS SIZE=10></TD>\r\n           \t\t\t<TD></TD><TD ><SELECT NAME=Currency ID=\"Currency\" width=\"100%\"></SELECT></TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n          \t\t</TR>\r\n\t\t</TABLE>\r\n\r\n\t\t<TABLE>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("PDShippingDate")));
      out.write("</TD>\r\n\t\t\t</TR>\r\n\r\n\t\t\t<TABLE>\r\n         \t\t   <TR>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("year")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("month")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String) fulfillmentNLS.get("day")));
      // The calendar link calls setupDate before showCalendar, so the calendar knows which year,
      // month and day fields to fill.
      out.write("</TD>\r\n         \t\t   </TR>\r\n         \t\t   <TR>\r\n           \t\t\t<TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 maxlength=4></TD>\r\n           \t\t\t<TD></TD><TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 maxlength=2></TD>\r\n           \t\t\t<TD></TD><TD><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 maxlength=2></TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD><A HREF=\"javascript:setupDate();showCalendar(document.PackageDetail.calImg)\">\r\n             \t\t\t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
      out.print(fulfillmentNLS.get("chooseDate"));
      out.write("\" BORDER=0 id=calImg></A></TD>   \r\n         \t\t   </TR>\r\n\t\t\t</TABLE>\r\n\t\t</TABLE>\r\n    \t</TABLE>\r\n  </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
    } catch( Throwable t ) {
      // Discards whatever page output is still buffered, so the error handling does not follow a
      // half-written page. Anything already flushed cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error alike, releasing any tags left on the stack and then
      // returning the page context to the factory.
      while (!_jspx_TagStack.empty()) {
        ((Tag)_jspx_TagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
