package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.websphere.command.Command;

import java.util.List;
import java.util.Map;

/**
 * This class is a Command for prioritizing the execution of Activities.
 * 
 */
public interface PrioritizeActivityTaskCmd extends Command {
    final static public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    final static String CLASSNAME = "com.ibm.commerce.marketing.runtime.engine.PrioritizeActivityTaskCmd";
	/**
	 * Name of the implementation used when no other command class is configured.
	 */
	static final String defaultCommandClassName = PrioritizeActivityTaskCmdImpl.class.getName();


    /**
     * Sets trigger listener array for command.
     */
	public void setTriggerListeners(TriggerListen [] newTriggerListenerArray);

    /**
     * Sets trigger parameters from a string for command.
     */
    public void setTriggerParameters(String newTriggerParameters);

    /**
     * Sets trigger parameters used by command.
     */
    public void setTriggerParameters(Map newTriggerParameters);

    /**
     * Sets preview report List for command.
     */
    public void setPreviewReport(List newPreviewReport);

    /*
     * For the list of TriggerListeners that were passed in, return a flag per
     * TriggerListener that determines whether or not that TriggerListener
     * should run.  This allows higher priority triggers to run before their
     * lower priority brethren without running all of the triggers.
     */
    public boolean getRunCurrentTriggerListener(int index, List curVectorOfEmsDataBeans);

}
