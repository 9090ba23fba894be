/*
 * Renders the rule-service administration list page as HTML with generated JavaScript. _jspService
 * first copies the paging, sorting, selection and action-definition request parameters into
 * instance fields. It then calls helper methods that read those fields and emit script functions
 * for checkbox tracking, toolbar button enabling, menu actions, scrolling and string shrinking.
 * Last, it writes one table row per rule service in the current page window. Because the helpers
 * share the instance fields, the fields must be set before any helper runs. addActions must also
 * run before refreshButtons, since it fills the selection lists that refreshButtons reads.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceConfigurationDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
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
   * Implementing SingleThreadModel means the container does not run two requests through one
   * instance at once, which the per-request instance fields below depend on.
   */
  public class _RuleDynamicList extends HttpJspBase implements SingleThreadModel
{
/**
 * Printed verbatim inside the HEAD element of every response.
 */
static final String fHeader="";
  

/**
 * Sort arrow for a column that is not the current sort key; sortGif picks between this and
 * sortonImage.
 */
public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";

public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";


// ----------------------------------------- parameters from request  -------------------------------------------------

String selectedParm = null;
/**
 * Raw request parameter strings, assigned at the start of each request in _jspService and null
 * when the parameter is absent; the getters below parse the numeric ones on demand.
 */
String orderByParm = null;
/**
 * Key passed to ResourceDirectory.lookup to find the action definition, and echoed back into
 * hidden fields and generated URLs so later requests use the same definition.
 */
String actionXMLFileParm = null;
String startindexParm = null;
String listsizeParm = null;
String refnumParm = null;

/**
 * The "action" table of the looked-up definition; the code reads its default, title, buttons,
 * scrollcontrol, helpKey, strSize, charOnRight and menu entries.
 */
Hashtable action = null;
/**
 * Menu names whose buttons need exactly one checked row; emptied at the start of each request and
 * filled by addActions.
 */
Vector singleSelection = null;
/**
 * Menu names whose buttons need at least one checked row; emptied per request and filled by
 * addActions.
 */
Vector multipleSelection = null;
/**
 * One Hashtable per menu entry, read for name, action and the optional selection, strSize and
 * charOnRight keys.
 */
Vector menus = null;
/**
 * Localized list strings looked up for the request locale and read by sortGif and
 * addCommonMessages.
 */
Hashtable listNLS = null;

// ----------------------------------------- runtime information  -------------------------------------------------

CommandContext commandContext = null;

/**
 * Returns the context stored from the request attribute in _jspService; it is null until that
 * assignment runs.
 */
public CommandContext getCommandContext() {
  return commandContext;
}

/**
 * Throws NullPointerException if the request carried no CommandContext attribute, since the field
 * is then null.
 */
public Locale getLocale() {
  return getCommandContext().getLocale();
}

/**
 * Missing or empty parameter gives 0; "10" gives 10; a non-numeric value makes the Integer
 * constructor throw NumberFormatException.
 */
public int getStartIndex() {
  int startindex = 0;
  if (startindexParm != null && !startindexParm.equals("")) {
    startindex = (new Integer(startindexParm)).intValue();
  }
  return startindex;
}

/**
 * Falls back to 5 rows only when the parameter is missing or empty; an explicit "0" is returned as
 * 0.
 */
public int getListSize() {
  int listsize = 0;
  if (listsizeParm != null && !listsizeParm.equals("")) {
    listsize = (new Integer(listsizeParm)).intValue();
  } else {
    listsize = 5;
  }
  return listsize;
}

/**
 * Missing or empty refnum gives 0; the value is baked into the generated getRefNum script
 * function.
 */
public int getRefNum() {
  int refnum = 0;
  if (refnumParm != null && !refnumParm.equals("")) {
    refnum = (new Integer(refnumParm)).intValue();
  } 
  return refnum;
}


/**
 * String.valueOf turns a null argument into the text "null", so an absent parameter renders as
 * VALUE='null'. Both quote characters are replaced because the hidden fields use single-quoted
 * attributes; for example a'b becomes a&#39;b.
 */
private static String escapeHtmlAttribute(String value) {
  String s = String.valueOf(value);
  StringBuffer sb = new StringBuffer(s.length() + 16);
  for (int i = 0; i < s.length(); i++) {
    char c = s.charAt(i);
    switch (c) {
      case '&': sb.append("&amp;"); break;
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      default: sb.append(c); break;
    }
  }
  return sb.toString();
}

private static String escapeJavaScriptString(String value) {
  String s = String.valueOf(value);
  StringBuffer sb = new StringBuffer(s.length() + 16);
  for (int i = 0; i < s.length(); i++) {
    char c = s.charAt(i);
    if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
      sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
    } else {
      sb.append(c);
    }
  }
  return sb.toString();
}

/**
 * The emitted fields make a plain form submission resend the current page state. orderby is
 * written under two names, orderby and ob. CTS carries the current time so each submitted URL
 * differs. startindex is left empty and is filled by the generated gotoindex function just before
 * it submits.
 */
public String addHiddenVars() {
  StringBuffer s = new StringBuffer(1000);
  s.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+escapeHtmlAttribute(selectedParm)+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+escapeHtmlAttribute(orderByParm)+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+escapeHtmlAttribute(orderByParm)+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
  s.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+escapeHtmlAttribute(listsizeParm)+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+escapeHtmlAttribute(refnumParm)+"'>\n");
  s.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+escapeHtmlAttribute(actionXMLFileParm)+"'>\n");
  return s.toString();
}

