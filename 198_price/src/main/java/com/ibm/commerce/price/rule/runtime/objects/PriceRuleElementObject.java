package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class stores the Pricing rule element. It contains the same structure as pricing rule element
 * table
 * 
 * 
 */
public class PriceRuleElementObject implements Serializable {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final long serialVersionUID = 2977919895434686739L;

  private static final Logger LOGGER=LoggingHelper.getLogger(PriceRuleElementObject.class);
  private static final String CLASSNAME=PriceRuleElementObject.class.getName();
  
  private String elementId = null;

  private String elementName = null;

  private String description = null;

  private String parentElementId = null;

  /**
   * A Double so siblings can be ordered with fractional values, for example 2.5 between 2 and 3.
   */
  private Double sequence = null;

  private PriceRuleElementObject[] children = null;

  private String elementType = null;

  private String elementTypeId = null;

  private String priceRuleId = null;

  private String elementTypeGroupId = null;

  private String elementTypeGroup = null;

  private String field1 = null;

  private String field2 = null;

  private String field3 = null;

  private String commandName = null;

  /**
   * Starts as an empty map so toString and the nested-rule lookup can read it without a null
   * check, unless setAttrMap replaces it with null.
   */
  private Map attrMap = new HashMap();

  private String runtimeXML = null;

  private Object[] invocationObject = null;

  public String getElementId() {
    return elementId;
  }

  public void setElementId(String newElementId) {
    elementId = newElementId;
  }

  public String getElementName() {
    return elementName;
  }

  public void setElementName(String newElementName) {
    elementName = newElementName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String newDescription) {
    description = newDescription;
  }

  public String getParentElementId() {
    return parentElementId;
  }

  public void setParentElementId(String newParentElementId) {
    parentElementId = newParentElementId;
  }

  public Double getSequence() {
    return sequence;
  }

  public void setSequence(Double newSequence) {
    sequence = newSequence;
  }

  public PriceRuleElementObject[] getChildren() {
    return children;
  }

  public void setChildren(PriceRuleElementObject[] newChildren) {
    children = newChildren;
  }

  public String getElementType() {
    return elementType;
  }

  public void setElementType(String newElementType) {
    elementType = newElementType;
  }

  public String getElementTypeId() {
    return elementTypeId;
  }

  public void setElementTypeId(String newElementTypeId) {
    elementTypeId = newElementTypeId;
  }

  public String getPriceRuleId() {
    return priceRuleId;
  }

  public void setPriceRuleId(String newPriceRuleId) {
    priceRuleId = newPriceRuleId;
  }

  public String getElementTypeGroupId() {
    return elementTypeGroupId;
  }

  public void setElementTypeGroupId(String newElementTypeGroupId) {
    elementTypeGroupId = newElementTypeGroupId;
  }

  public String getElementTypeGroup() {
    return elementTypeGroup;
  }

  public void setElementTypeGroup(String newElementTypeGroup) {
    elementTypeGroup = newElementTypeGroup;
  }

  public String getField1() {
    return field1;
  }

  public void setField1(String newField1) {
    field1 = newField1;
  }

  public String getField2() {
    return field2;
  }

  public void setField2(String newField2) {
    field2 = newField2;
  }

  public String getField3() {
    return field3;
  }

  public void setField3(String newField3) {
    field3 = newField3;
  }

  public String getCommandName() {
    return commandName;
  }

  public void setCommandName(String newCommandName) {
    commandName = newCommandName;
  }

  public Map getAttrMap() {
    return attrMap;
  }

  public void setAttrMap(Map newAttrMap) {
    attrMap = newAttrMap;
  }

  public String getRuntimeXML() {
    return runtimeXML;
  }

  public void setRuntimeXML(String newRuntimeXML) {
    runtimeXML = newRuntimeXML;
  }

  public Object[] getInvocationObject() {
    return invocationObject;
  }

  public void setInvocationObject(Object[] newInvocationObject) {
    this.invocationObject = newInvocationObject;
  }

  /*
   * (non-Java-doc)
   * 
   * @see java.lang.Object#toString
   */
  public String toString() {
    // Prefers the "name" attribute; falls back to the template group, which may be null.
    if (attrMap.containsKey("name")) {
      return attrMap.get("name").toString();
    } else {
      return this.elementTypeGroup;
    }
  }

  public boolean isBranch() {
    return PriceRuleElementTemplateGroupEnumerationType.BRANCH_LITERAL.getName().equals(
        this.getElementTypeGroup());
  }

  public boolean isPath() {
    return PriceRuleElementTemplateGroupEnumerationType.PATH_LITERAL.getName().equals(
        this.getElementTypeGroup());
  }

  public boolean isCondition() {
    return PriceRuleElementTemplateGroupEnumerationType.CONDITION_LITERAL.getName().equals(
        this.getElementTypeGroup());
  }

  public boolean isAction() {
    return PriceRuleElementTemplateGroupEnumerationType.ACTION_LITERAL.getName().equals(
        this.getElementTypeGroup());
  }

  /**
   * Nested rules and rounding are told apart by template type id rather than by group.
   */
  public boolean isNestedRule() {
    return "7".equals(this.getElementTypeId());
  }

  public boolean isRounding() {
    return "10".equals(this.getElementTypeId());
  }

