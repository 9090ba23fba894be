package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds either a lone conditional expression or "lhs op rhs". When no operator follows, collapse()
 * hands back the conditional expression in place of this wrapper.
 */
public class AssignmentExpression extends BaseExpression
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private static final int INITIAL = 0;
    private static final int PARSING_CONDITIONAL_EXPRESSION = 1;
    private static final int EXPECTING_ASSIGNMENT_EXPRESSION = 2;
    private static final int PARSING_ASSIGNMENT_EXPRESSION = 3;
    
    private int iState = INITIAL;
    private boolean iNoIn = false;
    private BaseExpression iConditionalExpression = null;
    public BaseExpression iLeftHandSideExpression = null;
    public Token iAssignmentOperator = null;
    public BaseExpression iAssignmentExpression = null;
    
    public static AssignmentExpression createAssignmentExpression(Token aToken, Token aNextToken, JavaScriptContext aJavaScriptContext)
    {
    	return createAssignmentExpression(aToken, aNextToken, false, aJavaScriptContext);
    }
    
    /**
     * Returns null when the token cannot start a conditional expression. Callers treat that as "no
     * element here".
     */
    public static AssignmentExpression createAssignmentExpression(Token aToken, Token aNextToken, boolean aNoIn, JavaScriptContext aJavaScriptContext)
    {
    	AssignmentExpression assignmentExpression = null;
    	
    	ConditionalExpression conditionalExpression = ConditionalExpression.createConditionalExpression(aToken, aNoIn, aJavaScriptContext);
    	
    	if (conditionalExpression != null)
    	{
    		assignmentExpression = new AssignmentExpression(conditionalExpression, aNoIn, aJavaScriptContext);
    	}
    	
    	return assignmentExpression;
    }
    
    /**
     * A null token is never an assignment token.
     */
    public static boolean isAssignmentToken(Token aToken)
    {
    	boolean isAssignmentToken = false;
    	
    	if (aToken != null)
    	{
			// Token types 137 to 148 are the assignment operators.
			switch (aToken.iTokenType)
			{
			    case Token.ASSIGN:
			    case Token.ADD_ASSIGN:
			    case Token.SUBTRACT_ASSIGN:
			    case Token.MULTIPLY_ASSIGN:
			    case Token.DIVIDE_ASSIGN:
			    case Token.MODULO_ASSIGN:
			    case Token.LEFT_SHIFT_ASSIGN:
			    case Token.SIGNED_RIGHT_SHIFT_ASSIGN:
			    case Token.UNSIGNED_RIGHT_SHIFT_ASSIGN:
			    case Token.BITWISE_AND_ASSIGN:
			    case Token.BITWISE_OR_ASSIGN:
			    case Token.BITWISE_XOR_ASSIGN:
			    {
			    	isAssignmentToken = true;
			    	
			    	break;
			    }
	    	}
    	}
    	
    	return isAssignmentToken;
    }
    
    public AssignmentExpression(ConditionalExpression aConditionalExpression, boolean aNoIn, JavaScriptContext aJavaScriptContext)
    {
    	iConditionalExpression = aConditionalExpression;
    	iNoIn = aNoIn;
    	iJavaScriptContext = aJavaScriptContext;
    }

    public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
    {
        int action = ACTION_ERROR;

        switch (iState)
        {
            case INITIAL:
            {
    			// The conditional expression is shifted first because an assignment can only be
    			// recognised after its left side has been parsed.
    			iShiftElement = iConditionalExpression;
    			action = ACTION_SHIFT;
            	
                iState = PARSING_CONDITIONAL_EXPRESSION;
            	
            	break;
            }
            case PARSING_CONDITIONAL_EXPRESSION:
            {
            	iErrorReported = iConditionalExpression.iErrorReported;
            	// The collapsed expression replaces the field, because collapse may return a
            	// simpler node than the one that was shifted.
            	iConditionalExpression = iConditionalExpression.collapse(this);

            	// Only an expression that is flagged as usable on the left side may take an
            	// assignment operator. Anything else is accepted as a plain conditional
            	// expression.
            	if (iConditionalExpression.iLeftHandSideExpression)
            	{
            		// Look for assignment operator.
                    if (isAssignmentToken(aToken))
                    {
                    	iAssignmentOperator = aToken;
                    	iLeftHandSideExpression = iConditionalExpression;
                    	// Clearing iConditionalExpression switches this node into assignment form.
                    	// The write, collapse, getName and equals methods all branch on this field
                    	// being null.
                    	iConditionalExpression = null;

                        iState = EXPECTING_ASSIGNMENT_EXPRESSION;
                    	action = ACTION_DISCARD;
                    }
                    else
                    {
                    	// Action 2 accepts the expression without consuming the current token, so
                    	// the enclosing element sees that token next.
                    	action = ACTION_EXTRACT_SHIFT_ELEMENT;
                    }
            	}
            	else
            	{
                	// There's no leftHandSideExpression and no assignment operator, so just 
                    // accept.
                    action = ACTION_EXTRACT_SHIFT_ELEMENT;
            	}
            	
            	break;
            }
            case EXPECTING_ASSIGNMENT_EXPRESSION:
            {
            	// The right side is parsed recursively as another assignment expression, so "a = b
            	// = c" nests to the right. The noIn flag is passed down.
            	iAssignmentExpression = AssignmentExpression.createAssignmentExpression(aToken, aNextToken, iNoIn, iJavaScriptContext);
        		
            	if (iAssignmentExpression != null)
            	{
            		iErrorReported = false;
            		
            		iState = PARSING_ASSIGNMENT_EXPRESSION;
            		
            		iShiftElement = iAssignmentExpression;
            		action = ACTION_SHIFT;
    			}
            	else
            	{
            		if (!iErrorReported)
            		{
            			iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
            			iErrorReported = true;
            		}
            		
            		action = getFlushAction(aToken, aPreviousToken);
            	}
            	
                break;
            }
            case PARSING_ASSIGNMENT_EXPRESSION:
            {
            	iErrorReported = iAssignmentExpression.iErrorReported;
            	iAssignmentExpression = iAssignmentExpression.collapse(this);

            	action = ACTION_EXTRACT_SHIFT_ELEMENT;

            	break;
            }
        }

        return action;
    }

    /**
     * An expression with no assignment replaces itself with its conditional expression. The parent
     * then stores that conditional expression directly.
     */
    public BaseExpression collapse(ProgramElement aParentProgramElement)
    {
		BaseExpression be = super.collapse(aParentProgramElement);

		// If this element contains no assignment, then the conditional expression replaces this 
		// expression.
		if (iConditionalExpression != null)
		{
			be = iConditionalExpression;
			be.iParentProgramElement = aParentProgramElement;
		}
		
		return be;
    }
    
    public void dump()
    {
        System.out.println("Assignment Expression:");
   		System.out.println("\tassignement operator: " + iAssignmentOperator);
   		
   		if (iConditionalExpression != null)
    	{
    		iConditionalExpression.dump();
    	}
    	if (iLeftHandSideExpression != null)
    	{
    	    iLeftHandSideExpression.dump();
    	}
    	if (iAssignmentExpression != null)
    	{
    		iAssignmentExpression.dump();
        }
    }
    
    public void write(Writer aWriter, int aWriteDetail) throws IOException
    {
    	if (iConditionalExpression != null)
    	{
    		iConditionalExpression.write(aWriter, aWriteDetail);
    	}
    	else
    	{
        	iLeftHandSideExpression.write(aWriter, aWriteDetail);
        	
        	aWriter.write(" ");
        	aWriter.write(iAssignmentOperator.iToken);
        	aWriter.write(" ");
        	
        	iAssignmentExpression.write(aWriter, aWriteDetail);
    	}
    }
    
    /**
     * Reference queries are forwarded only in the non-assignment form. An assignment always
     * answers null here.
     */
    public BaseExpression getReferenceBaseExpression()
    {
    	BaseExpression baseExpression = null;
    	
    	if (iConditionalExpression != null)
    	{
    		baseExpression = iConditionalExpression.getReferenceBaseExpression();
    	}
    	
    	return baseExpression;
    }
    
    public void setReferenceBaseExpression(BaseExpression aBaseExpression)
    {
    	if (iConditionalExpression != null)
    	{
    		iConditionalExpression.setReferenceBaseExpression(aBaseExpression);
    	}
    }
    
    public String getReferencedName()
    {
    	String name = null;
    	
    	if (iConditionalExpression != null)
    	{
    		name = iConditionalExpression.getReferencedName();
    	}

    	return name;
    }
    
    public String getName()
    {
    	String name = null;

    	if (iConditionalExpression != null)
    	{
    		name = iConditionalExpression.getName();
    	}
    	else if (iLeftHandSideExpression != null)
    	{
    		name = iLeftHandSideExpression.getName();
    	}
    	
    	return name;
    }
    
    protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
	{
		if (iConditionalExpression != null)
		{
			iConditionalExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);			
		}
		else if (iLeftHandSideExpression != null)
		{
			iLeftHandSideExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
			// The right side may be missing when the source after the operator could not be
			// parsed.
			if (iAssignmentExpression != null)
			{
				iAssignmentExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
			}
		}
		
		super.findProgramElements(aProgramElementMatcher, aProgramElementList);
	}
	
	public void replaceChild(ProgramElement anOldProgramElement, ProgramElement aNewProgramElement)
	{		
		if (iConditionalExpression == anOldProgramElement)
		{
    		iConditionalExpression = (BaseExpression)aNewProgramElement;
		}
		else if (iLeftHandSideExpression == anOldProgramElement)
		{
    		iLeftHandSideExpression = (BaseExpression)aNewProgramElement;
		}
		else if (iAssignmentExpression == anOldProgramElement)
		{
			iAssignmentExpression = (BaseExpression)aNewProgramElement;
		}
		
		anOldProgramElement.iParentProgramElement = null;

		if (aNewProgramElement != null)
		{
			aNewProgramElement.iParentProgramElement = this;
		}
		else if (iParentProgramElement != null &&
				    ((iConditionalExpression == null && iLeftHandSideExpression == null) || 
				    (iLeftHandSideExpression != null && iAssignmentExpression == null)))
		{
			iParentProgramElement.replaceChild(this, null);
		}
	}
    
	public void resolveTypes()
	{
		// If this a left hand side assignment expression, then resolve types in the left and right sides.
		// Assign the types from the right side to both the expression types and the expression 
		// target types to the left side.
		if (iLeftHandSideExpression != null && iAssignmentExpression != null)
		{
			iLeftHandSideExpression.resolveTypes();
			iAssignmentExpression.resolveTypes();
			
			// Operator 137 copies the right side's types and passes this node's target types down
			// to the right side. Operator 138 yields a number only when a right-side type is not a
			// string. The other operators always yield a number.
			if (iAssignmentOperator.iTokenType == Token.ASSIGN)
			{
				addExpressionTypes(iAssignmentExpression.getExpressionTypes());
				iAssignmentExpression.addTargetExpressionTypes(getTargetExpressionTypes());
			}
			else if (iAssignmentOperator.iTokenType == Token.ADD_ASSIGN)
			{
				Set<JavaScriptTypeInfo> types = iAssignmentExpression.getExpressionTypes();
						
				// If the expression being assigned is not a string, then mark this as a 
				// number.
				if (types != null)
				{
					Iterator<JavaScriptTypeInfo> iter = types.iterator();
					JavaScriptTypeInfo jsti;
					
					while (iter.hasNext())
					{
						jsti = iter.next();
						
						if (!getPrimitiveTypeInfo(BaseExpression.STRING).equals(jsti))
						{
							// This is not a string so note that this is a number assignment.
							addExpressionType(getPrimitiveTypeInfo(BaseExpression.NUMBER));
				
							break;
						}
					}
				}
			}
			else
			{
				addExpressionType(getPrimitiveTypeInfo(BaseExpression.NUMBER));
			}

			// The left hand side represents a reference and thus has a base to which the reference
			// applies.  If we have base expression types, one or more of those, then assign the type
			// information from the right side to those base types for the variable indicated in the
			// left side.  If we do not have base types, but we do have a reference name, then assign
			// the type information for the reference name as a local variable.
			Set<JavaScriptTypeInfo> types = iLeftHandSideExpression.getReferenceBaseTypes();
			// An empty set of base types falls through to the local-variable case, the same as
			// having no base types at all.
			if (types != null && !types.isEmpty())
			{
				String referencedName = iLeftHandSideExpression.getReferencedName();
				Iterator<JavaScriptTypeInfo> iter = types.iterator();
				JavaScriptTypeInfo jsti;
				
				while (iter.hasNext())
				{
					jsti = iter.next();

					if (referencedName != null)
					{			
						// Add this referenced name as an instance variable name for the possible base type.
						jsti.addInstanceVariable(referencedName);
	
						// Now need to add the instance variable for this referenced name on the base type with
						// the expression type of the right side
						jsti.addInstanceVariableTypes(referencedName, getExpressionTypes());
						
						// Also add to types for this expression level the set of target types associated 
						// with the referenced name variable.
						addTargetExpressionTypes(jsti.getInstanceVariableTargetTypes(referencedName));
					}
					else if (jsti.isObject())
					{
						jsti.addObjectPropertyTypes(getExpressionTypes());
					}
				}
			}
			else if (iLeftHandSideExpression.getName() != null && iJavaScriptContext.getMethodInfo() != null)
			{
				String name = iLeftHandSideExpression.getName();
				iJavaScriptContext.getMethodInfo().addVariableTypes(name, getExpressionTypes());

				// Also add to types for this expression level the set of target types associated 
				// with the referenced name variable.
				addTargetExpressionTypes(iJavaScriptContext.getMethodInfo().getVariableTargetTypes(name));
			}
		}
	}
	
	public boolean equals(Object anObject)
	{
		boolean same = super.equals(anObject);
		
		// Nodes of the same class are compared by the form they are in. If only one of them has a
		// conditional expression and this node is not a full assignment, the result stays false.
		if (!same && anObject != null && anObject.getClass() == getClass())
		{
			AssignmentExpression ae = (AssignmentExpression)anObject;
			
			if (iConditionalExpression != null && ae.iConditionalExpression != null)
			{
				same = iConditionalExpression.equals(ae.iConditionalExpression);
			}
			else if (this.iLeftHandSideExpression != null && iAssignmentOperator != null && iAssignmentExpression != null)
			{
				same = (iLeftHandSideExpression.equals(ae.iLeftHandSideExpression) && 
						   iAssignmentOperator.equals(ae.iAssignmentOperator) && 
						   iAssignmentExpression.equals(ae.iAssignmentExpression));
			}
		}
		
		return same;
	}
}
