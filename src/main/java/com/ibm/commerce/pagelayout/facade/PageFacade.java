package com.ibm.commerce.pagelayout.facade;

import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;

/**
 * Facade interface to facilitate access to page functionality.
 *
 * @ibm-api
 *
 */
public interface PageFacade {

	/**
	 * The page operations split reads, processing (create or delete) and changes into separate
	 * calls, each with its own wrapper types.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This operation will retrieve pages for provided input parameters
	 *
	 * @param getPage
	 *            Wraps the input parameters for this operation
	 *
	 * @return ShowPageType Wraps the output of this operation
	 */
	public ShowPageType getPage(final GetPageType getPage);

	/**
	 * This operation will process a Page, for example create or delete it.
	 *
	 * @param process
	 *            Wraps The input parameters for this operation
	 *
	 * @return AcknowledgePageType Wraps The output of this operation
	 */
	public AcknowledgePageType processPage(ProcessPageType process);

	/**
	 * Change an existing page.
	 *
	 * @param change
	 *            The page to be changed
	 *
	 * @return the response
	 */
	public RespondPageType changePage(ChangePageType change);
}
