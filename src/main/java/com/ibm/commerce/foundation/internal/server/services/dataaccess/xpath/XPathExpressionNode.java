/*
 * Parses a predicate expression into a tree, splitting on top-level " or " and then " and "
 * operators so that sorting the operands gives one canonical text. The constructor trims the text
 * and removes one pair of parentheses that encloses all of it. parse then finds the outermost
 * parenthesis and square-bracket ranges and splits only at operators outside them and outside
 * quoted literals, parsing each piece as a child node. sort orders children bottom-up by the
 * smallest leaf text in each subtree, and toString rebuilds the text, turning "c='3' or (b='2' and
 * a='1')" into "(a='1' and b='2') or c='3'".
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Class used to sort predicate nodes in a XPath expression string.
 * 
 */
public class XPathExpressionNode
{
	/**
	 * The copyright String.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String		CLASSNAME			= XPathExpressionNode.class
																.getName();
	private static final Logger		LOGGER				= LoggingHelper
																.getLogger(XPathExpressionNode.class);
	/**
	 * Trimmed expression text; for an operand node it is replaced by the operator string, which
	 * toString and printNode place between children.
	 */
	private String _strValue;
	/**
	 * Sort key: the node's own text for a leaf, or the smallest key among its children once
	 * sortChildren has run.
	 */
	private String _strMinValue;
	private String _strType = "paranthesisNode";
	/**
	 * Set for leaves when they are built and for operand nodes once their children are ordered, so
	 * sort skips nodes already done.
	 */
	private boolean _isSorted = false;
	/**
	 * Outermost bracket ranges as BracketPairPos entries with inclusive indices into _strValue;
	 * operators inside these ranges are not split on.
	 */
	private Vector _outterMostParenthesisPos;
	private Vector _outterMostSquareBracketPos;
	private Vector _children = new Vector();
	private boolean _isRoot = false;
	/**
	 * True when prepareNode removed parentheses wrapping the whole text; toString puts them back.
	 */
	private boolean _ibParenthesizedNode = false;

	private static final String		OPERANDNODE			= "operandNode";

	private static final String		PARENTHESISNODE		= "paranthesisNode";

	private static final String		LEAFNODE			= "leafNode";

	private static final String		BRACKET_PARENTHESIS	= "parenthesis";

	private static final String		BRACKET_SQUARE		= "square";

	private static final String		OR_STR				= " or ";

	private static final String		AND_STR				= " and ";

	private static final String		DOUBLE_QUOTE		= "\"";
	private static final String		SINGLE_QUOTE		= "'";

	private static final char		EQUAL	= '=';

	private static final char				DOUBLE_QUOTE_CHAR	= '"';
	private static final char				SINGLE_QUOTE_CHAR	= '\'';
	private static final char				RIGHT_BRACKET_CHAR	= ')';

	public XPathExpressionNode(String inputString)
	{
		_strValue = inputString;
		prepareNode();
	}

	private void prepareNode()
	{
		// Trims both ends so the wrapping check below sees any parentheses at index 0 and at the
		// last index.
		String temp = _strValue.replaceAll("^\\s+", "");
		_strValue = temp.replaceAll("\\s+$", "");

		_outterMostParenthesisPos = findOutterMostBracketsPos("parenthesis");
		if (_outterMostParenthesisPos == null)
		{
			return;
		}

		// Strips only when a single outermost pair spans the entire text: "(a or b)" becomes "a or
		// b", while "(a) or (b)" has two pairs and is kept.
		if (_outterMostParenthesisPos.size() == 1)
		{
			XPathExpressionNode.BracketPairPos bp = (XPathExpressionNode.BracketPairPos) _outterMostParenthesisPos
					.elementAt(0);
			if (bp.get_leftPos() == 0
					&& bp.get_rightPos() == _strValue.length() - 1)
			{
				StringBuffer sb = new StringBuffer(_strValue);
				sb.deleteCharAt(0);
				// After the first deletion every index shifts down by one, so the closing
				// parenthesis that was at length-1 is now at length-2; for "(a)" that is index 1.
				sb.deleteCharAt(_strValue.length() - 2);
				_strValue = sb.toString();
				setParenthesizedNode(true);
			}
		}

		// Trims again because the removed parentheses may have enclosed spaces.
		temp = _strValue.replaceAll("^\\s+", "");
		_strValue = temp.replaceAll("\\s+$", "");
	}

