/*
 * Renders a page that lists messaging transports that are implemented but not yet assigned to the
 * store given by store_id, and lets the user pick some to add. _jspService copies the request
 * parameters into instance fields, loads the list's action definition and two data beans, and
 * builds parallel arrays of transport ids and names. The helper methods then read those fields to
 * generate the page's client-side script: checkbox tracking, button enabling, menu actions, frame
 * loading and paging. The script is written into the page head before the table of checkbox rows.
 * Because request state sits in instance fields, the class implements SingleThreadModel, so the
 * container never runs two requests through one instance at the same time.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

public class _MsgStoreTransportAdd extends HttpJspBase
    implements SingleThreadModel
{
/**
 * Printed into the page head just before the stylesheet link; being empty, it adds nothing to the
 * output.
 */
static final String fHeader = "";
/**
 * These raw request parameters are overwritten at the start of every request in _jspService, and
 * every generator method below reads them, so those methods are only meaningful after that
 * assignment has run.
 */
String selectedParm = null;
String orderByParm = null;
String actionXMLFileParm = null;
String startindexParm = null;
String listsizeParm = null;
String refnumParm = null;
/**
 * The "action" table from the resource named by ActionXMLFile; the helpers read its "default",
 * "buttons", "scrollcontrol", "helpKey", "menu", "strSize" and "charOnRight" entries.
 */
Hashtable action = null;
/**
 * Menu names that need exactly one checked row (singleSelection) or at least one
 * (multipleSelection); addActions fills them and generateRefreshFunctions turns them into
 * enable/disable script.
 */
Vector singleSelection = null;
Vector multipleSelection = null;
/**
 * Each element is a Hashtable with "name" and "action" keys and optional "selection", "strSize"
 * and "charOnRight" keys, converted from the action's "menu" entry.
 */
Vector menus = null;
/**
 * Locale-specific list strings; sortGif and addCommonMessages read its "sort", "deleteAll",
 * "deleteOne", "createItem" and "emptyList" keys.
 */
