package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.catalogfilter.CatalogFilter;
import com.ibm.commerce.contract.catalogfilter.CatalogFilterSelection;
import com.ibm.commerce.contract.catalogfilter.CatalogGroupSelection;
import com.ibm.commerce.contract.catalogfilter.CatalogSelection;
import com.ibm.commerce.contract.catalogfilter.Condition;
import com.ibm.commerce.contract.catalogfilter.ConditionGroup;
import com.ibm.commerce.contract.catalogfilter.util.CatalogFilterHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This is the base class for resolving the ConditionGroup and contained Condition of a catalog/catalog group selection into the corresponding search expression
 * 
 * @see CatalogFilterSelection
 * 
 */
public class BuildConditionGroupExpressionCmdImpl extends TaskCommandImpl 
				implements BuildConditionGroupExpressionCmd, Sizeable
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	private static final String CLASSNAME = BuildConditionGroupExpressionCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(BuildConditionGroupExpressionCmdImpl.class);
	
	//This field will hold the search expression, after resolving the catalog filter.
	private String conditionGroupExpression = null;
	
	/** The catalog filter object to which this resolve rule belongs*/
	private CatalogFilter catalogFilter = null;

	/** The attribute criteria defined on the catalog group/catalog */
	private CatalogFilterSelection catalogFilterSelection = null;
	
	/**
	 * Default constructor
	 */
	public BuildConditionGroupExpressionCmdImpl() 
	{
		super();
	}
	
	/**
	 * Resolves the condition group expression of the catalog filter selection
	 * and stores it for {@link #getExpression()}.
	 * 
	 * @exception ECException  Thrown for any application exceptions encountered
	 *                   in the command-implementations several methods.
	 * 
	 */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		conditionGroupExpression = resolve();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	} //performExecute
	
	/**
	 * The method resolve resolves ConditionGroup and contained Condition of a catalog/catalog group selection into the corresponding search expression
	 *  
	 * @return String, resolved search expression
	 * @exception ECException if the operation fails
	 */
	private String resolve() throws ECException
	{
		final String METHODNAME = "resolve";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "resolve");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "resolve");
		}
		
		return buildAttributeFilteringExpression(catalogFilterSelection);
	} //resolve()
	
	/**
	 * Builds attribute filtering expression for catalog/catalog group selection.
	 * <p>
	 * @param	catalogFilterSelection	The catalog/catalog group selection whose condition groups are to be resolved.
	 * @return String, attribute filtering expression.
	 * @exception ECException if the operation fails
	 */
	private String buildAttributeFilteringExpression(CatalogFilterSelection catalogFilterSelection)
							throws ECException
	{
		final String METHODNAME = "buildAttributeFilteringExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "buildAttributeFilteringExpression");
		}
		
		String attributeFilteringExpression = null;
		List<String> conditionGroupExpressionList = null;
		String aConditionGroupExpression = null;
		
		// The selection must be set before execute; a null or empty condition group list leaves
		// the result null.
		List<ConditionGroup> conditionGroupList = catalogFilterSelection.getConditionGroupList();
		if(conditionGroupList != null && !conditionGroupList.isEmpty())
		{
			// loop over condition groups
			conditionGroupExpressionList = new ArrayList<String>();
			for(ConditionGroup aConditionGroup : conditionGroupList)
			{
				aConditionGroupExpression = buildConditionGroupExpression(aConditionGroup);
				
				// Groups that yield null or empty text are dropped so they never produce empty
				// terms inside AND or OR.
				if(aConditionGroupExpression != null && !aConditionGroupExpression.equals(""))
				{
					conditionGroupExpressionList.add(aConditionGroupExpression);
				}
			}
				
			// When every group is dropped the result stays null, which callers read as "no
			// attribute filter".
			if(!conditionGroupExpressionList.isEmpty())
			{
				// The selection decides whether its groups must all hold (AND) or any may hold
				// (OR).
				if(catalogFilterSelection.isConditionGroupRelationAnd())	// condition group relation - AND
				{
					attributeFilteringExpression = CatalogFilterHelper.wrapInAndClause(conditionGroupExpressionList);
				}
				else		// condition group relation - OR
				{
					attributeFilteringExpression = CatalogFilterHelper.wrapInOrClause(conditionGroupExpressionList);
				}		
			}
		} 
		// This trace casts to CatalogGroupSelection whenever the selection is not a
		// CatalogSelection, and reads the catalog filter id, so the catalog filter must be set
		// when tracing is on.
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			String traceInfo = null;
			if(catalogFilterSelection instanceof CatalogSelection)
			{
				traceInfo = new StringBuilder("Attribute criteria is defined on the whole catalog in catalog filter:").append(catalogFilter.getCatalogFilterId()).toString();
			}
			else
			{
				traceInfo = new StringBuilder("Attribute criteria is defined on catalog group ").append(((CatalogGroupSelection)catalogFilterSelection).getCatalogGroupId()).append(" in catalog filter:").append(catalogFilter.getCatalogFilterId()).toString();
			}
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, traceInfo);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "buildAttributeFilteringExpression");
		}
		
		return attributeFilteringExpression;  
	}
	
	/**
	 * Builds condition group expression for conditionGroup.
	 * <p>
	 * @param	conditionGroup	The condition group which contained condition to be resolved.
	 * @return String, attribute filtering expression.
	 * @exception ECException if the operation fails
	 */
	private String buildConditionGroupExpression(ConditionGroup conditionGroup)
							throws ECException
	{
		final String METHODNAME = "buildConditionGroupExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "buildConditionGroupExpression");
		}
		
		String conditionGroupExpression = null;
		// A null group yields null and is then skipped by the caller.
		if(conditionGroup != null)
		{
			List<String> conditionExpressionList = null;
			String aConditionExpression = null;
			
			List<Condition> conditionList = conditionGroup.getConditionList();
			if(conditionList != null && !conditionList.isEmpty())
			{
				// loop over conditions of this condition group
				conditionExpressionList = new ArrayList<String>();
				for(Condition aCondition : conditionList)
				{
					aConditionExpression = buildConditionExpression(aCondition);
					
					// As with groups, null or empty condition expressions are skipped so they do
					// not enter the combined clause.
					if(aConditionExpression != null && !aConditionExpression.equals(""))
					{
						conditionExpressionList.add(aConditionExpression);
					}					
				} 
				
				if(!conditionExpressionList.isEmpty())
				{
					// The group's own flag picks AND or OR across its conditions, independent of
					// the relation between groups.
					if(conditionGroup.isConditionRelationAnd())	// condition relation within condition group - AND
					{
						conditionGroupExpression = CatalogFilterHelper.wrapInAndClause(conditionExpressionList);
					}
					else		// condition relation within condition group - OR
					{
						conditionGroupExpression = CatalogFilterHelper.wrapInOrClause(conditionExpressionList);
					}				
				}
			}			 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "buildConditionGroupExpression");
		}
		
		return conditionGroupExpression;
	}
	
	/**
	 * Builds condition expression
	 * <p>
	 * @param	condition	The condition to be resolved.
	 * @return String, search expression of this condition.
	 * @exception ECException if the operation fails
	 */
	private String buildConditionExpression(Condition condition)
							throws ECException
	{
		final String METHODNAME = "buildConditionExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "buildConditionExpression");
		}
		
		String conditionExpression = null;
		if(condition != null)
		{
			// get attribute values of the condition
			List<Object> attributeValueList = condition.getAttributeValueList();
			
			// If no attribute value on this condition, it is ignored
			if(attributeValueList != null && !attributeValueList.isEmpty() && attributeValueList.size() > 0)
			{
				// Get operator of this condition
				String operator = condition.getOperator();
				
				//Get a get condition expression command using the operator as key
				GetConditionExpressionCmd getConditionExpressionCmd = (GetConditionExpressionCmd)CommandFactory.getInstance().createCommand(
						new GenericCommandKeyImpl(GetConditionExpressionCmd.class.getName(), operator) );
				
				// set condition object to the command
				getConditionExpressionCmd.setCondition(condition);
				
				// execute
				getConditionExpressionCmd.execute();
				
				// Get search expression
				conditionExpression = getConditionExpressionCmd.getExpression();
			}	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "buildConditionExpression");
		}
		
		return conditionExpression;
	}
	
	/** 
	 * Get the search expression. 
	 * 
	 * @return conditionGroupExpression.
	 */
	public String getExpression()
	{
		final String METHODNAME = "getExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "getExpression");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getExpression");
		}
		return conditionGroupExpression;
	}
	
	/**
	 * Set catalog filter object to this ProductSearchExpression resolver command.
	 * <p>
	 * @param	catalogFilter	the catalog filter object to which this rule belongs
	 */
	public void setCatalogFilter(CatalogFilter catalogFilter)
	{
		this.catalogFilter = catalogFilter;
	}
	
	/**
	 * Set the catalog filter selection to this ProductSearchExpression resolver command.
	 * <p>
	 * @param	catalogFilterSelection	the catalog selection/catalog group selection object which contains ConditionGroup and Condition need to resolve
	 */
	public void setCatalogFilterSelection(CatalogFilterSelection catalogFilterSelection)
	{
		this.catalogFilterSelection = catalogFilterSelection;
	}

	/**
	 * @return the memory footprint of this command for the cache: the object, its 3 references and the expression it holds
	 */
	public long getObjectSize()
	{
		return FootprintSizeableHelper.isDisabled() ? -1L : FootprintSizeableHelper.getObjectBaseSize()
				+ 3L * FootprintSizeableHelper.getReferenceSize() + FootprintSizeableHelper.sizeOf(conditionGroupExpression);
	}
}