/**
 * The header checkbox calls the selectDeselectAll script function that selectDeselectAll(formName)
 * generates.
 */
public String selectAll_deselectAll() {
  // select/deselect all checkboxes
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">"; 
}

/**
 * The "on" arrow is chosen for the literal SETCABC or when the column key equals orderByParm; a
 * null argument throws on equals, and listNLS must already be loaded.
 */
public String sortGif(String what){
  String html = "<IMG BORDER=0 SRC='";
  if(what.equals("SETCABC"))
   html = html+ sortonImage;
  else if(what.equals(orderByParm))
    html = html + sortonImage;
  else html = html + sortoffImage ;
  html = html + "' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
  return html;
}

/**
 * The link writes the column key into the form's hidden orderby field and calls the generated
 * getURL(); returning false stops the browser from following the empty href.
 */
public String orderBy(String name,String what)
{
  String html = "<a href=\"\"; onClick=\"document."+name+".orderby.value='"+what+
                "';getURL();return false;\">";
  html = html + sortGif(what) +"</a>";
  return html;
}

/**
 * An all-whitespace "default" action makes getURL() just submit the form; a missing one throws
 * NullPointerException on trim. Otherwise the action text is JavaScript source, and the
 * replacements splice runtime expressions into its quoted URL using '+...+'. The orderby-to-ob
 * step runs first so the "&orderby=" text that the SELECTED step inserts is not turned into ob.
 */
public String getURL(String formName) throws ECSystemException {
  String actionCommand = (String) (action.get("default"));
  String actionScript = null;
  if (actionCommand.trim().length() == 0) {
    actionScript = "document." + formName + ".submit();";
  } else {
    String orderBy = "'+document." + formName + ".orderby.value+'";
    actionCommand = Util.replace(actionCommand,"orderby","ob");
    actionCommand = Util.replace(actionCommand,"SELECTED","'+getChecked()+'&orderby=" + orderBy);
    // Inserts a CTS timestamp and the escaped ActionXMLFile in front of DISPLAY, so the follow-up
    // request reloads the same action definition.
    actionCommand = Util.replace(actionCommand,"DISPLAY","CTS" + System.currentTimeMillis() + "&ActionXMLFile=" + escapeJavaScriptString(actionXMLFileParm) + "&DISPLAY");
    actionScript = actionCommand;
  }
  StringBuffer sb = new StringBuffer(1000);
  sb.append("function getURL() { \n  ");
  sb.append(actionScript+"\n"); 
  sb.append("  return;\n");
  sb.append("}\n");
  return sb.toString();
}

/**
 * Concatenates one guarded block per name; an empty Vector yields an empty string and a null one
 * throws.
 */
public String disableButton(Vector types) {
  StringBuffer buf = new StringBuffer(1000);
  Enumeration e = types.elements(); 
  while (e.hasMoreElements()) {
    String type = (String)e.nextElement();
    buf.append(disableButton(type));
  }
  return buf.toString();
}

/**
 * The emitted block only touches the button if the buttons frame's form has a matching
 * <type>Button element. It sets the element's class and id to 'disabled' and a global <type>Button
 * flag to true.
 */
