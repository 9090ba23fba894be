package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class contains an Additive Expression.  
 * 
 * Additive Expressions are made up of one or more Multiplicative Expressions separated 
 *   by zero or more additive operators.
 */
public class AdditiveExpression extends BaseExpression
{

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// states of the additive expression
	
	private static final int INITIAL = 0;
	private static final int PARSING_MULTIPLICATIVE_EXPRESSION = 1;
	private static final int EXPECTING_MULTIPLICATIVE_EXPRESSION = 2;
	
	// current state of the additive expression
	
	private int iState = INITIAL;

	// Multiplicative Expression currently being parsed
	
	private MultiplicativeExpression iMultiplicativeExpression =null;
	
	// Multiplicative Expression list
	
	private List<BaseExpression> iMultiplicativeExpressionList = new ArrayList<BaseExpression>();
	
	// Additive Operators
	
	private List<Token> iOperators = new ArrayList<Token>(); 

	/**
	 * Create an Additive Expression.
	 * 
	 * Return a new Additive Expression if the specified token begins an expression.
	 * Return null if the token does not begin an expression.
	 */
	public static AdditiveExpression createAdditiveExpression(Token token, 
			JavaScriptContext javaScriptContext)
	{
		AdditiveExpression additiveExpression = null;
		
		MultiplicativeExpression multiplicativeExpression = 
			MultiplicativeExpression.createMultiplicativeExpression(token, javaScriptContext);
		if (multiplicativeExpression != null)
		{
			additiveExpression = new AdditiveExpression(multiplicativeExpression, javaScriptContext);
		}
		return additiveExpression;
	}
	
	/**
	 * Constructor.
	 */
	public AdditiveExpression(MultiplicativeExpression multiplicativeExpression, 
			JavaScriptContext javaScriptContext)
	{
		iMultiplicativeExpression = multiplicativeExpression;
		iJavaScriptContext = javaScriptContext;
	}
	