	public void parse()
	{
		initializeBrackets();
		buildTree();
	}

	private void initializeBrackets()
	{
		// Recomputed here because removing the wrapping parentheses in prepareNode shifted every
		// position by one.
		_outterMostParenthesisPos = findOutterMostBracketsPos("parenthesis");
		_outterMostSquareBracketPos = findOutterMostBracketsPos("square");
	}

	/**
	 * Returns each outermost bracket pair of the given type, ignoring brackets inside quoted
	 * literals; nested pairs and unmatched brackets add no entry, and an unknown type yields null.
	 */
	private Vector findOutterMostBracketsPos(String bracketType)
	{
		Vector outterMostBracketPos = new Vector();
		char leftBracket;
		char rightBracket;

		if (bracketType.equalsIgnoreCase("parenthesis"))
		{
			leftBracket = '(';
			rightBracket = ')';
		}
		else if(bracketType.equalsIgnoreCase("square"))
		{
			leftBracket = '[';
			rightBracket = ']';
		}
		else
		{
			System.out.println("the bracket type is not defined");
			return null;
		}

		// Stack entries are the bracket character followed by its index, such as "(7"; needsAction
		// is false inside a literal. For "(a and (b)) or c" the inner pair closes at 9 and leaves
		// one entry, so only (0,10) is recorded.
		Stack stack = new Stack();
		boolean needsAction = true;
		boolean foundEqualSign = false;
		boolean foundSingleQuoteFirst = false;
		boolean foundDoubleQuoteFirst = false;

		for (int i = 0; i < _strValue.length(); i++)
		{
			char ch = _strValue.charAt(i);
			if ((ch == leftBracket) && needsAction)
			{
				stack.push(ch + "" + i);
			}
			//Take care of special characters
			switch (ch)
			{
				case EQUAL:
				{
					break;
				}
				// A double quote opens a literal when outside one, and closes it only if the
				// literal was opened by a double quote, so a single quote inside "..." does not
				// end it.
				case DOUBLE_QUOTE_CHAR:
				{
					if (needsAction)
					{
						if (!foundSingleQuoteFirst)
						{
							foundDoubleQuoteFirst = true;
						}
						needsAction = false;
					}
					else if (foundDoubleQuoteFirst)
					{
						needsAction = true;
						foundDoubleQuoteFirst = false;
					}
					break;
				}
				// Inside a single-quoted literal, a quote followed by a different character ends
				// it, while a doubled '' is the escaped form: the extra i++ skips its second quote
				// so the literal stays open.
				case SINGLE_QUOTE_CHAR:
				{
					if (needsAction)
					{
						needsAction = false;
						if (!foundDoubleQuoteFirst)
						{
							foundSingleQuoteFirst = true;
						}
					}
					else if ((foundSingleQuoteFirst)
							&& (((i + 1) < _strValue.length()) && (_strValue
									.charAt(i + 1) != SINGLE_QUOTE_CHAR)))
					{
						needsAction = true;
						foundSingleQuoteFirst = false;
					}
					else
					{
						i++;	// advance the index
					}
					break;
				}
				default:
				{
					if ((ch == rightBracket) && needsAction)
					{
						// An empty stack yields ".", which never matches, so a stray closing
						// bracket is ignored.
						String peek = stack.empty() ? "." : (String) stack
								.peek();
						if (peek.charAt(0) == leftBracket)
						{
							stack.pop();
							// Only a pop that empties the stack closes an outermost pair, which is
							// why nested pairs are never recorded.
							if (stack.size() == 0)
							{
								int offset = Integer
										.parseInt(peek.substring(1));
								outterMostBracketPos.add(new BracketPairPos(
										offset, i));
							}
						}
					}
				}
			}
		}

		return outterMostBracketPos;
	}

