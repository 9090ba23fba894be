/*
 * Builds one panel of a user wizard as an HTML form with name, logon ID, password, challenge,
 * account policy and account status fields, plus the JavaScript that moves values between that
 * form and a model held by the parent frame through parent.get and parent.put. Everything happens
 * in one _jspService call, in order: it sets headers, loads NLS tables and the locale's name-field
 * layout, and loads the user's registration and registry data when the memberId parameter is
 * nonblank. It then works out which address fields are required and writes the page. A nonblank
 * memberId means update mode, with the logon ID read-only and navigation through
 * NotebookNavigation; otherwise the page runs in create mode and uses WizardNavigation.
 * initializeState runs on body load, while savePanelData and validatePanelData are only defined
 * here, apart from validateNoteBookPanel, which calls validatePanelData.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.PolicyAccountDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _BuyUserWizardPanel2 extends HttpJspBase {

    /**
     * Printed into the head section right after the opening head tag.
     */
    static final String fHeader = "";
    /**
     * Static, so it is shared by every instance; it guards the one-time call to _jspx_init in
     * _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory    _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Holds tag handlers to be released in the finally block; the loop there pops and releases
    // whatever it contains.
    Stack _jsptagstack = new Stack();

    try {
  

      // Double-checked flag so _jspx_init runs only on the first request, even when requests
      // arrive at once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            this._jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no session needed, an 8192-character buffer and
      // auto-flush on, so output stays buffered and headers can still change until the buffer
      // fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      _jspx_out = pageContext.getOut();
      JspWriter out = _jspx_out;

      _jspx_out.write("\r\n\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      // The content type is set again to UTF-8 before anything is committed, because only line
      // breaks have been buffered so far. The UTF-8 length checks in validatePanelData rely on
      // this encoding.
      response.setContentType("text/html;charset=UTF-8");
      _jspx_out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      _jspx_out.write("\r\n");
      response.setDateHeader("Expires", 0);
      _jspx_out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      _jspx_out.write("\r\n\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n\r\n");

	// Prefix for the script URLs written into the head; SwapList.js and Util.js are loaded
	// relative to it.
	String webPrefix = UIUtil.getWebPrefix (request);

    // The CommandContext request attribute must be present: its locale picks the NLS tables, the
    // name format and the date format used further down.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale loc = commandContext.getLocale();
	
    Hashtable adminResource = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", loc);
	if (adminResource == null) System.out.println("!!!! RS is null");
	  

  	//Error message NLS maps for JavaScript Errors.
	String userLogonIdEmpty = UIUtil.toJavaScript((String)adminResource.get("userGeneralLogonIdEmpty"));
    	String userLastNameEmpty = UIUtil.toJavaScript((String)adminResource.get("userGeneralLastNameEmpty"));
	String userPasswordEmpty = UIUtil.toJavaScript((String)adminResource.get("userGeneralPasswordEmpty"));
	String userPasswordNotMatched = UIUtil.toJavaScript((String)adminResource.get("userGeneralPasswordNotMatched"));
	UIUtil.toJavaScript((String)adminResource.get("userGeneralLogonIdUpdateFailed"));
	UIUtil.toJavaScript((String)adminResource.get("userGeneralAdminTypeUpdateFailed"));
		
		
	// Account status NLS strings
	Hashtable adminconsoleNLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", loc);
	//Error message for UTF-8 byte length.
	String err_exceedMaxLengthMsg = UIUtil.toJavaScript((String)adminResource.get("AdminConsoleExceedMaxLength"));
		

	// Account policy NLS string
	Hashtable userAdminNLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("adminconsole.SecurityNLS", loc);

	  // Locale string, for example "en_US", used to look up "nlsNameFormats.en_US" before falling
	  // back to "nlsNameFormats.default".
	  String jLocale = loc.toString();
		// Get ActionXML
    	JSPHelper helper = new JSPHelper(request);
		// The ActionXMLFile request parameter names the resource that holds the per-locale name
		// formats.
		String ActionXMLFileName = helper.getParameter("ActionXMLFile");

		// lookup file and get name formats hash
		Hashtable ActionXMLFile = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup(ActionXMLFileName);
		// Get title, firstName, middleName and LastName fields
		Hashtable nameFormats = (Hashtable)com.ibm.commerce.component.tools.xml.XMLUtil.get(ActionXMLFile, "nlsNameFormats." + jLocale);
		// use the default if locale-specific isn't available
		if (nameFormats == null)
	   	   nameFormats = (Hashtable)com.ibm.commerce.component.tools.xml.XMLUtil.get(ActionXMLFile, "nlsNameFormats.default");
		// All layout flags start false and both indexes start at 0, so a missing name.fields entry
		// gives first name above last name with no title and no middle name.
		boolean lastNameFirst = false;
	        boolean showTitle=false;
	        boolean showMiddleName=false;
		int lastNameIndex = 0;
		int firstNameIndex = 0;
		// Get name.fields
		String tempFieldList = (String)com.ibm.commerce.component.tools.xml.XMLUtil.get(nameFormats, "name.fields");
	        // name.fields may be missing from the action XML
		if (tempFieldList != null){
		   // Each token of the comma list sets a flag or records its position; only the relative
		   // order of lastName and firstName matters later.
		   String tempFieldListArray[] = Util.tokenize(tempFieldList, ",");
                   int i = 0;
		   for (i=0;i<tempFieldListArray.length;i++) {
                       if(tempFieldListArray[i].equals("title")) {
                       	   showTitle = true;
                       }
                       else if(tempFieldListArray[i].equals("middleName")) {
		           showMiddleName = true;
		       }
                       else if(tempFieldListArray[i].equals("lastName")) {
                       	   lastNameIndex = i;
                       }
                       else if(tempFieldListArray[i].equals("firstName")) {
                       	   firstNameIndex = i;
		       }	
		   }
		   // Example: "lastName,firstName" gives lastNameIndex 0 and firstNameIndex 1, so
		   // lastNameFirst is true. "title,firstName,middleName,lastName" gives 3 and 1, so it
		   // stays false. If both are absent, both indexes stay 0 and it stays false.
		   if(lastNameIndex < firstNameIndex){
		      lastNameFirst = true;
		   }
		}

		// Registration information of the user given by memberId
		
		UserRegistrationDataBean userRegistrationDataBean = new UserRegistrationDataBean();
		// The registry bean supplies the policy account ID and status that select options in the
		// update-mode script. It is only keyed and refreshed when memberId is nonblank.
		UserRegistryAccessBean userRegistry = new UserRegistryDataBean();
		
        	String memberId = request.getParameter("memberId");
		// A blank or whitespace-only memberId counts as absent, which is the same test every later
		// update-versus-create branch repeats.
		if ( memberId != null && memberId.trim().length() != 0 ) {
			userRegistrationDataBean.setDataBeanKeyMemberId(memberId);
			DataBeanManager.activate(userRegistrationDataBean, request);
			userRegistry.setInitKey_UserId(memberId);
			userRegistry.refreshCopyHelper();		
		}

		// Each element of the returned Vector is itself a Vector, with the policy ID at index 0
		// and its display name at index 1, as the option loop further down reads it.
		PolicyAccountDataBean policyList = new PolicyAccountDataBean();
		policyList.setCommandContext( commandContext );
		Vector PolicyAccountList = policyList.getPolicyAcct();

		
   		ResourceBundleDataBean resourceBundleDataBean = new ResourceBundleDataBean();
   	
		// Loads the UserRegistration property set; its sorted map holds one entry per registration
		// field, each value a Hashtable with at least "Name" and "Required".
		resourceBundleDataBean.setPropertyFileName("UserRegistration");
		DataBeanManager.activate(resourceBundleDataBean, request); 		 	   
		Iterator iterator = resourceBundleDataBean.getPropertySortedMap().entrySet().iterator();

		// the first entry is skipped
		Map.Entry titleMap = (Map.Entry)iterator.next();

		Hashtable field1 = new Hashtable();	
		Hashtable field2 = new Hashtable();	
		Hashtable field3 = new Hashtable();	
		Hashtable field4 = new Hashtable();	
		Hashtable field5 = new Hashtable();
		
		// These names identify which registration property entries describe the street, city,
		// state, country and ZIP fields.
		String addressUrl = userRegistrationDataBean.getAddress1URL();	
		String cityUrl = userRegistrationDataBean.getCityURL();
		String stateUrl = userRegistrationDataBean.getStateURL();
		String countryUrl = userRegistrationDataBean.getCountryURL();	
		String zipCodeUrl = userRegistrationDataBean.getZipCodeURL();

		// The checks are separate ifs rather than else-ifs, so one entry whose Name equals several
		// of the URLs fills each matching field, and a later match replaces an earlier one.
		while(iterator.hasNext())
	   	{
			Map.Entry infoMap = (Map.Entry)iterator.next();	
			String tempUrl = (String)(((Hashtable)infoMap.getValue()).get("Name")); 
			if (tempUrl.equals(addressUrl)) {
				field1 = (Hashtable)infoMap.getValue();
			}	
			if (tempUrl.equals(cityUrl)) {
				field2 = (Hashtable)infoMap.getValue(); 
			}
			if (tempUrl.equals(stateUrl)) {
				field3 = (Hashtable)infoMap.getValue(); 
			}
			if (tempUrl.equals(countryUrl)) {
				field4 = (Hashtable)infoMap.getValue(); 
			}
			if (tempUrl.equals(zipCodeUrl)) {
				field5 = (Hashtable)infoMap.getValue(); 
			}
		}

		// Builds a comma-prefixed list in the order street, city, state, zip, country; for
		// example, required address and city give ",street,city". savePanelData hands it to the
		// parent model as mandatoryFields.
		String mandatoryFields = "";
	   	if( ((Boolean)field1.get("Required")).booleanValue() ) {
			mandatoryFields = mandatoryFields + ",street";
	   	}
      		if( ((Boolean)field2.get("Required")).booleanValue() ) {
			mandatoryFields = mandatoryFields + ",city";
	   	}
      		if( ((Boolean)field3.get("Required")).booleanValue() ) {
			mandatoryFields = mandatoryFields + ",state";
	   	}
      		if( ((Boolean)field5.get("Required")).booleanValue() ) {
			mandatoryFields = mandatoryFields + ",zip";
	   	}
		if( ((Boolean)field4.get("Required")).booleanValue() ) {
			mandatoryFields = mandatoryFields + ",country";
	   	}
				
	

      _jspx_out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
      _jspx_out.print(fHeader);
      _jspx_out.write("\r\n<link rel=stylesheet href=\"");
      _jspx_out.print( UIUtil.getCSSFile(commandContext.getLocale()));
      _jspx_out.write("\" type=\"text/css\">\r\n<TITLE>");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralUserInfo")));
      _jspx_out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      _jspx_out.print(webPrefix);
      _jspx_out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      _jspx_out.print(webPrefix);
      // initializeState restores the form from the parent model whenever that model already has a
      // logonId, for example when the user comes back to this panel; otherwise it runs the
      // server-generated block that follows. The logon ID box is filled only in create mode
      // because it exists only then.
      _jspx_out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n    //alertDialog(\"initialize state\");\r\n \r\n  if(parent.get(\"logonId\") != null) {\r\n\r\n  //alertDialog(\"logon id is NOT null, getting information from parent\");\r\n\r\n  var title = parent.get(\"personTitle\");\r\n  if(title != null) {\r\n    document.wizard1.title.value = title;\r\n  }\r\n\r\n  var firstname = parent.get(\"firstName\");\r\n  if(firstname != null) {\r\n    document.wizard1.firstname.value = firstname;\r\n  }\r\n\r\n  var middlename = parent.get(\"middleName\");\r\n  if(middlename != null) {\r\n    document.wizard1.init.value = middlename;\r\n  }\r\n\r\n  var lastname = parent.get(\"lastName\");\r\n  if(lastname != null) {\r\n    document.wizard1.lastname.value = lastname;\r\n  }\r\n\r\n  var logonid = parent.get(\"logonId\");\r\n  if(parent.get(\"operation\") == \"create\") {\r\n    document.wizard1.logonid.value = logonid;\r\n  }\r\n  \r\n  var status = parent.get(\"");
      _jspx_out.print("userStatus");
      _jspx_out.write("\");\r\n  for (var k=0; k < document.wizard1.AccStat.length; k++) {\r\n      if (document.wizard1.AccStat[k].value == status) {\r\n          document.wizard1.AccStat[k].selected = true;\r\n          break;\r\n      }\r\n  }\r\n\r\n  \r\n\r\n  var password = parent.get(\"logonPassword\");\r\n  if(password != null) {\r\n    document.wizard1.password.value = password;\r\n  }\r\n\r\n  var confirm = parent.get(\"logonPassword\");\r\n  if(confirm != null) {\r\n    document.wizard1.confirm.value = confirm;\r\n  }\r\n\r\n  var chQuestion = parent.get(\"challengeQuestion\");\r\n  if(chQuestion != null) {\r\n    document.wizard1.chQuestion.value = chQuestion;\r\n  }\r\n\r\n  var chAnswer = parent.get(\"challengeAnswer\");\r\n  if(chAnswer != null) {\r\n    document.wizard1.chAnswer.value = chAnswer;\r\n   }\r\n   \r\n  var accPol = parent.get(\"");
      _jspx_out.print("policyAccountId");
      _jspx_out.write("\");\r\n  if (accPol != null) {\r\n    for (var i=0; i < document.wizard1.SelectPol.length; i++) {\r\n        if (document.wizard1.SelectPol[i].value == accPol) {\r\n            document.wizard1.SelectPol[i].selected = true;\r\n            break;\r\n        }\r\n    }\r\n  }\r\n\r\n  }\r\n\r\n\r\n  else {\r\n\r\n  \t//alertDialog(\"logon id is null, initializing databean\");\r\n\r\n");

          // Update mode writes script that stores memberId and the operation in the parent model
          // and fills the inputs from the registration bean, each value escaped with
          // UIUtil.toJavaScript so it is safe inside a double-quoted script string.
          String memberIdValue = 	request.getParameter("memberId");
	  if ( memberIdValue != null && (memberIdValue.trim().length() != 0)) {

		
	
      _jspx_out.write("\r\n\t//alertDialog(\"Updating existing user...\");\r\n");

	  
	  	out.println("  parent.put(\"memberId\", \"" + UIUtil.toJavaScript(memberIdValue) + "\"); ");
		out.println("  parent.put(\"operation\", \"update\"); ");
	 	// Title and middle name are filled only when the name format shows them, because their
	 	// inputs are written only in that case.
	 	if(userRegistrationDataBean.getPersonTitle() != null && showTitle) {
		  	out.println("  document.wizard1.title.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getPersonTitle()) + "\"; ");
		  }

 	  	if(userRegistrationDataBean.getFirstName() != null) {
		  	out.println("  document.wizard1.firstname.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getFirstName()) + "\"; ");
		  }
	  	if(userRegistrationDataBean.getMiddleName() != null && showMiddleName) {
		  	out.println("  document.wizard1.init.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getMiddleName()) + "\"; ");
		  }
 	  	if(userRegistrationDataBean.getLastName() != null) {
		  	out.println("  document.wizard1.lastname.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getLastName()) + "\"; ");
		  }
	  	if(userRegistrationDataBean.getLogonId() != null) {	  
		  	out.println("  parent.put(\"logonId\", \"" + UIUtil.toJavaScript(userRegistrationDataBean.getLogonId()) + "\"); ");
		  }
	  	if(userRegistrationDataBean.getRegisterType() != null) {	  
		  	out.println("  parent.put(\"registerType\", \"" + UIUtil.toJavaScript(userRegistrationDataBean.getRegisterType()) + "\"); ");
		  }
	  	// Both password boxes get the same fixed mask, so the match check in validatePanelData
	  	// passes when the user leaves them untouched.
	  	out.println("  document.wizard1.password.value = \"************\"; ");
	  	out.println("  document.wizard1.confirm.value = \"************\"; ");
	  	if(userRegistrationDataBean.getChallengeQuestion() != null) {
		  	out.println("  document.wizard1.chQuestion.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getChallengeQuestion()) + "\"; ");
		  }
	  	if(userRegistrationDataBean.getChallengeAnswer() != null) {
		  	out.println("  document.wizard1.chAnswer.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getChallengeAnswer()) + "\"; ");
		  }
	  	if(userRegistrationDataBean.getChallengeAnswer() != null) {
		  	out.println("  document.wizard1.chAnswer.value = \"" + UIUtil.toJavaScript(userRegistrationDataBean.getChallengeAnswer()) + "\"; ");
		  }
		
		
      // Selects the policy option whose value equals the registry's policy account ID; if nothing
      // matches, the browser keeps its default selection.
      _jspx_out.write("\r\n\tfor (var i=0; i < document.wizard1.SelectPol.length; i++) {\r\n\t    var x = '");
      _jspx_out.print(userRegistry.getPolicyAccountId());
      _jspx_out.write("';\r\n            if (document.wizard1.SelectPol[i].value == x) {\r\n                document.wizard1.SelectPol[i].selected = true;\r\n                break;\r\n            }\r\n        }\r\n        \r\n        for (var j=0; j < document.wizard1.AccStat.length; j++) {\r\n\t    var x = \"");
      // Status is compared with the option values "1" and "0" written in the AccStat select below.
      _jspx_out.print(userRegistry.getStatus());
      _jspx_out.write("\";\r\n\t    if (document.wizard1.AccStat[j].value == x) {\r\n                document.wizard1.AccStat[j].selected = true;\r\n                break;\r\n            }\r\n        }\r\n\r\n");
            	}
	  else {

		
	
      _jspx_out.write("\r\n\t//alertDialog(\"Creating new user...\");\r\n\r\n");

  		
		
	
      _jspx_out.write("\r\n\t//alertDialog(\"0 is put into memberId in model\");\r\n\r\n\r\n");

		// Create mode only records the operation; initializeState then reads "create" from the
		// parent model on later visits to decide whether to fill and save the logon ID.
		out.println("  parent.put(\"operation\", \"create\"); ");
		}

      // savePanelData copies form values into the parent model, writing a key only when its value
      // changed, except for policy, profile type and status, which are always written.
      _jspx_out.write("\r\n  }\r\n\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   var mandatoryFields = \"");
      _jspx_out.print(mandatoryFields);
      _jspx_out.write("\";\r\n   parent.put(\"mandatoryFields\", mandatoryFields);\r\n   \r\n");

  // Update mode also stores userId and routes through NotebookNavigation; create mode routes
  // through WizardNavigation.
  if (( memberIdValue != null && (memberIdValue.trim().length() != 0))) {
	
      _jspx_out.write("\r\n   parent.put(\"");
      _jspx_out.print("userId");
      _jspx_out.write("\", \"");
      _jspx_out.print(UIUtil.toJavaScript(memberIdValue));
      _jspx_out.write("\");\r\n   parent.put(\"redirecturl\",\"NotebookNavigation\");\r\n");
  } 
  else {
	
      _jspx_out.write("\r\n   parent.put(\"redirecturl\",\"WizardNavigation\");\r\n");

  }

      _jspx_out.write("\r\n  \r\n   \r\n  //alertDialog(\"UserWizard Panel2 save panel data\");\r\n");

  // Title and middle name are saved only when shown, since otherwise their inputs do not exist in
  // the form.
  if(showTitle) {
	
      _jspx_out.write("\r\n  if(document.wizard1.title.value != parent.get(\"personTitle\")) {\r\n    parent.put(\"personTitle\", document.wizard1.title.value);\r\n  }\r\n");

  }
 
 if(showMiddleName) {
	
      _jspx_out.write("\r\n  if(document.wizard1.init.value != parent.get(\"middleName\")) {\r\n    parent.put(\"middleName\", document.wizard1.init.value);\r\n  }\r\n");

  }

      // logonId is saved only when the operation is "create", matching the fact that the logonid
      // input is written only in create mode.
      _jspx_out.write("\r\n\r\n  if(document.wizard1.firstname.value != parent.get(\"firstName\")) {\r\n    parent.put(\"firstName\", document.wizard1.firstname.value);\r\n  }\r\n\r\n  if(document.wizard1.lastname.value != parent.get(\"lastName\")) {\t\r\n    parent.put(\"lastName\", document.wizard1.lastname.value);\r\n  }\r\n  if(parent.get(\"operation\")==\"create\") {\r\n     parent.put(\"logonId\", document.wizard1.logonid.value);\r\n  }\r\n \r\n  if(document.wizard1.password.value != parent.get(\"logonPassword\")) {\r\n    var pass = document.wizard1.password.value;\r\n    //alertDialog(\"password = \" + pass);\r\n    parent.put(\"logonPassword\", document.wizard1.password.value);\r\n  }\r\n  \r\n  if(document.wizard1.confirm.value != parent.get(\"logonPasswordVerify\")) {\r\n    var passVer = document.wizard1.confirm.value;\r\n    //alertDialog(\"password = \" + pass);\r\n    parent.put(\"logonPasswordVerify\", document.wizard1.confirm.value);\r\n  }\r\n  if(document.wizard1.chQuestion.value != parent.get(\"challengeQuestion\")) {\r\n    parent.put(\"challengeQuestion\", document.wizard1.chQuestion.value);\r\n  }\r\n  if(document.wizard1.chAnswer.value != parent.get(\"challengeAnswer\")) {\r\n    parent.put(\"challengeAnswer\", document.wizard1.chAnswer.value);\r\n  }\r\n  \r\n  var index = document.wizard1.SelectPol.selectedIndex;\r\n  parent.put(\"");
      _jspx_out.print("policyAccountId");
      _jspx_out.write("\", document.wizard1.SelectPol[index].value);\r\n  \r\n  parent.put(\"profileType\", \"");
      _jspx_out.print("B");
      _jspx_out.write("\");\r\n  \r\n  var index2 = document.wizard1.AccStat.selectedIndex;\r\n  parent.put(\"");
      _jspx_out.print("userStatus");
      // validatePanelData stops at the first failure, alerts, and returns false. It checks, in
      // order: last name present, logon ID and password present on create, password equals
      // confirmation, and then UTF-8 byte limits of 50 for title, 128 for first, middle and last
      // name, 254 for logon ID, 70 for each password box, and 254 for the challenge question and
      // answer.
      _jspx_out.write("\",document.wizard1.AccStat[index2].value);\r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  \r\n  if (isEmpty(document.wizard1.lastname.value))\r\n  {\r\n      alertDialog(\"");
      _jspx_out.print(userLastNameEmpty);
      _jspx_out.write("\");\r\n      return false;\r\n  } \r\n\r\n  if (parent.get(\"operation\")==\"create\" && isEmpty(document.wizard1.logonid.value))\r\n  {\r\n      alertDialog(\"");
      _jspx_out.print(userLogonIdEmpty);
      _jspx_out.write("\");\r\n      return false;\r\n  } \r\n\r\n  if (parent.get(\"operation\")==\"create\" && isEmpty(document.wizard1.password.value))\r\n  {\r\n      alertDialog(\"");
      _jspx_out.print(userPasswordEmpty);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (document.wizard1.password.value != document.wizard1.confirm.value) {\r\n      \r\n      alertDialog(\"");
      _jspx_out.print(userPasswordNotMatched);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n");
   if (showTitle) {
		
      _jspx_out.write("\r\n \tif(!isValidUTF8length(document.wizard1.title.value, 50))\r\n  \t{\r\n\t\tdocument.wizard1.title.select();\r\n      \t\talertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      \t\treturn false;\r\n\t}\r\n");
   }
   
      _jspx_out.write("\r\n\r\n  \tif (!isValidUTF8length(document.wizard1.firstname.value, 128))\r\n  \t{\r\n\t\tdocument.wizard1.firstname.select();\r\n      \t\talertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n\r\n");
 if (showMiddleName) {
		
      _jspx_out.write("\r\n\tif (!isValidUTF8length(document.wizard1.init.value, 128))\r\n  \t{\r\n                document.wizard1.init.select();\r\n      \t\talertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      \t\treturn false;\r\n\t}\r\n");
  }
   
      _jspx_out.write("\r\n\r\n  if (!isValidUTF8length(document.wizard1.lastname.value, 128))\r\n  {\r\n      document.wizard1.lastname.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (parent.get(\"operation\")==\"create\" && !isValidUTF8length(document.wizard1.logonid.value, 254))\r\n  {\r\n      document.wizard1.logonid.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.password.value, 70))\r\n  {\r\n      document.wizard1.password.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.confirm.value, 70))\r\n  {\r\n      document.wizard1.confirm.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.chQuestion.value, 254))\r\n  {\r\n      document.wizard1.chQuestion.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.chAnswer.value, 254))\r\n  {\r\n      document.wizard1.chAnswer.select();\r\n      alertDialog(\"");
      _jspx_out.print(err_exceedMaxLengthMsg);
      // The print functions write a label and an input through document.write, so they must run
      // while the page is still loading, as the table scripts below do.
      _jspx_out.write("\");\r\n      return false;\r\n  }\r\n\r\n   return true;\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralTitle")));
      _jspx_out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"title\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralFirstName")));
      _jspx_out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"firstname\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printInit()\r\n{\r\n\tdocument.write(\"<LABEL>\");\r\n\tdocument.write(\"");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralInitial")));
      _jspx_out.write("<BR>\");\r\n\tdocument.write(\"<INPUT size=\\\"32\\\" type=\\\"input\\\" name=\\\"init\\\">\");\r\n\tdocument.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralLastNameReq")));
      // validateNoteBookPanel gives notebook (update) mode the same checks as the wizard.
      _jspx_out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"lastname\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralUserInfo")));
      _jspx_out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("AdminConsoleTableSumUserAdminGeneral")));
      _jspx_out.write("\">\r\n");

// Row order follows the locale format: title, then last name when lastNameFirst is set, then first
// name and middle name sharing one row, then last name when it is not set. Example: lastNameFirst
// true with a middle name gives title, last name, then first name with middle name.
if (showTitle) { 
	
      _jspx_out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
 } 

if(lastNameFirst) { 

      _jspx_out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

} 

      _jspx_out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");
 
if(showMiddleName) { 

      _jspx_out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n");
 
} 

      _jspx_out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");
 
if(!lastNameFirst) { 

      _jspx_out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

} 

      _jspx_out.write("\r\n\r\n<TR>\r\n<TD>\r\n\r\n");
 
	  // In update mode the logon ID is shown read-only in italics, escaped for HTML; in create
	  // mode an input is written instead.
	  memberIdValue = 	request.getParameter("memberId");
	  if ( memberIdValue != null && (memberIdValue.trim().length() != 0)) {
		
	
      _jspx_out.write("\r\n\r\n                ");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralLogonId")));
      _jspx_out.write(":\r\n");
  
	  	if(userRegistrationDataBean.getLogonId() != null) {	  
		  	out.println("<i>" + UIUtil.toHTML(userRegistrationDataBean.getLogonId()) + "</i><BR>");
		  }
	  } 
  else {

 
      _jspx_out.write("\r\n      \t        <LABEL>\r\n         \t");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralLogonIdReq")));
      _jspx_out.write("<BR>\r\n\t\t<INPUT size=\"30\" type=\"input\" name=\"logonid\">\r\n      \t        </LABEL>\r\n\t        </TD>\r\n");
 }

      _jspx_out.write("\r\n\r\n</TD>\r\n\r\n</TR>\r\n\r\n\r\n\r\n<TR>\r\n<TD>\r\n      <LABEL for=\"password\">\r\n");
 
	  // Create mode uses the "Req" label variants for password and confirmation, matching the
	  // create-only checks that they be present.
	  memberIdValue = 	request.getParameter("memberId");
	  if ( memberIdValue != null && (memberIdValue.trim().length() != 0)) {
		
      _jspx_out.write("\t\r\n\t");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralPassword")));
      _jspx_out.write("\r\n");
 } 
  else {

      _jspx_out.write("\r\n\t");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralPasswordReq")));
      _jspx_out.write("\r\n");
} 

      _jspx_out.write("\r\n      </LABEL>\r\n</TD>\r\n<TD>\r\n      <LABEL for=\"confirm\">\r\n      \r\n");
 
	  memberIdValue = 	request.getParameter("memberId");
	  if ( memberIdValue != null && (memberIdValue.trim().length() != 0)) {
		
      _jspx_out.write("\t\r\n\t");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralConfirmation")));
      _jspx_out.write("\r\n");
 } 
  else {

      _jspx_out.write("\r\n\t");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralConfirmationReq")));
      _jspx_out.write("\r\n");
} 

      _jspx_out.write("\r\n\t</LABEL>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n      <INPUT size=\"30\" type=\"password\" name=\"password\" id=\"password\">\r\n</TD>\r\n<TD>\r\n      <INPUT size=\"32\" type=\"password\" name=\"confirm\" id=\"confirm\">\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD>\r\n      <LABEL>\r\n      ");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralchQuestion")));
      _jspx_out.write("<BR>\r\n      <INPUT size=\"30\" type=\"input\" name=\"chQuestion\">\r\n      </LABEL>\r\n</TD>\r\n<TD>\r\n      <LABEL>\r\n      ");
      _jspx_out.print(UIUtil.toHTML((String)adminResource.get("userGeneralchAnswer")));
      _jspx_out.write("<BR>\r\n      <INPUT size=\"32\" type=\"input\" name=\"chAnswer\">\r\n      </LABEL>\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD>");
      _jspx_out.print(UIUtil.toHTML((String)userAdminNLS.get("secAcctPolicy")));
      _jspx_out.write("<BR>\r\n<SELECT NAME=\"SelectPol\">\r\n\r\n\t\t");
 // One option is written per policy, with the ID as its value; initializeState and the update
 // script select among these by value.
 for (int index = 0; index < PolicyAccountList.size(); index++) {
	Vector vect = (Vector) PolicyAccountList.elementAt(index);
	String polId = (String)vect.elementAt(0);
	String polName = (String) vect.elementAt(1); 
		
      _jspx_out.write("\r\n\r\n\t\t<OPTION  VALUE=\"");
      _jspx_out.print(polId);
      _jspx_out.write("\">");
      _jspx_out.print(polName);
      _jspx_out.write("</OPTION>\r\n\t\t");
 } 
      _jspx_out.write("\r\n\t\t\r\n\r\n\t      </SELECT>   \r\n</TD></TR>\t  \r\n\r\n<TR>\r\n<TD>");
      _jspx_out.print(UIUtil.toHTML((String)adminconsoleNLS.get("userGeneralAccStat")));
      // Status values are fixed as "1" for enable and "0" for disable; savePanelData stores the
      // selected value under userStatus.
      _jspx_out.write("<BR>\r\n<SELECT NAME=\"AccStat\">\r\n\r\n\t\t<OPTION  VALUE=\"1\">");
      _jspx_out.print(UIUtil.toHTML((String)adminconsoleNLS.get("enable")));
      _jspx_out.write("</OPTION>\r\n\t\t<OPTION  VALUE=\"0\">");
      _jspx_out.print(UIUtil.toHTML((String)adminconsoleNLS.get("disable")));
      _jspx_out.write("</OPTION>\r\n\t\t\r\n\r\n\t      </SELECT>   \r\n</TD></TR>\t  \r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n");
 
	  // The registration, last visit and last update rows are written only in update mode, and
	  // each date cell appears only when its bean value is nonblank.
	  memberIdValue = 	request.getParameter("memberId");
	  if ( memberIdValue != null && (memberIdValue.trim().length() != 0)) {
		
      _jspx_out.write("\r\n\r\n<table>\r\n<TR>\r\n<TD>\t");
      _jspx_out.print(UIUtil.toHTML((String) adminResource.get("userGeneralRegistration")));
      _jspx_out.write(": \r\n</TD>\r\n");
 if(userRegistrationDataBean.getRegistration() != null && userRegistrationDataBean.getRegistration().trim().length() != 0 ) { 

      _jspx_out.write("\r\n<TD>\t\t");
  	out.println("<i>");
  
      _jspx_out.write("\r\n\t\t");

					// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.fff] form; any other text
					// throws IllegalArgumentException, which reaches the catch block below. The
					// date part is formatted for the request locale and the time part follows it.
					Timestamp date = Timestamp.valueOf(userRegistrationDataBean.getRegistration());
					String formatedDate = TimestampHelper.getDateFromTimestamp(date, loc);
					out.println(formatedDate + " ");
					out.println(TimestampHelper.getTimeFromTimestamp(date) );
				
      _jspx_out.write("\r\n\t\t");
  	out.println("</i>");
  
      _jspx_out.write("\r\n</TD>\r\n");
 }

      _jspx_out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
      _jspx_out.print(UIUtil.toHTML((String) adminResource.get("userGeneralLastVisit")));
      _jspx_out.write(": \r\n</TD>\r\n");
 if(userRegistrationDataBean.getLastSession() != null && userRegistrationDataBean.getLastSession().trim().length() != 0 ) { 

      _jspx_out.write("\r\n<TD>\t\t");
  	out.println("<i>");
  
      _jspx_out.write("\r\n\t\t");

					Timestamp date = Timestamp.valueOf(userRegistrationDataBean.getLastSession());
					out.println(TimestampHelper.getDateFromTimestamp(date, loc));
					out.println(TimestampHelper.getTimeFromTimestamp(date) );
				
      _jspx_out.write("\r\n\t\t");
  	out.println("</i>");
  
      _jspx_out.write("\r\n</TD>\r\n");
 }

      _jspx_out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
      _jspx_out.print(UIUtil.toHTML((String) adminResource.get("userGeneralLastUpdated")));
      _jspx_out.write(":\r\n</TD>\r\n");
 if(userRegistrationDataBean.getRegistrationUpdate() != null && userRegistrationDataBean.getRegistrationUpdate().trim().length() != 0 ) { 

      _jspx_out.write("\r\n<TD>\t\t");
  	out.println("<i>");
  
      _jspx_out.write("\r\n\t\t");

					Timestamp date = Timestamp.valueOf(userRegistrationDataBean.getRegistrationUpdate());
					out.println(TimestampHelper.getDateFromTimestamp(date, loc));
					out.println(TimestampHelper.getTimeFromTimestamp(date) );
				
      _jspx_out.write("\r\n\t\t");
  	out.println("</i>");
  
      _jspx_out.write("\r\n</TD>\r\n");
 }

      _jspx_out.write("\r\n</TR>\r\n\r\n\r\n</table>\r\n");
 }

      _jspx_out.write("\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Clears any partial buffered output before handing the throwable to the page context for
      // error handling.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Runs on success and on failure: it releases any tag handlers left on the stack and then
      // returns the page context to the factory.
      while (!_jsptagstack.empty()) {
       ((Tag) _jsptagstack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
