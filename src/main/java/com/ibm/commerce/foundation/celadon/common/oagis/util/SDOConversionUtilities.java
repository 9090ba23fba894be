package com.ibm.commerce.foundation.celadon.common.oagis.util;

import com.ibm.commerce.foundation.celadon.common.sdo.util.SDOUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator.ChangeActivityMediator;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import static java.util.logging.Level.FINE;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * A convenience class containing generally useful methods for converting between physical and logical SDOs
 * and for formatting names for logical and physical SDOs.
 */
public class SDOConversionUtilities { 

  private static final String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = ChangeActivityMediator.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SDOConversionUtilities.class);

  private static final String STR_BOOLEAN          = "boolean";
  private static final String STR_BYTE             = "byte";
  private static final String STR_INTEGER          = "integer";
  private static final String STR_DOUBLE           = "double";
  private static final String STR_FLOAT            = "float";
  private static final String STR_LONG             = "long";
  private static final String STR_SHORT            = "short";
  private static final String STR_STRING           = "string";
  private static final String STR_DECIMAL          = "decimal";
  private static final String STR_EMPTY            = "";
  private static final String STR_NON_POS_INTEGER  = "nonPositiveInteger";
  private static final String STR_NON_NEG_INTEGER  = "nonNegativeInteger";
  private static final String STR_NEG_INTEGER      = "negativeInteger";
  private static final String STR_POS_INTEGER      = "positiveInteger";
  private static final String STR_INT              = "int";
  private static final String STR_UNSIGNED_INT     = "unsignedInt";
  private static final String STR_UNSIGNED_LONG    = "unsignedLong";
  private static final String STR_UNSIGNED_SHORT   = "unsignedShort";
  private static final String STR_UNSIGNED_BYTE    = "unsignedByte";
  
  private static final String STR_DATE		   = "date";
  private static final String STR_DATE_TIME	   = "dateTime";
  private static final String STR_TIME		   = "time";
  private static final String STR_G_YEAR_MONTH	   = "gYearMonth";
  private static final String STR_G_YEAR	   = "gYear";
  private static final String STR_G_MONTH	   = "gMonth";
  private static final String STR_G_MONTH_DAY	   = "gMonthDay";
  private static final String STR_G_DAY		   = "gDay";
  
  private static final String STR_LANGUAGE_TYPE    = "LanguageType";
  
  private final static String STRING_VALUE     = "string_value";
  private final static String INT_VALUE        = "int_value";
  private final static String BIGINT_VALUE     = "bigint_value";
  private final static String SMALLINT_VALUE   = "smallint_value";
  private final static String DECIMAL_VALUE    = "decimal_value";

  /**
   * Shared, mutable and public; it is filled once in the static initializer and iterated on every
   * non-primitive conversion. Vector keeps add and iterate from corrupting each other, but
   * iteration during a concurrent add can still fail.
   */
  public static List sdo_converters = new Vector();
  
  static
  {
    sdo_converters.add( new EMFEnumeratedTypeSDOConverter() );
  }

  /**
   * Given a logical SDO property pointing at a logical SDO and a physical SDO property pointing at a physical SDO
   * from which extant data is to be extracted and returned appropriately converted for use in the specified logical
   * SDO property of the specified logical SDO, return any extant such data.
   * @param logical_property 		the logical SDO property to be set
   * @param physical_sdo 			the physical SDO from which the data is to be extracted
   * @param physical_property 		the physical SDO property specifying the attribute from which data is to be retrieved
   * @return a logical value converted from the underlying physical data for use in the logical SDO
   */  
  public static Object getLogicalValueFromPhysicalSDOProperty
  ( Property logical_property, DataObject physical_sdo, Property physical_property )
  {
    final String METHODNAME = "getLogicalValueFromPhysicalSDOProperty";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{logical_property,physical_sdo,physical_property} );
    
    Object result = null;
    
    String logical_property_type_name = logical_property.getType().getName();
    String logical_property_type_namespace = logical_property.getType().getURI();

    if (SDOUtilities.isPrimitiveProperty(logical_property_type_name))
    {
    	result = 
    		getLogicalValueFromPhysicalSDOProperty
    			( logical_property_type_name, logical_property_type_namespace, physical_sdo, physical_property );
    }
    else
    {
      Class cls = logical_property.getType().getInstanceClass();
      // A non-primitive instance class goes to the registered converters; a primitive one is
      // converted by the name of the Java class, such as "int" or "boolean", which the name-based
      // overload matches case-insensitively.
      if (!cls.isPrimitive())
      {
        // Converters are tried in list order; the first one that does not throw
        // SDOConverterNotApplicableException decides the result, even when it returns null.
        Iterator it = sdo_converters.iterator();
        while( it != null && it.hasNext() )
        {
          SDOConverter c = (SDOConverter) it.next();
          try { result = c.getLogicalValueFromPhysicalSDOProperty
            (logical_property,physical_sdo,physical_property); break; }
          catch( SDOConverterNotApplicableException converter_not_applicable_exception )
          { 
            if( LoggingHelper.isTraceEnabled(LOGGER) )
              LOGGER.logp
              ( FINE, CLASSNAME, METHODNAME
              ,ExceptionHelper.convertStackTraceToString(converter_not_applicable_exception)
              );
          }
          catch( Exception conversion_failed_exception )
          {
            if( LoggingHelper.isTraceEnabled(LOGGER) )
              LOGGER.logp
              ( FINE, CLASSNAME, METHODNAME
              ,ExceptionHelper.convertStackTraceToString(conversion_failed_exception)
              );
            break; // stop trying, this logical property is not convertable
          }
        }
      }
      else
      {
    	result = 
    		getLogicalValueFromPhysicalSDOProperty
    			( cls.getName(), logical_property_type_namespace, physical_sdo, physical_property );
      }
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );

    return result;
  }

  /**
   * Given a logical SDO property pointing at a logical SDO and a physical SDO property pointing at a physical SDO
   * from which extant data is to be extracted and returned appropriately converted for use in the specified logical
   * SDO property of the specified logical SDO, return any extant such data.
   * @param logical_property_type_name 		the name of the type specifying the logical SDO property to be set
   * @param logical_property_type_namespace 	the namespace of the type specifying the logical SDO property to be set
   * @param physical_sdo 					the physical SDO from which the data is to be extracted
   * @param physical_property 				the physical SDO property specifying the attribute from which data is to be retrieved
   * @return a logical value converted from the underlying physical data for use in the logical SDO
   */  
  public static Object getLogicalValueFromPhysicalSDOProperty
  ( String logical_property_type_name, String logical_property_type_namespace
	  , DataObject physical_sdo, Property physical_property )
  {
    final String METHODNAME = "getLogicalValueFromPhysicalSDOProperty";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME
    		  , new Object[]
    		      {logical_property_type_name,logical_property_type_namespace
    		      ,physical_sdo,physical_property
    		      } );
    
    Object result = null;
    
    // A null physical property yields null for every type; an unrecognised type name also yields
    // null.
    if (physical_property != null)
    {
      if (logical_property_type_name.equalsIgnoreCase(STR_STRING))
      {
		result = physical_sdo.getString( physical_property );
      }
      else if( logical_property_type_name.equalsIgnoreCase(STR_LANGUAGE_TYPE) )
      {
        // The language type is kept physically as an int and handed to the logical side as its
        // decimal text, so 1033 becomes "1033".
        result = Integer.toString( physical_sdo.getInt(physical_property) );
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_BOOLEAN))
      {
		      // Booleans are stored physically as a small integer: any non-zero value reads as
		      // TRUE, zero as FALSE, and a null Short leaves the result null.
		      Short value = physical_sdo.getShort( physical_property );
		      if( value != null )
		        result = (value.shortValue()!= 0) ? Boolean.TRUE : Boolean.FALSE;
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_FLOAT) 
            || logical_property_type_name.equalsIgnoreCase(STR_DOUBLE))
      {
		      result = new Double(physical_sdo.getDouble(physical_property));
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_DECIMAL))
      {
    	  result = BigDecimal.valueOf(physical_sdo.getDouble(physical_property));
      }      
      else if (logical_property_type_name.equalsIgnoreCase(STR_INTEGER))
      {
    	  // The int is routed through its decimal text because BigInteger has no int constructor;
    	  // -5 becomes BigInteger("-5").
    	  String intval = Integer.toString(physical_sdo.getInt(physical_property));
    	  result =  new BigInteger(intval);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_NON_POS_INTEGER)
	    	   ||  logical_property_type_name.equalsIgnoreCase(STR_NON_NEG_INTEGER)
	    	   ||  logical_property_type_name.equalsIgnoreCase(STR_NEG_INTEGER)
	    	   ||  logical_property_type_name.equalsIgnoreCase(STR_POS_INTEGER)
	    	   ||  logical_property_type_name.equalsIgnoreCase(STR_INT)
	    	   ||  logical_property_type_name.equalsIgnoreCase(STR_UNSIGNED_INT))
      {
    	  	result = new Integer (physical_sdo.getInt(physical_property));
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_LONG)
    		  || logical_property_type_name.equalsIgnoreCase(STR_UNSIGNED_LONG))
      {
    	  	result = new Long (physical_sdo.getLong(physical_property));
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_SHORT)
    		  || logical_property_type_name.equalsIgnoreCase(STR_UNSIGNED_SHORT))
      {
    	  	result = new Short (physical_sdo.getShort(physical_property));
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_BYTE)
    		  || logical_property_type_name.equalsIgnoreCase(STR_UNSIGNED_BYTE))
      {
    	  	// Bytes are read through a short and narrowed, keeping only the low 8 bits: a stored
    	  	// 200 becomes the byte -56.
    	  	Short shrt = new Short (physical_sdo.getShort(physical_property));
    	  	result = new Byte(shrt.byteValue());
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_DATE))
      {
    	  	// Date-like values are read as the raw object, since only a String or a Date is
    	  	// converted; any other object type gives a null calendar.
    	  	Object calTime = physical_sdo.get(physical_property);
    	  	result = convertValueToXMLCalendar(calTime, (short) 2);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_DATE_TIME))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 0);
      }      
      else if (logical_property_type_name.equalsIgnoreCase(STR_TIME))
      {
    	  	Object calTime = physical_sdo.get(physical_property);
    	  	result = convertValueToXMLCalendar(calTime, (short) 1);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_G_YEAR_MONTH))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 3);
      }      
      else if (logical_property_type_name.equalsIgnoreCase(STR_G_YEAR))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 4);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_G_MONTH))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 7);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_G_MONTH_DAY))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 5);
      }
      else if (logical_property_type_name.equalsIgnoreCase(STR_G_DAY))
      {
	  	Object calTime = physical_sdo.get(physical_property);
	  	result = convertValueToXMLCalendar(calTime, (short) 6);
      }
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );
    
    return result;
  }

  public static XMLCalendar convertValueToXMLCalendar(Object value, short type_code)
  {
	    final String METHODNAME = "convertValueToXMLCalendar";
	    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	        LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{value, Short.valueOf(type_code)} );
	    
	    XMLCalendar result = null;
	    // Only a non-empty String or a Date is converted; null, "" and every other type return
	    // null rather than failing. A String that XMLCalendar cannot parse throws to the caller.
	    if (value instanceof String)
	    {
	    	String t = (String) value;
	    	if (t != null && t.length() > 0)
	    	{
	    	    result = new XMLCalendar(t, type_code);
	    	}
	    }
	    else if (value instanceof Date) 
	    {
	    	Date dt = (Date)value;
	    	if (dt != null)
	    	{
	    		result = new XMLCalendar(dt, type_code);
	    	}
	    }
	    
	    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	      LOGGER.exiting( CLASSNAME, METHODNAME, result );
	    
	    return result;

  }
   /**
   * Provide a property-type-driven default logical value for a SDO object property with a property type of interest.
   * @param type_name 			the name of the type specifying the logical SDO property to be set
   * @param type_namespace 		the namespace of the type specifying the name of the type specifying the logical SDO property to be set
   * @return a default value for the property of interest based solely on its property type
   */  
  public static Object getDefaultLogicalValue
  ( String type_name, String type_namespace )
  {
    final String METHODNAME = "getDefaultLogicalValue";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{type_name,type_namespace} );
    
    // The defaults are sentinels for "no value": NaN for floating and decimal types and the
    // minimum value of each integer width, for example Integer.MIN_VALUE = -2147483648. An unknown
    // type name returns null.
    Object result = null;
    if(type_name.equalsIgnoreCase(STR_STRING))
    {
      result = STR_EMPTY;
    }
    else if (type_name.equalsIgnoreCase(STR_BOOLEAN))
    {
      result = Boolean.FALSE;
    }
    else if (type_name.equalsIgnoreCase(STR_DECIMAL)
          || type_name.equalsIgnoreCase(STR_FLOAT) 
          || type_name.equalsIgnoreCase(STR_DOUBLE))
    {
      // Decimal shares the NaN Double default because BigDecimal has no NaN representation.
      result = new Double(Double.NaN);
    }
    else if (type_name.equalsIgnoreCase(STR_INTEGER)
       ||  type_name.equalsIgnoreCase(STR_NON_POS_INTEGER)
       ||  type_name.equalsIgnoreCase(STR_NON_NEG_INTEGER)
       ||  type_name.equalsIgnoreCase(STR_NEG_INTEGER)
       ||  type_name.equalsIgnoreCase(STR_POS_INTEGER)
       ||  type_name.equalsIgnoreCase(STR_INT)
       ||	 type_name.equalsIgnoreCase(STR_UNSIGNED_INT))
    {
      result = new Integer(Integer.MIN_VALUE);
    }
    else if (type_name.equalsIgnoreCase(STR_LONG)
    	   ||  type_name.equalsIgnoreCase(STR_UNSIGNED_LONG))
    {
      result = new Long(Long.MIN_VALUE);
    }
    else if (type_name.equalsIgnoreCase(STR_SHORT)
    	   ||  type_name.equalsIgnoreCase(STR_UNSIGNED_SHORT))
    {
      result = new Short(Short.MIN_VALUE);
    }
    else if (type_name.equalsIgnoreCase(STR_BYTE)
    	   ||  type_name.equalsIgnoreCase(STR_UNSIGNED_BYTE))
    {
      result = new Byte(Byte.MIN_VALUE);
    }
    else
    {
      if( LoggingHelper.isTraceEnabled(LOGGER) )
        LOGGER.logp
          (FINE, CLASSNAME, METHODNAME
           ,"cannot generated default logical value object for type "+type_name);
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );

    return result;
  }
  
  /**
   * set a physical data SDO property with a source value
   * @param source_value 			the source value with which the physical data SDO property to be set is to be set appropriately
   * @param physical_sdo 			the physical SDO which is to be set
   * @param physical_property 		the physical SDO property specifying the attribute which is to be set
   */  
  public static void setPhysicalSDOPropertyFromValue
  ( Object source_value, DataObject physical_sdo, Property physical_property )
  {
    final String METHODNAME = "setPhysicalSDOPropertyFromValue";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering
      ( CLASSNAME, METHODNAME, new Object[]{source_value,physical_sdo,physical_property} );
    
    // With a null property or a null source value nothing is written and the physical SDO is left
    // unchanged.
    if( physical_property != null && source_value != null )
    {
      String physical_type_name = physical_property.getType().getName();
      
      // Check whether the type of the target property is a java.util.Date. If so,
      // interpret the source value (eg a calendar) as a Date
      
      final String DATE = "Date";
      final String EDATE = "EDate";
      // Both "Date" and "EDate" type names are matched case-insensitively, so the target is
      // treated as a java.util.Date property for either.
      if( physical_type_name.equalsIgnoreCase( DATE ) || physical_type_name.equalsIgnoreCase( EDATE ) )
      {
        // set the default value in case of failure
        try {
          // The epoch Date is written first so the property holds a known value if none of the
          // conversions below succeeds; a String that is neither a number nor an XML dateTime
          // leaves the property at Date(0).
          physical_sdo.set(physical_property, new java.util.Date(0));
        } catch (Exception e) {
          if( LoggingHelper.isTraceEnabled(LOGGER) )
            LOGGER.logp
            (FINE, CLASSNAME, METHODNAME, "Failed to set date : "+new java.util.Date(0));        
        }
        
        if (source_value instanceof String) {
	        boolean done = false;
	        
	        // if not already done try processing the value as a long string of the time since the epoch
	        if (!done) {
	          try {
	            // A numeric String is taken as milliseconds since the epoch, so "86400000" becomes
	            // one day after the epoch; any parse failure falls through to the XML dateTime
	            // attempt.
	            long l = Long.parseLong((String)source_value);
	            physical_sdo.set(physical_property, new java.util.Date(l));
	            done = true;
	          } catch (Exception e) {
	            if( LoggingHelper.isTraceEnabled(LOGGER) )
	              LOGGER.logp
	                (FINE, CLASSNAME, METHODNAME, "Failed to set date: "+source_value);        
	          }
	        }
	
	        // Reached only when the String did not parse as a long, so a purely numeric value is
	        // never read as an XML calendar.
	        if ( !done ) {
	        	// if not claimed see if the value is an XML date and time representation
	        	// such as "2008-02-01T15:33:28.987-05:00" or "2008-02-01T20:33:28.987Z"
	        	XMLCalendar cal = null;
	        	try {
	        		// The same type code 0 is passed for dateTime on the read path, so values
	        		// written here read back through the dateTime branch.
	        		cal = new XMLCalendar((String)source_value, (short) 0);
	        		physical_sdo.set(physical_property, cal.getDate());
	        		done = true;
	        	} catch (Exception e) {
	        		if( LoggingHelper.isTraceEnabled(LOGGER) )
	        			LOGGER.logp (FINE, CLASSNAME, METHODNAME, "Failed to set date and time: "+cal);
	        	}
	        }
        }
        
        // The instanceof checks below are independent ifs rather than else-ifs; they cannot
        // overlap only because a value has a single runtime class. A Long is not wrapped in a try,
        // so a failure here propagates to the caller.
        if (source_value instanceof Long) {
        	physical_sdo.set(physical_property, new java.util.Date(((Long)source_value).longValue()));
        }
        
        if( source_value instanceof XMLCalendar )
        {
          XMLCalendar cal = (XMLCalendar)source_value;
          try {
            physical_sdo.set(physical_property, cal.getDate());
          } catch (Exception e) {
            if( LoggingHelper.isTraceEnabled(LOGGER) )
              LOGGER.logp
              (FINE, CLASSNAME, METHODNAME, "Failed to set date and time: "+cal);        
          }
        }
        
        if( source_value instanceof Date )
        {
          Date dt = (Date)source_value;
          try {
            physical_sdo.set(physical_property, dt);
          } catch (Exception e) {
            if( LoggingHelper.isTraceEnabled(LOGGER) )
              LOGGER.logp
              (FINE, CLASSNAME, METHODNAME, "Failed to set date and time: "+dt);        
          }
        }

      }
      else
      {
        // If the source value is a String then set the corresponding property to the
        // same String literal else use the Object's toString() method
        if( source_value instanceof String )
        {
          try {
            physical_sdo.setString( physical_property, (String) source_value );
          } catch (Exception e) {
            if( LoggingHelper.isTraceEnabled(LOGGER) )
              LOGGER.logp(FINE, CLASSNAME, METHODNAME, "Failed to set string: "+source_value);
          }
        }
        else if( source_value instanceof Integer )
        {
          physical_sdo.setInt( physical_property, ((Integer) source_value).intValue() );
        }
        else if (source_value instanceof Boolean)
        {
        	// Mirrors the boolean read path: TRUE is stored as 1 and FALSE as 0 in a short
        	// property.
        	short k = 0;
        	if ((Boolean) source_value)
        	{
        		k = 1;
        	}
        	physical_sdo.setShort( physical_property, Short.valueOf( k ));
        }
        else if (source_value instanceof Double)
        {
        	physical_sdo.setDouble( physical_property, ((Double) source_value).doubleValue() );
        } 
        else if (source_value instanceof Long)
        {
        	physical_sdo.setLong( physical_property, ((Long) source_value).longValue() );
        }
        else
        {
          physical_sdo.setString( physical_property, source_value.toString() );
        }
      }
      
      // The exit trace reads the property back, so it shows the value actually stored after any
      // conversion.
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        LOGGER.exiting
        (CLASSNAME, METHODNAME, physical_sdo.get(physical_property));
      
      return;
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME );
  }

  /**
   * Return the name of the property to be used in the physical CMT SDO data model
   * is capable of representing the type specified.  If the type is not an XSD
   * primitive type then null is returned.
   * @param t 			the logical Type for which the physical property name for
   * 					the primitive type describing the type of the php_value attribute
   * 					for the corresponding physical SDO which is to be used
   * @return the name of the physical property corresponding to the type specified
   */
  public static String getPhysicalSDOPropertyNameForXSDPrimitiveType
  ( Type t )
  {
    final String METHODNAME = "getPhysicalSDOPropertyNameForXSDPrimitiveType";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{t} );
      
    // Returns null for non-XSD-primitive types, unlike the name-based lookup, which falls back to
    // the string column.
    String result = null;
    if( SDOUtilities.isXSDPrimitiveType(t) )
    {
      String type_name = t.getName();
      result = getPhysicalSDOPropertyNameForXSDPrimitiveTypeName(type_name);
    }

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );
    
    return result;
  }

  /**
   * Return the name of the property to be used in the physical CMT SDO data model
   * is capable of representing the type specified.
   * @param ob			the logical Object for which the physical property name for
   * 					the primitive type describing the type of the php_value attribute
   * 					for the corresponding physical SDO which is to be used
   * @return the name of the physical property corresponding to the type specified
   */
  public static String getPhysicalSDOPropertyNameForPrimitiveJavaType
  ( Object ob )
  {
    final String METHODNAME = "getPhysicalSDOPropertyNameForPrimitiveJavaType";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{ob} );
      
    String type_name = null;
    
    if( ob instanceof Boolean)
    {
      type_name = STR_BOOLEAN;
    }
    else if( ob instanceof Byte)
    {
      type_name = STR_BYTE;
    }
    else if( ob instanceof Character)
    {
      // A Character is mapped to the integer column, the same as an Integer.
      type_name = STR_INTEGER;
    }
    else if( ob instanceof Double)
    {
      type_name = STR_DOUBLE;
    }
    else if( ob instanceof Float)
    {
      type_name = STR_FLOAT;
    }
    else if( ob instanceof Integer)
    {
      type_name = STR_INTEGER;
    }
    else if( ob instanceof Long)
    {
      type_name = STR_LONG;
    }
    else if( ob instanceof Short)
    {
      type_name = STR_SHORT;
    }
    else if( ob instanceof String)
    {
      type_name = STR_STRING;
    }
    
    // An unmatched object, including null, leaves type_name null, and the name lookup then calls
    // equals on it, which throws NullPointerException.
    String result = getPhysicalSDOPropertyNameForXSDPrimitiveTypeName(type_name);
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );
  
    return result;
  }
  
  /**
   * Return the name of the property to be used in the physical CMT SDO data model
   * is capable of representing the type specified.  If the type is not a recognized
   * XSD primitive type then the string value property name is returned.
   * @param type_name 			the name of the logical type for which the physical property name for
   * 					the primitive type describing the type of the php_value attribute
   * 					for the corresponding physical SDO which is to be used
   * @return the name of the physical property corresponding to the XSD primitive type name specified
   */
  public static String getPhysicalSDOPropertyNameForXSDPrimitiveTypeName
  ( String type_name )
  {
    final String METHODNAME = "getPhysicalSDOPropertyNameForXSDPrimitiveTypeName";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{type_name} );

    // The string column is the default; any name not listed below, including date types, maps to
    // string_value. Matching here is case-sensitive, unlike the read and default paths, which use
    // equalsIgnoreCase.
    String result = STRING_VALUE;
    if( 
        type_name.equals( STR_INTEGER ) 
     || type_name.equals( STR_NON_POS_INTEGER )
     || type_name.equals( STR_NEG_INTEGER )
     || type_name.equals( STR_INT )
     || type_name.equals( STR_NON_NEG_INTEGER )
     || type_name.equals( STR_UNSIGNED_INT )
     || type_name.equals( STR_POS_INTEGER )
      )
    {
      result = INT_VALUE;
    }
    else if(
    		type_name.equals( STR_LONG ) 
         || type_name.equals( STR_UNSIGNED_LONG )
    )
    {
      // Long types map to the bigint column; boolean shares the smallint column with short and
      // byte.
      result = BIGINT_VALUE;
    }
    else if( 
    		type_name.equals( STR_BOOLEAN ) 
         || type_name.equals( STR_SHORT )
         || type_name.equals( STR_BYTE )
         || type_name.equals( STR_UNSIGNED_SHORT )
         || type_name.equals( STR_UNSIGNED_BYTE )
    )
    {
      result = SMALLINT_VALUE;
    }
    else if(
    		type_name.equals( STR_DECIMAL ) 
         || type_name.equals( STR_FLOAT )
         || type_name.equals( STR_DOUBLE )
    )
    {
      // Float and double share the decimal column with decimal.
      result = DECIMAL_VALUE;
    }

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );
    
    return result;
  }
  
  /**
   * Returns a string which is the input string containing the formatted SDO property name
   * such as addressBook (which includes the simple type name of the Java interface implementing
   * the SDO to be pointed at by the property to which the name is appropriate) given the raw name
   * as input (eg AddressBook). 
   * @param name a string which identifies an entity of interest.
   * @return a string reformatted for use as an SDO property name
   */
  public static String formatAsSDOPropertyName( String name )
  {
    final String METHODNAME = "formatAsSDOPropertyName";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{name} );
      
    String result = null;
    if( name != null )
    { 
      // An empty name is returned as is; null input returns null.
      if( name.length() <= 0 )
      {
        result = name;
      }
      else
      {
        // Only the first character is lowercased: "AddressBook" becomes "addressBook" and "URL"
        // becomes "uRL".
        char c = name.charAt(0);
        c = Character.toLowerCase( c );
        StringBuffer sb = new StringBuffer( Character.toString(c) );
        if( name.length() > 1 )
          sb.append( name.substring(1) );
        result = sb.toString();
      }
    }

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );

	    
    return result;
  }

  /**
   * Returns a string which is the input string containing the formatted SDO table name such as
   * "AddressBook".
   * @param name a string which identifies an entity of interest.
   * @return a string reformatted for use as an SDO table name
   */
  public static String formatAsSDOTableName( String name )
  {
    final String METHODNAME = "formatAsSDOTableName";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{name} );
      
    String result = null;
    if( name != null )
    {
      if( name.length() <= 0 )
      {
        result = name;
      }
      else
      {
        StringBuffer sb = new StringBuffer();
        // Only the first character is uppercased: "addressBook" becomes "AddressBook".
        sb.append( Character.toUpperCase(name.charAt(0)) );
        if( name.length() > 1 )
          sb.append( name.substring(1) );
        result = sb.toString();
      }
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, result );

    return result;
	    
  }
  
  /**
   * Given a logical SDO and a logical SDO property, a physical SDO, and a physical SDO property to
   * be used for getting the corresponding logical SDO property information from the physical SDO
   * instance, return the value stored in the specified physical SDO for the specified physical SDO
   * property if present.
   * @param logical_sdo 					the logical SDO which is to be read
   * @param logical_sdo_property 			the logical SDO property which is to be read
   * @param physical_sdo 					the physical SDO which is to be read
   * @param physical_sdo_property 		the physical SDO property which is to be read
   * @return the value stored in the specified physical SDO for the specified physical SDO property
   * 			if present
   */
  public static Object getLogicalSDOPropertyFromPhysicalSDOProperty
  ( DataObject logical_sdo, Property logical_sdo_property
  , DataObject physical_sdo, Property physical_sdo_property
  )
  {
    final String METHODNAME = "getLogicalSDOPropertyFromPhysicalSDOProperty";

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.entering
      ( CLASSNAME, METHODNAME
      , new Object[]{ logical_sdo, logical_sdo_property, physical_sdo, physical_sdo_property}
      );

    String type_name = logical_sdo_property.getType().getName();
    Class cls = logical_sdo_property.getType().getInstanceClass();

    Object value = null;
    
    if (SDOUtilities.isPrimitiveProperty(type_name))
    {

      value = getLogicalValueFromPhysicalSDOProperty
      ( logical_sdo_property, physical_sdo, physical_sdo_property );
    }
    else
    {
      // The primitive check runs only after the SDO primitive-name check fails, so primitive
      // instance classes are converted by their Java class name.
      if (cls.isPrimitive())
      {
        value = getLogicalValueFromPhysicalSDOProperty
        ( cls.getName()
          , logical_sdo_property.getType().getURI()
          , physical_sdo
          , physical_sdo_property
        );
      }
      else
      {
        // Non-primitive types are expected to expose a static getByName(String), as EMF
        // enumerations do; the stored string is passed to it, and a missing method or failed call
        // leaves the value null.
        Class[] params  = new Class[1];
        params[0]       = String.class;

        try
        {
          Object[] args = new Object[1];
          args[0] = physical_sdo.getString( physical_sdo_property );
          Method man = cls.getMethod ("getByName",params);
          // The receiver is null because getByName is invoked as a static method.
          value = man.invoke (null,args);
          if( LoggingHelper.isTraceEnabled(LOGGER) )
            LOGGER.logp
            ( FINE, CLASSNAME, METHODNAME
              , "tried to convert using getByName(), yielding value = "+value
                  +", resulting in "+logical_sdo.get(logical_sdo_property)
            );

        }
        catch(Exception e)
        {
          if( LoggingHelper.isTraceEnabled(LOGGER) )
          {
            LOGGER.logp
            ( FINE, CLASSNAME, METHODNAME
              ,"logical SDO property "
              +logical_sdo_property.getName()
              +" is of type "+type_name
              +" but the corresponding Java impl does not have a getByName() method"
            );
            LOGGER.logp
            ( FINE, CLASSNAME, METHODNAME
            ,ExceptionHelper.convertStackTraceToString(e)
            );
          }
        }
      }
    }

    if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      LOGGER.exiting( CLASSNAME, METHODNAME, value);
    
    return value;
  }
  
}
