/*
 * Renders the HTML page that hosts a browser-side dynamic tree for a guided-sell question tree,
 * and turns off caching for it. The service method loads locale bundles through the request's
 * command context and gets a request-scoped DynamicTreeBean for the tree settings. It also
 * collects the request parameters into a query string. That string goes into JavaScript that loads
 * tree data by pointing a hidden iframe named dframe at DynamicTreeFetchDataView, both for the
 * first load and for each later child fetch or path search. Last, the page asks GuidedSellHelper
 * whether the tree named by the treeId parameter has a root question, and writes an empty-tree
 * message when it does not.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.tools.common.ui.DynamicTreeBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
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

public class _GuidedSellTree extends HttpJspBase {

static String fHeader="";

/**
 * Looks up s_key in p_nl and escapes the value for a JavaScript string literal. If the table is
 * null, the value is not a String, or escaping throws, the exception is swallowed and "" is
 * returned, so callers can print the result without checking it.
 */
private String getNLString(Hashtable p_nl, String s_key) {
	String result="";
	try {
		result = UIUtil.toJavaScript((String)p_nl.get(s_key));
	} catch (Exception e) {
		String err = e.toString();
	}
	return result;
}

/**
 * Escapes o_value for HTML output; a non-String argument fails the cast and, like any other
 * exception here, yields "".
 */
