/*
 * Renders one page of an organization lookup list. It reads paging, sort and selection parameters
 * from the request, loads an action definition by the ActionXMLFile name, and finds organization
 * entities whose name contains the "name" parameter. It keeps only those the caller may manage and
 * prints them as a checkbox table. The helper methods turn the instance fields set near the top of
 * _jspService into hidden inputs and JavaScript function text, so they give correct output only
 * after that setup in the same request. In the browser, getChecked tracks selections,
 * refreshButtons switches the parent frame's buttons, and gotoindex resubmits the form for another
 * page.
 */
package org.apache.jsp;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Implements SingleThreadModel, so one instance serves one request at a time; the per-request
 * state below lives in plain instance fields and is overwritten at the start of each _jspService
 * call.
 */
public class _OrgEntityLookup extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase implements SingleThreadModel
{
    static final String fHeader = "";

    /**
     * sortGif uses these image paths: sortonImage marks the active sort column and sortoffImage
     * marks every other column.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

    /**
     * Raw request parameters, assigned in _jspService from JSPHelper.getParameter; each stays null
     * when its parameter is absent, and the getters below supply defaults for that case.
     */
    String selectedParm = null;
    String orderByParm = null;
    String actionXMLFileParm = null;
    String startindexParm = null;
    String listsizeParm = null;
    String refnumParm = null;

    /**
     * The "action" table of the resource named by ActionXMLFile. The keys read from it are
     * default, helpKey, title, buttons, scrollcontrol, strSize, charOnRight and menu.
     */
    Hashtable action = null;
    /**
     * Button names that refreshButtons enables when exactly one row is checked (singleSelection)
     * or when at least one row is checked (multipleSelection). Both are recreated empty for each
     * request and filled by addActions.
     */
    Vector singleSelection = null;
    Vector multipleSelection = null;
    /**
     * The action's "menu" entries as a Vector of Hashtables, each read for name, action,
     * selection, strSize and charOnRight.
     */
    Vector menus = null;

    /**
     * Locale-specific list messages looked up as common.listNLS; sortGif and addCommonMessages
     * read keys from it.
     */
    Hashtable listNLS = null;
    CommandContext commandContext = null;

    public CommandContext getCommandContext()
        {
        return commandContext;
        }

    /**
     * Needs commandContext to be set from the request attribute first; called earlier it throws
     * NullPointerException.
     */
    public Locale getLocale()
        {
        return getCommandContext().getLocale();
        }

    /**
     * A missing or empty startindex gives 0. Any other text is parsed as an int, so a non-numeric
     * value throws NumberFormatException.
     */
    public int getStartIndex()
        {
        int index = 0;

        if (startindexParm == null || startindexParm.equals(""))
            index = 0;
        else
            index = (new Integer(startindexParm)).intValue();
  
        return index;
        }

    /**
     * A missing or empty listsize falls back to a page size of 5; otherwise the text is parsed,
     * for example "20" gives 20.
     */
    public int getListSize()
        {
        int index = 0;

        if (listsizeParm == null || listsizeParm.equals(""))
            index = 5;
        else
            index = (new Integer(listsizeParm)).intValue();

        return index;
        }

    /**
     * Returns 0 unless refnum is present. The Integer built from the text is auto-unboxed into the
     * int.
     */
    public int getRefNum()
        {
        int refNum = 0;
        if (refnumParm != null && !refnumParm.equals(""))
            refNum = new Integer(refnumParm);
        return refNum;
        }

    /**
     * Echoes the current list state into hidden inputs so the state comes back when the form is
     * posted. startindex is left blank because gotoindex fills it in just before it submits. CTS
     * carries the current time in milliseconds, so each post is distinct.
     */
    public String addHiddenVars()
        {
        StringBuffer buffer = new StringBuffer(1000);

        buffer.append("<INPUT TYPE='hidden' NAME='selected' VALUE=\""+attrValue(selectedParm)+"\">\n");
        buffer.append("<INPUT TYPE='hidden' NAME='orderby' VALUE=\""+attrValue(orderByParm)+"\">\n");
        buffer.append("<INPUT TYPE='hidden' NAME='ob' VALUE=\""+attrValue(orderByParm)+"\">\n");
        buffer.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
        buffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        buffer.append("<INPUT TYPE='hidden' NAME='listsize' VALUE=\""+attrValue(listsizeParm)+"\">\n");
        buffer.append("<INPUT TYPE='hidden' NAME='refnum' VALUE=\""+attrValue(refnumParm)+"\">\n");
        buffer.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE=\""+attrValue(actionXMLFileParm)+"\">\n");

