package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for tickler.
 * For action object type, status and due status, the label will be the description
 * registered for the code, read from the resources.
 * 
 */

public class TicklersViewLabelProvider extends LabelProvider implements
        ITableLabelProvider {
	
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";	
    /**
     * Keys are the codes returned by the tickler and values the text shown; a code with no entry
     * makes column 2 or 6 throw when the StringBuffer is built from the null lookup.
     */
    private HashMap actionObjectTypeDescription_ = new HashMap();
    private HashMap statusDescription_ = new HashMap();
    private HashMap dueStatusDescription_ = new HashMap();
	/**
	 * Only the keys matter: isLabelProperty checks membership, and the stored value is never read
	 * here.
	 */
	private HashMap propertyNames_ = new HashMap();
	
	public static final String ACTION_OBJECT_TYPE_USER = "USER";
	public static final String ACTION_OBJECT_TYPE_QUOTE = "QUOTE";
	public static final String ACTION_OBJECT_TYPE_RMA = "RMA";
	public static final String ACTION_OBJECT_TYPE_ORDER = "ORDER";
    
    /**
     * TickersViewLabelProvider default constructor
     */
    public TicklersViewLabelProvider()
    {
        super();
        // add the status descriptions.
        // this might be better coming from a properties file
        addStatusDescription("OPEN", Resources.getString("TicklersView.status.Open"));            
        addStatusDescription("CLOSED", Resources.getString("TicklersView.status.Closed"));
        // add the due status descriptions
        // this might be better coming from a properties file
        addDueStatusDescription("IS_DUE", Resources.getString("TicklersView.status.IsDue"));
        addDueStatusDescription("IS_NOT_DUE", Resources.getString("TicklersView.status.IsNotDue"));
        // add action object types description 
        addActionObjectTypeDescription(ACTION_OBJECT_TYPE_USER, Resources.getString("TicklersView.actionObjectType.USER"));            
        addActionObjectTypeDescription(ACTION_OBJECT_TYPE_RMA, Resources.getString("TicklersView.actionObjectType.RMA"));            
        addActionObjectTypeDescription(ACTION_OBJECT_TYPE_ORDER, Resources.getString("TicklersView.actionObjectType.ORDER"));            
        addActionObjectTypeDescription(ACTION_OBJECT_TYPE_QUOTE, Resources.getString("TicklersView.actionObjectType.QUOTE"));            
        
        // add property names for which labels are provided.
        // these are mainly the attributes of the tickler model.
        
        addPropertyName("ticklerId","ticklerId");
        addPropertyName("storeDescription","storeDescription");
        addPropertyName("actionObjectId","actionObjectId");
        addPropertyName("actionObjectType","actionObjectType");
        addPropertyName("customerLogonId","customerLogonId");
        addPropertyName("reasonDescription","reasonDescription");
        addPropertyName("nextTickleDate","nextTickleDate");
        addPropertyName("responsibleUserLogonId","responsibleUserLogonId");
        addPropertyName("responsibleTeamName","responsibleTeamName");
        addPropertyName("ticklerStatus","ticklerStatus");
        addPropertyName("isTicklerDue","isTicklerDue");
    }
    
    /**
     * Returns the image to use for the given column index.
     * @param Object the element
     * @param int the column index
     */
    public Image getColumnImage(Object element, int index)
    {
		return null;
    }
	
    /**
     * Returns the text to use for the given column.
     * Right now there are the following columns
     *    0 - number
     *    1 - store
     *    2 - related object (customer logon id or action object id)
     *    3 - reason
     *    4 - date
     *    5 - representative
     *    6 - status (status, due status)
     * @param Object the tickler
     * @param int the column index
     */
    public String getColumnText(Object element, int index)
    {
        Tickler tickler = (Tickler)element;
        String columnText = "";
        switch (index) {
        case 0: columnText = tickler.getTicklerId().toString();
        	break;
        case 1: columnText = tickler.getStoreDescription();
        	break;    		
        case 2: {
        	String type = tickler.getActionObjectType();
        	// The type description leads the cell, for example "Order - 12345"; the type must be
        	// non-null and registered, or this line and the compareTo below throw.
        	StringBuffer text = new StringBuffer((String)actionObjectTypeDescription_.get(type));
        	text.append(" - ");
        	// Only USER tickers show the customer logon id, and only when it is set; every other
        	// type, and a USER ticker without a logon id, falls back to the action object id.
        	if (type.compareTo(ACTION_OBJECT_TYPE_USER) == 0 && tickler.getCustomerLogonId() != null)
        		text.append(tickler.getCustomerLogonId());
        	else
        		text.append(tickler.getActionObjectId());
        	columnText = text.toString();
        	}	
        	break;    		
        case 3: columnText = tickler.getReasonDescription();
        	break;    		
        case 4: columnText = tickler.getNextTickleDate();
        	break;    		
        case 5: {
        	// The user logon id takes precedence over the team name; a single space is shown when
        	// neither is set, rather than an empty cell.
        	if (tickler.getResponsibleUserLogonId() != null)
        		columnText = tickler.getResponsibleUserLogonId();
        	else if (tickler.getResponsibleTeamName() != null)
        		columnText = tickler.getResponsibleTeamName();
        	else
        		columnText = " ";
        	break;    		
        }
        case 6: {
        	// status and due status
        	String status = tickler.getTicklerStatus();
        	if (status != null)
        	{
        		// The status code must be registered in statusDescription_, otherwise the null
        		// lookup makes the StringBuffer constructor throw.
        		StringBuffer statusText = new StringBuffer((String)statusDescription_.get(status));
        		String strIsTicklerDue = tickler.getIsTicklerDueInd();
        		if (strIsTicklerDue != null)
        		{
        			// we are interested in the due status only if status is still open.
        			if (status.compareTo("OPEN") ==0)
        			{
		        		statusText.append(" - ");
		        		// An unregistered due code is appended as the text "null", since
		        		// StringBuffer.append prints a null String that way.
		        		statusText.append((String)dueStatusDescription_.get(strIsTicklerDue)); 
        			}
        		}
            	columnText = statusText.toString();
        	}
        	else
        		columnText = " ";
        	break;    		
        }
        // An index outside 0 to 6 yields an empty string rather than an error.
        default:break;
        }
        return columnText;
    }
    
    /**
     * @see IBaseLabelProvider#isLabelProperty(Object, String)
     * 
     * @param element	the element whose property has changed
     * @param property	the changed property
     * @return boolean	whether the change affects the label 
     */
    public boolean isLabelProperty(Object element, String property) 
    {
        // Only changes to the registered tickler attributes cause a relabel; anything that is not
        // a Tickler never does.
        if (element instanceof Tickler){
            return (propertyNames_.containsKey(property));
        }
        return false;
    }

    /**
     * Gets the actionObjectTypeDescription_ attribute.
     * @return The action object type descriptions of this <code>TicklersViewLabelProvider</code>.
     */
    public HashMap getActionObjectTypeDescription() {
        // This returns the live map, so entries put into it by the caller change the labels
        // directly.
        return actionObjectTypeDescription_;
    }
    
    /**
     * Adds a new action object type description
     * @param The action object type.
     * @param The action object type description
     */
    public void addActionObjectTypeDescription(String anActionObjectType, String aDescription)
    {
    	actionObjectTypeDescription_.put(anActionObjectType, aDescription);
    }    
    
    /**
     * Gets the statusDescription attribute.
     * @return The attribute statusDescription.
     */
    public HashMap getStatusDescription() {
        return statusDescription_;
    }
    
    /**
     * Adds a new status description
     * @param a tickler status
     * @param the status description
     */
    public void addStatusDescription(String aStatus, String aDescription)
    {
    	statusDescription_.put(aStatus, aDescription);
    }

    /**
     * Gets the dueStatusDescription attribute.
     * @return The attribute dueStatusDescription.
     */
    public HashMap getDueStatusDescription() {
        return dueStatusDescription_;
    }
    
    /**
     * Adds a new due status description
     * @param a tickler due status
     * @param the due status description
     */
    public void addDueStatusDescription(String aDueStatus, String aDescription)
    {
    	dueStatusDescription_.put(aDueStatus, aDescription);
    }

	public HashMap getPropertyNames() {
		return propertyNames_;
	}

	public void addPropertyName(String aPropertyName, String aDescription) {
		this.propertyNames_.put(aPropertyName, aDescription);
	}

}
