/*
 * Helps commands work with client locations. getClientLocationsFromDataService builds a
 * GetClientLocation request whose Get verb carries an XPath that selects by client and store,
 * resolves the fetch command through the command factory, runs it and returns its nouns.
 * clientLocationsMatch decides whether two locations are the same, first by ID and then by store,
 * client and source type.
 */
package com.ibm.commerce.location.facade.server.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.icu.text.MessageFormat;

import java.util.List;

public class ClientLocationCmdUtilities 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Selection criteria expression to find a ClientLocation for a ClientID and StoreID */
    private static final String FIND_CLIENTLOCATION_BY_CLIENTID_STOERID_XPATH = 
    	"/ClientLocation[(ClientID=''{0}'' and StoreID=''{1}'')]";
    private static final String FETCH_CLIENTLOCATION_COMMAND_INTERFACE_NAME =
        "com.ibm.commerce.location.facade.server.commands.FetchClientLocationCmd";
    
    /**
     * Returns the command's nouns even when execution throws, since the exception is only printed,
     * so a caller cannot tell a failed fetch from an empty one.
     */
    public static List<ClientLocationType> getClientLocationsFromDataService(String storeId, String clientId)
    {
        DocumentRoot document_root = LocationFactory.eINSTANCE.createDocumentRoot();
        GetClientLocationType get_bod = LocationFactory.eINSTANCE.createGetClientLocationType();
        document_root.setGetClientLocation (get_bod);
        
        // Populate data area
        GetClientLocationDataAreaType get_bod_data_area = LocationFactory.eINSTANCE.createGetClientLocationDataAreaType();
        get_bod.setDataArea(get_bod_data_area);
        
        // The order follows the placeholders: {0} is the client ID and {1} the store ID.
        Object [] params = {clientId, storeId};
        // MessageFormat turns each doubled single quote into one, so client "c1" and store "10"
        // give /ClientLocation[(ClientID='c1' and StoreID='10')].
        String expression = MessageFormat.format(FIND_CLIENTLOCATION_BY_CLIENTID_STOERID_XPATH, params);
        
        // Populate the selection criteria and access profiles of GetClientLocation BOD.
        SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(expression);
        selectionCriteria.addAccessProfile("IBM_All");
        
        GetType get_verb = Oagis9Factory.eINSTANCE.createGetType();
        get_verb.getExpression().add(selectionCriteria.getSelectionCriteriaExpression());
        get_bod_data_area.setGet(get_verb);
        
        // Create instance of FetchClientLocationCmd 
        String component_id = ExecutionContext.getInstance().getComponentId();        
        // Pairs the same verb with the current component ID; the resulting XPath key is used in
        // the command lookup below.
        SearchExpression search_expression =  new SearchExpression( get_verb, component_id);        
        
        // The command is looked up by its interface name together with the search expression's
        // XPath key and is cast to AbstractFetchNounCmd, so whatever the factory returns must
        // extend that class.
        AbstractFetchNounCmd fetchCmd = 
                (AbstractFetchNounCmd) CommandFactory.getInstance().createCommand(
                    new GenericCommandKeyImpl(
                    		FETCH_CLIENTLOCATION_COMMAND_INTERFACE_NAME, 
                    		search_expression.getXPathKey(), 
                    		true));        
        fetchCmd.setGet(get_verb);        
        fetchCmd.setSearchExpression(search_expression);       
        
        try 
        {
            fetchCmd.execute();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        } 

        return fetchCmd.getNouns();
    }
    
    /**
     * Two null IDs match and equal IDs match. Otherwise the method compares store ID, client ID
     * and source type, but only when all three are present on both locations and both client IDs
     * are non-empty.
     */
    public static boolean clientLocationsMatch(
        ClientLocationType location_one, 
        ClientLocationType location_two)
    {
        // The locations overlap since both are empty
        if((location_one.getClientLocationID() == null) && 
           (location_two.getClientLocationID() == null))
        {
            return true;
        }
        // The locations overlap since both have the same ID
        else if((location_one.getClientLocationID() != null) && 
                (location_two.getClientLocationID() != null) &&
                (location_one.getClientLocationID().equals(location_two.getClientLocationID())))
        {
            return true;
        }
        // Check for a logical match
        else if((location_one.getStoreID() != null) &&
                (location_two.getStoreID() != null) &&
                (location_one.getClientID() != null) &&
                (location_one.getClientID().length() > 0) &&
                (location_two.getClientID() != null) &&
                (location_two.getClientID().length() > 0) &&
                (location_one.getSourceType() != null) &&
                (location_two.getSourceType() != null))
        {
            // This branch is reached even when one ID is null or the IDs differ, so two
            // differently identified records can still match: store "10", client "c1" and the same
            // source type on both give true, while any single difference gives false.
            boolean match = true;
            match &= location_one.getStoreID().equals(location_two.getStoreID());
            match &= location_one.getClientID().equals(location_two.getClientID());
            match &= location_one.getSourceType().equals(location_two.getSourceType());
           
            return match;
        }
            
        // Missing logical fields, or an empty client ID, on either side end here with no match.
        return false;
    }
}
