/*
 * Renders a paged HTML list of the distributor's child organizations that own a store, for the
 * organization named by the orgEntityId request parameter, and shows each store's partner
 * preference and partner id. At the start of _jspService, request parameters are copied into
 * instance fields. An action table, found by the ActionXMLFile parameter, and a list message table
 * are looked up next. Helper methods read these fields to emit HTML fragments and JavaScript
 * functions, so they only give correct output after that setup. The body collects one four-string
 * row per partner value, prints rows from the start index up to the start plus the list size, and
 * gives each checkbox a value of store id and exists flag joined by an underscore.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Implements SingleThreadModel, so the container sends one request at a time to an instance, and
 * the per-request parameters can live in plain instance fields.
 */
public class _BuyOrgEntityDistList extends HttpJspBase implements SingleThreadModel {

    static final String fHeader = "";

  /**
   * The two sort arrow images: sortGif shows sortonImage for the active sort column and
   * sortoffImage for every other column.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

  /**
   * Raw request parameters, or null when absent. They are assigned near the top of _jspService and
   * read by the getters and JavaScript builders below.
   */
  String selectedParm = null;
  String orderByParm = null;
  String actionXMLFileParm = null;
  String startindexParm = null;
  String listsizeParm = null;
  String refnumParm = null;

  /**
   * The "action" table from the configuration named by ActionXMLFile. Keys read here include
   * default, helpKey, title, buttons, scrollcontrol, strSize, charOnRight and menu.
   */
  Hashtable action = null;
  /**
   * Names of menu actions that need exactly one checked row (singleSelection) or at least one
   * (multipleSelection). addActions fills them and generateRefreshFunctions reads them.
   */
  Vector singleSelection = null;
  Vector multipleSelection = null;
  /**
   * Menu entries, each a Hashtable with name, action and an optional selection of "single" or
   * "multiple".
   */
  Vector menus = null;
  Hashtable listNLS = null;

  CommandContext commandContext = null;

  public CommandContext getCommandContext() {
    return commandContext;
  }

  public Locale getLocale() {
    return getCommandContext().getLocale();
  }

  /**
   * Returns zero when startindex is absent or empty. A non-numeric value makes the Integer
   * constructor throw NumberFormatException.
   */
  public int getStartIndex() {
    int startIndex = 0;
    if (startindexParm != null && !startindexParm.equals("")) {
    	startIndex = new Integer(startindexParm).intValue();
    }
    
    return startIndex;
  }

  /**
   * Defaults to 5 rows per page only when listsize is absent or empty. An explicit "0" gives 0.
   */
  public int getListSize() {
    int listSize = 0;
    if (listsizeParm != null && !listsizeParm.equals("")) {
    	listSize = new Integer(listsizeParm).intValue();
    } else {
    	listSize = 5;
    }
    return listSize;
  }

  /**
   * Same parsing as getStartIndex: zero when refnum is absent or empty.
   */
  public int getRefNum() {
    int refNum = 0;
    if (refnumParm != null && !refnumParm.equals("")) {
    	refNum = new Integer(refnumParm).intValue();
    }
    return refNum;
  }

