/*
 * Renders a shopper's demographics panel (age, gender, marital status, income, household size,
 * children, prior orders, employer and hobby) as an HTML form with embedded script. When a shopper
 * id arrives in the request, a registration data bean is filled with that shopper's stored
 * attributes. A resource-bundle bean supplies the choices for the four dropdowns. The stored
 * values are written into the script as the baseline for change detection and as the form's
 * starting values. The script shares state with the enclosing frame through parent.get and
 * parent.put, so values saved by savePanelData come back through initializeState when the panel is
 * shown again.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * A servlet whose whole response is built in _jspService; the only state it holds across requests
 * is the static init flag.
 */
public class _PropertyDemographics extends HttpJspBase {
    static final String fHeader = "";

    public _PropertyDemographics() {
    }


    /**
     * Static, so one-time initialisation is shared by every instance of this class and not just
     * the one that serves a request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Contains no setup, but _jspService still calls it exactly once, behind the double-checked
     * flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the complete page in a single pass, with markup and script interleaved with values
     * from the beans. An inner try catches any Exception from the page body, prints it, and still
     * writes the closing tags. An outer try passes any other Throwable to the page context and
     * always releases that context.
     */
    public void _jspService(HttpServletRequest request,		HttpServletResponse response)
		throws IOException, ServletException
    {
	// Declared before the try so that the catch and finally blocks can check them for null when
	// setup fails part way.
	JspFactory factory = null;
	PageContext pageContext = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


	// Any tag handlers pushed here are popped and released in the finally block.
	Stack _jspx_iHandlerStack = new Stack();

	try {
	    // Double-checked guard: the unsynchronised test skips the lock on later requests, and the
	    // second test inside the lock stops two first requests from both running _jspx_init.
	    if (!_jspx_inited) {
		synchronized (this) {
		    if (!_jspx_inited) {
			_jspx_init();
			_jspx_inited = true;
		    }
		}
	    }
	    factory = JspFactory.getDefaultFactory();
	    // Declares ISO-8859-1 before the writer is obtained; the page later calls setContentType
	    // again with UTF-8.
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // Arguments in order: no error page URL, no session, an 8192-character output buffer, and
	    // autoflush on.
	    pageContext = factory.getPageContext(this, request, response,
			"", false, 8192, true);

	    application = pageContext.getServletContext();

	    config  = pageContext.getServletConfig();

	    out = pageContext.getOut();
	    // Kept apart from out so that the outer handler can still reach the original writer.
	    _jspx_out = out;

	    out.write("\r\n");
	    out.write("\r\n\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	    out.write("\r\n");
	// Requests UTF-8, replacing the ISO-8859-1 type set during setup.
	response.setContentType("text/html;charset=UTF-8");
	    out.write("\r\n\r\n");
	// Together with the Expires and Cache-Control headers below, this tells browsers and proxies
	// not to reuse a cached copy, so each visit shows current data.
	response.setHeader("Pragma", "No-cache");
	    out.write("\r\n");
	response.setDateHeader("Expires", 0);
	    out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");
	    out.write("\r\n\r\n");
	    out.write("\r\n");
	    out.write("\r\n\r\n");

/**
 * This page is used to display Demographics of a shopper.
 */
 
try {

	// A missing CommandContext throws on the next use of cmdContext; the inner catch prints that
	// exception and only the closing tags are written.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// The shopper id; when it is null, no stored demographics are looked up.
	String trField1 = request.getParameter("shrfnbr");
	
	// Get the locale info.
	String localeField = cmdContext.getLocale().toString();

	// Get the NLS formats for the locale.
	Hashtable nlsTable = (Hashtable) ResourceDirectory.lookup("csr.nlsFormats");
	// Locale-specific formats are looked up first; for locale en_US the key is nlsFormats.en_US.
	Hashtable formatTable = (Hashtable) XMLUtil.get(nlsTable, "nlsFormats." + localeField);
	// When the locale has no entry, the nlsFormats.default table is used instead.
	if ( formatTable == null ) formatTable = (Hashtable) XMLUtil.get(nlsTable, "nlsFormats.default");

	// get national language resources
	Hashtable nls = (Hashtable) ResourceDirectory.lookup("csr.userNLS", cmdContext.getLocale());

	// If a shopper id is passed in, retrieve shopper's demographics
	// info using UserRegistrationDataBean.
	
	UserRegistrationDataBean registrationBean = null;
	
	try {
	
	// The bean is created even when no id is given, so with no shrfnbr parameter registrationBean
	// is a bean that was never activated, not null.
	registrationBean = new OptoolsRegisterDataBean();
	if (trField1 != null) {
      	registrationBean.setUserId(trField1);
 	  	// These attribute names are handed to setRetrieveProperties before activation.
 	  	List regAttrNames = new ArrayList();
 	  	regAttrNames.add("age");
 	  	regAttrNames.add("gender");
 	  	regAttrNames.add("maritalStatus");
 	  	regAttrNames.add("income");
 	  	regAttrNames.add("household");
 	  	regAttrNames.add("children");
 	  	regAttrNames.add("orderBefore");
 	  	regAttrNames.add("companyName");
 	  	regAttrNames.add("hobbies");
		registrationBean.setRetrieveProperties(regAttrNames);
		
      	// Activation runs only after the id and the property list have been set on the bean.
      	DataBeanManager.activate(registrationBean, request);
	} 
	
		
	} catch (Exception ex) {
		// Any failure in creating, configuring or activating the bean makes it null, which selects
		// the default-value branches in the script that follows.
		registrationBean = null;
	}

	
		// retrieving URL for each optional field
		String ageURL = registrationBean != null ? registrationBean.getAgeURL() : null;
		// Each of these is null when the bean is null; a null URL never matches an entry name
		// below.
		String genderURL = registrationBean != null ? registrationBean.getGenderURL() : null;
		String incomeURL = registrationBean != null ? registrationBean.getIncomeURL() : null;
		String maritalStatusURL = registrationBean != null ? registrationBean.getMaritalStatusURL() : null;
		
		// Instantiate ResourceBundleDataBean
		ResourceBundleDataBean registrationBundle = new ResourceBundleDataBean();
		// The property file name decides which bundle's entries supply the dropdown definitions.
		registrationBundle.setPropertyFileName("UserRegistration");
		
		// Not inside the inner try, so a failure here goes to the page-level catch and the form is
		// not written.
		DataBeanManager.activate(registrationBundle, request);

		// retrieving each optional field properties
		Hashtable optionAttributes;
		// Starting with empty tables means a field that matches no entry gives null from
		// get("Options") instead of a NullPointerException, so its dropdown keeps only the blank
		// option.
		Hashtable ageAttributes = new Hashtable();
		Hashtable genderAttributes = new Hashtable();
		Hashtable incomeAttributes = new Hashtable();
		Hashtable maritalStatusAttributes = new Hashtable();
		
		// variables to hold dropdown options
		String ageOptionsString[][] = null;
		// These stay null unless the block below completes; the empty catch leaves them as they
		// were at the point of failure.
		String genderOptionsString[][] = null;
		String incomeOptionsString[][] = null;
		String maritalStatusOptionsString[][] = null;
		
		try {			
			// Entries come in the map's sorted order; each value is a Hashtable carrying at least
			// a Name key.
			Iterator propertyIterator = registrationBundle.getPropertySortedMap().entrySet().iterator();
			// the first entry is skipped
			Map.Entry firstEntry = (Map.Entry) propertyIterator.next();
			// The first entry takes part in no name match; its value is held in optionAttributes.
			// If the map is empty, next() throws and all four option arrays stay null.
			optionAttributes = (Hashtable)firstEntry.getValue();
			
			while(propertyIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) propertyIterator.next();
				String nameAtr = (String) ((Hashtable) entry.getValue()).get("Name");

				// Matching is by exact string equality, and if two entries share a name, the later
				// one wins. For example, when ageURL equals an entry's Name, that entry's table
				// becomes ageAttributes.
				if (nameAtr.equals(ageURL)) {
					ageAttributes = (Hashtable) entry.getValue();
				}
				if (nameAtr.equals(genderURL)) {
					genderAttributes = (Hashtable) entry.getValue();
				}
				if (nameAtr.equals(incomeURL)) {
					incomeAttributes = (Hashtable) entry.getValue();
				}
				if (nameAtr.equals(maritalStatusURL)) {
					maritalStatusAttributes = (Hashtable) entry.getValue();
				}
			}
			
			// Options is read as a table of rows; each row's element 0 becomes the option value
			// and element 1 its label in the form below.
			ageOptionsString = (String[][])ageAttributes.get("Options");
			genderOptionsString = (String[][])genderAttributes.get("Options");
			incomeOptionsString = (String[][])incomeAttributes.get("Options");
			maritalStatusOptionsString = (String[][])maritalStatusAttributes.get("Options");
			
		} catch(Exception ex) {
		}
	
	

	    out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
            // The stylesheet depends on the locale of the command context.
            out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
	    out.write("\" type=\"text/css\"> \r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar maritalStatusOrder = \"");
            // The comma-separated order string is written into a script variable and split in the
            // browser.
            out.print( (String) XMLUtil.get(formatTable, "maritalStatus.order") );
	    out.write("\";\r\nvar maritalStatusList = maritalStatusOrder.split(\",\");\r\nvar maritalStatus = new Object();\r\nmaritalStatus.single          = \"");
            // Each label passes through UIUtil.toJavaScript before it is placed inside a
            // double-quoted script string.
            out.print(UIUtil.toJavaScript((String)nls.get("single")));
	    out.write("\";\r\nmaritalStatus.married         = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("married")));
	    out.write("\";\r\nmaritalStatus.commonLaw       = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("commonLaw")));
	    out.write("\";\r\nmaritalStatus.separated       = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("separated")));
	    out.write("\";\r\nmaritalStatus.divorced        = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("divorced")));
	    out.write("\";\r\nmaritalStatus.widowed         = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("widowed")));
	    out.write("\";\r\nmaritalStatus.other           = \"");
            out.print(UIUtil.toJavaScript((String)nls.get("other")));
	    // Maps each marital-status name to the single-letter code used as its value, for example
	    // married to M.
	    out.write("\";\r\n\r\nvar maritalStatusValue = new Object();\r\nmaritalStatusValue.single     = \"S\";\r\nmaritalStatusValue.married    = \"M\";\r\nmaritalStatusValue.commonLaw  = \"C\";\r\nmaritalStatusValue.separated  = \"P\";\r\nmaritalStatusValue.divorced   = \"D\";\r\nmaritalStatusValue.widowed    = \"W\";\r\nmaritalStatusValue.other      = \"O\";\r\n\r\nfunction compare()\r\n{\r\n\t// alertDialog(\"DEBUG: compare is called\");\r\n");
// Selects which baseline compare() checks against: fixed defaults when no bean is available, or
// the shopper's stored values otherwise.
if (registrationBean == null) { 	
	    // The default baseline counts a text field as changed when employer or hobby is non-empty,
	    // when the household value is not 0, or when children is non-empty. A dropdown counts as
	    // changed when age or income is not 0, gender is not /, marital status is not N, or
	    // orderedBefore is not empty.
	    out.write("\r\n   for (var i=0; i<document.dem.elements.length; i++)\r\n   {\r\n      var e = document.dem.elements[i];\r\n      if (parent.get(\"demographicsUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n        if ((e.name==\"employer\" || e.name==\"hobby\") && e.value != \"\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"peopleNumInHouse\" && e.value!=\"0\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"childrenNum\" && e.value!=\"\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n      }\r\n\r\n      if (parent.get(\"demographicsUpdated\")==\"false\" && e.type == \"select-one\")\r\n      {\r\n        if ((e.name==\"age\" || e.name==\"annualIncome\") && e.options[e.selectedIndex].value != \"0\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if ((e.name==\"gender\") && e.options[e.selectedIndex].value != \"/\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if ((e.name==\"maritalStatus\") && e.options[e.selectedIndex].value != \"N\")\r\n           parent.put(\"demographicsUpdated\", \"true\");           \r\n        if (e.name==\"orderedBefore\" && e.options[e.selectedIndex].value != \"\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n      }\r\n      \r\n\t\t// alertDialog(e.name + \" \" + parent.get(\"demographicsUpdated\"));         \r\n   }\r\n");
} else { 
	    // Each stored value is written in as a string literal, so compare() flags a field once its
	    // value differs from what the database holds.
	    out.write("\r\n   for (var i=0; i<document.dem.elements.length; i++)\r\n   {\r\n      var e = document.dem.elements[i];\r\n      if (parent.get(\"demographicsUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n        if (e.name==\"employer\" && e.value != \"");
            out.print(UIUtil.toJavaScript(registrationBean.getCompanyName()));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"hobby\" && e.value != \"");
            out.print(UIUtil.toJavaScript(registrationBean.getHobbies()));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"peopleNumInHouse\" && e.value!=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getHousehold())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"childrenNum\" && e.value!=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getNumberOfChildren())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n      }\r\n\r\n      if (parent.get(\"demographicsUpdated\")==\"false\" && e.type == \"select-one\")\r\n      {\r\n        if (e.name==\"age\" && e.options[e.selectedIndex].value != \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getAge())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"annualIncome\" && e.options[e.selectedIndex].value != \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getIncome())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"gender\" && e.options[e.selectedIndex].value != \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getGender())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"maritalStatus\" && e.options[e.selectedIndex].value != \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getMaritalStatus())));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n        if (e.name==\"orderedBefore\" && e.options[e.selectedIndex].value != \"");
            // orderBefore is read through getAttribute; String.valueOf renders a null result as
            // the text null.
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getAttribute("orderBefore"))));
	    out.write("\")\r\n           parent.put(\"demographicsUpdated\", \"true\");\r\n      }\r\n      \r\n\t\t// alertDialog(e.name + \" \" + parent.get(\"demographicsUpdated\"));  \r\n   }\r\n");
}
	    // demographicsUpdated is sticky: both tests require it to be "false", so once set to
	    // "true" no later check clears it. displayValidationError splits a code on underscores;
	    // for inputFieldMax_employer, part 1 is employer, so that field is selected.
	    out.write("\r\n\r\n  if (parent.get(\"demographicsUpdated\") == \"true\")\r\n     return true;\r\n  else\r\n     return false;\r\n}\r\n\r\nfunction setStateChanged()\r\n{\r\n\t// alertDialog(\"DEBUG: setStateChanged is called\");\r\n   if (compare() == true)\r\n   {\r\n     if (parent.get(\"changesMade\") == \"false\")\r\n        parent.put(\"changesMade\",      \"true\");\r\n   }\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction displayValidationError()\r\n{\r\n\t// check for errors from validation\r\n\tvar iNH = \"InvalidNumberInHousehold\";\r\n\tvar iCH = \"InvalidNumberOfChildren\";\r\n\tvar iFM = \"inputFieldMax\";\r\n\t\t\r\n\tvar code = parent.getErrorParams();\r\n\tif (code != null)\r\n\t{\r\n\t\tif (code == iNH)\r\n\t\t{\r\n\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)nls.get("InvalidNumberInHousehold")));
	    out.write("\");\r\n\t\t\tdocument.dem.peopleNumInHouse.focus();\r\n\t\t}\r\n\t\telse if (code == iCH)\r\n\t\t{\r\n\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)nls.get("InvalidNumberOfChildren")));
	    out.write("\");\r\n\t\t\tdocument.dem.childrenNum.focus();\r\n\t\t}\r\n\t\telse if (code.indexOf(iFM) != -1)\r\n\t\t{\r\n\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)nls.get("inputFieldMax")));
	    out.write("\");\r\n\t\t\tcode = code.split(\"_\");\r\n\t\t\tif (code[1]==\"peopleNumInHouse\")\r\n\t\t\t\tdocument.dem.peopleNumInHouse.select();\r\n\t\t\telse if (code[1]==\"childrenNum\")\r\n\t\t\t\tdocument.dem.childrenNum.select();\r\n\t\t\telse if (code[1]==\"employer\")\r\n\t\t\t\tdocument.dem.employer.select();\r\n\t\t\telse if (code[1]==\"hobby\") \r\n\t\t\t\tdocument.dem.hobby.select(); \r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"DEBUG: initializeState()\");\r\n\t\r\n   var demographicsInfo = parent.get(\"demographicsInfo\");\r\n   if (demographicsInfo != null)\r\n   {\r\n      // alertDialog(\"demographicsInfo is not null\");\r\n      document.dem.peopleNumInHouse.value = demographicsInfo.peopleNumInHouse;\r\n      document.dem.childrenNum.value = demographicsInfo.childrenNum;\r\n      document.dem.employer.value = demographicsInfo.employer;\r\n      document.dem.hobby.value = demographicsInfo.hobby;\r\n\r\n      for ( var i=0; i < document.dem.age.length; i++ )\r\n      {\r\n         if ( document.dem.age.options[i].value == demographicsInfo.age )\r\n         {\r\n            document.dem.age.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.dem.gender.length; i++ )\r\n      {\r\n         if ( document.dem.gender.options[i].value == demographicsInfo.gender )\r\n         {\r\n            document.dem.gender.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.dem.orderedBefore.length; i++ )\r\n      {\r\n         if ( document.dem.orderedBefore.options[i].value == demographicsInfo.orderedBefore )\r\n         {\r\n            document.dem.orderedBefore.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.dem.maritalStatus.length; i++ )\r\n      {\r\n         if ( document.dem.maritalStatus.options[i].value == demographicsInfo.maritalStatus )\r\n         {\r\n            document.dem.maritalStatus.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.dem.annualIncome.length; i++ )\r\n      {\r\n         if ( document.dem.annualIncome.options[i].value == demographicsInfo.annualIncome )\r\n         {\r\n            document.dem.annualIncome.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   }\r\n   else\r\n   {\r\n      // alertDialog(\"demographicsInfo is null\");\r\n      ");
	// Stored values are written only on the else path of initializeState, so values the parent
	// frame already saved take priority over database values.
	if (registrationBean != null) { 
	    out.write("\r\n      \t// alertDialog(\"shopper has demographics info\");\r\n         document.dem.peopleNumInHouse.value = \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getHousehold())));
	    out.write("\";\r\n         document.dem.childrenNum.value = \"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getNumberOfChildren())));
	    out.write("\";\r\n         document.dem.employer.value = \"");
            out.print(UIUtil.toJavaScript(registrationBean.getCompanyName()));
	    out.write("\";\r\n         document.dem.hobby.value = \"");
            out.print(UIUtil.toJavaScript(registrationBean.getHobbies()));
	    out.write("\";\r\n\r\n         var dbAge=\"");
            // Each stored value becomes a script variable; the loop that follows selects the first
            // option whose value equals it, and the selection is left unchanged if none matches.
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getAge())));
	    out.write("\";\r\n         for ( var i=0; i < document.dem.age.length; i++ )\r\n         {\r\n            if ( document.dem.age.options[i].value == dbAge )\r\n            {\r\n               document.dem.age.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n\r\n         var dbGender=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getGender())));
	    out.write("\";\r\n         for ( var i=0; i < document.dem.gender.length; i++ )\r\n         {\r\n            if ( document.dem.gender.options[i].value == dbGender )\r\n            {\r\n               document.dem.gender.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n\r\n         var dbOrderedBefore=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getAttribute("orderBefore"))));
	    out.write("\";\r\n         for ( var i=0; i < document.dem.orderedBefore.length; i++ )\r\n         {\r\n            if ( document.dem.orderedBefore.options[i].value == dbOrderedBefore )\r\n            {\r\n               document.dem.orderedBefore.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n\r\n         var dbMaritalStatus=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getMaritalStatus())));
	    out.write("\";\r\n         for ( var i=0; i < document.dem.maritalStatus.length; i++ )\r\n         {\r\n            if ( document.dem.maritalStatus.options[i].value == dbMaritalStatus )\r\n            {\r\n               document.dem.maritalStatus.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n\r\n         var dbAnnualIncome=\"");
            out.print(UIUtil.toJavaScript(String.valueOf(registrationBean.getIncome())));
	    out.write("\";\r\n         for ( var i=0; i < document.dem.annualIncome.length; i++ )\r\n         {\r\n            if ( document.dem.annualIncome.options[i].value == dbAnnualIncome )\r\n            {\r\n               document.dem.annualIncome.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n\r\n      ");
	} 
	    // After either path, the parent is told the frame has loaded before any validation error
	    // is shown. savePanelData stores the two error messages only when the parent does not
	    // already hold them.
	    out.write("\r\n   }\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n\tdisplayValidationError();\r\n\t\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\t// alertDialog(\"DEBUG: saveState is called\");\r\n\tif (parent.get(\"InvalidNumberInHousehold\") == null)\r\n\t\tparent.put(\"InvalidNumberInHousehold\", \"");
            out.print(UIUtil.toJavaScript((String)nls.get("InvalidNumberInHousehold")));
	    out.write("\");\r\n\tif (parent.get(\"InvalidNumberOfChildren\") == null)\r\n\t\tparent.put(\"InvalidNumberOfChildren\", \"");
            out.print(UIUtil.toJavaScript((String)nls.get("InvalidNumberOfChildren")));
	    // savePanelData copies every field into a fresh object in the parent before calling
	    // setStateChanged, which sets changesMade only when compare() reports a change.
	    out.write("\");\r\n\t\r\n   var demographicsInfo = new Object;\r\n  \r\n   demographicsInfo.peopleNumInHouse = document.dem.peopleNumInHouse.value;\r\n   demographicsInfo.childrenNum = document.dem.childrenNum.value;\r\n   demographicsInfo.employer = document.dem.employer.value;\r\n   demographicsInfo.hobby = document.dem.hobby.value;\r\n\r\n   var selected;\r\n   selected = document.dem.age.selectedIndex;\r\n   demographicsInfo.age = document.dem.age.options[selected].value;\r\n   selected = document.dem.gender.selectedIndex;\r\n   demographicsInfo.gender = document.dem.gender.options[selected].value;\r\n   selected = document.dem.orderedBefore.selectedIndex;\r\n   demographicsInfo.orderedBefore = document.dem.orderedBefore.options[selected].value;\r\n   selected = document.dem.maritalStatus.selectedIndex;\r\n   demographicsInfo.maritalStatus = document.dem.maritalStatus.options[selected].value;\r\n   selected = document.dem.annualIncome.selectedIndex;\r\n   demographicsInfo.annualIncome = document.dem.annualIncome.options[selected].value;\r\n\r\n   parent.put(\"demographicsInfo\", demographicsInfo);\r\n   \r\n\tsetStateChanged();\r\n\t// alertDialog(\"demographics is changed? \" + isStateChanged());\r\n\r\n\t// return true;\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content ONLOAD=\"initializeState();\">\r\n<FORM name=\"dem\">\r\n<h1>");
            // Labels from the nls table are printed without the toJavaScript step, since they land
            // in HTML rather than in a script string.
            out.print(nls.get("Demographics") );
	    out.write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n  <TBODY>\r\n    <TR>\r\n      <TD>\r\n      <TABLE border=\"0\">\r\n        <TBODY>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print(nls.get("age") );
	    // Every generated dropdown starts with a blank, preselected option, so a missing options
	    // table still gives a valid, empty choice.
	    out.write("<BR>\r\n            <SELECT name=\"age\">\r\n                          <OPTION value=\"\" selected></OPTION>\r\n\t\t\t");
// For each row, for example {"v","Label"}, an OPTION with value v and text Label is written.
if(ageOptionsString!=null) {
	    out.write("\r\n\t\t\t\t");
					for(int i=0;i<ageOptionsString.length; i++) {
				
	    out.write("\r\n\t\t\t\t<OPTION  VALUE=\"");
            out.print(ageOptionsString[i][0]);
	    out.write("\">\r\n\t\t\t\t       ");
            out.print(ageOptionsString[i][1]);
	    out.write("\r\n\t\t\t\t</OPTION>\r\n\t\t\t\t       ");
}
	    out.write("\r\n\t\t\t");
			}
	    out.write("\r\n            </SELECT></TD>\r\n            <TD valign=\"bottom\">");
            out.print(nls.get("gender") );
	    out.write("<BR>\r\n            <SELECT name=\"gender\">\r\n                          <OPTION value=\"\" selected></OPTION>\r\n            \t\t");
// Built in the same way as the age dropdown, from genderOptionsString.
if(genderOptionsString!=null) {
	    out.write("\r\n\t\t\t\t");
					for(int i=0;i<genderOptionsString.length; i++) {
				
	    out.write("\r\n\t\t\t\t<OPTION  VALUE=\"");
            out.print(genderOptionsString[i][0]);
	    out.write("\">\r\n\t\t\t\t        ");
            out.print(genderOptionsString[i][1]);
	    out.write("\r\n\t\t\t\t</OPTION>\r\n\t\t\t\t");
}
	    out.write("\r\n\t\t\t");
			}
	    out.write("\r\n            </SELECT></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print(nls.get("maritalStatus") );
	    out.write("<BR>\r\n            <SELECT name=\"maritalStatus\">\r\n                          <OPTION value=\"\" selected></OPTION>\r\n                        ");
// Same pattern as above; these option values are the ones initializeState and compare() match
// against.
if(maritalStatusOptionsString!=null) {
	    out.write("\r\n\t\t\t\t");
					for(int i=0;i<maritalStatusOptionsString.length; i++) {
				
	    out.write("\r\n\t\t\t\t<OPTION  VALUE=\"");
            out.print(maritalStatusOptionsString[i][0]);
	    out.write("\">\r\n\t\t\t\t\t");
            out.print(maritalStatusOptionsString[i][1]);
	    out.write("\r\n\t\t\t\t</OPTION>\r\n\t\t\t\t");
}
	    out.write("\r\n\t\t\t");
			}
	    out.write("\r\n            </SELECT></TD>\r\n            <TD valign=\"bottom\">");
            out.print(nls.get("annualIncome") );
	    out.write("<BR>\r\n            <SELECT name=\"annualIncome\">\r\n                          <OPTION value=\"\" selected></OPTION>\r\n                        ");
// Same pattern again, fed from incomeOptionsString.
if(incomeOptionsString!=null) {
	    out.write("\r\n\t\t\t\t");
					for(int i=0;i<incomeOptionsString.length; i++) {
				
	    out.write("\r\n\t\t\t\t<OPTION  VALUE=\"");
            out.print(incomeOptionsString[i][0]);
	    out.write("\">\r\n\t\t\t\t\t");
            out.print(incomeOptionsString[i][1]);
	    out.write("\r\n\t\t\t\t</OPTION>\r\n\t\t\t\t");
}
	    out.write("\r\n\t\t\t");
			}
	    out.write("\r\n\t    </SELECT>\r\n            </TD>\r\n            <TD></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD colspan=\"3\" valign=\"bottom\">");
            out.print(nls.get("numberInHousehold") );
	    // The markup default of 1 is replaced by initializeState whenever saved or stored data
	    // exists.
	    out.write("<BR>\r\n            <INPUT size=\"2\" type=\"text\" maxlength=\"2\" value=\"1\" name=\"peopleNumInHouse\"></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD colspan=\"3\" valign=\"bottom\">");
            out.print(nls.get("numberOfChildren") );
	    out.write("<BR>\r\n            <INPUT size=\"2\" type=\"text\" name=\"childrenNum\" value=\"\" maxlength=\"2\"></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print(nls.get("orderedBefore") );
	    // The choices here are fixed in the markup (empty, Y, N) rather than read from the bundle.
	    out.write("<BR>\r\n            <SELECT name=\"orderedBefore\">\r\n            <OPTION value=\"\" selected>");
            out.print(nls.get("notProvided"));
	    out.write("</OPTION>\r\n            <OPTION value=\"Y\">");
            out.print(nls.get("yes"));
	    out.write("</OPTION>\r\n            <OPTION value=\"N\">");
            out.print(nls.get("no"));
	    out.write("</OPTION>\r\n            </SELECT></TD>          \r\n          </TR>\r\n        </TBODY>\r\n      </TABLE>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      <TABLE border=\"0\">\r\n        <TBODY>\r\n          <TR>\r\n            <TD colspan=3 valign=\"bottom\">");
            out.print(nls.get("employer") );
	    // The maxlength limits of 128 for employer and 254 for hobby are enforced only by the
	    // browser.
	    out.write("<BR>\r\n            <INPUT size=\"65\" type=\"text\" name=\"employer\" maxlength=\"128\"></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD colspan=3 valign=\"bottom\">");
            out.print(nls.get("hobby") );
	    out.write("<BR>\r\n            <INPUT size=\"65\" type=\"text\" name=\"hobby\" maxlength=\"254\"></TD>\r\n          </TR>\r\n        </TBODY>\r\n      </TABLE>\r\n      </TD>\r\n    </TR>\r\n  </TBODY>\r\n</TABLE>\r\n</FORM>\r\n");
} catch(Exception e) { e.printStackTrace(); }
	    // Written whether or not the page body completed, so the document is always closed.
	    out.write("\r\n\t\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n\r\n");
	} catch (Throwable t) {
	    // Buffered output is discarded before the page context handles the exception, so no
	    // partial page goes out ahead of the error handling.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    // pageContext is null when the failure happened before getPageContext returned.
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    // Releases any tag handlers left on the stack, on success and on failure alike.
	    while (!_jspx_iHandlerStack.empty()) {
		Tag t = (Tag)_jspx_iHandlerStack.pop();
		t.release();
	    }
	    // Gives the page context back to the factory; this is skipped when the factory was never
	    // obtained.
	    if (factory != null) factory.releasePageContext(pageContext);
	}
    }
}
