/*
 * Renders an HTML list page that shows the status of each clone of a rule service, and its helper
 * methods build the JavaScript that drives checkbox selection, paging, sorting and the toolbar
 * buttons. On each request, _jspService reads the list parameters into instance fields and looks
 * up the action table named by the ActionXMLFile parameter and the localized text tables. It then
 * gets a request-scoped status data bean whose clone reports become the table rows. The helper
 * methods read those fields, so they work only after _jspService has set them, and addActions must
 * run before refreshButtons because it fills the selection lists that refreshButtons reads. The
 * fields hold per-request state on the servlet object, and SingleThreadModel lets the container
 * keep two requests from running through one instance at the same time.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.rules.RuleServiceStatusCloneReport;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.services.EnumeratedType;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _ViewStatusList extends HttpJspBase implements SingleThreadModel
     {

    static final String fHeader= "";
/**
 * Image paths for the sort-column arrows; sortGif picks sortonImage for the active sort column and
 * sortoffImage for the others.
 */
public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
public static final String sortonImage   = "/wcs/images/tools/list/up_arrow3.gif";
/**
 * Raw request parameters, copied here by _jspService on every request so that the helper methods
 * can read them; a parameter that is absent stays null.
 */
String selectedParm = null;
String orderByParm = null;
String actionXMLFileParm = null;
String startindexParm = null;
String listsizeParm = null;
String refnumParm = null;

/**
 * Action definition table taken from the resource named by ActionXMLFile; it supplies the keys
 * default, helpKey, buttons, scrollcontrol, menu, strSize and charOnRight.
 */
Hashtable action = null;
/**
 * Names of the menu commands whose buttons refreshButtons toggles; _jspService recreates both
 * lists on each request, and addActions fills them from the menus' selection attribute.
 */
Vector singleSelection = null;
Vector multipleSelection = null;
/**
 * Menu entries, each a Hashtable with at least name and action, converted from the action table's
 * menu entry.
 */
Vector menus = null;
/**
 * Localized list strings (sort, deleteAll, deleteOne, createItem, emptyList) for the command
 * context's locale.
 */
Hashtable listNLS = null;
/**
 * Taken from the CommandContext request attribute; getLocale depends on it, so that attribute must
 * be present before getLocale is called.
 */
CommandContext commandContext = null;

public CommandContext getCommandContext()
{
    return commandContext;
}

public Locale getLocale()
{
    // Throws NullPointerException if _jspService has not yet set commandContext for this request.
    return (getCommandContext().getLocale());
}

public int getStartIndex() {
    // Returns 0 when the startindex parameter is absent or empty, and otherwise parses it, so "20"
    // gives 20; a non-numeric value throws NumberFormatException.
    int temp = 0;
    if (startindexParm != null && !startindexParm.equals("")) {
        temp = new Integer(startindexParm).intValue();
    }

    return temp;
}


public int getListSize() {
    // Falls back to a page size of 5 rows when listsize is absent or empty; "10" gives 10, and a
    // non-numeric value throws NumberFormatException.
    int temp = 0;
    if (listsizeParm != null && !listsizeParm.equals("")) {
        temp = new Integer(listsizeParm).intValue();
    } else {
        temp = 5;
    }

    return temp;
}

public int getRefNum() {
    // Returns 0 when refnum is absent or empty; the value is baked into the emitted getRefNum()
    // script functions.
    int temp = 0;
    if (refnumParm != null && !refnumParm.equals("")) {
        temp = new Integer(refnumParm).intValue();
    }

    return temp;
}

// Escapes request-supplied text for use in HTML content and attribute values
private static String toHtml(String text) {
    // null is returned unchanged, so a caller that concatenates the result prints the word null.
    if (text == null) {
        return null;
    }
    StringBuffer escaped = new StringBuffer(text.length());
    // Replaces each of the five HTML-significant characters with its entity and copies every other
    // character, so a<b'c becomes a&lt;b&#39;c.
    for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        switch (c) {
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '"': escaped.append("&quot;"); break;
            case '\'': escaped.append("&#39;"); break;
            default: escaped.append(c);
        }
    }
    return escaped.toString();
}

