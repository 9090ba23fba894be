package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.eclipse.jface.viewers.Viewer;

/**
 * Sorts the Order Items page table within each column.
 */
public class OrderItemsTableSorter extends ItemTableSorter {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	private static final int MILLISECOND_CONVERTER = 1000;

	/**
	 * Creates a ITable Sorter that sorts the Order Items table
	 * @param column - lives on the order Item table
	 */
	public OrderItemsTableSorter(int column) {
		super(column);
	}
	
	/**
	 * Performs the actual work of sorting the table.
	 * 
	 * @return a negative number if the first element is less than the
	 *  second element;
	 *        the value <code>0</code> if the first element is equal to
	 *        the second element; and a positive number if the first
	 *        element is greater than the second element
	 */
	public int compare(Viewer viewer,Object e1,Object e2) {

		// Column numbers follow the table's column positions. Any other column number returns 0
		// and leaves the order unchanged.
		switch(getColumnNumber()) {
		  case 0:					// Editable
			  return compareEditable(e1,e2);			
		  case 1:					// Item Added Date
			  return compareDates(e1,e2);
		  case 2:					// Quantity
			  return compareQuantity(e1,e2);
		  case 3:					// Item 
			  return compareItem(e1,e2);
		  case 4:					// ProductDescription
			  return compareProductDescription(e1,e2);
		  case 5:					// Ship To
			  return compareShipTo(e1,e2);
		  case 6:					// Carrier 
			  return compareCarrier(e1,e2);
		  case 7:					// Estimated Ship date 
			  return compareEstimatedShipDate(e1,e2);
		  case 8:					// Price
			  return comparePrice(e1,e2);
		  default:
			  return 0;
		}
	}
	
	
	/**
	 * compareEditable - Compares the editable attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int compareEditable(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = (entry1.isEditable()) ?  "YES" : "NO";
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = (entry2.isEditable()) ?  "YES" : "NO";			
		}
		// The flag is turned into the strings "YES" and "NO", so in ascending order non-editable
		// lines ("NO") come before editable ones.
		return (getDirection() ? value2.compareTo(value1) : value1.compareTo(value2));	
	}

	protected int compareDates (Object e1, Object e2) {
		Line entry1 = (Line)e1;
		Line entry2 = (Line)e2;
		Calendar date1 = getDate(entry1.getItemCreateDate());
		Calendar date2 = getDate(entry2.getItemCreateDate());
		int retval = 0; /*they are equal*/
		
