package com.ibm.commerce.telesales.ui.impl.editors.tickler;

import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * This fragment manager uses the ticklerActions model objects of the input Tickler to determine the number of times the tickler action fragment repeats.
 */

public class TicklerEditorFragmentManager implements IFragmentManager {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String FRAGMENT_TYPE_TICKLER_ACTION = "ticklerAction"; //$NON-NLS-1$

	/**
	 * @see com.ibm.commerce.telesales.widgets.composites.IFragmentManager#getRepeatCount(String, WidgetManagerInputProperties)
	 */
	public int getRepeatCount(String fragmentType, WidgetManagerInputProperties properties) {
		// Any fragment type other than the tickler action fragment repeats zero times.
		int ticklerActionCount = 0;

		if (FRAGMENT_TYPE_TICKLER_ACTION.equals(fragmentType)) {
			// The input properties must carry the tickler under the key "tickler"; a missing value
			// would fail on the next line.
			Tickler tickler = (Tickler) properties.getData("tickler"); //$NON-NLS-1$

			// One fragment is created per tickler action, so a tickler with no actions shows none.
			ticklerActionCount = tickler.getTicklerActionsModelObjectList().size();
		}

		return ticklerActionCount;
	}

}