public String addHiddenVars()
{

    // Builds the hidden form fields that carry list state back to the server when the form is
    // submitted; a null parameter comes out as VALUE='null' because toHtml passes null through to
    // the concatenation.
    StringBuffer ret = new StringBuffer(1000);

    ret.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + toHtml(selectedParm) + "'>\n");
    ret.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + toHtml(orderByParm) + "'>\n");
    ret.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + toHtml(orderByParm) + "'>\n");
    // The current time in milliseconds gives each submission a distinct CTS value.
    ret.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
    // Left empty here; the emitted gotoindex() sets it just before it submits the form.
    ret.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    ret.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + toHtml(listsizeParm) + "'>\n");
    ret.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + toHtml(refnumParm) + "'>\n");
    ret.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + toHtml(actionXMLFileParm) + "'>\n");

    return ret.toString();

}


public String selectAll_deselectAll()
{
	// Master checkbox named select_deselect; getChecked and selectDeselectAll skip this name so
	// that it is never treated as a list item.
	return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
}

public String sortGif(String orderBy) {

   String header = "<IMG BORDER=0 SRC='";

   String gif = "";

   // SETCABC always shows the highlighted arrow; any other column is highlighted only when it
   // equals the current orderby parameter, so with orderby=NAME only NAME's arrow is highlighted.
   if (orderBy.equals("SETCABC")) {
      gif = header + sortonImage;
   } else if ( orderBy.equals( orderByParm ) )  {
      gif = header + sortonImage;
   } else {
      gif = header + sortoffImage;
   }

   // The alt text is the localized sort string from listNLS, escaped for JavaScript.
   gif = gif + "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";

   return gif;

}

public String orderBy( String formName, String orderBy ) {

   // The link writes the column key into the form's hidden orderby field and then runs the page's
   // getURL() script, returning false so that the empty href does not navigate.
   String x = "<a href=\"\"; onClick=\"document." + formName + ".orderby.value='" + orderBy + "';getURL();return false;\">";

   return x + sortGif( orderBy ) +  "</a>";
}


/**
* Function: getURL()
*
* Returns the JavaScript getURL() function built from the action's default URL
*/
public String getURL(String myForm) throws  ECSystemException
{
	// The default entry is a script fragment containing placeholder words that the replacements
	// below rewrite into a URL built at request time.
	String defaultURL = (String)action.get("default");

	if ( defaultURL.trim().length() == 0 )
	{
		// With no default URL, getURL() just submits the form.
		defaultURL = "document." + myForm  + ".submit();";
	} 
	else 
	{
		String orderByValue = "'+document." + myForm + ".orderby.value+'";

		// The orderby-to-ob rename must come before the SELECTED replacement, because that
		// replacement inserts a fresh &orderby= that must keep its name.
		defaultURL = Util.replace( defaultURL, "orderby", "ob" );
		
		// SELECTED becomes the script's current checked names, followed by the form's current
		// orderby value, both read when getURL() runs in the browser.
		defaultURL = Util.replace( defaultURL, "SELECTED", "'+getChecked()+'&orderby=" + orderByValue );
			
		// DISPLAY keeps its place but gains a timestamp and the ActionXMLFile value in front of
		// it, so each generated URL differs from the last and still names the same action
		// definition.
		defaultURL = Util.replace( defaultURL, "DISPLAY", "CTS" + System.currentTimeMillis() + 
		 			"&ActionXMLFile=" + UIUtil.toJavaScript(actionXMLFileParm) + "&DISPLAY" );
	}

	return "function getURL() { \n  " + defaultURL + "\n  return;\n}\n";
}

public String disableButton(Vector buttons) {
	// Joins the per-button disabling snippets in vector order; an empty vector yields an empty
	// string.
	StringBuffer ret = new StringBuffer(1000);
    
	Enumeration list = buttons.elements();
	while (list.hasMoreElements()) {
		ret.append(disableButton((String)list.nextElement()));
	}

	return ret.toString();

}

public String disableButton(String buttonName) {
   
    StringBuffer ret = new StringBuffer(1000);
    // Each snippet is guarded by a check that the button exists in the parent frame's button form,
    // so menu commands without a button are skipped in the browser; it also sets a global
    // <name>Button flag to true.
    ret.append("if (parent.buttons.buttonForm." + buttonName + "Button) {\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.disabled=false;\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.className='disabled';\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.id='disabled';\n");    
    ret.append(buttonName + "Button=true;\n");    
    ret.append("}\n");

    return ret.toString();

}

public String enableButton(Vector buttons) {
    String ret = "";

    Enumeration list = buttons.elements();
    while (list.hasMoreElements()) {
        // Joins the per-button enabling snippets in vector order; an empty vector yields an empty
        // string.
        ret += enableButton((String)list.nextElement());
    }
    return ret;

}