	/**
	 * Inclusive start and end indices of one outermost bracket pair within the node's text.
	 */
	public class BracketPairPos
	{
		private int _leftPos;
		private int _rightPos;

		public BracketPairPos(int leftPos, int rightPos)
		{
			_leftPos = leftPos;
			_rightPos = rightPos;
		}

		public void printBracketPos()
		{
			System.out.println("[ " + _leftPos + " " + _rightPos + " ]");
		}

		public int get_leftPos()
		{
			return _leftPos;
		}

		public void set_leftPos(int pos)
		{
			_leftPos = pos;
		}

		public int get_rightPos()
		{
			return _rightPos;
		}

		public void set_rightPos(int pos)
		{
			_rightPos = pos;
		}
	}

	/**
	 * " or " is tried first so that " and " groups end up deeper in the tree, matching XPath
	 * precedence: "a and b or c" splits into "a and b" and "c". With neither operator at top
	 * level, the node becomes a leaf that is its own sort key.
	 */
	private void buildTree()
	{
		if(buildOperandNodes(OR_STR))
		{
			
		}
		else if(buildOperandNodes(AND_STR))
		{
			
		}
		else
		{
			set_strType(LEAFNODE);
			set_strMinValue(_strValue);
			set_isSorted(true);
		}
	}

	/**
	 * Builds the child nodes split on the given "or" or "and" operator.
	 * @param str_operand
	 * @return
	 */
	private boolean buildOperandNodes(String str_operand)
	{
		boolean hasOperand = false;
		
		// Example: for "b='2' or a='1'" the only " or " is at 5, giving the child "b='2'";
		// prevPosition becomes 9, and after the loop the tail "a='1'" becomes the last child.
		int position = _strValue.indexOf(str_operand);
		StringBuffer sb = new StringBuffer(_strValue);
		
		int prevPosition = 0;
		int preOPPosition = 0;
		if(position>-1)
		{
			while(position>-1)
			{
				if(isInBrackets(_outterMostParenthesisPos,position)
				|| isInBrackets(_outterMostSquareBracketPos,position))
				{	// Skip any "or" or "and" operator in "(" or "["
					preOPPosition = position + 1; 
					position = _strValue.indexOf(str_operand, preOPPosition);
					continue;
				}
				
				sb = new StringBuffer(_strValue);
				String newStrValue = sb.substring(prevPosition, position);
				// An odd count of unescaped quotes before the operator means the operator sits
				// inside a string literal; single quotes are checked first, and double quotes only
				// when no single quote appears.
				int num = countCharacter(newStrValue, "'");
				String checkingChar = null;
				if (num == 0)
				{
					num = countCharacter(newStrValue, "\"");
					if (num % 2 == 1)
					{
						checkingChar = "\"";
					}
				}
				else
				{
					if (num % 2 == 1)
					{
						checkingChar = "'";
					}
				}

				// Extends the piece across later operators until a segment holds an odd count of
				// the same quote, closing the literal; for "a='x or y' or b='z'" the piece "a='x"
				// grows to "a='x or y'", and the split happens at 10.
				if (num % 2 == 1)
				{
					StringBuffer expNode = new StringBuffer(newStrValue + str_operand);
					prevPosition = position + str_operand.length();

					boolean found = false;
					while (!found)
					{
						position = _strValue.indexOf(str_operand, prevPosition);
						if (position == -1)
						{
							// No later operator closes the literal, so false is returned.
							return hasOperand;
						}

						newStrValue = sb.substring(prevPosition, position);
						num = countCharacter(newStrValue, checkingChar);
						if (num % 2 == 1)
						{
							found = true;
							expNode.append(newStrValue);
						}
						else
						{
							expNode.append(newStrValue + str_operand);
						}
						prevPosition = position + str_operand.length();
					}

					newStrValue = expNode.toString();
				}

				XPathExpressionNode currentNode = new XPathExpressionNode(newStrValue);
				currentNode.parse();
				_children.add(currentNode);

				// After the extension loop, position is the operator that followed the closed
				// literal, so scanning resumes after it.
				prevPosition = position + str_operand.length();
				position = _strValue.indexOf(str_operand, prevPosition);
			}
			
			// prevPosition stays 0 when every match lay inside brackets; the node is then not
			// split, and false is returned.
			if(prevPosition != 0)
			{
				sb = new StringBuffer(_strValue);
				String newStrValue = sb.substring(prevPosition,_strValue.length());
				XPathExpressionNode currentNode = new XPathExpressionNode(newStrValue);
				currentNode.parse();
				_children.add(currentNode);
				
				// The node becomes an operand node whose value is the operator itself, later used
				// as the separator between children.
				set_strType(OPERANDNODE);
				set_strValue(str_operand);
				
				hasOperand = true;
			}
			
			return hasOperand;
		}
		else
			return hasOperand;
	}
	
