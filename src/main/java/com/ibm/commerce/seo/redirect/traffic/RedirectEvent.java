package com.ibm.commerce.seo.redirect.traffic;

import com.ibm.commerce.event.WCSEvent;

	/**
	 * Listeners register for this class, so only events of this type reach the redirect hit
	 * counter.
	 */
	public class RedirectEvent extends WCSEvent {
		
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
		
		/**
		 * Creates a redirect event carrying the given event data.
		 * 
		 * @param userData the event data
		 */
		public RedirectEvent(Object userData) {
			super(userData);
		}
	}
