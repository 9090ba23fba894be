/*
 * Renders a wizard panel for an organization entity's approval settings. It loads the member group
 * types that match an approval filter, sorts them by name for the request locale, and tests which
 * of them the organization owns a member group for. It then writes them as two JavaScript arrays
 * into an HTML page with two swap lists. _jspService does all of this for each request, using
 * getImplicitRoles to pull a role label from each type's property string and jsText to escape text
 * for the script. On load, the client script fills the lists from the arrays; savePanelData later
 * puts the selected ids, joined with commas, into the parent wizard state.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.MemberGroupTypeDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupTypeAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _BuyOrgEntityApproval extends HttpJspBase {

    static final String fHeader = "";
 
	/**
	 * Returns the implicitRole value from a string of key=value pairs joined by '&'. Each pair
	 * goes into a Hashtable, so a repeated key keeps its last value and any text after a second
	 * '=' in a pair is ignored. For example, "approval=y&implicitRole=x" yields "x". When the key
	 * is absent the result is null, which callers turn into "". When parsing throws, the result is
	 * "": a null input fails in the tokenizer, and a token with no '=' makes the second nextToken
	 * fail.
	 */
	private String getImplicitRoles (String str) {
	
		try {
			Hashtable ht = new Hashtable();
			StringTokenizer st = new StringTokenizer(str, "&");
			while (st.hasMoreElements()) {
				String strRole = st.nextToken();
				StringTokenizer stRole = new StringTokenizer (strRole, "=");
				ht.put(stRole.nextToken(), stRole.nextToken());
			}
				
			return (String)ht.get(new String("implicitRole"));
		}
		catch (Exception ex) {
		}
		
		return "";
	}
	

	/**
	 * Passes a value through UIUtil.toJavaScript before it is placed inside a single-quoted
	 * literal of the emitted script. A null never reaches the converter and becomes the four
	 * characters null.
	 */
	private String jsText(String s) {
		return s == null ? "null" : UIUtil.toJavaScript(s);
	}

  /**
   * Static, so one flag is shared by every request to this class; it turns true once _jspx_init
   * has run.
   */
  static private boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // Double-checked test: the unlocked read lets later requests skip the lock, and the second
      // read inside the lock keeps two concurrent first requests from both running init.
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
      // Creates a page context with no error page URL, no session, an 8192-byte buffer and
      // autoflush. The buffer is what lets the catch block below discard a half-written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      
// Set HTML header: UTF-8 content, disable caching.
response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");  
      out.write("\r\n");
// An Expires date of 0 (the epoch) marks the page as already expired, so along with the two
// no-cache headers it is fetched again each time.
response.setDateHeader("Expires", 0); 
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean approvalBean = null;

// Standard page-scope bean lookup: the bean is created only when it is not found. Page scope lasts
// for one request, so in practice a fresh bean is built on each request.
synchronized (pageContext) {
	approvalBean = (com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean) pageContext.getAttribute("approvalBean",PageContext.PAGE_SCOPE);
	if (approvalBean == null){
		try {
			approvalBean = (com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean");
		} catch (ClassNotFoundException exc) {
			// The exception is declared by neither this method nor HttpJspBase's contract, but the
			// outer Throwable catch receives it and routes it to handlePageException.
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean", exc);
		}
		pageContext.setAttribute("approvalBean", approvalBean, PageContext.PAGE_SCOPE);
		
      out.write("\r\n");
      // Copies request parameters onto bean setters with matching property names; this runs only
      // right after the bean is created, not when it was already in scope.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("approvalBean"), request);
      out.write("\r\n");
 } 
}
      out.write("\r\n\r\n");

// The page requires a CommandContext request attribute. Without one, getLocale throws and the
// outer handler takes over.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Locale jLocale = commandContext.getLocale();
String jStoreDir = UIUtil.getWebPrefix(request);
// Locale-specific text tables: demoRS supplies the title, heading and button labels, and
// AdminConsoleNLS supplies the two list captions.
Hashtable demoRS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);  	        
Hashtable AdminConsoleNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);
if (demoRS == null) {
	System.out.println("!!!! RS is null");
}
String requestDN = "";
String contractNumber = "";
String custNumber = null;
String guestFlag = "";


// checking input parameters
String orgEntityId = request.getParameter("orgEntityId");

// Loads the organization entity for the orgEntityId request parameter. The bean is activated
// through DataBeanManager with the request before findOrgEntity is called.
OrgEntityDataBean orgEntityDB = new OrgEntityDataBean();
orgEntityDB.setOrgEntityId(orgEntityId);
DataBeanManager.activate(orgEntityDB, request);
orgEntityDB.findOrgEntity();

