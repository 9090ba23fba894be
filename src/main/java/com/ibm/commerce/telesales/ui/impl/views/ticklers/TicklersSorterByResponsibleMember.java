/*
 * Orders Tickler rows by their responsible member, which is the user logon id when it is set and
 * the team name otherwise. compare derives one string key per element and compares the keys with
 * the inherited collator. The result is multiplied by getDirection(), so a negative direction
 * reverses the order. isSorterProperty names the fields whose changes affect that order.
 */
package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * Sorter by responsible member.
 * Sorting by this column means sorting by team or user logon id which ever
 * is not blank.
 * <p>
 */
public class TicklersSorterByResponsibleMember extends TicklersViewerSorter
{
    public static final String COPYRIGHT = "(c) Copyright Acme Software " +
    "Ltd 2000,2006";
    
    //--------------------------------------------------
    // Overriding the method of the superclass...
    //--------------------------------------------------
    
    public int compare(Viewer viewer, Object e1, Object e2)
    {
        String value1 = null;
        String value2 = null;
        
        if ((e1 instanceof Tickler))
        {
            Tickler t1 = (Tickler)e1;
            // Only a null logon id falls back to the team name, so a set logon id wins even when a
            // team name also exists.
            if (t1.getResponsibleUserLogonId()!= null)
            {
                value1 = t1.getResponsibleUserLogonId();
            }
            else
            {
                if (t1.getResponsibleTeamName()!= null)
                {
                    value1 = t1.getResponsibleTeamName();
                }
            }
        }
        
        if ((e2 instanceof Tickler))
        {
            Tickler t2 = (Tickler)e2;
            if (t2.getResponsibleUserLogonId()!= null)
            {
                value2 = t2.getResponsibleUserLogonId();
            }
            else
            {
                if (t2.getResponsibleTeamName()!= null)
                {
                    value2 = t2.getResponsibleTeamName();                                 
                }
            }
        }
        
        // A non-Tickler, or a tickler with neither field, gets the empty key, which the collator
        // places before any non-empty name.
        if (value1 == null)
        {
            value1 = "";
        }
        if (value2 == null) 
        {
            value2 = "";
        }
        
        return getDirection() * collator.compare(value1,value2);
    }
    
//--------------------------------------------------
// Overriding the method of the superclass...
//--------------------------------------------------
    public boolean isSorterProperty(Object element,
							String property) {

		// A change to either field that feeds the key counts, while non-Tickler elements never
		// affect the order.
		if (element instanceof Tickler) {
				return property.equals("responsibleUserLogonId") ||
		       			property.equals("responsibleTeamName");
		}
		return false;

	}

}