  /**
   * Emits hidden inputs that carry the list state through the next form post. startindex is left
   * empty so gotoindex can fill it before submitting. CTS holds the current time in milliseconds,
   * so each rendering posts a different value.
   */
  public String addHiddenVars() {
    StringBuffer out = new StringBuffer(1000);
    // toHtmlAttribute turns a null parameter into the literal text "null" because it uses
    // String.valueOf.
    out.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + toHtmlAttribute(selectedParm) + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + toHtmlAttribute(orderByParm) + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + toHtmlAttribute(orderByParm) + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    out.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + toHtmlAttribute(listsizeParm) + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + toHtmlAttribute(refnumParm) + "'>\n");
    out.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + toHtmlAttribute(actionXMLFileParm) + "'>\n");
    return out.toString();
  }

  /**
   * Escapes the five characters that can end or change a quoted HTML attribute. For example, a'b
   * becomes a&#39;b and <x> becomes &lt;x&gt;.
   */
  private static String toHtmlAttribute(String value) {
    String s = String.valueOf(value);
    StringBuffer b = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  private static String toJavaScriptLiteral(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer b = new StringBuffer(value.length() + 16);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == 0x2028 || c == 0x2029) {
        String hex = Integer.toHexString(c);
        b.append("\\u").append("0000".substring(hex.length())).append(hex);
      } else {
        b.append(c);
      }
    }
    return b.toString();
  }
  
  public String selectAll_deselectAll() {
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }

  /**
   * The column key "SETCABC" always gets the active arrow. Any other key gets it only when it
   * equals the current orderby parameter. by must not be null.
   */
  public String sortGif(String by) {
    String html = "<IMG BORDER=0 SRC='";
    if (by.equals("SETCABC")) {
      html+=sortonImage;
    } else if (by.equals(orderByParm)) {
      html+=sortonImage;
    } else {
      html+=sortoffImage;
    }
    html+="' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
    return html;
  }

  /**
   * The link stores the column key in the form's hidden orderby field and calls the client getURL
   * function. Returning false keeps the empty href from navigating.
   */
  public String orderBy(String form, String by) {
    String html = "<a href=\"\"; onClick=\"document."+form+".orderby.value='"+by+"';getURL();return false;\">";
    html += sortGif(by);
    html += "</a>";
    return html;
  }

  /**
   * Builds the client getURL function. A blank "default" template just submits the form. Otherwise
   * the template is rewritten: orderby is renamed to ob first, so the &orderby= that the SELECTED
   * replacement inserts afterwards is not renamed too. SELECTED becomes the checked names plus the
   * current sort value, and DISPLAY is prefixed with a CTS timestamp and the escaped
   * ActionXMLFile. The action table needs a "default" key.
   */
  public String getURL(String form) throws ECSystemException {
    String js = "";
    String url = (String)action.get("default");
    if (url.trim().length() == 0) {
      url = "document."+form+".submit();";
    } else {
      String appended = "'+document."+form+".orderby.value+'";
      url = Util.replace(url, "orderby", "ob");
      url = Util.replace(url, "SELECTED", "'+getChecked()+'&orderby="+appended);
      url = Util.replace(url, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+toJavaScriptLiteral(actionXMLFileParm)+"&DISPLAY");
    }

    js = "function getURL() { \n";
    js += "  " + url + "\n";
    js += "  return;\n";
    js += "}\n";
    return js;
  }

  /**
   * Concatenates the per-button snippets for every name in the vector. An empty vector yields an
   * empty string.
   */
  public String disableButton(Vector buttons) {
    StringBuffer js = new StringBuffer(1000);
    Enumeration elements = buttons.elements();
    while (elements.hasMoreElements()) {
      js.append(disableButton((String)elements.nextElement()));
    }
    return js.toString();
  }

  /**
   * Emits JavaScript that acts only if the parent frame's buttonForm has a <name>Button. It sets
   * the class and id to 'disabled' and the global <name>Button flag to true.
   */
  public String disableButton(String name) {
    StringBuffer js = new StringBuffer(1000);
    js.append("if (parent.buttons.buttonForm."+name+"Button) {\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.disabled=false;\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.className='disabled';\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.id='disabled';\n");
    js.append(name+"Button=true;\n");
    js.append("}\n");
    return js.toString();
  }

  public String enableButton(Vector buttons) {
    String js = "";
    Enumeration elements = buttons.elements();
    while (elements.hasMoreElements()) {
      js += enableButton((String)elements.nextElement());
    }
    return js;
  }

  /**
   * The same guarded snippet as disableButton, with class and id 'enabled' and the flag set to
   * false.
   */
  public String enableButton(String name) {
    StringBuffer js = new StringBuffer(1000);
    js.append("if (parent.buttons.buttonForm."+name+"Button) {\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.disabled=false;\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.className='enabled';\n");
    js.append("  parent.buttons.buttonForm."+name+"Button.id='enabled';\n");
    js.append(name+"Button=false;\n");
    js.append("}\n");
    return js.toString();
  }

  public String getChecked(String form) {
    return getChecked(form, null);
  }

	/**
	 * Builds the client getChecked function, which returns an array of checked checkbox names.
	 * When a field is given, only checkboxes whose names contain it are scanned. On the first call
	 * after loadFrames clears the frame flag, it restores check marks from the selected parameter
	 * and returns that list. Later calls add newly checked names and drop unchecked ones.
	 */
	public String getChecked(String form, String field) {
		StringBuffer js = new StringBuffer(1000);
		String[] selectedVector = null;

		if (selectedParm != null) {
			selectedVector = Util.tokenize(selectedParm, ",");
		}

		js.append("function getChecked() {\n");
		js.append("  var checkeds = new Vector;\n");
		// A first token of "SELECTED" is treated as no preselection. For selected=10_1,12_0, two
		// addElement lines are emitted.
		if (selectedVector != null && selectedVector.length >= 1 && !selectedVector[0].equals("SELECTED")) {
			for (int j = 0; j < selectedVector.length; j++) {
				js.append("    checkeds.addElement(\"" + toJavaScriptLiteral(selectedVector[j]) + "\");\n");
			}
		}
		// This branch depends on the frameLoaded variable and its accessors that loadFrames emits,
		// so both scripts must be on the page.
		js.append("  if (!isFrameLoaded()) {\n");
		js.append("    for (var i=0; i<document." + form + ".elements.length; i++) {\n");
		js.append("      var e = document." + form + ".elements[i];\n");
		js.append("      if (e.type == 'checkbox') {\n");
		js.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
		js.append("          e.checked = true;\n");
		js.append("        }\n");
		js.append("      }\n");
		js.append("    }\n");
		js.append("    setFrameLoaded(true);\n");
		js.append("    return checkeds.container;\n");
		js.append("  }\n");

		js.append("  for (var i=0; i<document." + form + ".elements.length; i++) {\n");
		js.append("    var e = document." + form + ".elements[i];\n");

		if (field == null) {
			js.append("    if (e.type == 'checkbox') {\n");
		} else {
			js.append("    if (e.type == 'checkbox' && e.name.indexOf('" + field + "') != -1) {\n");
		}

		js.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
		js.append("        checkeds.addElement(e.name);\n");
		js.append("      }\n");

		js.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
		js.append("        checkeds.removeElement(e.name);\n");
		js.append("      }\n");
		js.append("    }\n");
		js.append("  }\n");
		js.append("  return checkeds.container;\n");
		js.append("}\n");
		return js.toString();
	}
  
  /**
   * The master select_deselect checkbox copies its state to every other element of the form.
   * refreshButtons then updates the buttons for the new count.
   */
  public String selectDeselectAll(String form) {
    StringBuffer js = new StringBuffer(1000);
    js.append("function selectDeselectAll() {\n");
    js.append("  for (var i=0; i<document."+form+".elements.length; i++) {\n");
    js.append("     var e = document."+form+".elements[i];\n");
    js.append("     if (e.name != 'select_deselect') {\n");
    js.append("       e.checked = document."+form+".select_deselect.checked;\n");
    js.append("     }\n");
    js.append("  }\n");
    js.append("  refreshButtons();\n");
    js.append("}\n");
    return js.toString();
  }

  public String getHelp() {
    StringBuffer js = new StringBuffer(1000);
    js.append("function getHelp() {\n");
    // helpKey is inserted as is between single quotes.
    js.append("    return '"+action.get("helpKey")+"';\n");
    js.append("}\n");
    return js.toString();
  }

  public String refreshButtons() {
    return generateRefreshFunctions(null);
  }

  public String refreshButtons(String startNew) {
    return generateRefreshFunctions(startNew);
  }

  public String refreshButtons(int start) {
    return generateRefreshFunctions(String.valueOf(start));
  }

  /**
   * Emits refreshButtons. Exactly one checked row enables the single-selection buttons, and one or
   * more enables the multiple-selection ones. With two rows checked, single buttons are disabled
   * and multiple ones enabled. addActions must run first, because it fills both vectors.
   */
  public String generateRefreshFunctions(String start) {
    StringBuffer js = new StringBuffer(100);
    js.append("function refreshButtons() {\n");
    js.append("  var numberOfSelected = getChecked().length;\n");
    js.append("  if (numberOfSelected == 1) {\n");
    js.append(enableButton(singleSelection));
    js.append("  }\n");
    js.append("  else {\n");
    js.append(disableButton(singleSelection));
    js.append("  }\n");
    js.append("  if (numberOfSelected >= 1) {\n");
    js.append(enableButton(multipleSelection));
    js.append("  }\n");
    js.append("  else {\n");
    js.append(disableButton(multipleSelection));
    js.append("  }\n");
    js.append("}\n");
    return js.toString();
  }

  /**
   * Emits the frameLoaded state and the loadFrames function. If the parent has a scrollcontrol
   * frame, the flag starts false so the next getChecked restores the saved selection. The button
   * script has THIS replaced by the escaped action file and selection. The scrollcontrol script
   * runs if configured; otherwise that frame is reset to a blank page. The action table must
   * contain "title".
   */
  public String loadFrames() throws ECSystemException {
    String title = action.get("title").toString();
    String thisurl = null;
    if (selectedParm != null) {
      thisurl = toJavaScriptLiteral(actionXMLFileParm)+"&selected="+toJavaScriptLiteral(selectedParm);
    } else {
      thisurl = toJavaScriptLiteral(actionXMLFileParm);
    }
    String buttonHTML = null;
    if (action.get("buttons") != null) {
      buttonHTML = Util.replace(action.get("buttons").toString(),"THIS", thisurl);
    }
    String scrollcontrol = (String)action.get("scrollcontrol");
    // A missing scrollcontrol becomes the marker UNDEFINED, which the emitted script compares
    // against to choose the blank-page branch.
    if (scrollcontrol == null) {
      scrollcontrol = "UNDEFINED";
    }
    StringBuffer js = new StringBuffer(5000);
    js.append("var frameLoaded;\n");
    js.append("function setFrameLoaded(state) {\n");
    js.append("  frameLoaded = state;\n");
    js.append("}\n");
    js.append("function isFrameLoaded() {\n");
    js.append("  return frameLoaded;\n");
    js.append("}\n");
    js.append("function loadFrames() {\n");
    js.append("    if (defined(parent.scrollcontrol)) { \n");
    js.append("        setFrameLoaded(false);\n");
    js.append("    } else {\n");
    js.append("      setFrameLoaded(true);\n");
    js.append("    }\n");
    js.append("    "+buttonHTML+";\n");
    js.append("    if (\""+scrollcontrol+"\" != \"UNDEFINED\"){\n");
    js.append("      "+scrollcontrol+"\n");
    js.append("    }\n");
    js.append("    else {\n");
    js.append("        if (defined(parent.scrollcontrol)) { \n");
    js.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    js.append("        }\n");
    js.append("    }\n");
    js.append("}\n");
    return js.toString();
  }

  /**
   * Emits one <name>Action function per menu entry and records the entry's name in the matching
   * selection vector. Every action URL gets CTS=<time> placed before DISPLAY. Each menu entry must
   * have name and action keys.
   */
  public String addActions() throws ECSystemException {
    Hashtable currentAction = null;
    StringBuffer out = new StringBuffer(50000);
    if (menus != null) {
      Enumeration elements = menus.elements();
  		while (elements.hasMoreElements()) {
        currentAction = (Hashtable)elements.nextElement();
        String selection = "";
        if (currentAction.get("selection") != null) {
          selection = currentAction.get("selection").toString().trim();
        }

        String name = currentAction.get("name").toString().trim();
        String url = currentAction.get("action").toString().trim();
        url = Util.replace(url, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");

        // A "multiple" action returns when nothing is checked. Otherwise the getRefNum()
        // placeholder becomes the checked names joined by commas; for example, rows 10_1 and 12_0
        // give 10_1,12_0.
        if (selection.equals("multiple")) {
          // The contains checks keep names unique if addActions runs more than once on a request.
          if (!multipleSelection.contains(name)) {
            multipleSelection.addElement(name);
          }
          out.append("function "+name+"Action() {\n");
          out.append("  var checked = getChecked();\n");
          out.append("  if (checked.length == 0) {\n");
          out.append("    return;\n");
          out.append("  }\n");
          url = Util.replace(url,"getRefNum()", "checked.join(',')");
          out.append("  "+url+"\n");
          out.append("}\n");
        } else if (selection.equals("single")) {
           if (!singleSelection.contains(name)) {
            singleSelection.addElement(name);
          }
          out.append("function "+name+"Action(code) {\n");
          out.append("  if (arguments.length != 0) {\n");
          String codeUrl = Util.replace(url,"getRefNum()", "code");
          out.append("    "+codeUrl+";\n");
          out.append("    return;\n");
          out.append("  }\n");
          out.append("  var checked = getChecked();\n");
          out.append("  if (checked.length == 0) {\n");
          out.append("    return;\n");
          out.append("  }\n");

          out.append("  if (checked.length > 1) {\n");
          out.append("    return;\n");
          out.append("  }\n");
          url = Util.replace(url,"getRefNum()", "checked.join(',')");
          out.append("  "+url+"\n");
          out.append("}\n");
        } else {
          // Entries without a recognized selection run their URL unconditionally.
          out.append("function "+name+"Action() {\n");
          out.append("  "+url+";\n");
          out.append("}\n");
        }
      }
    }
    return out.toString();
  }



  String addScrolling(String form, int size) {
    return getScrollControlFunctions(form, String.valueOf(size));
  }

  String addScrolling(String form, String size) {
    return getScrollControlFunctions(form, size);
  }

  /**
   * Builds client paging functions with this request's start, list size and refnum written in as
   * literals. With start 0, list size 5 and size 12: next gives 5, and next from 10 gives 15,
   * which is at least 12, so it stops. Prev from 5 gives 0, and bottom gives 7. When size is below
   * the list size, bottom gives 1.
   */
  String getScrollControlFunctions(String form, String size) {
    StringBuffer js = new StringBuffer(400);
    js.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    js.append("  function gotoindex(type){ \n");
    js.append("    var startindex = "+getStartIndex()+";\n");
    js.append("    var listsize = "+getListSize()+";\n");
    js.append("    if (type == 'next') {\n");
    js.append("      startindex = startindex+listsize;\n");
    js.append("      if (startindex >= "+size+") return;\n");
    js.append("    }\n");
    js.append("    if (type == 'prev') {\n");
    js.append("      if (startindex == 0) return;\n");
    js.append("      else {\n");
    js.append("            startindex -= listsize;\n");
    js.append("            if (startindex < 1) startindex =0;\n");
    js.append("      }\n");
    js.append("    }\n");
    js.append("    if (type == 'top') {\n");
    js.append("            if (startindex == 0) return;\n");
    js.append("            startindex = 0;\n");
    js.append("    }\n");
    js.append("    if (type == 'bottom') {\n");
    js.append("            startindex = "+size+" - listsize;\n");
    js.append("            if (startindex < 1) startindex = 1;\n");
    js.append("    }\n");
    js.append("    document."+form+".startindex.value = startindex;\n");
    // The current selection is written into the hidden selected field before submitting, so
    // getChecked can restore it on the next page.
    js.append("    document."+form+".selected.value = getChecked().join(\",\");\n");
    js.append("    document."+form+".submit();\n");
    js.append("  }\n\n");
    js.append("  //returns the total number of elements in the resultset\n");
    js.append("  function getResultsSize() {\n");
    js.append("    return "+size+";\n");
    js.append("  }\n");
    js.append("  //returns the maximum number of elements to be displayed on one page\n");
    js.append("  function getListSize() {\n");
    js.append("    return "+getListSize()+";\n");
    js.append("  }\n");
    js.append("  //returns the starting index of the subset\n");
    js.append("  function getStartIndex() {\n");
    js.append("    return "+getStartIndex()+";\n");
    js.append("  }\n\n");
    js.append("  //returns the refnum passed from the URL\n");
    js.append("  function getRefNum() {\n");
    js.append("         return "+getRefNum()+";\n");
    js.append("  }\n\n");
    js.append("  //returns the total number of selected elements\n");
    js.append("  function getCheckedSize() {\n");
    js.append("         return getChecked().length;\n");
    js.append("  }\n\n");
    return js.toString();
  }

  /**
   * Emits shrinkStr, which cuts long strings to strSize characters with "..." in the middle.
   * Defaults are 30 and 0. They are overridden from the menu entry whose name matches, or from the
   * action table when name is null. With strSize 30 and charOnRight 5, a 40-character string keeps
   * its first 22 characters, then "...", then its last 5.
   */
  String getShrinkString(String name) {
		StringBuffer js = new StringBuffer(200);

	    js.append("  function shrinkStr(initialStr)\n");
	    js.append("  {\n");
	    js.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
	    if (name != null) {
	    	Enumeration elements = menus.elements();
			while (elements.hasMoreElements()) {
			    Hashtable currentAction = (Hashtable) elements.nextElement();
			    if (((String)currentAction.get("name")).equals(name)) {
			        if (currentAction.get("strSize") != null) {
					    js.append("  strSize = " + (String)currentAction.get("strSize") + "\n");
				    }
				    if (currentAction.get("charOnRight") != "null") {
					    js.append("  charOnRight = " + (String)currentAction.get("charOnRight") + "\n");
				    }
			    }
	        }
		} else {
		    if (action.get("strSize") != null) {
			    js.append("  strSize = " + (String)action.get("strSize") + "\n");
		    }
		    if (action.get("charOnRight") != "null") {
			    js.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
		    }
		}
		js.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
		js.append("     if (initialStr == null)\n");
		js.append("             return initialStr\n");
		// The string is returned unchanged when strSize is not a number, is negative, or is under
		// 5 (separator length plus two). An out-of-range charOnRight falls back to 0.
		js.append("     if (isNaN(strSize) || strSize < 0)\n");
		js.append("             return initialStr\n");
		js.append("     if (strSize < strSeparator.length+2)\n");
		js.append("             return initialStr\n");
		js.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
		js.append("             charOnRight = 0\n\n");
		js.append("     if (initialStr.length <= strSize)\n");
		js.append("             return initialStr\n");
		js.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
		js.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
		js.append("     return modifiedStr\n");
		js.append("   }\n");

		return js.toString();
	}

  /**
   * Emits four client getters for localized list messages, each escaped with UIUtil.toJavaScript
   * for use inside double quotes.
   */
  public String addCommonMessages() {
	   StringBuffer js = new StringBuffer(1000);
		
		js.append("function getDeleteAllMessages() {\n");
		js.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
		js.append("}\n");
		
        js.append("function getDeleteOneMessage() {\n");
		js.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
		js.append("}\n");
		
        js.append("function getCreateMessages() {\n");
		js.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
		js.append("}\n");
	  
		js.append("function getEmptyListMessage() {\n");
		js.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
		js.append("}\n");
        
        return js.toString();
   }

	/**
	 * Static flag for one-time page setup. _jspService checks it once, then again under a lock, so
	 * _jspx_init runs once per class.
	 */
	private static boolean _jspx_inited = false;

 	public final void _jspx_init()
        throws JspException
    {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack tagStack = new Stack();

        try {
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Page context with no session, an 8192-byte buffer and auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

   out.write("<!--  \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleSoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleSoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
 out.write("\r\n\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleSoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleSoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 // Replaces the ISO-8859-1 content type set earlier with UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
 out.write("\r\n\r\n");
 // The no-cache headers and an expired date make browsers fetch the list again instead of reusing
 // a stored copy.
 response.setHeader("Pragma", "No-cache");
 out.write("\r\n");
 response.setDateHeader("Expires", 0);
 out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleSoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleSoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
 out.write("\r\n\r\n");
  

  // Fresh vectors for each request, because addActions only appends to them.
  singleSelection = new Vector();
  multipleSelection = new Vector();
  JSPHelper parser = new JSPHelper(request);
  orderByParm = parser.getParameter("orderby");
  selectedParm = parser.getParameter("selected");
  startindexParm = parser.getParameter("startindex");
  listsizeParm = parser.getParameter("listsize");
  actionXMLFileParm = parser.getParameter("ActionXMLFile");
  refnumParm = parser.getParameter("refnum");

  //get the command context
  commandContext = (CommandContext)request.getAttribute("CommandContext");

  //Load the config XML file.
  action = (Hashtable)((Hashtable)(ResourceDirectory.lookup(actionXMLFileParm))).get("action");

  //get the menus and the listNLS bundle.
  menus = Util.convertToVector(action.get("menu"));
  // getLocale reads commandContext, so this lookup must follow the assignment above.
  listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS", this.getLocale());

 
   out.write("\r\n\r\n");
 out.write("\r\n\r\n");
 
 // Any Exception in the page body is printed and swallowed here. Whatever was already written is
 // sent as it stands, and the outer handler never sees it.
 try {

  CommandContext commandCtx =
      (CommandContext)request.getAttribute("CommandContext");
  Locale jLocale = commandCtx.getLocale();
  String webPrefix = UIUtil.getWebPrefix(request);


  Hashtable orgEntityNLS =
      (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS",
                                          jLocale);
  
  Hashtable adminNLS =
      (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",
                                          jLocale);

    // A missing message table is only logged. The first get on it later throws into the catch
    // below.
    if (orgEntityNLS == null)
        System.out.println("!!!! RS is null");

  //Get the org entity id
  String orgEntityId;

  orgEntityId = request.getParameter("orgEntityId");




  // DN of the distributor proxy organization from the instance configuration
  String proxyOrgDN = WcsApp.configProperties.getValue("Instance/DistributorProxyOrgDN");
  

  String distId = null;
  Vector storeIds = new Vector();
  
  String defaults = "0";

    Long[] childrenIds = null;

    // The bean for the organization being viewed is activated with the request. Its
    // OrgDistributorPartnerId attribute is read below for each store.
    OrgEntityDataBean orgEntityBean = new OrgEntityDataBean();

    orgEntityBean.setDataBeanKeyMemberId(orgEntityId);
    DataBeanManager.activate(orgEntityBean, request);
    OrganizationAccessBean oab = new OrganizationAccessBean();

    //look up the distributor organization by its DN
    try {
      // If no organization has the configured DN, the exception is ignored and distId stays null,
      // which leaves the list empty.
      distId = oab.findByDN(proxyOrgDN).getOrganizationId();
    }
    catch (Exception e) {
      // nothing to do here
    }

    if  (distId != null && !distId.equals("")) {
        OrgEntityDataBean distOrgEntityBean = new OrgEntityDataBean();
        distOrgEntityBean.setDataBeanKeyMemberId(distId);
        distOrgEntityBean.populate();

        // Each child of the distributor proxy organization is a candidate. Only children that own
        // a store are listed.
        childrenIds = distOrgEntityBean.getChildOrgEntities();

        for (int i = 0; i < childrenIds.length; i++) {
            Long tempLong = childrenIds[i];
            // lookup the SAB 
            StoreEntityAccessBean sAB = new StoreEntityAccessBean();

            // Only the first store found for the child is used.
            Enumeration e = sAB.findByMember(childrenIds[i]);

            String key = null;

            if (e.hasMoreElements()) {
                StoreEntityAccessBean theSAB = 
                  (StoreEntityAccessBean)e.nextElement();
                key = theSAB.getStoreEntityId();
            }
    
    if (key != null) {
        OrgEntityDataBean childorgEntityBean = new OrgEntityDataBean();
        childorgEntityBean.setDataBeanKeyMemberId(tempLong.toString());
        childorgEntityBean.populate();


        Vector pVector= new Vector();
        // Partner values are read from the viewed organization's attribute, keyed by the child's
        // store id.
        Vector opIdss= orgEntityBean.getAttribute("OrgDistributorPartnerId",key);
	    
        if (opIdss != null) {     
            for (int i0 = 0; i0 < opIdss.size(); i0++) {
                String thisId = (String)opIdss.get(i0);
		
                // Each value is split into a two-character prefix and the partner id: "1_X9" gives
                // "1_" and "X9". A value shorter than two characters makes substring throw.
                String pr = thisId.substring(0, 2);
                String tid = thisId.substring(2);
          
                String [] s = new String[4];

                s[0] = key; s[1] = childorgEntityBean.getOrgEntityName(); s[2] = pr; s[3] = tid;
                    

                // Row layout: store id, child organization name, prefix, partner id. A store gets
                // one row per partner value, so it can appear more than once.
                storeIds.addElement(s);
            }
        } 
        else {
            // With no partner value, the store still gets one row, with null prefix and id. That
            // row shows the default text and an exists flag of 0.
            String [] t = new String[4];

            t[0] = key; t[1] = childorgEntityBean.getOrgEntityName(); t[2] = null; t[3] = null;
                    
            storeIds.addElement(t);
        }
      }     
    }    
  }

  int vectorSize = 0;
  if (storeIds != null) {
  	vectorSize = storeIds.size();
  }


 // Start of the HTML page. The embedded script reads vectorSize and the escaped orgEntityId.
 out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
out.print("");
 out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(commandCtx.getLocale()));
 out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String) orgEntityNLS.get("organization")) );
 out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
out.print(vectorSize);
 // The client changeDist takes a store-underscore-flag value, either as an argument or from the
 // first checked row. It opens the change dialog when the flag is 1 and the add dialog otherwise.
 out.write("; \r\n    }\r\n    \r\n\r\n    function changeDist() {\r\n      \tvar changed = 0;\r\n      \tvar storeId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \r\n      \t\tvar temp = arguments[0];\r\n\t        var index = temp.indexOf('_',0);\r\n        \tvar storeId = temp.substring(0,index);\r\n        \tvar exists = temp.substring(index+1, temp.length);\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\tvar temp = checked[0];\r\n          \t\tvar index = temp.indexOf('_',0);\r\n          \t\tstoreId = temp.substring(0,index);\r\n          \t\tvar exists = temp.substring(index+1, temp.length);\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \tif (changed != 0) {\r\n      \t\tif (exists == 1) \r\n      \t\t\tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityDistChange\";\r\n      \t\telse\r\n      \t\t\tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityDistAdd\";\r\n      \t\t\t\r\n        \turl += \"&storeEntityId=\" + storeId;\r\n        \turl += \"&orgEntityId=\" + '");
// A null orgEntityId is printed as the text null inside the quotes.
out.print(orgEntityId == null ? orgEntityId : UIUtil.toJavaScript(orgEntityId));
 out.write("';\r\n        \t        \r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String) orgEntityNLS.get("changePartner")));
 out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n\r\n    \r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
 out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
 out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");
          String theStartIndex = request.getParameter("startindex");
          // The raw parameters are parsed directly, so a missing startindex or listsize throws
          // here and the body is abandoned, unlike getStartIndex and getListSize, which default.
          int startIndex = Integer.parseInt(theStartIndex);

          String listsize = request.getParameter("listsize");
          int intlistsize = Integer.parseInt(listsize); 

          // End of the page, capped at the row count. With start 10, list size 5 and 12 rows, the
          // end is 12.
          int endIndex = getStartIndex() + getListSize(); 
          if (endIndex > vectorSize) {
          	endIndex = vectorSize;
          }

          int totalSize = vectorSize;
          // Whole pages by integer division: 12 rows at 5 per page gives 2. A listsize of 0 throws
          // ArithmeticException.
          int maxIndex = totalSize / intlistsize;

 out.write("\r\n");
out.print( comm.addControlPanel("buyerconsole.BuyOrgEntityDistList", maxIndex, totalSize, commandCtx.getLocale()) );
 // The form posts back to the list view with the hidden paging and selection state.
 out.write("\r\n\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"BuyOrgEntityPartnerListView\" METHOD=\"POST\">\r\n");
out.print(addHiddenVars());
 out.write("\r\n\r\n");
out.print( comm.startDlistTable("orgTableId") );
 out.write("\r\n");
out.print( comm.startDlistRowHeading() );
 out.write("\r\n");
out.print( comm.addDlistCheckHeading() );
 out.write("\r\n");
out.print( comm.addDlistColumnHeading( (String)orgEntityNLS.get("OrgEntityDist"), null, false ));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)orgEntityNLS.get("prefDistTitle"), null, false) );
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)orgEntityNLS.get("resellerId"), null, false) );
 out.write("\r\n");
