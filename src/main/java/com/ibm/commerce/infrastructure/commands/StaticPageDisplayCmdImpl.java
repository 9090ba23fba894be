/*
 * Resolves which view displays a static store page. setRequestProperties stores the "pageName"
 * request value, and it must run before performExecute. performExecute passes that name as the
 * store page type to the resolve-layout task command, then chooses a view: the active layout's
 * view name, else the resolver's default view, else this command's own name. The chosen name is
 * returned as "viewTaskName" in the response properties.
 */
package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.util.InfrastructureServerUtil;

import java.util.logging.Logger;

public class StaticPageDisplayCmdImpl extends ControllerCommandImpl implements StaticPageDisplayCmd {
	/** The copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines "
		+ "Corporation 1996,2008";
	
	/** The name of this class. */
	private static final String CLASSNAME = StaticPageDisplayCmdImpl.class.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(StaticPageDisplayCmdImpl.class);

	/**
	 * Page name from the "pageName" request property; it is used as the store page type for layout
	 * resolution.
	 */
	private String iPageName;

	public String getPageName() {
	  return iPageName;
	}
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.performExecute();
		
        String pageLayoutViewName = null;
	    // If no resolver command is available, no layout lookup runs and the view falls back to
	    // the command name.
	    ResolveLayoutForStorePageCmd resolveLayoutCmd = InfrastructureServerUtil.getResolveLayoutForStorePageCmd();
		if(resolveLayoutCmd != null) {
			try {
			    resolveLayoutCmd.setStorePageType(getPageName());
			    resolveLayoutCmd.setCommandContext(getCommandContext());
			    resolveLayoutCmd.execute();
			    PageLayoutType pageLayout = resolveLayoutCmd.getPageLayout();
                // A layout in any state other than "Active" is ignored, as if none were
                // configured.
                if(pageLayout != null && "Active".equals(pageLayout.getState())) {
                    pageLayoutViewName = pageLayout.getViewName();
                }
                if(pageLayoutViewName == null){//PageLayout was not setup or the view wasn't valid
                    pageLayoutViewName = resolveLayoutCmd.getDefaultViewName();
                }
			}finally {
			    // Reset runs in finally so the resolver's state is cleared even when execute
			    // throws.
			    resolveLayoutCmd.reset();
			}
		}
		// A new TypedProperty replaces any response properties left by super.performExecute.
		responseProperties = new TypedProperty();
		if(pageLayoutViewName != null) {
			responseProperties.put("viewTaskName", pageLayoutViewName);
		}else {
			// For example, with no resolver and no default view, the view task name is this
			// command's own name from the command context.
			responseProperties.put("viewTaskName", this.getCommandContext().getCommandName());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	public boolean isGeneric() {
		return true;
	}
	
	@Override
	public void reset(){
		super.reset();			
	}
	
	@Override
	public void setRequestProperties(TypedProperty reqProperties) throws ECException {
		final String METHODNAME = "setRequestProperties";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.setRequestProperties(reqProperties);
		setPageName(reqProperties.getString("pageName"));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void setPageName(String strPageName) {
		iPageName = strPageName;
	}
}
