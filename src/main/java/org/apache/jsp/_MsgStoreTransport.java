/*
 * Renders an administration list of a store's messaging transports. On each request, _jspService
 * copies the paging, sort and selection request parameters into instance fields. It then looks up
 * the action definition and the message tables, activates a StoreTransDataBean for the store in
 * the request's CommandContext, and writes an HTML page with embedded JavaScript and a striped
 * table of the transports whose implemented flag is "Y". The helper methods above _jspService each
 * return HTML or JavaScript text built from those shared fields, so their output only means
 * something after _jspService has assigned the fields for the current request. Because the class
 * implements SingleThreadModel, the servlet container does not run two requests through one
 * instance at the same time, which these per-request instance fields rely on.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.StoreTransDataBean;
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

public class _MsgStoreTransport extends HttpJspBase implements SingleThreadModel {


















/**
 * Printed verbatim into the HEAD element just before the stylesheet link.
 */
static final String fHeader = "";














/**
 * sortGif shows this image for every column except the one currently sorted on.
 */
public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";

public static final String sortonImage  = "/wcs/images/tools/list/up_arrow3.gif";

/**
 * The raw request parameters below are reassigned by _jspService on every request and are null
 * when the parameter is absent.
 */
String selectedParm     = null;

String orderByParm      = null;

String actionXMLFileParm= null;

String startindexParm = null;

String listsizeParm = null;

String refnumParm = null;

/**
 * The "action" table from the resource named by ActionXMLFile; helpers read its default, helpKey,
 * title, scrollcontrol, buttons, menu, strSize and charOnRight entries.
 */
Hashtable action        = null;



/**
 * Names of menus whose selection is "single"; reset to empty on each request, filled by addActions
 * and read by generateRefreshFunctions.
 */
Vector singleSelection = null;



/**
 * Names of menus whose selection is "multiple", filled and read the same way as singleSelection.
 */
Vector multipleSelection = null;



/**
 * One Hashtable per menu entry, each holding at least name and action and optionally selection,
 * strSize and charOnRight.
 */
Vector menus = null;


/**
 * Localized list strings for the request locale; the keys used are sort, deleteAll, deleteOne,
 * createItem and emptyList.
 */
Hashtable  listNLS       = null;

/**
 * Taken from the request attribute "CommandContext"; getLocale dereferences it, so it must be set
 * before any locale lookup.
 */
CommandContext commandContext = null;


public CommandContext getCommandContext() {
  return commandContext;
}


/**
 * Throws NullPointerException if _jspService has not yet set commandContext or the request carried
 * no CommandContext attribute.
 */
public Locale getLocale() {
  return getCommandContext().getLocale();
}


/**
 * An absent or empty parameter gives 0, and "40" gives 40; a non-numeric value throws
 * NumberFormatException from the Integer constructor.
 */
public int getStartIndex() {
  int startIndex = 0;
  if((startindexParm != null) && !startindexParm.equals("")) {
     startIndex = new Integer(startindexParm).intValue();
  }

  return(startIndex);
}


/**
 * Unlike the other getters, this one falls back to 5 rather than 0 when listsize is absent or
 * empty.
 */
public int getListSize() {
  int listSize = 0;
  if((listsizeParm != null) && !listsizeParm.equals("")) {
      listSize = new Integer(listsizeParm).intValue();
  }
  else
      listSize = 5;

  return(listSize);
}


/**
 * An absent or empty refnum gives 0, and a non-numeric one throws NumberFormatException.
 */
public int getRefNum() {
  int refNum = 0;
  if((refnumParm != null) && !refnumParm.equals("")) {
      refNum = new Integer(refnumParm).intValue();
  }

  return(refNum);
}


// Escapes a request value for use inside a quoted HTML attribute.
private static String escapeAttribute(String value) {
  // Null is returned unchanged, so the string concatenation in addHiddenVars then writes the four
  // characters null into the attribute.
  if (value == null) {
      return null;
  }
  // The capacity is only a starting size; each entity replacement makes the buffer grow. For
  // example, a"b becomes a&quot;b.
  StringBuffer escaped = new StringBuffer(value.length());
  for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
          case '&':  escaped.append("&amp;");  break;
          case '<':  escaped.append("&lt;");   break;
          case '>':  escaped.append("&gt;");   break;
          case '"':  escaped.append("&quot;"); break;
          case '\'': escaped.append("&#39;");  break;
          default:   escaped.append(c);
      }
  }
  return escaped.toString();
}


/**
 * Writes the current list state as hidden inputs so that a form submit carries it to the next
 * request; the sort column appears under both orderby and ob.
 */
