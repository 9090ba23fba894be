/*
 * Renders the approval panel of an organization-entity dialog: an HTML page with two multi-select
 * lists, one holding the approval member group types the organization already has and one holding
 * the rest, plus the script that fills the lists and moves options between them. _jspService loads
 * the group types through ApprovalGroupTypeListBean and sorts them by locale-aware name. It marks
 * a type as assigned when a member group with the organization as owner and the type's name is
 * found. Each type is then written into one of two JavaScript arrays, OrgAppArray or AppArray,
 * which initializeState copies into the selects on page load and stores in the parent frame.
 * getImplicitRoles supplies the role shown beside each description, and toJsString escapes the
 * strings placed inside the emitted script literals.
 */
package org.apache.jsp;

import com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.MemberGroupTypeDataBean;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupTypeAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _OrgEntityApproval extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Splits a property string into name=value pairs joined by '&' and returns the value stored
   * under implicitRole, or null when no pair has that name. For 'a=1&implicitRole=R' the map gets
   * a→1 and implicitRole→R, so R is returned. A later pair with the same name replaces an earlier
   * one. Any exception yields the empty string instead. That includes a null argument, and a pair
   * with no value such as 'x=' or 'x', where the second nextToken finds nothing.
   */
  private String getImplicitRoles(String properties) {
    try {
    	Hashtable propMap = new Hashtable();
        StringTokenizer t = new StringTokenizer(properties, "&");
        while (t.hasMoreElements()) {
          String nvp = t.nextToken();
          StringTokenizer pairTokenizer = new StringTokenizer(nvp, "=");
          // Only the first two '='-separated tokens of a pair are used, so for 'a=b=c' the stored
          // value is b.
          propMap.put(pairTokenizer.nextToken(), pairTokenizer.nextToken());
        }
        String roleString = new String("implicitRole");
        return (String)propMap.get(roleString);
    } catch (Exception e){ return "";
    }
  }

  // Escapes a value for use inside a quoted JavaScript string literal
  private static String toJsString(String value) {
    // A null value comes back as null, which the callers' string concatenation and out.print write
    // as the text null.
    if (value == null) return null;
    StringBuffer sb = new StringBuffer();
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      // Characters that could end or break a single- or double-quoted literal are
      // backslash-escaped, so O'Neil becomes O\'Neil. Angle brackets become \x3C and \x3E, so a
      // value containing a closing script tag cannot end the surrounding script element.
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '<': sb.append("\\x3C"); break;
        case '>': sb.append("\\x3E"); break;
        case '\r': sb.append("\\r"); break;
        case '\n': sb.append("\\n"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Static, so it is shared by all requests to this class. _jspService tests it both outside and
   * inside a lock on this, so concurrent first requests to this instance do not both run
   * _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page for one request in document order: headers, bean lookup, data gathering,
   * then HTML and script. Any Throwable raised along the way, including one from a missing request
   * attribute or resource table, is passed to the page's exception handling at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack tagStack = new Stack();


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
      // Creates the page context with no session, an 8192-character output buffer and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier. This still takes effect because the
      // short output written so far sits in the 8192-character buffer, so the response has not
      // been committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers, asks the browser not to reuse a
      // cached copy, so the lists are rebuilt from the organization's current groups on each
      // visit.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      ApprovalGroupTypeListBean approvalBean = null;
      boolean approvalBeanCreated = false;
      // Looks the bean up in page scope under approvalBean and creates it only when it is absent.
      // approvalBeanCreated records whether the bean is new.
      synchronized (pageContext) {
        approvalBean = (ApprovalGroupTypeListBean) pageContext.getAttribute("approvalBean", PageContext.PAGE_SCOPE);
        if (approvalBean == null){
          approvalBeanCreated = true;
          try {
            approvalBean = (ApprovalGroupTypeListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.approval.beans.ApprovalGroupTypeListBean", exc);
          }
          pageContext.setAttribute("approvalBean", approvalBean, PageContext.PAGE_SCOPE);
        }
      }
      // Only a newly created bean has its properties set from the request parameters with matching
      // names.
      if (approvalBeanCreated) {
        out.write("\r\n");
        JspRuntimeLibrary.introspect(pageContext.findAttribute("approvalBean"), request);
        out.write("\r\n");
      }
      out.write("\r\n\r\n");
	// ===============================================================
	// prepare common variables
	// ===============================================================
			
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The command context must be present as a request attribute. If it is missing, getLocale
	// throws and the page goes to its exception handler.
	java.util.Locale jLocale = commandContext.getLocale();	
	String JSPDirName = UIUtil.getWebPrefix(request);
	// Both resource tables are looked up for the request locale. RS supplies the page's own labels
	// and adminRS supplies the two list headings.
	Hashtable RS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("adminconsole.OrgEntityNLS", jLocale);
	Hashtable adminRS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);
	// A missing RS is only logged here. The first RS.get further down then throws, and the page
	// ends in its exception handler.
	if (RS == null) {
		System.out.println("!!!! RS is null");
	} 
	String docmessage = "";
	String fieldpage = "";
	String errorviewname = null;
	String commonReq = "";
	
	// orgEntityId is used to load the organization bean, as the owner id in each group lookup, and
	// is echoed into savePanelData.
	String orgEntityId = request.getParameter("orgEntityId");
	OrgEntityDataBean savedOrgEntityDataBean = new OrgEntityDataBean();
	savedOrgEntityDataBean.setOrgEntityId(orgEntityId);
	DataBeanManager.activate(savedOrgEntityDataBean, request);
	savedOrgEntityDataBean.findOrgEntity();
	MemberGroupTypeDataBean resultList[] = null;

// obtain the approval member group types

MemberGroupTypeDataBean orgResultList[] = null;
      out.write("  \r\n\r\n");
 		
		    	// The filter is set before populate runs, so the populated list reflects it.
		    	approvalBean.setPropertiesFilter("approval=y");

      out.write("\r\n");
     	// Failures in populate or in reading its result are swallowed. orgResultList then stays
     	// null, the first .length below throws, and the page goes to its exception handler.
     	try { 
		    	approvalBean.populate();
	    		orgResultList = approvalBean.getMemberGroupTypeDataBeans();
	    	}
	    	catch (Exception ex ) {  }
		
		    	//Sort the orgResultList
   			java.text.Collator collator = java.text.Collator.getInstance(jLocale);

   			MemberGroupTypeDataBean tempStoreBean = null;

   			// Exchange sort. For each position x, every later entry whose name compares lower is
   			// swapped in, so x ends up holding the smallest remaining name. For C, A, B: at x=0, C
   			// is swapped with A, giving A, C, B. At x=1, C is swapped with B, giving A, B, C.
   			for (int x = 0; x < orgResultList.length; x++) {

     				for (int y = x+1; y < orgResultList.length; y++) {
                    			if (collator.compare(((MemberGroupTypeAccessBean)orgResultList[x]).getName(), ((MemberGroupTypeAccessBean)orgResultList[y]).getName()) > 0) {
                        			tempStoreBean = orgResultList[x];
                        			orgResultList[x] = orgResultList[y];
                        			orgResultList[y] = tempStoreBean;
                    			}
    				}
			}


	// selectedList has room for every type. Only its first approvedCount slots are filled, in the
	// same sorted order as orgResultList, and the remaining slots stay null.
	MemberGroupTypeDataBean selectedList[] = new MemberGroupTypeDataBean[orgResultList.length];
	int approvedCount = 0;

	// A type counts as assigned when a member group owned by orgEntityId with the type's name is
	// found without an exception. If the lookup throws, including when orgEntityId is absent or
	// not a number, the type is left out.
	for (int i=0; i<orgResultList.length; i++) {
		try {
			
			new MemberGroupAccessBean().findByOwnerName(new Long (orgEntityId), ((MemberGroupTypeAccessBean)orgResultList[i]).getName());
			selectedList[approvedCount] = orgResultList[i];
			approvedCount++;
		}
		catch (Exception ex) {	
		}
	}


      out.write("\r\n");
      // Writes the page head: the localized, HTML-escaped title, the locale's stylesheet, the
      // shared list and utility scripts under the web prefix, and the start of initializeState.
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print(UIUtil.toHTML((String)RS.get("OrgEntityDialogApproval")));
      out.write("</title>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(JSPDirName);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(JSPDirName);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   var OrgAppArray = new Array();\r\n   var AppArray = new Array();\r\n   \r\n\r\n   ");

	// Counts the assigned types met so far. It turns a position in orgResultList into a position
	// in AppArray.
	int selectedCount = 0; 
	
	// Each sorted type goes into one of the two script arrays. Because selectedList keeps the
	// sorted order, an assigned type's j equals the number of assigned types before it. For an
	// unassigned type, i-selectedCount equals the number of unassigned types before it. Both
	// arrays are therefore filled from index 0 without gaps. For A, B, C with only B assigned: A
	// goes to AppArray[0], B to OrgAppArray[0], and C to AppArray[1].
	for (int i=0; i<orgResultList.length; i++) {
		boolean orgOwnerNotSelected = true;
		for (int j=0; j<selectedList.length; j++) {
		
		try {
			// A null role becomes empty, so the emitted script can test role == "" to choose the
			// display text.
			String implicitRole = getImplicitRoles(((MemberGroupTypeAccessBean)orgResultList[i]).getProperties());
			if (implicitRole == null) {
				implicitRole = "";
			}
			 	
         		   	// Slots past approvedCount are null. The exception raised by getName on them
         		   	// is caught, and the loop moves on to the next j.
         		   	if (((MemberGroupTypeAccessBean)selectedList[j]).getName().equals(((MemberGroupTypeAccessBean)orgResultList[i]).getName()) ) {
         			 
         			 // Each entry is written as script statements with single-quoted values. Name,
         			 // description and role pass through toJsString, while the id is written
         			 // without escaping.
         			 out.println("OrgAppArray[" + j + "] = new Array();");
   				 out.println("OrgAppArray[" + j + "].id ='" + ((MemberGroupTypeAccessBean)orgResultList[i]).getMbrGrpTypeId() + "';");
         			 out.println("OrgAppArray[" + j + "].name ='" + toJsString(((MemberGroupTypeAccessBean)orgResultList[i]).getName()) + "';");
                  		 out.println("OrgAppArray[" + j + "].description ='" + toJsString(((MemberGroupTypeAccessBean)orgResultList[i]).getDescription()) + "';");
                 		 out.println("OrgAppArray[" + j + "].role ='" + toJsString(implicitRole) + "';");
                 		 
                 		 // Marks the type as assigned and stops scanning selectedList, so
                 		 // selectedCount grows by one per assigned type.
                 		 orgOwnerNotSelected = false;
                 		 selectedCount++;
                 		 
                 		 break;
                 		 
                 	}		
         		   	           
		}
		catch (Exception ex) {	
		}
		           
		}
                
		// Types with no match in selectedList go to the available list.
		if (orgOwnerNotSelected) {

			String implicitRole = getImplicitRoles(((MemberGroupTypeAccessBean)orgResultList[i]).getProperties());
			if (implicitRole == null) {
				implicitRole = "";
			}
	 						
			out.println("AppArray[" + (i-selectedCount) + "] = new Array();");
                       	out.println("AppArray[" + (i-selectedCount) + "].name ='" + toJsString(((MemberGroupTypeAccessBean)orgResultList[i]).getName()) + "';");
                 	out.println("AppArray[" + (i-selectedCount) + "].description ='" + toJsString(((MemberGroupTypeAccessBean)orgResultList[i]).getDescription()) + "';");
                 	out.println("AppArray[" + (i-selectedCount) + "].id ='" + ((MemberGroupTypeAccessBean)orgResultList[i]).getMbrGrpTypeId() + "';");
                 	out.println("AppArray[" + (i-selectedCount) + "].role ='" + toJsString(implicitRole) + "';");     	      	 
        
		}
       		                	
	}

      // The rest of initializeState stores both arrays in the parent frame and fills the two
      // selects. Each option shows either the description or description - role, and takes the id
      // as its value. savePanelData joins the ids left in the assigned list with commas into
      // segmentId, then stores orgEntityId and a redirect target in the parent. addToStoreOwners
      // treats an option of value 0 as all: it moves that option out of the assigned list when
      // others are added, and selecting it to add first moves every assigned option back.
      out.write("\r\n   \r\n   parent.put(\"OrgAppArray\", OrgAppArray);   \r\n  for (var m=0; m < OrgAppArray.length; m++ ) {\r\n  \t  if (OrgAppArray[m].role == \"\") \r\n  \t    var displayname = OrgAppArray[m].description;\r\n  \t  else\r\n  \t  \tvar displayname = OrgAppArray[m].description + \" - \" + OrgAppArray[m].role;\r\n      document.f1.selrolesList.options[m] = new Option(displayname,displayname, false, false);\r\n      document.f1.selrolesList[m].value = OrgAppArray[m].id;\r\n      \r\n  }\r\n  \r\n   \r\n   parent.put(\"AppArray\", AppArray);   \r\n  for (var j=0; j < AppArray.length; j++ ) {\r\n  \t  if (AppArray[j].role == \"\" ) \r\n  \t  \tvar displayname = AppArray[j].description;\r\n  \t  else\r\n  \t  \tvar displayname = AppArray[j].description + \" - \" + AppArray[j].role;\r\n      document.f1.avrolesList.options[j] = new Option(displayname,displayname, false, false);\r\n      document.f1.avrolesList[j].value = AppArray[j].id;\r\n      \r\n  }\r\n   \r\n   initializeSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n   \r\n   updateAllButtons();\r\n      \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n    var rarray = new Array();\r\n    var oarray = new Array();\r\n    oarray = parent.get(\"OrgAppArray\");\r\n    rarray = parent.get(\"AppArray\");\r\n    var id = '';\r\n    \r\n    \r\n    for (var i=0; i < document.f1.selrolesList.length; i++) {\r\n    \r\n    \tif (id == '' ) id = document.f1.selrolesList[i].value;\r\n    \telse id = id + \",\" + document.f1.selrolesList[i].value;\r\n        \r\n    }\r\n    \r\n   \r\n    parent.put(\"");
      out.print("segmentId");
      out.write("\", id);\r\n    parent.put(\"");
      out.print("orgEntityId");
      out.write("\",\"");
      // The request's orgEntityId is escaped for a double-quoted literal. If the parameter was
      // absent, the text null is written.
      out.print(toJsString(orgEntityId));
      out.write("\");\r\n    \r\n    parent.put(\"redirecturl\",\"DialogNavigation\");\r\n    return true;\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n \r\n\r\n   return true;\r\n}\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Enable/Disable the Add All and Remove All Buttons\r\n////////////////////////////////////////////////////////////////\r\nfunction updateAllButtons() {\r\n\t// if excludedApps list is empty, disable the \"Add All\" Button\r\n\t\r\n\tif (isListBoxEmpty(document.f1.avrolesList)) {\r\n\t\t \r\n        \tdocument.f1.addAllButton.disabled=false;\r\n       \t\tdocument.f1.addAllButton.className='disabled';  \r\n        \tdocument.f1.addAllButton.id='disabled';    \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.addAllButton.disabled=false;\r\n        \tdocument.f1.addAllButton.className='enabled';  \r\n                document.f1.addAllButton.id='enabled';  \r\n\t}\r\n\t// if includedApps list is empty, disable the \"Remove All\" Button\r\n\tif (isListBoxEmpty(document.f1.selrolesList)) {\r\n\r\n\t\tdocument.f1.removeAllButton.disabled=false;\t\r\n\t\tdocument.f1.removeAllButton.className='disabled';\r\n        \tdocument.f1.removeAllButton.id='disabled'; \r\n\t}\r\n\telse {\r\n\t\tdocument.f1.removeAllButton.disabled=false;\r\n        \tdocument.f1.removeAllButton.className='enabled'; \r\n                document.f1.removeAllButton.id='enabled';  \r\n\t}\r\n\r\n\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more member groups to\r\n// defined member group list\r\n////////////////////////////////////////////////////////////////\r\nfunction addToStoreOwners() {\r\n\r\n// If \"All\" is originally in the selrolesList list, then move it to avrolesList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.selrolesList, \"0\")) {\r\n\tsetAnItemSelected(document.f1.selrolesList, \"0\");\t\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the selrolesList list, move all other individual \r\n   // selrolesList to the avrolesList\r\n   if (isItemSelected(document.f1.avrolesList, \"0\")) {\r\n\tsetItemsSelected(document.f1.selrolesList);\r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n   }\r\n\r\n   move(document.f1.avrolesList, document.f1.selrolesList);\r\n\r\n   updateAllButtons();\r\n   \r\n   //alertDialog(\"updateSloshBuckets\");  \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n\r\n}\r\n\r\nfunction addAllToStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.avrolesList);\r\n\tmove(document.f1.avrolesList, document.f1.selrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n   \tupdateAllButtons();\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n\r\n//alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.selrolesList, document.f1.avrolesList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   \r\n   updateAllButtons();\r\n   \r\n   updateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n  \r\n}\r\n\r\nfunction removeAllFromStoreOwners() {\r\n\r\n\tsetItemsSelected(document.f1.selrolesList); \r\n\tmove(document.f1.selrolesList, document.f1.avrolesList);\r\n\tupdateSloshBuckets(document.f1.avrolesList, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\r\n\r\n\tupdateAllButtons();\r\n  \r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" CLASS=\"content\">\r\n   <H1>");
      // Writes the body: the heading, then form f1 with the assigned list on the left, the four
      // move buttons, and the available list on the right. Every label comes from RS or adminRS
      // through UIUtil.toHTML.
      out.print(UIUtil.toHTML((String)RS.get("OrgEntityApproval")));
      out.write("</H1>\r\n\r\n<FORM NAME=\"f1\">\r\n\r\n<TABLE BORDER='0' summary=\"");
      out.print(UIUtil.toHTML((String)RS.get("userGeneralRoles")));
      out.write("\">\r\n       \r\n    <TR><TD>\r\n        <LABEL for=\"selrolesList\">");
      out.print(UIUtil.toHTML((String)adminRS.get("orgGeneralAssignedApp")));
      out.write("</LABEL>\r\n    </TD>\r\n    <TD WIDTH='20'>&nbsp;</TD>\r\n    <TD>\r\n\t<LABEL for=\"avrolesList1b\">");
      out.print(UIUtil.toHTML((String)adminRS.get("orgGeneralAvailableApp")));
      out.write("</LABEL>\r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    \t<TD>  \r\n     \t<!-- Selected Stores -->\r\n     \t\t<SELECT NAME='selrolesList' ID=\"selrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.avrolesList, document.f1.addButton);\"></SELECT>\r\n   \t</TD>\r\n\r\n   \t<TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addButton' VALUE='");
      out.print(UIUtil.toHTML((String)RS.get("rolesButtonAdd")));
      out.write("' onClick=\"addToStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
      out.print(UIUtil.toHTML((String)RS.get("rolesButtonRemove")));
      out.write("' onClick=\"removeFromStoreOwners();\"><BR><BR>\r\n      \t    <INPUT TYPE='button' NAME='addAllButton' VALUE='");
      out.print(UIUtil.toHTML((String)RS.get("rolesButtonAddAll")));
      out.write("' onClick=\"addAllToStoreOwners();\"><BR><BR>\r\n\t    <INPUT TYPE='button' NAME='removeAllButton' VALUE='");
      out.print(UIUtil.toHTML((String)RS.get("rolesButtonRemoveAll")));
      out.write("' onClick=\"removeAllFromStoreOwners();\"><BR><BR>\r\n   \t</TD>\r\n   \t<TD>\r\n     \t\t<!-- all available store list -->\r\n     \t\t<SELECT NAME='avrolesList' ID=\"avrolesList1b\" CLASS='selectWidth' MULTIPLE SIZE='15' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.selrolesList, document.f1.removeButton);\"></SELECT>\r\n    \t</TD>\r\n    </TR>\r\n</TABLE>       \r\n\r\n\r\n      \r\n\r\n\r\n</FORM>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards buffered, unsent page output before the exception handler runs, so error output
      // does not follow a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the stack, then returns the page context to the factory, whether
      // or not the page finished.
      while (!tagStack.empty())
        ((Tag) tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
