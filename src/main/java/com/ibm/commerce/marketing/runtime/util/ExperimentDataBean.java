/*
 * Holds one experiment assignment: the experiment's ID and name, the chosen test element's ID and
 * name, and a control flag. Values arrive through the five-argument constructor or the setters
 * with no checks, and are read back through the getters or written out by toString. Implementing
 * Sizeable lets a cache ask getObjectSize for a footprint estimate.
 */
package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class ExperimentDataBean implements Serializable, Sizeable {

    // CLASSNAME
    public final static String CLASSNAME = "com.ibm.commerce.marketing.runtime.util.ExperimentDataBean";

    // COPYRIGHT
    public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";


    /**
     * With the default constructor these String fields stay null until a setter runs, and toString
     * then prints them as "null".
     */
    private String experimentId = null;
    private String experimentName = null;
    private String testElementId = null;
    private String testElementName = null;
    /**
     * A plain boolean, so it is false until set and getControl never returns null.
     */
    private boolean control = false;
    
    /**
     * Provides the size of this object for caching.
     */
    public long getObjectSize() {
        // The estimate adds the base object size, four reference slots for the four String fields,
        // one boolean, and each String's own sizeOf. It returns -1 when the helper reports that
        // sizing is disabled. Adding a field means raising the reference count and adding its size
        // term here.
        return (FootprintSizeableHelper.isDisabled()) ? -1 : FootprintSizeableHelper.getObjectBaseSize() + 4L * FootprintSizeableHelper.getReferenceSize() +
                                            FootprintSizeableHelper.getBooleanSize() +
                                            FootprintSizeableHelper.sizeOf(experimentId) +
                                            FootprintSizeableHelper.sizeOf(experimentName) +
                                            FootprintSizeableHelper.sizeOf(testElementId) +
                                            FootprintSizeableHelper.sizeOf(testElementName);
    }


    /**
     *  Default Constructor.
     */
    public ExperimentDataBean() {
    }
    
    /**
     * Each argument is stored as given; null IDs or names are accepted.
     */
    public ExperimentDataBean(String newExperimentId, String newExperimentName, String newTestElementId, String newTestElementName, boolean newControl) {
        experimentId = newExperimentId;
        experimentName = newExperimentName;
        testElementId = newTestElementId;
        testElementName = newTestElementName;
        control = newControl;
    }

    /**
     * Returns the experimentId.
     * @return the experimentId.
     */
    public String getExperimentId() {
        return experimentId;
    }
    
    /**
     * Returns the experimentName.
     * @return the experimentName.
     */
    public String getExperimentName() {
        return experimentName;
    }
    
    /**
     * Returns the testElementId.
     * @return the testElementId.
     */
    public String getTestElementId() {
        return testElementId ;
    }
    
    /**
     * Returns the testElementName.
     * @return the testElementName.
     */
    public String getTestElementName() {
        return testElementName ;
    }
    
    /**
     * Returns the control indicator.
     * @return the control indicator.
     */
    public boolean getControl() {
        return control ;
    }
    
    public void setExperimentId( String newExperimentId ) {
        experimentId = newExperimentId;
    }
    
    public void setExperimentName( String newExperimentName ) {
        experimentName = newExperimentName;
    }
    
    public void setTestElementId( String newTestElementId ) {
        testElementId = newTestElementId;
    }
    
    public void setTestElementName( String newTestElementName ) {
        testElementName = newTestElementName;
    }
    
    public void setControl( boolean newControl ) {
        control = newControl;
    }


    /**
     * Returns a formatted string representation of the object
     * @return the formatted string
     */
    public String toString() {
        // A null field is appended as "null" and control as true or false, so the output reads
        // like " [experimentId=null ... control=false]" with a leading space.
        StringBuffer sb = new StringBuffer();
        sb.append(" [experimentId=").append( experimentId );
        sb.append(" experimentName=").append( experimentName );
        sb.append(" testElementId=").append( testElementId );
        sb.append(" testElementName=").append( testElementName );
        sb.append(" control=").append( control );

        sb.append("]");
        return sb.toString();
    }
}