        return buffer.toString();
        }

    /**
     * String.valueOf turns a null parameter into the four characters "null", so an absent
     * parameter is posted back as that text rather than as an empty value. The result is then
     * HTML-escaped for use inside a double-quoted attribute.
     */
    private static String attrValue(String value)
        {
        return UIUtil.toHTML(String.valueOf(value));
        }

    /**
     * The master checkbox is named select_deselect. getChecked and selectDeselectAll skip that
     * name, so it is never counted as a selected row.
     */
    public String selectAll_deselectAll() {
        return ("<input name=\"select_deselect\" type=\"checkbox\"" +
	            " value=\"Select Deselect All\"" +
	            " onClick=\"selectDeselectAll();\">");
    }

    /**
     * The key SETCABC always gets the active arrow. Any other key gets it only when it equals the
     * current orderby parameter, so with orderby=NAME only the NAME column is highlighted. The alt
     * text is listNLS "sort", escaped for JavaScript.
     */
    public String sortGif(String key)
        {
        String gif = "<IMG BORDER=0 SRC='";
            
        if (key.equals("SETCABC"))
            gif += sortonImage;
        else if (key.equals(orderByParm))
            gif += sortonImage;
        else
            gif += sortoffImage;
                    
        gif += "' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
        return gif;
        }

    /**
     * Builds a column header link that writes the key into the form's orderby field and calls the
     * script getURL() built by getURL(String). The trailing return false keeps the empty href from
     * navigating.
     */
    public String orderBy(String formName, String key)
        {
        String link;
        link  = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='";
        link += key;
        link += "';getURL();return false;\">";
        link += sortGif(key);
        link += "</a>";
        
        return link;
        }

    /**
     * The action's "default" entry must exist, or trim throws NullPointerException. A blank
     * template becomes a plain form submit; a non-blank one is rewritten by the three
     * substitutions below.
     */
    public String getURL(String formName) throws ECSystemException
        {
        String script = (String)action.get("default");

        if (script.trim().length() == 0)
            script = "document."+formName+".submit();";
        else
            {
            String orderby = "'+document."+formName+".orderby.value+'";
            // This runs before SELECTED is expanded, so only the template's own orderby text
            // becomes ob. The &orderby= inserted on the next line stays as it is.
            script = Util.replace(script, "orderby", "ob");
            String theID = "getChecked()";
            // With form f, SELECTED becomes '+getChecked()+'&orderby='+document.f.orderby.value+',
            // which splices the checked row names and the current sort key into the template's
            // JavaScript string at click time.
            script = Util.replace(script, "SELECTED", "'+"+theID+"+'&orderby="+orderby);
            String ActionXMLFile = "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm;
            // Every DISPLAY is prefixed with the timestamp and the ActionXMLFile parameter, so the
            // next page loads the same action definition.
            script = Util.replace(script, "DISPLAY", ActionXMLFile+"&DISPLAY");
            }

        return "function getURL() { \n  "+script+"\n  return;\n}\n";
        }

    /**
     * Concatenates the script from disableButton(String) for each name in the Vector, in Vector
     * order.
     */
    public String disableButton(Vector buttons)
        {
        StringBuffer buffer = new StringBuffer(1000);

       	Enumeration enuVar = buttons.elements();
       	while (enuVar.hasMoreElements()) {
       		buffer.append(disableButton((String)enuVar.nextElement()));
       	}
        
        return buffer.toString();
        }

    /**
     * The generated block is guarded by an existence test, so a name with no matching button in
     * the parent frame's buttonForm does nothing. When the button exists, the block also sets a
     * global <name>Button flag to true.
     */
    public String disableButton(String button)
        {
        StringBuffer buffer = new StringBuffer(1000);

        buffer.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.className='disabled';\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.id='disabled';\n");
        buffer.append(button+"Button=true;\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    /**
     * Same as the Vector overload of disableButton, but joins the per-button scripts from
     * enableButton(String).
     */
    public String enableButton(Vector buttons)
        {
        String script = "";

        Enumeration enuVar = buttons.elements();
        while (enuVar.hasMoreElements()) {
        	 script += enableButton((String)enuVar.nextElement());
        }
        
        return script;
        }

    /**
     * Mirrors disableButton(String), using the class and id 'enabled' and setting the global
     * <name>Button flag to false.
     */
    public String enableButton(String button)
        {
        StringBuffer buffer = new StringBuffer(1000);

        buffer.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.className='enabled';\n");
        buffer.append("  parent.buttons.buttonForm."+button+"Button.id='enabled';\n");
        buffer.append(button+"Button=false;\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    public String getChecked(String formName) {
        return(getChecked(formName, null));
    }
    /**
     * Emits the JavaScript getChecked(), which returns the checked row names as an array. It
     * relies on the Vector type from Vector.js, which the page includes. A non-null nameFilter
     * limits the browser-side reconciliation to checkbox names that contain that substring.
     */
    public String getChecked(String formName, String nameFilter) 
        {
        StringBuffer buffer = new StringBuffer(1000);
        String tokens[] = null;

        // selectedParm is a comma-separated list of checkbox names, for example "12_1,40_3",
        // carried over from the previous page or post.
        if (selectedParm != null)
            tokens = Util.tokenize(selectedParm, ",");

        // Create the Vector

        buffer.append("function getChecked() {\n");
        buffer.append("  var checkeds = new Vector;\n");

        // Add in currently selected members in select box

        if (tokens != null && tokens.length >= 1 && !tokens[0].equals("SELECTED"))
            {
            // Each name is escaped for JavaScript and its angle brackets become \x3C and \x3E, so
            // a name containing a closing script tag cannot end the enclosing script element
            // early.
            for (int i = 0; i < tokens.length; i++)
                buffer.append("    checkeds.addElement(\""+UIUtil.toJavaScript(tokens[i]).replace("<", "\\x3C").replace(">", "\\x3E")+"\");\n");
            }

        // If the frame is not loaded then just set checkboxes to what is
        // defined by selectedParm

        buffer.append("  if (!isFrameLoaded()) {\n");
        buffer.append("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");
        buffer.append("      var e = document."+formName+".elements[i];\n");
        buffer.append("      if (e.type == 'checkbox') {\n");
        buffer.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        buffer.append("          e.checked = true;\n");
        buffer.append("        }\n");
        buffer.append("      }\n");
        buffer.append("    }\n");
        buffer.append("    setFrameLoaded(true);\n");
        buffer.append("    return checkeds.container;\n");
        buffer.append("  }\n");

        // Loop through elements to see if any checkboxes were check 
        // or unchecked.  If the user added/removed from the list on the 
        // page, then we add or remove from our checkeds vector

        buffer.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
        buffer.append("    var e = document."+formName+".elements[i];\n");
        if(nameFilter == null) {
        	buffer.append("    if (e.type == 'checkbox') {\n");
        } else {
        	buffer.append("    if (e.type == 'checkbox' && e.name.indexOf('" + nameFilter + "') != -1) {\n");
        }
        buffer.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        buffer.append("        checkeds.addElement(e.name);\n");
        buffer.append("      }\n");
        buffer.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        buffer.append("        checkeds.removeElement(e.name);\n");
        buffer.append("      }\n");
        buffer.append("    }\n");
        buffer.append("  }\n");

        buffer.append("  return checkeds.container;\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    /**
     * Copies the master checkbox's state to every other form element, not just checkboxes, and
     * then calls refreshButtons() so the buttons match the new selection count.
     */
    public String selectDeselectAll(String formName)
        {
        StringBuffer buffer = new StringBuffer(1000);
        buffer.append("function selectDeselectAll() {\n");
        buffer.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
        buffer.append("     var e = document."+formName+".elements[i];\n");
        buffer.append("     if (e.name != 'select_deselect') {\n");
        buffer.append("       e.checked = document."+formName+".select_deselect.checked;\n");
        buffer.append("     }\n");
        buffer.append("  }\n");
        buffer.append("  refreshButtons();\n");
        buffer.append("}\n");
        return buffer.toString();
        }

    /**
     * Inserts the action's helpKey unescaped between single quotes; a missing key produces the
     * text null.
     */
    public String getHelp()
        {
        StringBuffer buffer = new StringBuffer(1000);
        buffer.append("function getHelp() {\n");
        buffer.append("    return '"+action.get("helpKey")+"';\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    /**
     * All three overloads delegate to generateRefreshFunctions, which does not use its argument,
     * so their output is identical.
     */
    public String refreshButtons() {
        return generateRefreshFunctions(null);  
    }
    
    public String refreshButtons(String formName) {
        return generateRefreshFunctions(formName);    
    }
    
    public String refreshButtons(int number) {
        return generateRefreshFunctions(String.valueOf(number));    
    }
    
     /**
      * Reads singleSelection and multipleSelection when called, so it must run after addActions or
      * the menu buttons will be missing. With two rows checked, for example, the single-selection
      * buttons are disabled and the multiple-selection buttons are enabled.
      */
     public String generateRefreshFunctions(String formName)
        {        
        StringBuffer buffer = new StringBuffer(100);
        
        buffer.append("function refreshButtons() {\n");
        buffer.append("  var numberOfSelected = getChecked().length;\n");
        buffer.append("  if (numberOfSelected == 1) {\n");
        buffer.append(enableButton(singleSelection));
        buffer.append("  }\n");
        buffer.append("  else {\n");
        buffer.append(disableButton(singleSelection));
        buffer.append("  }\n");
        buffer.append("  if (numberOfSelected >= 1) {\n");
        buffer.append(enableButton(multipleSelection));
        buffer.append("  }\n");
        buffer.append("  else {\n");
        buffer.append(disableButton(multipleSelection));
        buffer.append("  }\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    /**
     * Requires a "title" entry, because toString on a missing one throws. THIS in the buttons
     * template becomes the ActionXMLFile value, followed by &selected= and the current selection
     * when one exists.
     */
    public String loadFrames() throws ECSystemException
        {
        String title = action.get("title").toString();
        Object button = null;

        String buttons = null;
        String myActionXMLFile = null;
        if (selectedParm != null)
            myActionXMLFile = actionXMLFileParm+"&selected="+selectedParm;
        else
            myActionXMLFile = actionXMLFileParm;
            
        if (action.get("buttons") != null) 
            buttons = Util.replace(action.get("buttons").toString(), "THIS", myActionXMLFile);
        
        // UNDEFINED is a sentinel compared inside the generated script. When no scrollcontrol
        // script is configured, the parent's scrollcontrol frame, if present, is reset to a blank
        // page.
        String scrollControl = (String)action.get("scrollcontrol");
        if (scrollControl == null) {
            scrollControl = "UNDEFINED";
        }
        
        StringBuffer buffer = new StringBuffer(5000);

        buffer.append("var frameLoaded;\n");
        buffer.append("function setFrameLoaded(state) {\n");
        buffer.append("  frameLoaded = state;\n");
        buffer.append("}\n");
        buffer.append("function isFrameLoaded() {\n");
        buffer.append("  return frameLoaded;\n");
        buffer.append("}\n");

        buffer.append("function loadFrames() {\n");
        // When the parent has a scrollcontrol frame, frameLoaded starts false, so the first
        // getChecked() call seeds the checkboxes from selectedParm. Without that frame, seeding
        // never happens.
        buffer.append("    if (defined(parent.scrollcontrol)) { \n");
        buffer.append("        setFrameLoaded(false);\n");        
        buffer.append("    } else {\n");
        buffer.append("      setFrameLoaded(true);\n");
        buffer.append("    }\n");
        buffer.append("    "+buttons+";\n");        
        buffer.append("    if (\""+scrollControl+"\" != \"UNDEFINED\"){\n");        
        buffer.append("      "+scrollControl+"\n");
        buffer.append("    }\n");        
        buffer.append("    else {\n");
        buffer.append("        if (defined(parent.scrollcontrol)) { \n");
        buffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        buffer.append("        }\n");
        buffer.append("    }\n");
        buffer.append("}\n");
        
        return buffer.toString();
        }

    /**
     * Generates a function named <name>Action for each menu. Each menu must have name and action
     * entries, or toString throws. The name is also registered in singleSelection or
     * multipleSelection, at most once each, for refreshButtons.
     */
    public String addActions() throws ECSystemException
        {
        StringBuffer buffer = new StringBuffer(50000);

        if (menus != null)
            {
            Enumeration enuVar = menus.elements();
            while (enuVar.hasMoreElements()) {
                Hashtable menu = (Hashtable)enuVar.nextElement();

                String selection = "";
                if (menu.get("selection") != null)
                    selection = menu.get("selection").toString().trim();

                String name = menu.get("name").toString().trim();
                // Inside this loop, action is the menu's own script text and hides the field of
                // the same name.
                String action = menu.get("action").toString().trim();
                        
                // Every DISPLAY in the menu script gets a fresh CTS=<millis>& prefix, so each
                // generated request URL differs.
                String curDisplay = "CTS="+System.currentTimeMillis()+"&DISPLAY";
                action = Util.replace(action, "DISPLAY", curDisplay);

                String replaced = null;
                if (selection.equals("multiple"))
                    {
                    if (!multipleSelection.contains(name))
                        multipleSelection.addElement(name);

                    buffer.append("function "+name+"Action() {\n");
                    buffer.append("  var checked = getChecked();\n");
                    buffer.append("  if (checked.length == 0) {\n");
                    buffer.append("    return;\n");
                    buffer.append("  }\n");
                    // getRefNum() in the menu script becomes the comma-joined checked names, so a
                    // multiple action receives all selected rows. With nothing checked, the action
                    // returns without running.
                    replaced = Util.replace(action, "getRefNum()", "checked.join(',')");
                    buffer.append("  "+replaced+"\n");
                    buffer.append("}\n");
                    }
                else if (selection.equals("single"))
                    {
                    if (!singleSelection.contains(name))
                        singleSelection.addElement(name);

                    // A single action called with an argument runs immediately with that code in
                    // place of getRefNum(). Called with no argument, it runs only when exactly one
                    // row is checked.
                    buffer.append("function "+name+"Action(code) {\n");
                    buffer.append("  if (arguments.length != 0) {\n");
                    replaced = Util.replace(action, "getRefNum()", "code");
                    buffer.append("    "+replaced+";\n");
                    buffer.append("    return;\n");
                    buffer.append("  }\n");
                    buffer.append("  var checked = getChecked();\n");
                    buffer.append("  if (checked.length == 0) {\n");
                    buffer.append("    return;\n");
                    buffer.append("  }\n");
                    buffer.append("  if (checked.length > 1) {\n");
                    buffer.append("    return;\n");
                    buffer.append("  }\n");
                    replaced = Util.replace(action, "getRefNum()", "checked.join(',')");
                    buffer.append("  "+replaced+"\n");
                    buffer.append("}\n");
                    }
                else
                    {
                    // Menus whose selection is missing or anything other than single or multiple
                    // run their script unconditionally and are not added to either button list.
                    buffer.append("function "+name+"Action() {\n");
                    buffer.append("  "+action+";\n");
                    buffer.append("}\n");
                    }
                }
            }

        return buffer.toString();
        }

    /**
     * Both overloads pass the results size through as text, which is inserted verbatim into the
     * generated script.
     */
    String addScrolling(String formName, int resultsSize) {
        return getScrollControlFunctions(formName,String.valueOf(resultsSize));
    }
    String addScrolling(String formName, String resultsSize) {
        return getScrollControlFunctions(formName,resultsSize);
    }

    /**
     * Bakes the current startindex, listsize and refnum into JavaScript. With startindex 10,
     * listsize 5 and 12 results: next gives 15, which is not below 12, so it returns without
     * submitting; prev gives 5; top gives 0; bottom gives 12 - 5 = 7. Before submitting, gotoindex
     * copies the checked names into the selected field, so selections carry over to the new page.
     */
    String getScrollControlFunctions(String formName,String resultsSize) {
        StringBuffer buffer = new StringBuffer(400);

buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n"+
"  function gotoindex(type){ \n"+
"    var startindex = "+getStartIndex()+";\n"+
"    var listsize = "+getListSize()+";\n"+
"    if (type == 'next') {\n"+
"      startindex = startindex+listsize;\n"+
"      if (startindex >= "+resultsSize+") return;\n"+
"    }\n"+
"    if (type == 'prev') {\n"+
"      if (startindex == 0) return;\n"+
"      else {\n"+
"            startindex -= listsize;\n"+
"            if (startindex < 1) startindex =0;\n"+
"      }\n"+
"    }\n"+
"    if (type == 'top') {\n"+
"            if (startindex == 0) return;\n"+
"            startindex = 0;\n"+
"    }\n"+
"    if (type == 'bottom') {\n"+
"            startindex = "+resultsSize+" - listsize;\n"+
"            if (startindex < 1) startindex = 1;\n"+
"    }\n"+
"    document."+formName+".startindex.value = startindex;\n"+
"    document."+formName+".selected.value = getChecked().join(\",\");\n"+
"    document."+formName+".submit();\n"+
"  }\n\n" +
                 
"  //returns the total number of elements in the resultset\n" +
"  function getResultsSize() {\n" +
"    return "+resultsSize+";\n" +
"  }\n" +
                 
"  //returns the maximum number of elements to be displayed on one page\n" +
"  function getListSize() {\n" +
"    return "+getListSize()+";\n" +
"  }\n" +
                 
"  //returns the starting index of the subset\n" +
"  function getStartIndex() {\n" +
"    return "+getStartIndex()+";\n" +
"  }\n\n" +

"  //returns the refnum passed from the URL\n" +
"  function getRefNum() {\n" +
"         return "+getRefNum()+";\n" +
"  }\n\n" +

"  //returns the total number of selected elements\n" +
"  function getCheckedSize() {\n" +
"         return getChecked().length;\n" +
"  }\n\n");

        return buffer.toString();
    }
    
    /**
     * Emits shrinkStr, which defaults to 30 characters with no characters kept on the right.
     * strSize and charOnRight come from the menu with the given name, or from the action when
     * menuName is null, and are inserted as raw script text.
     */
    String getShrinkString(String menuName)
        {
        StringBuffer buffer = new StringBuffer(200);

buffer.append("  function shrinkStr(initialStr)\n"+
"  {\n"+
"    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n"+
"");

        //overwrite default values with those given in the menu or the action
        if (menuName != null) {
            // Every menu needs a name entry here, because a null name throws NullPointerException
            // before a match is found.
            Enumeration enuVar = menus.elements();
            while (enuVar.hasMoreElements()) {
                Hashtable menu = (Hashtable)enuVar.nextElement();
                if (((String)menu.get("name")).equals(menuName)) {
                    if (menu.get("strSize")!=null)
                        buffer.append("  strSize = "+(String)menu.get("strSize")+"\n");
                    if ((menu.get("charOnRight"))!="null")
                        buffer.append("  charOnRight = "+(String)menu.get("charOnRight")+"\n");
                    }
                }
            }
        else {
            if (action.get("strSize")!=null)
                buffer.append("  strSize = "+(String)action.get("strSize")+"\n");
            if ((action.get("charOnRight"))!="null")
                buffer.append("  charOnRight = "+(String)action.get("charOnRight")+"\n");
            }
        
// With a 40-character string, strSize 30 and charOnRight 5, the result is the first 30 - 3 - 5 =
// 22 characters, then "...", then the last 5 characters, 30 in total. A strSize under 5 returns
// the string unchanged, and a charOnRight outside 0 to strSize - 3 is reset to 0.
buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n"+
"     if (initialStr == null)\n"+
"             return initialStr\n"+
"     if (isNaN(strSize) || strSize < 0)\n"+
"             return initialStr\n"+
"     if (strSize < strSeparator.length+2)\n"+
"             return initialStr\n"+
"     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n"+
"             charOnRight = 0\n"+
"\n"+
"     if (initialStr.length <= strSize)\n"+
"             return initialStr\n"+
"     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n"+
"     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n"+
"     return modifiedStr\n"+
"   }\n");

        return buffer.toString();
        }
        
        
    /**
     * Each message is escaped for JavaScript before it is placed inside a double-quoted string
     * literal.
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
        return(buffer.toString());
    }
 	/**
 	 * _jspx_init runs at most once through the double-checked flag; its body is empty.
 	 */
 	private static boolean _jspx_inited = false;
	public final void _jspx_init() throws JspException {
	}
  /**
   * Order matters here: the response headers are set, then the per-request fields, then the
   * organization query and permission filtering, then the HTML. Any Throwable goes to
   * handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

	Stack _jspx_tagStack = new Stack();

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
		pageContext = _jspxFactory.getPageContext(this, request, response,
					"", false, 8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		out = pageContext.getOut();
		out.write("<!--  \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
		out.write("\r\n");
		out.write("\r\n");
		response.setContentType("text/html;charset=UTF-8");
		out.write("\r\n\r\n");
		// These three headers stop caching, so each lookup reflects the organizations and
		// permissions at request time.
		response.setHeader("Pragma", "No-cache");
		out.write("\r\n");
		response.setDateHeader("Expires", 0);
		out.write("\r\n");
		response.setHeader("Cache-Control", "no-cache");
		out.write("\r\n\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
		out.write("\r\n\r\n");

    // The vectors are recreated on every request so button names registered by addActions on
    // earlier requests to this instance do not build up.
    singleSelection = new Vector();
    multipleSelection = new Vector();
    JSPHelper jspHelper = new JSPHelper(request);
    orderByParm = jspHelper.getParameter("orderby");
    selectedParm = jspHelper.getParameter("selected");
    startindexParm = jspHelper.getParameter("startindex");
    listsizeParm = jspHelper.getParameter("listsize");
    actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
    refnumParm = jspHelper.getParameter("refnum");
    commandContext = (CommandContext)((javax.servlet.ServletRequest)(request)).getAttribute("CommandContext");
    // ActionXMLFile must name a resource whose table has an "action" entry, or the casts and
    // lookups here throw and the page fails.
    action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
    menus = Util.convertToVector(action.get("menu"));
    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS",getLocale());
 
		out.write("\r\n\r\n\r\n\r\n");
	CommandContext commandCtx = (CommandContext) ((javax.servlet.ServletRequest)(request)).getAttribute("CommandContext");
	Locale locale = commandCtx.getLocale();
	String webPrefix = UIUtil.getWebPrefix(request);
	String name = jspHelper.getParameter("name");
	
	Hashtable orgEntityNLS = (Hashtable) ResourceDirectory.lookup("adminconsole.OrgEntityNLS",locale);
	Hashtable adminNLS = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
	boolean tooMany = false;
	Vector orgEntityIds = new Vector();
	// get any orgs that match search criteria; quotes in the name are doubled so it stays a literal
	String query = "SELECT ORGENTITY_ID FROM ORGENTITY WHERE ORGENTITY.ORGENTITYNAME LIKE '%" + (name == null ? name : name.replace("'", "''")) + "%'";
	// The result is a Vector of row Vectors, with ORGENTITY_ID in position 0 of each row.
	orgEntityIds = new ServerJDBCHelperAccessBean().executeQuery(query);
	// With more than 14 matches, no permission checks run, size is forced to 0, no rows are
	// printed and the parent's lookup value is cleared.
	if(orgEntityIds.size() > 14) { 
		tooMany = true;
	} else {
		// run through each checking permissions
		for(int i=orgEntityIds.size()-1; i>-1; i--) {
			Vector row = (Vector)orgEntityIds.elementAt(i);
			OrganizationAccessBean orgAb = new OrganizationAccessBean();
			orgAb.setInitKey_MemberId(row.elementAt(0).toString());
			orgAb.refreshCopyHelper();
			// Drops an organization unless the access manager allows OrganizationManage on it for
			// this command context.
			if(!WcsApp.accManager.isActionAllowed(commandCtx,"OrganizationManage",orgAb)) {
				orgEntityIds.removeElementAt(i);			
			}
		}
	}
	
	int size = orgEntityIds.size();
	if(tooMany) { size = 0; }
 
		out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
	out.print(fHeader);
	out.write("\r\n<LINK rel=stylesheet href=\"");
	out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(commandCtx.getLocale()));
	out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
	out.print(UIUtil.toHTML((String) orgEntityNLS.get("organization")));
	// The page's own getResultsSize reports the filtered count, or 0 when there are too many
	// matches.
	out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
	out.print(size);
	// selectOrgEntity splits the first checked name, such as 40_3, at the first underscore into
	// organization id 40 and row 3. It reads cell 1 of that row in orgTableId, the name column,
	// and passes the cell's HTML and the id to parent.parent.setLookupValue.
	out.write("; \r\n    }\r\n\r\n\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\nfunction selectOrgEntity() \r\n{\r\n    var checked = parent.getChecked();\r\n    if (checked.length > 0) {\r\n      \tvar temp = checked[0];\r\n        var index = temp.indexOf('_',0);\r\n        var orgEntityId = temp.substring(0,index);\r\n        var row = temp.substring(index+1, temp.length);\r\n        var cell = getCell(\"orgTableId\",row,1);\r\n    \tparent.parent.setLookupValue(cell.innerHTML, orgEntityId);\r\n    }\r\n    \r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
	out.print(getRefNum());
	out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
	out.print(webPrefix);
	out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
	out.print(webPrefix);
	out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad();\" class=\"content\">\r\n");
	
	// These read the request directly and get no defaults: a missing or non-numeric startindex or
	// listsize throws here, and a listsize of 0 makes the division below throw
	// ArithmeticException.
	int startIndex = Integer.parseInt(((javax.servlet.ServletRequest)(request)).getParameter("startindex"));
	int listSize = Integer.parseInt(((javax.servlet.ServletRequest)(request)).getParameter("listsize"));		
	
	// count is the last item on this page
	int count = getStartIndex() + getListSize();
	if(count > size) {
		count = size;
	}
	int s = size;

	int n = s;
	// Integer division, so 12 results at 5 per page gives 2 pages; the control panel receives that
	// value along with the total s.
	int numPages = n/listSize;
 
		out.write("\r\n");
	out.print(comm.addControlPanel("adminconsole.OrgEntityList",numPages,s,commandCtx.getLocale()));
 
		out.write("\r\n\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"OrgEntityListView\" METHOD=\"POST\">\r\n");
	out.print(addHiddenVars());
 
		out.write("\r\n\r\n");
	out.print(comm.startDlistTable("orgTableId"));
 
		out.write("\r\n");
	out.print(comm.startDlistRowHeading());
 
		out.write("\r\n");
	out.print(comm.addDlistCheckHeading());
 
		out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) orgEntityNLS.get("orgEntityNameColumn"),null,false));
 
		out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) orgEntityNLS.get("orgEntityParentColumn"),null,false));
 
		out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) orgEntityNLS.get("orgEntityBusCatColumn"),null,false));
 
		out.write("\r\n");
	out.print(comm.addDlistColumnHeading((String) orgEntityNLS.get("orgEntityOrgTypeColumn"),null,false));
 
		out.write("\r\n");
	out.print(comm.endDlistRow());
 
		out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");
 
	String rowClass="list_row1";
	String nameString = new String();
	String parentString = new String();
	String busCatString = new String();
	String orgTypeString = new String();
	int i2 = 1;
	// too many matches: clear the lookup value

	if(tooMany) {
 		out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">    \r\n    \tparent.parent.setLookupValue(null, null);\r\n</SCRIPT>    \t\r\n    ");
	} 
	// When tooMany is set, size is 0, so count is clipped to 0 and the loop does not run for any
	// non-negative start index.
	for (int j = getStartIndex(); j < count; j++) {

		OrgEntityDataBean oe = new OrgEntityDataBean();
		// Any exception while activating the beans or reading their attributes is swallowed, so
		// the row is still printed with whatever values were set before the failure.
		try {
			oe.setDataBeanKeyMemberId(((Vector) orgEntityIds.elementAt(j)).elementAt(0).toString());
			DataBeanManager.activate(oe,request);

			String parentID  = (String) oe.getAttribute("parentMemberId");
			// The None message is the fallback; it is replaced only if the parent bean activates
			// and its name is read.
			parentString = UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityGeneralNone"));

			OrgEntityDataBean temp = new OrgEntityDataBean();
			temp.setDataBeanKeyMemberId(parentID);
			DataBeanManager.activate(temp,request);
			parentString = temp.getOrganizationName();
			busCatString = oe.getBusinessCategory();
			if(busCatString == null) {
				busCatString = "";
			}
			orgTypeString = oe.getOrgEntityType();
			// Type O shows the OrgEntityGeneralSelectOrg message and any other type the
			// OrgEntityGeneralSelectOrgUnit message. A null type throws here and is swallowed by
			// the catch.
			if((orgTypeString).equals("O")) { 
				orgTypeString = UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityGeneralSelectOrg"));
			} else {
				orgTypeString = UIUtil.toHTML((String) orgEntityNLS.get("OrgEntityGeneralSelectOrgUnit"));
			}
		} catch(Exception e) { }
 
		out.write("\r\n\r\n");
	out.print(comm.startDlistRow(i2));
 
		out.write("\r\n");
	// Checkbox names are <organizationId>_<row>, with row = j + 1, one-based. This is the format
	// selectOrgEntity splits on the underscore.
	out.print(comm.addDlistCheck(oe.getOrganizationId() + "_" + String.valueOf(j+1),"none"));
 
		out.write("\r\n");
	out.print(comm.addDlistColumn(UIUtil.toHTML(oe.getOrganizationName()),null));
 
		out.write(" \r\n");
	out.print(comm.addDlistColumn(UIUtil.toHTML(parentString),null));
 
		out.write(" \r\n");
	out.print(comm.addDlistColumn(UIUtil.toHTML(busCatString),null));
 
		out.write(" \r\n");
	out.print(comm.addDlistColumn(UIUtil.toHTML(orgTypeString),null));
 
		out.write(" \r\n\r\n");
	out.print(comm.endDlistRow());
 
		out.write("\r\n\r\n");
 	}  
 
		out.write("\r\n");
	out.print(comm.endDlistTable());
 
		out.write("\r\n");
	 // The empty-list message appears only when the filtered list is empty, not when there were
	 // too many matches.
	 if (!tooMany && size == 0) { 
 
		out.write("\r\n    \t");
	out.print(UIUtil.toHTML((String) orgEntityNLS.get("noOrgEntityToList")));
 
		out.write("\r\n\r\n");
	} 
 
		// Tells the parent frame that loading has finished and passes it the result count shown by
		// this page.
		out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>");
  } catch (Throwable t) {
	// Discards any partly written page before handlePageException produces the error response.
	if (out != null && out.getBufferSize() != 0)
	  out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
	return;
	} finally {
	  while (!_jspx_tagStack.empty()) {
		Tag _jspx_tempTag = (Tag) _jspx_tagStack.pop();
		_jspx_tempTag.release();
	  }
	  // Runs on every path, including errors, so the PageContext taken from the factory is always
	  // handed back.
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