public String disableButton(String type) {
  StringBuffer buf = new StringBuffer(1000);
  buf.append("if (parent.buttons.buttonForm."+type+"Button) {\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".disabled=false;\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".className='disabled';\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".id='disabled';\n");
  buf.append(type+"Button=true;\n");
  buf.append("}\n");
  return buf.toString();
}

/**
 * Same as the Vector form of disableButton, but builds the result by string concatenation.
 */
public String enableButton(Vector types) {
  String html="";
  Enumeration e=types.elements();
  while (e.hasMoreElements()) {
    String type = (String)e.nextElement();
    html = html + enableButton(type);
  }
  return html;
}

/**
 * Mirrors disableButton with class and id 'enabled' and the global <type>Button flag set to false.
 */
public String enableButton(String type) {
  StringBuffer buf = new StringBuffer(1000);
  buf.append("if (parent.buttons.buttonForm."+type+"Button) {\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".disabled=false;\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".className='enabled';\n");
  buf.append("  parent.buttons.buttonForm."+type+"Button"+ ".id='enabled';\n");
  buf.append(type+"Button=false;\n");
  buf.append("}\n");
  return buf.toString();
}

/**
 * Passing null for checkboxName makes getChecked consider every checkbox on the form.
 */
public String getChecked(String formName) {
  return getChecked(formName,null);
}

/**
 * The generated getChecked() rebuilds its list on every call from names baked in from the selected
 * parameter, then reconciles them with the form. On the first call (frame not yet loaded) it ticks
 * checkboxes whose names are in that list, marks the frame loaded and returns the list unchanged.
 * Later calls add newly checked boxes and remove unchecked ones. Names that have no checkbox on
 * this form stay, so selections made on other pages survive paging. For example, selected="a,b"
 * seeds a and b.
 */
public String getChecked(String formName,String checkboxName) {
  StringBuffer html = new StringBuffer(1000);
  String selected[] = null;
  if (selectedParm != null) {
     selected = Util.tokenize(selectedParm,",");
  }
  
  html.append("function getChecked() {\n");
  html.append("  var checkeds = new Vector;\n");
  if (selected != null) {
    // A first token of SELECTED is a placeholder meaning nothing was selected, so no seed names
    // are emitted.
    if ((selected.length >= 1) && !(selected[0].equals("SELECTED"))) {
      for (int i=0;i<selected.length;i++) {
        html.append("    checkeds.addElement(\"" + escapeJavaScriptString(selected[i]) + "\");\n");
      }
    }
  }
  // isFrameLoaded and setFrameLoaded come from the script that loadFrames emits, so both outputs
  // must be on the same page.
  html.append("  if (!isFrameLoaded()) {\n");
  html.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  html.append("      var e = document." + formName + ".elements[i];\n");
  html.append("      if (e.type == 'checkbox') {\n");
  html.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
  html.append("          e.checked = true;\n");
  html.append("        }\n");
  html.append("      }\n");
  html.append("    }\n");
  html.append("    setFrameLoaded(true);\n");
  html.append("    return checkeds.container;\n");
  html.append("  }\n");
  html.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  html.append("    var e = document." + formName + ".elements[i];\n");
  // With a checkboxName, only checkboxes whose names contain that text as a substring are
  // reconciled.
  if (checkboxName == null) {
    html.append("    if (e.type == 'checkbox') {\n");
  } else {
    html.append("    if (e.type == 'checkbox' && e.name.indexOf('" + checkboxName + "') != -1) {\n");
  }
  html.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
  html.append("        checkeds.addElement(e.name);\n");
  html.append("      }\n");
  html.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
  html.append("        checkeds.removeElement(e.name);\n");
  html.append("      }\n");
  html.append("    }\n");
  html.append("  }\n");
  html.append("  return checkeds.container;\n");
  html.append("}\n");
  return html.toString();
}

/**
 * Copies the header checkbox state to every other form element, then calls refreshButtons() so the
 * toolbar matches the new selection.
 */
public String selectDeselectAll(String formName) {
  StringBuffer buf = new StringBuffer(1000);
  buf.append("function selectDeselectAll() {\n"); 
  buf.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  buf.append("     var e = document." + formName + ".elements[i];\n");
  buf.append("     if (e.name != 'select_deselect') {\n");
  buf.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
  buf.append("     }\n");
  buf.append("  }\n");
  buf.append("  refreshButtons();\n");
  buf.append("}\n");
  return buf.toString();
}

/**
 * The help key is placed inside single quotes as is; a missing helpKey produces the text null.
 */
public String getHelp() {
  StringBuffer buf = new StringBuffer(1000);
  buf.append("function getHelp() {\n");
  buf.append("    return '" + action.get("helpKey") + "';\n");
  buf.append("}\n");
  return buf.toString();
}

public String refreshButtons() {
  return generateRefreshFunctions(null);
}

public String refreshButtons(String formName) {
  return generateRefreshFunctions(formName);
}

/**
 * Converts the count to text and delegates to generateRefreshFunctions.
 */
public String refreshButtons(int size) {
  return generateRefreshFunctions(String.valueOf(size));
}

/**
 * Buttons in singleSelection are enabled only when exactly one row is checked, and buttons in
 * multipleSelection when one or more are. For example, two checked rows disable the
 * single-selection buttons and enable the multiple-selection ones. Both lists must already be
 * filled by addActions when this runs.
 */
public String generateRefreshFunctions(String f) {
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
  
public String loadFrames() throws ECSystemException {
  String url = (String)(action.get("title").toString());

  String selectedGraphic = null;
  // The escaped ActionXMLFile, plus any escaped selected list, replaces THIS in the buttons script
  // so the buttons frame reloads with the same definition and selection.
  String actionCommand = escapeJavaScriptString(actionXMLFileParm);
  if (selectedParm != null) actionCommand = actionCommand + "&selected=" + escapeJavaScriptString(selectedParm);

  String buttonsScript = null;
  if (action.get("buttons") != null) {
    buttonsScript = Util.replace(action.get("buttons").toString(),"THIS",actionCommand);
  }

  String scrollScript = (String)action.get("scrollcontrol");
  // A missing scrollcontrol entry becomes the sentinel UNDEFINED, which the generated script
  // compares against to decide whether to blank the scrollcontrol frame instead.
  if (scrollScript == null) scrollScript = "UNDEFINED";

  StringBuffer sb = new StringBuffer(5000);
  sb.append("var frameLoaded;\n");
  sb.append("function setFrameLoaded(state) {\n");
  sb.append("  frameLoaded = state;\n");
  sb.append("}\n");
  sb.append("function isFrameLoaded() {\n");
  sb.append("  return frameLoaded;\n");
  sb.append("}\n");
  sb.append("function loadFrames() {\n");
  // frameLoaded starts false only when a scrollcontrol frame exists. Without that frame it is
  // true, so getChecked never runs its first-call branch that pre-ticks the seeded checkboxes.
  sb.append("    if (defined(parent.scrollcontrol)) { \n");
  sb.append("        setFrameLoaded(false);\n");
  sb.append("    } else {\n");
  sb.append("      setFrameLoaded(true);\n");
  sb.append("    }\n");
  sb.append("    " + buttonsScript + ";\n");
  sb.append("    if (\"" + scrollScript + "\" != \"UNDEFINED\"){\n");
  sb.append("      " + scrollScript + "\n");
  sb.append("    }\n");
  sb.append("    else {\n");
  sb.append("        if (defined(parent.scrollcontrol)) { \n");
  sb.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
  sb.append("        }\n");
  sb.append("    }\n");
  sb.append("}\n");
  return sb.toString();
}
  
/**
 * Emits one <name>Action() script function per menu entry. Each action's DISPLAY marker gets a CTS
 * timestamp inserted in front of it. Names are added, without duplicates, to the selection lists
 * that refreshButtons reads. A null menus list yields an empty string, and a menu without a name
 * or action throws NullPointerException.
 */
public String addActions() throws ECSystemException {
  StringBuffer actions = new StringBuffer(50000);
  
  if (menus != null) 
  {
    Enumeration e = menus.elements();
    while (e.hasMoreElements()) 
    {
      Hashtable menu = (Hashtable)e.nextElement();
      String type = "";
      // A menu without a selection key falls through to the last branch, whose action runs
      // unconditionally.
      if (menu.get("selection") != null) type = menu.get("selection").toString().trim();
      
      String menuName = (String)(menu.get("name").toString()).trim();
      String menuAction = (String)(menu.get("action").toString()).trim();
      menuAction = Util.replace(menuAction,"DISPLAY","CTS="+System.currentTimeMillis()+"&DISPLAY");
      if (type.equals("multiple")) 
      {
        if (!multipleSelection.contains(menuName)) multipleSelection.addElement(menuName);
        actions.append("function "+menuName+"Action() {\n");
        actions.append("  var checked = getChecked();\n");
        actions.append("  if (checked.length == 0) {\n");
        actions.append("    return;\n");
        actions.append("  }\n");
        // getRefNum() in the action text becomes the comma-joined checked names; checked ["a","b"]
        // gives "a,b".
        String menuActionv1 = Util.replace(menuAction,"getRefNum()","checked.join(\',\')");
        actions.append("  "+menuActionv1+"\n");
        actions.append("}\n");
      } 
      else if (type.equals("single")) 
      {
        if (!singleSelection.contains(menuName)) singleSelection.addElement(menuName);
        // When called with an argument, the action uses that code directly and skips the checkbox
        // checks; otherwise it proceeds only when exactly one row is checked.
        actions.append("function "+menuName+"Action(code) {\n");
        actions.append("  if (arguments.length != 0) {\n");
        String menuActionv2 = Util.replace(menuAction,"getRefNum()","code");
        actions.append("    "+menuActionv2+";\n");
        actions.append("    return;\n");
        actions.append("  }\n");
        actions.append("  var checked = getChecked();\n");
        actions.append("  if (checked.length == 0) {\n");
        actions.append("    return;\n");
        actions.append("  }\n");
        actions.append("  if (checked.length > 1) {\n");
        actions.append("    return;\n");
        actions.append("  }\n");
        String menuActionv3 = Util.replace(menuAction,"getRefNum()","checked.join(\',\')");
        actions.append("  "+menuActionv3+"\n");
        actions.append("}\n");
      } 
      else 
      {
        actions.append("function "+menuName+"Action() {\n");
        actions.append("  "+menuAction+";\n");
        actions.append("}\n");
      }
    }
  }
  return actions.toString();
}

/**
 * Converts the count to text and delegates to getScrollControlFunctions.
 */
String addScrolling(String name,int resultssize)
{
  return getScrollControlFunctions(name,String.valueOf(resultssize));
  
}

String addScrolling(String name,String resultssize)
{
  return getScrollControlFunctions(name,resultssize);
}

/**
 * Start index, list size and refnum are baked in as numbers at render time, and resultssize is
 * inserted as raw script text. For example, with startindex 10, listsize 5 and resultssize 12,
 * 'next' computes 15 >= 12 and returns without submitting. 'prev' from 3 computes -2 and clamps it
 * to 0. Before submitting, gotoindex stores the joined checked names in the selected field so the
 * selection survives paging.
 */
String getScrollControlFunctions(String name,String resultssize){
    StringBuffer text = new StringBuffer(400);
    text.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n"); 
    text.append("  function gotoindex(type){ \n");
    text.append("    var startindex = " + getStartIndex() + ";\n");
    text.append("    var listsize = " + getListSize() + ";\n");
    text.append("    if (type == 'next') {\n");
    text.append("      startindex = startindex+listsize;\n");
    text.append("      if (startindex >= " + resultssize + ") return;\n");
    text.append("    }\n");
    text.append("    if (type == 'prev') {\n");
    text.append("      if (startindex == 0) return;\n");
    text.append("      else {\n");
    text.append("            startindex -= listsize;\n");
    text.append("            if (startindex < 1) startindex =0;\n");
    text.append("      }\n");
    text.append("    }\n");
    text.append("    if (type == 'top') {\n");
    text.append("            if (startindex == 0) return;\n");
    text.append("            startindex = 0;\n");
    text.append("    }\n");
    text.append("    if (type == 'bottom') {\n");
    // With resultssize 12 and listsize 5, 'bottom' starts the last page at 7.
    text.append("            startindex = " + resultssize + " - listsize;\n");
    text.append("            if (startindex < 1) startindex = 1;\n");
    text.append("    }\n");
    text.append("    document." + name + ".startindex.value = startindex;\n");
    text.append("    document." + name + ".selected.value = getChecked().join(\",\");\n");
    text.append("    document." + name + ".submit();\n");
    text.append("  }\n\n"); 

    text.append("  //returns the total number of elements in the resultset\n");
    text.append("  function getResultsSize() {\n");
    text.append("    return " + resultssize + ";\n");
    text.append("  }\n");
    text.append("  //returns the maximum number of elements to be displayed on one page\n");
    text.append("  function getListSize() {\n");
    text.append("    return " + getListSize() + ";\n");
    text.append("  }\n");
    text.append("  //returns the starting index of the subset\n");
    text.append("  function getStartIndex() {\n");
    text.append("    return " + getStartIndex() + ";\n");
    text.append("  }\n\n");
    text.append("  //returns the refnum passed from the URL\n");
    text.append("  function getRefNum() {\n");        
    text.append("         return " + getRefNum() + ";\n");         
    text.append("  }\n\n");
    text.append("  //returns the total number of selected elements\n");
    text.append("  function getCheckedSize() {\n");
    text.append("         return getChecked().length;\n"); 
    text.append("  }\n\n");
    
    return text.toString();
}

/**
 * The generated shrinkStr keeps at most strSize characters, replacing the middle with "..." while
 * keeping charOnRight trailing characters. For example, strSize 10, charOnRight 2 and the
 * 14-character "abcdefghijklmn" keep the first 10-3-2=5 characters and give "abcde...mn". Strings
 * no longer than strSize are returned unchanged, as is everything when strSize is below 5. A null
 * name takes overrides from the action definition; otherwise they come from the menu with that
 * name.
 */
String getShrinkString(String name){
     
    StringBuffer text = new StringBuffer(200);
    
    text.append( "  function shrinkStr(initialStr)\n");
    text.append( "  {\n");
    text.append( "    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");


    if(name != null){
        Enumeration e=menus.elements();
        while (e.hasMoreElements()) {
          Hashtable menu = (Hashtable)e.nextElement();
          // Override values are written as raw assignments, so they must be valid script
          // expressions such as plain numbers.
          if(((String)menu.get("name")).equals(name)){
              if(menu.get("strSize") != null)
              text.append("  strSize = "+(String)menu.get("strSize") + "\n");
              if(menu.get("charOnRight") != "null")
              text.append("  charOnRight = "+(String)menu.get("charOnRight") + "\n");
          }
        }
   }
   else 
   {
      // strSize is only overridden when the action definition supplies one; otherwise the default
      // of 30 stays.
      if(action.get("strSize") != null)
      text.append("  strSize = " + (String)(action.get("strSize")) + "\n");
      if(action.get("charOnRight") != "null")
      text.append("  charOnRight = "+(String)(action.get("charOnRight")) + "\n");
   }
   
    text.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
    text.append("     if (initialStr == null)\n");
    text.append("             return initialStr\n");
    text.append("     if (isNaN(strSize) || strSize < 0)\n");
    text.append("             return initialStr\n");
    text.append("     if (strSize < strSeparator.length+2)\n");
    text.append("             return initialStr\n");
    text.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
    text.append("             charOnRight = 0\n\n");
    text.append("     if (initialStr.length <= strSize)\n");
    text.append("             return initialStr\n");
    text.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
    text.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
    text.append("     return modifiedStr\n");
    text.append("   }\n");
    
    return text.toString();
}

/**
 * Each message is passed through UIUtil.toJavaScript before being placed between double quotes in
 * the emitted script.
 */
public String addCommonMessages(){
    StringBuffer text = new StringBuffer(1000);
    text.append("function getDeleteAllMessages() {\n");
    text.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    text.append("}\n");
    text.append("function getDeleteOneMessage() {\n");
    text.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
    text.append("}\n");
    text.append("function getCreateMessages() {\n");
    text.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    text.append("}\n");
    text.append("function getEmptyListMessage() {\n");
    text.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    text.append("}\n");
    return text.toString();
}

    /**
     * The count becomes both the paging total in the scroll functions and the upper bound of the
     * row loop.
     */
    public int getResultsSize(PersonalizationRuleServerConfigurationDataBean services)
    { 
        return services.countServices();
    }


  

/**
 * Checked before and inside the synchronized block at the top of _jspService so the initialization
 * call is skipped once it has run.
 */
private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException {
}
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Collects tag handlers so the finally block can release every one, even after an exception.
    Stack _jspxTagObjects = new Stack();

      boolean _jspx_iterationDone = true;

    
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
      // No session is requested; the 8192-byte autoflushing buffer keeps early output uncommitted,
      // so headers can still be changed below.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

    
    
    
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000,2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the ISO-8859-1 content type set above; this works because the output written so far is
 // still in the buffer and not committed.
 response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // The three no-cache headers make the browser refetch the list each time instead of showing a
 // cached copy; Expires 0 is the epoch.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0);
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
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
      // Loads the script the generated getChecked code relies on for new Vector, addElement,
      // contains and removeElement.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");
 
// Recreated for every request because addActions appends to them and the instance is reused across
// requests.
singleSelection = new Vector();
multipleSelection = new Vector();

// workout URL parms
JSPHelper URLParser = new JSPHelper(request);
orderByParm = URLParser.getParameter("orderby");
selectedParm = URLParser.getParameter("selected");
startindexParm = URLParser.getParameter("startindex");
listsizeParm = URLParser.getParameter("listsize");
actionXMLFileParm = URLParser.getParameter("ActionXMLFile");
refnumParm = URLParser.getParameter("refnum");
// Must be set before getLocale is used on the listNLS lookup below.
commandContext = (CommandContext)request.getAttribute("CommandContext");
// If the lookup yields null, the .get call throws, and the catch block at the end hands the error
// to handlePageException.
action = (Hashtable)(((Hashtable)(ResourceDirectory.lookup(actionXMLFileParm))).get("action"));

menus = Util.convertToVector(action.get("menu"));

listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS",getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
      out.write("\r\n");
 String webPrefix = UIUtil.getWebPrefix(request); 
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
out.print( webPrefix );
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n\r\n");
 // This local variable hides the field of the same name for the rest of the method; it is read
 // again from the same request attribute.
 CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 
CommandContext cmdContext = commandContext;
Hashtable rulesNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS", commandContext.getLocale());
// The store id is printed into the page's script unquoted, as a number literal.
Integer storeId = cmdContext.getStoreId();


      out.write("\r\n\r\n<TITLE>");
out.print(rulesNLS.get("RuleListHeading"));
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"");
out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\">\r\n</SCRIPT>\r\n\r\n");
      //  jsp:usebean
      com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean ruleServerConfigurationDB = null;
      // Reuses a "rulebean" already in request scope; only a newly created bean sets
      // _jspx_iterationDone to false and is therefore activated below.
      synchronized (request) {
        ruleServerConfigurationDB = (com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean) pageContext.getAttribute("rulebean", PageContext.REQUEST_SCOPE);
        if (ruleServerConfigurationDB == null){
          _jspx_iterationDone = false;
          try {
            ruleServerConfigurationDB = (com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean");
          } catch (ClassNotFoundException exc) {
            // Thrown from inside a catch clause, so it is not caught by the sibling clause and
            // reaches the outer Throwable handler.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean", exc);
          }
          pageContext.setAttribute("rulebean", ruleServerConfigurationDB, PageContext.REQUEST_SCOPE);
        }
      }
      if (!_jspx_iterationDone){
      out.write("\r\n");
 // Activates only the bean created above, against this request, before its services are counted
 // and read.
 com.ibm.commerce.beans.DataBeanManager.activate((com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean)ruleServerConfigurationDB, (HttpServletRequest)request); 
      out.write("\r\n");
}
      out.write("\r\n\r\n");
 int resultsSize = getResultsSize(ruleServerConfigurationDB); 
      out.write("\r\n\r\n");
 // The row loop indexes this array up to resultsSize, so its length is expected to cover the
 // count.
 PersonalizationRuleServiceConfigurationDataBean[] serviceArray = ruleServerConfigurationDB.getPersonalizationRuleServiceConfigurations(); 
      out.write("\r\n\r\n");
      // kRuleDynamicListUrl is the list URL that administration actions redirect back to once they
      // finish.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!---- hide script from old browsers\r\n\r\nvar kRuleDynamicListUrl = top.getWebappPath() + \"DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\n//declare variables used throughout this page\r\nruleServiceList = new Array();\r\nruleServiceListString = \"\";\r\nprojectPathListString = \"\";\r\nvar numOfServices = 0;\r\n\r\n");
out.print(getChecked("ruleForm"));
      out.write("\r\n");
out.print(selectDeselectAll("ruleForm"));
      out.write("\r\n");
// Must run before refreshButtons, because it fills the single and multiple selection lists that
// refreshButtons turns into enable and disable code.
out.print(addActions());
      out.write("\r\n");
out.print(refreshButtons(resultsSize));
      out.write("\r\n");
out.print(getURL("ruleForm"));
      out.write("\r\n");
out.print(loadFrames());
      out.write("\r\n");
out.print(addScrolling("ruleForm",resultsSize));
      out.write("\r\n");
// Null selects the strSize and charOnRight overrides from the action definition rather than from a
// menu.
out.print(getShrinkString(null));
      out.write("\r\n");
out.print(getHelp());
      out.write("\r\n\r\n\r\n\r\n//===================================\r\n// Utility functions\r\n//===================================\r\nfunction parseRuleServiceListItem(item) {\r\n    // I think this function would be better if it\r\n    // used an object instead of an array to store the data.\r\n\r\n    // Need to clone the item, otherwise we change it!\r\n    var myString = item;\r\n    result = myString.split(\"&\", 4);\r\n    return result;\r\n}\r\n\r\nfunction getSelectedRuleService() {\r\n    return getChecked()[0];\r\n}\r\n\r\nfunction branchToDialog(dialogTitle, urlParameters) {\r\n    top.setContent(dialogTitle, top.getWebappPath() + \"DialogView\", true, urlParameters);\r\n}\r\n\r\nfunction executeUrl(title, url, urlParameters) {\r\n    top.resetBCT();\r\n    top.setContent(title, url, true, urlParameters);\r\n}\r\n\r\nfunction executeAdministrationUrl(url, urlParameters) {\r\n    urlParameters.redirecturl = kRuleDynamicListUrl;\r\n    executeUrl(\"");
out.print(rulesNLS.get("Administration"));
      out.write("\", url, urlParameters);\r\n}\r\n\r\nfunction performDelete() {\r\n    if (confirmDialog(\"");
out.print(rulesNLS.get("deletecamp"));
      out.write("\")) {\r\n        document.ruleForm.selected.value = getChecked();\r\n        document.ruleForm.submit();\r\n    }\r\n}\r\n\r\nfunction onLoad() {\r\n    loadFrames();\r\n}\r\n\r\nfunction doConfirmThenDoAction(translatedConfirmationMessage, relativeAdministrationUrl) {\r\n    // Keep this here for information.\r\n    // var redirectPage = top.getWebappPath() + \"DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n    if (confirmDialog(translatedConfirmationMessage)) {\r\n        properties = parseRuleServiceListItem(getSelectedRuleService());\r\n        var rsname = properties[0];\r\n\r\n        var urlParameters = new Object();\r\n        urlParameters.rsname = rsname;\r\n        urlParameters.storeId = ");
out.print(storeId);
      out.write(";\r\n\r\n        executeAdministrationUrl(top.getWebappPath() + relativeAdministrationUrl, urlParameters);\r\n    }\r\n}\r\n\r\n\r\n//===================================\r\n// Actions\r\n//===================================\r\nfunction addService() {\r\n    var urlParameters = new Object();\r\n    urlParameters.XMLFile = \"adminconsole.addDialog\";\r\n    urlParameters.storeId = ");
out.print(storeId);
      out.write(";\r\n    urlParameters.ruleListString = ruleServiceListString;\r\n    urlParameters.projectListString = projectPathListString;\r\n\r\n    branchToDialog(\"");
out.print(rulesNLS.get("AddServiceTitle"));
      out.write("\", urlParameters);\r\n}\r\n\r\nfunction editService() {\r\n    var selectedRuleService = getSelectedRuleService();\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n\r\n    var rsname = properties[0];\r\n    var projectPath = properties[1];\r\n    var numAgents = properties[2];\r\n    var timeout = properties[3];\r\n\r\n    projectPath = projectPath.replace(/\\\\/ig, \"/\");\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.XMLFile = \"adminconsole.editDialog\";\r\n    urlParameters.rsname = rsname;\r\n    urlParameters.projectPath = projectPath;\r\n    urlParameters.timeout = timeout;\r\n    urlParameters.numAgents = numAgents;\r\n    urlParameters.storeId = ");
out.print(storeId);
      out.write(";\r\n\r\n    branchToDialog(\"");
out.print(rulesNLS.get("EditServiceTitle"));
      out.write("\", urlParameters);\r\n}\r\n\r\nfunction removeService() {\r\n    doConfirmThenDoAction('");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("deleteConfirmation"))));
      out.write("', \"RemoveRuleService\");\r\n}\r\n\r\nfunction refreshService() {\r\n    doConfirmThenDoAction('");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("refreshConfirmation"))));
      out.write("', \"RefreshRuleService\");\r\n}\r\n\r\nfunction enableService() {\r\n    doConfirmThenDoAction('");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("startConfirmation"))));
      out.write("', \"EnableRuleService\");\r\n}\r\n\r\nfunction disableService() {\r\n    doConfirmThenDoAction('");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("stopConfirmation"))));
      out.write("', \"DisableRuleService\");\r\n}\r\n\r\n\r\n// bring up a window to bring up the status of a rule service\r\nfunction statusRequest() {\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n    var rsname = properties[0];\r\n\r\n    var param = \"rsname=\" + rsname + \"&storeId=\" + ");
