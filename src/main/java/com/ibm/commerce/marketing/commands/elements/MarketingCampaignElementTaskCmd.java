package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.websphere.command.CacheableCommand;

import java.util.List;
import java.util.Map;

/**
 * Command interface class for all marketing element tasks executed by the tasker.
 * 
 */
public interface MarketingCampaignElementTaskCmd extends CacheableCommand
{
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Base class created when the factory is asked for this interface with no override.
     */
    String defaultCommandClassName = MarketingCampaignElementTaskCmdImpl.class.getName();

    /**
     * Sets the trigger parameters for the command as a String
     * @param triggerParameters Trigger parameters as a String
     */
    void setTriggerParameters( String triggerParameters );

    /**
     * Sets the trigger parameters for the command
     * @param triggerParameters Trigger parameters as map of parameter=value pairs
     */
    void setTriggerParameters( Map triggerParameters );
    
    /**
     * Get a Map containing name/value pairs that has new parameters for the campaign element.
     * This is used to pass new parameters to the engine.
     * @return Map of parameters to be applied.
     */
    Map getNewElementParameters();

    /**
     * set any new parameters for the element.
     * These parameters are used to store information by an element to be used downstream.
     * @param name Parameter name
     * @param value Parameter value
     */
    void setNewElementParameter( String name, String value );
        
    /**
     * Set the temporary shared data.
     * @param sharedData The shared data.
     */
    void setTemporarySharedData( Map sharedData );

    /**
     * The activity this element belongs to; subclasses read the activity id and store id from it.
     */
    void setActivity( Activity activity );

    /**
     * Identifier of this element inside the activity; email uses it in the message name.
     */
    void setElementId( Integer elementId );

    /**
     * Set the element parameters for this element
     *
     * @param elementParameters The element's parameters.
     */
    void setElementParameters( Map elementParameters );
    
    /**
     * Set the test elements for this experiment.
     * @param testElements List of test elements.
     */
    void setExperimentTestElements( List testElements );
    /**
     * Gets the return value from the execute method.
     * @return boolean Return value
     */
    boolean getReturnValue();

    /**
     * Set the return value from the execute method.
     * @param b Return value
     */
    void setReturnValue( boolean b );

    /**
     * Return the DataBeans of the eMarketing Spot to the pool.
     */
    void returnEMarketingSpotDataBeans();

    /**
     * Returns the DataBeans of the eMarketing Spot(s).
     * @return  The eMarketing Spot DataBeans.
     */
    List getEMarketingSpotDataBeans();

    /** 
     * The validate method is used during activity start to validate the campaign elements.
     * @return List of errors. Return empty list to note no errors.
     */
    List validateParameters( Map elementParameters );

    /**
     * Forwards the triggers of the waiting stages for processing.
     */
    void forwardTriggersForProcessing();
    
    /**
     * Sets the preview report.
     */
    void setPreviewReport( List elementParameters );
    
    /**
	 * Gets the behavior for the data that the element has or might have modified
	 * 
	 * @return the behavior
	 */
    String getMarketingSpotBehavior(Map elementParameters);
}
