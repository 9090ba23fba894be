// Stand-in for EMF SDO's EChangeSummary: an SDO change summary that can be summarized while it logs.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.ChangeSummary;

public interface EChangeSummary extends ChangeSummary {

	/** Works out the changes made so far, without ending the logging. */
	void summarize();
}