private String toHTML(Object o_value) {
	String result="";
	try {
		result = UIUtil.toHTML((String)o_value);
	} catch (Exception e) {
		String err = e.toString();
	}
	return result;
}


    /**
     * Static, so every instance of this servlet class in the class loader shares one init guard.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Stack _jspxTagObjects = new Stack();


        try {
            // Double-checked guard: the unlocked test skips the lock once init has run, and the
            // second test inside the lock stops two concurrent first requests from both running
            // init.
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
            // Gets the page context with no error page URL, no session, an 8192-character buffer
            // and autoflush on. Output is held in that buffer until it fills or the request ends.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");

out.write("\r\n");
response.setDateHeader("Expires", 0);

out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n\r\n");

out.write("\r\n\r\n");

	// dtNLS holds the guided-sell bundle used for the frame title and the empty-tree message. If
	// the command context attribute is missing or the lookup throws, the error is only printed and
	// dtNLS stays null; getNLString tolerates that, but the title lookup further down does not.
	Object dtBean = null;
	Hashtable dtNLS = null;
	try {
	    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	    fHeader = "<LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdContext.getLocale())+"'>";
		dtNLS = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", cmdContext.getLocale());
	} catch (Exception ex) {
	    ex.printStackTrace();
	}


out.write("\r\n\r\n\r\n\r\n\r\n");

    // Request-scoped tree bean, created on first use
    DynamicTreeBean treeBean = null;
    // Locking on the request makes the get-or-create of the "tree" attribute atomic, so all code
    // handling one request shares a single DynamicTreeBean. A newly created bean is stored in
    // request scope so later lookups in the same request find it.
    synchronized (request) {
        treeBean = (DynamicTreeBean) pageContext.getAttribute("tree", PageContext.REQUEST_SCOPE);
        if (treeBean == null) {
            try {
                treeBean = (DynamicTreeBean) Beans.instantiate(this.getClass().getClassLoader(),
                    "com.ibm.commerce.tools.common.ui.DynamicTreeBean");
            } catch (ClassNotFoundException ex) {
                // Either failure stops the page: the exception reaches the outer catch, which
                // passes it to handlePageException.
                throw new InstantiationException(ex.getMessage());
            } catch (Exception ex) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DynamicTreeBean", ex);
            }
            pageContext.setAttribute("tree", treeBean, PageContext.REQUEST_SCOPE);
        }
    }


out.write("\r\n\r\n");

    CommandContext commandContext = (CommandContext) request
        .getAttribute("CommandContext");

    // The locale falls back in three steps: the command context's locale, then the JVM default,
    // then Locale.US if both are null.
    Locale dtLocale = null;
    if (commandContext != null)
      dtLocale = commandContext.getLocale();
    else
      dtLocale = Locale.getDefault();
    if (dtLocale == null) {
      dtLocale = Locale.US;
    }

    // The bean is given the request before any of its getters are read below.
    treeBean.setRequest(request);

out.write("\r\n<html>\r\n<head>\r\n");


String treeTitle, treeTitleText, searchFailedMsg;
Hashtable treeSearchRB;

// Common UI bundle that supplies the loading, expand and collapse labels written into the script.
Hashtable nls = (Hashtable)ResourceDirectory.lookup("common.uiNLS", dtLocale);
treeTitle = treeBean.getTreeTitle();

// The search-failed message and the title come from the bundle the bean names, and the title text
// is fetched only when getTreeTitle returns exactly "true". Any exception, including a null title
// flag or a missing bundle, sets both strings to the exception's message instead.
try {
	treeSearchRB = (Hashtable)ResourceDirectory.lookup(treeBean.getTreeSearchFailedResourceBundle(), dtLocale);
	searchFailedMsg = (String)treeSearchRB.get("treeSearchFailed");
	if (treeTitle.equals("true")) {
		treeTitleText = (String)treeSearchRB.get("treeTitle");
	} else {
		treeTitleText = "";
	}
} catch (Exception ex) {
	searchFailedMsg = ex.getMessage();
	treeTitleText = ex.getMessage();
}

// Rebuilds the request's parameters as "&name=value" pairs, each URL-encoded as UTF-8, for
// appending to every fetch URL so the data view gets the same context. Only the first value of a
// repeated parameter is kept. Example: treeId=5 and gotoNode=a/b give "&treeId=5". gotoNode is
// skipped here and added only to the initial iframe URL below, so child fetches and searches never
// carry it.
StringBuffer userData = new StringBuffer();
Enumeration e = request.getParameterNames();
String varname;

while (e.hasMoreElements()){
	varname = e.nextElement().toString();
	if (varname.equals("gotoNode")) continue;
	userData.append("&");
	userData.append(URLEncoder.encode(varname, "UTF-8"));
	userData.append("=");
	userData.append(URLEncoder.encode(request.getParameter(varname), "UTF-8"));
}

// The defaults differ: folder icons are on unless the bean returns exactly "false", while expand
// and multi-select are on only for exactly "true". Empty strings, for example, give
// folderIcon=true, expand=false and multiSelect=false. A null from any of these getters throws and
// ends in the outer catch.
boolean folderIcon = (treeBean.getFolderIcon().equals("false"))?false:true;
boolean expand = (treeBean.getExpand().equals("true"))?true:false;
boolean multiSelect = (treeBean.getMultiSelect().equals("true"))?true:false;


out.write("\r\n\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(dtLocale));
out.write("\" type=\"text/css\">\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/DynamicTree.js\"></script>\r\n<script>\r\n\r\n/**********************************************************************\r\n DynamicTree configurations and variables\r\n\r\n DTreeConfig.useFolderIcons - flag to use folder icons for node that has child nodes.\r\n DTreeConfig.multiSelect - flag to allow multi-select.\r\n expandInContextMenu - flag to automatically add Expand and Collapse menu items to every context menu.\r\n targetFrame - target frame name when a javascript action in context menu is launched.\r\n expandLevel - number of level to expand down when the tree is first loaded.\r\n searchFailMsg - NL message to display when a node cannot be found.\r\n webappPath - webapp path to call DynamicTreeFetchData view.\r\n imagePrefix - default tools image path to load the default images.\r\n tree - the root node of dynamic tree.\r\n userIcons - an array of to hold icons defined by user.\r\n stopFindLevel - internal variable used when performing find node.\r\n\r\n**********************************************************************/\r\nDTreeConfig.useFolderIcons = ");
out.print(folderIcon);
out.write(";\r\nDTreeConfig.multiSelect = ");
out.print(multiSelect);
out.write(";\r\nvar expandInContextMenu = ");
out.print(expand);
out.write(";\r\nvar targetFrame = \"");
// Values placed inside quoted JavaScript literals go through UIUtil.toJavaScript. expandLevel is
// then converted with Number() in the browser, so doLevelExpand compares numbers rather than
// strings.
out.print(UIUtil.toJavaScript(String.valueOf(treeBean.getTargetFrame())));
out.write("\";\r\nvar expandLevel = Number(\"");
out.print(UIUtil.toJavaScript(String.valueOf(treeBean.getExpandLevel())));
out.write("\");\r\nvar searchFailedMsg = \"");
out.print(UIUtil.toJavaScript(String.valueOf(searchFailedMsg)));
out.write("\";\r\nvar webappPath = \"");
out.print(UIUtil.getWebappPath(request));
out.write("\";\r\nvar imagePrefix = \"");
out.print(UIUtil.getWebPrefix(request));
// The script defines loadChildNodes so that opening an unloaded node points dframe at
// DynamicTreeFetchDataView with that node's childrenUrlParam plus userData. It then shows a
// loading label in the node's anchor, focuses the anchor and turns on the top window's progress
// indicator.
out.write("images/tools/\";\r\nvar tree = null;\r\nvar userIcons = new Object();\r\nvar stopFindLevel = 0;\r\n\r\n/**********************************************************************\r\n Enhanced functions to make the tree dynamic, by extending functions\r\n from DynamicTree.js\r\n**********************************************************************/\r\n\r\n/**\r\n * Dynamically fetches child nodes.\r\n */\r\nDTreeAbstractNode.prototype.loadChildNodes = function () {\r\n\tDTreeHandler.isLoading = true;\r\n\tdframe.location.replace(webappPath + 'DynamicTreeFetchDataView?' + this.childrenUrlParam + '");
// userData is inserted into a single-quoted script literal with no further escaping; URLEncoder
// turns quote characters into %-escapes, so they cannot end the literal.
out.print(userData.toString());
out.write("');\r\n\tdocument.getElementById(this.id + \"-anchor\").innerHTML = \"");
// Bundle values printed with out.print go into the script as they are; a missing key prints the
// text "null".
out.print(nls.get("loading"));
// createContextMenu and processContextMenus append Expand and then Collapse as the last two items
// whenever expandInContextMenu is on. processExpandInContextMenu relies on that layout when it
// toggles oMenu[length-2] and oMenu[length-1]. Separators come from menu entries whose label and
// action are both "". keyPressListener collapses the whole tree on key code 95 ('_') and expands
// it on 43 ('+').
out.write(" ...\";\r\n\tdocument.getElementById(this.id + \"-anchor\").focus();\r\n\ttop.showProgressIndicator(true);\r\n}\r\n\r\n/**\r\n * Enables/Disables the Expand and Collapse menu item in the context menu before showing it.\r\n */\r\nContextMenu.prototype.onBeforeToString = function () {\r\n\tthis.menu = processExpandInContextMenu(this.menu);\r\n}\r\n\r\n/**\r\n * Process the context menu HTML just before it sends out for rendering.\r\n *\r\n * @param str - HTML string for displaying the context menu\r\n *\r\n * @return modified HTML string\r\n */\r\nContextMenu.prototype.onToString = function (str) {\r\n\tstr = processContextMenuHTML(str);\r\n\treturn str;\r\n}\r\n\r\n/**\r\n * Key action listener for this document.\r\n * Press '+' to collapse the tree recursively;\r\n * Press '-' to expand the tree recursively.\r\n *\r\n * @param event - window event that fires this action\r\n */\r\nfunction keyPressListener(event) {\r\n\tvar keyCode = (event.keyCode)?(event.keyCode):(event.which);\r\n\r\n\tif (keyCode == 95)\r\n\t\ttree.collapseAll();\r\n\telse if (keyCode == 43)\r\n\t\ttree.expandAll();\r\n}\r\n\r\n/**\r\n * Processes the icon type populated from the data bean.\r\n *\r\n * @param iconsGroup - an array of icons group\r\n *\r\n * @return a new array of icons\r\n */\r\nfunction processIconType(iconsGroup) {\r\n\tvar icons = new Array();\r\n\r\n\tfor (var i = 0; i < iconsGroup.length; i++) {\r\n\t\tif (iconsGroup[i] != \"\" && userIcons[iconsGroup[i]]) {\r\n\t\t\tfor (var j = 0; j < userIcons[iconsGroup[i]].length; j++) {\r\n\t\t\t\t// Use user specified path if it is starting from root\r\n\t\t\t\tif (userIcons[iconsGroup[i]][j].indexOf(\"/\") == 0)\r\n\t\t\t\t\ticons[icons.length] = userIcons[iconsGroup[i]][j];\r\n\t\t\t\telse\r\n\t\t\t\t\ticons[icons.length] = imagePrefix + userIcons[iconsGroup[i]][j];\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn icons;\r\n}\r\n\r\n/**\r\n * Handler to process find node by name.\r\n *\r\n * @param oNodes - an array of nodes populated from data bean\r\n * @param oFindNode - a find node object returns from data bean\r\n *\r\n * @return an array of nodes object\r\n */\r\nfunction processFindNodeByName(oNodes, oFindNode) {\r\n\tvar path = oFindNode.value.split(\"/\");\r\n\r\n\tfor (var i = 0; i < stopFindLevel; i++) {\r\n\t\tvar matchIndex = -1;\r\n\t\tfor (var j = 0; j < oNodes.length; j++) {\r\n\t\t\tif (oNodes[j].name == path[i]) {\r\n\t\t\t\tmatchIndex = j;\r\n\t\t\t\tj = oNodes.length;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (matchIndex > -1 && oNodes[matchIndex].children)\r\n\t\t\toNodes = oNodes[matchIndex].children;\r\n\t}\r\n\r\n\tstopFindLevel = 0;\r\n\treturn oNodes;\r\n}\r\n\r\n/**\r\n * Handler to process find node by value.\r\n * @param oNodes - an array of nodes populated from data bean\r\n * @param oFindNode - a find node object returns from data bean\r\n *\r\n * @return an array of nodes object\r\n */\r\nfunction processFindNodeByValue(oNodes, oFindNode) {\r\n\tvar path = oFindNode.value.split(\"/\");\r\n\r\n\tfor (var i = 0; i < stopFindLevel; i++) {\r\n\t\tvar matchIndex = -1;\r\n\t\tfor (var j = 0; j < oNodes.length; j++) {\r\n\t\t\tif (oNodes[j].value == path[i]) {\r\n\t\t\t\tmatchIndex = j;\r\n\t\t\t\tj = oNodes.length;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (matchIndex > -1 && oNodes[matchIndex].children)\r\n\t\t\toNodes = oNodes[matchIndex].children;\r\n\t}\r\n\r\n\tstopFindLevel = 0;\r\n\treturn oNodes;\r\n}\r\n\r\n/**\r\n * Enables/Disables the Expand and Collapse menu item in the context menu based on the node type and state.\r\n *\r\n * @param oMenu - a ContextMenu object\r\n */\r\nfunction processExpandInContextMenu(oMenu) {\r\n\tif (expandInContextMenu) {\r\n\t\tif (DTreeHandler.focusNode != null && (DTreeHandler.focusNode.nodeType == \"branch\" || DTreeHandler.focusNode.nodeType == \"root\")) {\r\n\t\t\tif (DTreeHandler.focusNode.opened) {\r\n\t\t\t\toMenu[oMenu.length - 2].enabled = false;\r\n\t\t\t\toMenu[oMenu.length - 1].enabled = true;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\toMenu[oMenu.length - 2].enabled = true;\r\n\t\t\t\toMenu[oMenu.length - 1].enabled = false;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if (DTreeHandler.focusNode != null && DTreeHandler.focusNode.nodeType == \"leaf\") {\r\n\t\t\toMenu[oMenu.length - 2].enabled = false;\r\n\t\t\toMenu[oMenu.length - 1].enabled = false;\r\n\t\t}\r\n\t}\r\n\r\n\treturn oMenu;\r\n}\r\n\r\n/**\r\n * Automtically sets the target for those menu items that have javascript action.\r\n *\r\n * @param str - HTML string\r\n */\r\nfunction processContextMenuHTML(str) {\r\n\tstr = str.replace(/target=\"\"/gi, 'target=\"' + targetFrame + '\"');\r\n\treturn str;\r\n}\r\n\r\n/**\r\n * Creates and initializes a context menu object.\r\n *\r\n * @param oMenu - an array of menu item objects populated from data bean\r\n *\r\n * @return a ContextMenu object\r\n */\r\nfunction createContextMenu(oMenu) {\r\n\tvar contextMenu = new ContextMenu();\r\n\r\n\tif (oMenu != null) {\r\n\t\tfor (var i = 0; i < oMenu.length; i++) {\r\n\t\t\tif (oMenu[i][0] == \"\" && oMenu[i][1] == \"\")\r\n\t\t\t\tcontextMenu.addMenuSeparator();\r\n\t\t\telse\r\n\t\t\t\t\tcontextMenu.addMenuItem(oMenu[i][0], oMenu[i][1], true);\r\n\t\t}\r\n\r\n\t\tif (expandInContextMenu) {\r\n\t\t\tif (contextMenu.getMenuLength() > 0)\r\n\t\t\t\tcontextMenu.addMenuSeparator();\r\n\r\n\t\t\tcontextMenu.addMenuItem(\"");
out.print(nls.get("expand"));
out.write("\", \"javascript:DTreeHandler.focusNode.toggle();\", false);\r\n\t\t\tcontextMenu.addMenuItem(\"");
out.print(nls.get("collapse"));
// setNode makes a lone top-level node the visible root. With several top-level nodes it creates a
// hidden "Root" and sets showRoot to false. doLevelExpand then allows one extra level when the
// root is hidden, so expanding the hidden root does not use up a requested level: expandLevel 2
// gives maxLevel 3 instead of 2. getNamePath and getValuePath join segments with "/" from the root
// down, leaving out a hidden root: A under B under visible root R gives "R/B/A", or "B/A" when R
// is hidden.
out.write("\", \"javascript:DTreeHandler.focusNode.toggle();\", false);\r\n\t\t}\r\n\t}\r\n\r\n\treturn contextMenu;\r\n}\r\n\r\n/**\r\n * Adds Expand and Collapse menu items to every context menu.\r\n *\r\n * @param oMenus - an array of context menu objects populated from data bean\r\n *\r\n * @return null\r\n */\r\nfunction processContextMenus(oMenus) {\r\n\tif (oMenus != null) {\r\n\t\tfor (var i = 0; i < oMenus.length; i++) {\r\n\t\t\tvar contextMenu = new ContextMenu(oMenus[i].menuType);\r\n\t\t\tfor (var j = 0; j < oMenus[i].menu.length; j++) {\r\n\t\t\t\tif (oMenus[i].menu[j][0] == \"\" && oMenus[i].menu[j][1] == \"\")\r\n\t\t\t\t\tcontextMenu.addMenuSeparator();\r\n\t\t\t\telse\r\n\t\t\t\t\tcontextMenu.addMenuItem(oMenus[i].menu[j][0], oMenus[i].menu[j][1], true);\r\n\t\t\t}\r\n\r\n\t\t\tif (expandInContextMenu) {\r\n\t\t\t\tif (contextMenu.getMenuLength() > 0)\r\n\t\t\t\t\tcontextMenu.addMenuSeparator();\r\n\r\n\t\t\t\tcontextMenu.addMenuItem(\"");
out.print(nls.get("expand"));
out.write("\", \"javascript:DTreeHandler.focusNode.toggle();\", false);\r\n\t\t\t\tcontextMenu.addMenuItem(\"");
out.print(nls.get("collapse"));
// gotoAndHighlightNode calls gotoDataFrame when a path step has no match under a node whose
// children were never loaded but can be fetched. Before that call it stores the step index in
// stopFindLevel. processFindNodeByName and processFindNodeByValue later descend that many levels
// into the returned nodes by matching path segments, then reset stopFindLevel to 0.
out.write("\", \"javascript:DTreeHandler.focusNode.toggle();\", false);\r\n\t\t\t}\r\n\t\t}\r\n\t\toMenus = null;\r\n\t}\r\n\treturn oMenus;\r\n}\r\n\r\n/**\r\n * Processes the icons array populated from the data bean, and add them into global userIcons object.\r\n *\r\n * @param oIcons - an array of icons populated from data bea\r\n *\r\n * @return null\r\n */\r\nfunction processIcons(oIcons) {\r\n\tif (oIcons != null) {\r\n\t\tfor (var i = 0; i < oIcons.length; i++) {\r\n\t\t\tuserIcons[oIcons[i].iconType] = new Array();\r\n\t\t\tfor (var j = 0; j < oIcons[i].icons.length; j++) {\r\n\t\t\t\tuserIcons[oIcons[i].iconType][j] = oIcons[i].icons[j];\r\n\t\t\t}\r\n\t\t}\r\n\t\toIcons = null;\r\n\t}\r\n\treturn oIcons;\r\n}\r\n\r\n/**\r\n * Expands the tree down to the level that specified by the user.\r\n *\r\n * @param expandNode - node to be expanded\r\n * @param level - number of level down to expand\r\n */\r\nfunction doLevelExpand(expandNode, level) {\r\n\tvar maxLevel = (DTreeConfig.showRoot)?(expandLevel):(expandLevel + 1);\r\n\tlevel = (typeof(level) == \"undefined\")?(0):(level);\r\n\r\n\tif (level < maxLevel) {\r\n\t\texpandNode.expand();\r\n\t\tlevel++;\r\n\t\tif (level < maxLevel) {\r\n\t\t\tfor (var i = 0; i < expandNode.childNodes.length; i++) {\r\n\t\t\t\tdoLevelExpand(expandNode.childNodes[i], level);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n/**\r\n * Sets the resulting nodes when performing search on the server.\r\n *\r\n * @param oExpandNode - target node to attach the child nodes to\r\n * @param oNodes - an array of child nodes populated from data bean\r\n * @param oFindNode - a find node object populated from data bean\r\n * @param oFindMode - boolean to indicate if it is finding a node\r\n */\r\nfunction setFindNode(oExpandNode, oNodes, oFindNode, oFindMode) {\r\n\tvar bFindMode = (typeof(bFindMode) == \"undefined\")?(false):(bFindMode);\r\n\r\n\tif (!bFindMode && oFindNode != null) {\r\n\t\t// Get rid of nodes that have been previsouly loaded.\r\n\t\tif (oFindNode.type == \"name\")\r\n\t\t\toNodes = processFindNodeByName(oNodes, oFindNode);\r\n\t\telse if (oFindNode.type == \"value\")\r\n\t\t\toNodes = processFindNodeByValue(oNodes, oFindNode);\r\n\r\n\t\toFindNode = null;\r\n\t\tbFindMode = true;\r\n\t}\r\n\r\n\tfor (var i = 0; i < oNodes.length; i++) {\r\n\t\tvar oUserIcons = processIconType(oNodes[i].iconType);\r\n\t\tvar oContextMenu = (oNodes[i].menuType)?(oNodes[i].menuType):(createContextMenu(oNodes[i].contextMenu));\r\n\t\tvar item = new DTreeItem(oNodes[i].name, oNodes[i].value, null, oNodes[i].childrenUrlParam, oContextMenu, oNodes[i].contextMenuParams, oUserIcons);\r\n\t\tvar newItem = oExpandNode.appendChild(item, true);\r\n\t\tif (oNodes[i].children) {\r\n\t\t\tsetFindNode(newItem, oNodes[i].children, oFindNode, oFindMode);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n/**\r\n * Set nodes that populated from the data bean.\r\n * @param oExpandNode - target node to attach the child nodes to\r\n * @param oNodes - an array of child nodes populated from data bean\r\n * @param oMenus - an array of context menu objects populated from data bean\r\n * @param oIcons - an array of icon objects populated from data bean\r\n */\r\nfunction setNode(oExpandNode, oNodes, oMenus, oIcons) {\r\n\tvar newItem, oContextMenu;\r\n\r\n\toMenus = (oMenus != null)?(processContextMenus(oMenus)):(oMenus);\r\n\toIcons = (oIcons != null)?(processIcons(oIcons)):(oIcons);\r\n\r\n\tif (oNodes != null) {\r\n\t\tfor (var i = 0; i < oNodes.length; i++) {\r\n\t\t\tvar oUserIcons = processIconType(oNodes[i].iconType);\r\n\r\n\t\t\tif (tree == null && oNodes.length == 1) {\r\n\t\t\t\toContextMenu = (oNodes[i].menuType)?(oNodes[i].menuType):(createContextMenu(oNodes[i].contextMenu));\r\n\t\t\t\ttree = new DTree(oNodes[i].name, oNodes[i].value, null, oNodes[i].childrenUrlParam, oContextMenu, oNodes[i].contextMenuParams, oUserIcons);\r\n\t\t\t\tnewItem = tree;\r\n\t\t\t\tDTreeConfig.showRoot = true;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\toContextMenu = (oNodes[i].menuType)?(oNodes[i].menuType):(createContextMenu(oNodes[i].contextMenu));\r\n\t\t\t\tvar item = new DTreeItem(oNodes[i].name, oNodes[i].value, null, oNodes[i].childrenUrlParam, oContextMenu, oNodes[i].contextMenuParams, oUserIcons);\r\n\r\n\t\t\t\tif (tree == null && oNodes.length > 1) {\r\n\t\t\t\t\t// Create a virtual root and hide it.\r\n\t\t\t\t\ttree = new DTree(\"Root\");\r\n\t\t\t\t\toExpandNode = tree;\r\n\t\t\t\t\tDTreeConfig.showRoot = false;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tnewItem = oExpandNode.appendChild(item, true);\r\n\t\t\t}\r\n\r\n\t\t\tif (this.userSetNode)\r\n\t\t\t\tnewItem = this.userSetNode(newItem);\r\n\r\n\t\t\tif (oNodes[i].children)\r\n\t\t\t\tsetNode(newItem, oNodes[i].children, oMenus, oIcons);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n/**********************************************************************\r\n Original DynamicTree functions\r\n**********************************************************************/\r\n\r\n/**\r\n * Returns currently highlighted/selected node.\r\n *\r\n * @return a DTreeItem node object\r\n */\r\nfunction getHighlightedNode() {\r\n\treturn DTreeHandler.focusNode;\r\n}\r\n\r\n/**\r\n * Returns currently highlighted/selected nodes when multi-select is enabled.\r\n *\r\n * @return an array of DTreeItem nodes\r\n */\r\nfunction getHighlightedNodes() {\r\n\treturn DTreeHandler.selectedNodes;\r\n}\r\n\r\n/**\r\n * Returns the path to the target node in terms of display names.\r\n * e.g.: Root/Item 1.2/Item 1.2.3/Item 1.2.3.2\r\n *\r\n * @param node - DTreeItem node object\r\n *\r\n * @return name path leads to the target node\r\n */\r\nfunction getNamePath(node) {\r\n\tvar str = \"\";\r\n\tvar counter = 0;\r\n\r\n\tif (!DTreeConfig.showRoot) {\r\n\t\twhile (node.parentNode != null) {\r\n\t\t\tstr = node.name + ((counter > 0)?(\"/\" + str):(\"\"));\r\n\t\t\tnode = node.parentNode;\r\n\t\t\tcounter++;\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\twhile (node != null) {\r\n\t\t\tstr = node.name + ((counter > 0)?(\"/\" + str):(\"\"));\r\n\t\t\tnode = node.parentNode;\r\n\t\t\tcounter++;\r\n\t\t}\r\n\t}\r\n\treturn str;\r\n}\r\n\r\n/**\r\n * Returns the path to the target node in terms of associated values.\r\n * e.g.: root value/Item 1.2 value/Item 1.2.3 value/Item 1.2.3.2 value\r\n *\r\n * @param node - DTreeItem node object\r\n *\r\n * @return value path leads to the target node.\r\n */\r\nfunction getValuePath(node) {\r\n\tvar str = \"\";\r\n\tvar counter = 0;\r\n\r\n\tif (!DTreeConfig.showRoot) {\r\n\t\twhile (node.parentNode != null) {\r\n\t\t\tstr = node.value + ((counter > 0)?(\"/\" + str):(\"\"));\r\n\t\t\tnode = node.parentNode;\r\n\t\t\tcounter++;\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\twhile (node != null) {\r\n\t\t\tstr = node.value + ((counter > 0)?(\"/\" + str):(\"\"));\r\n\t\t\tnode = node.parentNode;\r\n\t\t\tcounter++;\r\n\t\t}\r\n\t}\r\n\treturn str;\r\n}\r\n\r\n/**\r\n * Fetches data from the server using the name path or value path.\r\n *\r\n * @param gotoPath - path leads to the target node\r\n * @param searchBy - path type: 'name' or 'value'\r\n */\r\nfunction gotoDataFrame(path, searchBy)  {\r\n\tif (searchBy == \"name\") {\r\n\t\tDTreeHandler.isLoading = true;\r\n\t\tdframe.location.replace(webappPath + 'DynamicTreeFetchDataView?");
out.print(userData.toString());
out.write("&gotoNodeByName=' + path);\r\n\t}\r\n\telse if (searchBy == \"value\") {\r\n\t\tDTreeHandler.isLoading = true;\r\n\t\tdframe.location.replace(webappPath + 'DynamicTreeFetchDataView?");
out.print(userData.toString());
// When the next path segment equals the node just found, skipOccurrence is 1, so the search from
// that node does not match the node itself. For path "A/A", this makes the second step find the
// inner A. On success every ancestor is expanded and the node is selected; otherwise alertDialog
// shows searchFailedMsg. The selectNode override ignores clicks while a fetch is loading. It
// clears earlier selections unless multi-select is on and Ctrl is held, and after selecting it
// calls parent.myRefreshButtons if the parent frame defines it.
out.write("&gotoNodeByValue=' + path);\r\n\t}\r\n}\r\n\r\n/**\r\n * Highlights a node sepcified by its name path.\r\n *\r\n * @param gotoPath - name path leads to the target node\r\n */\r\nfunction gotoAndHighlightByName(gotoPath) {\r\n\tgotoAndHighlightNode(gotoPath, \"name\");\r\n}\r\n\r\n/**\r\n * Highlights a node specified by its value path.\r\n *\r\n * @param gotoPath - value path leads to the target node\r\n */\r\nfunction gotoAndHighlightByValue(gotoPath) {\r\n\tgotoAndHighlightNode(gotoPath, \"value\");\r\n}\r\n\r\n/**\r\n * Higlights a node specified by its path and the path type.\r\n *\r\n * @param gotoPath - path leads to the target node\r\n * @param searchBy - path type : 'name' or 'value'\r\n */\r\nfunction gotoAndHighlightNode(gotoPath, searchBy) {\r\n\t// Parse the gotoPath (in the form \"root/node/node/leaf\")\r\n\tvar path = gotoPath.split(\"/\");\r\n\tvar startNode = tree;\r\n\tvar node = null;\r\n\tvar skipOccurrence = 0;\r\n\r\n\tfor (var i = 0; i < path.length; i++) {\r\n\t\tif (searchBy == \"name\")\r\n\t\t\tnode = startNode.findNodeByName(path[i], skipOccurrence);\r\n\t\telse if (searchBy == \"value\")\r\n\t\t\tnode = startNode.findNodeByValue(path[i], skipOccurrence);\r\n\r\n\t\t// If node is null, means no match, should exit.\r\n\t\tif (node == null) {\r\n\t\t\t// Try to fetch from the server.\r\n\t\t\tif (!startNode.childNodesLoaded && !startNode.hasChildNodes() && startNode.childrenUrlParam) {\r\n\t\t\t\tstopFindLevel = i;\r\n\t\t\t\tDTreeHandler.focusNode = startNode;\r\n\t\t\t\tgotoDataFrame(gotoPath, searchBy);\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\ti = path.length;\r\n\t\t}\r\n\t\telse {\r\n\t\t\t// Since we got the path, we can find from the node instead of from the tree.\r\n\t\t\t// But have to skip matching the startNode itself.\r\n\t\t\tstartNode = node;\r\n\t\t\tif (searchBy == \"name\")\r\n\t\t\t\tskipOccurrence = (startNode.name == path[i+1])?(1):(0);\r\n\t\t\telse if (searchBy == \"value\")\r\n\t\t\t\tskipOccurrence = (startNode.value == path[i+1])?(1):(0);\r\n\t\t}\r\n\t}\r\n\r\n\tif (node != null && node.rendered) {\r\n\t\tvar tempNode = node.parentNode;\r\n\t\t// Expand parentNode up all the way up to the root.\r\n\t\twhile (tempNode != null) {\r\n\t\t\ttempNode.expand();\r\n\t\t\ttempNode = tempNode.parentNode;\r\n\t\t}\r\n\t\tif (node.rendered) {\r\n\t\t\tnode.select();\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\talertDialog(searchFailedMsg);\r\n\t}\r\n}\r\n\r\n//function added by us\r\nDTreeHandler.selectNode = function(id,e){\r\n\t\tif (this.isLoading) {\r\n\t\t\tthis.stayOnFocusNode();\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// Deselects all the previously selected nodes.\r\n\t\tif ((DTreeConfig.multiSelect && e != null && !e.ctrlKey && this.focusNode != null) || (!DTreeConfig.multiSelect && this.focusNode != null)) {\r\n\t\t\tthis.deselectAllNodes();\r\n\t\t}\r\n\r\n\t\tvar oNode = this.nodes[this.toDTreeId(id)];\r\n\r\n\t\tif (DTreeConfig.multiSelect && e != null && e.ctrlKey)\r\n\t\t\toNode.select(true);\r\n\t\telse\r\n\t\t\toNode.select();\r\n\r\n\t\tthis.hideContextMenu(id);\r\n\t\r\n\t\tif(parent.myRefreshButtons){\r\n\t\t\tparent.myRefreshButtons();\r\n\t\t}\r\n}\r\n//\r\n\r\n</script>\r\n<script src=\"");
// The bean's JavaScript file loads after the inline script, so it can use or replace the functions
// above; setNode calls this.userSetNode on each new node when that exists.
out.print(toHTML(String.valueOf(treeBean.getJsFile())));
out.write("\"></script>\r\n<title>");
// If dtNLS is null here, a NullPointerException goes to the outer catch; a missing key prints
// "null".
out.print(dtNLS.get("gsqatFrameTitle"));
// A click hides the context menu and re-highlights the focus node, and returning false from
// onselectstart blocks text selection. onLoad and onUnload call displayPathNew and
// saveHighLightedPathNew on the parent frame and showProgressIndicator on top, so the page needs a
// frameset that defines them.
out.write("</title>\r\n</head>\r\n<body onclick=\"DTreeHandler.hideContextMenu(); DTreeHandler.highlightFocusNode(event);\" onkeypress=\"keyPressListener(event);\" onselectstart=\"return false;\" onLoad=\"parent.displayPathNew();top.showProgressIndicator(false);\" onUnload=\"parent.saveHighLightedPathNew()\" class=\"content\" >\r\n");
// The heading appears only when the title text is non-empty, which needs the title flag "true" and
// a title in the bundle.
if (!treeTitleText.equals("")) {
out.write("\r\n\t<h1>");
out.print(toHTML(treeTitleText));
out.write("</h1>\r\n");
}
// document.write adds a zero-size iframe named dframe, the frame that loadChildNodes and
// gotoDataFrame navigate. Its first URL is the bean's init parameter, then userData, then gotoNode
// URL-encoded if present. Example: init param a=1, userData "&treeId=5" and gotoNode x/y give
// "DynamicTreeFetchDataView?a=1&treeId=5&gotoNode=x%2Fy".
out.write("\r\n\t<script>\r\n\r\n\tvar dataFrame = '<iframe name=\"dframe\" id=\"dataframe\" width=\"0\" height=\"0\" src=\"' + webappPath + 'DynamicTreeFetchDataView?");
out.print(UIUtil.toJavaScript(String.valueOf(treeBean.getInitDataURLParam())));
out.print(userData.toString());
if (request.getParameter("gotoNode") != null) {
out.write("&gotoNode=");
out.print(URLEncoder.encode(request.getParameter("gotoNode"), "UTF-8"));
}
out.write("\"></iframe>';\r\n\tdocument.write(dataFrame);\r\n\r\n\t</script>\r\n\t\r\n<script language=\"JavaScript\">\r\n");

	// treeId must be a decimal integer. If it is absent or not numeric, new Integer throws
	// NumberFormatException and the outer catch handles it before the closing markup is written.
	String treeId = request.getParameter("treeId");
	boolean hasRootQuestion = new GuidedSellHelper().hasRootQuestion(new Integer(treeId));

// hasRootQuestion prints as true or false inside if(!...), so the message is written only when the
// tree has no root question. getNLString escapes the message for the double-quoted string and
// yields "" if the bundle is missing.
out.write("\r\n\tif(!");
out.print(hasRootQuestion);
out.write("){\r\n\t\tdocument.writeln(\"");
out.print(getNLString(dtNLS, "gsqatEmpty"));
out.write("\");\r\n\t}\t\r\n</script>\r\n\r\n</body>\r\n</html>\r\n");
// Returning inside try still runs the finally block, so the page context is also released on the
// normal path.
return;

        } catch (Throwable t) {
            // Discards only what is still buffered; anything autoflush has already sent stays
            // sent, and handlePageException then deals with the throwable.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
}
    finally {
            while (!_jspxTagObjects.empty()) {
                ((Tag) _jspxTagObjects.pop()).release();
            }
            // Returns the page context to the factory on every path; the null check covers
            // failures that happen before the factory is obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
