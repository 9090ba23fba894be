package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * A command to filter Location.ClientLocation input for the next level of processing.
 * 
 * This command illustrates how a Celadon pipeline command can be used as an action
 * command. By subclassing CeladonPipelineCmdImpl this command gains access
 * to the nouns-to-be-processed that are available to pipeline commands.
 * 
 * This command only illustrates "where" we would be able to perform any needed
 * processing. Since there is no useful processing that needs to be performed for
 * LocationClient, this command simply ensures that there is data that should be
 * handled at the next level, and so no empty nouns are returned for further
 * processing.
 * 
 */

public class FilterClientLocationCmdImpl 
  extends CeladonPipelineCmdImpl 
  implements FilterClientLocationCmd
{
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";


  /**
   * Canonical class name.
   */
  private static final String CLASSNAME =
    FilterClientLocationCmdImpl.class.getName();

  /**
   * Logger associated with this class.
   */
  private static final Logger LOGGER =
    LoggingHelper.getLogger(AbstractChangeNounPartActionCmdImpl.class);

  /**
   * Creates a new instance of {@link FilterClientLocationCmdImpl}.
   */
  public FilterClientLocationCmdImpl()
    {
    } 

  /**
   * Removes the nouns that need no further processing.
   * @throws CommandException 
   */
  @SuppressWarnings("unchecked")
  public void execute()
  throws CommandException
  {
    // See whether there is anything to do.
    List <ClientLocationType>toRemove = new ArrayList <ClientLocationType>();

    // Iterate over created nouns and see whether we have identified a candidate noun
    //  for further processing.
    for (ClientLocationType clientLocation : (List<ClientLocationType>) getNounsToBeCreated())
    {
      boolean shouldProcessNoun = shouldProcessNoun(clientLocation);

      // If we have no reason to process this noun,
      //  add it to our removal list.
      if(!shouldProcessNoun)
      {
        toRemove.add(clientLocation);
      }
    }
    // Now we remove the items on our removal list from
    //  the nouns-to-be-created list.
    getNounsToBeCreated().removeAll(toRemove);

    // The list is reused for the update pass. Without clearing it, created nouns would also be
    // removed from the update list.
    toRemove.clear();

    // Now we iterate over the updated nouns and again, check each input for
    //  potential further processing.
    for (ClientLocationType clientLocation : (List<ClientLocationType>) getNounsToBeUpdated())
    {
      boolean shouldProcessNoun = shouldProcessNoun(clientLocation);

      // If there is no reason to process a noun, we note it for removal. 
      if(!shouldProcessNoun)
      {
        toRemove.add(clientLocation);
      }
    }

    // Now, remove the nouns on the removal list from
    //  consideration to be processed at the next level.
    getNounsToBeUpdated().removeAll(toRemove);
  }

  // This method verifies whether we see anything in
  //  the ClientLocationType that warrants further processing.
  protected boolean shouldProcessNoun(ClientLocationType location)
  {
    // Anything that looks like what will be put into the client profile?
    boolean shouldProcessNoun = true;
    // The result starts as true and is combined with &=, so each added condition can only narrow
    // what is kept.
    shouldProcessNoun &=
      (location.getClientType() != null
       && location.getClientType().equalsIgnoreCase("User"));
    return shouldProcessNoun;
  }
}