out.print(storeId);
      out.write(";\r\n\r\n    var redirectPage = top.getWebappPath() + \"DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n    alertDialog('");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("statusConfirmation"))));
      out.write("' + \" \" + rsname + \".  \" + '");
out.print(UIUtil.toJavaScript((String) (rulesNLS.get("viewMessage"))));
      out.write("');\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.pathInfo = \"UpdateRuleServiceStatus\";\r\n    urlParameters.queryString = param;\r\n    urlParameters.URL = redirectPage;\r\n\r\n    top.resetBCT();\r\n    top.setContent(\"");
out.print(rulesNLS.get("Administration"));
      out.write("\", top.getWebappPath() + \"BroadcastUpdateRuleServiceStatus\", true, urlParameters);\r\n}\r\n\r\nfunction viewLastRequest() {\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n    var rsname = properties[0];\r\n\r\n    //setting the parameters in a hashtable\r\n    var urlParameters = new Object();\r\n    urlParameters.ActionXMLFile = \"adminconsole.statusList\";\r\n    urlParameters.cmd = \"StatusListView\";\r\n    urlParameters.rsname = rsname;\r\n    urlParameters.listsize = 20;\r\n    urlParameters.startindex = 0;\r\n    urlParameters.orderby = \"SETCNOTE\";\r\n    urlParameters.selected = \"SELECTED\";\r\n    urlParameters.refnum = 0;\r\n\r\n    top.setContent(\"");