Hashtable listNLS = null;

    /**
     * Column-header arrows; sortGif picks sortonImage for the active sort column and sortoffImage
     * for every other column.
     */
    public static final String sortoffImage =
        "/wcs/images/tools/list/up_arrow.gif";
    public static final String sortonImage =
        "/wcs/images/tools/list/up_arrow3.gif";

    /**
     * Taken from the "CommandContext" request attribute; getLocale dereferences it, so any locale
     * lookup before that assignment throws NullPointerException.
     */
    CommandContext commandContext = null;


    public CommandContext getCommandContext() {
        return commandContext;
    }
    public Locale getLocale() {
        return getCommandContext().getLocale();
    }

   /**
    * Null or empty gives 0; otherwise the text is parsed, so "10" gives 10 and non-numeric text
    * throws NumberFormatException.
    */
   public int getStartIndex() {
      int startindex = 0;
      if (startindexParm != null && !(startindexParm.equals(""))) {
          Integer startInt = new Integer(startindexParm);
          startindex = startInt.intValue();
      } else {
          startindex = 0;
      }
      return startindex;
   }

   /**
    * Falls back to 5 rows per page when listsize is absent or empty; "20" gives 20.
    */
   public  int getListSize() {
      int listSize = 5;
      if (listsizeParm != null && !(listsizeParm.equals(""))) {
         Integer listInt = new Integer(listsizeParm);
         listSize = listInt.intValue();
      } else {
         listSize = 5;
      }
      return listSize;
   }

   /**
    * Same parsing as getStartIndex, with 0 as the default; the result is baked into the
    * client-side getRefNum functions.
    */
   public int getRefNum() {
      int refnum = 0;

      if (refnumParm != null && !(refnumParm.equals(""))) {
         Integer refnumInt = new Integer(refnumParm);
         refnum = refnumInt.intValue();
      }

      return refnum;
   }

   public String addHiddenVars()
       // returns a String of hidden variables to be used on the form
   {
       StringBuffer vars = new StringBuffer(1000);

       // Each value passes through escapeHtml, so a missing parameter is written as the text
       // "null", not as an empty value.
       vars.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + escapeHtml(selectedParm) + "'>\n");
       vars.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + escapeHtml(orderByParm) + "'>\n");
       vars.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + escapeHtml(orderByParm) + "'>\n");
       // The current millisecond time makes every submitted form differ, which keeps a cached
       // response from being reused.
       vars.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
       // Left empty here; the gotoindex script writes the computed page offset into this field
       // just before submitting.
       vars.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
       vars.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + escapeHtml(listsizeParm) + "'>\n");
       vars.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + escapeHtml(refnumParm) + "'>\n");
       vars.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + escapeHtml(actionXMLFileParm) + "'>\n");

       return vars.toString();
   }

   /**
    * Entity-encodes the five characters that can end an HTML attribute or start markup; for
    * example a'b becomes a&#39;b. A null value turns into "null" through String.valueOf.
    */
   private static String escapeHtml(String value) {
       String s = String.valueOf(value);
       StringBuffer buf = new StringBuffer(s.length() + 16);
       for (int i = 0; i < s.length(); i++) {
           char c = s.charAt(i);
           switch (c) {
               case '&': buf.append("&amp;"); break;
               case '<': buf.append("&lt;"); break;
               case '>': buf.append("&gt;"); break;
               case '"': buf.append("&quot;"); break;
               case '\'': buf.append("&#39;"); break;
               default: buf.append(c);
           }
       }
       return buf.toString();
   }

   private static String escapeJavaScript(String value) {
       String s = String.valueOf(value);
       StringBuffer buf = new StringBuffer(s.length() + 16);
       for (int i = 0; i < s.length(); i++) {
           char c = s.charAt(i);
           if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
                   || c == '&' || c == '/' || c == '\u2028' || c == '\u2029') {
               String hex = Integer.toHexString(c);
               buf.append("\\u");
               for (int j = hex.length(); j < 4; j++) {
                   buf.append('0');
               }
               buf.append(hex);
           } else {
               buf.append(c);
           }
       }
       return buf.toString();
   }


   // select all and deselect all box
   public String selectAll_deselectAll() {
      return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
   }

   public String sortGif(String sortName)
     // determines which sort gif image to use for column header
   {
       String sortImage = "<IMG BORDER=0 SRC='";

       // The "SETCABC" column always shows the active arrow, whatever orderby holds; any other
       // name shows it only when it equals the current orderby parameter, and a null sortName
       // throws NullPointerException.
       if (sortName.equals("SETCABC")) {
           sortImage = sortImage + sortonImage;
       }
       else if (sortName.equals(orderByParm)) {
          sortImage = sortImage + sortonImage;
       } else {
          sortImage = sortImage + sortoffImage;
      }

      // The alt text is the localized "sort" string, escaped by UIUtil.toJavaScript before being
      // placed in the single-quoted attribute.
      sortImage = sortImage + "' alt='" + UIUtil.toJavaScript((String) listNLS.get("sort")) + "'>";
      return sortImage;
  }

  public String orderBy(String FormName, String orderString)
      // creates anchor tag for default action
   {

      // The onClick stores orderString in the form's hidden orderby field and calls the script
      // getURL(); returning false stops the browser from following the empty href.
      String anchor =  "<a href=\"" + "" +  "\"; " +
      "onClick=\"document." + FormName +".orderby.value=" + "'" + orderString + "'" + ";getURL();" +"return false;\">";
      anchor = anchor + sortGif(orderString) +"</a>";
      return anchor;
    }

   public String getURL(String FormName) throws ECSystemException
      //Constructs the javascript function getURL from the default action.
      //It also renames orderby to ob and adds CTS before DISPLAY
   {
      String tempString =  "";
      // get the action url
      String url = (String) action.get("default");
      // The default action must exist in the action table; a missing entry makes url null and
      // trim() throws NullPointerException.
      if (url.trim().length()==0) {
          // if the there is no default action, the save action is
          // to submit the form
          tempString = "document."+FormName+".submit();";
      } else {
          tempString = "document."+FormName+".orderby.value";
          String paramString = "'+"+tempString+"+'";
          // Renaming orderby to ob must run before the SELECTED replacement, which itself inserts
          // "&orderby="; in the other order that new parameter would be renamed as well.
          url = Util.replace(url,"orderby","ob");
          // SELECTED turns into a script splice,
          // '+getChecked()+'&orderby='+document.F.orderby.value+' for a form F, so the URL string
          // picks up the checked rows and sort column at click time.
          url = Util.replace(url,"SELECTED","'+"+"getChecked()"+"+'"+"&orderby="+paramString);
          // Adds the timestamp and the ActionXMLFile parameter ahead of DISPLAY, so the next page
          // receives the same action definition.
          url = Util.replace(url,"DISPLAY","CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
          tempString = url;
      }

      // Either branch ends up as the body of a no-argument script function named getURL, which the
      // anchors from orderBy call.
      String getURLfunction = "function getURL() { \n  ";
      getURLfunction = getURLfunction + tempString + "\n";
      getURLfunction = getURLfunction + "  return;\n}\n";
      return getURLfunction;
   }

   public String disableButton(Vector Components)
       // calls the disable button for each component
   {
       StringBuffer funcStr = new StringBuffer(1000);

       Enumeration disables = Components.elements();

       while (disables.hasMoreElements()) {
           funcStr.append(disableButton((String) disables.nextElement()));
       }

       return funcStr.toString();
   }

   /**
    * Emits a guarded block that sets the named button's class and id to 'disabled' and sets a
    * page-global flag named after the button to true.
    */
   public String disableButton(String name)
       // disable the button, with the given name of action
   {
      StringBuffer funcStr = new StringBuffer(1000);

      // the if statement is needed since the main window will not
      // load the button frame until the main is completedly loaded
      funcStr.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".disabled=false;\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".className='disabled';\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".id='disabled';\n");
      // This global flag, for example deleteButton for the name "delete", lets other scripts test
      // the button state without reaching into the buttons frame.
      funcStr.append(name + "Button" + "=true;\n");
      funcStr.append("}\n");

      return funcStr.toString();
   }

   public String enableButton(Vector Components)
       // calls the enable button for each component
   {
       String funcStr = "";

       Enumeration enables = Components.elements();

       while (enables.hasMoreElements()) {
           funcStr = funcStr + enableButton((String) enables.nextElement());
       }

       return funcStr;
   }

   /**
    * Mirror of disableButton(String): class and id become 'enabled' and the global flag becomes
    * false.
    */
   public String enableButton(String name)
       // enable the button, with the given name of action
   {
      StringBuffer funcStr = new StringBuffer(1000);

      // the if statement is needed since the main window will not
      // load the button frame until the main is completedly loaded
      funcStr.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".disabled=false;\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".className='enabled';\n");
      funcStr.append("  parent.buttons.buttonForm." + name + "Button" + ".id='enabled';\n");
      funcStr.append(name + "Button" + "=false;\n");
      funcStr.append("}\n");

      return funcStr.toString();
   }


   public String getChecked(String FormName)
       // generates the javascript needed to update the selected element
   {
        return getChecked(FormName, null);
   }

   public String getChecked(String FormName, String filterName)
       // generates the javascript needed to update the selected element
       // with the filterName applied
   {
       StringBuffer chkFuncStr = new StringBuffer(1000);

       String[] selectedItems = null;

       // get the selected Items
       if (selectedParm != null) {
          // Selected ids arrive as a comma list, for example "3,7", which becomes the seed entries
          // "3" and "7".
          selectedItems =  Util.tokenize(selectedParm,",");
       }

       chkFuncStr.append("function getChecked() {\n");
       chkFuncStr.append("  var checkeds = new Vector;\n");

       // only add the selected items if the first one is not the SELECTED placeholder
       if ((selectedItems != null) && (selectedItems.length >= 1) && (!selectedItems[0].equals("SELECTED"))) {
           // Each seed id is escaped so that it cannot end the double-quoted script string it is
           // written into.
           for (int index = 0; index < selectedItems.length; index++)
                chkFuncStr.append("    checkeds.addElement(\"" + escapeJavaScript(selectedItems[index]) + "\");\n");
       }
       // On the first call after a frame reload, getChecked only ticks the checkboxes whose names
       // were in the seed list and returns the seeds; loadFrames decides whether that first pass
       // happens.
       chkFuncStr.append("  if (!isFrameLoaded()) {\n");
       chkFuncStr.append("    for (var i=0; i<document." + FormName + ".elements.length; i++) {\n");
       chkFuncStr.append("      var e = document." + FormName + ".elements[i];\n");
       chkFuncStr.append("      if (e.type == 'checkbox') {\n");
       chkFuncStr.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
       chkFuncStr.append("          e.checked = true;\n");
       chkFuncStr.append("        }\n");
       chkFuncStr.append("      }\n");
       chkFuncStr.append("    }\n");
       chkFuncStr.append("    setFrameLoaded(true);\n");
       chkFuncStr.append("    return checkeds.container;\n");
       chkFuncStr.append("  }\n");
       chkFuncStr.append("  for (var i=0; i<document." + FormName + ".elements.length; i++) {\n");
       chkFuncStr.append("    var e = document." + FormName + ".elements[i];\n");
       // With a filter, only checkboxes whose name contains filterName take part in syncing; with
       // null, every checkbox except the master box does. The filter is inserted without escaping.
       if (filterName == null) {
           chkFuncStr.append("    if (e.type == 'checkbox') {\n");
       } else {
           chkFuncStr.append("    if (e.type == 'checkbox' && e.name.indexOf('" + filterName + "') != -1) {\n");
       }
       // Later calls sync the list with the live checkboxes: newly checked names are added once
       // and unchecked ones removed, so seeds from other pages survive unless their checkbox is
       // present and cleared.
       chkFuncStr.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
       chkFuncStr.append("        checkeds.addElement(e.name);\n");
       chkFuncStr.append("      }\n");
       chkFuncStr.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
       chkFuncStr.append("        checkeds.removeElement(e.name);\n");
       chkFuncStr.append("      }\n");
       chkFuncStr.append("    }\n");
       chkFuncStr.append("  }\n");

       chkFuncStr.append("  return checkeds.container;\n");
       chkFuncStr.append("}\n");
       return chkFuncStr.toString();
   }

   public String selectDeselectAll(String FormName)
       // generates the javascript needed to update the checked element
   {
       StringBuffer selDeselFuncStr = new StringBuffer(1000);

       // Copies the master checkbox state onto every other form element, not only checkboxes.
       selDeselFuncStr.append("function selectDeselectAll() {\n");
       selDeselFuncStr.append("  for (var i=0; i<document." + FormName + ".elements.length; i++) {\n");
       selDeselFuncStr.append("     var e = document." + FormName + ".elements[i];\n");
       selDeselFuncStr.append("     if (e.name != 'select_deselect') {\n");
       selDeselFuncStr.append("       e.checked = document." + FormName + ".select_deselect.checked;\n");
       selDeselFuncStr.append("     }\n");
       selDeselFuncStr.append("  }\n");
       // Calling refreshButtons afterwards keeps the button states matched to the new selection
       // count.
       selDeselFuncStr.append("  refreshButtons();\n");
       selDeselFuncStr.append("}\n");
       return selDeselFuncStr.toString();
   }


   public String getHelp()
       // specifies the get help function for task_panel
   {
       StringBuffer helpFuncStr = new StringBuffer(1000);

       helpFuncStr.append("function getHelp() {\n");
       // The help key is written unescaped between single quotes; a missing entry appears as the
       // text null.
       helpFuncStr.append("    return '" + action.get("helpKey") + "';\n");
       helpFuncStr.append("}\n");
       return helpFuncStr.toString();
   }

   //--------------------------------
   // refreshButtons functions
   //--------------------------------
   public String refreshButtons()
       // this is the method that gets called; it calls generateRefreshFunctions
   {
          return generateRefreshFunctions(null);
   }

   public String refreshButtons(String filterName)
       // this is the method that gets called; it calls generateRefreshFunctions
   {
          return generateRefreshFunctions(filterName);
   }

   /**
    * The result size is only turned into text and passed on; the script produced is the same as
    * for the other overloads.
    */
   public String refreshButtons(int resultsSize)
       // this is the method that gets called; it calls generateRefreshFunctions
   {
          return generateRefreshFunctions(String.valueOf(resultsSize));
   }

   public String generateRefreshFunctions(String filterName)
       // generates the refreshButtons function
   {
       StringBuffer funcStr = new StringBuffer(100);

     // generate refreshButtons function
       funcStr.append("function refreshButtons() {\n");
       // getChecked() returns the container array of the Vector, so length is the count of
       // selected row names.
       funcStr.append("  var numberOfSelected = getChecked().length;\n");
       funcStr.append("  if (numberOfSelected == 1) {\n");
       // The single-selection buttons are enabled only when exactly one row is checked; the
       // multiple-selection buttons need one or more. With two checked rows, single buttons are
       // off and multiple buttons are on.
       funcStr.append(enableButton(singleSelection));
       funcStr.append("  }\n");
       funcStr.append("  else {\n");
       funcStr.append(disableButton(singleSelection));
       funcStr.append("  }\n");
       funcStr.append("  if (numberOfSelected >= 1) {\n");
       funcStr.append(enableButton(multipleSelection));
       funcStr.append("  }\n");
       funcStr.append("  else {\n");
       funcStr.append(disableButton(multipleSelection));
       funcStr.append("  }\n");
       funcStr.append("}\n");

       return funcStr.toString();
   }

   /**
    * Produces the frameLoaded flag with its accessors and the loadFrames script, which fetches the
    * button frame and fills or clears the scroll control frame.
    */
   public String loadFrames() throws ECSystemException
       // generates the functions that load the button and scroll control frames
   {
       StringBuffer retFunction = new StringBuffer(100);

       action.get("title").toString();

       String bHref = null;
       String thisUrl = null;


       // The button URL carries the current selection so the buttons frame can rebuild; for
       // example ActionXMLFile "x" with selected "3" gives x&selected=3.
       if (selectedParm != null ) {
          thisUrl = actionXMLFileParm + "&selected="+ escapeJavaScript(selectedParm);
       } else {
          thisUrl = actionXMLFileParm;
       }

       if (action.get("buttons") != null) {
           // The action's "buttons" script names the current page with the token THIS, which is
           // replaced by thisUrl.
           bHref = Util.replace(action.get("buttons").toString(),"THIS",thisUrl);
       }

       String scrollControlScript = (String) action.get("scrollcontrol");
       // "UNDEFINED" marks an absent scroll control script so that the generated comparison below
       // can tell the two cases apart.
       if (scrollControlScript == null) {
           scrollControlScript = "UNDEFINED";
       }

       // frameLoaded starts false when a scrollcontrol frame exists, which makes the first
       // getChecked call restore the saved selection; without that frame it starts true.
       retFunction.append("var frameLoaded;\n");
       retFunction.append("function setFrameLoaded(state) {\n");
       retFunction.append("  frameLoaded = state;\n");
       retFunction.append("}\n");
       retFunction.append("function isFrameLoaded() {\n");
       retFunction.append("  return frameLoaded;\n");
       retFunction.append("}\n");
       retFunction.append("function loadFrames() {\n");
       retFunction.append("    if (defined(parent.scrollcontrol)) { \n");
       retFunction.append("        setFrameLoaded(false);\n");
       retFunction.append("    } else {\n");
       retFunction.append("      setFrameLoaded(true);\n");
       retFunction.append("    }\n");
       // get buttons
       retFunction.append("    "+ bHref +";\n");
       // set scrolling area
       retFunction.append("    if ("+"\""+scrollControlScript+"\""+" != \"UNDEFINED\"){\n");
       // The scroll control script is placed verbatim as a statement, while its text is also
       // compared inside a double-quoted literal, so the same string is used both ways.
       retFunction.append("      "+scrollControlScript+"\n");
       retFunction.append("    }\n");
       retFunction.append("    else {\n");
       retFunction.append("        if (defined(parent.scrollcontrol)) { \n");
       // Without a scroll control script, an existing scrollcontrol frame is pointed at a blank
       // page.
       retFunction.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
       retFunction.append("        }\n");
       retFunction.append("    }\n");
       retFunction.append("}\n");

       return retFunction.toString();
   }

   public String addActions() throws ECSystemException
     // adds action functions to the <head>
   {
     // Collects one script function per menu entry, named after the menu's "name" value with an
     // Action suffix.
     StringBuffer functions =  new StringBuffer(50000);

     if (menus != null) {
         Enumeration menuList;
         for (menuList = menus.elements(); menuList.hasMoreElements();) {
             // Each menu must have "name" and "action" entries; a missing one throws
             // NullPointerException at toString().
             Hashtable menu = (Hashtable) menuList.nextElement();
             String menuSelection = "";
             if (menu.get("selection") != null)
                 menuSelection = menu.get("selection").toString().trim();

             String menuName = menu.get("name").toString().trim();

             // This local action is the menu's URL script and shadows the action field for the
             // rest of the loop.
             String action = menu.get("action").toString().trim();
             // A timestamp parameter goes ahead of DISPLAY so that repeated menu clicks are not
             // answered from cache.
             action = Util.replace(action,"DISPLAY","CTS="+System.currentTimeMillis()+"&DISPLAY");

             if (menuSelection.equals("multiple")) {
                 // Registering the name here is what makes generateRefreshFunctions enable the
                 // button once rows are checked; the contains test keeps the list free of
                 // duplicates.
                 if (multipleSelection.contains(menuName) == false) {
                     multipleSelection.addElement(menuName);
                 }

                 functions.append("function " + menuName + "Action() {\n");
                 functions.append("  var checked = getChecked();\n");
                 functions.append("  if (checked.length == 0) {\n");
                 functions.append("    return;\n");
                 functions.append("  }\n");
                 // The placeholder getRefNum() in the menu's action is replaced by the
                 // comma-joined checked names, so two rows "3" and "7" pass 3,7.
                 String checkedAction = Util.replace(action,"getRefNum()","checked.join(',')");
                 functions.append("  "+checkedAction+"\n");
                 functions.append("}\n");
             }
             else if (menuSelection.equals("single")) {
                 if (singleSelection.contains(menuName) == false) {
                     singleSelection.addElement(menuName);
                 }

                 // A single-selection action can be called with an explicit code, which is used in
                 // place of getRefNum() without looking at the checkboxes.
                 functions.append("function " + menuName + "Action(code) {\n");
                 functions.append("  if (arguments.length != 0) {\n");
                 String codeAction = Util.replace(action,"getRefNum()","code");
                 functions.append("    "+codeAction+";\n");
                 functions.append("    return;\n");
                 functions.append("  }\n");
                 functions.append("  var checked = getChecked();\n");
                 functions.append("  if (checked.length == 0) {\n");
                 functions.append("    return;\n");
                 functions.append("  }\n");
                 // Without a code it runs only when exactly one row is checked, and does nothing
                 // for zero rows or several.
                 functions.append("  if (checked.length > 1) {\n");
                 functions.append("    return;\n");
                 functions.append("  }\n");
                 String checkedAction = Util.replace(action,"getRefNum()","checked.join(',')");
                 functions.append("  "+checkedAction+"\n");
                 functions.append("}\n");
             }
             else {
                 // A menu with any other selection value runs its action unconditionally, without
                 // reading the checkboxes.
                 functions.append("function " + menuName + "Action() {\n");
                 functions.append("  "+action+";\n");
                 functions.append("}\n");
             }
         }
     }
     return functions.toString();
   }


    String addScrolling(String FormName, String resultsSize) {
        StringBuffer buffer = new StringBuffer(400);
        buffer.append(getScrollControlFunctions(FormName,resultsSize));
        return buffer.toString();
    }

    String addScrolling(String FormName, int resultsSize) {
        StringBuffer buffer = new StringBuffer(400);
        buffer.append(getScrollControlFunctions(FormName,String.valueOf(resultsSize)));
        return buffer.toString();
    }

    /**
     * Builds the paging script from the current start index and page size, baked in as numbers at
     * render time, plus the result count given by the caller.
     */
    String getScrollControlFunctions(String FormName, String resultsSize) {
        StringBuffer buffer = new StringBuffer(400);

        buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
        buffer.append("  function gotoindex(type){ \n");
        buffer.append("    var startindex = " + getStartIndex() + ";\n");
        buffer.append("    var listsize = " + getListSize() + ";\n");

        // set startindex
        buffer.append("    if (type == 'next') {\n");
        // With listsize 5 and 12 results, "next" from 0 gives 5, from 5 gives 10, and from 10
        // gives 15, which is at or past 12, so it returns without submitting.
        buffer.append("      startindex = startindex+listsize;\n");
        buffer.append("      if (startindex >= " + resultsSize + ") return;\n");
        buffer.append("    }\n");
        buffer.append("    if (type == 'prev') {\n");
        buffer.append("      if (startindex == 0) return;\n");
        buffer.append("      else {\n");
        buffer.append("            startindex -= listsize;\n");
        buffer.append("            if (startindex < 1) startindex =0;\n");
        buffer.append("      }\n");
        buffer.append("    }\n");
        buffer.append("    if (type == 'top') {\n");
        buffer.append("            if (startindex == 0) return;\n");
        buffer.append("            startindex = 0;\n");
        buffer.append("    }\n");
        buffer.append("    if (type == 'bottom') {\n");
        // For "bottom" with 12 results and listsize 5 the new start is 7, the first row of the
        // last full page.
        buffer.append("            startindex = " + resultsSize + " - listsize;\n");
        buffer.append("            if (startindex < 1) startindex = 1;\n");
        buffer.append("    }\n");

        // The selection is saved into the hidden selected field before submitting, so checked rows
        // on other pages are restored through the getChecked seed list.
        buffer.append("    document." + FormName + ".startindex.value = startindex;\n");
        buffer.append("    document." + FormName + ".selected.value = getChecked().join(\",\");\n");
        buffer.append("    document." + FormName + ".submit();\n");
        buffer.append("  }\n\n");

        // add getResultsSize function
        buffer.append("  //returns the total number of elements in the resultset\n");
        buffer.append("  function getResultsSize() {\n");
        // These accessor functions return the values fixed when the page was built; they do not
        // read the form.
        buffer.append("    return " + resultsSize + ";\n");
        buffer.append("  }\n");

        // add getListSize function
        buffer.append("  //returns the maximum number of elements to be displayed on one page\n");
        buffer.append("  function getListSize() {\n");
        buffer.append("    return " + getListSize() + ";\n");
        buffer.append("  }\n");

        // add getStartIndex function
        buffer.append("  //returns the starting index of the subset\n");
        buffer.append("  function getStartIndex() {\n");
        buffer.append("    return " + getStartIndex() + ";\n");
        buffer.append("  }\n\n");

        // add getRefNum function
        buffer.append("  //returns the refnum passed from the URL\n");
        buffer.append("  function getRefNum() {\n");
        buffer.append("         return " + getRefNum() + ";\n");
        buffer.append("  }\n\n");

        // add getCheckedSize function
        buffer.append("  //returns the total number of selected elements\n");
        buffer.append("  function getCheckedSize() {\n");
        buffer.append("         return getChecked().length;\n");
        buffer.append("  }\n\n");

        return buffer.toString();
    }

   /**
    * With a menu name, strSize and charOnRight come from that menu's table; with null they come
    * from the action table.
    */
   String getShrinkString(String menuName) {
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("  function shrinkStr(initialStr)\n");
        buffer.append("  {\n");
        // The defaults apply whenever no override line follows: 30 characters in all, none kept
        // from the right end, and "..." as the joint.
        buffer.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
        if (menuName != null) {
          for (Enumeration menuList = menus.elements(); menuList.hasMoreElements();) {
              Hashtable menu = (Hashtable) menuList.nextElement();
              if ( ( (String) menu.get("name")).equals(menuName)) {
                  if (menu.get("strSize") != null )
                     buffer.append("  strSize = " + (String) menu.get("strSize") + "\n");

                  if (menu.get("charOnRight") != "null")
                     buffer.append("  charOnRight = " +(String)  menu.get("charOnRight") + "\n");
                  }
            }
        } else {
                  if (action.get("strSize") != null )
                     buffer.append("  strSize = " + (String) action.get("strSize") + "\n");

                  if (action.get("charOnRight") != "null")
                     buffer.append("  charOnRight = " +(String)  action.get("charOnRight") + "\n");
        }

        buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
        buffer.append("     if (initialStr == null)\n");
        buffer.append("             return initialStr\n");
        buffer.append("     if (isNaN(strSize) || strSize < 0)\n");
        buffer.append("             return initialStr\n");
        //filter out further problem that might occur
        buffer.append("     if (strSize < strSeparator.length+2)\n");
        buffer.append("             return initialStr\n");
        buffer.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
        buffer.append("             charOnRight = 0\n\n");

        buffer.append("     if (initialStr.length <= strSize)\n");
        buffer.append("             return initialStr\n");

        // For a 40-character string with strSize 30 and charOnRight 5, the script keeps the first
        // 22 characters, adds "..." and the last 5, giving exactly 30.
        buffer.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
        buffer.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
        buffer.append("     return modifiedStr\n");
        buffer.append("   }\n");

        return buffer.toString();
    }

   /**
    * Each message is escaped by UIUtil.toJavaScript and placed inside a double-quoted script
    * string that the functions return.
    */
   public String addCommonMessages() {
        StringBuffer buffer = new StringBuffer(1000);

        buffer.append("function getDeleteAllMessages() {\n");
        buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
        buffer.append("}\n");
        buffer.append("function getDeleteOneMessage() {\n");
        buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
        buffer.append("}\n");
        buffer.append("function getCreateMessages() {\n");
        buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
        buffer.append("}\n");
        buffer.append("function getEmptyListMessage() {\n");
        buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
        buffer.append("}\n");
        return buffer.toString();
    }

