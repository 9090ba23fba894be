/*
 * Renders a list page of messaging records, archived when the table parameter is 0 and stored when
 * it is 1, as HTML with embedded JavaScript. _jspService first copies the paging, selection and
 * action-file request parameters into instance fields. It then loads the action definition and NLS
 * tables, fills a MsgViewDataBean from the request and writes the page with one checkbox row per
 * record. The helper methods read those same fields and return JavaScript or HTML fragments
 * (selection tracking, button state, scrolling, sorting, action functions), so they give correct
 * output only after _jspService has set the fields for the current request. The page's script
 * calls back into the enclosing frameset through parent and top functions that this class does not
 * define.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.MsgViewDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
 * SingleThreadModel makes the container send one request at a time to an instance, which is what
 * lets per-request values live in instance fields shared by the helper methods below.
 */
public class _MsgViewList extends HttpJspBase implements SingleThreadModel
{

    
	/**
	 * Printed verbatim into the HEAD element of every response before the stylesheet link.
	 */
	static final String   fHeader = ""; 

/**
 * Image paths used by sortGif: the "on" arrow marks the column matching orderByParm, the "off"
 * arrow marks every other column.
 */
public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

/**
 * Raw request parameters, assigned at the start of each _jspService call and read by the helpers;
 * they keep the previous request's values until reassigned.
 */
String	selectedParm = null;
String    orderByParm = null;
String    actionXMLFileParm = null;
String    startindexParm = null;
String    listsizeParm = null;
String    refnumParm = null;
/**
 * The "action" table from the ActionXMLFile resource; the helpers read its keys default, title,
 * buttons, scrollcontrol, helpKey, strSize, charOnRight and menu.
 */
Hashtable action = null;
/**
 * Button names that addActions registers by selection mode; generateRefreshFunctions turns them
 * into enable/disable script, so addActions must run first in the same request for the lists to be
 * filled.
 */
Vector    singleSelection = null;
Vector    multipleSelection = null;
/**
 * Menu definitions taken from the action's "menu" entry, each a Hashtable with name, action and
 * optional selection, strSize and charOnRight.
 */
Vector    menus = null;
/**
 * Locale-specific strings for the common list UI, used for sort alt text and the
 * delete/create/empty messages.
 */
Hashtable listNLS = null;

/**
 * Set from the "CommandContext" request attribute in _jspService; getLocale depends on it, so the
 * NLS lookups must come after that assignment.
 */
CommandContext commandContext = null;

public CommandContext getCommandContext() {
  return commandContext;
}

public Locale getLocale() {
  return getCommandContext().getLocale();
}

/**
 * Missing or empty startindex gives 0, otherwise the parsed value, e.g. "10" gives 10; a
 * non-numeric value throws NumberFormatException from the Integer constructor.
 */
public int getStartIndex() {
    int si = 0;
    if ((startindexParm == null) || startindexParm.equals("")) {
      si = 0;
    } else {
      si = new Integer(startindexParm).intValue();
    }
    return si;
  }

  /**
   * Defaults to 5 rows per page when listsize is missing or empty, e.g. null gives 5 and "20"
   * gives 20; non-numeric text throws NumberFormatException.
   */
  public int getListSize() {
    int ls = 0;
    if ((listsizeParm == null) || listsizeParm.equals("")) {
      ls = 5;
    } else {
      ls = new Integer(listsizeParm).intValue();
    }
    return ls;
  }

  /**
   * Missing or empty refnum gives 0, otherwise the parsed value; the result is written into the
   * client getRefNum functions.
   */
  public int getRefNum() {
    int refnum = 0;
    if (!((refnumParm == null) || refnumParm.equals(""))) {
      refnum = new Integer(refnumParm).intValue();
    }
    return refnum;
  }

  // Escapes markup characters of request values written into the page; null stays null
  String escapeHtml(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each of the five markup characters becomes its entity and every other character is copied
      // unchanged, e.g. a<b"c becomes a&lt;b&quot;c.
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '\'': buf.append("&#39;"); break;
        case '"': buf.append("&quot;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Writes the hidden fields that the scrolling and sorting scripts read and write: gotoindex
   * fills startindex and selected before submitting, and orderBy sets orderby. A null parameter
   * comes back null from escapeHtml and is written as the text null by string concatenation.
   */
  public String addHiddenVars() {
    StringBuffer buf = new StringBuffer(1000);
    buf.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+escapeHtml(selectedParm)+"'>\n");
    buf.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+escapeHtml(orderByParm)+"'>\n");
    // The sort column is also sent as "ob" because getURL renames orderby to ob inside the default
    // action URL.
    buf.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+escapeHtml(orderByParm)+"'>\n");
    // A timestamp that differs on every render, placed alongside the other fields.
    buf.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
    // Left empty here; gotoindex sets it just before it submits the form.
    buf.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    buf.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+escapeHtml(listsizeParm)+"'>\n");
    buf.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+escapeHtml(refnumParm)+"'>\n");
    buf.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+escapeHtml(actionXMLFileParm)+"'>\n");
    return buf.toString();
  }

/**
 * The master checkbox; its name 'select_deselect' is skipped by the getChecked, selectDeselectAll
 * and delete scripts so it is never counted as a record.
 */
