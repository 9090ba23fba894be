/*
 * Serves as the shared base for expression nodes and holds two lazily created type collections:
 * the resolved types of the expression's value and the target types tied to any reference it
 * makes. The reference and name hooks return null here, and subclasses override them.
 * getReferenceBaseTypes reads its types through getReferenceBaseExpression. Subclasses may
 * override collapse to return a replacement node.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseExpression extends ProgramElement
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String NUMBER = "number";
	public static final String STRING = "string";
	public static final String BOOLEAN = "boolean";
	public static final String FUNCTION = "function";
	
	public boolean iLeftHandSideExpression = false; // true indicates can be used as a left hand side
	/**
	 * Stays null until the first type is added, so getExpressionTypes returns null rather than an
	 * empty set, and callers must check for that.
	 */
	private JavaScriptTypes iExpressionTypes = null;
	private JavaScriptTypes iTargetExpressionTypes = null;
    
    /**
     * By default a node keeps itself on collapse and only links to its parent.
     */
    public BaseExpression collapse(ProgramElement aParentProgramElement)
    {
		iParentProgramElement = aParentProgramElement;
		
		return this;
    }
    
    // The type information represents the resolved types associated with this expression.
	public Set<JavaScriptTypeInfo> getExpressionTypes()
	{
		return (iExpressionTypes != null ? iExpressionTypes.getTypes() : null);
	}
	
	public void addExpressionTypes(Set<JavaScriptTypeInfo> aTypeInfoSet)
	{ 
		if (aTypeInfoSet != null)
		{
			Iterator<JavaScriptTypeInfo> iter = aTypeInfoSet.iterator();
			while (iter.hasNext())
			{
				addExpressionType(iter.next());
			}
		}
	}

	public void addExpressionType(JavaScriptTypeInfo aTypeInfo)
	{
		// Null types are ignored. The collection is created on first use from the context's
		// application, so iJavaScriptContext must be set by then.
		if (aTypeInfo != null)
		{
			if (iExpressionTypes == null)
			{
				iExpressionTypes = new JavaScriptTypes(iJavaScriptContext.iApplication);
			}
			
			iExpressionTypes.addType(aTypeInfo);
		}
	}	
	
    // The type information represents the target types associated with any reference associated
	// with this expression.  This may be null, but if provided, the referenced types will be
	// applied to the target types.
	public Set<JavaScriptTypeInfo> getTargetExpressionTypes()
	{
		return (iTargetExpressionTypes != null ? iTargetExpressionTypes.getTypes() : null);
	}
	
    public void addTargetExpressionTypes(Set<JavaScriptTypeInfo> aTypeInfoSet)
	{ 
		if (aTypeInfoSet != null)
		{
			Iterator<JavaScriptTypeInfo> iter = aTypeInfoSet.iterator();
			while (iter.hasNext())
			{
				addTargetExpressionType(iter.next());
			}
		}
	}

	public void addTargetExpressionType(JavaScriptTypeInfo aTypeInfo)
	{
		if (aTypeInfo != null)
		{
			if (iTargetExpressionTypes == null)
			{
				iTargetExpressionTypes = new JavaScriptTypes(iJavaScriptContext.iApplication);
			}
			
			iTargetExpressionTypes.addType(aTypeInfo);
		}
	}

	/**
	 * Yields null when there is no reference base or when the base has no types yet.
	 */
	public Set<JavaScriptTypeInfo> getReferenceBaseTypes()
	{
		Set<JavaScriptTypeInfo> referenceBaseTypes = null;
		
		BaseExpression referenceBaseExpression = getReferenceBaseExpression();
		if (referenceBaseExpression != null)
		{
			referenceBaseTypes = referenceBaseExpression.getExpressionTypes();
		}
		
		return referenceBaseTypes;
	}
	
	public String getReferencedName()
	{
		return null;
	}
	
	public String getName()
	{
		return null;
	}
	
	/**
	 * By default this only prints a message to standard output and stores nothing.
	 */
	public void setReferenceBaseExpression(BaseExpression aBaseExpression)
	{
		System.out.println("setReferenceBaseExpression not implemented for " + this);
	}
	
	public BaseExpression getReferenceBaseExpression()
	{
		return null;
	}
	
	protected JavaScriptTypeInfo getPrimitiveTypeInfo(String aTypeName)
	{
		return iJavaScriptContext.iApplication.getPrimitiveTypeInfo(aTypeName);
	}
}
