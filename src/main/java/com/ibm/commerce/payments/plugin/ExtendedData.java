/*
 * Stores plug-in–specific properties by name, wrapping each value in a NameValueObject that also
 * records its type code and whether the value must be encrypted. Typed setters always build a
 * fresh wrapper and replace any earlier entry under that name. Typed getters return the unwrapped
 * value, or null if the name is absent. getExtendedDataAsHashMap strips the wrappers, and toString
 * uses it together with each entry's encryption flag to print masked output.
 */
package com.ibm.commerce.payments.plugin;

import com.ibm.commerce.edp.utils.Constants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ExtendedData implements Serializable, Cloneable
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Initial capacity of the StringBuffer that toString builds.
	 */
	private static final int INIT_SIZE = 1024;
	/**
	 * Maps each property name to its NameValueObject; it is created in the constructor and
	 * replaced with a copy in clone.
	 */
	private HashMap extendedData = null;
	
	public ExtendedData()
	{
		extendedData = new HashMap();
	}

	/**
	 * Every set call replaces the whole entry, so a later set under the same name with a different
	 * type discards the earlier value and its encryption flag.
	 */
	public void setBigDecimal( String name, BigDecimal value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_BIG_DECIMAL );
		extendedData.put( name, myValue );
	}

	/**
	 * The cast assumes the entry was stored with setBigDecimal; a name stored under another type
	 * throws ClassCastException here. The other getters follow the same rule.
	 */
	public BigDecimal getBigDecimal( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get( name );
		if ( vo != null )
		{
			return (BigDecimal) vo.getValue(); 
		}
		return null;
	}
	
	public void setBinary( String name, StringBuffer value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_BINARY );
		extendedData.put( name, myValue );
	}
	
	public StringBuffer getBinary( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo != null ) 
		{
			return (StringBuffer) vo.getValue();
		}
		return null;
	}
	
	public void setBoolean( String name, Boolean value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_BOOLEAN );
		
		// A null name stores nothing in this setter, while the other setters pass a null name
		// straight to the map.
		if ( name != null )
		{
			extendedData.put( name, myValue );
		}
	}
	
	public Boolean getBoolean( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo != null ) 
		{
			return (Boolean) vo.getValue();
		}
		return null;
	}
	
	/**
	 * The entry is used directly, so callers must pass a name that is already stored.
	 */
	public boolean getEncryptionRequiredFlag( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get( name );
		return vo.isEncryptionRequired();
	}
	
	/**
	 * Builds a new map of name to raw value without the type and encryption wrappers, so changing
	 * it does not change this object.
	 */
	public HashMap getExtendedDataAsHashMap()
	{
		HashMap hashMap = new HashMap();
		
		Set entries = extendedData.entrySet();
		
		Iterator itr = entries.iterator();
		
		while ( itr.hasNext() )
		{
			Map.Entry entry = (Map.Entry) itr.next();
			
			String name = (String) entry.getKey();
					
			NameValueObject vo = (NameValueObject) entry.getValue();
			
			hashMap.put( name, vo.getValue() );
		}
		
		return hashMap;
	}
	
	public void setInteger( String name, Integer value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_INTEGER );
		extendedData.put( name, myValue );
	}
	
	public Integer getInteger( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo != null ) 
		{
			return (Integer) vo.getValue();
		}
		return null;
	}
	
	public void setLong( String name, Long value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_LONG );
		extendedData.put( name, myValue );
	}
	
	public Long getLong( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo != null ) 
		{
			return (Long) vo.getValue();
		}
		return null;
	}
	
	/**
	 * Returns -1 for an absent name, which lies outside the TYPE_ codes 0 to 5.
	 */
	public short getType( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo == null )
		{
			return -1;
		}
		
		return vo.getType();
	}
	
	public void setString( String name, String value, boolean encrypted )
	{
		NameValueObject myValue = new NameValueObject();
		
		myValue.setEncryptionRequired( encrypted );
		myValue.setValue( value );
		myValue.setType( NameValueObject.TYPE_STRING );
		extendedData.put( name, myValue );
	}
	
	public String getString( String name )
	{
		NameValueObject vo = (NameValueObject) extendedData.get(name);
		if ( vo != null ) 
		{
			return (String) vo.getValue();
		}
		return null;
	}
	
	public void remove( String name )
	{
		extendedData.remove( name );
	}
	
	public String toString()
	{
		final String TAB = "                         ";
		final String equal = " = ";
		
		StringBuffer buffer = new StringBuffer( INIT_SIZE );
        boolean first = true;
        Set propSet = getExtendedDataAsHashMap().entrySet();
        for (Iterator itr = propSet.iterator(); itr.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)itr.next();
            // The encrypted flag is looked up per key, so secret values print as asterisks instead
            // of their contents.
            Object value = getEncryptionRequiredFlag( (String) entry.getKey() ) ? "********" : entry.getValue();
            // Only the first entry starts at the left margin; later entries are indented by TAB.
            // For example, a plain "a" holding 1 followed by an encrypted "b" print as "a = 1",
            // then an indented "b = ********", each ending in NEW_LINE, in map iteration order.
            if (first) 
            {
                buffer.append( entry.getKey() ).append( equal );
				buffer.append( value ).append( Constants.NEW_LINE );
                first = false;
            }
            else 
            {
                buffer.append( TAB ).append( entry.getKey() ).append( equal );                
				buffer.append( value ).append( Constants.NEW_LINE );
            }
        }
		return buffer.toString();
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		ExtendedData result = (ExtendedData)super.clone();
		// HashMap.clone copies the map but not the wrappers, so both objects share the same
		// NameValueObject instances. Setting a name in the copy still leaves the original alone,
		// because each setter puts in a new wrapper.
		if (extendedData != null)
		{
			result.extendedData = (HashMap)extendedData.clone();
		}
		return result;
	}

}