out.print(rulesNLS.get("ViewStatusTitle"));
      out.write("\", top.getWebappPath() + \"DynamicListSCButtonlessView\", true, urlParameters);\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
      // The inline script calls onLoad() right away only when document.all exists, which is an
      // Internet Explorer feature.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n<BODY>\r\n<FORM NAME=\"ruleForm\" action=\"RuleServiceListView?\" method=\"GET\">\r\n");
// The hidden fields go inside ruleForm so gotoindex and getURL can read and set them before
// submitting.
out.print(addHiddenVars());
      out.write("\r\n<table class=\"list\" width=\"100%\" summary = '");
out.print(rulesNLS.get("RuleListSummary"));
      out.write("' >\r\n<TR class=\"list_roles\">\r\n   <TD class=\"list_check\"> <div align=\"center\">");
out.print(selectAll_deselectAll());
      out.write(" </div> </TD>\r\n<!-- XXX need to fix up the orderBy paramaters -->\r\n    <TD WIDTH=\"29%\">\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
out.print(rulesNLS.get("name"));
      out.write(" </TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n     <TD WIDTH=\"33%\">\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
out.print(rulesNLS.get("projectFile"));
      out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n\r\n    <td WIDTH=\"18%\" >\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
out.print(rulesNLS.get("numAgents"));
      out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n\r\n     <TD WIDTH=\"20%\">\r\n    <TABLE class=\"list_role_off\" >\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
out.print(rulesNLS.get("sessionTimeout"));
      out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n</TR>\r\n\r\n\r\n\r\n<TR>\r\n\r\n\r\n");
// The table rows are written only when there are results; otherwise the localized empty-list
// message is printed.
if (resultsSize > 0) {                 // begin if
                    String bgcolorClass = "list_row1";
                    // For example, start 20, list size 5 and 23 results give an end of 25, clamped
                    // to 23, so rows 20 to 22 are shown.
                    int endIndex = getStartIndex() + getListSize();
                    if (endIndex > resultsSize) endIndex = resultsSize;
                    for (int i = getStartIndex(); i < endIndex; i++) {
                        PersonalizationRuleServiceConfigurationDataBean nextService = serviceArray[i];
                        // The class toggles before each row is written, so the first row gets
                        // list_row2.
                        if (bgcolorClass.equals("list_row1")) bgcolorClass = "list_row2";
                        else bgcolorClass = "list_row1";
                        String ruleServiceName = nextService.getServiceName();
                        // The checkbox name packs name, path, agent count and timeout joined by &,
                        // for example svc1&/rules&3&600; the page script's
                        // parseRuleServiceListItem splits it back into at most four fields.
                        String parameterList = ruleServiceName;
                        String folder1 = nextService.getProjectPath();
                        parameterList += "&" + folder1;
                        parameterList += "&" + nextService.getNumberOfAgents();
                        parameterList += "&" + nextService.getSessionTimeout();
					              // allow the browser to wrap the path after each separator
					              StringBuffer finalPath = new StringBuffer();
						  // A null project path yields an empty display string instead of
						  // throwing.
						  int pathLength = (folder1 != null ? folder1.length() : 0);
						  for (int j = 0; j < pathLength; j++)
						  	{
								char nextChar = (folder1.charAt( j ) );
						  		switch (nextChar)
						    	{
						      		// A <WBR> after each separator lets the browser wrap long
						      		// paths, so a/b is displayed as a/<WBR>b.
						      		case '/':
						        		finalPath.append("/<WBR>");
						        		break;
						      		case '\\':
						        		finalPath.append("\\<WBR>");
						        		break;
						      		default:
						        		finalPath.append(nextChar);
						        		break;
						    	}
						  	}
	 
   
      // Each row appends its name and formatted path to &-separated script strings. The first row
      // assigns them, and later rows add "&" in front. addService later passes both strings to the
      // add dialog.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!--\r\n\r\n//alertDialog(\"current ruleServiceConfiguration service is: \" + \"");
out.print( nextService.getServiceName());
      out.write("\" + \" and number of services is: \" + numOfServices);\r\nif (numOfServices == 0) {\r\n    ruleServiceListString = \"");
out.print( nextService.getServiceName()  );
      out.write("\";\r\n    projectPathListString = \"");
out.print( finalPath );
      out.write("\";\r\n} else if (numOfServices > 0) {\r\n    ruleServiceListString += \"&\" + \"");
out.print( nextService.getServiceName()  );
      out.write("\";\r\n    projectPathListString += \"&\" + \"");
out.print( finalPath );
      out.write("\";\r\n}\r\nnumOfServices++;\r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n<TR class=");
out.print(bgcolorClass);
      // Clicking a row checkbox re-runs refreshButtons so the toolbar follows the new selection
      // count.
      out.write(">\r\n  <TD CLASS=\"list_check\"><input type=\"checkbox\" name=\"");
out.print( parameterList  );
      out.write("\" onClick=\"refreshButtons()\" ></TD>\r\n  <TD CLASS=\"list_info1\">");
out.print( nextService.getServiceName()  );
      out.write("</TD>\r\n  <TD CLASS=\"list_info1\">");
out.print( finalPath );
      out.write("</TD>\r\n  <TD CLASS=\"list_info1\" align=center>\r\n  ");
out.print( nextService.getNumberOfAgents() );
      out.write("</TD>\r\n  <TD CLASS=\"list_info1\" align=\"center\" nowrap>\r\n  ");
out.print( nextService.getSessionTimeout() );
      out.write("</TD>\r\n</TR>\r\n");
                     // end for
                 }

      out.write("\r\n\r\n");

  }
 else  {
      out.write("\r\n    <p><p>\r\n    ");
out.print(rulesNLS.get("emptyListMessage"));
      out.write("\r\n");
  }
      out.write("\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n");

  
  

    } catch (Throwable t) {
      // Discards any buffered partial page before the error page is rendered; the handler is
      // skipped if no page context was obtained.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure, releasing every tracked tag handler and then returning
      // the page context to the factory.
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