public String enableButton(String buttonName) {

   StringBuffer ret = new StringBuffer(1000);
    // Same guard as disableButton, but it sets the enabled class and id and sets the global
    // <name>Button flag to false.
    ret.append("if (parent.buttons.buttonForm." + buttonName + "Button) {\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.disabled=false;\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.className='enabled';\n");
    ret.append("  parent.buttons.buttonForm." + buttonName + "Button.id='enabled';\n");
    ret.append(buttonName + "Button=false;\n");    
    ret.append("}\n");

    return ret.toString();

}

public String getChecked( String formName ) {
    // Without a filter, every checkbox in the form takes part in the selection.
    return getChecked( formName, null );
}
public String getChecked(String formName, String regExp) {
    
    StringBuffer ret = new StringBuffer(1000);

    // The selected parameter holds comma-separated names of previously checked rows, for example
    // "r1,r2", which preload the script's checkeds vector.
    String[] values = null;
    if (selectedParm !=null) {
        values = Util.tokenize(selectedParm, ",");
    }


    ret.append("function getChecked() {\n");
    ret.append("  var checkeds = new Vector;\n"); 


    // A first token of SELECTED marks an empty selection, so nothing is preloaded; a real list
    // such as r1,r2 adds r1 and r2.
    if (values != null && values.length>=1 && !values[0].equals("SELECTED")) {
        for (int i=0; i<values.length; i++) {
            ret.append("    checkeds.addElement(\"" + UIUtil.toJavaScript(values[i]) + "\");\n");
        }
    }

    // On the first call after the frame is flagged as not loaded, the script re-checks the boxes
    // named in the preloaded list, marks the frame loaded and returns that list without reading
    // the other boxes.
    ret.append("  if (!isFrameLoaded()) {\n"); 
    ret.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n"); 
    ret.append("      var e = document." + formName + ".elements[i];\n");

    ret.append("      if (e.type == 'checkbox') {\n");
    ret.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    ret.append("          e.checked = true;\n");
    ret.append("        }\n");
    ret.append("      }\n");	
    ret.append("    }\n");
    ret.append("    setFrameLoaded(true);\n");	   
    ret.append("    return checkeds.container;\n");	   
    ret.append("  }\n");       
	
	   
    ret.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n"); 
    ret.append("    var e = document." + formName + ".elements[i];\n");

    // When a filter is given, only checkboxes whose name contains it as a substring are
    // synchronized, because indexOf is used rather than a pattern match.
    if (regExp == null) {
        ret.append("    if (e.type == 'checkbox') {\n");
    } else {
        ret.append("    if (e.type == 'checkbox' && e.name.indexOf('"+regExp+"') != -1) {\n");
    }
    // Later calls bring the vector in line with the boxes on screen: checked names are added once
    // and unchecked names are removed, so selections kept from other pages survive.
    ret.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    ret.append("        checkeds.addElement(e.name);\n");
    ret.append("      }\n");
    ret.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    ret.append("        checkeds.removeElement(e.name);\n");
    ret.append("      }\n");		
    ret.append("    }\n");
    ret.append("  }\n");	 
    ret.append("  return checkeds.container;\n");	
    ret.append("}\n");

    return ret.toString();

}




public String selectDeselectAll(String formName) {
    StringBuffer ret = new StringBuffer(1000);

    ret.append("function selectDeselectAll() {\n");
    // Copies the master checkbox's state to every other form element, then refreshes the toolbar
    // buttons so that they match the new selection.
    ret.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    ret.append("     var e = document." + formName + ".elements[i];\n");
    ret.append("     if (e.name != 'select_deselect') {\n");
   
    ret.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
  
    ret.append("     }\n");
    ret.append("  }\n");
    ret.append("  refreshButtons();\n");	
    ret.append("}\n");

    return ret.toString();

}

/**
* Function: getHelp()
*
* Returns the JavaScript getHelp() function that yields the current help key
*/
public String getHelp() {
    StringBuffer ret = new StringBuffer(1000);
    ret.append("function getHelp() {\n");
    // The helpKey value is written between single quotes without escaping.
    ret.append("    return '" + action.get("helpKey") + "';\n");
    ret.append("}\n");

    return ret.toString();

}


public String refreshButtons() {
    
   // All three overloads produce the same refreshButtons() script through
   // generateRefreshFunctions.
   return generateRefreshFunctions(null);
   
} 
public String refreshButtons(String formName) {
    
   return  generateRefreshFunctions(formName);
   
} 

