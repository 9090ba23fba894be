package com.ibm.commerce.foundation.client.util.oagis;

import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This "struct" class represents a relational expression (eg: count<10, city=northridge, etc)
 * 
 * 
 * 
 */
public class RelationalExpression
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private String name = null;
	private List values = null; 
	private String operator = null; 
	
	private static final String _EQUALS = "="; //$NON-NLS-1$
	private static final String _SINGLE_QUOTE = "'"; //$NON-NLS-1$
	
    public static final String STR_CONTAINS_OPERATOR     = "contains"; //$NON-NLS-1$
    public static final String STR_STARTS_WITH_OPERATOR  = "starts-with";   //$NON-NLS-1$
    public static final String STR_ENDS_WITH_OPERATOR    = "ends-with"; //$NON-NLS-1$
	public static final String STR_EQ_OPERATOR    = "="; //$NON-NLS-1$
	public static final String STR_LT_OPERATOR    = "<"; //$NON-NLS-1$
	public static final String STR_GT_OPERATOR    = ">"; //$NON-NLS-1$
	public static final String STR_LE_OPERATOR    = "<="; //$NON-NLS-1$
	public static final String STR_GE_OPERATOR    = ">="; //$NON-NLS-1$
	public static final String STR_NE_OPERATOR    = "!="; //$NON-NLS-1$
	
	private static final int SB_SZ = 40;
	
	/**
	 * When any argument is null, every field stays null and the object holds no expression.
	 */
	public RelationalExpression(String name, String value, String operator)
	{
		if (name != null && value != null && operator != null)
		{
			this.name = name;
			values = new ArrayList(1);
			values.add(value);
			this.operator = operator;
		}
	}
	
	public RelationalExpression(String name, List values, String operator)
	{
		// An empty list is rejected like null, so a fully built expression always has at least one
		// value.
		if (name != null && values != null && !values.isEmpty() && operator != null)
		{
			this.name = name;
			// The list is copied, so later changes to the caller's list do not reach this
			// expression.
			this.values = new ArrayList(values.size());
			this.values.addAll(values);
			this.operator = operator;
		}
	}
	
	/**
	 * The operator defaults to "=" when none is given.
	 */
	public RelationalExpression(String name, String value)
	{
		if (name != null && value != null)
		{
			this.name = name;
			values = new ArrayList(1);
			values.add(value);
			operator = _EQUALS;
		}
	}
	
	public RelationalExpression(String name, List values)
	{
		if (name != null && values != null && !values.isEmpty())
		{
			this.name = name;
			this.values = new ArrayList(values.size());
			this.values.addAll(values);
			operator = _EQUALS;
		}
	}
	
	/**
	 * Copies the value list but shares the value objects; a null argument leaves all fields null.
	 */
	public RelationalExpression(RelationalExpression re)
	{
		if (re != null)
		{
			this.name = re.getName();
			this.operator = re.getOperator();
			List rlist = re.getValues();
			if (rlist != null)
			{
				values = new ArrayList(rlist.size());
				values.addAll(rlist);
			}
		}
	}
	
	public final String getName()
	{
		return name;
	}
	
	/**
	 * Returns the internal list itself, so callers that modify it change this expression.
	 */
	public final List getValues()
	{
		return values;
	}
	
	public final String getOperator()
	{
		return operator;
	}
	
	public final void setName(String name)
	{
		this.name = name;
	}
	
	public final void setOperator(String operator)
	{
		this.operator = operator;
	}
	
	/**
	 * Adds to the list instead of replacing it, despite the name; it creates the list if none
	 * exists.
	 */
	public final void setValue(String value)
	{
		if (values == null) {
			values = new ArrayList(1);
		}
		values.add(value);
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(SB_SZ);
		sb.append(name).append(operator).append("["); //$NON-NLS-1$
		// Prints each value followed by a comma; with no values the output is "name=op[]".
		for (int i = 0; (values != null) && (i < values.size()); i++) {
			sb.append(values.get(i));
			sb.append(",");
		}
		// turn the trailing separator into the closing bracket
		if (sb.charAt(sb.length()-1) == ',') {
			sb.setCharAt(sb.length()-1, ']');
		} else {
			sb.append("]");
		}
		return sb.toString();
	}
	
	/**
	 * 
	 * @param rtnbuffer the builder to append to, or null to create a new one
	 * @param fudge extra capacity to reserve; negative values count as 0
	 * @return transformed StringBuilder
	 */
	public final StringBuilder appendQueryStringBuilder(StringBuilder rtnbuffer, int fudge)
	{
        // Reserves enough capacity first so appending needs no resizing. For name "city", "=" and
        // values a, b: 2*(4+1) + 1 separator + 3 + 3 quoted value = 17.
        int iFudge = fudge<0?0:fudge;
		List listValues = this.getValues();
		int len = listValues==null?0:listValues.size();

		// String.valueOf counts a null name or operator as the four characters "null", which is
		// also what append writes for them.
		int lenResult = len==0?0:len*(String.valueOf(this.getName()).length() + String.valueOf(this.getOperator()).length()) + (len-1)*";".length();

		// Quoted values are stored here so escaping runs once, for both the size estimate and the
		// output.
		String[] preprocessedValues = new String[len];

		for (int i=0;i<len;i++) {
			String strValue = preprocessValue((String)listValues.get(i));
			preprocessedValues[i] = strValue;
			lenResult += String.valueOf(strValue).length();
		}

		StringBuilder result = null;
		if(rtnbuffer==null) {
            result = new StringBuilder(lenResult + iFudge);
		} else {
			result = rtnbuffer;
			// Appends to the caller's builder and returns that same object.
			result.ensureCapacity(rtnbuffer.length() + lenResult + iFudge);
		}

		for (int i=0;i<len;i++) {
			if (i>0) {
                result.append(";"); //$NON-NLS-1$
			}
			result.append(this.getName());
			result.append(this.getOperator());
			result.append(preprocessedValues[i]);
		} 

		return result;
	}

    /**
     * 
     * @param rtnbuffer the buffer to append to, or null to create a new one
     * @param fudge extra capacity to reserve; negative values count as 0
     * @return transformed StringBuffer
     */
    public final StringBuffer appendQueryString(StringBuffer rtnbuffer, int fudge) {
        int iFudge = fudge<0?0:fudge;
        List listValues = this.getValues();
        int len = listValues==null?0:listValues.size();

        // Same size estimate as appendQueryStringBuilder, for a StringBuffer.
        int lenResult = len==0?0:len*(String.valueOf(this.getName()).length() + String.valueOf(this.getOperator()).length()) + (len-1)*";".length();

        String[] preprocessedValues = new String[len];

        for (int i=0;i<len;i++) {
            String strValue = preprocessValue((String)listValues.get(i));
            preprocessedValues[i] = strValue;
            lenResult += String.valueOf(strValue).length();
        }

        StringBuffer result = null;
        if(rtnbuffer==null) {
            result = new StringBuffer(lenResult + iFudge);
        } else {
            result = rtnbuffer;
            result.ensureCapacity(rtnbuffer.length() + lenResult + iFudge);
        }

        for (int i=0;i<len;i++) {
            if (i>0) {
                result.append(";"); //$NON-NLS-1$
            }
            result.append(this.getName());
            result.append(this.getOperator());
            result.append(preprocessedValues[i]);
        } 

        return result;
    }

	/**
	 * <p>Produces the query string for the relational expression.  eg: name='value' </p> 
	 * @return the query string
	 */
	public String toQueryString()
	{
        return appendQueryStringBuilder(null, 0).toString();
	}
	
    /**
     * Escapes embedded single quotes, then wraps the value in single quotes, e.g. abc becomes
     * 'abc'.
     */
    private  String preprocessValue( String value)
    {
        value = StringProcessingHelper.escapeSingleQuotes(value);
        StringBuffer sb = new StringBuffer(value.length() + 2);
        sb.append (_SINGLE_QUOTE).append(value).append (_SINGLE_QUOTE);
        return sb.toString();
    }
	
	/**
	 * @return boolean indicating true of two RelationalExpression objects are identical
	 * A way for a client to tell if two RelationalExpression objects are identical
	 */
	public boolean equals(RelationalExpression testRelExpr)
	{
		boolean bEquals = false;
		if ( testRelExpr.getName().equals(getName()) &&
		     testRelExpr.getOperator().equals(getOperator()) &&
		     testRelExpr.getValues().size() == getValues().size() &&
		     testRelExpr.getValues().containsAll(getValues()) )
		{
			bEquals = true;
		}
		
		return bEquals;
	}

	/**
	 * @return a copy made with the copy constructor: its own value list holding the same values
	 */
	public Object clone()
	{
		return new RelationalExpression(this);
	}
}