		// When getDirection is true the order is reversed. Using before and after means equal
		// dates give 0.
		if(getDirection()){
			if(date2.before(date1))
				retval = -1;
			if(date2.after(date1))
				retval = 1;
		}
		else{
			if(date1.before(date2))
				retval = -1;
			if(date1.after(date2))
				retval = 1;
		}
		return retval;
	}
	
	/**
	 * This method parses the date given in the format YYYY-MM-DD-HH:MM:SS.MMMMMM.
	 * 
	 * @param date
	 * @return a Calendar date.
	 */
	private Calendar getDate(String date) {
		/* Note that there are 7 different fields that are encoded in our date.  Each of these is separated by one of the following 
		 * separators: . - : or whitespace
		 */
		String [] dateFields = date.split("[\\.\\s:-]");
		// The pattern splits on a dot, whitespace, a colon or a hyphen. For example,
		// "2006-03-15-14:30:05.123456" gives seven fields: 2006, 03, 15, 14, 30, 05 and 123456.
		int year =  new Integer(dateFields[0]);
		int month = new Integer(dateFields[1]);
		int day = new Integer(dateFields[2]);
		int hour = new Integer(dateFields[3]);
		int minute = new Integer(dateFields[4]);
		int second = new Integer(dateFields[5]);
		/* The fractional seconds are extracted as a string, read as a decimal
		 * fraction and multiplied by 1000 to get milliseconds.
		 */
		String millisecondValue = dateFields[6];
		// The fraction digits are read as a decimal fraction and scaled to milliseconds. For
		// example, "123456" gives 0.123456 * 1000 = 123.456, which intValue truncates to 123.
		// Precision finer than a millisecond is dropped.
		double calculatedMillisecondValue = Double.parseDouble(new StringBuffer().append(".").append(millisecondValue).toString())*MILLISECOND_CONVERTER;
		int millisecond = new Double(calculatedMillisecondValue).intValue();
		Calendar calendar = new GregorianCalendar();
		// Clearing first zeroes every field, so no part of the current time is carried into the
		// result.
		calendar.clear();
		// Calendar months are zero based
		calendar.set(year,month - 1,day,hour,minute,second);
		calendar.set(Calendar.MILLISECOND, millisecond);
		return calendar;
	}
	
	protected int compareQuantity(Object e1, Object e2) {
		Integer value1 = null;
		Integer value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = Integer.valueOf(entry1.getQuantity());
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = Integer.valueOf(entry2.getQuantity());			
		}
		if (value1 == null) {
			value1 = new Integer(0);
		}
		if (value2 == null) {
			value2 = new Integer(0);
		}
		// A missing quantity counts as 0.
		return (getDirection() ? value2.compareTo(value1) : value1.compareTo(value2));
	}
	
	/**
	 * compareItem - Compares the item attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int compareItem(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = entry1.getProduct().getProductId();
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = entry2.getProduct().getProductId();
		}
		if (value1 == null) {
			value1 = "";
		}
		if (value2 == null) {
			value2 = "";
		}
		// Null values become empty strings so the collator can compare them, and these lines sort
		// before lines that have a value.
		return (getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2));
	}	
	
	/**
	 * compareCarrier - Compares the Carrier attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int compareCarrier(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = entry1.getShippingMode();
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = entry2.getShippingMode();
		}
		if (value1 == null) {
			value1 = "";
		}
		if (value2 == null) {
			value2 = "";
		}
		return (getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2));
	}		
		
	/**
	 * compareEstimatedShipDate - Compares the EstimatedShipDate attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int compareEstimatedShipDate(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = entry1.getRequestedDeliveryDate();
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = entry2.getRequestedDeliveryDate();
		}
		if (value1 == null) {
			value1 = "";
		}
		if (value2 == null) {
			value2 = "";
		}
		// Requested delivery dates are compared as text with the collator, not parsed the way the
		// item create date is.
		return (getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2));
	}			
	
	/**
	 * comparePrice - Compares the Price attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int comparePrice(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = entry1.getExtendedPrice();
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = entry2.getExtendedPrice();
		}
		if (value1 == null) {
			value1 = "";
		}
		if (value2 == null) {
			value2 = "";
		}
		// Extended prices are compared as numbers; values that are not numbers are compared as text with the collator.
		return comparePriceValues(value1, value2);
	}			
	
	/**
	 * compareProductDescription - Compares the Product Description attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
	protected int compareProductDescription(Object e1,Object e2) {
		String value1 = null;
		String value2 = null;
		Line entry1 = null;
		Line entry2 = null;
		if( e1 instanceof Line) {
			entry1 = (Line)e1;
			value1 = entry1.getProduct().getShortDescription();
		}

		if( e2 instanceof Line) {
			entry2 = (Line)e2;
			value2 = entry2.getProduct().getShortDescription();
		}
		if (value1 == null) {
			value1 = "";
		}
		if (value2 == null) {
			value2 = "";
		}
		return (getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2));
	}			
		
	/**
	 * compareShipTo - Compares the Ship To attributes on the item tab las item table
	 * @param e1
	 * @param e2
	 * @return
	 */
   protected int compareShipTo(Object e1,Object e2) {
	 String value1 = null;
	 String value2 = null;
	 Line entry1 = null;
	 Line entry2 = null;
	 if( e1 instanceof Line) {
	   entry1 = (Line)e1;
	   value1 = entry1.getShippingAddress().getAddressNickName();
	 }
	 if( e2 instanceof Line) {
	   entry2 = (Line)e2;
	   value2 = entry2.getShippingAddress().getAddressNickName();
	 }
	 if (value1 == null) {
	   value1 = "";
	 }
	 if (value2 == null) {
	   value2 = "";
	 }
	 // A missing nickname is compared as an empty string, like the other text columns.
	 return (getDirection() ? collator.compare(value2, value1) : collator.compare(value1, value2));
   }   
}
