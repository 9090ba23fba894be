/*
 * Viewer filter that shows at most a set number of ticklers, counting them as they pass in the
 * order the viewer offers them. Any element that is not a Tickler is hidden.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class TicklersLimitFilter extends ViewerFilter {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
	/**
	 * A negative limit, such as the default -1, means no limit; zero hides every tickler.
	 */
	private int limit = -1;
	private int visibleCount = 0;
	
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if(element instanceof Tickler) {
			Tickler t = (Tickler) element;
			if(limit < 0 || visibleCount < limit) {
				++visibleCount;
				return true;
			}
		}
		return false;
	}
	
	public void setLimit(int value) {
		limit = value;
	}
	
	public int getLimit() {
		return limit;
	}
	
	// we have to override the filter method to reset the visible count
	public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
		// Without this reset, ticklers counted in earlier passes would use up the limit. Example:
		// with limit 2 and three ticklers, each pass shows the first two.
		visibleCount = 0;
		return super.filter(viewer, parent, elements);
	}
	
}
