package com.ibm.commerce.component.bod;

import com.ibm.commerce.command.ECCommand;

/**
 * A command that processes a business object document for a component service: it gets the
 * request document, runs, and answers the confirmation document.
 */
public interface BODCommand extends ECCommand {

	/** @param requestBOD the request document */
	public void setRequestBOD(BOD requestBOD);

	/** @return the confirmation document, once the command ran */
	public BOD getResponseBOD();
}
