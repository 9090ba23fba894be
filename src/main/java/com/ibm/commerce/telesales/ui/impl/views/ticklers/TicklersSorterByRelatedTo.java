package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;

import org.eclipse.jface.viewers.Viewer;

/**
 * This is a column sorter class for the ticklers view. It sorts
 *  ticklers by the object they relate to. 
 */
public class TicklersSorterByRelatedTo extends TicklersViewerSorter {
	
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    public TicklersSorterByRelatedTo() {
    	super();
    }
    
    /**
     * Compares the "Related To" text of two ticklers: the action object type
     * followed by the customer logon id for USER ticklers that have one,
     * otherwise followed by the action object id.
     */
    public int compare(Viewer viewer, Object e1, Object e2) {
	String value1 = null;
	String value2 = null;
    StringBuffer buf = null;
	if(e1 instanceof Tickler) {
	  Tickler t1 = (Tickler) e1;
	  value1 = t1.getActionObjectType();
      // Only USER ticklers that have a logon id use it; all others fall back to the action object
      // id.
      if( value1 == null || ( value1.compareTo("USER") != 0 ) || ( t1.getCustomerLogonId() == null ) )
      {
          // A null type leaves the key null, and it becomes empty below.
          if( value1 != null )
          {
              buf = new StringBuffer( value1 );
              buf.append( " - " );
              // A null action object id is appended as the text "null".
              buf.append( t1.getActionObjectId() );
              value1 = buf.toString();
          }
      }
      else
      {
          buf = new StringBuffer( value1 );
          buf.append( " - " );
          buf.append( t1.getCustomerLogonId() );
          value1 = buf.toString();
      }
	}
	if(e2 instanceof Tickler) {
	  Tickler t2 = (Tickler) e2;
	  value2 = t2.getActionObjectType();
      
	  if ( value2 == null || ( value2.compareTo("USER") != 0 ) || ( t2.getCustomerLogonId() == null ) )
      {
          if( value2 != null )
          {
              buf = new StringBuffer(value2);
              buf.append( " - " );
              buf.append( t2.getActionObjectId() );
              value2 = buf.toString();
          }
      }
      else
      {
          buf = new StringBuffer(value2);
          buf.append(" - ");
          buf.append(t2.getCustomerLogonId());
          value2 = buf.toString();
      }
	}
	if (value1 == null)
	    value1 = ""; //$NON-NLS-1$
	if(value2 == null)
	    value2 = ""; //$NON-NLS-1$
	return getDirection() * collator.compare(value1, value2);
    }

    public boolean isSorterProperty(Object element, String property) {
	if(element instanceof Tickler) {
        // Resorting happens when the logon id or the action object id changes; a change to the
        // type alone does not trigger it.
        return(property.equals("customerLogonId") || property.equals("actionObjectId")); //$NON-NLS-1$ //$NON-NLS-2$
	} 
        else {
	    return false;
	}
    }
}