	/**
	 * True when index lies strictly between the ends of any listed pair; a null list means there
	 * are no brackets.
	 */
	private boolean isInBrackets(Vector outterMostBracketPos,int index)
	{
		boolean _isInBrackets = false;;
		
		if(outterMostBracketPos != null)
		{
			int size = outterMostBracketPos.size();
			for(int i=0;i<size; i++)
			{
				BracketPairPos bp = (BracketPairPos) outterMostBracketPos.elementAt(i);
				if((bp.get_leftPos()<index)&&(bp.get_rightPos()>index))
				{
					_isInBrackets =true;
				}
			}
	
			return _isInBrackets;
		}
		else
			return _isInBrackets;
	}

	/**
	 * Sorts the children's subtrees first, then this node's own children; leaves are marked sorted
	 * when built, so they are skipped.
	 */
	public void sort()
	{
		if(_children.size()!=0)
		{
			if(!_isSorted)
			{
				for(int i=0;i<_children.size();i++)
				{
					XPathExpressionNode currentNode = (XPathExpressionNode)_children.elementAt(i);
					if(!currentNode.get_isSorted())
						currentNode.sort();
				}
				
				sortChildren();
				
				set_isSorted(true);
			}
		}
	}
	
	/**
	 * Exchange sort by sort key using String.compareTo, so ordering follows character codes and is
	 * case-sensitive. The node then takes its first child's key, so its parent ranks it by the
	 * smallest leaf text beneath it.
	 */
	private void sortChildren()
	{
		int size = _children.size();

		if(size == 1)
		{
			return;
		}
		
		for (int i = 0; i < size; i++)
		{
			for (int j =i+1; j < size; j++)
			{
				if (((XPathExpressionNode) _children.elementAt(i)).get_strMinValue().compareTo(
							((XPathExpressionNode) _children.elementAt(j))
									.get_strMinValue()) > 0)
				{
					XPathExpressionNode tempNode = (XPathExpressionNode) _children
							.elementAt(i);
					_children.setElementAt(_children.elementAt(j), i);
					_children.setElementAt(tempNode, j);
				}
			}
		}
		
		XPathExpressionNode tempNode = (XPathExpressionNode) _children.elementAt(0);
		set_strMinValue(tempNode.get_strMinValue());
		
		for (int i = 0; i < size; i++)
		{
			tempNode = (XPathExpressionNode) _children.elementAt(i);
		}
	}
	
