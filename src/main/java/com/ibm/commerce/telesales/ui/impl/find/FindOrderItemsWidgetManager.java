package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.math.BigDecimal;
import java.util.Enumeration;

/**
 * This widget manager is here to override the getTableColumnText and compare methods.
 * The table actually contains Line model objects.
 */
public class FindOrderItemsWidgetManager extends FindOrderWidgetManager
{
  //
  //  Class Constants
  //
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
  public static final String MODEL_PATH_UNIT_PRICE_AMOUNT = "unitPriceAmount";

/**
 * Returns the find service request ID.
 *
 * @return the find service request ID.
 */
protected String getFindServiceRequestID()
{
  return "com.ibm.commerce.telesales.findOrderItem";
}

/**
 * @return  TelesalesProperties to be used as parameters for the find command associated with the current dialog
 * Subclasses should override return parameters necessary for generating the find properties
 */
protected TelesalesProperties getFindParameters() 
{
  // This starts from empty properties instead of the superclass parameters, so only the entries
  // set below are sent.
  TelesalesProperties parms = new TelesalesProperties();
  parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
  parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
  parms.put("startIndex", new Integer(getSearchStartIndex()));
  parms.put("maxThreshold", new Integer(getMaxSearchThreshold()));
  FindCriteria findCriteria = getFindCriteria();
  // The shipped-items flag is added after the criteria are built, so it is sent with every search.
  findCriteria.addElement("GetShippedItems", "true"); //$NON-NLS-1$ //$NON-NLS-2$

  parms.put("find.criteria", findCriteria);
  
  // This needs a find dialog; its "fromOrder" data is passed through as it is.
  parms.put("fromOrder", getFindDialog().getData("fromOrder")); //$NON-NLS-1$ //$NON-NLS-2$
  return parms;
}

/**
 * Returns a FindCriteria data for the current dialog. This will become the "find.criteria" 
 * command parameter in the command request.  Subclasses should override if they require
 * additional / different parameters.
 *
 * @return the find criteria.
 */
protected FindCriteria getFindCriteria()
{
  FindCriteria findCriteria = new FindCriteria();
  findCriteria.setCaseSensitive(false);
  findCriteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$

  // Every property of the input criteria object becomes a criteria element; a missing object
  // throws.
  ModelObject findCriteriaValues = (ModelObject)getInputProperties().getData("findCriteriaValues"); //$NON-NLS-1$

  String name;
  for (Enumeration keys = findCriteriaValues.getPropertyNames(); keys.hasMoreElements();)
  {
    name = (String)keys.nextElement();
    findCriteria.addElement(name, findCriteriaValues.getData(name));
  }
  
  return findCriteria;
}

/**
 * This method gets called when the table viewer needs to know the corresponding text for a table cell.
 * 
 * @return  the value from the specified modelObject as represented by the column header's modelPath variable.
 */
public String getTableColumnText(Object element, ConfiguredTableColumn configuredTableColumn) {	
	
	  if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType()))
	  {
	    String modelPath = configuredTableColumn.getModelPath();
	    
	    // The unit price column is formatted as currency only for Line rows; other cases fall back
	    // to the superclass.
	    if (MODEL_PATH_UNIT_PRICE_AMOUNT.equals(modelPath) && element instanceof Line)
	    {
			Line line = (Line)element;
			String currency = line.getCurrency();
			// An empty or missing line currency falls back to the preferred currency.
			if (currency == null || currency.length() == 0) {
				// use preferred 
				currency = TelesalesModelManager.getInstance().getPreferredCurrency();
			}
			
			String unitPrice = line.getUnitPrice();
			// A null unit price falls through to the superclass text.
			if (unitPrice != null && unitPrice.length() > 0)
				return Globalization.formatCurrency(currency, new BigDecimal(unitPrice));
	    }
	  }

  return super.getTableColumnText(element, configuredTableColumn);
}


/*
* Implementation of the compare method to sort the contents in the table cells
* associated to the values from the currency and unit price columns
*/
  
  public Integer compare(ConfiguredTableColumn column, Object object1, Object object2) {
    Integer result = null;
    String currencyCode1;	//sorting purpose only
    String currencyCode2;	//sorting purpose only
 
    if (column != null && column.getManagerType().equals(getManagerType()))
    {
      String modelPath = column.getModelPath();
      // Only object1 is type-checked; object2 is assumed to be a Line too.
      if (MODEL_PATH_UNIT_PRICE_AMOUNT.equals(modelPath) && object1 instanceof Line)
      {
        Line line1 = (Line)object1;
        Line line2 = (Line)object2;
			 
        currencyCode1 = line1.getCurrency();
			// A null currency is treated as empty, so lines with no currency sort before those
			// that have one.
			if (currencyCode1 == null) {
				currencyCode1 = ""; //$NON-NLS-1$
			}
        currencyCode2 = line2.getCurrency();
			if (currencyCode2 == null) {
				currencyCode2 = ""; //$NON-NLS-1$
			}
		
        // Compare currency first
        int currencyComparison = currencyCode1.compareTo(currencyCode2);
		
        if (currencyComparison != 0) {
          result = new Integer(currencyComparison);
        }
        else 
        {	//Currencies are the same
          // Compare the unit price amount
          BigDecimal amount1 = null;
          BigDecimal amount2 = null;
			 
          // An empty or null price counts as zero.
          if (line1.getUnitPrice() != null && line1.getUnitPrice().length() > 0) {
           amount1 = new BigDecimal(line1.getUnitPrice());
          } else {
          	amount1 = new BigDecimal(0.0);
          }
          
          if (line2.getUnitPrice() != null && line2.getUnitPrice().length() > 0) {
            amount2 = new BigDecimal(line2.getUnitPrice());          
          } else {
            amount2 = new BigDecimal(0.0);
          }

          result = new Integer(amount1.compareTo(amount2));
        }
      }
    }

    // A null result means this class did not handle the column, so the superclass decides.
    if (result == null) {
     result = super.compare(column, object1, object2);
    } 

    return result;
  }
}
