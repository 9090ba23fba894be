package com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice;

import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The default implementation of the graph composer.
 * 
 * Use this class to compose a graph from multiple, independent graphs build as part of 
 * a resulting graph with the same entity root DO.  Entity DOs from the merge graph 
 * are appended to the original source graph and updated as appropriate (see copyLinks for 
 * details).
 *
 */
public class DefaultGraphComposer extends AbstractGraphComposer
{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Composes the graph represented by the input graphs.
     * All additional graphs are merged into the first graph in the list.
     * 
     * @param graphs a list of input graphs
     * @param rootPropertyName root property name for graphs
     * @param entityIdentityPropertyName identity property name for entity.
     * @return the root DO of the composed input graphs.
     */
    @Override
    public DataObject composeGraph(List graphs, String rootPropertyName, String entityIdentityPropertyName)
    {

        DataObject result = null;

        // A null or empty list leaves the result null, and enableChangeSummary is still called
        // with that null.
        if ((graphs != null) && (graphs.size() > 0))
        {

            int size = graphs.size();
            result = (DataObject) graphs.get(0);
            // Change tracking is off during the merge so copied and moved values are not recorded
            // as user changes; it is restored once at the end.
            disableChangeSummary(result);

            // Starts at 1 because the first graph is the merge target; later graphs win for any
            // property set in both.
            for (int i = 1; i < size; i++)
            {
                mergeGraph((DataObject) graphs.get(i), result, rootPropertyName, entityIdentityPropertyName);
            }
        }

        enableChangeSummary(result);
        return result;

    }

    /**
     * Copy the source graph into the target graph.
     * 
     * @param sourceRootDO root object of the source graph 
     * @param targetRootDO root object of the target graph
     * @param rootPropertyName property name for the root
     * @param entityKeyPropertyName property name for the unique identity property for the entity
     */
    private void mergeGraph(DataObject sourceRootDO, DataObject targetRootDO,
            String rootPropertyName, String entityKeyPropertyName)
    {
        // Entities are collected first and appended afterwards, so lookups by key in copyLinks
        // only see the target's original entities, not ones added from this same source.
        List entityDOs = sourceRootDO.getList(rootPropertyName);
        List additionalDOs = new ArrayList();
        Iterator iter = entityDOs.iterator();
        while (iter.hasNext())
        {
            DataObject entityDO = (DataObject) iter.next();
            DataObject additionDO = copyLinks(entityDO, targetRootDO, rootPropertyName, entityKeyPropertyName);

            // If no update was made, it is appended to the list of additional DO's 
            if (additionDO != null)
            {
                additionalDOs.add(additionDO);
            }
        }
        // Add the entities that were un-matching.
        targetRootDO.getList(rootPropertyName).addAll(additionalDOs);

        // finally initialize any other properties to the source values, except the entity list
        copyProperties(sourceRootDO, targetRootDO, rootPropertyName);

    }

    /**
     * Copies the properties of a source data object to the properties of a target data object.
     * This method copies all set singular properties and moves the items of any many-valued
     * properties to the corresponding list of the target.
     * @param aSrcDO the source data object
     * @param aTgtDO the target data object
     * @param propertyNameToSkip property name to be skipped.
     **/
    private void copyProperties(DataObject aSrcDO, DataObject aTgtDO, String propertyNameToSkip)
    {
        // Get the source properties.
        List srcProperties = aSrcDO.getType().getProperties();
        // Get the source number of properties.
        int count = srcProperties.size();
        // For each prperty.
        for (int feature = 0; feature < count; feature++)
        {
            // Get the source property.
            Property srcProperty = (Property) srcProperties.get(feature);
            // if the prperty isset in the source and not the property to be skipped.
            if ((aSrcDO.isSet(srcProperty)) && 
            		(propertyNameToSkip == null ||  (!srcProperty.getName().equals(propertyNameToSkip))))
            {
                // Many-valued items are moved, not copied: each is removed from the source before
                // adding it to the target, since a contained object can have only one container.
                if (srcProperty.isMany())
                {
                	List tgtlist =  aTgtDO.getList(feature);
                	List srclist = aSrcDO.getList(feature);
                	Iterator iter = srclist.iterator(); 
                	while (iter.hasNext()) {
                        Object obj = iter.next();
                        iter.remove();
                    	tgtlist.add(obj);
                	}
                }
                else
                {
                    // Only set properties are copied, so values unset in the source never clear
                    // values in the target.
                    aTgtDO.set(feature, aSrcDO.get(feature));
                }
            } 
        } 
    }

    /**
     * Copies the scope links derived from the sourceDO to the targetRootDO graph.
     * The targetDO is located based upon the unique identifier of the source.
     * 
     * @param sourceDO data object from which the scope links come
     * @param targetRootDO data object in which the copy goes
     * @param rootPropertyName property name for the target.
     * @param entityKeyPropertyName unique identifier for the entity.
     * @return the data object if links weren't copied, else null;
     */
    private DataObject copyLinks(DataObject sourceDO, DataObject targetRootDO,
            String rootPropertyName, String entityKeyPropertyName)
    {
        DataObject returnDO = null;

        // Example: root "Item", key "id", value "42" gives Item[id='42']. A value containing a
        // single quote yields a path that will not match as intended.
        String xpath = buildXPath(rootPropertyName, entityKeyPropertyName, sourceDO.getString(entityKeyPropertyName));
        DataObject targetDO = targetRootDO.getDataObject(xpath);

        // No match returns the source entity for appending; a match merges into the target and
        // returns null.
        if (targetDO == null)
        {
            returnDO = sourceDO;
        }
        else
        {
            // the entity already exists in the target, so copy the source values into it
            copyProperties(sourceDO, targetDO, null);
        }

        return returnDO;
    }

    /** builds a SDO xpath like location to search for the entity.
     * 
     * @param rootPropertyName the DO list property name
     * @param entityKeyPropertyName the unique ID property name
     * @param value the unique ID value of the entity.
     * @return the item xpath.
     */
    private String buildXPath(String rootPropertyName, String entityKeyPropertyName, String value)
    {
        StringBuffer buffer = new StringBuffer();
        return buffer.append(rootPropertyName).append("[").append(entityKeyPropertyName).append("='").append(value).append(
                "']").toString();
    }

}