public String addHiddenVars() {
  StringBuffer result = new StringBuffer(1000);
  result.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + escapeAttribute(selectedParm) + "'>\n");
  result.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + escapeAttribute(orderByParm) + "'>\n");
  result.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + escapeAttribute(orderByParm) + "'>\n"); 
  
   // The timestamp differs on every render, so each submitted URL is distinct from the previous
   // one.
   result.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
  // Left empty on purpose; the gotoindex script from getScrollControlFunctions sets it just before
  // submitting.
  result.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
  result.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + escapeAttribute(listsizeParm) + "'>\n");
  result.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + escapeAttribute(refnumParm) + "'>\n");
  result.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + escapeAttribute(actionXMLFileParm) + "'>\n");
  return result.toString();
}


/**
 * The name select_deselect is the one the generated getChecked and selectDeselectAll scripts skip,
 * so the master box is never treated as a list item.
 */
public String selectAll_deselectAll() {
  return("<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">");
}


/**
 * oBy must not be null. Example: with orderByParm "NAME", sortGif("NAME") uses sortonImage and
 * sortGif("DATE") uses sortoffImage; "SETCABC" always gets sortonImage.
 */
public String sortGif(String oBy) {
  String result = "<IMG BORDER=0 SRC='";

  if(oBy.equals("SETCABC")) {
      result += sortonImage;
  }
  else if(oBy.equals(orderByParm)) {
      result += sortonImage;
  }
  else {
      result += sortoffImage;
  }

  // Needs listNLS to be loaded, otherwise the lookup throws NullPointerException.
  result += "' alt='" + UIUtil.toJavaScript((String) listNLS.get("sort")) + "'>";
  return(result);
}


public String orderBy(String formName, String oBy) {
  // Clicking stores oBy in the form's orderby field and calls the getURL script; return false
  // stops the empty href from navigating.
  String result = "<a href=\"\"; onClick=\"document." + formName + ".orderby.value='" + oBy + "';getURL();return false;\">";
  result += sortGif(oBy);
  result += "</a>";
  return(result);
}


/**
 * Builds the getURL() script from the action's "default" template, which must exist. A blank
 * template falls back to a plain form submit.
 */
public String getURL(String formName) throws ECSystemException {
  String templ = (String)action.get("default");
  String url;

  if (templ.trim().length() != 0) {
       String scaffolding = "'+document." + formName + ".orderby.value+'";
       // The rename runs first so that the &orderby= text added by the next replacement is not
       // itself renamed to ob.
       url = Util.replace(templ,"orderby", "ob");
       // The inserted text closes a single-quoted JavaScript string, concatenates the live
       // getChecked() result and the form's orderby value, then reopens the string. The template
       // is therefore expected to sit inside single quotes.
       url = Util.replace(url, "SELECTED", "'+getChecked()+'&orderby=" + scaffolding);
       url = Util.replace(url, "DISPLAY", "CTS" + System.currentTimeMillis() + "&ActionXMLFile=" + actionXMLFileParm + "&DISPLAY");
    }
    else {
       url = "document." + formName + ".submit();";
    }

  return("function getURL() { \n  " + url + "\n  return;\n" + "}\n");
}


/**
 * Each element must be a String, otherwise the cast throws ClassCastException; an empty Vector
 * yields an empty string.
 */
public String disableButton(Vector buttons) {
  StringBuffer result = new StringBuffer(1000);
  Enumeration buttonList = buttons.elements();

  while(buttonList.hasMoreElements()) {
    result.append(disableButton((String)buttonList.nextElement()));
  }

  return(result.toString());
}


/**
 * The emitted block is guarded by an if, so buttons missing from the button frame are skipped. It
 * sets the button's class and id to disabled and sets the page-level flag <name>Button to true.
 */
public String disableButton(String button) {
  StringBuffer result = new StringBuffer(1000);

  result.append("if (parent.buttons.buttonForm." + button + "Button) {\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.disabled=false;\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.className='disabled';\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.id='disabled';\n");
  result.append(button + "Button=true;\n");
  result.append("}\n");

  return(result.toString());
}


/**
 * Same loop as disableButton(Vector), producing the enabling blocks instead.
 */
public String enableButton(Vector buttons) {
  String result = "";
  Enumeration buttonList = buttons.elements();

  while(buttonList.hasMoreElements()) {
      result = result + enableButton((String)buttonList.nextElement());
  }

  return(result);
}


/**
 * Mirror of disableButton(String): class and id become enabled and the flag <name>Button becomes
 * false.
 */
public String enableButton(String button) {
  StringBuffer result = new StringBuffer(1000);

  result.append("if (parent.buttons.buttonForm." + button + "Button) {\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.disabled=false;\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.className='enabled';\n");
  result.append("  parent.buttons.buttonForm." + button + "Button.id='enabled';\n");
  result.append(button + "Button=false;\n");
  result.append("}\n");

  return(result.toString());
}


public String getChecked(String formName) {
  return(getChecked(formName, null));
}


/**
 * Emits getChecked(). On its first call, while frameLoaded is not yet true, it ticks the boxes
 * named in selectedParm and returns that list. Later calls bring the list into line with the
 * current checkbox states. Example: selected "3,7" seeds "3" and "7", ticks those boxes, sets
 * frameLoaded to true and returns both names.
 */
public String getChecked(String formName, String filter) {
  StringBuffer result = new StringBuffer(1000);
  String[] selected = null;
  int i = 0;

  if ( selectedParm != null )
      selected = Util.tokenize(selectedParm, ",");

  result.append("function getChecked() {\n");
  result.append("  var checkeds = new Vector;\n");

  // A first token equal to the placeholder SELECTED means no real selection arrived, so nothing is
  // seeded.
  if((selected != null) && (selected.length >= 1) && (! selected[0].equals("SELECTED" ))) {
      for(i = 0; i < selected.length; i++)
          result.append("    checkeds.addElement(\"" + UIUtil.toJavaScript(selected[i]) + "\");\n" );
  }

  // isFrameLoaded and setFrameLoaded are emitted by loadFrames, so a page using this script needs
  // that output too.
  result.append("  if (!isFrameLoaded()) {\n");

  result.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  result.append("      var e = document." + formName + ".elements[i];\n");

  result.append("      if (e.type == 'checkbox') {\n");
  result.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
  result.append("          e.checked = true;\n");
  result.append("        }\n");
  result.append("      }\n");
  result.append("    }\n");

  result.append("    setFrameLoaded(true);\n");
  result.append("    return checkeds.container;\n");
  result.append("  }\n");

  result.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  result.append("    var e = document." + formName + ".elements[i];\n");
  // When a filter is given, only checkboxes whose names contain it are considered.
  if (filter == null)
    result.append("    if (e.type == 'checkbox') {\n");
  else
    result.append("    if (e.type == 'checkbox' && e.name.indexOf('" + filter + "') != -1) {\n");
  result.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
  result.append("        checkeds.addElement(e.name);\n");
  result.append("      }\n");
  // Only boxes present in this form are compared, so names selected on other pages of the list
  // stay in the returned list.
  result.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
  result.append("        checkeds.removeElement(e.name);\n");
  result.append("      }\n");
  result.append("    }\n");
  result.append("  }\n");
  result.append("  return checkeds.container;\n");
  result.append("}\n");

  return(result.toString());
}



/**
 * Copies the master box's state to every form element except the master itself, then calls
 * refreshButtons so the button states follow the new selection.
 */
public String selectDeselectAll(String formName) {
  StringBuffer result = new StringBuffer(1000);

  result.append("function selectDeselectAll() {\n");
  result.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  result.append("     var e = document." + formName + ".elements[i];\n");
  result.append("     if (e.name != 'select_deselect') {\n");
  result.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
  result.append("     }\n");
  result.append("  }\n");
  result.append("  refreshButtons();\n");
  result.append("}\n");
  return(result.toString());
}


public String getHelp() {
  StringBuffer result = new StringBuffer(1000);

  result.append("function getHelp() {\n");
  // The help key is printed without escaping; a missing key prints null.
  result.append("    return '" +  action.get("helpKey") + "';\n");
  result.append("}\n");

  return(result.toString());
}


public String refreshButtons() {
  return(generateRefreshFunctions(null));
}


public String refreshButtons(String formName) {
  return(generateRefreshFunctions(formName));
}


public String refreshButtons(int refNum) {
  return(generateRefreshFunctions(String.valueOf(refNum)));
}


/**
 * Emits refreshButtons(). Exactly one selection enables the single-selection buttons, and one or
 * more enables the multiple-selection ones. Example: with 2 boxes checked, single buttons are
 * disabled and multiple buttons are enabled. The vectors are filled by addActions, which therefore
 * has to run first.
 */
public String generateRefreshFunctions(String formName) {
  StringBuffer result = new StringBuffer(100);

  result.append("function refreshButtons() {\n");
  result.append("  var numberOfSelected = getChecked().length;\n");
  result.append("  if (numberOfSelected == 1) {\n");
  result.append(enableButton(singleSelection));
  result.append("  }\n");
  result.append("  else {\n");
  result.append(disableButton(singleSelection));
  result.append("  }\n");
  result.append("  if (numberOfSelected >= 1) {\n");
  result.append(enableButton(multipleSelection));
  result.append("  }\n");
  result.append("  else {\n");
  result.append(disableButton(multipleSelection));
  result.append("  }\n");
  result.append("}\n");

  return(result.toString());
}


/**
 * Emits the frameLoaded state functions and loadFrames(), which runs the action's buttons script
 * and then either the scrollcontrol script or a reset of the scrollcontrol frame.
 */
public String loadFrames() throws ECSystemException {
  action.get("title").toString();
  String buttonScript = null;
  String url = null;
  // UNDEFINED stands for a missing scrollcontrol entry; the emitted script compares against this
  // same literal.
  String scrollcontrolpanel = (String)action.get("scrollcontrol");

  if (scrollcontrolpanel == null) {
      scrollcontrolpanel = "UNDEFINED";
  }

  // The current selection is appended to ActionXMLFile so the buttons script, after its THIS
  // marker is replaced, reloads the buttons with that selection.
  if ( selectedParm != null )
      url = actionXMLFileParm + "&selected=" + selectedParm;
  else
      url = actionXMLFileParm;

  if ( action.get("buttons") != null )
      buttonScript = Util.replace(action.get("buttons").toString(),"THIS", url);

  StringBuffer result = new StringBuffer(5000);

  result.append ("var frameLoaded;\n");
  result.append ("function setFrameLoaded(state) {\n");
  result.append ("  frameLoaded = state;\n");
  result.append ("}\n");

  result.append ("function isFrameLoaded() {\n");
  result.append ("  return frameLoaded;\n");
  result.append ("}\n");

  result.append("function loadFrames() {\n");
  // When a scrollcontrol frame exists, frameLoaded starts false, so the first getChecked call
  // reapplies the carried-over selection.
  result.append ("    if (defined(parent.scrollcontrol)) { \n");
  result.append ("        setFrameLoaded(false);\n");
  result.append ("    } else {\n");
  result.append ("      setFrameLoaded(true);\n");
  result.append ("    }\n");
  result.append ("    " + buttonScript + ";\n");
  // Both sides of this comparison are literals, so the branch taken is already fixed when the page
  // is generated.
  result.append ("    if (\"" + scrollcontrolpanel + "\" != \"UNDEFINED\"){\n");
  result.append ("      " + scrollcontrolpanel + "\n");
  result.append ("    }\n");
  result.append ("    else {\n");
  result.append ("        if (defined(parent.scrollcontrol)) { \n");
  result.append ("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
  result.append ("        }\n");
  result.append ("    }\n");
  result.append("}\n");

  return(result.toString());
}


/**
 * For each menu, emits a <name>Action() function and records single- and multiple-selection menus
 * in their vectors, skipping names already present. The getRefNum() text in each action is
 * replaced by the selected names.
 */
public String addActions() throws ECSystemException {
  StringBuffer result = new StringBuffer(50000);

  if (menus != null) {

    Enumeration menuList = menus.elements();
    while (menuList.hasMoreElements()) {

      Hashtable element = (Hashtable)menuList.nextElement();
      String sel = "";

      if ( element.get("selection") != null )
          sel = element.get("selection").toString().trim();

      // Every menu entry needs name and action, otherwise toString throws NullPointerException.
      String menuName = element.get("name").toString().trim();
      String action = element.get("action").toString().trim();

      // A CTS= timestamp is placed before DISPLAY so the action URL changes on every render.
      action = Util.replace(action, "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");

      // The multiple form passes all checked names joined by commas and does nothing when none are
      // checked.
      if(sel.equals("multiple")) {
          if(!multipleSelection.contains(menuName))
              multipleSelection.addElement(menuName);
          result.append("function " + menuName + "Action() {\n");
          result.append("  var checked = getChecked();\n");
          result.append("  if (checked.length == 0) {\n");
          result.append("    return;\n");
          result.append("  }\n");
          String tmpStr = Util.replace(action,"getRefNum()", "checked.join(',')");
          result.append("  " + tmpStr + "\n");
          result.append("}\n");
      }
      else if(sel.equals("single")) { 
          if(!singleSelection.contains(menuName))
              singleSelection.addElement(menuName);
          result.append("function " + menuName + "Action(code) {\n");
          result.append("  if (arguments.length != 0) {\n");
          String tmpStr = Util.replace(action,"getRefNum()", "code");
          result.append("    " + tmpStr + ";\n");
          result.append("    return;\n");
          result.append("  }\n");
          result.append("  var checked = getChecked();\n");
          result.append("  if (checked.length == 0) {\n");
          result.append("    return;\n");
          result.append("  }\n");
          result.append("  if (checked.length > 1) {\n");
          result.append("    return;\n");
          result.append("  }\n");
          tmpStr = Util.replace(action,"getRefNum()", "checked.join(',')");
          result.append("  " + tmpStr + "\n");
          result.append("}\n");
      }
      else {
          // Menus without a recognized selection run their action unchanged, with no selection
          // check.
          result.append("function " + menuName + "Action() {\n");
          result.append("  " + action + ";\n");
          result.append("}\n");
        }
    }
  }

  return(result.toString());
}

/**
 * Both overloads only turn size into text for getScrollControlFunctions.
 */
String addScrolling(String formName, int size)
{
  return(getScrollControlFunctions(formName, String.valueOf(size)));
}


String addScrolling(String formName, String size) {
    return (getScrollControlFunctions(formName,size));
}


/**
 * Emits the paging scripts with startindex, listsize and refnum baked in at generation time.
 * Example with start 0, listsize 5 and size 12: next gives 5; next from 10 gives 15, which is at
 * least 12, so it returns; prev from 5 gives 0; prev from 3 gives -2, clamped to 0; bottom gives
 * 12-5=7.
 */
String getScrollControlFunctions(String formName, String size) {
    StringBuffer result = new StringBuffer(400);

    result.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    result.append("  function gotoindex(type){ \n");
    result.append("    var startindex = " + this.getStartIndex() + ";\n");
    result.append("    var listsize = " + this.getListSize() + ";\n");
    result.append("    if (type == 'next') {\n");
    result.append("      startindex = startindex+listsize;\n");
    result.append("      if (startindex >= " + size + ") return;\n");
    result.append("    }\n");
    result.append("    if (type == 'prev') {\n");
    result.append("      if (startindex == 0) return;\n");
    result.append("      else {\n");
    result.append("            startindex -= listsize;\n");
    result.append("            if (startindex < 1) startindex =0;\n");
    result.append("      }\n");
    result.append("    }\n");
    result.append("    if (type == 'top') {\n");
    result.append("            if (startindex == 0) return;\n");
    result.append("            startindex = 0;\n");
    result.append("    }\n");
    result.append("    if (type == 'bottom') {\n");
    result.append("            startindex = " + size + " - listsize;\n");
    result.append("            if (startindex < 1) startindex = 1;\n");
    result.append("    }\n");
    result.append("    document." + formName + ".startindex.value = startindex;\n");
    // Sending the checked names along keeps the selection across pages.
    result.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
    result.append("    document." + formName + ".submit();\n");
    result.append("  }\n\n");

    result.append("  //returns the total number of elements in the resultset\n");
    result.append("  function getResultsSize() {\n");
    result.append("    return " + size + ";\n");
    result.append("  }\n");

    result.append("  //returns the maximum number of elements to be displayed on one page\n");
    result.append("  function getListSize() {\n");
    result.append("    return " + this.getListSize() + ";\n");
    result.append("  }\n");

    result.append("  //returns the starting index of the subset\n");
    result.append("  function getStartIndex() {\n");
    result.append("    return " + this.getStartIndex() + ";\n");
    result.append("  }\n\n");

    result.append("  //returns the refnum passed from the URL\n");
    result.append("  function getRefNum() {\n");
    result.append("         return " + this.getRefNum() + ";\n");
    result.append("  }\n\n");

    result.append("  //returns the total number of selected elements\n");
    result.append("  function getCheckedSize() {\n");
    result.append("         return getChecked().length;\n");
    result.append("  }\n\n");

  return (result.toString());
}



/**
 * Emits shrinkStr(), which shortens text around a "..." separator. Defaults are strSize 30 and
 * charOnRight 0; overrides come from the menu entry named menuName, or from the action table when
 * menuName is null. Values are inserted as raw JavaScript.
 */
String getShrinkString(String menuName) {

    StringBuffer result = new StringBuffer(200);

    result.append("  function shrinkStr(initialStr)\n") ;
    result.append("  {\n") ;
    result.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n") ;


    if (menuName != null ) {
        // A non-null menuName requires menus to be set, otherwise this throws
        // NullPointerException.
        Enumeration menuList = menus.elements();

        while (menuList.hasMoreElements()) {

          Hashtable element = (Hashtable)menuList.nextElement();

          if (((String)element.get("name")).equals(menuName) ) {

            if (element.get("strSize") != null ) {

                 result.append("  strSize = ") ;
                 result.append((String)element.get("strSize")) ;
                 result.append("\n") ;
            }

            if (element.get("charOnRight") != "null" ) {

                 result.append("  charOnRight = ") ;
                 result.append((String)element.get("charOnRight")) ;
                 result.append("\n") ;
            }
          }
        }
    } else {
            if (action.get("strSize") != null ) {

                 result.append("  strSize = ") ;
                 result.append((String)action.get("strSize")) ;
                 result.append("\n") ;
            }

            if (action.get("charOnRight") != "null" ) {

                 result.append("  charOnRight = ") ;
                 result.append((String)action.get("charOnRight")) ;
                 result.append("\n") ;
            }

    }

    result.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n") ;
    result.append("     if (initialStr == null)\n") ;
    result.append("             return initialStr\n") ;
    // Sizes below 5, that is the separator length plus 2, or non-numeric sizes leave the string
    // unchanged; an out-of-range charOnRight falls back to 0.
    result.append("     if (isNaN(strSize) || strSize < 0)\n") ;
    result.append("             return initialStr\n") ;
    result.append("     if (strSize < strSeparator.length+2)\n") ;
    result.append("             return initialStr\n") ;
    result.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n") ;
    result.append("             charOnRight = 0\n\n") ;

    result.append("     if (initialStr.length <= strSize)\n") ;
    result.append("             return initialStr\n") ;
    // Example: strSize 10, charOnRight 2 and a 15-character abcdefghijklmno keep 10-3-2=5 leading
    // characters, giving abcde...no, which is 10 characters long.
    result.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n") ;
    result.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n") ;
    result.append("     return modifiedStr\n") ;
    result.append("   }\n") ;

    return(result.toString());

}


/**
 * Emits four functions returning localized listNLS messages, escaped for a double-quoted
 * JavaScript string.
 */
public String addCommonMessages () {

        StringBuffer result = new StringBuffer(1000);

        result.append("function getDeleteAllMessages() {\n");
        result.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get("deleteAll")) + "\";\n");
        result.append("}\n");

        result.append("function getDeleteOneMessage() {\n");
        result.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get("deleteOne")) + "\";\n");
        result.append("}\n");

        result.append("function getCreateMessages() {\n");
        result.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get("createItem")) + "\";\n");
        result.append("}\n");

        result.append("function getEmptyListMessage() {\n");
        result.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get("emptyList")) + "\";\n");
        result.append("}\n");

        return result.toString();

}
	/**
	 * Table "adminconsole.MsgMessagingNLS" for the request locale; it gives the page title, notes,
	 * column headings and status texts, and is also used to localize transport names.
	 */
	Hashtable messagingListNLS = null;
	/**
	 * Overwritten on every request from the bean's getSize; it drives the script's result size,
	 * the paging and the choice between table and empty message.
	 */
	int       numberOfStoreTransports  = 0;
      private static boolean _jspx_inited = false;

      public final void _jspx_init() throws JspException {
      }

      /**
       * Reads the request parameters, loads the resources and bean, then writes the page. Any
       * Throwable is passed to the page context's error handling, and the page context is always
       * released in finally.
       */
      public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;


      Stack fromEndTagStack = new Stack();
      
	try {

			// The inner check repeats the outer one under the lock, so _jspx_init runs once even
			// if two instances start together.
			if (!_jspx_inited) {

				synchronized(this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			((HttpServletResponse)response).setContentType("text/html;charset=ISO-8859-1");
			// The arguments mean no error page URL, no session, an 8 KB buffer and autoflush.
			pageContext = _jspxFactory.getPageContext(this, request, response,
										"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      // This replaces the earlier ISO-8859-1 type; only whitespace has been buffered so far, so
      // the response is not yet committed and the change takes effect.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      // The three no-cache headers make the browser fetch a fresh list, for example after
      // transports are activated or deactivated.
      response.setHeader("Pragma","No-cache");

      out.write("\r\n");
      response.setDateHeader("Expires",0);

      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");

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
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // New vectors on each request, because addActions only ever adds names to them.
    singleSelection = new Vector();
    multipleSelection = new Vector();

    JSPHelper jhelper = new JSPHelper(request);
    orderByParm       = jhelper.getParameter("orderby");
    selectedParm      = jhelper.getParameter("selected");
    startindexParm    = jhelper.getParameter("startindex");
    listsizeParm      = jhelper.getParameter("listsize");
    actionXMLFileParm = jhelper.getParameter("ActionXMLFile");
    refnumParm        = jhelper.getParameter("refnum");
    commandContext = (CommandContext)request.getAttribute("CommandContext");
    // A missing ActionXMLFile parameter or resource makes this throw, and the outer catch then
    // hands the error to handlePageException.
    action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
    menus = Util.convertToVector(action.get("menu"));
    listNLS       = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

    StoreTransDataBean storeTrans = null;
    boolean beanCreated = false;
    // A bean already stored under "messagingList" in request scope is reused; otherwise a new one
    // is created and stored there for later components in the same request.
    synchronized (request){
      storeTrans = (StoreTransDataBean) pageContext.getAttribute("messagingList", PageContext.REQUEST_SCOPE);
      if (storeTrans == null){
        beanCreated = true;
	  try {
              storeTrans = (StoreTransDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.StoreTransDataBean");
          } catch (ClassNotFoundException ce){
            // A missing bean class becomes InstantiationException, and any other creation failure
            // becomes ServletException; both end the page through the outer catch.
            throw new InstantiationException(ce.getMessage());
	  } catch (Exception e) {
	    throw new ServletException (" Cannot create bean of class com.ibm.commerce.messaging.databeans.StoreTransDataBean", e);
	  }
          pageContext.setAttribute("messagingList", storeTrans, PageContext.REQUEST_SCOPE);
      }
    }


	      if (beanCreated) {

      out.write("\r\n");
	      }
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	String webPrefix = UIUtil.getWebPrefix(request);
	
        CommandContext cmdContext = null;
	Integer storeId = null;

	// The same attribute as commandContext; getStoreId throws NullPointerException if the
	// attribute is absent.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	storeId = cmdContext.getStoreId();
	try
	{
	    messagingListNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", getLocale());

	    storeTrans.setStore_ID(storeId);	
	  // Activation fills the bean for the store ID just set. A failure is shown through
	  // ExceptionHandler, but rendering continues with whatever the bean then holds.
	  DataBeanManager.activate(storeTrans, request);
	    
	}
	catch (ECSystemException systemException)
	{
		ExceptionHandler.displayJspException(request, response, systemException);
	}
	catch (Exception e)
	{
		ExceptionHandler.displayJspException(request, response, e);
	}
	if ( storeTrans != null )
		numberOfStoreTransports = storeTrans.getSize();
	

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
        out.print(fHeader);
      out.write("\r\n<LINK rel=stylesheet href=\"");
        out.print(webPrefix);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE>");
        out.print(messagingListNLS.get("messagingTransportTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() { \r\n     return ");
        out.print(numberOfStoreTransports);
      // Opens the add view for this store, through top.setContent when the frameset provides it,
      // or by replacing the parent location otherwise.
      out.write("; \r\n}\r\n\r\n    function addStoreTransport()\r\n    {\r\n      var url = top.getWebappPath() + \"DynamicListSCView?ActionXMLFile=adminconsole.MsgStoreTransportAdd&amp;cmd=MsgStoreTransportAddView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;");
        out.print("store_id");
      out.write("=");
        out.print(storeId);
      out.write("\";\r\n\r\n      if (top.setContent)\r\n        {\r\n          top.setContent(\"");
        out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportAddTitle")));
      // Uses only the first checked name from the parent frame. If that is the master
      // select_deselect box, it shows the localized note instead of opening the dialog.
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n    }\r\n\r\n    function configureStoreTransport()\r\n    {\r\n\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgStoreTransportConfig\";\r\n\r\n      var checked = parent.getChecked();\r\n      if (checked.length > 0)\r\n        {\r\n          if ( checked[0] == \"select_deselect\" ) {\r\n            window.alert(\"");
        out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportConfigureNote")));
      out.write("\");\r\n            return;\r\n          }\r\n          url += \"&amp;");
        out.print("store_id");
      out.write("=");
        out.print(storeId);
      out.write("&amp;");
        out.print("transport_id");
      out.write("=\" +  checked[0];\r\n        }\r\n      else {\r\n        return;\r\n      }\r\n      if (top.setContent)\r\n        {\r\n          top.setContent(\"");
        out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportConfigurationTitle")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n    }\r\n    \r\n  function configureStoreTransportBySelect(item) {\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.MsgStoreTransportConfig\";\r\n      url += \"&amp;");
        out.print("store_id");
      out.write("=");
        out.print(storeId);
      out.write("&amp;");
        out.print("transport_id");
      out.write("=\" +  item;\r\n      if (top.setContent)\r\n        {\r\n          top.setContent(\"");
        out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportConfigurationTitle")));
      // Builds transport_id as a comma list of the checked names, skipping a leading
      // select_deselect; for example, ["select_deselect","4","9"] gives transport_id=4,9. The URL
      // parameter sends StoreTransUpdate back to this list afterwards.
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }  \r\n  }\r\n\r\n  function activate_deactivateStoreTransport() {\r\n\r\n\t\tvar checked = parent.getChecked();\r\n\t\t// verify that a profile is selected\r\n\t\tif ( checked.length > 0 ) {\r\n\t\t\t// confirm the delete\r\n      // build URL string\r\n\r\n        var url = top.getWebappPath() + \"StoreTransUpdate?\"\r\n        var params = \"URL=\" + top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.MsgStoreTransport&amp;cmd=MsgStoreTransportView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;");
        out.print("store_id");
      out.write("=");
        out.print(storeId);
      out.write("\";\r\n\r\n        var deleteParm = \"");
        out.print("transport_id");
      out.write("=\";\r\n        var i = 0;\r\n        if (checked.length > 0) {\r\n          // set the first element (if select_deselect -- more than one)\r\n          if ( checked[i] != \"select_deselect\" ) {\r\n            deleteParm += checked[i];\r\n          }\r\n          else {\r\n            i = 1;\r\n            if ( checked.length > 1)\r\n              deleteParm += checked[i];\r\n            else {\r\n              window.alert(\"");
        out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportChangeStatusNote")));
      // The body's onload hands control to the parent frame's loadFrames.
      out.write("\");\r\n              return;\r\n            }\r\n           }\r\n           i++;\r\n           for(;i<checked.length;i++) {\r\n            deleteParm = deleteParm + \",\" + checked[i];\r\n           }\r\n        }\r\n        else {\r\n          return;\r\n        }\r\n\r\n        // go to the url\r\n        url = url + deleteParm + \"&\" + params;\r\n\t// parent because the title on top should not change\r\n        parent.location.replace(url);\r\n\t\t\t}\r\n\t}\r\n\r\n\r\n    function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\n    function getRefNum()\r\n    {\r\n      return ");
        out.print(getRefNum());
      out.write("\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
        out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
        out.print(webPrefix);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\">\r\n");

  Integer.parseInt(request.getParameter("startindex"));
  // A missing or non-numeric listsize throws NumberFormatException, and 0 makes the division below
  // throw ArithmeticException; both go to the outer catch.
  int      listsize = Integer.parseInt( request.getParameter("listsize")) ;
  int	endindex;
  int	rows;
  int pages;

  // Example: startindex 20, listsize 20 and 25 transports give 40, which is clamped to 25, so rows
  // 20 to 24 are shown.
  endindex = getStartIndex() + getListSize();

  if ( (endindex)  > this.numberOfStoreTransports )
    endindex = this.numberOfStoreTransports;
  
  rows = this.numberOfStoreTransports;
  // Integer division drops the remainder: 45 rows with listsize 20 give 2.
  pages = rows/listsize;

      out.write("\r\n");
      out.print( comm.addControlPanel("adminconsole.MsgStoreTransport", pages, rows ,cmdContext.getLocale()));
      out.write("\r\n<FORM NAME=\"messagingForm\">\r\n\r\n");
 // An empty result skips the hidden inputs and table and prints the localized no-transports
 // message instead.
 if ( this.numberOfStoreTransports > 0 ) { 
      out.write("\r\n");
      out.print( addHiddenVars() );
      out.write("\r\n<INPUT TYPE=\"hidden\" NAME=\"");
        out.print("store_id");
      out.write("\" VALUE=\"");
        out.print(storeId);
      out.write("\">\r\n\r\n");
      out.print( comm.startDlistTable((String)messagingListNLS.get("messagingTransportTableDesc")));
      out.write("\r\n");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n");
      out.print( comm.addDlistCheckHeading() );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)messagingListNLS.get("messagingTransportNameColumn"),null,false)); 
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)messagingListNLS.get("messagingTransportDescriptionColumn"),null,false)); 
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)messagingListNLS.get("messagingTransportStatusColumn"),null,false)); 
      out.write("\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n\r\n");
 
  // row switches between 1 and 2 after each displayed row, giving the table alternating row
  // styles.
  int row = 1;
  String transport_ID = null;
  for (int index = getStartIndex(); index < endindex; index++) {
    // Only rows flagged "Y" are drawn, but skipped rows still use up the index window, so a page
    // can show fewer than listsize rows.
    if (storeTrans.getTransportImplemented(index).equals("Y")) {
    transport_ID = storeTrans.getTransport_ID(index);
      out.write("\r\n\r\n");
      out.print( comm.startDlistRow(row) );
      out.write("\r\n");
      out.print( comm.addDlistCheck(transport_ID,"none") );
      out.write("\r\n");
      // The raw transport name is used as an NLS key and falls back to itself when it has no
      // translation; clicking it opens the configuration dialog for that transport.
      out.print( comm.addDlistColumn(
	UIUtil.toHTML(messagingListNLS.get(storeTrans.getTransportName(index)) != null ? (String)messagingListNLS.get(storeTrans.getTransportName(index)) : storeTrans.getTransportName(index)), "javascript:configureStoreTransportBySelect('" + transport_ID + "');") ); 
      out.write(" \r\n");
      out.print( comm.addDlistColumn(
UIUtil.toHTML(messagingListNLS.get(storeTrans.getTransportDescription(index)) != null ? (String)messagingListNLS.get(storeTrans.getTransportDescription(index)) : storeTrans.getTransportDescription(index))  ,"none") ); 
      out.write(" \r\n");
      // Active flag "1" shows the active text; any other value shows the inactive text.
      out.print( comm.addDlistColumn(UIUtil.toHTML(storeTrans.getActive(index).equals("1") ? (String)messagingListNLS.get("messagingTransportStatusActiveText") : (String)messagingListNLS.get("messagingTransportStatusInactiveText")),"none") ); 
      out.write(" \r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n");

  if (row == 1) {
    row = 2;
  } else {
    row = 1;
  }
    }
  }

  
      out.write("\r\n");
      out.print( comm.endDlistTable() );
      out.write("\r\n");
} else {out.println("<p>&nbsp;</p><p><blockquote>");
out.println(messagingListNLS.get("messagingTransportNoAvail"));
out.println("</blockquote></p>");}
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
      }

      catch( Throwable t ) {
            // Discards the partly written page so the error output is not mixed with it.
            if (out != null && out.getBufferSize() != 0)
               out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          } finally {
             
             while (!fromEndTagStack.empty()) {
                Tag t = (Tag)fromEndTagStack.pop();
                t.release(); 
             }
             // Hands the page context back to the factory even after an error; the null check
             // covers failures that happened before the factory was obtained.
             if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
        }
      }
