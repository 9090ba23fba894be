/*
 * Parses a bracketed array literal one token at a time through a four-state machine. Each element
 * is kept as an expression and each empty slot as a null entry. An element is parsed by shifting a
 * child AssignmentExpression and collapsing it when control returns with the following token.
 * write, dump, findProgramElements and resolveTypes skip null slots, while equals requires them to
 * line up by position.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class ArrayLiteral extends PrimaryExpression
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * INITIAL consumes the opening bracket, EXPECTING_FIRST_ELEMENT follows it, PARSING_ELEMENT
	 * waits for a shifted element to finish, and EXPECTING_ELEMENT follows a comma.
	 */
	private static final int INITIAL = 0;
    private static final int EXPECTING_FIRST_ELEMENT = 1;
    private static final int PARSING_ELEMENT = 2;
    private static final int EXPECTING_ELEMENT = 3;

    private int iState = INITIAL;
	private Token iOpenBracket = null;
    private AssignmentExpression iAssignmentExpression = null;
    /**
     * Elements are kept in source order, with a null entry for an empty slot, so [a,,b] gives [a,
     * null, b].
     */
    private List<BaseExpression> iElementList = new ArrayList<BaseExpression>();
    private Token iCloseBracket = null;
    
    /**
     * Created on the first resolveTypes call and reused after that.
     */
    private JavaScriptTypeInfo iArrayType = null;
	
	public ArrayLiteral(Token anOpenBracket, JavaScriptContext aJavaScriptContext)
	{
		iOpenBracket = anOpenBracket;
		iJavaScriptContext = aJavaScriptContext;
	}

	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
	{
		int action = ACTION_ERROR;

		if (aToken != null)
		{
			int tokenType = aToken.iTokenType;
			
			switch (iState)
			{
				case INITIAL:
				{
					// The constructor already stored the bracket, but the first token passed in
					// replaces it and is discarded.
					iOpenBracket = aToken;
					action = ACTION_DISCARD;
					iState = EXPECTING_FIRST_ELEMENT;
					
					break;
				}
				case EXPECTING_FIRST_ELEMENT:
				{
					// 106 is the closing bracket, 109 the comma.
					if (tokenType == 106)
					{
						iErrorReported = false;

						iCloseBracket = aToken;
						action = ACTION_FLUSH;					
					}
					else if (tokenType == 109)
					{
						iErrorReported = false;
						
			            // A leading comma, as in [,a], records an empty first slot.
			            iElementList.add(null);
			            
			            iState = EXPECTING_ELEMENT;
			            action = ACTION_DISCARD;
					}
					else
					{
				        // Any other token must start an element, and the child is shifted so it
				        // receives the following tokens until it hands control back.
				        iAssignmentExpression = AssignmentExpression.createAssignmentExpression(aToken, aNextToken, iJavaScriptContext);
				        
				        if (iAssignmentExpression != null)
				        {
				        	iShiftElement = iAssignmentExpression;
				        	
				        	action = ACTION_SHIFT;
				        	
				        	iState = PARSING_ELEMENT;
				        }
				        else
				        {
				        	if (!iErrorReported)
				        	{
				        		iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "]");
								iErrorReported = true;
				        	}
				        	
				        	// Logs one error per run of bad tokens and lets getFlushAction choose
				        	// how to recover.
				        	action = getFlushAction(aToken, aPreviousToken);
				        }
					}
					
					break;
				}
				case PARSING_ELEMENT:
				{
					// Control returns here with the token after the element, so the element is
					// collapsed and appended before that token is examined.
					if (iAssignmentExpression != null)
			        {
			        	// Inheriting the child's flag keeps an error the child already logged from
			        	// being logged again here.
			        	iErrorReported = iAssignmentExpression.iErrorReported;
			        	
			        	BaseExpression be = iAssignmentExpression.collapse(this);
			        	iAssignmentExpression = null;
			        	iElementList.add(be);
			        }
				
			        if (tokenType == 109)
			        {
			        	iErrorReported = false;

			        	iState = EXPECTING_ELEMENT;
			            action = ACTION_DISCARD;
			        }
			        else if (tokenType == 106)
			        {
			        	iErrorReported = false;

			        	iCloseBracket = aToken;
						action = ACTION_FLUSH;
			        }
			        else
			        {
			        	if (!iErrorReported)
			        	{
			        		iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "]");
							iErrorReported = true;
			        	}
			        				        	
			        	action = getFlushAction(aToken, aPreviousToken);
			        }
					
					break;
				}
				case EXPECTING_ELEMENT:
				{
			        if (tokenType == 106)
			        {
			        	iErrorReported = false;
			        	
			        	iCloseBracket = aToken;
			        	// A comma right before the closing bracket leaves a trailing null slot, so
			        	// [a,] holds [a, null] and write gives back [a, ].
			        	iElementList.add(null);
			        	
			        	action = ACTION_FLUSH;
			        }
			        else if (tokenType == 109)
			        {
			        	iErrorReported = false;

			            // Consecutive commas add one null per comma.
			            iElementList.add(null);
			            action = ACTION_DISCARD;
			        }
			        else 
			        {
			        	iAssignmentExpression = AssignmentExpression.createAssignmentExpression(aToken, aNextToken, iJavaScriptContext);
			        	
			            if (iAssignmentExpression != null)
			            {
			            	iErrorReported = false;

			            	iShiftElement = iAssignmentExpression;
			            	
			            	action = ACTION_SHIFT;
			            	iState = PARSING_ELEMENT;
			            }
			            else
			            {
			            	if (!iErrorReported)
			            	{
			            		iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "]");
			            		iErrorReported = true;
			            	}
			            				            	
			            	action = getFlushAction(aToken, aPreviousToken);
			            }
			        }
					
					break;
				}
			}
		}
		else
		{
			// At end of input the literal is unclosed, so the error is logged once and
			// ACTION_ERROR is returned.
			if (!iErrorReported)
			{
	            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
	            iErrorReported = true;
			}
		}

		return action;
	}

	public void dump()
	{
		System.out.println("Array literal:");
		System.out.println("\topen bracket: " + iOpenBracket);
		System.out.println("\tclose bracket: " + iCloseBracket);
		System.out.println("Element list:");
		for (int i = 0; i < iElementList.size(); i++)
		{
			System.out.println("Array literal element " + i);
			BaseExpression be = iElementList.get(i);
			
			if (be != null)
			{
				be.dump();
			}
			else
			{
				System.out.println("null");
			}
		}
    }
	
	public void write(Writer aWriter, int aWriteDetail) throws IOException
	{
		aWriter.write("[");
		
		// A separator is written before every slot after the first, so null slots still produce
		// their commas: [a, null, b] writes [a, , b].
		for (int i = 0; i < iElementList.size(); i++)
		{
			if (i != 0)
			{
				aWriter.write(", ");
			}
			if (iElementList.get(i) != null)
			{
				iElementList.get(i).write(aWriter, aWriteDetail);
			}
		}
		
		aWriter.write("]");
	}
	
	protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
	{
		// Child elements are searched before the superclass step, so their matches come earlier in
		// the list.
		for (int i = 0; i < iElementList.size(); i++)
		{
			if (iElementList.get(i) != null)
			{
				iElementList.get(i).findProgramElements(aProgramElementMatcher, aProgramElementList);
			}
		}
		
		super.findProgramElements(aProgramElementMatcher, aProgramElementList);
	}
	
	public void replaceChild(ProgramElement anOldProgramElement, ProgramElement aNewProgramElement)
	{
		// Passing null removes the slot and shifts later elements down, rather than leaving a null
		// slot.
		int index = iElementList.indexOf(anOldProgramElement);
		if (aNewProgramElement == null)
		{
			iElementList.remove(index);
		}
		else
		{
			iElementList.set(index, (BaseExpression)aNewProgramElement);
		}
		
		anOldProgramElement.iParentProgramElement = null;
		
		if (aNewProgramElement != null)
		{
			aNewProgramElement.iParentProgramElement = this;
		}
		else if (iParentProgramElement != null)
		{
			// Removing any element also removes this whole literal from its own parent.
			iParentProgramElement.replaceChild(this, null);
		}
	}
	
	public void resolveTypes()
	{		
		// Resolve any type information in element list.
		for (int i = 0; i < iElementList.size(); i++)
		{
			if (iElementList.get(i) != null)
			{
				iElementList.get(i).resolveTypes();
			}
		}
		
		// The lazy check makes repeated calls add the same array type instead of obtaining a fresh
		// one each time.
		if (iArrayType == null)
		{
			iArrayType = iJavaScriptContext.iApplication.addArrayType();
		}
		
		// This array literal is of this array type.
		addExpressionType(iArrayType);
	}
	
	public boolean equals(Object anObject)
	{
		boolean same = super.equals(anObject);
		
		// Only instances of exactly this class are compared structurally.
		if (!same && anObject != null && anObject.getClass() == getClass())
		{
			same = true;
			
			ArrayLiteral al = (ArrayLiteral)anObject;
			
			// Lengths must match and every position must agree, and a null slot equals only
			// another null slot. The brackets themselves are not compared.
			if (al.iElementList.size() != iElementList.size())
			{
				same = false;
			}
			else
			{	
				for (int i = 0; i < iElementList.size(); i++)
				{
					BaseExpression element = iElementList.get(i);
					BaseExpression otherElement = al.iElementList.get(i);
					if (element == null ? otherElement != null : !element.equals(otherElement))
					{
						same = false;
						break;
					}
				}
			}
		}
		
		return same;
	}
}
