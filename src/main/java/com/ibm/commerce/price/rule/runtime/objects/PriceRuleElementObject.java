package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A PriceRuleElementObject is a JavaBean representation of a Price Rule Element.
 * 
 * @ibm-private-in-use
 */
public class PriceRuleElementObject implements Serializable, Sizeable, Scrubbable
{
    /**
     * The copyright notice.
     * */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Serial version uid. */
    private static final long serialVersionUID = 2977919895434686739L;

    /** The LOGGER. */
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleElementObject.class);

    /** CLASSNAME. */
    private static final String CLASSNAME = PriceRuleElementObject.class.getName();

    /** The element id. */
    private String elementId = null;

    /** The element name. */
    private String elementName = null;

    /** The description. */
    private String description = null;

    /** The parent element id. */
    private String parentElementId = null;

    /** The sequence. */
    private Double sequence = null;

    /** The children. */
    private PriceRuleElementObject[] children = null;

    /** The element type. */
    private String elementType = null;

    /** The element type id. */
    private String elementTypeId = null;

    /** The price rule id. */
    private String priceRuleId = null;

    /** The element type group id. */
    private String elementTypeGroupId = null;

    /** The element type group. */
    private String elementTypeGroup = null;

    /** The field1. */
    private String field1 = null;

    /** The field2. */
    private String field2 = null;

    /** The field3. */
    private String field3 = null;

    /** The command name. */
    private String commandName = null;

    /** The attr map. */
    private Map attrMap = new HashMap(2);

    /** The runtime xml. */
    private String runtimeXML = null;

    /** The invocation object. */
    private Object[] invocationObject = null;

    // obtain the size of this object in a consistent manner
    // the actual source code below may change, but the
    // basic structure of this method must be maintained
    /**
     * obtain the size of this object.
     * 
     * @return the size of this object in bytes.
     */
    public long getObjectSize()
    {
        // if enabled, obtain the size of this object using the
        // footprint memory sizing utility, otherwise return -1.
        long result =
                FootprintSizeableHelper.isDisabled() ?
                        -1 :
                        FootprintSizeableHelper.endFootprint(FootprintSizeableHelper.startFootprint(this) +
                        // the size of an empty instance of this type of
                        // object
                                FootprintSizeableHelper.getObjectBaseSize() +
                        // the number of bytes used by any references
                        // (pointers)
                        // on this 32-bit or 64-bit platform times the
                        // number
                        // of references to objects in this object
                                (NUM_TO_SCRUB * FootprintSizeableHelper.getReferenceSize()) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementId) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementName) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(description) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(parentElementId) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(sequence) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(children) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementType) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementTypeId) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(priceRuleId) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementTypeGroupId) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(elementTypeGroup) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(field1) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(field2) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(field3) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(commandName) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(attrMap) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(runtimeXML) +
                        // account for the memory size of the object
                        // pointed to by this field
                                FootprintSizeableHelper.sizeOf(invocationObject)

                        );
        // return the result
        return result;
    }

    // ////////////////////////////////////////////////////////////////
    // metadata to get the memory size of a PriceRuleElementObject.

    /** The number of objects to scrub. */
    private static final int NUM_TO_SCRUB = 18;

    // the memory footprint of this object.
    // this object contains 18 references to other objects.

    /** The footprint. */
    private static final int FOOTPRINT;

    static
    {
        // The 18 reference fields include attrMap, the children array and the invocationObject
        // array. With 8-byte references this gives 18 * 8 = 144, and with 4-byte references it
        // gives 72.
        FOOTPRINT = NUM_TO_SCRUB * Scrubb.getReferenceSize();
    }

    // help the sizing code obtain a safe estimate of the memory size of
    // this object without having to consider the memory size of any
    // objects pointed to by this object other than Strings or primitives.
    /**
     * help the sizing code with a safe estimate.
     * 
     * @return the memory size of this object assuming that this object is
     *         empty.
     */
    public int getMemorySizeExcludingObjectsToScrub()
    {
        // Reference-slot estimate only. The contents of attrMap and of both arrays are not counted
        // here.
        return FOOTPRINT;
    }

    // the PreEvaluator system will scrub this object.
    // the following methods indicate which objects should be
    // scrubbed/unscrubbed.
    // primitives do not belong in the list, only Strings or other objects.

    /**
     * scrub method - provides a list to the PreEvaluator.
     * 
     * @return all potentially scrubbable objects
     */
    public ArrayList getObjectsToScrub()
    {
        // The 18 positions here must match setScrubbedObjects one for one. Position 16, attrMap,
        // is cast back to HashMap there, so a Map of any other type put in with setAttrMap would
        // fail at unscrub time.
        final ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementName);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(description);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(parentElementId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(sequence);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(children);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementType);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementTypeId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(priceRuleId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementTypeGroupId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(elementTypeGroup);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(field1);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(field2);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(field3);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(commandName);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(attrMap);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(runtimeXML);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(invocationObject);
        // return the list to the PreEvaluator
        return listResult;
    }

    /**
     * scrub method - accepts a list from the PreEvaluator.
     * 
     * @param alistScrubbedObjects
     *            a list of potentially scrubbable objects.
     */
    public void setScrubbedObjects(final List alistScrubbedObjects)
    {
        // assign a position counter to bind objects to their corresponding
        // fields.
        int index = 0;
        // bind the first object in the list to the first field.
        elementId = (String) alistScrubbedObjects.get(index++);
        // bind the second object in the list to the second field.
        elementName = (String) alistScrubbedObjects.get(index++);
        // bind the third object in the list to the third field.
        description = (String) alistScrubbedObjects.get(index++);
        // bind the fourth object in the list to the fourth field.
        parentElementId = (String) alistScrubbedObjects.get(index++);
        // bind the fifth object in the list to the fifth field.
        sequence = (Double) alistScrubbedObjects.get(index++);
        // bind the sixth object in the list to the sixth field.
        children = (PriceRuleElementObject[]) alistScrubbedObjects.get(index++);
        // bind the seventh object in the list to the seventh field.
        elementType = (String) alistScrubbedObjects.get(index++);
        // bind the eighth object in the list to the eighth field.
        elementTypeId = (String) alistScrubbedObjects.get(index++);
        // bind the ninth object in the list to the ninth field.
        priceRuleId = (String) alistScrubbedObjects.get(index++);
        // bind the tenth object in the list to the tenth field.
        elementTypeGroupId = (String) alistScrubbedObjects.get(index++);
        // bind the eleventh object in the list to the eleventh field.
        elementTypeGroup = (String) alistScrubbedObjects.get(index++);
        // bind the twelfth object in the list to the twelfth field.
        field1 = (String) alistScrubbedObjects.get(index++);
        // bind the thirteenth object in the list to the thirteenth field.
        field2 = (String) alistScrubbedObjects.get(index++);
        // bind the fourteenth object in the list to the fourteenth field.
        field3 = (String) alistScrubbedObjects.get(index++);
        // bind the fifteenth object in the list to the fifteenth field.
        commandName = (String) alistScrubbedObjects.get(index++);
        // bind the sixteenth object in the list to the sixteenth field.
        attrMap = (HashMap) alistScrubbedObjects.get(index++);
        // bind the seventeenth object in the list to the seventeenth field.
        runtimeXML = (String) alistScrubbedObjects.get(index++);
        // bind the last object in the list to the last field.
        invocationObject = (Object[]) alistScrubbedObjects.get(index++);
    }

    // ////////////////////////////////////////////////////////////////
    // properties and operations specific to the PriceRuleElementObject

    /**
     * Gets the elementId.
     * 
     * @return elementId String
     */
    public String getElementId()
    {
        return elementId;
    }

    /**
     * Sets the elementId.
     * 
     * @param newElementId
     *            New value for elementId
     */
    public void setElementId(String newElementId)
    {
        this.elementId = newElementId;
    }

    /**
     * Gets the elementName.
     * 
     * @return elementName String
     */
    public String getElementName()
    {
        return elementName;
    }

    /**
     * Sets the elementName.
     * 
     * @param newElementName
     *            New value for elementName
     */
    public void setElementName(String newElementName)
    {
        this.elementName = newElementName;
    }

    /**
     * Gets the description.
     * 
     * @return description String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the description.
     * 
     * @param newDescription
     *            New value for description
     */
    public void setDescription(String newDescription)
    {
        this.description = newDescription;
    }

    /**
     * Gets the parentElementId.
     * 
     * @return parentElementId String
     */
    public String getParentElementId()
    {
        return parentElementId;
    }

    /**
     * Sets the parentElementId.
     * 
     * @param newParentElementId
     *            New value for parentElementId
     */
    public void setParentElementId(String newParentElementId)
    {
        this.parentElementId = newParentElementId;
    }

    /**
     * Gets the sequence.
     * 
     * @return sequence Double
     */
    public Double getSequence()
    {
        return sequence;
    }

    /**
     * Sets the sequence.
     * 
     * @param newSequence
     *            New value for sequence
     */
    public void setSequence(Double newSequence)
    {
        this.sequence = newSequence;
    }

    /**
     * Gets the children.
     * 
     * @return children PriceRuleElementObject[]
     */
    public PriceRuleElementObject[] getChildren()
    {
        return children;
    }

    /**
     * Sets the children.
     * 
     * @param newChildren
     *            New value for children
     */
    public void setChildren(PriceRuleElementObject[] newChildren)
    {
        this.children = newChildren;
    }

    /**
     * Gets the elementType.
     * 
     * @return elementType String
     */
    public String getElementType()
    {
        return elementType;
    }

    /**
     * Sets the elementType.
     * 
     * @param newElementType
     *            New value for elementType
     */
    public void setElementType(String newElementType)
    {
        this.elementType = newElementType;
    }

    /**
     * Gets the elementTypeId.
     * 
     * @return elementTypeId String
     */
    public String getElementTypeId()
    {
        return elementTypeId;
    }

    /**
     * Sets the elementTypeId.
     * 
     * @param newElementTypeId
     *            New value for elementTypeId
     */
    public void setElementTypeId(String newElementTypeId)
    {
        this.elementTypeId = newElementTypeId;
    }

    /**
     * Gets the priceRuleId.
     * 
     * @return priceRuleId String
     */
    public String getPriceRuleId()
    {
        return priceRuleId;
    }

    /**
     * Sets the priceRuleId.
     * 
     * @param newPriceRuleId
     *            New value for priceRuleId
     */
    public void setPriceRuleId(String newPriceRuleId)
    {
        this.priceRuleId = newPriceRuleId;
    }

    /**
     * Gets the elementTypeGroupId.
     * 
     * @return elementTypeGroupId String
     */
    public String getElementTypeGroupId()
    {
        return elementTypeGroupId;
    }

    /**
     * Sets the elementTypeGroupId.
     * 
     * @param newElementTypeGroupId
     *            New value for elementTypeGroupId
     */
    public void setElementTypeGroupId(String newElementTypeGroupId)
    {
        this.elementTypeGroupId = newElementTypeGroupId;
    }

    /**
     * Gets the elementTypeGroup.
     * 
     * @return elementTypeGroup String
     */
    public String getElementTypeGroup()
    {
        return elementTypeGroup;
    }

    /**
     * Sets the elementTypeGroup.
     * 
     * @param newElementTypeGroup
     *            New value for elementTypeGroup
     */
    public void setElementTypeGroup(String newElementTypeGroup)
    {
        this.elementTypeGroup = newElementTypeGroup;
    }

    /**
     * Gets the field1.
     * 
     * @return field1 String
     */
    public String getField1()
    {
        return field1;
    }

    /**
     * Sets the field1.
     * 
     * @param newField1
     *            New value for field1
     */
    public void setField1(String newField1)
    {
        this.field1 = newField1;
    }

    /**
     * Gets the field2.
     * 
     * @return field2 String
     */
    public String getField2()
    {
        return field2;
    }

    /**
     * Sets the field2.
     * 
     * @param newField2
     *            New value for field2
     */
    public void setField2(String newField2)
    {
        this.field2 = newField2;
    }

    /**
     * Gets the field3.
     * 
     * @return field3 String
     */
    public String getField3()
    {
        return field3;
    }

    /**
     * Sets the field3.
     * 
     * @param newField3
     *            New value for field3
     */
    public void setField3(String newField3)
    {
        this.field3 = newField3;
    }

    /**
     * Gets the commandName.
     * 
     * @return commandName String
     */
    public String getCommandName()
    {
        return commandName;
    }

    /**
     * Sets the commandName.
     * 
     * @param newCommandName
     *            New value for commandName
     */
    public void setCommandName(String newCommandName)
    {
        this.commandName = newCommandName;
    }

    /**
     * Gets the attrMap.
     * 
     * @return attrMap Map
     */
    public Map getAttrMap()
    {
        // Returns the live map, not a copy. toString and the nested-rule lookup in
        // calculateChildPaths both read keys from this map, so changes made through this reference
        // affect them.
        return attrMap;
    }

    /**
     * Sets the attrMap.
     * 
     * @param newAttrMap
     *            New value for attrMap
     */
    public void setAttrMap(Map newAttrMap)
    {
        // A null map here makes toString throw NullPointerException. Whatever is stored must also
        // be a HashMap to survive setScrubbedObjects.
        this.attrMap = newAttrMap;
    }

    /**
     * Gets the runtimeXML.
     * 
     * @return runtimeXML String
     */
    public String getRuntimeXML()
    {
        return runtimeXML;
    }

    /**
     * Sets the runtimeXML.
     * 
     * @param newRuntimeXML
     *            New value for runtimeXML
     */
    public void setRuntimeXML(String newRuntimeXML)
    {
        this.runtimeXML = newRuntimeXML;
    }

    /**
     * Gets the invocationObject.
     * 
     * @return invocationObject Object[]
     */
    public Object[] getInvocationObject()
    {
        // Returns the stored array itself, with no copy. It is null until it has been set.
        return invocationObject;
    }

    /**
     * Sets the invocationObject.
     * 
     * @param newInvocationObject
     *            New value for invocationObject
     */
    public void setInvocationObject(Object[] newInvocationObject)
    {
        this.invocationObject = newInvocationObject;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // A "name" attribute takes priority as the display text. Without one, the element type
        // group is used, which may be null.
        if (attrMap.containsKey("name"))
        {
            // This throws NullPointerException if the "name" key exists but maps to null.
            return attrMap.get("name").toString();
        }
        else
        {
            return elementTypeGroup;
        }
    }

    /**
     * Checks for branch element type.
     *
     * @return true, if is branch
     */
    public boolean isBranch()
    {
        // The constant is placed first in the equals call so that a null element type group gives
        // false rather than throwing.
        return PriceRuleElementTemplateGroupEnumerationType.BRANCH_LITERAL.getName().equals(getElementTypeGroup());
    }

    /**
     * Checks for path element type.
     *
     * @return true, if is path
     */
    public boolean isPath()
    {
        return PriceRuleElementTemplateGroupEnumerationType.PATH_LITERAL.getName().equals(getElementTypeGroup());
    }

    /**
     * Checks for condition element type.
     *
     * @return true, if is condition
     */
    public boolean isCondition()
    {
        return PriceRuleElementTemplateGroupEnumerationType.CONDITION_LITERAL.getName().equals(getElementTypeGroup());
    }

    /**
     * Checks for action element type.
     *
     * @return true, if is action
     */
    public boolean isAction()
    {
        return PriceRuleElementTemplateGroupEnumerationType.ACTION_LITERAL.getName().equals(getElementTypeGroup());
    }

    /**
     * Checks if this is a nested pricerule actionset.
     *
     * @return true, if is nested rule
     */
    public boolean isNestedRule()
    {
        // "7" is the element type id of a nested price rule element
        return "7".equals(getElementTypeId());
    }

    /**
     * Checks if this is a rounding actionset.
     *
     * @return true, if is rounding
     */
    public boolean isRounding()
    {
        // "10" is the element type id of a rounding element
        return "10".equals(getElementTypeId());
    }

    /**
     * Checks whether the last element id in a comma separated path key is the given id.
     *
     * @param key - the path key
     * @param id - the element id
     * @return true, if the key ends with the whole element id
     */
    private static boolean endsWithElement(final String key, final String id)
    {
        return key.equals(id) || key.endsWith("," + id);
    }

    /**
     * Checks whether a comma separated path key holds the given element id as a whole entry.
     *
     * @param key - the path key
     * @param id - the element id
     * @return true, if the key contains the whole element id
     */
    private static boolean containsElement(final String key, final String id)
    {
        return ("," + key + ",").contains("," + id + ",");
    }

    /**
     * Method to find out the paths in the pricerule
     * 
     * @param pathList - list to which the keys of the paths will be added
     * @param pathMap - map to which the paths will be added
     * @param previousElement - the element visited before this one, or null at the root
     * @param inspectNestedRule - whether the paths of nested price rules are followed as well
     * 
     * 
     * this map will have a string as a key containing a comma seperated list of
     * element ids in the order corresponding to their occurrence in the rule to
     * get to a path and the value will contain arraylist of element objects for
     * that path
     * 
     */
    public void calculateChildPaths(final List<String> pathList, final Map<String, List<PriceRuleElementObject>> pathMap,
                                    final PriceRuleElementObject previousElement, final boolean inspectNestedRule)
    {
        // The method walks the rule tree depth-first. Each pathMap key is a comma-joined chain of
        // element ids, and its value is the list of elements along that chain. pathList holds the
        // same keys.
        final String METHODNAME = "calculateChildPaths";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // Trace the arguments as they are on entry. The method changes pathList and pathMap in
            // place during the walk.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { pathList, pathMap, previousElement, inspectNestedRule });
        }
        // we have a branch
        if (this.isBranch())
        {
            //check for each of the keys in the pathMap, if there is a suffix of the previous element
            for (final String aKey : pathMap.keySet().toArray(new String[0]))
            {
                // The && operators bind tighter than ||. Without a branch before it, a key is
                // extended only when it ends with the previous element. After a branch, a key is
                // extended when it contains the branch id somewhere inside it. This condition
                // dereferences previousElement, so a branch is never expected as the root.
                if (endsWithElement(aKey, previousElement.getElementId()) && !previousElement.isBranch()
                //following condition is for a rule like "if a then (if b then c else d) else (if e then f else g)"
                        || previousElement.isBranch() && !endsWithElement(aKey, previousElement.getElementId()) &&
                        containsElement(aKey, previousElement.getElementId()))

                {
                    // This reuses the existing list instead of copying it. Paths coming off a
                    // branch carry on the same chain instead of forking it.
                    final List<PriceRuleElementObject> elementChain = pathMap.get(aKey);
                    elementChain.add(this);
                    // Example: key "1,2" with this element id 5 becomes "1,2,5". The old key is
                    // removed from both collections.
                    pathMap.put(aKey + ',' + this.getElementId(), elementChain);
                    pathMap.remove(aKey);
                    pathList.add(aKey + ',' + this.getElementId());
                    pathList.remove(aKey);
                }
            }
            // This loop throws NullPointerException if a branch has no children. The path case
            // checks for a null children array first, but this branch case does not.
            for (final PriceRuleElementObject aChildElement : this.getChildren())
            {
                //pass on the child elements and previous element as this to the pathList method 
                aChildElement.calculateChildPaths(pathList, pathMap, this, inspectNestedRule);
            }
            //Ok, now at the end of one particular branch, 
            //we need to remove any paths that have this element as suffix
            for (final String aKey : pathMap.keySet().toArray(new String[0]))
            {
                // This removes every path that ends at this branch once all its children have been
                // visited. Such a path ended at the branch and was not carried on by any child.
                if (endsWithElement(aKey, this.getElementId()))
                {
                    pathMap.remove(aKey);
                    pathList.remove(aKey);
                }
            }
        }
        else if (isPath())
        {
            for (final String aKey : pathMap.keySet().toArray(new String[0]))
            {
                // This dereferences previousElement before the root null check below. At the root
                // call this works only because pathMap is then empty, so the loop body never runs.
                if (endsWithElement(aKey, previousElement.getElementId()))
                {
                    //add the CONTENTS of pathMap[aKey] to a new List object rather than
                    //the reference to an existing list
                    final List<PriceRuleElementObject> elementChain = new ArrayList<PriceRuleElementObject>();
                    // The list is copied instead of shared. Each path under the same branch can
                    // then grow its own chain without changing the lists of its sibling paths.
                    elementChain.addAll(pathMap.get(aKey));
                    elementChain.add(this);
                    pathMap.put(aKey + ',' + this.getElementId(), elementChain);
                    pathList.add(aKey + ',' + this.getElementId());
                    // After a branch, the parent path is kept so that the other sibling paths can
                    // still extend from it. In any other case, the parent path is replaced by the
                    // new, longer one.
                    if (!previousElement.isBranch())
                    {
                        pathMap.remove(aKey);
                        pathList.remove(aKey);
                    }
                }
            }
            if (previousElement == null)
            //we are still at the root element
            {
                // At the root call, this starts the first path. Its key is just the root's element
                // id.
                final List<PriceRuleElementObject> elementChain = new ArrayList<PriceRuleElementObject>();
                elementChain.add(this);
                pathMap.put(this.getElementId(), elementChain);
                pathList.add(this.getElementId());
            }
            //check for all children...
            if (this.getChildren() != null)
            {
                // Children are chained in sequence: each child sees the child before it as its
                // previous element, and the first child sees this path. This makes later siblings
                // extend the paths that earlier siblings produced.
                PriceRuleElementObject aPreviousChildElement = this;
                for (final PriceRuleElementObject aChildElement : this.getChildren())
                {
                    aChildElement.calculateChildPaths(pathList, pathMap, aPreviousChildElement, inspectNestedRule);
                    aPreviousChildElement = aChildElement;
                }
            }
        }
        else
        {
            // This case covers conditions, actions and any other element group. Here
            // previousElement must not be null.
            for (final String aKey : pathMap.keySet().toArray(new String[0]))
            {

                //In case of conditions, 
                // the previousElement can be a branch and aKey can contain previousElement
                // except not ending with previousElement
                // or we can have the previousElement as the suffix
                if (previousElement.isBranch() && containsElement(aKey, previousElement.getElementId())
                        && !endsWithElement(aKey, previousElement.getElementId()) || endsWithElement(aKey, previousElement.getElementId()))
                {
                    // The same list object is moved to the new key and is not copied, so the chain
                    // grows in place.
                    final List<PriceRuleElementObject> elementChain = pathMap.get(aKey);
                    elementChain.add(this);
                    final String strNewKey = aKey + ',' + this.getElementId();
                    //old path needs to be removed
                    pathMap.remove(aKey);
                    //add a new mapping for the new path so created
                    pathMap.put(strNewKey, elementChain);
                    pathList.remove(aKey);
                    pathList.add(strNewKey);
                    //if it is a nested rule then we need to calulate its paths as well...
                    if (isNestedRule() && inspectNestedRule)
                    {
                        // A nested rule element must carry a "priceRuleId" attribute, or this line
                        // throws NullPointerException. Following nested rules recursively has no
                        // guard against cycles.
                        String nestedRule = this.attrMap.get("priceRuleId").toString();
                        final PriceRuleObject prObject = PriceRuleCache.singleton().getPriceRule(nestedRule);
                        // This element is passed as the previous element, so the nested rule's
                        // root path adds on to the key that was just extended.
                        prObject.getRootElement().calculateChildPaths(pathList, pathMap, this, inspectNestedRule);
                    }
                }
            }
        }
        //at the root call, trim the collected path lists
        if (previousElement == null && pathMap != null)
        {
            // This runs only at the root call, after the whole tree has been walked. It reduces
            // each path list's spare capacity before the lists are kept.
            Collection collValues = pathMap.values();
            Iterator iter = collValues.iterator();
            while (iter.hasNext())
            {
                Object value = iter.next();
                if (value instanceof ArrayList)
                {
                    ((ArrayList) value).trimToSize();
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