public String refreshButtons(int count) {
    
   return  generateRefreshFunctions(String.valueOf(count));
   
} 


public String generateRefreshFunctions(String formName) {
	StringBuffer ret = new StringBuffer(100);

	ret.append("function refreshButtons() {\n");
	// With 1 row checked, both single- and multiple-selection buttons are enabled; with 2 checked,
	// single-selection buttons are disabled and multiple-selection ones stay enabled; with 0
	// checked, both kinds are disabled.
	ret.append("  var numberOfSelected = getChecked().length;\n");
	ret.append("  if (numberOfSelected == 1) {\n");
	ret.append(enableButton(singleSelection));
	ret.append("  }\n");
	ret.append("  else {\n");
	ret.append(disableButton(singleSelection));
	ret.append("  }\n");
	ret.append("  if (numberOfSelected >= 1) {\n");
	ret.append(enableButton(multipleSelection));
	ret.append("  }\n");
	ret.append("  else {\n");
	ret.append(disableButton(multipleSelection));
	ret.append("  }\n");
	ret.append("}\n");
	
	return ret.toString();
	      
}


public String loadFrames() throws ECSystemException {
    
    action.get("title").toString();
    String buttonString = null;
    String actionFile = actionXMLFileParm;
    // When rows were already selected, the selection is appended to the action file name that
    // replaces the placeholder THIS inside the buttons script.
    if (selectedParm != null) {
        actionFile = actionXMLFileParm + "&selected="+selectedParm;
    }
    
    if (action.get("buttons") != null) {
       buttonString =  Util.replace(action.get("buttons").toString(), "THIS", UIUtil.toJavaScript(actionFile));
    } 
    String scrollcontrol = (String)action.get("scrollcontrol");
    // UNDEFINED serves as a marker that the emitted script compares against to choose between the
    // action's scrollcontrol script and clearing the parent scroll frame.
    if (scrollcontrol == null) {
        scrollcontrol = "UNDEFINED";
    }
    StringBuffer ret = new StringBuffer(5000);
    ret.append( "var frameLoaded;\n");
    ret.append( "function setFrameLoaded(state) {\n");
    ret.append( "  frameLoaded = state;\n");
    ret.append( "}\n");
    ret.append( "function isFrameLoaded() {\n");
    ret.append( "  return frameLoaded;\n");
    ret.append( "}\n");
    ret.append( "function loadFrames() {\n");

	// If the parent has a scrollcontrol frame, frameLoaded is set to false so that the next
	// getChecked() call restores the boxes from the selected parameter; otherwise it is set to
	// true and no restore happens.
	ret.append( "    if (defined(parent.scrollcontrol)) { \n");
	ret.append( "        setFrameLoaded(false);\n");
	ret.append( "    } else {\n");
	ret.append( "      setFrameLoaded(true);\n");
	ret.append( "    }\n");

    ret.append( "    " + buttonString + ";\n");
    ret.append( "    if (\"" + scrollcontrol + "\" != \"UNDEFINED\"){\n");
    ret.append( "      " + scrollcontrol + "\n" );
    ret.append( "    }\n");
    ret.append( "    else {\n");
    ret.append( "        if (defined(parent.scrollcontrol)) { \n");
    // With no scroll control script configured, the parent's scroll frame is reset to a blank
    // page.
    ret.append( "            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    ret.append( "        }\n");
    ret.append( "    }\n");


    ret.append( "}\n");

    return ret.toString();
}