out.print( comm.endDlistRow() );
 out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");


    int rCnt2 = 1;
    for (int i = getStartIndex(); i < endIndex; i++) {
        // The default is the preferred text, which stays for rows with no partner value.
        String contractPrefText = (String)orgEntityNLS.get("pref");
        String contractDescription = "";

        String contractId = "";

        int show = 0;
        String [] aOE = (String[])storeIds.elementAt(i);

        String orgEntityName = aOE[1];


        // Prefix "1_" shows the preferred text and any other prefix the not-preferred text. Either
        // way the partner id is shown and the exists flag becomes 1.
        if (aOE[2] != null) {
            if (aOE[2].equals("1_")) {
                contractPrefText = (String)orgEntityNLS.get("pref");

            }
            else {
                contractPrefText = (String)orgEntityNLS.get("notpref");

            }
            contractId = aOE[3];
            show = 1;
        }

 out.write("\r\n\r\n");
out.print( comm.startDlistRow(rCnt2));
 out.write("\r\n");
// The checkbox value joins store id and exists flag, such as 10001_1, which changeDist later
// splits at the underscore.
out.print( comm.addDlistCheck(aOE[0]+"_"+show, "none"));
 out.write("\r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(orgEntityName), null));
 out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(contractPrefText), null));
 out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(contractId), null));
 out.write(" \r\n\r\n");
out.print( comm.endDlistRow());
 out.write("\r\n\r\n");

  }

 out.write("\r\n");
out.print( comm.endDlistTable());
 // After the table, the parent frame is told that loading finished and given the result count for
 // its paging controls.
 out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");

 } catch (Exception e) {
   e.printStackTrace();
 }

            } catch (Throwable t) {
                // Errors that escape the inner catch discard buffered output before the page
                // context handles them.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // The finally block releases any tags on the stack and returns the page context to
                // the factory on every path.
                while (!tagStack.empty()) {
                    ((Tag) tagStack.pop()).release();
                }
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
