package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.catalogfilter.CatalogFilter;
import com.ibm.commerce.contract.catalogfilter.CatalogFilterSelection;
import com.ibm.commerce.contract.catalogfilter.CatalogGroupSelectionChain;
import com.ibm.commerce.contract.catalogfilter.CatalogGroupSelectionChainEntry;
import com.ibm.commerce.contract.catalogfilter.util.CatalogFilterHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * This is an implementation class for the build catalog group chain expression
 * command, it is used to build the search expression from the catalog group
 * chain in contract.
 * 
 */
public class BuildCatgroupChainExpressionCmdImpl extends TaskCommandImpl
		implements BuildCatgroupChainExpressionCmd, Sizeable
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	private static final String CLASSNAME = BuildCatgroupChainExpressionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BuildCatgroupChainExpressionCmdImpl.class);
	
	private CatalogFilter catalogFilter = null; 
	private Long catalogId = null;
	private CatalogGroupSelectionChain catalogGroupSelectionChain = null;
	private String catgroupChainExpression = null; 
	
	/**
	 * The constructor is the default constructor.
	 */
	public BuildCatgroupChainExpressionCmdImpl() 
	{
		super();
	}

	/**
	 * Resolves the search expression for the catalog group selection chain
	 * and stores it for {@link #getExpression()}.
	 * 
	 * @exception ECException Thrown for any application exceptions encountered
	 *                in the command-implementations several methods.
	 * 
	 */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "performExecute");
		}
		
		// Resolve the product search expression for this catalog group chain
		catgroupChainExpression = resolve();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	} // performExecute

	/**
	 * The method resolve resolves a catalog group selection chain and returns it into a proper search expression
	 * 
	 * @return String, resolved ProductSearch expression.
	 * 
	 * @exception ECException if the operation fails
	 */  
	private String resolve() throws ECException
	{
		final String METHODNAME = "resolve";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "resolve");
		}
		
		List<String> aChainEntryCatGroupIdList 			= null;
		List<String> aChainDirectDescendantCatGroupIdList 	= null; 
		List<String> aChainEntryExpressionList 				= null; 
		List<String> chainExpressionList 					= new ArrayList<String>();
		
		// The chain must be set before execute; a null entry map yields no per-entry clauses, and
		// the result is whatever wrapInOrClause makes of an empty list.
		if(this.catalogGroupSelectionChain.getCatGroupChainEntryMap() != null)
		{
			// Entries are visited in the map's value order, which fixes the order of the OR terms
			// in the result.
			Collection<CatalogGroupSelectionChainEntry> chainEntryList = this.catalogGroupSelectionChain.getCatGroupChainEntryMap().values();
			
			for(CatalogGroupSelectionChainEntry aChainEntry : chainEntryList)
			{
				// "exclude all", no search criteria for it
				if(CatalogFilterSelection.Type.EXCLUDE_ALL == aChainEntry.getCatalogGroupSelection().getType())
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								"In catalog filter " + catalogFilter.getCatalogFilterId() + ", The catalog group selection (catalog group id = " + aChainEntry.getCatalogGroupSelection().getCatalogGroupId() + ") is defined as \"exclude all\", no search expression for it.");
					}
				}
				else
				{
					// Holds at most two parts joined by AND: the catalog group clause, then one
					// optional attribute clause.
					aChainEntryExpressionList = new ArrayList<String>(2);				
					
					/**
					 * Get filtering criteria of each catalog group selection in the chain. 
					 * Call BuildConditionGroupExpressionCmd to construct the search filtering expression for each catalog group selection, 
					 * then insert into search expression.
					 */				
					// First build search expression for the catalog group selection.
					aChainEntryCatGroupIdList 				= new ArrayList<String>();
					aChainDirectDescendantCatGroupIdList 	= new ArrayList<String>();										
					
					// Group ids are qualified by catalog, for example catalog 10001 and group 42
					// give "10001_42"; a null catalogId is concatenated as "null".
					aChainEntryCatGroupIdList.add(
							catalogId + 
							"_" +
							aChainEntry.getCatalogGroupSelection().getCatalogGroupId().toString()
							);
					
					// Then construct search expression for direct descendant catalog group selection in the chain if there is
					for(CatalogGroupSelectionChainEntry aDirectDescendantChainEntry :aChainEntry.getDirectDescendantChainEntryList())
					{
						// Only direct descendants that are themselves in the chain are listed;
						// each will get its own OR term.
						aChainDirectDescendantCatGroupIdList.add(catalogId + "_" + aDirectDescendantChainEntry.getCatalogGroupSelection().getCatalogGroupId().toString());
					}
					
					// Add direct descendant filtering expression into catalog group filtering expression
					if(!aChainDirectDescendantCatGroupIdList.isEmpty())
					{
						// NOT(OR(descendants)) carves out the subtrees owned by descendant
						// entries, so products under them are governed by those entries' own rules
						// rather than this one's.
						aChainEntryCatGroupIdList.add(CatalogFilterHelper.wrapInNotClause(CatalogFilterHelper.wrapInOrClause(aChainDirectDescendantCatGroupIdList)));
					}
					
					// Its own catalog group filtering expression
					aChainEntryExpressionList.add(CatalogFilterHelper.assignToCatalogGroupIdField(CatalogFilterHelper.wrapInAndClause(aChainEntryCatGroupIdList)));
					
					// A fresh condition group command is created per entry, so no expression
					// carries over between entries.
					BuildConditionGroupExpressionCmd buildCatgroupConditionGroupCmd = 
						(BuildConditionGroupExpressionCmd)CommandFactory.getInstance().createCommand(BuildConditionGroupExpressionCmd.class.getName());
					
					buildCatgroupConditionGroupCmd.setCatalogFilter(this.catalogFilter);
					
					String catalogConditionGroupExpression = null; 
					
					// Now we get filtering criteria on each catalog selection in the chain. 
					switch(aChainEntry.getCatalogGroupSelection().getType())
					{
						// User has defined attribute criteria on this catalog group
						case EXCLUDE_WITH_FILTERING:
							buildCatgroupConditionGroupCmd.setCatalogFilterSelection(aChainEntry.getCatalogGroupSelection());
							buildCatgroupConditionGroupCmd.execute();
							
							catalogConditionGroupExpression = buildCatgroupConditionGroupCmd.getExpression();
							
							// A null result means no usable condition produced an expression; the
							// entry then keeps only its group clause instead of adding NOT(null).
							if(catalogConditionGroupExpression != null)
							{
								// Now add the filtering predicate NOT(P) into the search expression for the catalog
								aChainEntryExpressionList.add(CatalogFilterHelper.wrapInNotClause(catalogConditionGroupExpression));
							}
							break;
			
						case INCLUDE_WITH_FILTERING:
							buildCatgroupConditionGroupCmd.setCatalogFilterSelection(aChainEntry.getCatalogGroupSelection());
							buildCatgroupConditionGroupCmd.execute();
							
							//get condition group expression
							catalogConditionGroupExpression = buildCatgroupConditionGroupCmd.getExpression();
							
							if(catalogConditionGroupExpression != null)
							{
								// Now add the filtering criteria into the search expression for the catalog
								aChainEntryExpressionList.add(catalogConditionGroupExpression);				
							}				
							break;
					}
					
					chainExpressionList.add(CatalogFilterHelper.wrapInAndClause(aChainEntryExpressionList));
					
					if(LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								"In catalog filter " + catalogFilter.getCatalogFilterId() + ", The search expression for catalog group selection (catalog group id = " + aChainEntry.getCatalogGroupSelection().getCatalogGroupId() + ") is:" + CatalogFilterHelper.wrapInAndClause(aChainEntryExpressionList));
					}
				}
			}//First For loop
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "resolve");
		}
		
		// Each entry contributes one alternative, so a product passes if it satisfies any entry's
		// clause.
		return CatalogFilterHelper.wrapInOrClause(chainExpressionList);
	} //resolve()
	
	/** 
	 * Get the search expression. 
	 * 
	 * @return Search expression for the rule.
	 */
	public String getExpression()
	{
		final String METHODNAME = "getExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, "getExpression");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "getExpression");
		}
		
		return catgroupChainExpression;
	}

	public void setCatalogFilter(CatalogFilter catalogFilter)
	{
		this.catalogFilter = catalogFilter;
	}

	public void setCatalogId(Long catalogId)
	{
		this.catalogId = catalogId;
	}

	public void setCatalogGroupSelectionChain(
			CatalogGroupSelectionChain catalogGroupSelectionChain)
	{
		this.catalogGroupSelectionChain = catalogGroupSelectionChain;
	}

	/**
	 * @return the memory footprint of this command for the cache: the object, its 4 references and the expression it holds
	 */
	public long getObjectSize()
	{
		return FootprintSizeableHelper.isDisabled() ? -1L : FootprintSizeableHelper.getObjectBaseSize()
				+ 4L * FootprintSizeableHelper.getReferenceSize() + FootprintSizeableHelper.sizeOf(catgroupChainExpression);
	}
}