/**
 * Page-specific state, set again on every request: the messaging strings, and parallel arrays of
 * ids and names for the transports that can still be added.
 */
Hashtable messagingListNLS = null;
int numberOfTransports = 0;
String []availableTransId = null;
String []availableTransName = null;

  /**
   * The flag is static, so _jspx_init runs once for the class even though SingleThreadModel may
   * lead the container to create several instances.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Stack tagStack = new Stack();


        try {
            // Double-checked under the instance lock so that concurrent first requests call
            // _jspx_init only once.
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
            // The page context has no error page, takes part in no session, and uses an 8192-byte
            // buffer with autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--********************************************************************\r\n*-------------------------------------------------------------------\r\n* Licensed Materials - Property of IBM\r\n*\r\n* 5724-A18\r\n*\r\n* (c) Copyright IBM Corp. 2000, 2002\r\n*\r\n* US Government Users Restricted Rights - Use, duplication or\r\n* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n*\r\n*-------------------------------------------------------------------\r\n*-->\r\n");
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
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
 // These three headers ask the browser and proxies not to cache the list, so each visit reflects
 // the current store assignments.
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0); 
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
out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
out.write("\r\n\r\n");

 // The selection vectors are created anew for each request because addActions appends to them;
 // otherwise names from a previous request's action file would stay registered.
 singleSelection = new Vector();
 multipleSelection = new Vector();

   // Every parameter read here must be set before any helper that reads its field is called
   // further down.
   JSPHelper helper = new JSPHelper(request);

   orderByParm = helper.getParameter("orderby");
   selectedParm = helper.getParameter("selected");
   startindexParm = helper.getParameter("startindex");
   listsizeParm = helper.getParameter("listsize");
   actionXMLFileParm = helper.getParameter("ActionXMLFile");
   refnumParm = helper.getParameter("refnum");

commandContext = (CommandContext) request.getAttribute("CommandContext");

// The ActionXMLFile parameter names the resource holding the list definition; if the parameter or
// its "action" entry is missing, this line throws NullPointerException and the outer handler
// reports it.
action = (Hashtable) ( (Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
menus = Util.convertToVector(action.get("menu"));

// Locale-specific list strings, resolved through the command context's locale.
listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS", getLocale());
out.write("\r\n\r\n");
out.write("\r\n\r\n");
com.ibm.commerce.messaging.databeans.TransportDataBean transportBean = null;
// The bean is reused if an earlier include left one in request scope; otherwise it is created and
// stored there, all under a lock on the request.
synchronized (request) {
transportBean = (com.ibm.commerce.messaging.databeans.TransportDataBean) pageContext.getAttribute("messagingTransport", PageContext.REQUEST_SCOPE);
if (transportBean == null){
	try {
		transportBean =  (com.ibm.commerce.messaging.databeans.TransportDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.TransportDataBean");
	} catch (java.lang.ClassNotFoundException ex) {
		throw new InstantiationException(ex.getMessage());
	} catch (Exception	exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.TransportDataBean", exc);
	}
	pageContext.setAttribute("messagingTransport", transportBean, PageContext.REQUEST_SCOPE);
}
}
out.write("\r\n");
com.ibm.commerce.messaging.databeans.StoreTransDataBean storeTransBean = null;
synchronized (request) {
storeTransBean = (com.ibm.commerce.messaging.databeans.StoreTransDataBean) pageContext.getAttribute("messagingStoreTrans", PageContext.REQUEST_SCOPE);
if (storeTransBean == null){
	try {
		storeTransBean =  (com.ibm.commerce.messaging.databeans.StoreTransDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.StoreTransDataBean");
	} catch (java.lang.ClassNotFoundException ex) {
		throw new InstantiationException(ex.getMessage());
	} catch (Exception	exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.StoreTransDataBean", exc);
	}
	pageContext.setAttribute("messagingStoreTrans", storeTransBean, PageContext.REQUEST_SCOPE);
}
}
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 
    String webPrefix = UIUtil.getWebPrefix(request);
    // store_id is read raw here, and it is escaped at each place where it is written into the
    // page.
    String storeId = request.getParameter("store_id");

	// A missing or non-numeric store_id, or a failed activation, is shown through
	// displayJspException, and rendering then goes on with whatever the beans hold.
	try {
		messagingListNLS = (Hashtable) ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", getLocale());
		storeTransBean.setStore_ID(new Integer(storeId));
		DataBeanManager.activate(storeTransBean, request);
		DataBeanManager.activate(transportBean, request);
	} catch ( ECSystemException ecse ) {
  		ExceptionHandler.displayJspException(request, response, ecse );
	} catch (Exception e) {
  		ExceptionHandler.displayJspException(request, response, e );
	}

	if ((transportBean != null) && (storeTransBean != null)) {
           // The ids of transports already bound to the store, so they can be left out of the
           // offer list.
           Hashtable storeTransIds = new Hashtable();
	   for (int i=0; i<storeTransBean.getSize(); i++) {
		storeTransIds.put(storeTransBean.getTransport_ID(i),storeTransBean.getTransportName(i));
	   }

     Vector names = new Vector();
     Vector ids = new Vector();
	    for (int i=0; i<transportBean.getSize(); i++) {
	      // only implemented transports
	      if (transportBean.getImplemented(i).equals("Y")) {
	        String id = transportBean.getTransport_ID(i);
	        // skip transports already assigned to the store
	        if (storeTransIds.get(id) == null) {
	          ids.addElement(id);
            names.addElement(transportBean.getName(i));
          }
	      }
	    }

    // The two vectors were filled in step, so index i of availableTransId and availableTransName
    // always refer to the same transport.
    numberOfTransports = ids.size();
    availableTransId = new String [numberOfTransports];
	  availableTransName = new String [numberOfTransports];

    ids.copyInto(availableTransId);
    names.copyInto(availableTransName);
  }

out.write("\r\n\r\n");
out.write("<HTML>\r\n<HEAD>\r\n");
out.print( fHeader );
out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(webPrefix);
out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE>");
out.print(messagingListNLS.get("messagingTransportAddTitle"));
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n");
// getChecked and selectDeselectAll must run first in this block; addActions must come before
// refreshButtons, because refreshButtons reads the selection vectors that addActions fills.
out.print(getChecked("messagingForm"));
out.write("\r\n");
out.print(selectDeselectAll("messagingForm"));
out.write("\r\n");
out.print(addActions());
out.write("\r\n");
out.print(refreshButtons(numberOfTransports));
out.write("\r\n");
out.print(getURL("messagingForm"));
out.write("\r\n");
// loadFrames is generated after getChecked but is first called from onLoad, which sets frameLoaded
// before any call to getChecked.
out.print(loadFrames());
out.write("\r\n");
out.print(addScrolling("messagingForm", numberOfTransports));
out.write("\r\n");
out.print(getShrinkString(null));
out.write("\r\n");
out.print(getHelp());
// okStoreTransportAdd builds a StoreTransCreate URL for the checked transports, with a response
// view and the store id, and replaces the parent frame so the title frame stays as it is.
out.write("\r\n\r\n\r\nfunction okStoreTransportAdd() {\r\n        var url = \"StoreTransCreate?\";\r\n        var params = \"URL=\" + \"MsgMessagingSystemResponseView&amp;");
out.print("store_id");
out.write("=");
out.print(escapeJavaScript(storeId));
out.write("&amp;");
out.print("active");
// The script skips any "select_deselect" entry, joins the remaining ids with commas after
// transport_id=, and shows the localized note when only that entry was checked.
out.write("=1\";\r\n\tvar checked = getChecked();\r\n\r\n        var addParm = \"\";\r\n        var i = 0;\r\n        if (checked.length > 0) {\r\n          // set the first element (if select_deselect -- more than one)\r\n          if ( checked[i] != \"select_deselect\" )\r\n            addParm = \"");
out.print("transport_id");
out.write("=\" + checked[i];\r\n          else {\r\n            i = 1;\r\n            if ( checked.length > 1)\r\n              addParm = \"");
out.print("transport_id");
out.write("=\" + checked[i];\r\n            else {\r\n              window.alert(\"");
out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportAddNote")));
// Cancel uses top.goBack when the top window has it; otherwise it opens the store transport list
// for the same store at its first page of 20 rows.
out.write("\");\r\n              return;\r\n            }\r\n          }\r\n          // increment i\r\n          i++;\r\n          for(; i < checked.length; i++) {\r\n            if ( checked[i] != \"select_deselect\" )\r\n                addParm = addParm + \",\" + checked[i];\r\n          }\r\n          // go to the url\r\n          url = url + addParm + \"&amp;\" + params;\r\n          // parent because the title on top should not change\r\n          parent.location.replace(url);\r\n        }\r\n  }\r\n\r\nfunction cancelStoreTransportAdd() {\r\n\r\n\tif (top.goBack)\r\n        {\r\n                top.goBack();\r\n        }\r\n        else\r\n        {\r\n    var url = top.getWebappPath() + \"DynamicListSCView?ActionXMLFile=adminconsole.MsgStoreTransport&amp;cmd=MsgStoreTransportView&amp;listsize=20&amp;startindex=0&amp;refnum=0&amp;");
out.print("store_id");
out.write("=");
out.print(escapeJavaScript(storeId));
out.write("\";\r\n          parent.location.replace(url);\r\n        }\r\n}\r\n\r\nfunction onLoad()\r\n{\r\n      loadFrames()\r\n}\r\n\r\nfunction getRefNum()\r\n{\r\n      return ");
// The refnum parameter is written into the page as a plain number, 0 when absent.
out.print(getRefNum());
out.write("\r\n}\r\n\r\n// -->\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\">\r\n<FORM NAME=\"messagingForm\">\r\n");
 // With no transport left to add, the form holds only the localized notice and no table, hidden
 // fields or checkboxes.
 if ( availableTransName.length > 0 ) { 
out.write("\r\n\r\n");
out.print(addHiddenVars());
out.write("\r\n<INPUT TYPE=\"hidden\" NAME=\"");
out.print("store_id");
out.write("\" VALUE=\"");
out.print(escapeHtml(storeId));
out.write("\">\r\n<table class=\"list\" width=\"100%\"\r\nsummary=\"");
out.print(messagingListNLS.get("messagingTransportAddTableDesc"));
out.write("\">\r\n\r\n<TR class=\"list_roles\">\r\n\r\n<TD class=\"list_check\" id=\"col0\">\r\n<div align=\"center\">\r\n");
out.print(selectAll_deselectAll());
out.write("\r\n</div>\r\n</TD>\r\n\r\n<!-- XXX need to fix up the orderBy paramaters -->\r\n<TD>\r\n<TABLE class=\"list_role_off\">\r\n<TR align=\"center\">\r\n<TD class=\"list_header\" id=\"col1\">");
out.print(messagingListNLS.get("messagingTransportAddNameColumn"));
out.write(" </TD>\r\n<TD class=\"list_sort\"></TD>\r\n</TR>\r\n</TABLE>\r\n</TD>\r\n\r\n</TR>\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");
 
	String rowStyle = "list_row1";

	int listsize = 0;
        // The row window runs from the start index to start plus page size, cut at the number of
        // transports; start 5, size 5 and 7 transports give rows 5 and 6.
        listsize = getStartIndex() + getListSize();
        if (listsize > numberOfTransports) {
          listsize = numberOfTransports;
	}

	// Row i and checkbox i use the absolute index, so ids and headers stay unique across pages.
	for (int i =  getStartIndex(); i < listsize; i++) { 
out.write("\r\n\r\n<TR class=");
out.print(rowStyle);
out.write(">\r\n<TD class=\"list_check\" headers=\"row");
out.print(i);
out.write("\">\r\n<INPUT TYPE=\"checkbox\" NAME=\"");
// Each checkbox is named by its transport id, so getChecked and okStoreTransportAdd collect
// transport ids directly.
out.print(availableTransId[i]);
out.write("\" onClick=\"refreshButtons()\" id=\"checkbox");
out.print(i);
out.write("\">\r\n</TD>\r\n<TD class=\"list_info1\" id=\"row");
out.print(i);
out.write("\" headers=\"col1\">\r\n&nbsp;<LABEL for=\"checkbox");
out.print(i);
out.write("\">");
// The transport name is looked up as a key in the messaging strings, and the raw name is shown
// when there is no translation.
out.print(messagingListNLS.get(availableTransName[i]) != null ? messagingListNLS.get(availableTransName[i]) : availableTransName[i] );
out.write("</LABEL>\r\n</TD>\r\n\r\n</TR>\r\n\r\n");
 // Rows alternate between list_row1 and list_row2, starting with list_row1.
 if (rowStyle.equals("list_row1")) {
		rowStyle =  "list_row2";
	}
	else {
		rowStyle = "list_row1";
	}
	} // end FOR 
out.write("\r\n</TABLE>\r\n");
 } else { 		// No transports available
  // The notice is written with println, outside the generated template text.
  out.println("<p>&nbsp;</p><p><blockquote>");
  out.println(messagingListNLS.get("messagingTransportAddNoAvail"));
  out.println("</blockquote></p>");
  } 
out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Any failure discards the buffered part of the page and hands the throwable to the
            // page context's exception handling.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Tags still on the stack are released and the page context is returned to the factory
            // whether rendering succeeded or not.
            while (!tagStack.empty()) {
                ((Tag) tagStack.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
