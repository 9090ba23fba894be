/*
 * Builds the campaign panel that lists the web initiatives and e-mail activities mapped to one
 * campaign, and lets the user switch between the two lists and open dialogs to create, change,
 * copy, summarize, add or remove entries. On the server, the page takes the CommandContext from
 * the request, loads two resource bundles, activates an initiative list bean and an e-mail
 * activity list bean, and gets the view types for the store's type. It then writes HTML and inline
 * JavaScript. The script reads the campaign model from an ancestor frame and merges results handed
 * back by dialogs into the initiative and e-mail lists through action flags. It draws a row only
 * for entries whose id is in both the client model and a server bean. The script shares state with
 * other frames through campaignDataBean and through the top-level data slots initiativeResult,
 * emailActivityResult and campaignInitiativeMappingListView, and loadPanelData runs once the body
 * has loaded.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.emarketing.beans.EmailActivityListDataBean;
import com.ibm.commerce.emarketing.beans.EmailActivityListEntry;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeListDataBean;
import com.ibm.commerce.tools.campaigns.CampaignUtil;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;


/**
 * Page class; each request runs _jspService, which writes the whole panel into the page context's
 * buffered writer.
 */
public class _CampaignInitiativeMappingPanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
        {
    /**
     * Static, so one flag covers every instance of this class; it records that _jspx_init has
     * already run.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook, so the first request only sets the flag; any one-time setup added here runs at
     * most once under the lock below.
     */
    public final void _jspx_init()
            throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Writes the panel for one request; the server-side values fetched near the top are spliced
     * into the markup and script that follow.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
          throws IOException, ServletException {
        // These start as null so that the catch and finally blocks can tell whether a factory,
        // page context or writer was ever obtained.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.jsp.JspWriter out = null;

        try {
            // The cheap unlocked test skips the lock on later requests, and the second test inside
            // the lock keeps two concurrent first requests from both running the init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments ask for no error page URL (""), a session, an 8192-byte output buffer
            // and auto-flush, so the output stays in memory until that much text has been written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            // The return values of these three calls are discarded.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Every later write goes through this buffered writer, and that buffering is what lets
            // the catch block throw away a half-written page.
            out = pageContext.getOut();

            // The page opens with two HTML comment header blocks, each followed by an XHTML
            // Transitional doctype.
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright Example Vendor 2004\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
            out.write("\r\n\r\n");
            // The text written so far is far smaller than the 8192-byte buffer, so nothing has
            // been sent yet when the content type is set a second time.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");


     // The panel cannot be built without the command context, because it supplies the locale, the
     // store and the store id used throughout the page.
     CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

     // With no context the method returns at once, so the client gets only the header blocks
     // already buffered; the finally block still releases the page context.
     if (cmdContext == null) {
          System.out.println("commandContext is null");
          return;
     } 

     // The campaigns bundle for the user's locale is a table of display strings; the page looks up
     // titles, column headings, option labels and status labels in it by key.
     Hashtable campaignsNLS = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
     if (campaignsNLS == null) {
        System.out.println("Campaigns resouces bundle is null");
     }

     // This head fragment turns off caching and links the stylesheet chosen for the locale; it is
     // printed inside the head element further down.
     String sHeadElements = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";
     
     // Dialog XML names are built by putting this prefix in front, for example "campaigns." +
     // "InitiativeDialog" gives "campaigns.InitiativeDialog".
     final String CAMPAIGNS_RESOURCE_BUNDLE_PREFIX = "campaigns.";


            out.write("\r\n");
            out.write("\r\n\r\n");



	// Used only to format each e-mail activity's send date for display.
	Locale locale = cmdContext.getLocale();

	// The orderby parameter is compared with each column's sort key, so only the heading whose key
	// equals it (for example "name") is marked as the current sort; when it is absent, no heading
	// is marked.
	String orderBy = request.getParameter("orderby");
       // A second bundle supplies the e-mail activity strings, such as the create, change and
       // summary dialog titles and the message that blocks a summary for another store.
       Hashtable emailActivityResources = (Hashtable)ResourceDirectory.lookup("emailactivity.EmailActivityNLS", cmdContext.getLocale());


	// The bean is activated against the request before its list is read; its entries supply the
	// names, descriptions and content types that the client model does not hold.
	CampaignInitiativeListDataBean campaignInitiativeListBean = new CampaignInitiativeListDataBean();

	DataBeanManager.activate(campaignInitiativeListBean, request);
	CampaignInitiativeDataBean[] campaignInitiativeList = campaignInitiativeListBean.getInitiativeList();

	// A null list leaves the size at 0, so the loop that writes initiative display code emits
	// nothing and the web list shows its empty message.
	int campaignInitiativeListSize = 0;
	if (campaignInitiativeList != null) {
		campaignInitiativeListSize = campaignInitiativeList.length;
	}

	// The e-mail activity bean is handled the same way: it is activated against the request, and
	// its entries give name, description, segment, send date and status.
	EmailActivityListDataBean pnbean = new EmailActivityListDataBean();

	DataBeanManager.activate(pnbean, request);

	EmailActivityListEntry emailActivityList[] = pnbean.getEmailActivityList();

	// As with initiatives, a null e-mail list gives a size of 0, and no e-mail display code is
	// written.
	int emailActivityListSize = 0;
	if (emailActivityList != null) {
		emailActivityListSize = emailActivityList.length;
	}
       // The view types returned for the store's type become the options of the list-type select;
       // the script treats "initiativeListWebView" and "initiativeListEmailView" as the two views
       // it knows.
       String[] storeActivityViewTypeStack = CampaignUtil.getActivityViewByStoreType(cmdContext.getStore().getStoreType());
       



            out.write("\r\n\r\n");
            // The head carries the no-cache and stylesheet fragment, the localized title and three
            // shared script files, and these come ahead of the inline script block.
            out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n\r\n<head>\r\n");
            out.print(sHeadElements);
            out.write("\r\n<title>");
            out.print(campaignsNLS.get("campaignGeneralPanelTitle"));
            out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"");
            out.print(UIUtil.getWebPrefix(request));
            out.write("javascript/tools/campaigns/Campaign.js\"></script>\r\n<script language=\"JavaScript\" src=\"");
            out.print(UIUtil.getWebPrefix(request));
            out.write("javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"");
            out.print(UIUtil.getWebPrefix(request));
            // The campaign model is fetched from three frames up; its initiative and e-mail
            // arrays, and their lengths, are cached in page variables that the merge steps below
            // extend.
            out.write("javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n//\r\n// Retrieve the initiative list data from the model, and initialize critical variables in this page.\r\n//\r\nvar campaignDataBean = parent.parent.parent.get(\"");
            out.print("campaign");
            out.write("\", null);\r\nvar initiativeListData = campaignDataBean.");
            out.print("campaignInitiative");
            out.write(";\r\nvar emailActivityListData = campaignDataBean.");
            out.print("emailActivity");
            // Merges initiatives returned by a dialog. For each result the list is scanned by id:
            // a match flagged deleteAction becomes updateAction, a match flagged destroyAction
            // becomes createAction, and any other match is left as it is. A result with no match
            // is appended with createAction. Example: the list holds id 10 (deleteAction) and id
            // 11 (noAction), and the result holds 10 and 12; 10 becomes updateAction, and 12 is
            // appended at index 2 with createAction, which makes the count 3.
            out.write(";\r\nvar numberOfInitiatives = initiativeListData.length;\r\nvar numberOfEmailActivities = emailActivityListData.length;\r\n\r\n//\r\n// After action is completed, initiativeResult object is expected to be returned from the previous panel.\r\n// Go through each entry in the object to determine which initiatives should be added to the initiative\r\n// list.\r\n//\r\nvar initiativeResult = top.getData(\"initiativeResult\", null);\r\nvar isAdd = true;\r\nif (initiativeResult != null) {\r\n\t// go through each entry in the result array\r\n\tfor (var i=0; i<initiativeResult.length; i++) {\r\n\t\tvar thisResult = initiativeResult[i];\r\n\t\t// go through each entry in the initiative list\r\n\t\tfor (var j=0; j<numberOfInitiatives; j++) {\r\n\t\t\tvar thisInitiative = initiativeListData[j];\r\n\t\t\t// check if there is any duplicate entry ... there are 4 cases:\r\n\t\t\t// 1. no duplicate, then add it to the initiative list with action flag sets to createAction\r\n\t\t\t// 2. duplicate found and action flag is not deleteAction, then ignore it and skip the rest\r\n\t\t\t// 3. duplicate found and action flag is deleteAction, then set flag to updateAction and reset all attributes\r\n\t\t\t// 4. duplicate found and action flag is destroyAction, then set flag to createAction and reset all attributes\r\n\t\t\tif (thisInitiative.id == thisResult.initiativeId) {\r\n\t\t\t\tif (thisInitiative.actionFlag == \"");
            out.print("deleteAction");
            out.write("\") {\r\n\t\t\t\t\tthisInitiative.actionFlag = \"");
            out.print("updateAction");
            out.write("\";\r\n\t\t\t\t\tthisInitiative.id = thisResult.initiativeId;\r\n\t\t\t\t\tthisInitiative.storeId = thisResult.initiativeStoreId;\r\n\t\t\t\t\tthisInitiative.status = thisResult.initiativeStatus;\r\n\t\t\t\t}\r\n\t\t\t\telse if (thisInitiative.actionFlag == \"");
            out.print("destroyAction");
            out.write("\") {\r\n\t\t\t\t\tthisInitiative.actionFlag = \"");
            out.print("createAction");
            // After each result isAdd is set back to true, so one duplicate does not stop later
            // results from being appended. The slot is then cleared so that a later reload does
            // not merge the same results again.
            out.write("\";\r\n\t\t\t\t\tthisInitiative.id = thisResult.initiativeId;\r\n\t\t\t\t\tthisInitiative.storeId = thisResult.initiativeStoreId;\r\n\t\t\t\t\tthisInitiative.status = thisResult.initiativeStatus;\r\n\t\t\t\t}\r\n\t\t\t\tisAdd = false;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// if no duplicate is found, create a new object to the initiative list\r\n\t\t// else action should have been taken, move on to the next entry in the result\r\n\t\tif (isAdd) {\r\n\t\t\tif (!initiativeListData) {\r\n\t\t\t\tinitiativeListData = new Array();\r\n\t\t\t}\r\n\t\t\tinitiativeListData[numberOfInitiatives] = new Object();\r\n\t\t\tinitiativeListData[numberOfInitiatives].actionFlag = \"");
            out.print("createAction");
            // E-mail activities are merged by the same rules, keyed on emailActivityId, but only
            // the id and store id are copied because these entries carry no status.
            out.write("\";\r\n\t\t\tinitiativeListData[numberOfInitiatives].id = thisResult.initiativeId;\r\n\t\t\tinitiativeListData[numberOfInitiatives].storeId = thisResult.initiativeStoreId;\r\n\t\t\tinitiativeListData[numberOfInitiatives].status = thisResult.initiativeStatus;\r\n\t\t\tnumberOfInitiatives++;\r\n\t\t}\r\n\t\telse {\r\n\t\t\tisAdd = true;\r\n\t\t}\r\n\t}\r\n\ttop.saveData(null, \"initiativeResult\");\r\n}\r\n\r\n//\r\n// After action is completed, emailActivityResult object is expected to be returned from the previous\r\n// panel.  Go through each entry in the object to determine which e-mail activities should be added to\r\n// the e-mail activity list.\r\n//\r\nvar emailActivityResult = top.getData(\"emailActivityResult\", null);\r\nisAdd = true;\r\nif (emailActivityResult != null) {\r\n\t// go through each entry in the result array\r\n\tfor (var i=0; i<emailActivityResult.length; i++) {\r\n\t\tvar thisResult = emailActivityResult[i];\r\n\t\t// go through each entry in the e-mail activity list\r\n\t\tfor (var j=0; j<numberOfEmailActivities; j++) {\r\n\t\t\tvar thisEmailActivity = emailActivityListData[j];\r\n\t\t\t// check if there is any duplicate entry ... there are 3 cases:\r\n\t\t\t// 1. no duplicate, then add it to the initiative list with action flag sets to createAction\r\n\t\t\t// 2. duplicate found and action flag is not deleteAction, then ignore it and skip the rest\r\n\t\t\t// 3. duplicate found and action flag is deleteAction, then set flag to updateAction\r\n\t\t\t// 4. duplicate found and action flag is destroyAction, then set flag to createAction\r\n\t\t\tif (thisEmailActivity.id == thisResult.emailActivityId) {\r\n\t\t\t\tif (thisEmailActivity.actionFlag == \"");
            out.print("deleteAction");
            out.write("\") {\r\n\t\t\t\t\tthisEmailActivity.actionFlag = \"");
            out.print("updateAction");
            out.write("\";\r\n\t\t\t\t\tthisEmailActivity.id = thisResult.emailActivityId;\r\n\t\t\t\t\tthisEmailActivity.storeId = thisResult.emailActivityStoreId;\r\n\t\t\t\t}\r\n\t\t\t\telse if (thisEmailActivity.actionFlag == \"");
            out.print("destroyAction");
            out.write("\") {\r\n\t\t\t\t\tthisEmailActivity.actionFlag = \"");
            out.print("createAction");
            out.write("\";\r\n\t\t\t\t\tthisEmailActivity.id = thisResult.emailActivityId;\r\n\t\t\t\t\tthisEmailActivity.storeId = thisResult.emailActivityStoreId;\r\n\t\t\t\t}\r\n\t\t\t\tisAdd = false;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// if no duplicate is found, create a new object to the e-mail activity list\r\n\t\t// else action should have been taken, move on to the next entry in the result\r\n\t\tif (isAdd) {\r\n\t\t\tif (!emailActivityListData) {\r\n\t\t\t\temailActivityListData = new Array();\r\n\t\t\t}\r\n\t\t\temailActivityListData[numberOfEmailActivities] = new Object();\r\n\t\t\temailActivityListData[numberOfEmailActivities].actionFlag = \"");
            out.print("createAction");
            // The merged arrays are written back to the model at once, so other panels see the
            // merge even if the user never changes anything here.
            out.write("\";\r\n\t\t\temailActivityListData[numberOfEmailActivities].id = thisResult.emailActivityId;\r\n\t\t\temailActivityListData[numberOfEmailActivities].storeId = thisResult.emailActivityStoreId;\r\n\t\t\tnumberOfEmailActivities++;\r\n\t\t}\r\n\t\telse {\r\n\t\t\tisAdd = true;\r\n\t\t}\r\n\t}\r\n\ttop.saveData(null, \"emailActivityResult\");\r\n}\r\n\r\n//\r\n// Persists initiative list data to the model.\r\n//\r\ncampaignDataBean.");
            out.print("campaignInitiative");
            out.write(" = initiativeListData;\r\ncampaignDataBean.");
            out.print("emailActivity");
            // Runs on body load. It loads the button frame, focuses the campaign name field in the
            // grandparent form when it exists, sets each row's status select, restores the saved
            // list view and shows the matching division, and finally reports this panel as ready
            // to the grandparent.
            out.write(" = emailActivityListData;\r\n\r\nfunction loadPanelData () {\r\n\t// load the button frame\r\n\tparent.loadFrames();\r\n\r\n\t// make sure the campaign name field gets the initial focus when the page loads\r\n\tif ((parent.parent.document.campaignForm != undefined) && (parent.parent.document.campaignForm.");
            out.print("campaignName");
            out.write(" != null)) {\r\n\t\tparent.parent.document.campaignForm.");
            out.print("campaignName");
            // Rows flagged deleteAction or destroyAction are skipped, because the list below
            // writes no status select for them.
            out.write(".focus();\r\n\t}\r\n\r\n\t// loop through each entry to update fields\r\n\tfor (var i=0; i<numberOfInitiatives; i++) {\r\n\t\tif ((initiativeListData[i].actionFlag != \"");
            out.print("deleteAction");
            out.write("\") && (initiativeListData[i].actionFlag != \"");
            out.print("destroyAction");
            out.write("\")) {\r\n\t\t\tvar thisInitiative = initiativeListData[i];\r\n\r\n\t\t\t// populate initiative status\r\n\t\t\tloadSelectValue(document.all(\"");
            out.print("initiativeStatus");
            // The saved view falls back to the web view when nothing was stored, and the slot is
            // cleared once it has been applied, so a fresh visit starts on the default.
            out.write("_\" + i), thisInitiative.status);\r\n\t\t}\r\n\t}\r\n\r\n\t// get current view selection from top data object\r\n\tvar currentViewSelection = top.getData(\"campaignInitiativeMappingListView\", null);\r\n\tif (currentViewSelection == null) {\r\n\t\tcurrentViewSelection = \"");
            out.print("initiativeListWebView");
            out.write("\";\r\n\t}\r\n\tloadSelectValue(document.campaignForm.");
            out.print("initiativeType");
            // savePanelData copies both arrays back to the model. updateActionFlag moves only
            // noAction rows to updateAction, so an entry already marked createAction keeps that
            // flag when its status changes.
            out.write(", currentViewSelection);\r\n\ttop.saveData(null, \"campaignInitiativeMappingListView\");\r\n\r\n\t// show divisions depending on the current view selection\r\n\tshowViewDivisions();\r\n\r\n\tparent.parent.setReadyFlag(\"initiativeMappingPanel\");\r\n}\r\n\r\nfunction savePanelData () {\r\n\tcampaignDataBean.");
            out.print("campaignInitiative");
            out.write(" = initiativeListData;\r\n\tcampaignDataBean.");
            out.print("emailActivity");
            out.write(" = emailActivityListData;\r\n}\r\n\r\nfunction updateActionFlag (rowIndex) {\r\n\tif (initiativeListData[rowIndex].actionFlag == \"");
            out.print("noAction");
            out.write("\") {\r\n\t\tinitiativeListData[rowIndex].actionFlag = \"");
            out.print("updateAction");
            // The select is found by the name initiativeStatus_<index>, where index is the entry's
            // position in initiativeListData; that is the same name the row writer gives it.
            out.write("\";\r\n\t}\r\n}\r\n\r\nfunction updateStatus (rowIndex) {\r\n\tupdateActionFlag(rowIndex);\r\n\tinitiativeListData[rowIndex].status = getSelectValue(document.all(\"");
            out.print("initiativeStatus");
            // newInitiative, like every function here that leaves the panel through
            // top.setContent, first persists the parent's panel data and the chosen view, so both
            // survive the trip to the dialog and back. The dialog it opens depends on the current
            // view.
            out.write("_\" + rowIndex));\r\n\tsavePanelData();\r\n}\r\n\r\nfunction newInitiative () {\r\n\tparent.parent.persistPanelData();\r\n\tsaveCurrentListView();\r\n\r\n\tvar selectedViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "InitiativeDialog");
            out.write("&fromPanel=campaign&campaignName=\" + campaignDataBean.campaignName;\r\n\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("createInitiative")));
            out.write("\", url, true);\r\n\t}\r\n\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print("emailactivity.EmailActivityDialogAdd");
            out.write("&fromPanel=campaign&campaignName=\" + campaignDataBean.campaignName;\r\n\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)emailActivityResources.get("createEmailActivity")));
            // The row comes either from the argument (a click on a name link) or from the first
            // checked box. Either value has the form view|index; for example
            // "initiativeListEmailView|3" points at emailActivityListData[3]. An empty rowIndex
            // means no row qualified, and then no dialog opens.
            out.write("\", url, true);\r\n\t}\r\n}\r\n\r\nfunction changeInitiative () {\r\n\tvar rowIndex = \"\";\r\n\tvar selectedViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\r\n\tif (arguments.length > 0) {\r\n\t\trowIndex = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tvar thisStoreId;\r\n\t\t\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\t\t\tthisStoreId = initiativeListData[getListInitiativeId(checked[0])].storeId;\r\n\t\t\t}\r\n\t\t\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\t\t\tthisStoreId = emailActivityListData[getListInitiativeId(checked[0])].storeId;\r\n\t\t\t}\r\n\r\n\t\t\tif (thisStoreId == \"");
            // The current store id is written into the script as a string, so a checked entry from
            // any other store raises the cannot-be-modified alert instead of opening the dialog.
            out.print(cmdContext.getStoreId());
            out.write("\") {\r\n\t\t\t\trowIndex = checked[0];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("listEntryCannotBeModified")));
            out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tif (rowIndex != \"\") {\r\n\t\tparent.parent.persistPanelData();\r\n\t\tsaveCurrentListView();\r\n\r\n\t\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "InitiativeDialog");
            // The entry's id is taken from the list at the index after the bar, and it is passed
            // to the dialog along with the campaign name so the dialog can return to this panel.
            out.write("&initiativeId=\" + initiativeListData[getListInitiativeId(rowIndex)].id + \"&fromPanel=campaign&campaignName=\" + campaignDataBean.campaignName;\r\n\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("updateInitiative")));
            out.write("\", url, true);\r\n\t\t}\r\n\t\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print("emailactivity.EmailActivityDialogChange");
            out.write("&emailActivityId=\" + emailActivityListData[getListInitiativeId(rowIndex)].id + \"&fromPanel=campaign&campaignName=\" + campaignDataBean.campaignName;\r\n\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)emailActivityResources.get("changeEmailActivity")));
            // copyInitiative opens the initiative dialog with newInitiative=true for the first
            // checked entry and does not look at the view; showViewDivisions hides the copy button
            // in the e-mail view.
            out.write("\", url, true);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction copyInitiative () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tparent.parent.persistPanelData();\r\n\t\tsaveCurrentListView();\r\n\r\n\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "InitiativeDialog");
            out.write("&initiativeId=\" + initiativeListData[getListInitiativeId(checked[0])].id + \"&newInitiative=true&fromPanel=campaign&campaignName=\" + campaignDataBean.campaignName;\r\n\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("createInitiative")));
            // addInitiative opens a selection dialog for the current view; its choices come back
            // through the initiativeResult or emailActivityResult slots that the merge at the top
            // of the script consumes.
            out.write("\", url, true);\r\n\t}\r\n}\r\n\r\nfunction addInitiative () {\r\n\tparent.parent.persistPanelData();\r\n\tsaveCurrentListView();\r\n\r\n\tvar selectedViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "InitiativeSelectionDialog");
            out.write("\";\r\n\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("initiativeSelectionPanelTitle")));
            out.write("\", url, true);\r\n\t}\r\n\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "EmailActivitySelectionDialog");
            out.write("\";\r\n\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emailActivitySelectionPanelTitle")));
            // For the web view any checked initiative can be summarized, but an e-mail activity
            // from another store shows an alert rather than its summary.
            out.write("\", url, true);\r\n\t}\r\n}\r\n\r\nfunction summaryInitiative () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tparent.parent.persistPanelData();\r\n\t\tsaveCurrentListView();\r\n\r\n\t\tvar selectedViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\t\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print(CAMPAIGNS_RESOURCE_BUNDLE_PREFIX + "InitiativeSummaryDialog");
            out.write("&initiativeId=\" + initiativeListData[getListInitiativeId(checked[0])].id;\r\n\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("initiativeSummaryDialogTitle")));
            out.write("\", url, true);\r\n\t\t}\r\n\t\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\t\tvar thisStoreId = emailActivityListData[getListInitiativeId(checked[0])].storeId;\r\n\t\t\tif (thisStoreId != \"");
            out.print(cmdContext.getStoreId());
            out.write("\") {\r\n\t\t\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)emailActivityResources.get("emailActivitySummaryNotAllowedStore")));
            out.write("\");\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tvar url = \"");
            out.print(UIUtil.getWebappPath(request));
            out.write("DialogView?XMLFile=");
            out.print("emailactivity.EmailActivitySummaryDialog");
            out.write("&emailActivityId=\" + emailActivityListData[getListInitiativeId(checked[0])].id;\r\n\t\t\t\ttop.setContent(\"");
            out.print(UIUtil.toJavaScript((String)emailActivityResources.get("emailActivitySummary")));
            // removeMapping acts only after the user confirms. Entries are flagged rather than
            // taken out of the arrays: one flagged createAction becomes destroyAction, and any
            // other becomes deleteAction. The merge above can later turn these back into
            // createAction or updateAction, and the parent frame is reloaded so that the filtered
            // list is drawn again.
            out.write("\", url, true);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction removeMapping () {\r\n\tvar checkedInitiative = parent.getChecked();\r\n\tvar selectedViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\tif (checkedInitiative.length > 0) {\r\n\t\tif (confirmDialog(\"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignInitiativeMappingListDeleteConfirmation")));
            out.write("\")) {\r\n\t\t\tfor (i=0; i<checkedInitiative.length; i++) {\r\n\t\t\t\tvar thisInitiative;\r\n\r\n\t\t\t\t// get the current initiative object\r\n\t\t\t\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\t\t\t\tthisInitiative = initiativeListData[getListInitiativeId(checkedInitiative[i])];\r\n\t\t\t\t}\r\n\t\t\t\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\t\t\t\tthisInitiative = emailActivityListData[getListInitiativeId(checkedInitiative[i])];\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// set the action flag appropriately\r\n\t\t\t\tif (thisInitiative.actionFlag == \"");
            out.print("createAction");
            out.write("\") {\r\n\t\t\t\t\tthisInitiative.actionFlag = \"");
            out.print("destroyAction");
            out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tthisInitiative.actionFlag = \"");
            out.print("deleteAction");
            out.write("\";\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// set the current initiative object\r\n\t\t\t\tif (selectedViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\t\t\t\tinitiativeListData[getListInitiativeId(checkedInitiative[i])] = thisInitiative;\r\n\t\t\t\t}\r\n\t\t\t\telse if (selectedViewValue == \"");
            out.print("initiativeListEmailView");
            // The view is saved before the reload so that the same list is shown again afterwards.
            out.write("\") {\r\n\t\t\t\t\temailActivityListData[getListInitiativeId(checkedInitiative[i])] = thisInitiative;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tsaveCurrentListView();\r\n\t\t\tcampaignDataBean.");
            out.print("campaignInitiative");
            out.write(" = initiativeListData;\r\n\t\t\tcampaignDataBean.");
            out.print("emailActivity");
            // saveCurrentListView stores the selected view under
            // campaignInitiativeMappingListView, which loadPanelData reads and then clears.
            out.write(" = emailActivityListData;\r\n\t\t\tparent.location.reload();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction saveCurrentListView () {\r\n\t// save current view selection to top data object\r\n\ttop.saveData(getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            // Only one of the two divisions is displayed at a time, and the copy button is shown
            // for the web view and hidden for the e-mail view.
            out.write("), \"campaignInitiativeMappingListView\");\r\n}\r\n\r\nfunction showViewDivisions () {\r\n\tvar listViewValue = getSelectValue(document.campaignForm.");
            out.print("initiativeType");
            out.write(");\r\n\r\n\t// show division and button according to the list view value\r\n\tif (listViewValue == \"");
            out.print("initiativeListWebView");
            out.write("\") {\r\n\t\tdocument.all.");
            out.print("initiativeListEmailView");
            out.write("Div.style.display = \"none\";\r\n\t\tdocument.all.");
            out.print("initiativeListWebView");
            out.write("Div.style.display = \"block\";\r\n\t\tparent.displayButton(\"copy\");\r\n\t}\r\n\telse if (listViewValue == \"");
            out.print("initiativeListEmailView");
            out.write("\") {\r\n\t\tdocument.all.");
            out.print("initiativeListWebView");
            out.write("Div.style.display = \"none\";\r\n\t\tdocument.all.");
            out.print("initiativeListEmailView");
            // selectDeselectAll sets only the checkboxes whose name, before the bar, equals the
            // given view, and it skips the header box named select_deselect. resetCheckBox clears
            // every checkbox when the view changes. The two helpers split view|index:
            // "initiativeListWebView|2" gives "initiativeListWebView" and "2".
            out.write("Div.style.display = \"block\";\r\n\t\tparent.hideButton(\"copy\");\r\n\t}\r\n}\r\n\r\nfunction selectDeselectAll (viewIndex, checkObject) {\r\n\tfor (var i=0; i<document.campaignForm.elements.length; i++) {\r\n\t\tvar e = document.campaignForm.elements[i];\r\n\t\tif (e.type == \"checkbox\") {\r\n\t\t\tif (e.name != \"select_deselect\") {\r\n\t\t\t\tif (getListViewType(e.name) == viewIndex) {\r\n\t\t\t\t\te.checked = checkObject.checked;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tparent.setChecked();\r\n}\r\n\r\nfunction resetCheckBox () {\r\n\tfor (var i=0; i<document.campaignForm.elements.length; i++) {\r\n\t\tvar e = document.campaignForm.elements[i];\r\n\t\tif (e.type == \"checkbox\") {\r\n\t\t\te.checked = false;\r\n\t\t}\r\n\t}\r\n\tparent.setChecked();\r\n}\r\n\r\nfunction getListViewType (checkValue) {\r\n\treturn checkValue.substring(0, checkValue.indexOf(\"|\"));\r\n}\r\n\r\nfunction getListInitiativeId (checkValue) {\r\n\treturn checkValue.substring(checkValue.indexOf(\"|\") + 1, checkValue.length);\r\n}\r\n//-->\r\n</script>\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content_list\">\r\n\r\n<form name=\"campaignForm\" id=\"campaignForm\">\r\n\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" id=\"WC_CampaignInitiativeMappingPanel_Table_1\">\r\n\t<tr>\r\n\t\t<td id=\"WC_CampaignInitiativeMappingPanel_TableCell_1\">");
            out.print(campaignsNLS.get("initiativeListTypeView"));
            // Changing the view both switches the division and clears every checkbox, so no
            // selection made in one list can carry over into the other.
            out.write("</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td id=\"WC_CampaignInitiativeMappingPanel_TableCell_2\">\r\n\t\t\t<select name=\"");
            out.print("initiativeType");
            out.write("\" id=\"");
            out.print("initiativeType");
            out.write("\" onchange=\"showViewDivisions();resetCheckBox();\">\r\n");
         // Each view type becomes an option whose value is the type key and whose label is that
         // key's string in the campaigns bundle; an empty array gives a select with no options.
         for (int i=0; i<storeActivityViewTypeStack.length; i++) { 
            out.write("\r\n\t\t\t\t<option value=\"");
            out.print(storeActivityViewTypeStack[i]);
            out.write("\">");
            out.print(campaignsNLS.get(storeActivityViewTypeStack[i]));
            out.write("</option>\r\n");
         } 
            // initiativeDisplayData will hold one entry for each bean initiative that also exists
            // in the client list, in bean order.
            out.write("\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n<br/>\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\n//\r\n// Populate the data in the list by going through each initiative in the initiativeListData object,\r\n// get the initiative detail from the initiative data bean, and populate a new list javascript object.\r\n//\r\nvar initiativeDisplayData = new Array();\r\nvar initiativeDisplayDataSize = 0;\r\n");
         // For bean entry i, the server writes a client loop that finds the client entry with the
         // same id, records its position as originalIndex, and adds the bean's name, description
         // and content-type label. Example: the bean holds id 5 then id 7, and the client list
         // holds 7, 5, 9; the display gets originalIndex 1 for id 5 and originalIndex 0 for id 7,
         // and id 9 gets no row.
         for (int i=0; i<campaignInitiativeListSize; i++) { 
            out.write("\r\nfor (var i=0; i<numberOfInitiatives; i++) {\r\n\tif (initiativeListData[i].id == \"");
            // The id is written as a string literal, and the client compares it with ==, so a
            // numeric id in the client model still matches.
            out.print(campaignInitiativeList[i].getId().toString());
            out.write("\") {\r\n\t\tinitiativeDisplayData[initiativeDisplayDataSize] = new Object();\r\n\t\tinitiativeDisplayData[initiativeDisplayDataSize].originalIndex = i;\r\n\t\tinitiativeDisplayData[initiativeDisplayDataSize].initiativeName = \"");
            // Name and description pass through UIUtil.toJavaScript before they are placed inside
            // the double-quoted literal.
            out.print(UIUtil.toJavaScript(campaignInitiativeList[i].getInitiativeName().toString()));
            out.write("\";\r\n\t\tinitiativeDisplayData[initiativeDisplayDataSize].initiativeDesc = \"");
            out.print(UIUtil.toJavaScript(campaignInitiativeList[i].getDescription().toString()));
            out.write("\";\r\n\t\tinitiativeDisplayData[initiativeDisplayDataSize].initiativeContentType = \"");
            // The content type is itself used as a key into the campaigns bundle, and the display
            // shows the string found there.
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get(campaignInitiativeList[i].getContentType())));
            out.write("\";\r\n\t\tinitiativeDisplayDataSize++;\r\n\t\tbreak;\r\n\t}\r\n}\r\n");
         }
            out.write("\r\n\r\n//\r\n// Populate the data in the list by going through each e-mail activity in the emailActivityListData\r\n// object, get the e-mail activity detail from the e-mail activity data bean, and populate a new list\r\n// javascript object.\r\n//\r\nvar emailActivityDisplayData = new Array();\r\nvar emailActivityDisplayDataSize = 0;\r\n");
         // E-mail activities use the same matching scheme and add the customer segment, the send
         // date formatted for the user's locale and a status label looked up in the bundle.
         for (int i=0; i<emailActivityListSize; i++) { 
            out.write("\r\nfor (var i=0; i<numberOfEmailActivities; i++) {\r\n\tif (emailActivityListData[i].id == \"");
            out.print(emailActivityList[i].getId().toString());
            out.write("\") {\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize] = new Object();\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].originalIndex = i;\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].emailActivityName = \"");
            out.print(UIUtil.toJavaScript(emailActivityList[i].getName()));
            out.write("\";\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].emailActivityDesc = \"");
            out.print(UIUtil.toJavaScript(emailActivityList[i].getDescription()));
            out.write("\";\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].emailActivitySegment = \"");
            out.print(UIUtil.toJavaScript(emailActivityList[i].getCustomerSegmentName()));
            out.write("\";\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].emailActivitySendDate = \"");
            out.print(UIUtil.toJavaScript(TimestampHelper.getDateTimeFromTimestamp(emailActivityList[i].getSendDate(), locale)));
            out.write("\";\r\n\t\temailActivityDisplayData[emailActivityDisplayDataSize].emailActivityStatus = \"");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get(emailActivityList[i].getStatusString())));
            out.write("\";\r\n\t\temailActivityDisplayDataSize++;\r\n\t\tbreak;\r\n\t}\r\n}\r\n");
         }
            out.write("\r\n//-->\r\n</script>\r\n\r\n");
            // The web division starts hidden; loadPanelData calls showViewDivisions, which
            // displays it when the web view is selected.
            out.write("\r\n<div id=\"");
            out.print("initiativeListWebView");
            out.write("Div\" style=\"display: none\">\r\n\r\n");
            // The table helpers write the list header; for each sortable column the third argument
            // marks it when its key equals orderby, and the status column gets no sort key.
            out.print(comm.startDlistTable((String)campaignsNLS.get("initiativeListSummary")));
            out.write("\r\n");
            out.print(comm.startDlistRowHeading());
            out.write("\r\n");
            out.print(comm.addDlistCheckHeading(true, "selectDeselectAll('initiativeListWebView', this);"));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("initiativeListNameColumn"), "name", "name".equals(orderBy), null, false));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("initiativeListDescriptionColumn"), "description", "description".equals(orderBy), null, false));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("initiativeListTypeColumn"), "type", "type".equals(orderBy), null, false));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("initiativeListStatusColumn"), null, false, null, false));
            out.write("\r\n");
            out.print(comm.endDlistRow());
            // Rows are written only for display entries that are not flagged deleteAction or
            // destroyAction, and rowselect alternates between 1 and 2 to give striped list_row
            // classes. The status select is disabled when storeId is non-empty and differs from
            // the current store. The name link appears only when storeId equals the current store,
            // so an entry with an empty storeId keeps an enabled select but no link.
            out.write("\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nvar rowselect = 1;\r\nvar numberOfInitiativesInList = 0;\r\n\r\nfor (var i=0; i<initiativeDisplayDataSize; i++) {\r\n\tif ((initiativeListData[initiativeDisplayData[i].originalIndex].actionFlag != \"");
            out.print("deleteAction");
            out.write("\") && (initiativeListData[initiativeDisplayData[i].originalIndex].actionFlag != \"");
            out.print("destroyAction");
            out.write("\")) {\r\n\t\tvar thisInitiative = initiativeListData[initiativeDisplayData[i].originalIndex];\r\n\r\n\t\tvar disableFlag = \"\";\r\n\t\tif ((thisInitiative.storeId != \"\") && (thisInitiative.storeId != \"");
            out.print(cmdContext.getStoreId());
            // The checkbox value uses originalIndex rather than the display position, so the
            // functions that split it index straight into initiativeListData.
            out.write("\")) {\r\n\t\t\tdisableFlag = \"disabled\";\r\n\t\t}\r\n\r\n\t\t// table row definition for the current row\r\n\t\tdocument.writeln('<tr class=\"list_row' + rowselect + '\" onmouseover=\"this.className=\\'list_row3\\';\" onmouseout=\"if (this.className == \\'list_row3\\') {this.className=\\'list_row' + rowselect + '\\';}\">');\r\n\r\n\t\t// check boxes column\r\n\t\taddDlistCheck(\"");
            out.print("initiativeListWebView");
            out.write("|\" + initiativeDisplayData[i].originalIndex);\r\n\r\n\t\t// initiative name column\r\n\t\tif (thisInitiative.storeId == \"");
            out.print(cmdContext.getStoreId());
            out.write("\") {\r\n\t\t\taddDlistColumn(initiativeDisplayData[i].initiativeName, \"javascript:changeInitiative('");
            out.print("initiativeListWebView");
            out.write("|\" + initiativeDisplayData[i].originalIndex + \"')\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\taddDlistColumn(initiativeDisplayData[i].initiativeName, \"none\");\r\n\t\t}\r\n\r\n\t\t// initiative description and content type columns\r\n\t\taddDlistColumn(initiativeDisplayData[i].initiativeDesc, \"none\");\r\n\t\taddDlistColumn(initiativeDisplayData[i].initiativeContentType, \"none\");\r\n\r\n\t\t// initiative status column\r\n\t\tdocument.writeln('<td class=\"list_info1\">');\r\n\t\tdocument.writeln('<select name=\"");
            // The select name and id initiativeStatus_<originalIndex> match what loadPanelData and
            // updateStatus look up, and onChange passes that same index to updateStatus.
            out.print("initiativeStatus");
            out.write("_' + initiativeDisplayData[i].originalIndex + '\" id=\"");
            out.print("initiativeStatus");
            out.write("_' + initiativeDisplayData[i].originalIndex + '\" onClick=\"this.parentElement.parentElement.className=\\'list_row' + rowselect + '\\';\" onChange=\"updateStatus(' + initiativeDisplayData[i].originalIndex + ');\" ' + disableFlag + '>');\r\n\t\tdocument.writeln('<option value=\"");
            // The option values are the status keys, so loadPanelData can select the option equal
            // to the entry's stored status.
            out.print("initiativeStatusActive");
            out.write("\">");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("initiativeStatusActive")));
            out.write("</option>');\r\n\t\tdocument.writeln('<option value=\"");
            out.print("initiativeStatusInactive");
            out.write("\">");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("initiativeStatusInactive")));
            out.write("</option>');\r\n\t\tdocument.writeln('</select>');\r\n\t\tdocument.writeln('</td>');\r\n\r\n\t\t// table row definition for the current row\r\n\t\tdocument.writeln('</tr>');\r\n\r\n\t\tif (rowselect == 1) {\r\n\t\t\trowselect = 2;\r\n\t\t}\r\n\t\telse {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\r\n\t\tnumberOfInitiativesInList++;\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n\r\n");
            // The empty message is written when no initiative row was produced, which also happens
            // when every entry is flagged for deletion.
            out.print(comm.endDlistTable());
            out.write("\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nif (numberOfInitiativesInList == 0) {\r\n\tdocument.writeln('<p /><p />');\r\n\tdocument.writeln('");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignInitiativeMappingWebListEmpty")));
            out.write("');\r\n}\r\n//-->\r\n</script>\r\n\r\n</div>\r\n\r\n");
            // The e-mail division is built the same way, but its headings use the three-argument
            // form and include segment, send date and status as sortable keys.
            out.write("\r\n<div id=\"");
            out.print("initiativeListEmailView");
            out.write("Div\" style=\"display: none\">\r\n\r\n");
            out.print(comm.startDlistTable((String)campaignsNLS.get("campaignEmailAcitivtyListSummary")));
            out.write("\r\n");
            out.print(comm.startDlistRowHeading());
            out.write("\r\n");
            out.print(comm.addDlistCheckHeading(true, "selectDeselectAll('initiativeListEmailView', this);"));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("campaignEmailActivityListNameColumn"), "name", "name".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("campaignEmailActivityListDescriptionColumn"), "description", "description".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("campaignEmailActivityListCustomerSegmentColumn"), "customerSegmentName", "customerSegmentName".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("campaignEmailActivityListSendDateColumn"), "sendDate", "sendDate".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)campaignsNLS.get("campaignEmailActivityListStatusColumn"), "status", "status".equals(orderBy)));
            out.write("\r\n");
            out.print(comm.endDlistRow());
            // E-mail rows use the startDlistRow and endDlistRow helpers and have no status select,
            // so the only difference between stores is whether the name links to changeInitiative.
            out.write("\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nrowselect = 1;\r\nvar numberOfEmailActivitiesInList = 0;\r\n\r\nfor (var i=0; i<emailActivityDisplayDataSize; i++) {\r\n\tif ((emailActivityListData[emailActivityDisplayData[i].originalIndex].actionFlag != \"");
            out.print("deleteAction");
            out.write("\") && (emailActivityListData[emailActivityDisplayData[i].originalIndex].actionFlag != \"");
            out.print("destroyAction");
            out.write("\")) {\r\n\t\tvar thisEmailActivity = emailActivityListData[emailActivityDisplayData[i].originalIndex];\r\n\r\n\t\tstartDlistRow(rowselect);\r\n\r\n\t\t// check boxes column\r\n\t\taddDlistCheck(\"");
            out.print("initiativeListEmailView");
            out.write("|\" + emailActivityDisplayData[i].originalIndex);\r\n\r\n\t\t// e-mail activity name column\r\n\t\tif (thisEmailActivity.storeId == \"");
            out.print(cmdContext.getStoreId());
            out.write("\") {\r\n\t\t\taddDlistColumn(emailActivityDisplayData[i].emailActivityName, \"javascript:changeInitiative('");
            out.print("initiativeListEmailView");
            out.write("|\" + emailActivityDisplayData[i].originalIndex + \"')\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\taddDlistColumn(emailActivityDisplayData[i].emailActivityName, \"none\");\r\n\t\t}\r\n\r\n\t\t// other e-mail activity columns\r\n\t\taddDlistColumn(emailActivityDisplayData[i].emailActivityDesc, \"none\");\r\n\t\taddDlistColumn(emailActivityDisplayData[i].emailActivitySegment, \"none\");\r\n\t\taddDlistColumn(emailActivityDisplayData[i].emailActivitySendDate, \"none\");\r\n\t\taddDlistColumn(emailActivityDisplayData[i].emailActivityStatus, \"none\");\r\n\r\n\t\tendDlistRow();\r\n\r\n\t\tif (rowselect == 1) {\r\n\t\t\trowselect = 2;\r\n\t\t}\r\n\t\telse {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\r\n\t\tnumberOfEmailActivitiesInList++;\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n\r\n");
            out.print(comm.endDlistTable());
            // After both lists are written, the parent is told that loading is done, and it is
            // given the combined count of visible rows and the button position.
            out.write("\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nif (numberOfEmailActivitiesInList == 0) {\r\n\tdocument.writeln('<p /><p />');\r\n\tdocument.writeln('");
            out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignEmailActivityListEmpty")));
            out.write("');\r\n}\r\n//-->\r\n</script>\r\n\r\n</div>\r\n\r\n</form>\r\n\r\n<script language=\"JavaScript\">\r\n<!-- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(numberOfInitiativesInList + numberOfEmailActivitiesInList);\r\nparent.setButtonPos(\"0px\", \"54px\");\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
        } catch (Throwable t) {
            // The buffered partial page is discarded before the exception is handed to the page
            // context, so the client does not get a half-built panel.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every exit path, including the early return when the
            // command context is missing.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
