/*
 * Serves a dialog that summarizes an organization, its parent and the first of its users, with
 * that user's name, logon ID, roles, department and e-mail. _jspService takes the locale from the
 * request's command context, loads the NLS label tables and reads the request parameters. It then
 * activates the data beans and works out the name layout from the locale's name format. Finally it
 * writes one HTML page whose script functions print the address in the locale's order and the name
 * fields, and whose onload handler passes the two approver lists to the parent frame. Failures go
 * to the page context's exception handler, and the page context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.beans.UserAdminDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.RoleAccessBean;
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
 * One instance serves all requests; the init flag is the only mutable state shared between them.
 */
public class _BuyOrgAppSumDialog extends HttpJspBase {


	static final String fHeader = 
			new StringBuffer()
	.append("")
	.toString();


	/**
	 * Static, so every instance of the page sees the same flag.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * This method is empty, so the once-only block below only sets the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Null is passed through unchanged, so a missing attribute prints as the text "null" inside
	 * the generated script. Any other value is HTML-escaped first and then escaped for a
	 * JavaScript string literal, because it ends up inside a quoted println call in the page
	 * script.
	 */
	private static String toJavaScriptHTML(Object value) {
		if (value == null) {
			return null;
		}
		return UIUtil.toJavaScript(UIUtil.toHTML(value.toString()));
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		// These start as null so that the catch and finally blocks can tell how far setup got; if
		// the factory was never obtained, nothing is released.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		// Kept for the finally block, which releases any tag handlers still on it.
		Stack _jspx_taghandlerstack = new Stack();


		try {
			// Double-checked initialization makes _jspx_init run once per class, even when the
			// first requests arrive at the same time.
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

			// The page context has no error page URL, no session, and an 8192-byte buffer with
			// autoflush. Once more than 8192 bytes are written, the response commits, so header
			// calls must come before that point.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();

			// All page text below goes through this buffered writer.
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
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// This second content type replaces the ISO-8859-1 one set before the page context was
			// created. It has to stay ahead of any output that commits the response, or the UTF-8
			// charset is not applied.
			response.setContentType("text/html;charset=UTF-8");
			;
			out.write("\r\n\r\n");
			// These three headers keep browsers and proxies from caching the summary, so reopening
			// the dialog shows current data. Expires 0 is a date that has already passed.
			response.setHeader("Pragma", "No-cache");
			;
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			;
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			;
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");



			//COmmand context 
			CommandContext commandContext =(CommandContext)request.getAttribute("CommandContext");
			// The command context is taken from the request attribute. Without it, the locale
			// lookup fails and control passes to the Throwable handler.
			Locale locale = commandContext.getLocale();

			//Retrieve resource bundle
			Hashtable orgEntityNLS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", locale);

			// Resource bundle for adminconsoleNLS                                                                                       
			Hashtable adminConsoleNLS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", locale);

			// Same text as locale.toString(); used as part of the name format key.
			String locString = locale.toString();

			//Request parameters
			JSPHelper xmlFile = new JSPHelper(request);
			// The organization ID is used only as the member key of the organization bean, and the
			// two approver lists are only echoed into the page script.
			String orgEntityId = xmlFile.getParameter("orgEntityId");
			String aprv_ids = xmlFile.getParameter("aprv_ids");
			String aprv_ids2 = xmlFile.getParameter("aprv_ids2");
			// Both are replaced from the beans below and may end up null, which the output checks
			// allow for.
			String parentMemberId = "";
			String orgEntityName = "";




			//OrgEntityDatabean to get the organization and its child users
			OrgEntityDataBean orgEntityInfo = new OrgEntityDataBean();
			// The organization bean is populated only for a non-blank orgEntityId. Otherwise it
			// stays unpopulated, and the child users and parent read from it below come from an
			// empty bean.
			if (orgEntityId != null && orgEntityId.trim().length() != 0) {
				// This bean is filled by its own populate call, while the other beans go through
				// DataBeanManager.activate with the request.
				orgEntityInfo.setDataBeanKeyMemberId(orgEntityId);
				orgEntityInfo.populate();
			}

			Long[] chUsers = orgEntityInfo.getChildUsers();

			parentMemberId = orgEntityInfo.getParentMemberId();

			// OrgEntityDatabean to get OrgEntityDataBean for parent member ID
			OrgEntityDataBean parentOrgEntityInfo = new OrgEntityDataBean();
			// The parent organization is activated only when a non-blank parent member id exists.
			// For a root organization the parent name prints as an empty cell.
			if (parentMemberId != null && parentMemberId.trim().length() != 0) {
				parentOrgEntityInfo.setDataBeanKeyMemberId(parentMemberId);
				DataBeanManager.activate(parentOrgEntityInfo, request);
			}

			// Printed twice: as the organization's name and as the user's organization.
			orgEntityName = orgEntityInfo.getOrgEntityName();
			//XML file to retrieve the address format by locale
			Hashtable formatXML = (Hashtable)ResourceDirectory.lookup("buyerconsole.nlsFormats");	
			// The address layout is looked up under "nlsFormats." plus the locale string, such as
			// "nlsFormats.en_US", and falls back to "nlsFormats.default" when that locale has no
			// entry.
			Hashtable addressXML = (Hashtable) XMLUtil.get(formatXML,"nlsFormats" +"."+ locale.toString());
			if (addressXML == null){
				addressXML = (Hashtable) XMLUtil.get(formatXML,"nlsFormats.default");
			}



			Hashtable nameXML = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyUserAppSumDialog");
			// The name layout uses the same locale-then-default fallback, keyed by
			// "nlsNameFormats." plus the locale string.
			Hashtable nameFormatXML = (Hashtable) XMLUtil.get(nameXML,"nlsNameFormats" +"."+ locString);
			if (nameFormatXML == null){
				nameFormatXML = (Hashtable) XMLUtil.get(nameXML,"nlsNameFormats.default");
			}



			//Name format processing
			String name_fields = null;
			// When name.fields is present, the defaults are no title, no middle name, and first
			// name first unless the positions say otherwise.
			boolean lastNameFirst = false;
			boolean showTitle = false;
			boolean showMiddleName = false;
			// A missing field also keeps position 0. So "firstName,lastName" and a list without
			// either name both give first name first, because 1 < 0 and 0 < 0 are both false.
			int lastNamePos = 0;
			int firstNamePos = 0;

			name_fields = (String) XMLUtil.get(nameFormatXML,"name.fields");

			if ( name_fields != null) {
				// Each comma-separated token is compared exactly, and tokens other than the four
				// names are ignored.
				String[] nameFormat = Util.tokenize(name_fields, ",");

				for (int j=0; j<nameFormat.length; j++) {
					if (nameFormat[j].equals("title")) {
						showTitle = true;
					}
					else if (nameFormat[j].equals("middleName")) {
						showMiddleName = true;
					}
					else if (nameFormat[j].equals("lastName")) {
						// If a name appears twice, its later position wins, because each match
						// overwrites the earlier one.
						lastNamePos = j;
					}
					else if (nameFormat[j].equals("firstName")) {
						firstNamePos = j;
					}
				}

				// The name order is taken from the relative positions of "lastName" and
				// "firstName" in name.fields. For "title,lastName,firstName" lastNamePos is 1 and
				// firstNamePos is 2, so the last name is printed first. If either field is absent
				// its position stays 0, which decides the order on its own.
				if (lastNamePos < firstNamePos) {
					lastNameFirst = true;
				}
			}
			else {
				// With no name.fields entry for the locale or the default, the page falls back to
				// last name first and shows the middle name, but not the title.
				lastNameFirst = true;
				showMiddleName = true;
			}



			// Stays unactivated when there is no member, but its getters are still read below to
			// decide what each script function prints.
			UserAdminDataBean usrAdminDB = new UserAdminDataBean();
			// Only the first child user of the organization is summarized; any further child users
			// are ignored. An organization with no child users leaves memberId null, so the user
			// section stays empty.
			String memberId = (chUsers != null && chUsers.length > 0) ? chUsers[0].toString() : null;
			if (memberId != null && memberId.trim().length() != 0) {
				usrAdminDB.setMemberId(memberId);
				DataBeanManager.activate(usrAdminDB, request);
			}


			// Registration data for the same member supplies the roles, department number and
			// e-mail address.
			UserRegistrationDataBean usrRegDB = new UserRegistrationDataBean();
			if (memberId != null && memberId.trim().length() != 0) {
				usrRegDB.setDataBeanKeyMemberId(memberId);
				DataBeanManager.activate(usrRegDB, request);
			}

			// Role names are joined in the order the roles are returned, with ", " between them
			// but not after the last. Roles 1 and 2 give "A, B". With no roles the field stays an
			// empty string.
			Integer[] roleInt = usrRegDB.getRoles();
			String orgRole = "";
			if (roleInt != null ) {
				for(int rl = 0; rl < roleInt.length; rl++) {
					// A separate bean is activated for each role ID, so a user with three roles
					// needs three activations.
					RoleDataBean tempRole = new RoleDataBean();
					tempRole.setDataBeanKeyRoleId(roleInt[rl].toString());
					DataBeanManager.activate(tempRole, request);

					// The activated RoleDataBean is cast to RoleAccessBean to read the role name,
					// so the bean type has to stay a subclass of that access bean.
					orgRole = orgRole + ((RoleAccessBean)tempRole).getName();
					if (rl != roleInt.length-1) {
						orgRole = orgRole + ", ";
					}
				}
			}

			out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
			out.print("");
			out.write("\r\n<link rel=stylesheet href=\"");
			// The stylesheet is chosen for the command context's locale.
			out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
			out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   parent.put(\"aprv_ids\", \"");
			// The two approver id lists are escaped for JavaScript and joined with a comma into
			// one "aprv_ids" value in the parent frame. A missing parameter prints as "null".
			out.print( aprv_ids == null ? null : UIUtil.toJavaScript(aprv_ids) );
			// Writes a JavaScript concatenation between the two lists. For example, aprv_ids "1,2"
			// and aprv_ids2 "3" give "1,2" + "," + "3", so the parent receives "1,2,3".
			out.write("\" + \",\" + \"");
			out.print( aprv_ids2 == null ? null : UIUtil.toJavaScript(aprv_ids2) );
			// displayAddrItem receives a position within address.order and prints the matching
			// address block. The page calls it for positions 0 to 4, so the address order is
			// expected to list five fields.
			out.write("\");\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n   return true;\r\n}\r\n\r\nfunction displayAddrItem(num)\r\n{\r\n   var addrOrder = \"");
			// Printed without escaping into a script string that the browser splits on commas. For
			// "street,city,state,zip,country", position 1 prints the city.
			out.print( (String)XMLUtil.get(addressXML, "address.order") );
			// The commented-out println calls still receive the escaped NLS label, so the label
			// text lands inside a JavaScript comment and has to stay free of line breaks.
			out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n\r\n   var mandatory = true;\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n      //println(\"");
			out.print( UIUtil.toJavaScript((String)orgEntityNLS.get("street")) );
			out.write("<BR>\");\r\n      println(\"<i>");
			// Attribute values get HTML escaping as well as JavaScript escaping, because println
			// writes them into the page as markup.
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("address1")) );
			out.write("</i><BR>\");\r\n      println(\"<i>");
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("address2")) );
			out.write("</i><BR>\");\r\n      println(\"<i>");
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("address3")) );
			out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n      //println(\"");
			out.print( UIUtil.toJavaScript((String)orgEntityNLS.get("city")) );
			out.write("<BR>\");\r\n      println(\"<i>");
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("city")) );
			out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n      //println(\"");
			out.print( UIUtil.toJavaScript((String)orgEntityNLS.get("state")) );
			out.write("<BR>\");\r\n      println(\"<i>");
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("state")) );
			out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n     \r\n      //println(\"");
			out.print( UIUtil.toJavaScript((String)orgEntityNLS.get("country")) );
			out.write("<BR>\");\r\n      println(\"<i>");
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("country")) );
			out.write("</i>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n      //println(\"");
			out.print( UIUtil.toJavaScript((String)orgEntityNLS.get("zip")) );
			out.write("<BR>\");\r\n      println(\"<i>");
			// The order entry "zip" reads the bean attribute "zipCode", and "street" reads three
			// address lines. City, state and country read attributes with the same name.
			out.print( toJavaScriptHTML(orgEntityInfo.getAttribute("zipCode")) );
			out.write("</i>\");\r\n   }\r\n}\r\n\r\nfunction printTitle()\r\n{\r\n   ");
			if (usrAdminDB.getPersonTitle() != null
					&& showTitle == true ) {
				out.write("\r\n      document.write(\"");
				out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralTitle")) );
				out.write(":\");\r\n      document.write(\"<i>");
				out.print( toJavaScriptHTML(usrAdminDB.getPersonTitle()) );
				out.write("</i>\");\r\n   ");
			}
			out.write("\r\n}\r\n\r\nfunction printFirstName()\r\n{\r\n   ");
			// The first-name function closes the label cell and opens the value cell itself, so
			// the caller's script writes only the row's opening and closing.
			if (usrAdminDB.getFirstName() != null ){ 
				out.write("\r\n      document.write(\"");
				out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralFirstName")) );
				out.write("\");\r\n      document.write(\"</TD><TD><i>");
				out.print( toJavaScriptHTML(usrAdminDB.getFirstName()) );
				out.write("</i>\");\r\n  ");
			}
			out.write("\r\n\r\n}\r\n\r\nfunction printInit()\r\n{\r\n   ");
			// The middle name needs both a value and showMiddleName, which comes from name.fields
			// or from the fallback.
			if (usrAdminDB.getMiddleName() != null 
					&& showMiddleName == true) {
				out.write("\r\n      document.write(\"");
				out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralInitial")) );
				out.write("\");\r\n      document.write(\"</TD><TD><i>");
				out.print( toJavaScriptHTML(usrAdminDB.getMiddleName()) );
				out.write("</i>\");\r\n  ");
			}
			out.write("\r\n\r\n}\r\n\r\nfunction printLastName()\r\n{\r\n\r\n   ");
			// Unlike the title and middle name, the last name depends only on the bean value.
			if (usrAdminDB.getLastName() != null) {
				out.write("\r\n      document.write(\"");
				out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralLastName")) );
				out.write("\");\r\n      document.write(\"</TD><TD><i>");
				out.print( toJavaScriptHTML(usrAdminDB.getLastName()) );
				out.write("</i>\");\r\n  ");
			}
			// The body runs initializeState on load, which is after every inline script below has
			// already run during parsing.
			out.write("\r\n\r\n\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
			out.print( UIUtil.toHTML((String) orgEntityNLS.get("orgAppSum")) );
			out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
			out.print(UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityStatus")));
			out.write("\">\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) orgEntityNLS.get("orgEntityNameColumn")) );
			out.write(":\r\n");
			// Without a name, the row keeps only its label and the value cell is never opened.
			if (orgEntityName != null  ) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(orgEntityName) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityGeneralDistinguishedName")) );
			out.write(":\r\n");
			if (orgEntityInfo.getDistinguishedName() != null ) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(orgEntityInfo.getDistinguishedName().toString()) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n    <TR><TD valign=\"top\">");
			out.print( UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityAddress")) );
			// The five displayAddrItem calls run while the page is parsed, and each writes one
			// address block into its table cell.
			out.write(":\r\n    </TD>\r\n      <TD>\r\n        <script>displayAddrItem(0)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(1)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(2)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(3)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR><TD></TD>\r\n      <TD>\r\n        <script>displayAddrItem(4)</script>\r\n      </TD>\r\n    </TR>\r\n    \r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) orgEntityNLS.get("orgEntityParentNameColumn")) );
			out.write(":\r\n");
			if (parentOrgEntityInfo.getOrgEntityName() != null ) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(parentOrgEntityInfo.getOrgEntityName().toString()) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n<H1>");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("usrAppSum")) );
			out.write("</H1>\r\n<table border=0 summary=\"");
			out.print(UIUtil.toHTML((String) adminConsoleNLS.get("AdminConsoleTableSumUserAdminGeneral")));
			out.write("\">\r\n");
			// The title row is written only when name.fields lists "title"; printTitle also needs
			// a non-null person title before it prints anything.
			if (showTitle == true) {
				out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintTitle();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
			}
			// When the last name comes first, its row is emitted here, before the first name.
			// Otherwise the last name is emitted after the middle name further down. Exactly one
			// of these two blocks runs.
			if (lastNameFirst == true) {
				out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
			}
			// The first-name script opens a row without closing it. The "</TR>" is written by the
			// script after the optional middle-name block, so these blocks must keep their order.
			out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintFirstName();\r\n\tdocument.write(\"</TD>\");\r\n     </script>\r\n\r\n");
			if (showMiddleName == true) {
				out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintInit();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
			}
			out.write("\r\n\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"</TR>\");\r\n     </script>\r\n\r\n");
			if (lastNameFirst == false) {
				out.write("\r\n     <script language=\"javascript\">\r\n\tdocument.write(\"<TR><TD>\");\r\n\tprintLastName();\r\n\tdocument.write(\"</TD></TR>\");\r\n     </script>\r\n");
			}
			out.write("\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralLogonId")) );
			out.write(":\r\n");
			if (usrAdminDB.getLogonId() != null ) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(usrAdminDB.getLogonId().toString()) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userAdminFindOrg")) );
			out.write(":\r\n");
			if (orgEntityName != null  ) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(orgEntityName) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralRoles")) );
			out.write(":\r\n</TD><TD>\r\n<i>");
			// Printed even when empty, so the roles row always has a value cell, unlike the rows
			// above it.
			out.print( UIUtil.toHTML(orgRole) );
			out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("userGeneralDeptNum")) );
			out.write(":\r\n");
			// Department and e-mail come from the registration bean, not the admin bean.
			if ( usrRegDB.getDepartmentNumber() != null) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(usrRegDB.getDepartmentNumber().toString()) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR>\r\n<TD>\r\n");
			out.print( UIUtil.toHTML((String) adminConsoleNLS.get("email1")) );
			out.write(":\r\n");
			if ( usrRegDB.getEmail1() != null) {
				out.println( "</TD><TD><i>" + UIUtil.toHTML(usrRegDB.getEmail1().toString()) + "</i><BR>" );
			}
			out.write("\r\n</TD>\r\n</TR>\r\n    \r\n\r\n<TR><TD><BR><TD></TR>\r\n\r\n</table>\r\n\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
		} catch (Throwable t) {
			// Buffered output is discarded before the error page is handled, so a partial page is
			// not sent ahead of it.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// If there is no page context, the Throwable is not passed on and the method returns
			// normally.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Any tag handlers still on the stack are released, and the page context is returned
			// to the factory, even when rendering failed.
			while (!_jspx_taghandlerstack.empty()) {
				((Tag)_jspx_taghandlerstack.pop()).release();
			}
			// Only a page context obtained from this factory is handed back; if the factory was
			// never reached, nothing is released.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
