/*
 * Serves a fixed HTML script block for an options form inside a frame. The script reads flow data
 * from the parent frame through parent.get("flexflowInfo"). From the current selections it works
 * out which panels and option groups are enabled, disables form controls outside those groups, and
 * shows the saved selections in the form. It expects a form named optionsForm whose element names
 * are option group ids. The servlet method runs a one-time init guard, gets a page context from
 * the default JSP factory and writes the script as one string. Any throwable goes to the page
 * context's error handling, and the finally block releases leftover tags and the page context.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _flexflow extends HttpJspBase
{


  public _flexflow( ) {
  }
  /**
   * Shared by all instances of the class; it becomes true once _jspx_init has run, so later
   * requests skip the locked block.
   */
  private static boolean _jspx_inited = false;
  /**
   * Does no work; it is called exactly once per class load through the guard in _jspService.
   */
  public final void _jspx_init() throws JspException
  {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletConfig config = null;
    Object contentPage = null;
    Throwable exception = null;
    JspWriter out = null;
    Object page = this;
    Stack tagStack = new Stack();
    try {
      // Double-checked test: the unlocked read skips the lock after the first request, and the
      // second read inside the lock keeps two simultaneous first requests from both running
      // _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspFactory = JspFactory.getDefaultFactory();
      // Set before any output is written, because the header cannot change once the response is
      // committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments mean no error page URL, the page joins a session, an 8192-byte buffer, and
      // auto-flush on.
      pageContext = _jspFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // Because the writer is buffered, the catch block below can discard partial output before
      // error handling runs.
      out = pageContext.getOut();
      // The enablement pass starts from the top panels and top option groups. Enabling a panel
      // enables any deferred group it holds. Enabling a group enables the panels and groups its
      // options name for the current selection, and it defers groups whose panel is not yet
      // enabled. Both enable functions return early on ids already enabled, so cycles stop. For
      // example, if group G's selected option enables panel P, and P holds deferred group H, then
      // H becomes enabled when P is. Each form change calls optionListener, which updates
      // selections and reruns the whole pass.
      out.write("\r\n\r\n<script>\r\n\r\n/******************************************************************************\r\n*\r\n*\tContent initializer.\r\n*\r\n******************************************************************************/\r\n\r\n\t// from databean\r\n\tvar flexflowInfo = null;\r\n\tvar selections = new Object();\t// selections[optionGroupId] = optionId that is selected for the optionGroupId\r\n\tvar panels = new Object();\r\n\tvar topPanels = new Array();\r\n\tvar topOptionGroups = new Array();\r\n\r\n\tfunction initializeContent()\r\n\t{\r\n\t\tflexflowInfo = parent.get(\"flexflowInfo\");\r\n\t\tselections = flexflowInfo[\"selections\"];\r\n\t\tpanels = flexflowInfo[\"panels\"];\r\n\t\ttopPanels = flexflowInfo[\"topPanels\"];\r\n\t\ttopOptionGroups = flexflowInfo[\"topOptionGroups\"];\r\n\t\t\r\n\t\t//debugConsole();\r\n\t\t//debug(parent.convertToXML(parent.get(\"flexflowInfo\")));\r\n\t\t//debug(parent.convertToXML(selections));\r\n\t\t//debug(parent.convertToXML(panels));\r\n\t\t//debug(parent.convertToXML(topPanels));\r\n\t\t\r\n\t\tupdateAllOptionStatus();\r\n\t\t\r\n\t\t//debug(parent.convertToXML(enabledPanels));\r\n\t\t//debug(parent.convertToXML(enabledOptionGroups));\r\n\t\t\r\n\t\tparent.setContentFrameLoaded(true);\t\t\r\n\t}\r\n\r\n\tfunction savePanelData()\r\n\t{\r\n\t\tflexflowInfo[\"enabledOptionGroups\"] = enabledOptionGroups;\r\n\t}\r\n\r\n/******************************************************************************\r\n*\r\n*\tEnablement controller.\r\n*\r\n******************************************************************************/\r\n\r\n\t// enablement controller globals\r\n\tvar condEnabledOptionGroups;\r\n\tvar enabledPanels;\r\n\tvar enabledOptionGroups;\r\n\r\n\tfunction enablementController_Execute()\r\n\t{\r\n\t\tcondEnabledOptionGroups = new Vector(\"condEnabledOptionGroups\");\r\n\t\tenabledPanels = new Vector(\"enabledPanels\");\r\n\t\tenabledOptionGroups = new Vector(\"enabledOptionGroups\");\r\n\t\t\r\n\t\tcondEnabledOptionGroups.addElements(topOptionGroups);\r\n\t\t\r\n\t\tfor (var i = 0; i < topPanels.length; i++)\r\n\t\t\tenablePanel(topPanels[i]);\r\n\t}\r\n\r\n\tfunction getPanelIdsToEnable(optionGroup)\r\n\t{\r\n\t\tvar ids = new Vector();\r\n\t\tfor (var optionId in optionGroup.options)\r\n\t\t{\r\n\t\t\toption = optionGroup.options[optionId];\r\n\t\t\tif (selections[optionGroup.id] == optionId)\r\n\t\t\t\t// option is selected\r\n\t\t\t\tids.addElements(option.enablesPanels);\r\n\t\t\telse\r\n\t\t\t\tids.addElements(option.disablesPanels);\r\n\t\t}\r\n\t\treturn ids;\r\n\t}\r\n\r\n\tfunction getOptionGroupIdsToEnable(optionGroup)\r\n\t{\r\n\t\tvar ids = new Vector();\r\n\t\tfor (var optionId in optionGroup.options)\r\n\t\t{\r\n\t\t\toption = optionGroup.options[optionId];\r\n\t\t\tif (selections[optionGroup.id] == optionId)\r\n\t\t\t\t// option is selected\r\n\t\t\t\tids.addElements(option.enablesOptionGroups);\r\n\t\t\telse\r\n\t\t\t\tids.addElements(option.disablesOptionGroups);\r\n\t\t}\r\n\t\treturn ids;\r\n\t}\r\n\r\n\tfunction findOptionGroup(optionGroupId)\r\n\t{\r\n\t\tfor (var panelId in panels)\r\n\t\t{\r\n\t\t\tvar optionGroup = panels[panelId].optionGroups[optionGroupId];\r\n\t\t\tif (optionGroup != null)\r\n\t\t\t\treturn optionGroup;\r\n\t\t}\r\n\t\treturn null;\r\n\t}\r\n\t\t\t\r\n\tfunction isOptionGroupOnDisabledPanel(optionGroupId)\r\n\t{\r\n\t\tfor (var panelId in panels)\r\n\t\t{\r\n\t\t\tvar optionGroup = panels[panelId].optionGroups[optionGroupId];\r\n\t\t\tif (optionGroup != null)\r\n\t\t\t{\r\n\t\t\t\tif (enabledPanels.contains(panelId))\r\n\t\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction enableOptionGroup(optionGroupId)\r\n\t{\r\n\t\tif (enabledOptionGroups.contains(optionGroupId))\r\n\t\t\t// the option group is already enabled\r\n\t\t\treturn;\r\n\r\n\t\tenabledOptionGroups.addElement(optionGroupId);\r\n\t\tcondEnabledOptionGroups.removeElement(optionGroupId);\t\r\n\t\r\n\t\tvar optionGroup = findOptionGroup(optionGroupId);\r\n\r\n\t\tif (optionGroup == null)\r\n\t\t{\r\n\t\t\t//alert(\"Internal error.  Option group does not exist:  \" + optionGroupId);\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\t// enable child panels\r\n\t\tvar enablePanels = getPanelIdsToEnable(optionGroup);\r\n\t\tfor (var i = 0; i < enablePanels.size(); i++)\r\n\t\t\tenablePanel(enablePanels.elementAt(i));\r\n\t\t\r\n\t\t// enable child option groups\r\n\t\tvar enableOptionGroups = getOptionGroupIdsToEnable(optionGroup);\r\n\t\t\r\n\t\tfor (var i = 0; i < enableOptionGroups.size(); i++)\r\n\t\t{\r\n\t\t\tcurOptionGroupId = enableOptionGroups.elementAt(i);\r\n\t\t\tif (isOptionGroupOnDisabledPanel(curOptionGroupId))\r\n\t\t\t{\r\n\t\t\t\tif (!condEnabledOptionGroups.contains(curOptionGroupId))\r\n\t\t\t\t\tcondEnabledOptionGroups.addElement(curOptionGroupId);\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t\tenableOptionGroup(curOptionGroupId);\r\n\t\t}\r\n\t}\r\n\r\n\tfunction enablePanel(panelId)\r\n\t{\r\n\t\tif (enabledPanels.contains(panelId))\r\n\t\t\treturn;\r\n\t\t\t\r\n\t\tenabledPanels.addElement(panelId);\r\n\t\r\n\t\tif (panels[panelId] == null)\r\n\t\t{\r\n\t\t\t//alert(\"Internal error.  Panel does not exist:  \" + panelId);\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\t// enable \"conditionally enabled controls\"\r\n\t\tfor (var optionGroupId in panels[panelId].optionGroups)\r\n\t\t\tif(condEnabledOptionGroups.contains(optionGroupId))\r\n\t\t\t\tenableOptionGroup(optionGroupId);\r\n\t}\r\n\r\n/******************************************************************************\r\n*\r\n*\tSelection controller.\r\n*\r\n******************************************************************************/\r\n\r\n\tfunction showOptionSelections()\r\n\t{\r\n\t\tvar elements = document.optionsForm.elements;\r\n\t\tfor (var i = 0; i < elements.length; i++)\r\n\t\t{\r\n\t\t\tvar element = elements[i];\r\n\r\n\t\t\tvar selectedValue;\r\n\t\t\t\r\n\t\t\tif (!enabledOptionGroups.contains(element.name))\r\n\t\t\t\tselectedValue = null;\r\n\t\t\telse\r\n\t\t\t\tselectedValue = selections[element.name];\r\n\r\n\t\t\tif (element.type == 'checkbox' || element.type == 'radio')\r\n\t\t\t{\r\n\t\t\t\tif (element.value == selectedValue)\r\n\t\t\t\t\telement.checked = true;\r\n\t\t\t\telse\r\n\t\t\t\t\telement.checked = false;\r\n\t\t\t}\r\n\t\t\telse if (element.type == 'select-one')\r\n\t\t\t{\r\n\t\t\t\tfor (var j = 0; j < element.options.length; j++)\r\n\t\t\t\t{\r\n\t\t\t\t\tif (element.options[j].value == selectedValue)\r\n\t\t\t\t\t\telement.options[j].selected = true;\r\n\t\t\t\t}\r\n\t\t\t}\t\t\r\n\t\t}\r\n\t}\r\n\r\n\t// update the selections list\t\r\n\tfunction optionListener(element)\r\n\t{\r\n\t\tif (element.type == 'radio')\r\n\t\t\tselections[element.name] = element.value;\r\n\t\telse if (element.type == 'checkbox')\r\n\t\t{\r\n\t\t\tif (element.checked == true)\r\n\t\t\t\tselections[element.name] = element.value;\r\n\t\t\telse\r\n\t\t\t\tdelete selections[element.name];\r\n\t\t}\r\n\t\telse if (element.type == 'select-one')\r\n\t\t\tselections[element.name] = element.value;\r\n\r\n\t\tupdateAllOptionStatus();\r\n\t}\r\n\t\r\n/******************************************************************************\r\n*\r\n*\tOption status\r\n*\r\n******************************************************************************/\r\n\r\nfunction updateAllOptionStatus()\r\n{\r\n\tenablementController_Execute();\r\n\tfor (var i = 0; i < document.optionsForm.elements.length; i++)\r\n\t{\r\n\t\tvar element = document.optionsForm.elements[i];\r\n\t\tif (!enabledOptionGroups.contains(element.name))\r\n\t\t\tdisable(element.name);\r\n\t\telse\r\n\t\t\tenable(element.name);\r\n\t}\r\n\tshowOptionSelections();\r\n}\r\n\r\nfunction disable(optionGroupId)\r\n{\r\n\tsetOptionStatus(optionGroupId, true);\r\n}\r\n\r\nfunction enable(optionGroupId)\r\n{\r\n\tsetOptionStatus(optionGroupId, false);\r\n}\r\n\r\nfunction setOptionStatus(name, status)\r\n{\r\n\t// status for checkbox and list\r\n\tdocument.optionsForm[name].disabled = status;\r\n\r\n\t// status for radio\r\n\tfor (var i = 0; i < document.optionsForm[name].length; i++)\r\n\t\tdocument.optionsForm[name][i].disabled = status;\r\n}\r\n\r\n</script>\r\n");
    } catch (Throwable t) {
      // Drops buffered, unsent output so error reporting does not follow a half-written script;
      // skipped when the writer has no buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the throwable to the page context for reporting; this needs the page context to
      // have been created before the failure.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      Object elem;
      // Releases any tag handlers still on the stack; this page pushes none, so the loop finds it
      // empty.
      while(!tagStack.empty()) {
        elem = tagStack.pop();
        ((Tag)elem).release();
      }
      // Returns the page context to the factory on both success and failure, once the factory was
      // obtained.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