public String addActions() throws ECSystemException{

    StringBuffer ret = new StringBuffer(50000);


	// Each menu entry produces one script function named <name>Action; its selection attribute of
	// multiple, single or anything else decides the shape of the function.
	if (menus != null) {
		Enumeration menuList = menus.elements();
		while(menuList.hasMoreElements()) {

			String selection = "";
			Hashtable menu = (Hashtable)menuList.nextElement();
			if (menu.get("selection") != null) {
				selection = menu.get("selection").toString().trim();
			}
			String cmd = menu.get("name").toString().trim();
			String urlString = menu.get("action").toString().trim();
			  // DISPLAY in the action gets a CTS timestamp in front of it, so each generated
			  // request is distinct.
			  urlString = Util.replace( urlString, "DISPLAY",
							   "CTS=" + System.currentTimeMillis() + "&DISPLAY");  

			// Multiple-selection actions do nothing when no row is checked; otherwise getRefNum()
			// in the action becomes the comma-joined checked names, for example r1,r2.
			if (selection.equals("multiple")) {
				// Registering the command here is what lets refreshButtons toggle its button, so
				// addActions has to be called before refreshButtons.
				if (!multipleSelection.contains(cmd)) {
					multipleSelection.addElement(cmd);
				}
				ret.append("function " + cmd + "Action() {\n");
				ret.append("  var checked = getChecked();\n");
				ret.append("  if (checked.length == 0) {\n");
				ret.append("    return;\n");                        
				ret.append("  }\n");                        
				urlString = Util.replace(urlString, "getRefNum()", "checked.join(',')");
				ret.append("  " + urlString + "\n");
				ret.append("}\n");
			} else if (selection.equals("single")) {

				if (!singleSelection.contains(cmd)) {
					singleSelection.addElement(cmd);
				}
				// A single-selection action called with an argument uses that code in place of
				// getRefNum(); called with none, it runs only when exactly one row is checked.
				ret.append("function " + cmd + "Action(code) {\n");
				ret.append("  if (arguments.length != 0) {\n");
				String codeUrlString = Util.replace(urlString, "getRefNum()", "code");
				ret.append("    " + codeUrlString + ";\n");
				ret.append("    return;\n");
				ret.append("  }\n");
				ret.append("  var checked = getChecked();\n");
				ret.append("  if (checked.length == 0) {\n");
				ret.append("    return;\n");
				ret.append("  }\n");
				ret.append("  if (checked.length > 1) {\n");
				ret.append("    return;\n");        
				ret.append("  }\n");
				String checkedUrlString = Util.replace(urlString, "getRefNum()", "checked.join(',')");
				ret.append("  " + checkedUrlString + "\n");
				ret.append("}\n");

			} else {
				// Actions with no selection rule run their script as it is, whatever is checked.
				ret.append("function " + cmd + "Action() {\n");
				ret.append("  " + urlString + ";\n");
				ret.append("}\n");
			}

		}
	}

    return ret.toString();
}


    String addScrolling(String formName, int itemListSize) {
        // Both overloads pass the total item count as text into the scroll script.
        return getScrollControlFunctions(formName, String.valueOf(itemListSize));
    }

    String addScrolling(String formName, String itemListSize) {
        return getScrollControlFunctions(formName, itemListSize);
    }


    String getScrollControlFunctions(String formName, String itemListSize) {

        StringBuffer buffer = new StringBuffer(400);

        buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
        buffer.append("  function gotoindex(type){ \n");
        // Start index and page size are fixed into the script when the page is built; gotoindex
        // derives the new start index from them and submits the form with the current selection.
        buffer.append("    var startindex = " + getStartIndex() + ";\n");
        buffer.append("    var listsize = " + getListSize() + ";\n");
        buffer.append("    if (type == 'next') {\n");
        // Example with start 10, page size 5 and 12 items: next gives 15, which is not below 12,
        // so nothing happens.
        buffer.append("      startindex = startindex+listsize;\n");
        buffer.append("      if (startindex >= " + itemListSize + ") return;\n");
        buffer.append("    }\n");
        buffer.append("    if (type == 'prev') {\n");
        buffer.append("      if (startindex == 0) return;\n");
        buffer.append("      else {\n");
        // Going back from start 3 with page size 5 gives -2, which is clamped to 0; prev from
        // start 0 does nothing.
        buffer.append("            startindex -= listsize;\n");
        buffer.append("            if (startindex < 1) startindex =0;\n");
        buffer.append("      }\n");
        buffer.append("    }\n");

        buffer.append("    if (type == 'top') {\n");
        buffer.append("            if (startindex == 0) return;\n");
        buffer.append("            startindex = 0;\n");
        buffer.append("    }\n");

        buffer.append("    if (type == 'bottom') {\n");
        // With 12 items and page size 5, bottom gives start 7; with 3 items it would give -2,
        // which is clamped to 1.
        buffer.append("            startindex = "+itemListSize+" - listsize;\n");
        buffer.append("            if (startindex < 1) startindex = 1;\n");
        buffer.append("    }\n");

        buffer.append("    document."+formName+".startindex.value = startindex;\n");
        // The current selection travels in the hidden selected field so that getChecked() can
        // restore it on the next page.
        buffer.append("    document."+formName+".selected.value = getChecked().join(\",\");\n");
        buffer.append("    document."+formName+".submit();\n");
        buffer.append("  }\n\n");

      	
		buffer.append("  //returns the total number of elements in the resultset\n");
        // These accessors expose the server-side values to other scripts; getCheckedSize() counts
        // the selection at call time.
        buffer.append("  function getResultsSize() {\n");
        buffer.append("    return " + itemListSize + ";\n");
        buffer.append("  }\n");

        buffer.append("  //returns the maximum number of elements to be displayed on one page\n");
        buffer.append("  function getListSize() {\n");
        buffer.append("    return " + getListSize() + ";\n");
        buffer.append("  }\n");

        buffer.append("  //returns the starting index of the subset\n");
        buffer.append("  function getStartIndex() {\n");
        buffer.append("    return " + getStartIndex() + ";\n");
        buffer.append("  }\n\n");

        buffer.append("  //returns the refnum passed from the URL\n");
                buffer.append("  function getRefNum() {\n");
                buffer.append("         return " + getRefNum() + ";\n");
                buffer.append("  }\n\n");


        buffer.append("  //returns the total number of selected elements\n");
                buffer.append("  function getCheckedSize() {\n");
                buffer.append("         return getChecked().length;\n");
                buffer.append("  }\n\n");

        return buffer.toString();

    }

	String getShrinkString(String cmd) {
		StringBuffer buffer  = new StringBuffer(200);
		Hashtable   menu    ;
		String      menuCmd ; 
		
		// The emitted shrinkStr() defaults to 30 characters with no characters kept on the right
		// and an ellipsis as the separator.
		buffer.append("  function shrinkStr(initialStr)\n")
			  .append("  {\n")
			  .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");	  
		// With a command name, overrides come from every menu entry whose name matches; with null,
		// they come from the action table itself, and the values are written into the script
		// unquoted.
		if (cmd!=null) {  
			Enumeration menuList = menus.elements();
			while(menuList.hasMoreElements()) {
				menu = (Hashtable)menuList.nextElement();
				menuCmd = (String)menu.get("name");
				// A menu entry without a name throws NullPointerException here.
				if (menuCmd.equals(cmd)) {	
					if (menu.get("strSize") != null) {
						buffer.append("  strSize = ")
							  .append((String)menu.get("strSize"))
							  .append("\n");
					}
					if (menu.get("charOnRight") != "null") {	 	
						buffer.append("  charOnRight = ")
							  .append((String)menu.get("charOnRight"))
							  .append("\n");
					}
				}	
			}	
		} else {  
			if (action.get("strSize") != null) {	
				buffer.append("  strSize = ")
					  .append((String)action.get("strSize"))
					  .append("\n");
			}
			if (action.get("charOnRight") != "null") {	 	
				buffer.append("  charOnRight = ")
					  .append((String)action.get("charOnRight"))
					  .append("\n");
			}
		}
		// Example with strSize 30 and charOnRight 0: a 40-character string keeps its first 27
		// characters plus the ellipsis; with charOnRight 5, it keeps 22 leading characters, the
		// ellipsis and the last 5. Strings of at most strSize characters, or a strSize below 5,
		// come back unchanged.
		buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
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
		return buffer.toString();
	}

