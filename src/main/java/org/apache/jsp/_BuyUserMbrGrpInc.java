/*
 * Renders the member-group include panel of a buyer administration notebook for one user, who is
 * given by the memberId request parameter. It lists the member groups owned by every organization
 * the logged-in user administers, and sorts them into groups the user is explicitly included in,
 * explicitly excluded from, or neither. The single service method first gathers this data through
 * the commerce data and access beans, then writes an HTML page whose script carries the three
 * lists as JavaScript arrays. In the browser, initializeState fills two select lists from those
 * arrays or from values already stored in the parent frame, and savePanelData writes the chosen
 * group ids back to the parent as comma-separated strings. The page depends on a CommandContext
 * request attribute and on the parent frame's get and put functions.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.MemberGroupDataBean;
import com.ibm.commerce.user.beans.MemberGroupMemberDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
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
 * Servlet for the panel; all work happens in _jspService, with the static flag below guarding the
 * call to _jspx_init.
 */
public class _BuyUserMbrGrpInc extends HttpJspBase {


  static final String fHeader = "";

    /**
     * Shared by every instance because it is static; it is read without a lock first and rechecked
     * under the lock in _jspService before the empty init hook runs.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  /**
   * Handles each request in order: it obtains a page context, reuses or creates the two
   * request-scoped beans, sets no-cache headers, loads the user's and administrator's data,
   * computes the group arrays and streams the page. Any Throwable is routed to the page context's
   * error handling, and the finally block releases the context once it has been obtained.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    Stack _jspx_nested_jsp = new Stack();


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
              _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session is requested, output is buffered in 8192 bytes and flushed automatically when
      // full, and no error page URL is given.
      pageContext = factory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n"
+"//********************************************************************\r\n"
+"//*-------------------------------------------------------------------\r\n"
+"//* Licensed Materials - Property of IBM\r\n"
+"//*\r\n"
+"//* 5724-A18\r\n"
+"//* \r\n"
+"//* (c) Copyright IBM Corp. 2000, 2002\r\n"
+"//*\r\n"
+"//* US Government Users Restricted Rights - Use, duplication or\r\n"
+"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
+"//*\r\n"
+"//*-------------------------------------------------------------------\r\n"
+"-->\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      MemberGroupDataBean memberGroupList = null;
      // Request-scope bean lookup: an instance already stored under this name in the request is
      // reused; otherwise one is created with Beans.instantiate and stored, so later includes in
      // the same request see it. Locking on the request stops two threads sharing it from each
      // creating a bean.
      synchronized (request) {
        memberGroupList = (MemberGroupDataBean) pageContext.getAttribute("memberGroupList", PageContext.REQUEST_SCOPE);
        if (memberGroupList == null){
          try {
            memberGroupList = (MemberGroupDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.user.beans.MemberGroupDataBean");
          } catch (ClassNotFoundException exc) {
            // A missing class becomes an InstantiationException and any other failure a
            // ServletException; both reach the Throwable handler at the end of the method.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.user.beans.MemberGroupDataBean", exc);
          }
        pageContext.setAttribute("memberGroupList", memberGroupList, PageContext.REQUEST_SCOPE);
        out.write("\r\n");
        }
      }
      out.write("\r\n\r\n");
      MemberGroupMemberDataBean memberGroupMemberList = null;
      // Same lookup-or-create step for the membership bean, under its own attribute name.
      synchronized (request) {
        memberGroupMemberList = (MemberGroupMemberDataBean) pageContext.getAttribute("memberGroupMemberList", PageContext.REQUEST_SCOPE);
        if (memberGroupMemberList == null){
          try {
            memberGroupMemberList = (MemberGroupMemberDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.user.beans.MemberGroupMemberDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.user.beans.MemberGroupMemberDataBean", exc);
          }
        pageContext.setAttribute("memberGroupMemberList", memberGroupMemberList, PageContext.REQUEST_SCOPE);
        out.write("\r\n");
        }
      }
      out.write("\r\n\r\n");
      out.write("<!--\r\n"
+"//********************************************************************\r\n"
+"//*-------------------------------------------------------------------\r\n"
+"//* Licensed Materials - Property of IBM\r\n"
+"//*\r\n"
+"//* 5724-A18\r\n"
+"//*\r\n"
+"//* (c) Copyright IBM Corp. 2000, 2002\r\n"
+"//*\r\n"
+"//* US Government Users Restricted Rights - Use, duplication or\r\n"
+"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"
+"//*\r\n"
+"//*--------------------------------------------------------------------->\r\n"
+"\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type and headers below are set while the page is still held in the buffer.
      // Expires of zero and the two no-cache headers keep browsers from reusing a stale copy of
      // the lists.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// Precondition: the CommandContext must be set as a request attribute, since its locale and
	// user id are read without a null check.
	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	// Localized labels for the page. A null lookup is only reported to standard output, and the
	// later resources.get calls rely on a table being found.
	Hashtable resources = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", cmdContext.getLocale());
	if ( resources == null ) System.out.println("!!!! RS is null");

	// Id of the member being edited; it keys the registration bean and, converted with new Long,
	// the membership lookup below.
	String memberId = request.getParameter("memberId");

	// The key and command context are set before populate, which loads the data for that key.
	UserRegistrationDataBean userBean = new UserRegistrationDataBean();
	userBean.setDataBeanKeyMemberId(memberId);
	userBean.setCommandContext(cmdContext);
	userBean.populate();

	Long userId = cmdContext.getUserId();
	// Second registration bean, built the same way, for the logged-in user; its administered
	// organizations drive the group list.
	UserRegistrationDataBean adminBean = new UserRegistrationDataBean();
	adminBean.setDataBeanKeyMemberId(userId.toString());
	adminBean.setCommandContext(cmdContext);
	adminBean.populate();

	// collect the member groups owned by every organization the current user administers
	Vector orgEntities = adminBean.getOrgEntityListUserAdmin();
	Vector memberGroups = new Vector();
	Vector orgNames = new Vector();
	for (int i = 0; i < orgEntities.size(); i++) {
	    // Each entry is itself a Vector: element 0 is the organization id and element 1 its name.
	    Vector orgEntity = (Vector) orgEntities.elementAt(i);
	    Long orgId = null;
	    // The id may arrive as a Long or a BigDecimal; the BigDecimal is converted through its
	    // string form, and any other type leaves orgId null.
	    if ( orgEntity.elementAt(0) instanceof Long ) {
		orgId = (Long) orgEntity.elementAt(0);
	    } else if ( orgEntity.elementAt(0) instanceof BigDecimal ) {
		orgId = new Long(((BigDecimal) orgEntity.elementAt(0)).toString());
	    }
	    Enumeration groups = new MemberGroupAccessBean().findByMember(orgId);
	    while (groups.hasMoreElements()) {
		// One organization name is appended per group, so orgNames stays index-aligned with
		// memberGroups: an organization owning three groups contributes its name three times.
		orgNames.addElement((String) orgEntity.elementAt(1));
		memberGroups.addElement((MemberGroupAccessBean) groups.nextElement());
	    }
	}

	int numGroups = 0;
	if ( memberGroups != null ) {
	    numGroups = memberGroups.size();
	}
	// each row holds the group id and its display name "<group> - <organization>"
	String mbrGrpData[][] = new String[numGroups][2];
	if ( memberGroups != null ) {
	    for (int i = 0; i < memberGroups.size(); i++) {
		MemberGroupAccessBean group = (MemberGroupAccessBean) memberGroups.elementAt(i);
		// Example: group id 101 named Buyers and owned by organization Sales yields the row
		// {"101", "Buyers - Sales"}.
		mbrGrpData[i][0] = group.getMbrGrpId();
		mbrGrpData[i][1] = group.getMbrGrpName() + " - " + (String) orgNames.elementAt(i);
	    }
	}

	// split the user's group memberships into explicitly included and excluded groups
	String includedMG[] = null;
	String excludedMG[] = null;
	Vector memberships = new Vector();
	try {
	    // If memberId is missing or not numeric, new Long throws here and the catch below leaves
	    // includedMG and excludedMG null, so every group is later listed as available.
	    Enumeration members = new MemberGroupMemberDataBean().findByMember(new Long(memberId));
	    while (members.hasMoreElements()) {
		memberships.addElement((MemberGroupMemberAccessBean) members.nextElement());
	    }
	    Vector included = new Vector();
	    Vector excluded = new Vector();
	    for (int i = 0; i < memberships.size(); i++) {
		MemberGroupMemberAccessBean membership = (MemberGroupMemberAccessBean) memberships.elementAt(i);
		// An exclude flag of "0" marks an inclusion; any other value is treated as an exclusion.
		if ( membership.getExclude().equals("0") ) {
		    included.addElement(membership.getMbrGrpId());
		} else {
		    excluded.addElement(membership.getMbrGrpId());
		}
	    }
	    // Arrays are sized to the vectors so copyInto fills them exactly; an empty vector gives a
	    // zero-length array rather than null.
	    includedMG = new String[included.size()];
	    excludedMG = new String[excluded.size()];
	    included.copyInto(includedMG);
	    excluded.copyInto(excludedMG);
	} catch (Exception e) {
	    // a failed lookup leaves the membership lists unset
	}

   
      out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
 out.print(""); 
      out.write("\r\n<LINK rel=stylesheet href=\"");
      // Stylesheet chosen by the request locale.
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 330px;}\r\n</style>\r\n<TITLE>");
      // Labels pass through UIUtil.toHTML before being written into markup.
      out.print(UIUtil.toHTML((String)resources.get("userGeneralMbrGrp")));
      // The script emitted here defines initializeState. When the parent frame has no "entry"
      // value yet, the array assignments written by the Java loop below run inside its first
      // branch. On later visits the arrays are read back from the parent instead, so changes made
      // on this page survive navigation within the notebook.
      out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n\r\n<SCRIPT>\r\n var allgrpList = null; \r\n var originalList = null;\r\n var assignedList = null;\r\n var deletedList = null;\r\n var addedList = null;\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n      var UserMGArray = new Array();  \r\n      var UserExcMGArray = new Array();\r\n      var MGArray = new Array();\r\n      var entry = parent.get(\"entry\",null);\r\n      \r\n      if (entry == null) {\r\n      ");

	      String mbrgrps[][] = mbrGrpData;

	      int numIncluded = 0;
	      int numUserMG = 0;

	      // Each group row is checked against the included ids and then the excluded ids; a row
	      // matching neither is written to MGArray as available.
	      if ( mbrgrps != null ) {
		for (int i = 0; i < mbrgrps.length; i++) {
		   boolean originalMembers = true;
	
		   if ( includedMG != null ) {
		      for(int m=0; m<includedMG.length; m++) {
		      // Matched groups are packed into UserMGArray in order, with no gaps. Each id is
		      // emitted at most once because of the break.
		      if (includedMG[m].equals(mbrgrps[i][0]))  { 
			// Names go through UIUtil.toJavaScript before being placed inside single-quoted script
			// literals.
			out.println("UserMGArray["+ numUserMG +"] = new Array();");
		        out.println("UserMGArray["+ numUserMG +"].mbrgrpId ='" + mbrgrps[i][0] + "';");
		        out.println("UserMGArray["+ numUserMG +"].name ='" +UIUtil.toJavaScript(mbrgrps[i][1]) + "';");
		        numUserMG++;
		        originalMembers = false;
		        numIncluded++;
		        break;}}
		   }
	
		   if ( excludedMG != null ) {
		      for(int k=0; k<excludedMG.length; k++) {
		      // Excluded groups are indexed by their position k in excludedMG.
		      if (excludedMG[k].equals(mbrgrps[i][0]))  { 
			out.println("UserExcMGArray["+ k +"] = new Array();");
		        out.println("UserExcMGArray["+ k +"].mbrgrpId ='" + mbrgrps[i][0] + "';");
		        out.println("UserExcMGArray["+ k +"].name ='" + UIUtil.toJavaScript(mbrgrps[i][1]) + "';");
		        originalMembers = false;
		        numIncluded++;
		        break;}}
	
		   }
		   if ( originalMembers) {
			// numIncluded counts rows already sent to the other arrays, so i minus it packs
			// MGArray without gaps. With four rows where only row 1 is included, rows 0, 2 and 3
			// become MGArray[0], [1] and [2].
			out.println("MGArray["+ (i-numIncluded) +"] = new Array();");
		        out.println("MGArray["+ (i-numIncluded) +"].mbrgrpId ='" + mbrgrps[i][0] + "';");
		        out.println("MGArray["+ (i-numIncluded) +"].name ='" +UIUtil.toJavaScript(mbrgrps[i][1]) + "';");
		   }
	        }
		}


      // Back in script: on the first visit the arrays and the entry flag are stored in the parent.
      // Then storeOwners is filled from UserMGArray and storeList from MGArray, with each option's
      // value set to the display name, so savePanelData matches selections by name. Excluded
      // groups are kept only in the parent and appear in neither list.
      out.write("\r\n   \tparent.put(\"entry\", true);\r\n   \tparent.put(\"UserMGArray\", UserMGArray);   \r\n   \tparent.put(\"UserExcMGArray\", UserExcMGArray);   \r\n   \tparent.put(\"MGArray\", MGArray);   \r\n      \t\t\r\n   } else {\r\n   \tUserMGArray = parent.get(\"UserMGArray\");\r\n   \tMGArray = parent.get(\"MGArray\");\r\n   }\r\n      \r\n  \r\n  for (var m=0; m < UserMGArray.length; m++ ) {\r\n      document.f1.storeOwners.options[m] = new Option(UserMGArray[m].name,UserMGArray[m].name, false, false);\r\n      \r\n  }      \r\n   \r\n  for (var m=0; m < MGArray.length; m++ ) {\r\n      document.f1.storeList.options[m] = new Option(MGArray[m].name,MGArray[m].name, false, false);\r\n      \r\n  }      \r\n  \r\n        \r\n\r\n   initializeSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n   \r\n\r\nif (parent.setContentFrameLoaded) {\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{  \r\n    var mgarray = new Array();\r\n    var umgarray = new Array();\r\n    var emgarray = new Array();\r\n    var newIncArray = new Array();\r\n    var newMGArray = new Array();\r\n    mgarray = parent.get(\"MGArray\");\r\n    umgarray = parent.get(\"UserMGArray\");\r\n    emgarray = parent.get(\"UserExcMGArray\");\r\n    \r\n    \r\n    var incId = '';\r\n    \r\n    parent.put(\"");
      out.print("userIds");
      out.write("\",\"");
      // memberId is escaped for a script string; when it is null, print writes the text null.
      out.print(memberId == null ? memberId : UIUtil.toJavaScript(memberId));
      // savePanelData rebuilds the included list from storeOwners in display order, looking each
      // name up in MGArray and UserMGArray. With two selected names whose ids are 5 and 7, incId
      // becomes "5,7". The excluded ids are joined unchanged from UserExcMGArray.
      out.write("\");\r\n    \r\n    for (var i=0; i < document.f1.storeOwners.length; i++) {\r\n    \t\r\n    \tfor (var j=0; j < mgarray.length; j++) {\r\n    \t   if (document.f1.storeOwners[i].value == mgarray[j].name) {\r\n    \t   \r\n    \t   \tnewIncArray[i] = new Array();\r\n    \t\tnewIncArray[i].mbrgrpId = mgarray[j].mbrgrpId;\r\n    \t\tnewIncArray[i].name = mgarray[j].name;\r\n    \t\t\r\n    \t   \tif (incId == '' ) incId = mgarray[j].mbrgrpId;\r\n    \t   \telse incId = incId + \",\" + mgarray[j].mbrgrpId;\r\n    \t   }\r\n    \t}\r\n    \t\r\n    \tfor (var k=0; k < umgarray.length; k++) {\r\n    \t   if (document.f1.storeOwners[i].value == umgarray[k].name) {\r\n    \t        \r\n    \t\tnewIncArray[i] = new Array();\r\n    \t\tnewIncArray[i].mbrgrpId = umgarray[k].mbrgrpId;\r\n    \t\tnewIncArray[i].name = umgarray[k].name;\r\n    \t\t\r\n    \t   \tif (incId == '' ) incId = umgarray[k].mbrgrpId;\r\n    \t   \telse incId = incId + \",\" + umgarray[k].mbrgrpId;\r\n    \t   }\r\n    \t}\r\n    \t\r\n    }\r\n    \r\n    for (var i=0; i < document.f1.storeList.length; i++) {\r\n    \r\n    \tfor (var j=0; j < mgarray.length; j++) {\r\n    \t   if (document.f1.storeList[i].value == mgarray[j].name) {\r\n    \t   \r\n    \t   \tnewMGArray[i] = new Array();\r\n    \t\tnewMGArray[i].mbrgrpId = mgarray[j].mbrgrpId;\r\n    \t\tnewMGArray[i].name = mgarray[j].name;\r\n    \t\t\r\n      \t   }\r\n    \t}\r\n    \t\r\n    \tfor (var k=0; k < umgarray.length; k++) {\r\n    \t   if (document.f1.storeList[i].value == umgarray[k].name) {\r\n    \t        \r\n    \t\tnewMGArray[i] = new Array();\r\n    \t\tnewMGArray[i].mbrgrpId = umgarray[k].mbrgrpId;\r\n    \t\tnewMGArray[i].name = umgarray[k].name;\r\n    \t\t\r\n    \t   }\r\n    \t}\r\n    }\r\n    \r\n    \r\n    var excId = \"\";\r\n    for (var i=0; i < emgarray.length; i++) {\r\n    \tif (excId == \"\") excId = emgarray[i].mbrgrpId;\r\n    \telse excId = excId + \",\" + emgarray[i].mbrgrpId;\r\n    }\r\n    parent.put(\"");
      out.print("explicitlyExcluded");
      out.write("\", excId);\r\n    parent.put(\"");
      out.print("explicitlyIncluded");
      // The page body calls initializeState on load. addToStoreOwners and removeFromStoreOwners
      // move options between the lists with move and then call updateSloshBuckets to refresh the
      // button states.
      out.write("\", incId);\r\n    parent.put(\"UserMGArray\", newIncArray);\r\n    parent.put(\"MGArray\", newMGArray);\r\n    \r\n    parent.put(\"redirecturl\",\"NotebookNavigation\");\r\n    return true;\r\n  \r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n\r\nfunction addToStoreOwners() {\r\n\r\n   var mgarray = new Array();\r\n   mgarray = parent.get(\"MGArray\");\r\n   \r\n   // If \"All\" is originally in the storeOwners list, then move it to storeList if\r\n   // a separate storeOwner is selected\r\n   if (hasItem(document.f1.storeOwners, \"0\")) {\r\n\tsetAnItemSelected(document.f1.storeOwners, \"0\");\t\r\n\tmove(document.f1.storeOwners, document.f1.storeList);\r\n   }\r\n   \r\n   // If \"All\" is to be moved to the storeOwners list, move all other individual \r\n   // storeOwners to the storeList\r\n   if (isItemSelected(document.f1.storeList, \"0\")) {\r\n\tsetItemsSelected(document.f1.storeOwners);\r\n\tmove(document.f1.storeOwners, document.f1.storeList);\r\n   }\r\n\r\n   move(document.f1.storeList, document.f1.storeOwners);\r\n\r\n   //alertDialog(\"updateSloshBuckets\");  \r\n   updateSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromStoreOwners() {\r\n   //alertDialog(\"removeFromStoreOwners\");\r\n   move(document.f1.storeOwners, document.f1.storeList);\r\n   //alertDialog(\"updateSloshBuckets\");\r\n   updateSloshBuckets(document.f1.storeList, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\r\n}\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String)resources.get("include")));
      out.write("</H1>\r\n\r\n   <FORM NAME='f1'>\r\n\r\n       <TABLE BORDER='0' summary=\"");
      out.print(UIUtil.toHTML((String)resources.get("userGeneralMbrGrp")));
      out.write("\">\r\n       \r\n       \r\n         <TR>\r\n        <TD><b>\r\n        <LABEL for=\"storeOwnerslb\">\r\n        ");
      out.print(UIUtil.toHTML((String)resources.get("userSelectedMemberGroup")));
      out.write("\r\n        </LABEL>\r\n        </b></TD>\r\n   \t<TD WIDTH='20'>&nbsp;</TD>\r\n   \t<TD><b>\r\n        <LABEL for=\"storeListlb\">\r\n        ");
      out.print(UIUtil.toHTML((String)resources.get("userAvailableMemberGroup")));
      // Both lists start empty and are filled by initializeState; each onChange passes its own
      // list first to updateSloshBuckets, paired with the button that acts on it.
      out.write("\r\n        </LABEL>\r\n        </b></TD>\r\n         </TR>\r\n\r\n          <TR>\r\n           <TD>\r\n   \t     <!-- Selected Stores -->\r\n   \t     <SELECT NAME='storeOwners' ID=\"storeOwnerslb\" MULTIPLE SIZE='10' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.storeList, document.f1.addButton);\">\r\n\r\n         \t   </SELECT>\r\n     \t   </TD>\r\n\r\n   \t   <TD WIDTH='20' VALIGN='TOP'><BR><BR>\r\n   \t      <INPUT TYPE='button' NAME='addButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)resources.get("addMemberGroup")));
      out.write("\" onClick=\"addToStoreOwners()\"><BR><BR>\r\n   \t      <INPUT TYPE='button' NAME='removeButton' VALUE=\"");
      out.print(UIUtil.toHTML((String)resources.get("removeMemberGroup")));
      out.write("\" onClick=\"removeFromStoreOwners()\">\r\n   \t   </TD>\r\n           <TD>\r\n             <!-- all available store list -->\r\n             <SELECT NAME='storeList' ID=\"storeListlb\" MULTIPLE SIZE='10' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.storeOwners, document.f1.removeButton);\">\r\n\r\n   \t     </SELECT>\r\n   \t   </TD>\r\n          </TR>\r\n      </TABLE>\r\n  \r\n  </FORM> \r\n\r\n</body>\r\n</html>\r\n");



  } catch (Throwable t) {
    // Buffered but unsent output is discarded before handlePageException, so a failure part-way
    // through does not leave a half-written page ahead of the error output.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
      // Releases any tag handlers still on the nested stack, then returns the page context to the
      // factory; both steps run whether or not an exception occurred.
      while (!_jspx_nested_jsp.empty())
	  ((Tag)_jspx_nested_jsp.pop()).release();

    if (factory != null) factory.releasePageContext(pageContext);
  }
}
}
