/*
 * Renders one page of an RFQ response's product attributes for modification, with checkbox
 * selection, paging totals and change and clear buttons driven by client-side JavaScript.
 * _jspService copies the request's paging, sorting and selection parameters into instance fields
 * and looks up the action definition and the localized list strings through ResourceDirectory. It
 * then writes the markup and scripts; the rows themselves are drawn in the browser from an array
 * the top frame holds under "prodattrList". The public helper methods turn the same per-request
 * fields into JavaScript fragments for URL building, selection tracking, button states, scrolling
 * and string shortening, so they need _jspService to have filled action, menus, listNLS and the
 * two selection vectors first. Because the class implements SingleThreadModel, the container hands
 * an instance one request at a time, which is what keeps these shared fields coherent.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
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
 * Every instance field below is overwritten at the start of each request in _jspService; none of
 * it carries meaning between requests.
 */
public class _rfq_5F_n_5F_response_5F_product_5F_attribute_5F_list_5F_modify extends HttpJspBase
    implements SingleThreadModel
    
{
  static final String fHeader = "";
  /**
   * sortGif picks sortonImage for the column the list is sorted by and sortoffImage for every
   * other column.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage  = "/wcs/images/tools/list/up_arrow3.gif";
  /**
   * Comma-separated names of the selected checkboxes from the "selected" parameter; null when
   * absent. getChecked seeds its list from it, loadFrames appends it to the button URL, and
   * addHiddenVars echoes it back.
   */
  String	selectedParm    = null;
  String	orderByParm     = null;
  /**
   * Key of the action definition in ResourceDirectory; it is also copied into generated URLs and
   * hidden fields so the next request finds the same definition.
   */
  String	actionXMLFileParm  = null;
  /**
   * Raw string parameters; getStartIndex, getListSize and getRefNum turn them into ints on each
   * call and supply defaults when they are empty.
   */
  String        startindexParm      = null;
  String        listsizeParm        = null;
  String        refnumParm          = null;
  /**
   * The "action" table of the looked-up definition; the code reads its default, buttons,
   * scrollcontrol, title, helpKey, menu, strSize and charOnRight entries.
   */
  Hashtable  action 	   = null;
  /**
   * Menu names whose buttons need exactly one selected row (singleSelection) or at least one
   * (multipleSelection); addActions fills them and generateRefreshFunctions turns them into enable
   * and disable script.
   */
  Vector     singleSelection = null;
  Vector     multipleSelection = null;
  /**
   * One Hashtable per menu entry, each read for name, action, selection and optionally strSize and
   * charOnRight.
   */
  Vector     menus = null;
  /**
   * Localized list strings from "common.listNLS", looked up with the request locale.
   */
  Hashtable  listNLS = null;
  CommandContext commandContext = null;
  
  public CommandContext getCommandContext()
  {
  	return commandContext;
  }
  /**
   * Throws NullPointerException when the request carries no CommandContext attribute, because the
   * context is dereferenced without a check.
   */
  public Locale getLocale()
  {
  	CommandContext commandContext = getCommandContext();
  	return commandContext.getLocale();
  }
  /**
   * Empty or missing parameter gives 0; otherwise "10" gives 10, and non-numeric text throws
   * NumberFormatException.
   */
  public int getStartIndex()
  {
    int startIndex;
    if (this.startindexParm == null || this.startindexParm.equals(""))
      startIndex = 0;
    else {
      startIndex =  new Integer(this.startindexParm).intValue();
    }
    return startIndex;
  }

  /**
   * Defaults to 5 rows per page when the parameter is empty or missing; otherwise parsed like the
   * start index.
   */
  public int getListSize()
  {
    int listSize;
    if (this.listsizeParm == null || this.listsizeParm.equals(""))
      listSize = 5;
    else {
      listSize =  new Integer(this.listsizeParm).intValue();
    }
    return listSize;
  }
  /**
   * Defaults to 0; the value is written into the generated getRefNum() script.
   */
  public int getRefNum()
  {
    int refNumInt = 0;
    if (this.refnumParm != null && !this.refnumParm.equals("")) {
      refNumInt =  new Integer(this.refnumParm).intValue();
    }
    return refNumInt;
  }
  /**
   * Hidden fields that resend the list state with the next form submit. A null field prints as the
   * text "null". CTS holds the current time, so its value differs on every render. startindex is
   * written empty because the gotoindex script from getScrollControlFunctions fills it just before
   * submitting.
   */
  public String addHiddenVars()
  {
    StringBuffer hiddenVars = new StringBuffer(1000);
    hiddenVars.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+this.selectedParm+"'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + this.orderByParm + "'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + this.orderByParm + "'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+this.listsizeParm+"'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+this.refnumParm+"'>\n");
    hiddenVars.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+this.actionXMLFileParm+"'>\n");
    return hiddenVars.toString();
  }
  /**
   * The checkbox named select_deselect is the master toggle; the generated selection scripts skip
   * this name when they gather or set selected rows.
   */
  public String selectAll_deselectAll()
  {
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }
  /**
   * Example: with orderByParm "name", sortGif("name") uses sortonImage and sortGif("price") uses
   * sortoffImage; the key "SETCABC" always gets sortonImage. The alt text is the "sort" string
   * passed through UIUtil.toJavaScript.
   */
  public String sortGif(String sortKey)
  {
    String img = "<IMG BORDER=0 SRC='";
    if (sortKey.equals("SETCABC"))
      img += sortonImage;
    else if (sortKey.equals(this.orderByParm))
      img += sortonImage;
    else img += sortoffImage;
    img += "' alt='";
    img += com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)this.listNLS.get("sort"));
    img += "'>";
    return img;
  }
  /**
   * orderBy("f", "name") gives a link whose click sets document.f.orderby to 'name' and calls the
   * getURL() script, then returns false so the empty href is not followed.
   */
  public String orderBy(String formName, String sortKey)
  {
    String anchor = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='"+sortKey+"';getURL();return false;\">";
    return anchor+sortGif(sortKey)+"</a>";
  }
  /**
   * Builds the script function getURL(). A blank "default" action just submits the form. Otherwise
   * three replacements run in this order: orderby becomes ob, then SELECTED becomes the current
   * getChecked() list plus "&orderby=" and the form's orderby value, then DISPLAY gains a CTS time
   * stamp and ActionXMLFile. Renaming orderby first matters: run later, it would also rename the
   * "&orderby=" that the SELECTED step inserts. A missing "default" entry throws
   * NullPointerException at trim().
   */
  public String getURL(String formName)
    throws ECSystemException
  {

    String urlTmp = null;
    String defaultVal = (String) this.action.get("default");
    if (defaultVal.trim().length() == 0) {
      urlTmp = "document."+formName+".submit();";
    } else {
      // We need to do SELECTED and ob replacements also
      String oBRef =  "'+document."+formName+".orderby.value+'";
      urlTmp = Util.replace(Util.replace(Util.replace(defaultVal, "orderby", "ob"),"SELECTED","'+getChecked()+'&orderby="+oBRef),"DISPLAY", "CTS"+System.currentTimeMillis() + "&ActionXMLFile="+this.actionXMLFileParm+"&DISPLAY");
    }
    return  "function getURL() { \n  "+urlTmp+"\n  return;\n}\n";
  }
  /**
   * Joins the per-name snippets in vector order; an empty vector gives an empty string.
   */
  public String disableButton(Vector buttonNames)
  {
    StringBuffer disable = new StringBuffer(1000);
    Enumeration enumbuttonnames = buttonNames.elements();
    while (enumbuttonnames.hasMoreElements())
      {
	String btnName = (String) enumbuttonnames.nextElement();
        disable.append(disableButton(btnName));
      }
    return disable.toString();
  }
  /**
   * For name "delete" the snippet only acts if parent.buttons.buttonForm.deleteButton exists, so
   * absent buttons are skipped. It sets the button's class name and id to 'disabled' and sets a
   * global deleteButton flag to true.
   */
  public String disableButton(String buttonName)
  {
    StringBuffer disable = new StringBuffer(1000);
    disable.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.className='disabled';\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.id='disabled';\n");
    disable.append(""+buttonName+"Button=true;\n");
    disable.append("}\n");
    return disable.toString();
  }
  /**
   * Same joining as the disable variant, built by string concatenation instead of a StringBuffer.
   */
  public String enableButton(Vector buttonNames)
  {
    String enable = new String("");
    Enumeration enumbuttonnames = buttonNames.elements();
    while (enumbuttonnames.hasMoreElements())
      {
	String btnName = (String) enumbuttonnames.nextElement();
	enable += enableButton(btnName);
      }
    return enable;
  }
  /**
   * Mirror of the single-name disableButton: class name and id become 'enabled' and the global
   * <name>Button flag becomes false.
   */
  public String enableButton(String buttonName)
  {
    StringBuffer disable = new StringBuffer(1000);
    disable.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.className='enabled';\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.id='enabled';\n");
    disable.append(""+buttonName+"Button=false;\n");
    disable.append("}\n");
    return disable.toString();
  }
  /**
   * Without a name filter, every checkbox except the master toggle takes part in the selection.
   */
  public String getChecked(String formName)
  {
    return this.getChecked(formName, null);
  }

  /**
   * Emits getChecked(), which keeps the selection in a Vector object from Vector.js. It seeds that
   * list from selectedParm unless the first token is the literal "SELECTED". On the first call
   * while isFrameLoaded() is false, it ticks the boxes named in the seed, marks the frame loaded
   * and returns the seed. Later calls add checked boxes that are missing and drop unchecked ones
   * that are present. Example: selected "3,7" first ticks boxes 3 and 7. When checked is given,
   * only checkboxes whose name contains that text are synchronized.
   */
  public String getChecked(String formName, String checked)
  {
    StringBuffer getChecked = new StringBuffer(1000);
    String[] tmp = null;
    if (this.selectedParm != null)
      tmp = Util.tokenize(this.selectedParm, ",");
    getChecked.append("function getChecked() {\n");
    getChecked.append("  var checkeds = new Vector;\n");
    if (tmp != null && tmp.length >= 1 && !tmp[0].equals("SELECTED"))
      for (int i=0; i< tmp.length; i++)
	getChecked.append("    checkeds.addElement(\""+tmp[i]+"\");\n");
    getChecked.append("  if (!isFrameLoaded()) {\n");
    getChecked.append("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    getChecked.append("      var e = document."+formName+".elements[i];\n");
    getChecked.append("      if (e.type == 'checkbox') {\n");
    getChecked.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    getChecked.append("          e.checked = true;\n");
    getChecked.append("        }\n");
    getChecked.append("      }\n");
    getChecked.append("    }\n");
    getChecked.append("    setFrameLoaded(true);\n");
    getChecked.append("    return checkeds.container;\n");
    getChecked.append("  }\n");
    getChecked.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    getChecked.append("    var e = document."+formName+".elements[i];\n");
       
   if (checked == null)
      getChecked.append("    if (e.type == 'checkbox') {\n");
    else
      getChecked.append("    if (e.type == 'checkbox' && e.name.indexOf('"+checked+"') != -1) {\n");
    getChecked.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    getChecked.append("        checkeds.addElement(e.name);\n");
    getChecked.append("      }\n");
    getChecked.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    getChecked.append("        checkeds.removeElement(e.name);\n");
    getChecked.append("      }\n");
    getChecked.append("    }\n");
    getChecked.append("  }\n");
    getChecked.append("  return checkeds.container;\n");
    getChecked.append("}\n");
    return getChecked.toString();
  }
  /**
   * Copies the master checkbox's state onto every other form element, then calls refreshButtons()
   * so the button states follow the new selection.
   */
  public String selectDeselectAll(String formName)
  {
    StringBuffer select_deselect = new StringBuffer(1000);
    select_deselect.append("function selectDeselectAll() {\n");
    select_deselect.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
    select_deselect.append("     var e = document."+formName+".elements[i];\n");
    select_deselect.append("     if (e.name != 'select_deselect') {\n");
    select_deselect.append("       e.checked = document."+formName+".select_deselect.checked;\n");
    select_deselect.append("     }\n");
    select_deselect.append("  }\n");
    select_deselect.append("  refreshButtons();\n");
    select_deselect.append("}\n");

    return select_deselect.toString();
  }
  /**
   * Emits getHelp(), which returns the action's helpKey value inside single quotes.
   */
  public String getHelp()
  {
    StringBuffer help = new StringBuffer(1000);
    help.append("function getHelp() {\n");
    help.append("    return '"+this.action.get("helpKey")+"';\n");
    help.append("}\n");
    return help.toString();
  }
  /**
   * All three refreshButtons overloads return the script from generateRefreshFunctions, and that
   * script does not vary with the argument.
   */
  public String refreshButtons()
  {
      return this.generateRefreshFunctions(null);
  }

  public String refreshButtons(String formName)
  {
      return this.generateRefreshFunctions(formName);
  }

  public String refreshButtons(int mainDiv)
  {
    return this.generateRefreshFunctions(String.valueOf(mainDiv));
  }

  /**
   * Button rules in the emitted refreshButtons(): exactly one selected row enables the
   * single-selection buttons and disables them otherwise. One or more enables the
   * multiple-selection buttons. Example: with 2 rows selected, single buttons are disabled and
   * multiple buttons enabled. The vectors must already hold names from addActions, or both
   * branches come out empty.
   */
  public String generateRefreshFunctions(String formName)
  {
    StringBuffer refresh = new StringBuffer(100);
    refresh.append("function refreshButtons() {\n");
    refresh.append("  var numberOfSelected = getChecked().length;\n");
    refresh.append("  if (numberOfSelected == 1) {\n");
    refresh.append(this.enableButton(this.singleSelection));
    refresh.append("  }\n");
    refresh.append("  else {\n");
    refresh.append(this.disableButton(this.singleSelection));
    refresh.append("  }\n");
    refresh.append("  if (numberOfSelected >= 1) {\n");
    refresh.append(this.enableButton(this.multipleSelection));
    refresh.append("  }\n");
    refresh.append("  else {\n");
    refresh.append(this.disableButton(this.multipleSelection));
    refresh.append("  }\n");
    refresh.append("}\n");
    return refresh.toString();
  }
  /**
   * Emits the frame-state helpers and loadFrames(). The "title" entry is required, since
   * toString() on a missing entry throws NullPointerException. In the buttons script, "THIS"
   * becomes the ActionXMLFile key plus "&selected=" and the selection; with no buttons entry the
   * emitted statement is "null;".
   */
  public String loadFrames()
    throws ECSystemException
  {
    String title = this.action.get("title").toString();
    String url = null;
    String actionParm;
    if (this.selectedParm != null)
      actionParm = actionXMLFileParm+"&selected="+this.selectedParm;
    else
      actionParm = actionXMLFileParm;

    String buttons = null;
    if (this.action.get("buttons") != null) {
        buttons =
            Util.replace(this.action.get("buttons").toString(), "THIS", actionParm);
    }        
    // A missing scrollcontrol entry becomes the marker "UNDEFINED", which the emitted script
    // compares as a string literal. Any other value is emitted as script and run; with the marker,
    // an existing scrollcontrol frame is pointed at the blank page instead.
    String defaultVal = (String) this.action.get("scrollcontrol");
    if (defaultVal == null) defaultVal = "UNDEFINED";
    StringBuffer loadFrames = new StringBuffer(5000);
    loadFrames.append("var frameLoaded;\n");
    loadFrames.append("function setFrameLoaded(state) {\n");
    loadFrames.append("  frameLoaded = state;\n");
    loadFrames.append("}\n");
    loadFrames.append("function isFrameLoaded() {\n");
    loadFrames.append("  return frameLoaded;\n");
    loadFrames.append("}\n");
    loadFrames.append("function loadFrames() {\n");
    // Frame state starts false when a scrollcontrol frame exists, so the first getChecked() call
    // takes its seeding branch and ticks the previously selected boxes.
    loadFrames.append("    if (defined(parent.scrollcontrol)) { \n");
    loadFrames.append("        setFrameLoaded(false);\n");
    loadFrames.append("    } else {\n");
    loadFrames.append("      setFrameLoaded(true);\n");
    loadFrames.append("    }\n");
    loadFrames.append("    "+buttons+";\n");
    loadFrames.append("    if (\""+defaultVal+"\" != \"UNDEFINED\"){\n");
    loadFrames.append("      "+defaultVal+"\n");
    loadFrames.append("    }\n");
    loadFrames.append("    else {\n");
    loadFrames.append("        if (defined(parent.scrollcontrol)) { \n");
    loadFrames.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    loadFrames.append("        }\n");
    loadFrames.append("    }\n");
   loadFrames.append("}\n");
    return loadFrames.toString();        
  }
  /**
   * Emits one <name>Action function per menu entry; each entry must have name and action, or
   * toString() throws NullPointerException. DISPLAY in the action gains a "CTS=<current millis>&"
   * prefix. The contains checks keep a name from entering a selection vector twice when menus
   * repeat it.
   */
  public String addActions()
    throws ECSystemException
  {
    StringBuffer actions = new StringBuffer(50000);
    String tmp = null;
    if (this.menus != null) {
      for (Enumeration e=this.menus.elements(); e.hasMoreElements();) {
        Hashtable menu = (Hashtable)e.nextElement();
        
	String selection = null;
	if (menu.get("selection") != null)
	  selection = menu.get("selection").toString().trim();
	else
	  selection = "";
	String name = menu.get("name").toString().trim();
	String url = menu.get("action").toString().trim();
	url = Util.replace(url,"DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");
      
        // A multiple-selection action returns when nothing is checked; otherwise getRefNum() in
        // its script becomes checked.join(','). For checked rows 4 and 9, the action receives
        // "4,9".
        if (selection.equals("multiple")) {
          if (!this.multipleSelection.contains(name))
            this.multipleSelection.addElement(name);
          actions.append("function "+name+"Action() {\n");
          actions.append("  var checked = getChecked();\n");
          actions.append("  if (checked.length == 0) {\n");
          actions.append("    return;\n");
          actions.append("  }\n");
          tmp = Util.replace(url,"getRefNum()","checked.join(\',\')");
          actions.append("  "+tmp+"\n");
          actions.append("}\n");
        } else if (selection.equals("single")) {
          if (!this.singleSelection.contains(name))
            this.singleSelection.addElement(name);
          actions.append("function "+name+"Action(code) {\n");
          actions.append("  if (arguments.length != 0) {\n");
          tmp = Util.replace(url,"getRefNum()", "code");
          actions.append("    "+tmp+";\n");
          actions.append("    return;\n");
          actions.append("  }\n");       
          actions.append("  var checked = getChecked();\n");
          actions.append("  if (checked.length == 0) {\n");
          actions.append("    return;\n");
          actions.append("  }\n");
          actions.append("  if (checked.length > 1) {\n");
          actions.append("    return;\n");
          actions.append("  }\n");
          tmp = Util.replace(url,"getRefNum()", "checked.join(\',\')");
          actions.append("  "+tmp+"\n");
          actions.append("}\n");
        } else {
          actions.append("function "+name+"Action() {\n");
          tmp = url;
          actions.append("  "+tmp+";\n");
          actions.append("}\n");
        }
      }
    }
    return actions.toString();
  }
  /**
   * Both addScrolling overloads pass the element count through as text, so the number is spliced
   * into the script unchanged.
   */
  String addScrolling(String formName, int elementCount) {
	  return this.getScrollControlFunctions(formName, String.valueOf(elementCount));
  }
  String addScrolling(String formName, String elementCount) {
	  return this.getScrollControlFunctions(formName, elementCount);
  }

  /**
   * Emits gotoindex() with the current start index and list size fixed in the script. Example with
   * start 10, size 5 and 12 elements: next computes 15 ≥ 12 and does nothing, prev goes to 5, top
   * to 0, and bottom to 12 − 5 = 7. With 3 elements, bottom gives −2 and is raised to 1, while
   * prev from 3 gives −2 and is set to 0. The form must contain startindex and selected fields,
   * like those from addHiddenVars.
   */
  String getScrollControlFunctions(String formName, String elementCount) {
    StringBuffer scrolling = new StringBuffer(400);
    scrolling.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    scrolling.append("  function gotoindex(type){ \n");
    scrolling.append("    var startindex = " +this.getStartIndex()+";\n");
    scrolling.append("    var listsize = " +this.getListSize()+";\n");
    scrolling.append("    if (type == 'next') {\n");
    scrolling.append("      startindex = startindex+listsize;\n");
    scrolling.append("      if (startindex >= " +elementCount+") return;\n");
    scrolling.append("    }\n");
    scrolling.append("    if (type == 'prev') {\n");
    scrolling.append("      if (startindex == 0) return;\n");
    scrolling.append("      else {\n");
    scrolling.append("            startindex -= listsize;\n");
    scrolling.append("            if (startindex < 1) startindex =0;\n");
    scrolling.append("      }\n");
    scrolling.append("    }\n");
    scrolling.append("    if (type == 'top') {\n");
    scrolling.append("            if (startindex == 0) return;\n");
    scrolling.append("            startindex = 0;\n");
    scrolling.append("    }\n");
    scrolling.append("    if (type == 'bottom') {\n");
    scrolling.append("            startindex = "+elementCount+" - listsize;\n");
    scrolling.append("            if (startindex < 1) startindex = 1;\n");
    scrolling.append("    }\n");
    scrolling.append("    document."+formName+".startindex.value = startindex;\n");
    scrolling.append("    document."+formName+".selected.value = getChecked().join(\",\");\n");
    scrolling.append("    document."+formName+".submit();\n");
    scrolling.append("  }\n\n");
    scrolling.append("  //returns the total number of elements in the resultset\n");
    scrolling.append("  function getResultsSize() {\n");
    scrolling.append("    return "+elementCount+";\n");
    scrolling.append("  }\n");
    scrolling.append("  //returns the maximum number of elements to be displayed on one page\n");
    scrolling.append("  function getListSize() {\n");
    scrolling.append("    return "+this.getListSize()+";\n");
    scrolling.append("  }\n");
    scrolling.append("  //returns the starting index of the subset\n");
    scrolling.append("  function getStartIndex() {\n");
    scrolling.append("    return "+this.getStartIndex()+";\n");
    scrolling.append("  }\n\n");
    scrolling.append("  //returns the refnum passed from the URL\n");
    scrolling.append("  function getRefNum() {\n");
    scrolling.append("         return "+this.getRefNum()+";\n");
    scrolling.append("  }\n\n");
    scrolling.append("  //returns the total number of selected elements\n");
    scrolling.append("  function getCheckedSize() {\n");
    scrolling.append("         return getChecked().length;\n");
    scrolling.append("  }\n\n");
    return scrolling.toString();
  }
  
  /**
   * Emits shrinkStr(), which shortens text to strSize characters with "..." in the middle. The
   * defaults of 30 and 0 are overridden from the named menu entry, or from the action when strName
   * is null. Example: strSize 10 and charOnRight 2 turn "abcdefghijklmnop" into the first 5
   * characters plus "..." plus "op", giving "abcde...op". Null input, a non-numeric or negative
   * size, or a size below 5 returns the text unchanged, and an out-of-range charOnRight falls back
   * to 0.
   */
  String getShrinkString(String strName) {
    StringBuffer shrink = new StringBuffer(200);
    shrink.append("  function shrinkStr(initialStr)\n")
    .append("  {\n")
    .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
    if (strName != null) {
	for (Enumeration e=menus.elements(); e.hasMoreElements();) {
	    Hashtable menu = (Hashtable)e.nextElement();
	    if (((String)menu.get("name")).equals(strName)) {
		if (menu.get("strSize") != null)
		    shrink.append("  strSize = "+(String)menu.get("strSize")+"\n");
		if (menu.get("charOnRight") != "null")
		    shrink.append("  charOnRight = "+(String)menu.get("charOnRight")+"\n");
	    }
	}
    } else {
	if (action.get("strSize") != null)
	    shrink.append("  strSize = "+(String)action.get("strSize")+"\n");
	if (action.get("charOnRight") != "null")
	    shrink.append("  charOnRight = "+(String)action.get("charOnRight")+"\n");
    }
    shrink.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
    .append("     if (initialStr == null)\n")
    .append("             return initialStr\n")
    .append("     if (isNaN(strSize) || strSize < 0)\n")
    .append("             return initialStr\n")
    .append("     if (strSize < strSeparator.length+2)\n")
    .append("             return initialStr\n")
    .append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n")
    .append("             charOnRight = 0\n\n")
    .append("     if (initialStr.length <= strSize)\n")
    .append("             return initialStr\n")
    .append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n")
    .append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n")
    .append("     return modifiedStr\n")
    .append("   }\n");
    return shrink.toString();
  }
  /**
   * Each getter returns a listNLS string escaped with UIUtil.toJavaScript, so quotes in
   * translations cannot end the JavaScript string early.
   */
  public String addCommonMessages()
  {
    StringBuffer Msgs = new StringBuffer(1000);
    Msgs.append("function getDeleteAllMessages() {\n");
    Msgs.append("    return \""+com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)this.listNLS.get("deleteAll"))+"\";\n");
    Msgs.append("}\n");
    Msgs.append("function getDeleteOneMessage() {\n");
    Msgs.append("    return \""+com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)this.listNLS.get("deleteOne"))+"\";\n");
    Msgs.append("}\n");
    Msgs.append("function getCreateMessages() {\n");
    Msgs.append("    return \""+com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)this.listNLS.get("createItem"))+"\";\n");
    Msgs.append("}\n");
    Msgs.append("function getEmptyListMessage() {\n");
    Msgs.append("    return \""+com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)this.listNLS.get("emptyList"))+"\";\n");
    Msgs.append("}\n");
    return Msgs.toString();
  }
  
  /**
   * Static, so init runs once per class; _jspService checks the flag twice, outside and inside the
   * lock, so only one thread calls _jspx_init.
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
    JspWriter _jspx_out = null;

    // Any Tag left on this stack is released in the finally block, even when the page fails.
    Stack tr_stack = new Stack();
    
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
      // No error page URL, no session, an 8192-byte buffer and auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Vector.js defines the Vector object that the generated getChecked() script builds on.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");
      // Fresh vectors each request, because the instance fields would otherwise keep menu names
      // added while serving the previous request.
      this.singleSelection = new Vector();
      this.multipleSelection = new Vector();
      JSPHelper jspHelper = new JSPHelper(request);
      this.orderByParm = jspHelper.getParameter("orderby");
      this.selectedParm = jspHelper.getParameter("selected");
      this.startindexParm = jspHelper.getParameter("startindex");
      this.listsizeParm = jspHelper.getParameter("listsize");
      this.actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
      this.refnumParm = jspHelper.getParameter("refnum");
      commandContext = (CommandContext) request.getAttribute("CommandContext");      
      // The ActionXMLFile key must resolve to a Hashtable containing "action"; otherwise a
      // NullPointerException or ClassCastException reaches the outer catch and
      // handlePageException.
      this.action = (Hashtable) ((Hashtable)ResourceDirectory.lookup(this.actionXMLFileParm)).get("action");
      this.menus = Util.convertToVector(this.action.get("menu"));      
      // Needs the CommandContext set just above, since getLocale() reads it.
      this.listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS", getLocale());
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// The returned JavaScript lands inside the script block opened just before and closed just after.
out.print( CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n");
      // Any Exception from here on is caught below and printed into the page as "EXCeption : "
      // plus its text; the closing BODY and HTML tags are still written.
      try {
                
                    Locale pageLocale = null;
                    Integer jLangId = new Integer(-1);                
                    CommandContext jCmdContext = null;
                    CommandContext jContext = (CommandContext) request.getAttribute("CommandContext");                    
                    new JSPHelper(request);         
                                    
                    // Without a command context, the locale falls back to en_US and the language
                    // id to −1.
                    if( jContext!=null )
                    {
                    	pageLocale = jContext.getLocale();
                    	jLangId = jContext.getLanguageId();  
                    	java.lang.String jStoreId = jContext.getStoreId().toString();        
                    }
                    
                    if (pageLocale == null)
                    	pageLocale = new Locale("en", "US");                        
                    if (jLangId == null)                           
                    	jLangId = new Integer( -1 );
                    // All page labels, column headings and the yes or no texts come from this
                    // table.
                    Hashtable rfqNLS = (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", pageLocale);
      out.write("\r\n<HTML><HEAD>\r\n\r\n");
      out.write("<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(pageLocale) );
      out.write("\" type=\"text/css\">\r\n");
      out.write("<TITLE>RFQ Response Product Specification List For Modification</TITLE>\r\n\r\n");
      // attributeObj is the attribute array the top frame keeps under "prodattrList". Every row
      // checkbox carries the value "index,changeable,mandatory", built in output() below, and
      // getCheckedAttributes, myRefreshButtons and userInitialButtons split it on commas.
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar attributeObj;\r\nattributeObj = top.getData(\"");
out.print("prodattrList");
      out.write("\",1);\r\n\r\nfunction view(attachment_id, pattrvalue_id) {\r\n       \tvar url = \"RFQAttachmentView?");
out.print("attachment_id");
      out.write("=\" + attachment_id + \"&");
out.print("pAttrValueId");
      out.write("=\" + pattrvalue_id;\r\n\tvar windowTitle = \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_Attachment")));
      out.write("\";\r\n\tvar attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n\tvar attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n}\r\nfunction onLoad() { \r\n\tparent.loadFrames();\r\n}\r\n\r\nfunction getNewBCT3() {\r\n\t\treturn \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("rfqchangeattrib")));
      // myRefreshButtons marks the change button disabled when any selected row has changeable 0.
      // It marks the clear button disabled when any row is not changeable or any row is mandatory.
      // Example: rows "0,1,0" and "3,1,1" keep change as it is and disable clear. cleanAttribute
      // first checks the disabled class, blanks operator, unit, value, file name and operator text
      // for every checked row, and sets changeflag to "changed". It then submits the parent's
      // first form; changeAttribute opens the modify dialog with the first checked row.
      out.write("\";\r\n}\r\n\r\nfunction getCheckedAttributes()\r\n{\r\nvar temp;\r\nvar theArray = new Array();\r\nvar objArray = new Array();\r\nvar form = document.rfqListForm;\r\nfor (var i=0;i< form.elements.length;i++)\r\n  {\r\n    if (form.elements[i].type == 'checkbox' && form.elements[i].checked  && form.elements[i].name != \"select_deselect\")\r\n      {theArray[theArray.length] = form.elements[i].name;}\r\n  }\r\n\r\n  if (theArray.length != null && theArray.length > 0)\r\n  {\r\n    for (var j=0;j<theArray.length;j++)\r\n    {\r\n      temp = theArray[j].split(\",\");\r\n      objArray[j] = new Object;\r\n      objArray[j].Id = temp[0];\r\n      objArray[j].changeable = temp[1];\r\n      objArray[j].mandatory = temp[2]; }\r\n  }\r\nreturn objArray;\r\n\r\n}\r\n\r\nfunction selectDeselectAll() {\r\n\tfor (var i=0; i<document.rfqListForm.elements.length; i++) {\r\n\t\tvar e = document.rfqListForm.elements[i];\r\n\t\tif (e.name != 'select_deselect') {\r\n\t\t\te.checked = document.rfqListForm.select_deselect.checked;\r\n\t\t}\r\n\t}\r\n\tmyRefreshButtons();\r\n}\r\n\r\nfunction setSelectDeselectFalse()\r\n{\r\n\tdocument.rfqListForm.select_deselect.checked = false;\r\n}\r\nfunction myRefreshButtons()\r\n{\r\nparent.setChecked();\r\nvar objArray = new Array();\r\nobjArray = parent.getChecked();\r\nif (objArray.length == 0)\r\n       return;\r\n\r\nvar tmp;\r\nvar tmpArray=new Array();\r\n    \r\nvar changeable = true;\r\n    \t\tfor (var i = 0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\t\r\n\t\t\tif(tmpArray[1] == 0) \r\n\t\t\t{\r\n\t  \t\t\tchangeable = false;\r\n\t  \t\t\tbreak;\r\n\t\t\t}\r\n    \t\t}    \r\n    \r\n    \t\tvar mandatory = false;\r\n    \t\tfor (var i=0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\t    \r\n\t\t\tif(tmpArray[2] == 1) \r\n\t\t\t{\r\n\t  \t\tmandatory = true;\r\n\t  \t\tbreak;\r\n\t\t\t}\r\n    \t\t}\r\n\r\n    \t\t   var respondBtn = true;\r\n    \t\t   var clearBtn =true;\r\n    \t\t   if(!changeable) respondBtn=clearBtn=false;\r\n    \t\t   if(mandatory) clearBtn= false; \r\n\r\n    \t\t   if (parent.buttons.buttonForm.changeButton && !respondBtn) {\r\n\t\t\tparent.buttons.buttonForm.changeButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.changeButton.id='disabled';\r\n    \t \t   }\r\n\r\n    \t\t   if (parent.buttons.buttonForm.rfqclearButton && !clearBtn) {\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t\t   }    \r\nreturn;\r\n}\r\n\r\nfunction userInitialButtons()\r\n{\r\nparent.setChecked();\r\nvar objArray = new Array();\r\nobjArray = parent.getChecked();\r\nif (objArray.length == 0)\r\n       return;\r\n\r\nvar tmp;\r\nvar tmpArray=new Array();\r\n    \r\nvar changeable = true;\r\n    \t\tfor (var i = 0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\t\r\n\t\t\tif(tmpArray[1] == 0) \r\n\t\t\t{\r\n\t  \t\t\tchangeable = false;\r\n\t  \t\t\tbreak;\r\n\t\t\t}\r\n    \t\t}    \r\n    \r\n    \t\tvar mandatory = false;\r\n    \t\tfor (var i=0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\t    \r\n\t\t\tif(tmpArray[2] == 1) \r\n\t\t\t{\r\n\t  \t\tmandatory = true;\r\n\t  \t\tbreak;\r\n\t\t\t}\r\n    \t\t}\r\n\r\n    \t\t   var respondBtn = true;\r\n    \t\t   var clearBtn =true;\r\n    \t\t   if(!changeable) respondBtn=clearBtn=false;\r\n    \t\t   if(mandatory) clearBtn= false; \r\n\r\n    \t\t   if (parent.buttons.buttonForm.changeButton && !respondBtn) {\r\n\t\t\tparent.buttons.buttonForm.changeButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.changeButton.id='disabled';\r\n    \t \t   }\r\n\r\n    \t\t   if (parent.buttons.buttonForm.rfqclearButton && !clearBtn) {\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t\t   }    \r\nreturn;\r\n}\r\n\r\n\r\n\t\r\nfunction changeAttribute(){\r\n\t    \r\n\t     if(isButtonDisabled(parent.buttons.buttonForm.changeButton))\r\n\t        return;\r\n\t\tvar index = getCheckedAttributes();\r\n\t\ttop.saveModel(parent.parent.model);\r\n                top.saveData(attributeObj[index[0].Id],\"attributeData\");\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseproductmodify\";\r\n\t\ttop.setReturningPanel(\"rfqProducts\");\r\n\t\ttop.setContent(getNewBCT3(),url,true);\r\n}\r\n\r\nfunction isButtonDisabled(b) {\r\n      if (b.className =='disabled' )\r\n             return true;\r\n      return false;\r\n}       \r\nfunction cleanAttribute(){\r\n\t     if(isButtonDisabled(parent.buttons.buttonForm.rfqclearButton))\r\n\t        return;\r\n\t\tvar index = getCheckedAttributes();\r\n\t        for (i=0;i<index.length;i++){\t\r\n\t\t\tattributeObj[index[i].Id].");
out.print("operator");
      out.write(" = \"\";\r\n\t\t\tattributeObj[index[i].Id].");
out.print("unit");
      out.write(" = \"\";\r\n\t\t\tattributeObj[index[i].Id].");
out.print("unitDesc");
      out.write(" = \"\";\r\n\t\t\tattributeObj[index[i].Id].");
out.print("value");
      out.write(" = \"\";\r\n\t\t\tattributeObj[index[i].Id].res_filename = \"\";\r\n\t\t\tattributeObj[index[i].Id].");
out.print("operator_desc");
      out.write(" = \"\";\r\n\t\t\tattributeObj[index[i].Id].");
out.print("changeflag");
      out.write(" = \"");
out.print("changed");
      // For DATETIME, the part before the first space is split on '-' into three fields and passed
      // to getFormattedDate with the page locale string. STRING and every other type come back
      // unchanged, and empty, null or undefined values give "".
      out.write("\";\r\n\t\t\tsavePanelData();\r\n\t\t}\r\n\t\tparent.document.forms[0].submit();\r\n}\r\nfunction savePanelData()\r\n{\r\n        return true;\r\n}\r\n\r\nfunction doNothing(){ ; }\r\nfunction goBack()\r\n{\r\ntop.goBack();\r\n}\r\nfunction getFormatedValue(value,type){\r\n\tvar tempvalue;\r\n\tif (value == undefined || value == null || value == \"\") return(\"\");\r\n\ttempvalue = value;\r\n    \tswitch (type) {\r\n    \t\tcase \"");
out.print("DATETIME");
      out.write("\":\r\n    \t\t tempArray = new Array();\r\n    \t\t tempArray = value.split(\" \");\r\n    \t\t var dateString = tempArray[0];\r\n\t\t var timeValues = dateString.split('-');\r\n\t\t tempvalue = getFormattedDate(timeValues[0], timeValues[1], timeValues[2], \"");
out.print(pageLocale.toString());
      out.write("\");\r\n\t\t\t\r\n    \t\t\tbreak;\r\n    \t\tcase \"");
out.print("STRING");
      out.write("\":\r\n    \t\t\tbreak;\r\n    \t\tdefault:\r\n    \t\t\t;\r\n//    \t\ttempvalue = numberToStr(value,");
out.print(jLangId);
      // Where document.all exists, onLoad() runs as soon as this script is parsed, and that in
      // turn runs parent.loadFrames().
      out.write(",null);\r\n    \t\t}\r\n    \treturn tempvalue;\r\n}\r\n\r\n\r\n//-->\r\n</script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n<TITLE>RFQ Response Product Specifications List For Modification</TITLE>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM NAME=\"rfqListForm\">\r\n\r\n\r\n<script>\r\n");
 // Unlike getStartIndex and getListSize, there are no defaults here: a missing or non-numeric
 // parameter throws NumberFormatException, and the inner catch prints it. Example: start 10 and
 // size 5 give endIndex 15.
 int startIndex = Integer.parseInt(jspHelper.getParameter("startindex")); 
                    int listSize = Integer.parseInt(jspHelper.getParameter("listsize"));
                    int endIndex = startIndex + listSize;          
      out.write("\r\n\r\nlistSize = ");
out.print(listSize);
      out.write(";\r\nstartIndex = ");
out.print(startIndex);
      out.write(";\r\nendIndex   = ");
out.print(endIndex);
      // The script clamps endIndex to the array length and reports the totals to the parent frame.
      // Example: 12 attributes with size 5 give numpage = ceil(12 / 5) = 3. An empty or null array
      // reports 0 items and 1 page.
      out.write(";\r\nif ((attributeObj!=null)&&( attributeObj.length > 0) ){\r\n\tif (endIndex > attributeObj.length){\r\n\t\tendIndex = attributeObj.length;\r\n\t}\r\n}\t\t\r\nif (startIndex < 0) startIndex=0;\r\nif (attributeObj == null || attributeObj.length < 1 ){\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n}\r\nelse {\r\n\tnumpage  = Math.ceil(attributeObj.length / listSize);\r\n\tparent.set_t_item(attributeObj.length);\r\n\tparent.set_t_page(numpage);\r\n}\r\n</script>\r\n");
      out.write("\r\n\t");
// Nine headings follow the checkbox column, in the same order as the addDlistColumn calls in
// output().
out.print(comm.startDlistTable((String) rfqNLS.get("rfqlisttitle")));
      out.write("\r\n\t");
out.print(comm.startDlistRowHeading());
      out.write("\r\n\t");
out.print(comm.addDlistCheckHeading(false));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("name"), "null", false, "12%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("mandatory"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("rfqchangeable"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("rfqoperator"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("resrequestvalue"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("resrequestunit"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("responseoperator"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("resresponsevalue"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.addDlistColumnHeading((String) rfqNLS.get("resresponseunit"), "null", false, "11%"));
      out.write("\r\n\t");
out.print(comm.endDlistRow());
      // output() draws rows startIndex through endIndex − 1, alternating row style 1 and 2. A
      // checkbox click calls parent.setChecked() and then myRefreshButtons().
      out.write("\r\n<script>\r\nfunction output()\r\n  {\r\n  var checkvalue;\r\n  var mandatoy;\r\n  var changeable;\r\n  var rowselect;\r\n  var value;\r\n  rowselect = 1;\r\n  if (attributeObj == null || attributeObj == undefined) return ;\r\n  for (var i =startIndex ;i <endIndex;i++)\r\n  { \r\n   checkvalue = i + \",\" + attributeObj[i].");
out.print("changeable");
      out.write(" + \",\" + attributeObj[i].");
out.print("mandatory");
      out.write(";\r\n    startDlistRow(rowselect);\r\n    addDlistCheck(checkvalue, \"parent.setChecked();myRefreshButtons();\",null);\r\n    addDlistColumn(ToHTML(attributeObj[i].");
out.print("name");
      out.write("));\r\n        if(attributeObj[i].");
out.print("mandatory");
      out.write(" == 1)\r\n\t{\r\n\t\tmandatoy = \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tmandatoy = \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
      out.write("\";\r\n\t}\r\n    addDlistColumn(mandatoy);\r\n    if(attributeObj[i].");
out.print("changeable");
      out.write(" == 1)\r\n\t{\r\n\t\tchangeable = \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n\t  {\r\n\t\tchangeable = \"");
out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
      out.write("\";\r\n\t  }\r\n    addDlistColumn(changeable);\r\n  \r\n    addDlistColumn(ToHTML(attributeObj[i].");
out.print("req_operator_dsc");
      out.write("));\r\n   if ( attributeObj[i].");
out.print("type");
      out.write(" == \"");
out.print("ATTACHMENT");
      // For ATTACHMENT rows, the request column links to view() with req_value as the attachment
      // id and pAttrValueId as the attribute value id.
      out.write("\")\r\n   {\r\n        value =\"<a href='javascript:view(\"+attributeObj[i].");
out.print("req_value");
      out.write("+\",\"+attributeObj[i].");
out.print("pAttrValueId");
      out.write("+ \");'> \" + attributeObj[i].req_filename +\"</a>\";\r\n   }else \r\n   {\r\n        value = getFormatedValue(attributeObj[i].");
out.print("req_value");
      out.write(",attributeObj[i].");
out.print("type");
      out.write(");\r\n        value =ToHTML(value);\r\n    }\r\n    addDlistColumn(value);\r\n    addDlistColumn(attributeObj[i].");
out.print("req_unit");
      out.write(");\r\n    addDlistColumn(attributeObj[i].");
out.print("operator_desc");
      out.write(");\r\n   if ( attributeObj[i].");
out.print("type");
      out.write(" == \"");
out.print("ATTACHMENT");
      // The response column does the same with value and resPAttrValueId and shows res_filename,
      // which cleanAttribute blanks.
      out.write("\")\r\n   {\r\n            value =\"<a href='javascript:view(\"+attributeObj[i].");
out.print("value");
      out.write("+\",\"+attributeObj[i].");
out.print("resPAttrValueId");
      out.write("+ \");'> \" + attributeObj[i].res_filename +\"</a>\";\r\n   }else \r\n   {\r\n            value = getFormatedValue(attributeObj[i].");
out.print("value");
      out.write(",attributeObj[i].");
out.print("type");
      out.write(");\r\n            value = ToHTML(value);\r\n    }\r\n    \r\n    addDlistColumn(value);\r\n    addDlistColumn(attributeObj[i].");
out.print("unitDesc");
      // After the table, parent.afterLoads() runs, and the result size passed to the parent is the
      // whole array length, not just this page.
      out.write(");\r\n    endDlistRow(); \r\n    if (rowselect == 1)\r\n   \trowselect = 2;\r\n    else\r\n   \trowselect =1;\r\n   }\r\n   endDlistTable();\r\n   return;\r\n  \r\n}\r\noutput();\r\n</script>\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT>\r\nparent.afterLoads();\r\nif (attributeObj != null)\r\n  parent.setResultssize(attributeObj.length);\r\nelse\r\n  parent.setResultssize(0);\r\n\r\n</SCRIPT>\r\n");
} catch( Exception e ) {
    out.write("\r\n    \tEXCeption : ");
out.print( e.toString() ); 
      out.write("\r\n    \t");
}
      out.write("\r\n</BODY></HTML>\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, releasing leftover tags and then returning the page
      // context to the factory.
      while (!tr_stack.empty()) {
        ((Tag)tr_stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
