package com.ibm.commerce.pagelayout.facade;

import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;

/**
 * Facade interface to facilitate access to layout functionality.
 *
 * @ibm-api
 */
public interface LayoutFacade {

	/**
	 * The layout operations take and return wrapper types, so inputs and results travel as whole
	 * messages rather than separate arguments.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This operation will retrieve a layout given its unique ID or name
	 *
	 * @param getLayout
	 *            Wraps the input parameters for this operation
	 *
	 * @return ShowLayoutType Wraps the output of this operation
	 */
	public ShowLayoutType getLayout(final GetLayoutType getLayout);

	/**
	 * This operation will process a Layout, for example create or delete it.
	 *
	 * @param process
	 *            Wraps The input parameters for this operation
	 *
	 * @return AcknowledgeLayoutType Wraps The output of this operation
	 */
	public AcknowledgeLayoutType processLayout(ProcessLayoutType process);

	/**
	 * Change an existing layout.
	 *
	 * @param change
	 *            The layout to be changed
	 *
	 * @return the response
	 */
	public RespondLayoutType changeLayout(ChangeLayoutType change);

}
