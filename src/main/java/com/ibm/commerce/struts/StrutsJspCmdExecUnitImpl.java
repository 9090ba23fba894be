/*
 * Serves as the execution unit for Struts-routed JSP requests. findUrlEntry resolves the URL
 * registry entry for the command name through the Struts module config, which is cached in a field
 * across calls. When there is no module config it reads the URL registry directly. The view and
 * error factory methods build StrutsViewExecUnit and StrutsErrorExecUnit from the same view
 * command context.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.webcontroller.AbstractJspCmdExecUnit;
import com.ibm.commerce.webcontroller.ExecutableUnit;

import org.apache.struts.config.ModuleConfig;

/**
 * Execution unit for JSP requests handled through Struts. It finds the url
 * registry entry from the Struts action mapping (or the url registry when no
 * module config is available) and creates Struts view and error execution units.
 */
public class StrutsJspCmdExecUnitImpl extends AbstractJspCmdExecUnit  {

public final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

private final static String CLASSNAME = "StrutsJspCmdExecUnitImpl";

/**
 * Looked up from the command context only while still null, then reused.
 */
private ModuleConfig  modConfig = null;

/**
 * Action mapping found by the most recent findUrlEntry call; it may be null.
 */
private ECActionMapping mapping = null;

/**
 * Finds the URL registry entry for the command name. The result can be null when neither the
 * mapping nor the registry yields an entry.
 */
public UrlRegistryEntry findUrlEntry(ViewCommandContext cmdCtxt) throws ECException
{
    final String METHODNAME = "findUrlEntry";

    ECTrace.entry(0, CLASSNAME, METHODNAME);

    if (modConfig == null) {
      modConfig = StrutsActionHelper.getModuleConfig(cmdCtxt);
    }
    String urlName = cmdCtxt.getCommandName();
    ECTrace.trace(0, CLASSNAME, METHODNAME, "find url entry for " + urlName);
    UrlRegistryEntry entry = null;
    if (modConfig != null) {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "locate action mapping for url " + urlName);
      // Struts action paths carry a leading slash, so a command named Logon is looked up as
      // "/Logon".
      mapping = (ECActionMapping)modConfig.findActionConfig("/" + urlName);
      // with multiple store WARs, fall back to the url registry to find a
      // store WAR specific action mapping
      if (mapping == null && WcsApp.multipleStoreWARs && cmdCtxt.getStoreId().intValue() != ECConstants.EC_NO_STOREID.intValue())
      {
        UrlRegistryEntry urlEntry = ServletHelper.findStoreUrlRegistryEntry(urlName, cmdCtxt.getStoreId());
        if (urlEntry != null)
          mapping = (ECActionMapping)urlEntry.getActionConfig();
      }
      // The mapping may still be null here when the fallback found nothing.
      entry = StrutsActionHelper.getUrlEntry(mapping, cmdCtxt.getStoreId());
    }
    else
    {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "no module config, find url entry from url registry for " + urlName);
      entry = UrlRegistry.singleton().find(urlName, cmdCtxt.getStoreId());
    }

    return entry;
}

/**
 * The view unit is created with no request properties and with access control off. A null view
 * name gives no unit.
 */
public ExecutableUnit getViewExecUnit(String viewName, ViewCommandContext cmdContext, TypedProperty viewProp) throws ECException{
    final String METHODNAME = "getViewExecUnit";
    if (viewName != null) {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "return exec unit for view " + viewName);
      return new StrutsViewExecUnit(viewName, cmdContext, null, viewProp, false);
    }
    else {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "no view name specified, return null");
      return null;
    }
}

public ExecutableUnit getErrorExecUnit(Exception e)
{
    final String METHODNAME = "getErrorExecUnit";

    // A cancelled request gets no error unit, so no error view is produced for it.
    if (isCancelled())
    {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "request is cancelled, return null");
      return null;
    }
    else
    {
      ECTrace.trace(0, CLASSNAME, METHODNAME, "return error exec unit for exception " + e);
      return new StrutsErrorExecUnit(getViewCommandContext(), getRequestProperties(), e);
    }
}
}