public String selectAll_deselectAll() {
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }

  /**
   * Picks the arrow image: the column "SETCABC" is hard-wired to the same path as sortonImage, a
   * column equal to orderByParm also gets sortonImage, and any other column gets sortoffImage. For
   * example, with orderByParm "name", sortGif("name") and sortGif("SETCABC") give up_arrow3.gif
   * while sortGif("date") gives up_arrow.gif.
   */
  public String sortGif(String orderby) {
    String imgtag = "<IMG BORDER=0 SRC='";
    if (orderby.equals("SETCABC"))  {
     imgtag += "/wcs/images/tools/list/up_arrow3.gif";
    } else if (orderby.equals(orderByParm)) {
      imgtag += sortonImage;
    } else {
      imgtag += sortoffImage;
    }
    imgtag += "' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
    return imgtag;
  }
  
  /**
   * Emits a link that stores the column in the form's orderby field and calls the client getURL()
   * written by getURL(formName); returning false stops the empty href from navigating.
   */
  public String orderBy(String formName, String column) {
    String s =
    "<a href=\"\"; onClick=\"document."+formName+".orderby.value='"+column+"';getURL();return false;\">";    
    return s+sortGif(column)+"</a>";
  }
  
  /**
   * Builds the client getURL() function. A blank default action just submits the form. Otherwise
   * the action text is rewritten in three passes. orderby is renamed to ob first, so the &orderby=
   * added by the second pass is not renamed as well. Then SELECTED is spliced into the quoted URL
   * as the live getChecked() list plus the current orderby field, and DISPLAY is prefixed with
   * CTS, a timestamp and the ActionXMLFile value.
   */
  public String getURL(String formName) throws ECSystemException {
    String defaultAction = (String)action.get("default");
    String _url;
    if (defaultAction.trim().length() == 0) {
      _url = "document."+formName+".submit();";
    } else {
      String ord = "'+document."+formName+".orderby.value+'";  // get the real orderby value
      _url = Util.replace(defaultAction, "orderby", "ob");
      _url = Util.replace(_url, "SELECTED", "'+getChecked()+'&orderby="+ord); 
      _url = Util.replace(_url, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");  
    }
    StringBuffer buf = new StringBuffer();
    buf.append("function getURL() { \n");
    buf.append("  "+_url+"\n");
    buf.append("  return;\n");
    buf.append("}\n");
    return buf.toString();
  }


  /**
   * Concatenates the disable script of every name in the vector in order; an empty vector yields
   * an empty string.
   */
  public String disableButton(Vector buttons) {
    StringBuffer buf = new StringBuffer(1000);
    Enumeration buttonList = buttons.elements();
    while (buttonList.hasMoreElements()) {
      buf.append(disableButton((String)buttonList.nextElement()));
    }
    return buf.toString();
  }

  /**
   * Emits script that changes the button only if parent.buttons.buttonForm has a field named
   * name+"Button". It gives that field class and id 'disabled' and sets a page variable of the
   * same name to true.
   */
  public String disableButton(String nameBut) {
    StringBuffer buf = new StringBuffer(1000);
    buf.append("if (parent.buttons.buttonForm."+nameBut+"Button) {\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.disabled=false;\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.className='disabled';\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.id='disabled';\n");
    buf.append(nameBut+"Button="+"true;\n");
    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Mirror of the vector overload of disableButton, joining the enable script of each name.
   */
  public String enableButton(Vector buttons) {
    String str = "";
    Enumeration buttonList = buttons.elements();
    while (buttonList.hasMoreElements()) {
      str += enableButton((String)buttonList.nextElement());
    }
    return str;
  }

  /**
   * Like disableButton(String) but writes class and id 'enabled' and sets the page variable to
   * false.
   */
  public String enableButton(String nameBut) {
    StringBuffer buf = new StringBuffer(1000);
    buf.append("if (parent.buttons.buttonForm."+nameBut+"Button) {\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.disabled=false;\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.className='enabled';\n");
    buf.append("  parent.buttons.buttonForm."+nameBut+"Button.id='enabled';\n");
    buf.append(nameBut+"Button="+"false;\n");
    buf.append("}\n");
    return buf.toString();
  }

  public String getChecked(String formName) {
    return getChecked(formName, null);
  }

  /**
   * Emits the client getChecked() function, which returns the ids currently selected across all
   * pages. It is seeded with the comma-separated selected parameter. The first call, made while
   * the frame is not yet loaded, ticks the checkboxes whose names are in the seed. Later calls add
   * ticked boxes and remove unticked ones, so ids from other pages stay in the list. For example,
   * with selected "12,15", a page showing 15 and 20, 15 unticked and 20 ticked returns [12,20].
   */
  public String getChecked(String formName, String selectFilter) {
    StringBuffer buf = new StringBuffer(1000);
    String[] selectedArr = null;
    if (selectedParm != null) {
      selectedArr = Util.tokenize(selectedParm, ",");
    }
    buf.append("function getChecked() {\n");
    buf.append("  var checkeds = new Vector;\n");
    // A first token of exactly "SELECTED" means the placeholder arrived unsubstituted, so the seed
    // stays empty.
    if ((selectedArr != null) && (selectedArr.length >= 1) && !selectedArr[0].equals("SELECTED")) {
      for (int i=0; i<selectedArr.length; i++) {
        buf.append("    checkeds.addElement(\""+selectedArr[i]+"\");\n");
      }
    }

    buf.append("  if (!isFrameLoaded()) {\n"); // During load time set the checkbox to checked.
    buf.append("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    buf.append("      var e = document."+formName+".elements[i];\n");
    buf.append("      if (e.type == 'checkbox') {\n");
    buf.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    buf.append("          e.checked = true;\n");
    buf.append("        }\n");
    buf.append("      }\n");
    buf.append("    }\n");
    buf.append("    setFrameLoaded(true);\n");
    buf.append("    return checkeds.container;\n");
    buf.append("  }\n");

    buf.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    buf.append("    var e = document."+formName+".elements[i];\n");
    // With a filter, only checkboxes whose name contains the filter text take part in the later
    // syncing calls; the load-time restore pass ignores the filter.
    if (selectFilter == null) {
      buf.append("    if (e.type == 'checkbox') {\n");
    } else {
      buf.append("    if (e.type == 'checkbox' && e.name.indexOf('"+selectFilter+"') != -1) {\n");
    }
    buf.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    buf.append("        checkeds.addElement(e.name);\n");
    buf.append("      }\n");
    buf.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    buf.append("        checkeds.removeElement(e.name);\n");
    buf.append("      }\n");
    buf.append("    }\n");
    buf.append("  }\n");
    buf.append("  return checkeds.container;\n");
    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Emits selectDeselectAll(), which copies the master checkbox state to every other form element
   * and then calls refreshButtons() so the toolbar matches the new selection.
   */
  public String selectDeselectAll(String formName) {
    StringBuffer buf = new StringBuffer(1000);
    buf.append("function selectDeselectAll() {\n");
    buf.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    buf.append("     var e = document."+formName+".elements[i];\n");
    buf.append("     if (e.name != 'select_deselect') {\n");
    buf.append("       e.checked = document."+formName+".select_deselect.checked;\n");
    buf.append("     }\n");
    buf.append("  }\n");
    buf.append("  refreshButtons();\n");
    buf.append("}\n");
    return buf.toString();
  }


  /**
   * Emits getHelp(), returning the action's helpKey inside single quotes; a missing key is written
   * as the text null by concatenation.
   */
  public String getHelp() {
    StringBuffer buf = new StringBuffer(1000);
    buf.append("function getHelp() {\n");
    buf.append("    return '"+action.get("helpKey")+"';\n");
    buf.append("}\n");
    return buf.toString();
  }

  public String refreshButtons() {
    return generateRefreshFunctions(null);
  }

  public String refreshButtons(String str) {
    return generateRefreshFunctions(str);
  }

  public String refreshButtons(int i) {
    return generateRefreshFunctions(String.valueOf(i));
  }

  /**
   * Emits refreshButtons(), which counts getChecked(). Single-selection buttons are enabled only
   * when exactly one id is selected, and multiple-selection buttons when at least one is. For
   * example, with 2 selected, single buttons are disabled and multiple buttons enabled. The
   * argument takes no part in the output.
   */
  public String generateRefreshFunctions(String withInitialStr) {
    StringBuffer buf = new StringBuffer(100);
    buf.append("function refreshButtons() {\n");
    buf.append("  var numberOfSelected = getChecked().length;\n");
    buf.append("  if (numberOfSelected == 1) {\n");
    buf.append(enableButton(singleSelection));
    buf.append("  }\n");
    buf.append("  else {\n");
    buf.append(disableButton(singleSelection));
    buf.append("  }\n");
    buf.append("  if (numberOfSelected >= 1) {\n");
    buf.append(enableButton(multipleSelection));
    buf.append("  }\n");
    buf.append("  else {\n");
    buf.append(disableButton(multipleSelection));
    buf.append("  }\n");
    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Emits the frameLoaded flag used by getChecked and a loadFrames() that resets it. The flag is
   * false when a parent scrollcontrol frame exists, so the next getChecked call restores the
   * checkboxes; otherwise it is true. loadFrames() then runs the action's buttons script, with
   * THIS replaced by the action file plus any selected ids. It also runs the scrollcontrol script,
   * or blanks the scrollcontrol frame when none is configured.
   */
  public String loadFrames() throws ECSystemException {
    String title = action.get("title").toString();
    String buttonJavascript = null;
    String url;
    if (selectedParm != null) {
      url = actionXMLFileParm + "&selected="  + selectedParm;
    } else {
      url = actionXMLFileParm;
    }
    if (action.get("buttons") != null) {
      buttonJavascript = Util.replace(action.get("buttons").toString(), "THIS", url); 
    }
    String scrollJavascript = (String)action.get("scrollcontrol");
    // "UNDEFINED" is a sentinel compared as a literal string in the emitted script to decide
    // between running scroll script and blanking the frame.
    if (scrollJavascript == null) {
      scrollJavascript = "UNDEFINED";
    }
    StringBuffer buf = new StringBuffer(5000);
    buf.append("var frameLoaded;\n");
    buf.append("function setFrameLoaded(state) {\n");
    buf.append("  frameLoaded = state;\n");
    buf.append("}\n");
    buf.append("function isFrameLoaded() {\n");
    buf.append("  return frameLoaded;\n");
    buf.append("}\n");    
    buf.append("function loadFrames() {\n");
    buf.append("    if (defined(parent.scrollcontrol)) { \n");
    buf.append("        setFrameLoaded(false);\n");
    buf.append("    } else {\n");
    buf.append("      setFrameLoaded(true);\n");
    buf.append("    }\n");
    buf.append("    "+buttonJavascript+";\n");
    buf.append("    if (\""+scrollJavascript+"\" != \"UNDEFINED\"){\n");
    buf.append("      "+scrollJavascript+"\n");
    buf.append("    }\n");
    buf.append("    else {\n");
    buf.append("        if (defined(parent.scrollcontrol)) { \n");     // clear the scrollcontrol frame if it exists
    buf.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    buf.append("        }\n");
    buf.append("    }\n");
    buf.append("}\n");
    return buf.toString();
  }


  /**
   * Emits one <name>Action function per menu entry, with a timestamp inserted before DISPLAY in
   * its URL. Inside the loop the local "action" string shadows the action field. A menu name is
   * added to a selection vector only once, however often it appears. The getRefNum() token in an
   * action is replaced by the ids to act on.
   */
  public String addActions() throws ECSystemException {
    StringBuffer buf = new StringBuffer(50000);
    if (menus != null) {
      Enumeration menuList = menus.elements();
      while (menuList.hasMoreElements()) {
        Hashtable menu = (Hashtable)menuList.nextElement();
        String selection = "";
        if (menu.get("selection") != null) {
          selection = menu.get("selection").toString().trim();
        }
        String nameAction = menu.get("name").toString().trim();
        String action = menu.get("action").toString().trim();
        String _url = Util.replace(action, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");
        // Multiple mode: returns when nothing is checked, otherwise puts all checked ids in place
        // of getRefNum(), e.g. ids 4 and 9 give '4,9'.
        if (selection.equals("multiple")) {
          if (!multipleSelection.contains(nameAction)) multipleSelection.addElement(nameAction);
          
          buf.append("function "+nameAction+"Action() {\n");
          buf.append("  var checked = getChecked();\n");
          buf.append("  if (checked.length == 0) {\n");
          buf.append("    return;\n");
          buf.append("  }\n");
          String _url2 = Util.replace(_url, "getRefNum()", "checked.join(',')");
          buf.append("  "+_url2+"\n");
          buf.append("}\n");
        } else
        if (selection.equals("single")) {
          if (!singleSelection.contains(nameAction)) singleSelection.addElement(nameAction);
          buf.append("function "+nameAction+"Action(code) {\n");
          buf.append("  if (arguments.length != 0) {\n");
          String _url2 = Util.replace(_url, "getRefNum()", "code");
          buf.append("    "+_url2+";\n");
          buf.append("    return;\n");
          buf.append("  }\n");
          buf.append("  var checked = getChecked();\n");
          buf.append("  if (checked.length == 0) {\n");
          buf.append("    return;\n");
          buf.append("  }\n");
          buf.append("  if (checked.length > 1) {\n");
          buf.append("    return;\n");
          buf.append("  }\n");
          String _url3 = Util.replace(_url, "getRefNum()", "checked.join(',')");
          buf.append("  "+_url3+"\n");
          buf.append("}\n");
        } else {
          buf.append("function "+nameAction+"Action() {\n");
          buf.append("  "+_url+";\n");
          buf.append("}\n");
        }
      }
    }
    return buf.toString();
  }

  String addScrolling(String formName, int resultsSize) {
    return getScrollControlFunctions(formName, String.valueOf(resultsSize));
  }

  String addScrolling(String formName, String resultsSize) {
    return getScrollControlFunctions(formName, resultsSize);
  }

  /**
   * Emits gotoindex and accessor functions with the server's start index, list size, result count
   * and refnum written in as literals. For example, with start 10, size 5 and 23 results: next
   * gives 15, prev gives 5, top gives 0 and bottom gives 18. Next past the end, prev at 0 and top
   * at 0 return without submitting. Before submitting it stores the new start and the getChecked()
   * ids in the form's startindex and selected fields, which addHiddenVars provides, so the
   * selection survives paging.
   */
  String getScrollControlFunctions(String formName, String resultsSize) {
    StringBuffer buf = new StringBuffer(400);
    buf.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    buf.append("  function gotoindex(type){ \n");
    buf.append("    var startindex = "+getStartIndex()+";\n");
    buf.append("    var listsize = "+getListSize()+";\n");

    buf.append("    if (type == 'next') {\n");
    buf.append("      startindex = startindex+listsize;\n");
    buf.append("      if (startindex >= "+resultsSize+") return;\n");
    buf.append("    }\n");

    buf.append("    if (type == 'prev') {\n");
    buf.append("      if (startindex == 0) return;\n");
    buf.append("      else {\n");
    buf.append("            startindex -= listsize;\n");
    // A partial first page is clamped, e.g. start 3 with size 5 gives -2 and then 0.
    buf.append("            if (startindex < 1) startindex =0;\n");
    buf.append("      }\n");
    buf.append("    }\n");

    buf.append("    if (type == 'top') {\n");
    buf.append("            if (startindex == 0) return;\n");
    buf.append("            startindex = 0;\n");
    buf.append("    }\n");

    buf.append("    if (type == 'bottom') {\n");
    buf.append("            startindex = "+resultsSize+" - listsize;\n");
    // When the result count is smaller than the list size, e.g. 3 results with size 5, the
    // computed -2 is replaced by 1.
    buf.append("            if (startindex < 1) startindex = 1;\n");
    buf.append("    }\n");

    buf.append("    document."+formName+".startindex.value = startindex;\n");
    buf.append("    document."+formName+".selected.value = getChecked().join(\",\");\n");
    buf.append("    document."+formName+".submit();\n");
    buf.append("  }\n\n");

    buf.append("  //returns the total number of elements in the resultset\n");
    buf.append("  function getResultsSize() {\n");
    buf.append("    return "+resultsSize+";\n");
    buf.append("  }\n");

    buf.append("  //returns the maximum number of elements to be displayed on one page\n");
    buf.append("  function getListSize() {\n");
    buf.append("    return "+getListSize()+";\n");
    buf.append("  }\n");

    buf.append("  //returns the starting index of the subset\n");
    buf.append("  function getStartIndex() {\n");
    buf.append("    return "+getStartIndex()+";\n");
    buf.append("  }\n\n");

    buf.append("  //returns the refnum passed from the URL\n");
    buf.append("  function getRefNum() {\n");
    buf.append("         return "+getRefNum()+";\n");
    buf.append("  }\n\n");

    buf.append("  //returns the total number of selected elements\n");
    buf.append("  function getCheckedSize() {\n");
    buf.append("         return getChecked().length;\n");
    buf.append("  }\n\n");
    return buf.toString();
  }

  /**
   * Emits shrinkStr, which defaults to 30 characters with no kept right-hand tail. The named menu
   * entry, or the action itself when no name is given, may override strSize and charOnRight; these
   * values are written as raw script text.
   */
  String getShrinkString (String  actionName) {
    StringBuffer buf = new StringBuffer(200);
    buf.append("  function shrinkStr(initialStr)\n" +
                   "  {\n" +
                   "    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n" );
    if (actionName != null ) {
      Enumeration menuList = menus.elements();
      while (menuList.hasMoreElements() ) {
        Hashtable  tmp = (Hashtable)menuList.nextElement();
        if ( ((String)tmp.get("name")).equals(actionName) ) {
          if (tmp.get("strSize") != null )
            buf.append("  strSize = " + (String)tmp.get("strSize") + "\n");
          if ( tmp.get("charOnRight") != "null" )
            buf.append("  charOnRight = " + (String) tmp.get("charOnRight") + "\n");
        }
      }
    }else {
      if ( action.get("strSize") != null )
        buf.append("  strSize = " + (String) action.get("strSize") + "\n");
      if ( action.get("charOnRight") != "null" )
        buf.append("  charOnRight = " + (String) action.get("charOnRight") + "\n");
    }
    buf.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
    buf.append("     if (initialStr == null)\n" +
                   "             return initialStr\n");
    buf.append("     if (isNaN(strSize) || strSize < 0)\n" +
                   "             return initialStr\n");
    // Sizes below the separator length plus 2 (5 characters) leave the string unchanged.
    buf.append("     if (strSize < strSeparator.length+2)\n" +
                   "             return initialStr\n");
    buf.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n" +
                   "             charOnRight = 0\n\n");
    buf.append("     if (initialStr.length <= strSize)\n" +
                   "             return initialStr\n");
    // Keeps the head, the separator and charOnRight tail characters. For example, a 40-character
    // string with size 30 and tail 5 keeps 22 + 3 + 5 = 30 characters.
    buf.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n" +
                   "     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n" +
                   "     return modifiedStr\n" +
                   "   }\n");
    return buf.toString();
  }

  /** 
   * Generates Javascript functions that will return several messages
   * that are required for delete, create, etc.
   */
   public String addCommonMessages() {
    // Each message is read from listNLS by key and passed through UIUtil.toJavaScript before being
    // placed in a double-quoted script literal.
    StringBuffer buf = new StringBuffer(1000);
    buf.append("function getDeleteAllMessages() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
    buf.append("}\n");   
    buf.append("function getDeleteOneMessage() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
    buf.append("}\n");
    buf.append("function getCreateMessages() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
    buf.append("}\n");
    buf.append("function getEmptyListMessage() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
    buf.append("}\n");
    return buf.toString();
  }

  /**
   * Filled during the bean setup in _jspService: the messaging NLS table and the bean's row count,
   * which drives the result size, the table loop bound and the too-many-matches alert.
   */
  Hashtable messagingListNLS = null;
  int  numberOfMessageTransports = 0;

      

    /**
     * Guards the one-time call to _jspx_init, which does nothing; the flag is checked again inside
     * the lock so only the first thread through sets it.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the headers and script, reads the parameters, loads the action and NLS resources,
     * fills the data bean and then renders the table. Any Throwable from these steps reaches the
     * catch at the end, which hands it to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    	
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;

        // Holds tag handlers for release in the finally block.
        Stack _jspx_beginTag = new Stack();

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
            // Arguments are the error page URL, no session, an 8192-byte buffer and auto-flush;
            // with buffering, headers set later in the method still reach the client until the
            // buffer first flushes.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                                      "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--********************************************************************\r\n*-------------------------------------------------------------------\r\n* Licensed Materials - Property of IBM\r\n*\r\n* 5724-A18\r\n*\r\n* (c) Copyright IBM Corp. 2000, 2002\r\n*\r\n* US Government Users Restricted Rights - Use, duplication or\r\n* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n*\r\n*-------------------------------------------------------------------\r\n*-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
// Together with the Expires and Cache-Control headers below, this asks browsers not to reuse a
// stored copy, so each visit re-reads the messages.
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0); // Prevents caching at the proxy server
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // Supplies the client Vector type with addElement, contains and removeElement that the
      // getChecked script expects.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");


    // Recreated on every request because these instance fields would otherwise keep button names
    // registered by earlier requests.
    singleSelection = new Vector();
    multipleSelection = new Vector();
    JSPHelper jspHelper = new JSPHelper(request);

    // Access the request parameters
    orderByParm = jspHelper.getParameter("orderby");
    selectedParm = jspHelper.getParameter("selected");
    startindexParm = jspHelper.getParameter("startindex");
    listsizeParm = jspHelper.getParameter("listsize");
    actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
    refnumParm = jspHelper.getParameter("refnum");

    // The command context placed on the request by the framework; getLocale and the NLS lookups
    // below depend on this assignment.
    commandContext = (CommandContext)request.getAttribute("CommandContext");

    // A missing or unknown ActionXMLFile makes this lookup fail with an exception that the outer
    // catch hands to the page context.
    action = (Hashtable) ((Hashtable) ResourceDirectory.lookup(actionXMLFileParm)).get("action");
    menus = Util.convertToVector(action.get("menu"));

    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());
    
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

      
    // Define database bean
      MsgViewDataBean dbBean = null;
      boolean beanCreated = false;
    // Instantiate database bean
    // We synchronize the block while we check for and instantiate
    // the bean. This should guarantee the isolation of bean scopes
      synchronized (request) {
        // An existing "msgViewList" bean in request scope is reused; otherwise a new one is
        // instantiated and stored under that name so later code in the same request sees it.
        if ((dbBean = (MsgViewDataBean)pageContext.getAttribute("msgViewList", PageContext.REQUEST_SCOPE)) == null) {
        beanCreated = true;
        try {
        	dbBean = (MsgViewDataBean)Beans.instantiate (this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.MsgViewDataBean");
        } catch (ClassNotFoundException exc) {
        	// A missing bean class is rethrown as java.lang.InstantiationException, which reaches
        	// the outer Throwable handler.
        	throw new InstantiationException (exc.getMessage());
        } catch (Exception exc) {
  	throw new ServletException (" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.MsgViewDataBean", exc);
        }
       pageContext.setAttribute("msgViewList", dbBean, PageContext.REQUEST_SCOPE);
      }
      }
      if (beanCreated) {
      out.write("\r\n");
      }

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    
    String webPath = UIUtil.getWebPrefix(request);

    CommandContext cmdcntx = (CommandContext)request.getAttribute("CommandContext");
    Integer storeId = cmdcntx.getStoreId();
    // The table parameter selects archive (0) or store (1); a missing or non-numeric value throws
    // NumberFormatException here, before the inner try, so it goes to the page exception handler.
    Integer tableType = new Integer(request.getParameter("table"));

     try
      {
        // obtain messagingListNLS from resource bundle
        messagingListNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", getLocale());
        // A store id of 0 clears the store filter by passing null.
        if (storeId.intValue() != 0) {
          dbBean.setStore_id(storeId);
        } else {
          dbBean.setStore_id(null);
        }
        // transport_id is required; the query starts from message id 0.
        dbBean.setTransport_id(new Integer(request.getParameter("transport_id")));
        dbBean.setStart_msgid(new Long(0));
        dbBean.setTable(tableType);
        if (tableType.intValue() == 1) { // Store
          dbBean.setMsgStatus(new Integer(request.getParameter("delivery")));
        }
        // Activate bean in order to load its contents
        DataBeanManager.activate(dbBean, request);  
      }
      catch (ECSystemException e)
      {
        // Exception in DataBeanManager.activate()
        ExceptionHandler.displayJspException(request, response, e);
      }
      catch (Exception e ) {
        // After the handler shows the error, rendering continues with whatever state the bean
        // reached.
        ExceptionHandler.displayJspException(request, response, e);
      }


    if (dbBean != null) {
      numberOfMessageTransports = dbBean.getSize();
    }
    //
    //  HTML code begins here.
    //
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(webPath);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE>");
      out.print(messagingListNLS.get("messagingMsgTypeTitle"));
      // The client getResultsSize is written with the server-side row count.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() { \r\n     return ");
      out.print(numberOfMessageTransports);
      // resendMsg opens the archive detail dialog for the first selected id only. If that first
      // entry is the master checkbox it shows a note and stops. It uses top.setContent when
      // available and otherwise replaces the parent frame.
      out.write("; \r\n}\r\n\r\n\r\n    function resendMsg()\r\n    {\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgArchiveDetail&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("&amp;");
      out.print("profile_id");
      out.write("=-1\";\r\n\turl += \"&amp;");
      out.print("transport_id");
      out.write("=");
      out.print(dbBean.getTransportId());
      out.write("&amp;");
      out.print("table");
      out.write("=");
      out.print(tableType.toString());
      out.write("\";\r\n      var checked = parent.getChecked();\r\n\r\n      if (checked.length > 0)\r\n        {\r\n          if ( checked[0] == \"select_deselect\" ) {\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportConfigureNote")));
      out.write("\");\r\n            return;\r\n          }\r\n          url += \"&amp;");
      out.print("msg_id");
      out.write("=\" +  checked[0];\r\n        }\r\n      else {\r\n        return;\r\n      }\r\n      if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgArchiveConfigTitle")));
      // resendMsgBySelect is the target of the message-id links in each row, taking the id
      // directly instead of the selection.
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n\r\n    }\r\n    \r\n  function resendMsgBySelect(item)\r\n  {\r\n  \tvar url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgArchiveDetail&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("&amp;");
      out.print("profile_id");
      out.write("=-1\";\r\n  \turl += \"&amp;");
      out.print("msg_id");
      out.write("=\" +  item;\r\n\turl += \"&amp;");
      out.print("transport_id");
      out.write("=");
      out.print(dbBean.getTransportId());
      out.write("&amp;");
      out.print("table");
      out.write("=");
      out.print(tableType.toString());
      out.write("\";\r\n  \t\r\n  \tif (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgArchiveConfigTitle")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n  }\r\n\r\n  function researchMsg()\r\n  {\r\n");
// The search dialog opened depends on the table type; any other value leaves researchMsg with an
// empty body.
if (tableType.intValue() == 0) { // Archive
      out.write("\r\n  \tvar url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgArchiveDisplayFilter\";\r\n    top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgArchiveSearchTitle")));
      out.write("\",\r\n                    url,\r\n                    false);\r\n");
} else if (tableType.intValue() == 1) { // Store
      out.write("\r\n\tvar url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgStoreDisplayFilter\";\r\n    top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgStoreSearchTitle")));
      out.write("\",\r\n                    url,\r\n                    false);\r\n");
}
      // deleteMsg asks for confirmation and then joins the selected ids, skipping the master
      // checkbox, into msg_id. For example, checked ["select_deselect","7","9"] moves i to 1, adds
      // 7, then the loop adds 9, giving msg_id=7,9. The return URL rebuilds the list view for the
      // same table, transport and delivery.
      out.write("\r\n  }\r\n\r\n\r\n  function deleteMsg() {\r\n\r\n\t\tvar checked = parent.getChecked();\r\n\t\t// verify that a profile is selected\r\n\t\tif ( checked.length > 0 ) {\r\n\t\t\t// confirm the delete\r\n      if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgViewDeleteQuestion")));
      out.write("') ) {\r\n\t\t\t\t// build URL string\r\n\r\n        var url = top.getWebappPath() + \"DeleteMsgFromStorage?\"\r\n        \r\n        ");
if (tableType.intValue() == 0) { // view an Archive
      out.write("\r\n           var params = \"URL=\" + top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.MsgArchiveListFromFind&amp;cmd=AwaitingMsgStoreDisplayFilterView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;delivery=");
      // The raw delivery parameter is escaped because it lands inside a quoted script string in
      // the HTML.
      out.print(escapeHtml(request.getParameter("delivery")));
      out.write("&amp;");
      out.print("transport_id");
      out.write("=");
      out.print(dbBean.getTransportId());
      out.write("&amp;");
      out.print("table");
      out.write("=");
      out.print(tableType.toString());
      out.write("&amp;");
      out.print("profile_id");
      out.write("=-1\";\r\n        ");
} else if (tableType.intValue() == 1) { // view a Store
      out.write("\r\n           var params = \"URL=\" + top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.MsgStoreListFromFind&amp;cmd=AwaitingMsgStoreDisplayFilterView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;delivery=");
      out.print(escapeHtml(request.getParameter("delivery")));
      out.write("&amp;");
      out.print("transport_id");
      out.write("=");
      out.print(dbBean.getTransportId());
      out.write("&amp;");
      out.print("table");
      out.write("=");
      out.print(tableType.toString());
      out.write("&amp;");
      out.print("profile_id");
      out.write("=-1\";\r\n        ");
}
      out.write("\r\n        var deleteParm = \"");
      out.print("msg_id");
      out.write("=\";\r\n        var i = 0;\r\n        if (checked.length > 0) {\r\n          // set the first element (if select_deselect -- more than one)\r\n          if ( checked[i] != \"select_deselect\" )\r\n            deleteParm += checked[i];\r\n          else {\r\n            i = 1;\r\n            if ( checked.length > 1)\r\n              deleteParm += checked[i];\r\n            else {\r\n              alertDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeDeleteNote")));
      // incrementRetries builds the id list the same way but posts to IncrementRetries. It always
      // returns to the store list view and names an error dialog to show if the update fails.
      out.write("');\r\n              return;\r\n            }\r\n          }\r\n        }\r\n        // increment i\r\n        i++;\r\n        for(; i < checked.length; i++) {\r\n\t\t  if ( checked[i] != \"select_deselect\" )\r\n            deleteParm = deleteParm + \",\" + checked[i];\r\n        }\r\n\t\t\t\t// go to the url\r\n        url = url + deleteParm + \"&amp;\" + params;\r\n\t\t\t\t// parent because the title on top should not change\r\n        parent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\t}\r\n\r\n  function incrementRetries() {\r\n\r\n\t\tvar checked = parent.getChecked();\r\n\t\t// verify that a profile is selected\r\n\t\tif ( checked.length > 0 ) {\r\n\t\t\t// confirm the delete\r\n      if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgViewIncrementQuestion")));
      out.write("') ) {\r\n\t\t\t\t// build URL string\r\n\r\n        var url = top.getWebappPath() + \"IncrementRetries?\"\r\n        var params = \"URL=\" + top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.MsgStoreListFromFind&amp;cmd=AwaitingMsgStoreDisplayFilterView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;delivery=");
      out.print(escapeHtml(request.getParameter("delivery")));
      out.write("&amp;");
      out.print("transport_id");
      out.write("=");
      out.print(dbBean.getTransportId());
      out.write("&amp;");
      out.print("table");
      out.write("=");
      out.print(tableType.toString());
      out.write("&amp;");
      out.print("profile_id");
      out.write("=-1\";\r\n        params += \"&amp;error_URL=DialogView?XMLFile=adminconsole.MsgViewError\";\r\n\r\n        var deleteParm = \"");
      out.print("msg_id");
      out.write("=\";\r\n        var i = 0;\r\n        if (checked.length > 0) {\r\n          // set the first element (if select_deselect -- more than one)\r\n          if ( checked[i] != \"select_deselect\" )\r\n            deleteParm += checked[i];\r\n          else {\r\n            i = 1;\r\n            if ( checked.length > 1)\r\n              deleteParm += checked[i];\r\n            else {\r\n              alertDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeDeleteNote")));
      // onLoad asks the parent frameset to run loadFrames.
      out.write("');\r\n              return;\r\n            }\r\n          }\r\n        }\r\n        // increment i\r\n        i++;\r\n        for(; i < checked.length; i++) {\r\n\t\t  if ( checked[i] != \"select_deselect\" )\r\n            deleteParm = deleteParm + \",\" + checked[i];\r\n        }\r\n\t\t\t\t// go to the url\r\n        url = url + deleteParm + \"&amp;\" + params;\r\n\t\t\t\t// parent because the title on top should not change\r\n        parent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n    function onLoad()\r\n    {\r\n      parent.loadFrames();\r\n      ");
// At 150 or more rows the page also shows a too-many-matches alert once it has loaded.
if ( numberOfMessageTransports >= 150) {
      out.write("\r\n\t   alertDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messageMsgViewTooManyMatches")));
      out.write("');\r\n      ");
}
      out.write("\r\n    }\r\n\r\n    function getRefNum()\r\n    {\r\n      return ");
      out.print(getRefNum());
      out.write("\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\">\r\n");

  
	// Both parameters are parsed directly, so a missing or non-numeric startindex or listsize
	// throws NumberFormatException, which goes to the page exception handler.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int listSize = Integer.parseInt(request.getParameter("listsize"));
	// The last row index is the start plus page size, capped at the row count. For example, start
	// 20, size 20 and 27 rows give endIndex 27 and rows 20 to 26.
	int endIndex = getStartIndex() + getListSize();
	if(endIndex > numberOfMessageTransports)
	{
		endIndex = numberOfMessageTransports;
	}
	int numElements = numberOfMessageTransports; 
	// Integer division: 27 rows with 20 per page give 1, and a listsize of 0 throws
	// ArithmeticException.
	int numPages = numElements/listSize; // number of pages equals the number of elements divided by how many elements per page
	
 
      out.write("\r\n");
 out.print(comm.addControlPanel("adminconsole.MsgArchiveListFromFind", numPages, numElements, cmdcntx.getLocale()));
      out.write("\r\n\r\n<FORM NAME=\"messagingForm\">\r\n");
 // With no rows, the table and hidden fields are skipped and the "no messages" text is shown
 // instead.
 if (numberOfMessageTransports > 0) { 
      out.write("\r\n\r\n");
      out.print(addHiddenVars());
      out.write("\r\n<INPUT TYPE='hidden' NAME='name' VALUE=''>\r\n<INPUT TYPE='hidden' NAME='description' VALUE=''>\r\n\r\n");
 
	out.print(comm.startDlistTable((String)messagingListNLS.get("messagingMsgTypeTableDesc")));
	
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgViewMsgIDColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgViewMsgTransportColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgViewMsgStoreIDColumn"), null, false));
      out.write("\r\n");
 // The retries column exists only for the store table; the row loop applies the same test, so
 // headings and cells line up.
 if ( tableType.intValue() == 1) {
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgViewMsgRetriesColumn"), null, false));
      out.write("\r\n");
 }
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
 
	// Row style starts at 1 and alternates 1, 2, 1 to stripe the table.
	int currentRow = 1; // row style alternates between 1 and 2
	String msgId;
	for (int i = getStartIndex(); i < endIndex; i++)	{
		// The message id names the row's checkbox, so getChecked and the delete and resend scripts
		// work with message ids.
		msgId = dbBean.getMsgId(i);
	
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(currentRow));
      out.write("\r\n");
      out.print(comm.addDlistCheck(msgId, "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(dbBean.getMsgId(i)), "javascript:resendMsgBySelect('"+msgId+"');"));
      out.write("\r\n");
      // A transport name that is also an NLS key is shown translated; otherwise the raw name is
      // shown.
      out.print(comm.addDlistColumn(UIUtil.toHTML((messagingListNLS.get(dbBean.getTransportName(i)) != null) ? (String)messagingListNLS.get(dbBean.getTransportName(i)) : dbBean.getTransportName(i)), "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(dbBean.getStoreId(i)), "none"));
      out.write(" \r\n");
 if ( tableType.intValue() == 1) {
      out.write("\r\n\t");
      out.print(comm.addDlistColumn(UIUtil.toHTML(dbBean.getRetries(i)), "none"));
      out.write("\r\n");
 }
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
	
	if ( currentRow == 1 )
    	currentRow = 2;
	else 
    	currentRow = 1; // switch color of background for next row
	} // end of for loop

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
 } else { // nothing to display, so we say so
  out.println("<p>&nbsp;</p><p><blockquote>");
  out.println(messagingListNLS.get("messagingMsgViewNoAvail"));
  out.println("</blockquote></p>");
 }
      // After the form, the script reports load completion and the result count to the parent
      // frameset.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Unflushed output is discarded before the page context handles the error, so the
            // error output does not follow a half-written page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack and returns the page context to the
            // factory, even when an exception was handled.
            while(!_jspx_beginTag.empty()) {
                ((Tag)_jspx_beginTag.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