	// Shows the tree structure
	public void printNode()
	{
		// Children are wrapped in "(+" and ")" and joined by the operator; leaves print their
		// text.
		int size = _children.size();
		if(size>0)
		{
			System.out.print("(+");
			for(int i=0; i<(size-1); i++)
			{
				((XPathExpressionNode)_children.elementAt(i)).printNode();
				System.out.print(_strValue);
			}
			((XPathExpressionNode)_children.elementAt(size-1)).printNode();
			System.out.print(")");
		}
		else
		{
			System.out.print(_strValue);
		}
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
 		// Restores the parentheses that prepareNode removed.
 		if(isParenthesizedNode())
 			sb.append('(');
 		
 		int size = _children.size();
 		
 		if(size>0)
 		{
 			// Non-root operand nodes without their own parentheses get them added so precedence
 			// stays explicit: "a and b or c" prints as "(a and b) or c".
 			boolean bAppendMissingParenthesis = !isRoot() && !isParenthesizedNode();
 			if(bAppendMissingParenthesis)
 				sb.append('(');
 			
 			for(int i=0; i<(size-1); i++)
 			{
 				sb.append(((XPathExpressionNode)_children.elementAt(i)).toString());
 				sb.append(_strValue);
 			}
 			sb.append(((XPathExpressionNode)_children.elementAt(size-1)).toString());
 			
 			if(bAppendMissingParenthesis)
 				sb.append(')');
 		}
 		else
 		{
 			sb.append(_strValue);
 		}
 		
 		if(isParenthesizedNode())
 			sb.append(')');
 		
		return sb.toString();				
	}
	
	public boolean get_isSorted() {
		return _isSorted;
	}

	public void set_isSorted(boolean sorted) {
		_isSorted = sorted;
	}

	public String get_strMinValue() {
		return _strMinValue;
	}

	public void set_strMinValue(String minValue) {
		_strMinValue = minValue;
	}

	public String get_strType() {
		return _strType;
	}

	public void set_strType(String type) {
		_strType = type;
	}
	
	public String get_strValue() {
		return _strValue;
	}

	public void set_strValue(String value) {
		_strValue = value;
	}
	
	public Vector get_children() {
		return _children;
	}
	
	public boolean isRoot()
	{
		return _isRoot;
	}
	
	public void setRoot(boolean root)
	{
		_isRoot = root;
	}
	
	public boolean isParenthesizedNode()
	{
		return _ibParenthesizedNode;
	}
	
	public void setParenthesizedNode(boolean parenthesizedNode)
	{
		_ibParenthesizedNode = parenthesizedNode;
	}
	
	/**
	 * utility method to get count for a character
	 * @param str
	 * @param checkingChar
	 * @return int
	 */
	private int countCharacter(String str, String checkingChar)
	{
		final String METHODNAME = "countCharacter(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ str, checkingChar });
		}

		// Example: for "a''b'" and "'", the doubled pair is skipped and only the final quote
		// counts, giving 1. A quote at the start of the remaining text is counted without looking
		// at the next character, and null arguments give 0.
		int count = 0;

		if(str != null && checkingChar != null)
		{
			String tempStr = str;
			int pos = tempStr.indexOf(checkingChar);
			while (pos > -1)
			{
				if (pos > 0)
				{
					if (pos == (tempStr.length() - 1))
					{
						count++;
						tempStr = "";
					}
					else
					{
						String nextChar = tempStr.substring(pos + 1, pos + 2);
						if (!nextChar.equals(checkingChar))
						{
							count++;
							tempStr = tempStr.substring(pos + 1);
						}
						else
						{
							tempStr = tempStr.substring(pos + 2);
						}
					}
				}
				else
				{
					count++;
					if (tempStr.length() == 1)
					{
						tempStr = "";
					}
					else
					{
						tempStr = tempStr.substring(pos + 1);
					}
				}

				pos = tempStr.indexOf(checkingChar);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]
			{ new Integer(count) });
		}
		return count;
	}
}