// variables for member group type dropdown list elements
MemberGroupTypeDataBean[] memberGroupTypes = null;
MemberGroupTypeDataBean memberGroupTypeDB = null;

   
      out.write("  \r\n\r\n");


// Set before populate so the group type list loaded there uses this properties filter.
approvalBean.setPropertiesFilter("approval=y");

      out.write("\r\n");


try
{ 
      out.write("\r\n");

	// Any failure in populate or in the getter is swallowed, and memberGroupTypes keeps the value
	// it had before the try.
	approvalBean.populate();
	memberGroupTypes = approvalBean.getMemberGroupTypeDataBeans();
	
} catch (Exception e) {
}

		    	
	// Sort the role list 
	Collator theCollator = Collator.getInstance(jLocale); 
	MemberGroupTypeDataBean temp = null;	
	// In-place exchange sort into ascending collator order of names, using n(n-1)/2 comparisons.
	// Worked example with names c,a,b: at i=0, c and a swap to give a,c,b, and a against b stays;
	// at i=1, c and b swap to give a,b,c. The collator orders accents and case by the request
	// locale.
	for (int i=0; i<memberGroupTypes.length; i++){	    
	        for (int j=i+1; j<memberGroupTypes.length; j++){	     
	            if (theCollator.compare( ((MemberGroupTypeAccessBean)memberGroupTypes[i]).getName(), ((MemberGroupTypeAccessBean)memberGroupTypes[j]).getName()) > 0) {
	            	temp = memberGroupTypes[i];
			memberGroupTypes[i] = memberGroupTypes[j];
			memberGroupTypes[j] = temp;	            		                 
	            }
	        }
	}	

	// keep only the group types for which this organization owns a member group
	MemberGroupTypeDataBean[] orgGroupTypes = new MemberGroupTypeDataBean[memberGroupTypes.length];
	
	// Counts the filled slots of orgGroupTypes, which keeps the sorted order of memberGroupTypes.
	// Slots from storeCount to the end stay null.
	int storeCount = 0;
	for (int i = 0 ; i< memberGroupTypes.length; i++){
			try
			{		
				// The finder's result is discarded; only whether it throws matters. A throw counts
				// as "not owned", and that includes a NumberFormatException from new Long when
				// orgEntityId is null or not numeric.
				new MemberGroupAccessBean().findByOwnerName(new Long(orgEntityId), ((MemberGroupTypeAccessBean)memberGroupTypes[i]).getName());	
				orgGroupTypes[storeCount] = memberGroupTypes[i];
				storeCount++;	
			}
    			catch (Exception ex) {}
	}
	
	// Counts the owned types met so far in the loop below. Subtracting it from i gives the next
	// free AppArray index.
	int matchNumber = 0; 

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print(UIUtil.toHTML((String)demoRS.get("OrgEntityDialogApproval")));
      out.write("</title>\r\n");
      out.print( fHeader );
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(jStoreDir);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(jStoreDir);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(jStoreDir);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   var OrgAppArray = new Array();\r\n   var AppArray = new Array();\r\n   \r\n   ");

   // group types owned by the organization go to OrgAppArray, the others to AppArray
   for (int i = 0; i < memberGroupTypes.length; i++) {
   		// Stays true while no owned type with the same name has been found, which means the type
   		// is written to AppArray instead.
   		boolean foundStore = true;
   
   		// Worked example with sorted types A(owned), B, C(owned), D. A matches orgGroupTypes[0]
   		// and becomes OrgAppArray[0]. B goes to AppArray[1-1]=AppArray[0]. C matches
   		// orgGroupTypes[1] and becomes OrgAppArray[1]. D goes to AppArray[3-2]=AppArray[1]. Both
   		// arrays are therefore filled with no gaps.
   		for (int j = 0; j < orgGroupTypes.length; j++) {
   		
   			try {
   				String implicitCategory = getImplicitRoles(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getProperties());
				if (implicitCategory == null) implicitCategory = "";
	            
	            // Types are matched by name, and break ends the scan at the first hit. Any
	            // exception thrown inside, including one from a null slot of orgGroupTypes, is
	            // caught, and the scan moves on to the next j.
	            if (((MemberGroupTypeAccessBean)orgGroupTypes[j]).getName().equals(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getName())) {
   					out.println("OrgAppArray[" + j + "] = new Array();");
					out.println("OrgAppArray[" + j + "].id ='" +   ((MemberGroupTypeAccessBean)memberGroupTypes[i]).getMbrGrpTypeId() +  "';" );
	    			out.println( "OrgAppArray[" + j + "].name ='" +   jsText(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getName()) +  "';" );
					out.println("OrgAppArray[" + j + "].description ='" +  jsText(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getDescription()) +  "';" );
					out.println( "OrgAppArray[" + j + "].role ='" +   implicitCategory +  "';" );
	            	foundStore = false;
					matchNumber++;
					break;
	            }
   			} catch (Exception e) {
    	    } 
   		}
		
   		if (foundStore) {
			// A null role becomes "" so the emitted literal reads '' rather than 'null'.
			String implicitCategory = getImplicitRoles(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getProperties());
			if (implicitCategory == null) implicitCategory = "";
      		// Ids and role text are written into the literals as they are; only names and
      		// descriptions go through jsText.
      		out.println("AppArray[" + (i-matchNumber) + "] = new Array();");
      		out.println("AppArray[" + (i-matchNumber) + "].name ='" +   jsText(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getName()) +  "';" );
			out.println("AppArray[" + (i-matchNumber) + "].description ='" +  jsText(((MemberGroupTypeAccessBean)memberGroupTypes[i]).getDescription()) +  "';" );
			out.println("AppArray[" + (i-matchNumber) + "].id ='" +  ((MemberGroupTypeAccessBean)memberGroupTypes[i]).getMbrGrpTypeId() +  "';" );
			out.println( "AppArray[" + (i-matchNumber) + "].role ='" +   implicitCategory +  "';" );
  	   }
  	}
      // Client script. initializeState stores both arrays in the parent with put. It then fills
      // selrolesList from OrgAppArray and avrolesList from AppArray, sets each option's value to
      // the type id, wires the swap-list buttons and reports the frame as loaded. savePanelData
      // joins the values of every option left in selrolesList with commas, for example "10,12",
      // and stores them under segmentId along with orgEntityId and a redirecturl.
      out.write("\r\n   \r\n   parent.put(\"OrgAppArray\", OrgAppArray);   \r\n  for (var m=0; m < OrgAppArray.length; m++ ) {\r\n      if (OrgAppArray[m].role == \"\") \r\n\t\t    var displayname = OrgAppArray[m].description;\r\n\t  else\r\n  \t\t  \tvar displayname = OrgAppArray[m].description + \" - \" + OrgAppArray[m].role;\r\n      var displayname = OrgAppArray[m].description + \" - \" + OrgAppArray[m].role;\r\n      document.f1.selrolesList.options[m] = new Option(displayname,displayname, false, false);\r\n      document.f1.selrolesList[m].value = OrgAppArray[m].id;\r\n      \r\n  }\r\n  \r\n   \r\n   parent.put(\"AppArray\", AppArray);   \r\n  for (var j=0; j < AppArray.length; j++ ) {\r\n  \t  if (AppArray[j].role == \"\" ) \r\n\t   \t  \tvar displayname = AppArray[j].description;\r\n\t  else\r\n  \t\t  \tvar displayname = AppArray[j].description + \" - \" + AppArray[j].role;\r\n      var displayname = AppArray[j].description + \" - \" + AppArray[j].role\r\n      document.f1.avrolesList.options[j] = new Option(displayname,displayname, false, false);\r\n      document.f1.avrolesList[j].value = AppArray[j].id;\r\n      \r\n  }\r\n   \r\n   initializeSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n   \r\n   updateAllButtons();\r\n      \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n    var rarray = new Array();\r\n    var oarray = new Array();\r\n    oarray = parent.get(\"OrgAppArray\");\r\n    rarray = parent.get(\"AppArray\");\r\n    var id = '';\r\n    \r\n    \r\n    for (var i=0; i < document.f1.selrolesList.length; i++) {\r\n    \r\n    \tif (id == '' ) id = document.f1.selrolesList[i].value;\r\n    \telse id = id + \",\" + document.f1.selrolesList[i].value;\r\n        \r\n    }\r\n    \r\n    parent.put(\"");
      out.print( "segmentId");
      out.write("\", id);\r\n    parent.put(\"");
      out.print( "orgEntityId");
      out.write("\",\"");
      // orgEntityId is escaped for the script string literal; a null is written as the text null.
      out.print(orgEntityId == null ? "null" : UIUtil.toJavaScript(orgEntityId));
      out.write("\");\r\n    \r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n \r\n\r\n   return true;\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Enable/Disable the Add All and Remove All Buttons\r\n////////////////////////////////////////////////////////////////\r\nfunction updateAllButtons() {\r\n\t// if excludedApps list is empty, disable the \"Add All\" Button\r\n\t\r\n\tif (isListBoxEmpty(document.f1.avrolesList)) {\r\n\t\t \r\n        \tdocument.f1.addAllButton.disabled=false;\r\n       \t\tdocument.f1.addAllButton.className='disabled';  \r\n        \tdocument.f1.addAllButton.id='disabled';    \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.addAllButton.disabled=false;\r\n        \tdocument.f1.addAllButton.className='enabled';  \r\n                document.f1.addAllButton.id='enabled';  \r\n\t}\r\n\t// if includedApps list is empty, disable the \"Remove All\" Button\r\n\tif (isListBoxEmpty(document.f1.selrolesList)) {\r\n\r\n\t\tdocument.f1.removeAllButton.disabled=false;\t\r\n\t\tdocument.f1.removeAllButton.className='disabled';\r\n        \tdocument.f1.removeAllButton.id='disabled'; \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.removeAllButton.disabled=false;\r\n        \tdocument.f1.removeAllButton.className='enabled'; \r\n                document.f1.removeAllButton.id='enabled';  \r\n\t}\r\n\r\n\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more member groups to\r\n// defined member group list\r\n////////////////////////////////////////////////////////////////\r\nfunction addToStoreOwners() {\r\n\r\n// If \"All\" is originally in the selrolesList list, then move it to avrolesList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.selrolesList, \"0\")) {\r\n\tsetAnItemSelected(document.f1.selrolesList, \"0\");\t\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the selrolesList list, move all other individual \r\n   // selrolesList to the avrolesList\r\n   if (isItemSelected(document.f1.avrolesList, \"0\")) {\r\n\tsetItemsSelected(document.f1.selrolesList);\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n\r\n   move(document.f1.avrolesList, document.f1.selrolesList);\r\n\r\n   updateAllButtons();\r\n   \r\n   //alertDialog(\"updateSloshBuckets\");  \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n\r\n}\r\n\r\nfunction addAllToStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.avrolesList);\r\n\tmove(document.f1.avrolesList, document.f1.selrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n   \tupdateAllButtons();\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n\r\n//alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.selrolesList, document.f1.avrolesList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   \r\n   updateAllButtons();\r\n   \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n}\r\n\r\nfunction removeAllFromStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.selrolesList); \r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n\tupdateAllButtons();\r\n  \r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" CLASS=\"content\">\r\n   <H1>");
      // All heading and label text from the resource tables is HTML-escaped before it is written.
      out.print(UIUtil.toHTML((String)demoRS.get("OrgEntityApproval")));
      out.write("</H1>\r\n\r\n<FORM NAME=\"f1\">\r\n\r\n<TABLE BORDER='0' summary=\"");
      out.print(UIUtil.toHTML((String)demoRS.get("userGeneralRoles")));
      out.write("\">\r\n       \r\n    <TR><TD>\r\n        <LABEL for=\"selrolesList\">");
      out.print(UIUtil.toHTML((String)AdminConsoleNLS.get("orgGeneralAssignedApp")));
      out.write("</LABEL>\r\n    </TD>\r\n    <TD WIDTH='20'>&nbsp;</TD>\r\n    <TD>\r\n\t<LABEL for=\"avrolesList1b\">");
      out.print(UIUtil.toHTML((String)AdminConsoleNLS.get("orgGeneralAvailableApp")));
      out.write("</LABEL>\r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD>  \r\n     \t<!-- Selected Stores -->\r\n     \t\t<SELECT NAME='selrolesList' ID=\"selrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.avrolesList, document.f1.addButton);\"></SELECT>\r\n   \t</TD>\r\n\r\n   \t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)demoRS.get("rolesButtonAdd")));
      out.write("\" onClick=\"addToStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='removeButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)demoRS.get("rolesButtonRemove")));
      out.write("\" onClick=\"removeFromStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addAllButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)demoRS.get("rolesButtonAddAll")));
      out.write("\" onClick=\"addAllToStoreOwners();\"><BR><BR>\r\n\t    <INPUT TYPE='button' NAME='removeAllButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)demoRS.get("rolesButtonRemoveAll")));
      out.write("\" onClick=\"removeAllFromStoreOwners();\"><BR><BR>\r\n   \t</TD>\r\n   \t<TD>\r\n     \t\t<!-- all available store list -->\r\n     \t\t<SELECT NAME='avrolesList' ID=\"avrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\"></SELECT>\r\n    \t</TD>\r\n    </TR>\r\n</TABLE>       \r\n\r\n\r\n      \r\n\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n");
    } catch( Throwable t ) {
      // Drops any output still in the buffer so error handling does not add to a half-written
      // page. Output already flushed by autoflush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including after a page exception, so the page context always goes back
      // to the factory once one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
 }
}