  /**
   * Calculates the paths for the pricing rule tree.
   * 
   * This method works by having the following data structure,
   * 
   * <code>
   * 
   * <pre>
   *   pathList = List of the path keys, each key being the comma separated IDs of the elements on the path
   *   pathMap = Map for storing the list of price rule element object in that path, keyed by the path key.
   * </pre>
   * 
   * </code>
   * 
   * @param pathList
   *          pathList will containt the string version of the path
   * @param pathMap
   *          pathMap will contain the list of pricerule element objects that are the children in the
   *          given tree path.
   * @param previousElement
   *          previousElement will contain the previous elements that might have propogated pricing
   *          rule down to this node.
   * @param inspectNestedRule
   *          whether the paths of nested rules are followed as well
   */
  public void calculateChildPaths(List<String> pathList, Map<String, List<PriceRuleElementObject>> pathMap, PriceRuleElementObject previousElement, boolean inspectNestedRule) {
    final String METHODNAME = "calculateChildPaths";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ pathList, pathMap, previousElement, inspectNestedRule});
    }
    // A branch may not be the first element: previousElement is read here without a null check.
    if (this.isBranch()) {
      // Extend the paths leading to this branch, let the children extend them further and finally
      // drop the paths that still end at the branch. Keys are iterated over a copy as the map is
      // modified in the loop.
      for (String aKey : pathMap.keySet().toArray(new String[0])) {
        // Takes paths that end at a non-branch predecessor, or, after a branch predecessor, paths
        // that pass through it without ending there, which are those its earlier children already
        // extended.
        if ((!previousElement.isBranch() && pathEndsWith(aKey, previousElement.getElementId()))
            || (previousElement.isBranch() && !pathEndsWith(aKey, previousElement.getElementId())
                && pathContains(aKey, previousElement.getElementId()))) {
          List<PriceRuleElementObject> elementChain = pathMap.get(aKey);
          // The same list object moves to the new key, so the old chain is extended in place
          // rather than copied.
          elementChain.add(this);
          // first, remove from queue and place it to the back of the queue
          pathMap.put(aKey + "," + this.getElementId(), elementChain);
          pathMap.remove(aKey);
          pathList.add(aKey + "," + this.getElementId());
          pathList.remove(aKey);
        }
      }
      // Unlike a path, a branch's children are not null-checked, so a branch must have a children
      // array.
      for (PriceRuleElementObject aChildElement : this.getChildren()) {
        aChildElement.calculateChildPaths(pathList, pathMap, this, inspectNestedRule);
      }
      // Paths still ending at this branch were not taken up by any child and are dropped.
      for (String aKey : pathMap.keySet().toArray(new String[0])) {
        if (pathEndsWith(aKey, this.getElementId())) {
          pathMap.remove(aKey);
          pathList.remove(aKey);
        }
      }
    } else if (this.isPath()) {
      for (String aKey : pathMap.keySet().toArray(new String[0])) {
        if (pathEndsWith(aKey, previousElement.getElementId())) {
          // The chain is copied because, after a branch, the old key is kept and each sibling path
          // needs its own list.
          List<PriceRuleElementObject> elementChain = new ArrayList<PriceRuleElementObject>();
          elementChain.addAll(pathMap.get(aKey));
          elementChain.add(this);
          // the old path is kept when the previous element is a branch
          pathMap.put(aKey + "," + this.getElementId(), elementChain);
          pathList.add(aKey + "," + this.getElementId());
          // After a branch the old path stays so the next sibling path can fork from it as well.
          if (!previousElement.isBranch()) {
            pathMap.remove(aKey);
            pathList.remove(aKey);
          }
        }
      }
      // if null, this is the first node, so add it in
      if (previousElement == null) {
        List<PriceRuleElementObject> elementChain = new ArrayList<PriceRuleElementObject>();
        elementChain.add(this);
        pathMap.put(this.getElementId(), elementChain);
        pathList.add(this.getElementId());
      }
      if (this.getChildren() != null) {
        PriceRuleElementObject aPreviousChildElement = this;
        // Children run in array order, each getting the previous sibling as predecessor, so the
        // chain is built in that order.
        for (PriceRuleElementObject aChildElement : this.getChildren()) {
          aChildElement.calculateChildPaths(pathList, pathMap, aPreviousChildElement, inspectNestedRule);
          aPreviousChildElement = aChildElement;
        }
      }
    }
    // any other element, such as a condition or an action
    else {
      for (String aKey : pathMap.keySet().toArray(new String[0])) {
        // Like a branch, also takes paths that only pass through a branch predecessor, so an
        // element following a branch extends each of its forks.
        if ((previousElement.isBranch() && pathContains(aKey, previousElement.getElementId()) && !pathEndsWith(aKey, previousElement
            .getElementId()))
            || pathEndsWith(aKey, previousElement.getElementId())) {
          List<PriceRuleElementObject> elementChain = pathMap.get(aKey);
          elementChain.add(this);
          // first, remove from queue and place it to the back of the queue
          pathMap.put(aKey + "," + this.getElementId(), elementChain);
          pathMap.remove(aKey);
          pathList.add(aKey + "," + this.getElementId());
          pathList.remove(aKey);

          // follow the nested rule only when asked to
          if (this.isNestedRule() && inspectNestedRule) {
            // The nested rule id must be in the attribute map and the rule must be in the cache;
            // otherwise this fails with a NullPointerException.
            String nestedRule = this.getAttrMap().get("priceRuleId").toString();
            PriceRuleObject prObject = PriceRuleCache.singleton().getPriceRule(nestedRule);
            // The nested rule's root continues from this element, so its paths append to the
            // current path key.
            prObject.getRootElement().calculateChildPaths(pathList, pathMap, this, inspectNestedRule);
          }
        }
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Whether the comma separated path key ends with the given element id as a whole entry.
   */
  private static boolean pathEndsWith(String aKey, String anId) {
    return aKey.equals(anId) || aKey.endsWith("," + anId);
  }

  /**
   * Whether the comma separated path key contains the given element id as a whole entry.
   */
  private static boolean pathContains(String aKey, String anId) {
    return ("," + aKey + ",").contains("," + anId + ",");
  }

}