public String addCommonMessages() {
    StringBuffer ret = new StringBuffer(1000);

    // Emits four script functions that return the localized delete, create and empty-list
    // messages, escaped so that they can sit inside double quotes.
    ret.append("function getDeleteAllMessages() {\n");
    ret.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) +"\";\n");
    ret.append("}\n");

    ret.append("function getDeleteOneMessage() {\n");
    ret.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) +"\";\n");
    ret.append("}\n");

    ret.append("function getCreateMessages() {\n");
    ret.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    ret.append("}\n");

    ret.append("function getEmptyListMessage() {\n");
    ret.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    ret.append("}\n");

    return ret.toString();
}


 public int getResultsSize(PersonalizationRuleServiceStatusDataBean statusBean)
    {
	// Gives the number of clone reports held by the status bean.
	return statusBean.countCloneReports();
    }

  /**
   * The flag is checked again inside the lock, so _jspx_init runs only once even if two requests
   * arrive before it is set.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    Stack __end = new Stack();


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
      // The page context uses an 8192-byte buffer with autoflush and no session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Corp. 2000,2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This later call replaces the earlier ISO-8859-1 content type as long as the buffered
      // response has not yet been committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
    // These three headers stop browsers and proxies from caching the page, so each view shows the
    // current clone status.
    response.setHeader("Pragma","No-cache");
   
      out.write("\r\n");
 
    response.setDateHeader("Expires", 0);
   
      out.write("\r\n");
 
    response.setHeader("Cache-Control","no-cache"); 
    
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");
 
    // The selection lists start empty on each request, because addActions adds to them and would
    // otherwise keep the previous request's commands.
    singleSelection = new Vector();
    multipleSelection = new Vector(); 

    JSPHelper jsphelper = new JSPHelper(request);
    orderByParm = jsphelper.getParameter("orderby");
    selectedParm = jsphelper.getParameter("selected");
    startindexParm = jsphelper.getParameter("startindex");
    listsizeParm = jsphelper.getParameter("listsize");
    actionXMLFileParm = jsphelper.getParameter("ActionXMLFile"); 
    refnumParm  = jsphelper.getParameter("refnum");
    // The command context must be set before getLocale is used for the listNLS lookup a few lines
    // below.
    commandContext = (CommandContext)request.getAttribute("CommandContext");
    
    // The ActionXMLFile parameter names the resource that holds the action table; a missing
    // resource causes a NullPointerException, which the catch block hands to the page exception
    // handler.
    Hashtable tableHelper = (Hashtable)ResourceDirectory.lookup(actionXMLFileParm);
    action = (Hashtable)tableHelper.get("action");
    
    menus = Util.convertToVector(action.get("menu"));
    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());
    
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n<link rel=stylesheet href=\"/wcs/tools/common/centre.css\" type=\"text/css\">\r\n\r\n");
 
// Rule-administration strings for the page, looked up again from the request's command context
// locale and used for the title, column headers and status labels.
Hashtable values = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
int itemListSize = 0; 

      out.write("\r\n\r\n<TITLE>");
      out.print( values.get("ViewStatusTitle") );
      out.write("</TITLE>\r\n\r\n");

Object tmpBean=null;
boolean beanInstantiate = false;

      // Locking the request makes the look-up-or-create of the statusbean attribute happen as one
      // step for this request.
      synchronized(request) {
        tmpBean = pageContext.getAttribute("statusbean", PageContext.REQUEST_SCOPE);
        if( tmpBean == null ) {
          beanInstantiate = true;
         
          try{
	          tmpBean = Beans.instantiate( this.getClass().getClassLoader(), "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean");
          } catch (ClassNotFoundException cex){
            throw new InstantiationException(cex.getMessage());
          } catch (Exception ex){
			throw new ServletException( " Cannot create bean of class " + "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean", ex );
          }
          
          
          // The new bean is stored in request scope so that later users in the same request get
          // this instance.
          pageContext.setAttribute( "statusbean", tmpBean, PageContext.REQUEST_SCOPE);
          
        }
      }
   PersonalizationRuleServiceStatusDataBean statusBean = (PersonalizationRuleServiceStatusDataBean) tmpBean;
  // Only a newly created bean gets its serviceName from the rsname parameter and is activated; a
  // bean already in request scope is used as it is.
  if ( beanInstantiate ) { 
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("statusbean"), "serviceName",  request.getParameter("rsname") );
      out.write("\r\n");
      DataBeanManager.activate(statusBean, request);
      out.write("\r\n");
}
      out.write("\r\n\r\n");
 
    PersonalizationRuleServiceStatusDataBean ruleServiceStatusBeanForReport = statusBean;
     RuleServiceStatusCloneReport[] ruleServiceStatusCloneReports =ruleServiceStatusBeanForReport.getCloneReports();
     // A null report array leaves itemListSize at 0, which shows the no-reports message instead of
     // rows.
     if( ruleServiceStatusCloneReports !=null)
		itemListSize = ruleServiceStatusCloneReports.length;
   
      out.write("\r\n\r\n");

 String myForm = "statusForm";
 // This local String hides the action Hashtable field for the rest of the method; it is used only
 // as the form's target, and the helper methods still read the field.
 String action    = "StatusListView?";

      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n");
      out.print(getChecked(myForm));
      out.write("\r\n");
      out.print(selectDeselectAll(myForm));
      out.write("\r\n");
      // addActions has to run before refreshButtons because it fills the selection lists that
      // refreshButtons turns into script.
      out.print(addActions());
      out.write("\r\n");
      out.print(refreshButtons(itemListSize) );
      out.write("\r\n");
      out.print( getURL( myForm ));
      out.write("\r\n");
      out.print(loadFrames() );
      out.write("\r\n");
      out.print( addScrolling(myForm, itemListSize) );
      out.write("\r\n");
      out.print(getShrinkString(null));
      out.write("\r\n");
      out.print(getHelp());
      out.write("\r\n\r\nfunction performDelete() {\r\n    if (confirm(\"");
      out.print(values.get("deletecamp"));
      // performDelete sets the hidden selected field to the checked names, which become
      // comma-separated when the array is turned into a string, and submits only after the user
      // confirms; close() returns to the rule service list view with fixed paging and sorting
      // values.
      out.write("\")) {\r\n        document.statusForm.selected.value = getChecked();\r\n        document.statusForm.submit();\r\n    }\r\n}\r\n\r\nfunction close() {\r\n    var urlPara = new Object();\r\n    urlPara.ActionXMLFile = \"adminconsole.ruleList\";\r\n    urlPara.cmd=\"RuleServiceListView\";\r\n    urlPara.listsize=20;\r\n    urlPara.startindex=0;\r\n    urlPara.orderby=\"SETCNOTE\";\r\n    urlPara.selected=\"SELECTED\";\r\n    urlPara.refnum=0;\r\n\r\n    top.resetBCT();\r\n    top.setContent(\"");
      out.print(values.get("Administration"));
      out.write("\", \"/webapp/wcs/tools/servlet/DynamicListSCView\", true, urlPara);\r\n}\r\n\r\nfunction onLoad() {\r\n    loadFrames();\r\n}\r\n\r\nfunction getRefNum() {\r\n    return ");
      out.print(getRefNum());
      // Browsers that expose document.all call onLoad() right away, as the page has no BODY onload
      // handler.
      out.write(";\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n<FORM NAME=\"");
      out.print( myForm );
      out.write("\" action=\"");
      out.print( action );
      out.write("\" method=\"GET\">\r\n");
      out.print( addHiddenVars() );
      out.write("\r\n<table class=\"list\" width=\"100%\" >\r\n<TR class=\"list_roles\">\r\n<!-- XXX need to fix up the orderBy paramaters -->\r\n    <TD WIDTH=\"29%\">\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n\t\t\t<TD class=\"list_header\">");
      out.print( values.get("nameRuleS"));
      out.write(" </TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n     <TD WIDTH=\"33%\">\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n\t\t\t<TD class=\"list_header\">");
      out.print(values.get("clone") );
      out.write("</TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n    \r\n    <TD WIDTH=\"18%\" >\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n            <TD class=\"list_header\">");
      out.print(values.get("ruleServiceStatus") );
      out.write("</TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n     \r\n</TR>\r\n\r\n<TR>\r\n\r\n");
 
    String row_prop="";
    if(itemListSize>0) {
        row_prop = "list_row1";

        // Rows shown run from the start index up to start plus page size, cut off at the item
        // count; with start 5, page size 5 and 7 reports, rows 5 and 6 are shown.
        for( int i = getStartIndex() ; i < (getStartIndex() + getListSize()) && i < itemListSize; i++ ) {
			RuleServiceStatusCloneReport ruleServiceStatusCloneReport = ruleServiceStatusCloneReports[i];
			// Row classes alternate, and the first row shown gets list_row2 because row_prop
			// starts at list_row1 before the toggle.
			if ( row_prop.equals( "list_row1" ) ) {
				row_prop = "list_row2";
			}else {
				row_prop = "list_row1";
			}
	
			
			   
      out.write("\r\n<TR class=");
      out.print(row_prop);
      out.write(">\r\n    <TD CLASS=\"list_info1\" align=center>");
      // The service name column repeats the rsname request parameter, escaped for HTML, on every
      // row.
      out.print( toHtml(request.getParameter("rsname")) );
      out.write("</TD>\r\n    <TD CLASS=\"list_info1\" align=center>");
      out.print( ruleServiceStatusCloneReport.getCloneName() );
      out.write("</TD>\r\n    <TD CLASS=\"list_info1\" align=center>");
      // The status code's string form is used as a key into the localized table to find its label.
      out.print( values.get(( (EnumeratedType)ruleServiceStatusCloneReport.getStatusCode()).toString( )) );
      out.write("</TD>\r\n</TR>\r\n");

		 }
		     }
 else  { 
      out.write("\r\n<p><p>\r\n");
      out.print(values.get("noCloneReportsMessage") );
      out.write("\r\n");
}
      out.write("\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is dropped before the page exception handler runs, so a failure does not
      // leave a half-written page in the buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!__end.empty()) ((Tag) __end.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