	/**
	 * Return the parsing action required to process the current token.
	 */
	public int getParseAction(Token token, Token previousToken, Token nextToken)
	{
		int action = ACTION_ERROR;
		
		switch (iState)
		{
			case INITIAL:
				// The first call always shifts the expression passed to the constructor, whatever
				// the current token is.
				iState = PARSING_MULTIPLICATIVE_EXPRESSION;
				iShiftElement = iMultiplicativeExpression; 
				action = ACTION_SHIFT;
				break;
	
			case PARSING_MULTIPLICATIVE_EXPRESSION:
				iErrorReported = iMultiplicativeExpression.iErrorReported;
				
				// Extract the Multiplicative Expression to the program element list
				//   and continue parsing for more additive operators
				
				iMultiplicativeExpressionList.add(iMultiplicativeExpression.collapse(this));
				iMultiplicativeExpression = null;
				
				// Any token other than + or -, including end of input, ends the expression and
				// hands control back to the parent.
				if (token == null || ((token.iTokenType != Token.ADD) && (token.iTokenType != Token.SUBTRACT)))
				{
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				else
				{
					// Have an operator - continue collecting this expression
					iErrorReported = false;
					// Operators and operands stay paired: operator i sits between operands i and
					// i+1, so the operator list is always one shorter than the operand list once
					// parsing ends.
					iOperators.add(token);
					iState = EXPECTING_MULTIPLICATIVE_EXPRESSION;
					action = ACTION_DISCARD;
				}
				break;
				
			case EXPECTING_MULTIPLICATIVE_EXPRESSION:
				iMultiplicativeExpression = MultiplicativeExpression.createMultiplicativeExpression(token, iJavaScriptContext);
				if (iMultiplicativeExpression != null)
				{
					iErrorReported = false;
					iState = PARSING_MULTIPLICATIVE_EXPRESSION;
					iShiftElement = iMultiplicativeExpression;
					action = ACTION_SHIFT;
				}
				else
				{
					// An operator was just read, so the operator list is never empty at this
					// point; the error points at the dangling operator, for example the "+" in "a
					// +".
					Token lastOperator = iOperators.get(iOperators.size() - 1);
					iJavaScriptContext.getErrorHandler().logError(lastOperator, "incompleteExpression");
					iErrorReported = true;
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				
				break;
		}
		
		return action;
	}

	/**
	 * Extract the program element from the syntax check.
	 */
	public BaseExpression collapse(ProgramElement parentProgramElement)
	{
		BaseExpression collapsedExpression = super.collapse(parentProgramElement);
		
		// If there is only one multiplicative expression in the additive expression,
		//   then remove the additive expression
		
		if (iMultiplicativeExpressionList.size() == 1)
		{
			collapsedExpression = iMultiplicativeExpressionList.get(0);
			collapsedExpression.iParentProgramElement = parentProgramElement;
		}
		
		return collapsedExpression;
	}
	
	/**
	 * Dump.
	 */
	public void dump()
	{	
		System.out.println("Additive Expression:");
		
		System.out.println("operators:");
		for (int i=0; i<iOperators.size(); i++)
		{
			System.out.println(((Token)iOperators.get(i)).toString());
		}
	
		for (int i=0; i<iMultiplicativeExpressionList.size(); i++)
		{
			iMultiplicativeExpressionList.get(i).dump();
		}
	}

	/**
	 * Write the Additive Expression to a file.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		for (int i=0; i<iMultiplicativeExpressionList.size(); i++)
		{
			if (i != 0)
			{
				writer.write(" ");
				// Relies on the operator/operand pairing: operand i is preceded by operator i-1.
				writer.write(iOperators.get(i-1).iToken);
				writer.write(" ");
			}
			iMultiplicativeExpressionList.get(i).write(writer, indent);
		}
	}
	
	/**
	 * Gets the reference base expression.
	 * 
	 * @return Base expression
	 */
	public BaseExpression getReferenceBaseExpression()
	{
		BaseExpression referenceBaseExpression = null;
		
		// Reference lookups only pass through when there is a single operand; "a + b" has no
		// reference base and yields null.
		if (iMultiplicativeExpressionList.size() == 1)
		{
			referenceBaseExpression = iMultiplicativeExpressionList.get(0).getReferenceBaseExpression();
		}
		
		return referenceBaseExpression;
	}
	
	/**
	 * Sets the reference base expression.
	 * 
	 * @param referenceBaseExpression
	 */
	public void setReferenceBaseExpression(BaseExpression referenceBaseExpression)
	{
		if (iMultiplicativeExpressionList.size() == 1)
		{
			iMultiplicativeExpressionList.get(0).setReferenceBaseExpression(referenceBaseExpression);
		}
	}

	/**
	 * Gets the referenced name.
	 * 
	 * @return The name
	 */
	public String getReferencedName()
	{
		String referencedName = null;
		
		if (iMultiplicativeExpressionList.size() == 1)
		{
			referencedName = iMultiplicativeExpressionList.get(0).getReferencedName();
		}
		
		return referencedName;
	}

	/**
	 * @return the assigned-to variable name, or null if there is none.
	 */
	public String getName()
	{
		String name = null;
		
		if (iMultiplicativeExpressionList.size() == 1)
		{
			name = iMultiplicativeExpressionList.get(0).getName();
		}
		
		return name;
	}

	/**
	 * Find program elements matching the specified criteria.
	 */
	protected void findProgramElements(IProgramElementMatcher programElementMatcher,
			List<ProgramElement> programElementList)
	{
		for (int i=0; i<iMultiplicativeExpressionList.size(); i++)
		{
			iMultiplicativeExpressionList.get(i).findProgramElements(programElementMatcher, programElementList);
		}
		
		super.findProgramElements(programElementMatcher, programElementList);
	}
	
	/**
	 * replaceChild
	 */
	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{
		int index = iMultiplicativeExpressionList.indexOf(oldChild);
		
		if (newChild == null)
		{
			// Removing operand i also removes the operator before it, or the one after it when i
			// is 0, so the pairing survives; "a + b - c" minus b becomes "a - c".
			iMultiplicativeExpressionList.remove(index);
			if (iOperators.size() > 0)
			{
				if (index == 0)
				{
					iOperators.remove(0);
				}
				else
				{
					iOperators.remove(index - 1);
				}
			}
		}
		else
		{
			iMultiplicativeExpressionList.set(index, (BaseExpression) newChild);
		}
		
		oldChild.iParentProgramElement = null;
		if (newChild != null)
		{
			newChild.iParentProgramElement = this;
		}
		else
		{
			// If we need to remove this object then
			//   replace this object in the parent with the remaining shift target
			//   (if there are more than 1 then we can't remove this object)
			if (iParentProgramElement != null)
			{
				// With one operand left this node replaces itself with that operand, and with none
				// it removes itself from its parent.
				if (iMultiplicativeExpressionList.size() == 1)
				{
					iParentProgramElement.replaceChild(this, (BaseExpression) iMultiplicativeExpressionList.get(0));
				}
				else if (iMultiplicativeExpressionList.size() == 0)
				{
					iParentProgramElement.replaceChild(this, null);
				}
			}
		}
	}

	/**
	 * resolveTypes
	 */
	public void resolveTypes()
	{
		boolean noStrings=true;
		boolean noPossibleStrings=true;
		
		for (BaseExpression expression : iMultiplicativeExpressionList) {
			expression.resolveTypes();
			Set<JavaScriptTypeInfo> types = expression.getExpressionTypes();
			if (types == null || types.isEmpty() ) {
				// An operand with unknown types might be a string, so the result can no longer be
				// proven numeric.
				noPossibleStrings = false;
			}
			else if (types != null) {
				for (JavaScriptTypeInfo type :  types) {
					if ("string".equals(type.getPrimitiveType())) {
						// if it could be a string
						noStrings = false;
					}
				}
			}
		}

		// based on the operators, determine whether the result is a string or a number

		if (iMultiplicativeExpressionList.size() > 1) {
			// "Just plus" means every operator is +; any - forces a numeric result.
			boolean justPlus = ( iMultiplicativeExpressionList.size() > 1 );
			for (Token operator : iOperators) {
				if (operator.getElementType() != Token.ADD) {
					justPlus = false;
					break;
				}
			}
			
			// With only + operators the result is numeric only if no operand is or might be a
			// string; if an operand is a string the result is a string, and if types are merely
			// unknown nothing is added.
			if (!justPlus || (noStrings && noPossibleStrings)){
				this.addExpressionType(getPrimitiveTypeInfo("number"));
			}else if (! noStrings){
				this.addExpressionType(getPrimitiveTypeInfo("string"));
			}
		}
	}

	/**
	 * equals
	 */
    public boolean equals(Object o)
    {
        boolean result = super.equals(o);
        
        if (result == false)
        {
        	// Operands are compared in order, and each operator is checked alongside the operand
        	// that follows it.
        	if ((o != null) && (o.getClass() == this.getClass()))
        	{
        		AdditiveExpression compareObject = (AdditiveExpression) o;
        		if (compareObject.iMultiplicativeExpressionList.size() == iMultiplicativeExpressionList.size())
        		{
        			result = true;
        			for (int i=0; i<iMultiplicativeExpressionList.size(); i++)
        			{
        				if (iMultiplicativeExpressionList.get(i).equals(compareObject.iMultiplicativeExpressionList.get(i)) == false)
        				{
        					result = false;
        					break;
        				}
        				else
        					if ((i != 0) && (iOperators.get(i-1).equals(compareObject.iOperators.get(i-1)) == false))
        					{
        						result = false;
        						break;
        					}
        			}
        		}
        	}
        }
        
        return result;
    }    

}
