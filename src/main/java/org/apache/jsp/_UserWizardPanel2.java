/*
 * Serves a user-information panel for an administrative user wizard or notebook as one HTML page
 * with embedded JavaScript, built entirely inside _jspService on each request. A non-blank
 * memberId request parameter selects update mode, loading that user's registration data and
 * registry record; a missing or blank one selects create mode. Locale-specific message tables, a
 * name-format entry from an XML resource, the policy account list and a registration property file
 * decide which fields appear, their order, and which address fields are mandatory. The emitted
 * scripts initializeState, savePanelData and validatePanelData share panel state with the
 * enclosing frame through parent.get and parent.put. The only state kept between requests is the
 * static _jspx_inited flag.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.PolicyAccountDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose single request method writes the whole panel; it holds no per-request fields,
 * so one instance can serve concurrent requests.
 */
public class _UserWizardPanel2
         extends HttpJspBase
{

	
   /**
    * Runs the request in a fixed order: one-time init, page context setup, no-cache headers,
    * server-side data gathering, then HTML and script output. Any Throwable is caught at the end,
    * the unflushed buffer is discarded, and the error goes to the page context, while the finally
    * block always releases the context.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
           throws java.io.IOException, ServletException
   {

      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      Object page = this;
      // Any tag handler on this stack is released in the finally block; nothing in this method
      // pushes onto it.
      Stack __freeTagsStack = new Stack();


      try
      {
         // The outer check skips the lock on every request after the first, and the inner check
         // under the lock ensures only one thread runs _jspx_init before the flag is set.
         if (!_jspx_inited)
         {
            synchronized (this)
            {
               if (!_jspx_inited)
               {
                  _jspx_init();
                  _jspx_inited = true;
               }
            }
         }
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType( "text/html;charset=ISO-8859-1");
         // Arguments mean: no error page URL, no HTTP session for this page, an 8192-byte output
         // buffer, and auto-flush when that buffer fills.
         pageContext = _jspxFactory.getPageContext(this, request, response,
         			"", false, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         out = pageContext.getOut();

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");
out.write("\r\n\r\n");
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
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
			

   	// Declares the page as UTF-8, replacing the ISO-8859-1 type set when the page context was
   	// created, so localized labels and user names can be sent.
   	response.setContentType("text/html;charset=UTF-8");


out.write("\r\n\r\n");

   	// Together with the Expires and Cache-Control headers below, this keeps browsers and proxies
   	// from reusing an old copy, so reopening the panel always shows the user's current stored
   	// data.
   	response.setHeader("Pragma", "No-cache");

out.write("\r\n");

   	response.setDateHeader("Expires", 0);

out.write("\r\n");

   	response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// Parameters
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The caller must have stored a CommandContext under this request attribute; without it this
	// dereference throws, and the catch block at the end handles the error instead of rendering
	// the page.
	Locale jLocale = commandContext.getLocale();
	// Web prefix that is put in front of the relative script paths written into the page head.
	String fDir = UIUtil.getWebPrefix(request);
	
	// Resources
	Hashtable adminConsoleNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);
	// This second table supplies only the account-policy label above the policy selector.
	Hashtable nlsRS = (Hashtable)ResourceDirectory.lookup("adminconsole.SecurityNLS", jLocale);
	if (adminConsoleNLS == null)
	{
		System.out.println("!!!! RS is null");
	}
	// Messages are escaped for JavaScript because they are printed inside double-quoted
	// alertDialog string literals in validatePanelData.
	String NLS_LogonIdEmpty = UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralLogonIdEmpty"));
	String NLS_LastNameEmpty = UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralLastNameEmpty"));
	String NLS_PasswordEmpty = UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralPasswordEmpty"));
	UIUtil.toJavaScript((String)adminConsoleNLS.get("userPassLength"));
	String NLS_PasswordNotMatched = UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralPasswordNotMatched"));
	UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralLogonIdUpdateFailed"));
	UIUtil.toJavaScript((String)adminConsoleNLS.get("userGeneralAdminTypeUpdateFailed"));
	// One shared message is shown by every length check in validatePanelData, whichever field
	// exceeds its limit.
	String MaxLengthMessage = UIUtil.toJavaScript((String)adminConsoleNLS.get("AdminConsoleExceedMaxLength"));
	
	// Name Format
	String localeStr = jLocale.toString();
	// The ActionXMLFile request parameter names the resource whose nlsNameFormats section is read;
	// the locale string picks the entry, for example key nlsNameFormats.fr_FR for a French-France
	// locale.
	Hashtable jspFileName = (Hashtable)ResourceDirectory.lookup(new JSPHelper(request).getParameter("ActionXMLFile"));
	Hashtable nameForms = (Hashtable)XMLUtil.get(jspFileName, "nlsNameFormats." + localeStr);
	if (nameForms == null) {
		// A locale without its own name-format entry falls back to the default entry.
		nameForms = (Hashtable)XMLUtil.get(jspFileName, "nlsNameFormats.default");
	}
	
	// These flags control both the HTML layout and which fields the emitted scripts touch; if no
	// field list is found they all stay false, giving title and middle name hidden and first name
	// before last name.
	boolean bLastNameFirst = false;
	boolean bMiddleName = false;
	boolean bTitle = false;
	int lastNameIndex = 0;
	int firstNameIndex = 0;
   	// Walks the comma-separated field list once, recording whether title and middleName are
   	// present and the positions of lastName and firstName. For "title,lastName,firstName" this
   	// gives bTitle true, lastNameIndex 1 and firstNameIndex 2; for "firstName,middleName,lastName"
   	// it gives bMiddleName true, firstNameIndex 0 and lastNameIndex 2.
   	String nameFields = (String)XMLUtil.get(nameForms, "name.fields");
   	if (nameFields != null) {
    	String[] fields = Util.tokenize(nameFields, ",");
    	
    	for (int i=0; i<fields.length; i++) {
    		if (fields[i].equals("title")) {
    			bTitle = true;
    		} else if (fields[i].equals("middleName")) {
    			bMiddleName = true;
    		} else if (fields[i].equals("lastName")) {
    			lastNameIndex = i;
    		} else if (fields[i].equals("firstName")) {
    			firstNameIndex = i;
    		}
    	}
    		
    	//set bLastNameFirst to be true if lastName is at a lower index than firstName.
    	if (lastNameIndex < firstNameIndex) {
    		bLastNameFirst = true;
    	}
	}

	// Registry record of the user being edited; it is only given a key in update mode, and its
	// policy account id and status are read only in the update branch below.
	UserRegistryAccessBean registry = new UserRegistryDataBean();	

	//Get the current attributes of the user whose profile is being viewed	
	UserRegistrationDataBean userRegistrationBean = new UserRegistrationDataBean();
	String memberIdStr = request.getParameter("memberId");
	// The same non-blank memberId test is repeated wherever the page differs between update and
	// create, so all branches agree on the mode for one request.
	if (memberIdStr != null && memberIdStr.trim().length() != 0) {
		userRegistrationBean.setDataBeanKeyMemberId(memberIdStr);
		DataBeanManager.activate(userRegistrationBean, request);
		registry.setInitKey_UserId(memberIdStr);
		// Loads the registry row for this user id so that getPolicyAccountId and getStatus,
		// printed into the script later, return the stored values.
		registry.refreshCopyHelper();
	} 
	
	//Look up the policy accounts
	PolicyAccountDataBean dbPolicyAccount = new PolicyAccountDataBean();
	dbPolicyAccount.setCommandContext(commandContext);
	// Each element is itself a Vector whose element 0 is the policy account id and element 1 its
	// display name, as read when the policy options are written.
	Vector paVect= dbPolicyAccount.getPolicyAcct();
		
	//Load the user registration property file
	com.ibm.commerce.common.beans.ResourceBundleDataBean userInscriptionBean = new com.ibm.commerce.common.beans.ResourceBundleDataBean();
	// Property file name is built from the locale, for example UserRegistration_en_US for an
	// English-US locale.
	userInscriptionBean.setPropertyFileName("UserRegistration_" +jLocale);
	DataBeanManager.activate(userInscriptionBean, request);

	// Each map value is a Hashtable describing one registration field, read here through its Name
	// and Required keys.
	Set addressSet = userInscriptionBean.getPropertySortedMap().entrySet();
	Iterator addressIter = addressSet.iterator();

	// Takes the first entry before the loop, so the loop begins with the second entry and the
	// first entry's Name is never compared with the address keys; an empty map makes this next()
	// call throw.
	Map.Entry counterAndProps = (Map.Entry)addressIter.next();

	//Initialize Hashtables to hold address attributes
	Hashtable address1Props = new Hashtable();
	Hashtable cityProps = new Hashtable();
	Hashtable stateProps = new Hashtable();
	Hashtable countryProps = new Hashtable();
	Hashtable zipProps = new Hashtable();
	
	//Names of the address fields in the property file
	String propAddress1Key = userRegistrationBean.getAddress1URL();
	String propCityKey = userRegistrationBean.getCityURL();
	String propStateKey = userRegistrationBean.getStateURL();
	String propCountryKey = userRegistrationBean.getCountryURL();
	String propZipKey = userRegistrationBean.getZipCodeURL();
	
	//Retrieve address fields from property file
	while(addressIter.hasNext())
	{					
		counterAndProps = (Map.Entry)addressIter.next();
		// Every property entry must carry a Name value, since equals is called on it without a
		// null check.
		String keyValue = (String)((Hashtable)counterAndProps.getValue()).get("Name");

		// Tests are independent, so if two field keys share the same name, that entry fills both
		// tables, and a later entry with the same name replaces an earlier one.
		if (keyValue.equals(propAddress1Key))
			address1Props = (Hashtable)counterAndProps.getValue();
		if (keyValue.equals(propCityKey))
			cityProps = (Hashtable)counterAndProps.getValue();
		if (keyValue.equals(propStateKey))
			stateProps = (Hashtable)counterAndProps.getValue();
		if (keyValue.equals(propCountryKey))
			countryProps = (Hashtable)counterAndProps.getValue();
		if (keyValue.equals(propZipKey))
			zipProps = (Hashtable)counterAndProps.getValue();
	} // end while counterAndProps	
	
	//Initialize String to hold mandatory fields
	String strMandatoryFields = "";
	
	if (((Boolean)address1Props.get("Required")).booleanValue() == true) {
		strMandatoryFields = strMandatoryFields + ",street";
	}
	if (((Boolean)cityProps.get("Required")).booleanValue() == true) {
		strMandatoryFields = strMandatoryFields + ",city";
	}
	if (((Boolean)stateProps.get("Required")).booleanValue() == true) {
		strMandatoryFields = strMandatoryFields + ",state";
	}
	if (((Boolean)zipProps.get("Required")).booleanValue() == true) {
		strMandatoryFields = strMandatoryFields + ",zip";
	}
	if (((Boolean)countryProps.get("Required")).booleanValue() == true) {
		strMandatoryFields = strMandatoryFields + ",country";
	}
	
	

// Starts the HTML head; the stylesheet is chosen by locale and the title comes from the localized
// message table.
out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
out.print("");
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(commandContext.getLocale()));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralUserInfo")));
out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print(fDir);
out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
out.print(fDir);
// initializeState runs on body load. If the parent already holds a logonId, the panel is being
// revisited and every field is restored from the parent model. Otherwise the server-side branch
// below emits statements that either fill the form from the stored user or mark the operation as
// create.
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n    //alertDialog(\"initialize state\");\r\n \r\n  if(parent.get(\"logonId\") != null) {\r\n\r\n  //alertDialog(\"logon id is NOT null, getting information from parent\");\r\n\r\n  var title = parent.get(\"personTitle\");\r\n  if(title != null) {\r\n    document.wizard1.title.value = title;\r\n  }\r\n\r\n  var firstname = parent.get(\"firstName\");\r\n  if(firstname != null) {\r\n    document.wizard1.firstname.value = firstname;\r\n  }\r\n\r\n  var middlename = parent.get(\"middleName\");\r\n  if(middlename != null) {\r\n    document.wizard1.init.value = middlename;\r\n  }\r\n\r\n  var lastname = parent.get(\"lastName\");\r\n  if(lastname != null) {\r\n    document.wizard1.lastname.value = lastname;\r\n  }\r\n\r\n  var logonid = parent.get(\"logonId\");\r\n  if(parent.get(\"operation\") == \"create\") {\r\n    document.wizard1.logonid.value = logonid;\r\n  }\r\n  \r\n  var status = parent.get(\"");
out.print("userStatus");
out.write("\");\r\n  for (var k=0; k < document.wizard1.AccStat.length; k++) {\r\n      if (document.wizard1.AccStat[k].value == status) {\r\n          document.wizard1.AccStat[k].selected = true;\r\n          break;\r\n      }\r\n  }\r\n\r\n  \r\n\r\n  var password = parent.get(\"logonPassword\");\r\n  if(password != null) {\r\n    document.wizard1.password.value = password;\r\n  }\r\n\r\n  var confirm = parent.get(\"logonPassword\");\r\n  if(confirm != null) {\r\n    document.wizard1.confirm.value = confirm;\r\n  }\r\n\r\n  var chQuestion = parent.get(\"challengeQuestion\");\r\n  if(chQuestion != null) {\r\n    document.wizard1.chQuestion.value = chQuestion;\r\n  }\r\n\r\n  var chAnswer = parent.get(\"challengeAnswer\");\r\n  if(chAnswer != null) {\r\n    document.wizard1.chAnswer.value = chAnswer;\r\n   }\r\n   \r\n  var accPol = parent.get(\"");
out.print("policyAccountId");
out.write("\");\r\n  if (accPol != null) {\r\n    for (var i=0; i < document.wizard1.SelectPol.length; i++) {\r\n        if (document.wizard1.SelectPol[i].value == accPol) {\r\n            document.wizard1.SelectPol[i].selected = true;\r\n            break;\r\n        }\r\n    }\r\n  }\r\n\r\n  }\r\n\r\n\r\n  else {\r\n\r\n  \t//alertDialog(\"logon id is null, initializing databean\");\r\n\r\n");
		// Get parameters out			

		String memberId = request.getParameter("memberId");

		// See if it's a create or modify
		if (memberId != null && memberId.trim().length() != 0) 
		{
			

// Update branch: emits script lines that record memberId and operation update in the parent model
// and copy each non-null stored attribute into the form, escaped for JavaScript string literals.
out.write("\r\n\t//alertDialog(\"Updating existing user...\");\r\n");
out.println("  parent.put(\"memberId\", \"" + UIUtil.toJavaScript(memberId) + "\"); ");
out.println("  parent.put(\"operation\", \"update\"); ");
			// Title and middle name are written only when those inputs exist, because the flags
			// from the name format also decide whether printTitle and printInit are called.
			if ((userRegistrationBean.getPersonTitle() != null) && (bTitle)) {
				out.println("  document.wizard1.title.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getPersonTitle()) + "\"; ");
			}
			if (userRegistrationBean.getFirstName() != null) {
				out.println("  document.wizard1.firstname.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getFirstName()) + "\"; ");
			}
			if ((userRegistrationBean.getMiddleName() != null) && (bMiddleName)) {
				out.println("  document.wizard1.init.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getMiddleName()) + "\"; ");
			}
			if (userRegistrationBean.getLastName() != null) {
				out.println("  document.wizard1.lastname.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getLastName()) + "\"; ");
			}
			// The stored logon id goes only into the parent model; in update mode the form has no
			// logonid input and shows it as read-only text.
			if (userRegistrationBean.getLogonId() != null) {
				out.println("  parent.put(\"logonId\", \"" + UIUtil.toJavaScript(userRegistrationBean.getLogonId()) + "\"); ");
			}
			if (userRegistrationBean.getRegisterType() != null) {
				out.println("  parent.put(\"registerType\", \"" + UIUtil.toJavaScript(userRegistrationBean.getRegisterType()) + "\"); ");
			}
			// The stored password is never sent; both password inputs get a placeholder of
			// asterisks, and savePanelData later copies whatever the fields hold, so an untouched
			// field passes this placeholder to the parent model.
			out.println("  document.wizard1.password.value = \"************\"; ");
			out.println("  document.wizard1.confirm.value = \"************\"; ");
			if (userRegistrationBean.getChallengeQuestion() != null) {
				out.println("  document.wizard1.chQuestion.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getChallengeQuestion()) + "\"; ");
			}
			if (userRegistrationBean.getChallengeAnswer() != null) {
				out.println("  document.wizard1.chAnswer.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getChallengeAnswer()) + "\"; ");
			}
			if (userRegistrationBean.getChallengeAnswer() != null) {
				out.println("  document.wizard1.chAnswer.value = \"" + UIUtil.toJavaScript(userRegistrationBean.getChallengeAnswer()) + "\"; ");
			}
		
			

// Selects the policy option whose value equals the stored policy account id; the loop stops at the
// first match, and with no match the browser's default selection of the first option remains.
out.write("\r\n\tfor (var i=0; i < document.wizard1.SelectPol.length; i++) {\r\n\t    var x = '");
out.print(registry.getPolicyAccountId());
out.write("';\r\n            if (document.wizard1.SelectPol[i].value == x) {\r\n                document.wizard1.SelectPol[i].selected = true;\r\n                break;\r\n            }\r\n        }\r\n        \r\n        for (var j=0; j < document.wizard1.AccStat.length; j++) {\r\n\t    var x = \"");
// Selects the account status option in the same way, matching the stored status against the option
// values 1 and 0 written below.
out.print(registry.getStatus());
out.write("\";\r\n\t    if (document.wizard1.AccStat[j].value == x) {\r\n                document.wizard1.AccStat[j].selected = true;\r\n                break;\r\n            }\r\n        }\r\n\r\n");

		} // end if memberId given

		else {
			

out.write("\r\n\t//alertDialog(\"Creating new user...\");\r\n\r\n");

			

out.write("\r\n\t//alertDialog(\"0 is put into memberId in model\");\r\n\r\n\r\n");
// Create mode sets only the operation; the scripts then require a logon id and password and save
// logonid from the input that is written only in this mode.
out.println("  parent.put(\"operation\", \"create\"); ");
				}
		

// savePanelData copies the form into the parent model before the wizard moves; the mandatory
// address field list computed above is passed along as a literal string.
out.write("\r\n  }\r\n\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n\r\n   var mandatoryFields = \"");
out.print(strMandatoryFields);
out.write("\";\r\n   parent.put(\"mandatoryFields\", mandatoryFields);\r\n   \r\n");

	// Update mode sends the member id as userId and navigates back through NotebookNavigation;
	// create mode uses WizardNavigation.
	if (memberId != null && memberId.trim().length() != 0) 
	{
	
out.write("\r\n   parent.put(\"");
out.print("userId");
out.write("\", \"");
out.print(UIUtil.toJavaScript(memberId));
out.write("\");\r\n   parent.put(\"redirecturl\",\"NotebookNavigation\");\r\n");

	}
	else 
	{	
	
out.write("\r\n   parent.put(\"redirecturl\",\"WizardNavigation\");\r\n");

	}
	
out.write("\r\n  \r\n   \r\n  //alertDialog(\"UserWizard Panel2 save panel data\");\r\n");

	// Title and middle name are saved only when their inputs were written, since these scripts
	// would otherwise refer to form elements that do not exist.
	if (bTitle) {
	
out.write("\r\n  if(document.wizard1.title.value != parent.get(\"personTitle\")) {\r\n    parent.put(\"personTitle\", document.wizard1.title.value);\r\n  }\r\n");

	}
	if (bMiddleName) {
	
out.write("\r\n  if(document.wizard1.init.value != parent.get(\"middleName\")) {\r\n    parent.put(\"middleName\", document.wizard1.init.value);\r\n  }\r\n");

	}
	
// Most fields are put into the parent only when they differ from its current value; logon id is
// copied only in create mode, profileType is always B, and policy account and status come from the
// selected option of each list.
out.write("\r\n\r\n  if(document.wizard1.firstname.value != parent.get(\"firstName\")) {\r\n    parent.put(\"firstName\", document.wizard1.firstname.value);\r\n  }\r\n\r\n  if(document.wizard1.lastname.value != parent.get(\"lastName\")) {\t\r\n    parent.put(\"lastName\", document.wizard1.lastname.value);\r\n  }\r\n  if(parent.get(\"operation\")==\"create\") {\r\n     parent.put(\"logonId\", document.wizard1.logonid.value);\r\n  }\r\n \r\n  if(document.wizard1.password.value != parent.get(\"logonPassword\")) {\r\n    var pass = document.wizard1.password.value;\r\n    //alertDialog(\"password = \" + pass);\r\n    parent.put(\"logonPassword\", document.wizard1.password.value);\r\n  }\r\n  \r\n  if(document.wizard1.confirm.value != parent.get(\"logonPasswordVerify\")) {\r\n    var passVer = document.wizard1.confirm.value;\r\n    //alertDialog(\"password = \" + pass);\r\n    parent.put(\"logonPasswordVerify\", document.wizard1.confirm.value);\r\n  }\r\n  if(document.wizard1.chQuestion.value != parent.get(\"challengeQuestion\")) {\r\n    parent.put(\"challengeQuestion\", document.wizard1.chQuestion.value);\r\n  }\r\n  if(document.wizard1.chAnswer.value != parent.get(\"challengeAnswer\")) {\r\n    parent.put(\"challengeAnswer\", document.wizard1.chAnswer.value);\r\n  }\r\n  \r\n  var index = document.wizard1.SelectPol.selectedIndex;\r\n  parent.put(\"");
out.print("policyAccountId");
out.write("\", document.wizard1.SelectPol[index].value);\r\n  \r\n  parent.put(\"profileType\", \"");
out.print("B");
out.write("\");\r\n  \r\n  var index2 = document.wizard1.AccStat.selectedIndex;\r\n  parent.put(\"");
out.print("userStatus");
// validatePanelData stops at the first failed check, alerts, and returns false. It checks required
// last name, then logon id and password only when creating, then that password equals
// confirmation, then UTF-8 length limits: title 50, first, middle and last names 128, logon id
// 254, password and confirmation 70, challenge question and answer 254.
out.write("\",document.wizard1.AccStat[index2].value);\r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  \r\n  if (isEmpty(document.wizard1.lastname.value))\r\n  {\r\n      alertDialog(\"");
out.print(NLS_LastNameEmpty);
out.write("\");\r\n      return false;\r\n  } \r\n\r\n  if (parent.get(\"operation\")==\"create\" && isEmpty(document.wizard1.logonid.value))\r\n  {\r\n      alertDialog(\"");
out.print(NLS_LogonIdEmpty);
out.write("\");\r\n      return false;\r\n  } \r\n\r\n  if (parent.get(\"operation\")==\"create\" && isEmpty(document.wizard1.password.value))\r\n  {\r\n      alertDialog(\"");
out.print(NLS_PasswordEmpty);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (document.wizard1.password.value != document.wizard1.confirm.value) {\r\n      \r\n      alertDialog(\"");
out.print(NLS_PasswordNotMatched);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n");
	// The title limit check is emitted only when the title input exists, and the middle name check
	// below follows the same rule.
	if (bTitle) {        
	
out.write("\r\n \tif(!isValidUTF8length(document.wizard1.title.value, 50))\r\n  \t{\r\n\t\tdocument.wizard1.title.select();\r\n      \t\talertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      \t\treturn false;\r\n\t}\r\n");

	}
	
out.write("\r\n\r\n  \tif (!isValidUTF8length(document.wizard1.firstname.value, 128))\r\n  \t{\r\n\t\tdocument.wizard1.firstname.select();\r\n      \t\talertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      \t\treturn false;\r\n  \t}\r\n\r\n");
	if (bMiddleName) {      
	
out.write("\r\n\tif (!isValidUTF8length(document.wizard1.init.value, 128))\r\n  \t{\r\n                document.wizard1.init.select();\r\n      \t\talertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      \t\treturn false;\r\n\t}\r\n");

	}
	
out.write("\r\n\r\n  if (!isValidUTF8length(document.wizard1.lastname.value, 128))\r\n  {\r\n      document.wizard1.lastname.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (parent.get(\"operation\")==\"create\" && !isValidUTF8length(document.wizard1.logonid.value, 254))\r\n  {\r\n      document.wizard1.logonid.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.password.value, 70))\r\n  {\r\n      document.wizard1.password.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.confirm.value, 70))\r\n  {\r\n      document.wizard1.confirm.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.chQuestion.value, 254))\r\n  {\r\n      document.wizard1.chQuestion.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
out.write("\");\r\n      return false;\r\n  }\r\n\r\n  if (!isValidUTF8length(document.wizard1.chAnswer.value, 254))\r\n  {\r\n      document.wizard1.chAnswer.select();\r\n      alertDialog(\"");
out.print(MaxLengthMessage);
// Each print function writes a label and text input through document.write; the label text is
// HTML-escaped by the server before being put into the script.
out.write("\");\r\n      return false;\r\n  }\r\n\r\n   return true;\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralTitle")));
out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"title\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralFirstName")));
out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"firstname\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printInit()\r\n{\r\n\tdocument.write(\"<LABEL>\");\r\n\tdocument.write(\"");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralInitial")));
out.write("<BR>\");\r\n\tdocument.write(\"<INPUT size=\\\"32\\\" type=\\\"input\\\" name=\\\"init\\\">\");\r\n\tdocument.write(\"</LABEL>\");\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n      document.write(\"<LABEL>\");\r\n      document.write(\"");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralLastNameReq")));
// validateNoteBookPanel lets the notebook container run the same checks as the wizard.
out.write("<BR>\");\r\n      document.write(\"<INPUT size=\\\"30\\\" type=\\\"input\\\" name=\\\"lastname\\\">\");\r\n      document.write(\"</LABEL>\");\r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralUserInfo")));
out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("AdminConsoleTableSumUserAdminGeneral")));
out.write("\">\r\n");

// Row order follows the name format: title row if present, last name row when it comes first, a
// row with first name and, if present, the middle name beside it, then the last name row when it
// comes after. For "title,lastName,firstName" the rows are title, last name, first name.
if (bTitle) {

out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

}
if (bLastNameFirst) {

out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

}

out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");

if (bMiddleName) {

out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n");

}

out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");

if (!bLastNameFirst) {

out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");

}

out.write("\r\n\r\n<TR>\r\n<TD>\r\n\r\n");

	String memberIdStr1 = request.getParameter("memberId");
	// Update mode shows the logon id as read-only italic text; create mode writes the required
	// logonid input that the scripts read.
	if (memberIdStr1 != null && memberIdStr1.trim().length() != 0) 
	{
	
out.write("\r\n\r\n                ");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralLogonId")));
out.write(":\r\n");
if (userRegistrationBean.getLogonId() != null) {
	out.println("<i>" + UIUtil.toHTML(userRegistrationBean.getLogonId()) + "</i><BR>");
}
}
else 
{
	
out.write("\r\n      \t        <LABEL>\r\n         \t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralLogonIdReq")));
out.write("<BR>\r\n\t\t<INPUT size=\"30\" type=\"input\" name=\"logonid\">\r\n      \t        </LABEL>\r\n\t        </TD>\r\n");

}

out.write("\r\n\r\n</TD>\r\n\r\n</TR>\r\n\r\n\r\n\r\n<TR>\r\n<TD>\r\n      <LABEL for=\"password\">\r\n");

	String checkMemberId = request.getParameter("memberId");
	// Password and confirmation labels use their required variants only when creating, matching
	// validatePanelData, which demands a non-empty password only for create.
	if (checkMemberId != null && checkMemberId.trim().length() != 0) 
	{
	
out.write("\t\r\n\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralPassword")));
out.write("\t\r\n");
	} else {
	
out.write("\r\n\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralPasswordReq")));
out.write("\r\n");
	}
	
out.write("\r\n      </LABEL>\r\n</TD>\r\n<TD>\r\n      <LABEL for=\"confirm\">\r\n");

	String checkMemberId2 = request.getParameter("memberId");
	if (checkMemberId2 != null && checkMemberId2.trim().length() != 0) 
	{
	
out.write("\t\r\n\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralConfirmation")));
out.write("\r\n");
	} else {
	
out.write("\r\n\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralConfirmationReq")));
out.write("\r\n");
	}
	
out.write("\r\n\t</LABEL>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n      <INPUT size=\"30\" type=\"password\" name=\"password\" id=\"password\">\r\n</TD>\r\n<TD>\r\n      <INPUT size=\"32\" type=\"password\" name=\"confirm\" id=\"confirm\">\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD>\r\n      <LABEL>\r\n      ");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralchQuestion")));
out.write("<BR>\r\n      <INPUT size=\"30\" type=\"input\" name=\"chQuestion\">\r\n      </LABEL>\r\n</TD>\r\n<TD>\r\n      <LABEL>\r\n      ");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralchAnswer")));
out.write("<BR>\r\n      <INPUT size=\"32\" type=\"input\" name=\"chAnswer\">\r\n      </LABEL>\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD>");
out.print(UIUtil.toHTML((String)nlsRS.get("secAcctPolicy")));
out.write("<BR>\r\n<SELECT NAME=\"SelectPol\">\r\n\r\n\t\t");
// One option per policy account, with the id as value and the name as text; these values are what
// initializeState and savePanelData match and store.
for(int x=0; x< paVect.size(); x++)
				{
					Vector onePAVect = (Vector)paVect.elementAt(x);
					String apaId = (String)onePAVect.elementAt(0);					
					String ascName = (String)onePAVect.elementAt(1);
				
out.write("\r\n\r\n\t\t<OPTION  VALUE=\"");
out.print(apaId);
out.write("\">");
out.print(ascName);
out.write("</OPTION>\r\n\t\t");

				} //end PA for loop
			
out.write("\r\n\t\t\r\n\r\n\t      </SELECT>   \r\n</TD></TR>\t  \r\n\r\n<TR>\r\n<TD>");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralAccStat")));
// Status values 1 for enabled and 0 for disabled are the values compared with the stored status
// and with userStatus in the parent model.
out.write("<BR>\r\n<SELECT NAME=\"AccStat\">\r\n\r\n\t\t<OPTION  VALUE=\"1\">");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("enable")));
out.write("</OPTION>\r\n\t\t<OPTION  VALUE=\"0\">");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("disable")));
out.write("</OPTION>\r\n\t\t\r\n\r\n\t      </SELECT>   \r\n</TD></TR>\t  \r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n");

	String memberIdStr2 = request.getParameter("memberId");
	// The registration history table is written only in update mode, because only then was the
	// registration bean activated.
	if (memberIdStr2 != null && memberIdStr2.trim().length() != 0) 
	{
		
out.write("\r\n\r\n<table>\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralRegistration")));
out.write(": \r\n</TD>\r\n");

		if (userRegistrationBean.getRegistration() != null
				&& userRegistrationBean.getRegistration().trim().length() != 0) 
		{
		
out.write("\r\n<TD>\t\t");
out.println("<i>");
out.write("\r\n\t\t");

		// Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]; any
		// other non-blank text throws IllegalArgumentException, which ends the page in the catch
		// block.
		java.sql.Timestamp registration = java.sql.Timestamp.valueOf(userRegistrationBean.getRegistration());
		// The date part is formatted for the request locale; the time part takes no locale
		// argument.
		out.println(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(registration,jLocale) + " ");
		out.println(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(registration));
		
out.write("\r\n\t\t");
out.println("</i>");
out.write("\r\n</TD>\r\n");
}
out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralLastVisit")));
out.write(": \r\n</TD>\r\n");
// Last visit and last update rows repeat the same pattern: the value cell is written only when the
// stored string is non-blank, otherwise the row shows just its label.
if (userRegistrationBean.getLastSession() != null
				&& userRegistrationBean.getLastSession().trim().length() != 0)
		{
		
out.write("\r\n<TD>\t\t");
out.println("<i>");
out.write("\r\n\t\t");

		java.sql.Timestamp lastSession = java.sql.Timestamp.valueOf(userRegistrationBean.getLastSession());
		out.println(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(lastSession,jLocale));
		out.println(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(lastSession));
		
out.write("\r\n\t\t");
out.println("</i>");
out.write("\r\n</TD>\r\n");
}
out.write("\r\n</TR>\r\n\r\n<TR>\r\n<TD>\t");
out.print(UIUtil.toHTML((String)adminConsoleNLS.get("userGeneralLastUpdated")));
out.write(":\r\n</TD>\r\n");
if (userRegistrationBean.getRegistrationUpdate() != null
				&& userRegistrationBean.getRegistrationUpdate().trim().length() != 0)

		{
		
out.write("\r\n<TD>\t\t");
out.println("<i>");
out.write("\r\n\t\t");

		java.sql.Timestamp regUpdate = java.sql.Timestamp.valueOf(userRegistrationBean.getRegistrationUpdate());
		out.println(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(regUpdate,jLocale));
		out.println(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(regUpdate));
		
out.write("\r\n\t\t");
out.println("</i>");
out.write("\r\n</TD>\r\n");
}
out.write("\r\n</TR>\r\n\r\n\r\n</table>\r\n");
}
out.write("\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
      }
      catch (Throwable t)
      {
         // Discards output still in the buffer so the error handling starts clean; anything
         // auto-flushed earlier has already reached the client and cannot be withdrawn.
         if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
         // Without a page context the error cannot be forwarded and is dropped here.
         if (pageContext != null) pageContext.handlePageException(t);
      }
      finally {
         // Runs whether the page succeeded or failed, releasing any tag handlers and then
         // returning the page context to the factory for reuse.
         while ( !__freeTagsStack.empty() )
         {
             ((javax.servlet.jsp.tagext.Tag) __freeTagsStack.pop()).release();
         }
         if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
   }

   final static String fHeader = "";

   /**
    * Has an empty body, so the one-time initialization in _jspService only sets the flag.
    */
   public final void _jspx_init() throws JspException {
   }

   /**
    * Static, so one flag covers all instances of this class in its class loader; it is set to true
    * only after _jspx_init has returned.
    */
   private static boolean _jspx_inited = false;

}
