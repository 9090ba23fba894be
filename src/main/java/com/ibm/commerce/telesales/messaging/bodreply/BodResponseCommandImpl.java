/*
 * Answers a messaging view command by turning the request BOD held in the command context's device
 * format adapter into a reply BOD, which it stores back in that adapter. performExecute builds a
 * second instance that carries the request BOD, the request and response properties and the
 * command context. It then calls that instance's bodBldrFactoryMthd, which asks TelesalesDomUtil
 * for a verb code and hands the same four values to a Get, Sync, Create or Process routing object.
 * Timing uses static fields, so every instance shares them.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.AbstractForwardViewCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.messaging.viewcommands.MessagingViewCommand;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.telesales.messaging.adapters.BodProgramAdapter;

import org.w3c.dom.Document;

public class BodResponseCommandImpl extends AbstractForwardViewCommand implements
    MessagingViewCommand
{
  private CommandContext _commandCtxt;
  private Document       _requestBod;
  private Document       _responseBod;
  private TypedProperty  _reqProp;
  private TypedProperty  _rspProp;
  /**
   * Static, so one pair of timestamps is shared across every instance; performExecute sets _start
   * on entry and _end after the reply is stored.
   */
  private static long    _start      = 0;
  private static long    _end        = 0;

  private final static String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.BodResponseCommandImpl";
  public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

  /**
   * Leaves all four private fields null; performExecute on such an instance takes its inputs from
   * the inherited command state, not from these fields.
   */
  public BodResponseCommandImpl(){}
  
  /**
   * Used by performExecute to make the worker instance whose fields bodBldrFactoryMthd reads
   * through the accessors.
   */
  public BodResponseCommandImpl(Document reqBod, 
                                TypedProperty reqProp, 
                                TypedProperty rspProp,
                                CommandContext cmdCtxt)
  { 
	  setReq_Bod(reqBod);
	  setReq_Prop(reqProp);
	  setRsp_Prop(rspProp);
	  setCmd_Ctxt(cmdCtxt);
  }
  

  public void performExecute() throws ECException
  {
    _start = System.currentTimeMillis();
    ECTrace.entry (24L, CLASS_NAME, "performExecute()");
    System.out.println("!~!~!!!-------------KESTREL:::START_DEBUG::-------------!~!~!!!");

    // Runs on every execution, before the request's verb is determined.
    TelesalesDomUtil.buildVerbNounHashtable();
    
    // The cast requires the adapter to be a BodProgramAdapter; any other adapter type raises
    // ClassCastException here.
    BodProgramAdapter myAdapter = (BodProgramAdapter) commandContext
        .getDeviceFormatAdapter();

    
    // A separate instance is built because bodBldrFactoryMthd reads the request BOD, properties
    // and context from private fields that performExecute never sets on this instance.
    BodResponseCommandImpl myRspBod = new BodResponseCommandImpl(myAdapter.getRequestBod(), super.getRequestProperties(), super.getResponseProperties(),  super.getCommandContext());
    System.out.println("######## BodResponseCommandImpl.java ########");
    _responseBod = myRspBod.bodBldrFactoryMthd();
    // getResponseBod returns the _responseBod just assigned, so when the verb code is not 1 to 4
    // the adapter receives null.
    myAdapter.setResponseBod(this.getResponseBod());
    System.out.println("BRCIL :\t\t\tSet RspBod in Adapter");

    ECTrace.exit (24L, CLASS_NAME, "performExecute()");
    
    _end = System.currentTimeMillis();
    
    System.out.println();
    System.out.print("RoundTripTime For - ");
    System.out.print("["+TelesalesDomUtil.incomingVerb+""+TelesalesDomUtil.incomingNoun+"]");
    
    // Below one second the elapsed time prints in milliseconds, e.g. 850 gives "850 millisec's".
    // Otherwise integer division truncates, so 2300 ms prints "2 sec's".
    if((_end - _start) < 1000){
    	System.out.println(" : "+(_end-_start)+" millisec's");
    }
    else{
    	System.out.println(" : "+(_end-_start)/1000+" sec's");
    }
    System.out.println("!~!~!!!-------------KESTREL:::END_DEBUG::-------------!~!~!!!");
    System.out.println();
  }

  //Facade Method that recieves REQBOD and calls appropriate Verb-Builders

  protected Document bodBldrFactoryMthd()
   {
 	  Document nullDoc = null;
 	  Document myreqBod = this.getReq_Bod();
 	  Document respBod = null;
 	  GetVerbRouting getVerb;
 	  SyncVerbRouting syncVerb;
 	  CreateVerbRouting createVerb;
 	  ProcessVerbRouting processVerb;
 		
 	  // Switch Construct for Verb-Builder 
 	  ECTrace.entry (24L, CLASS_NAME, "bodBldrFactoryMthd()");
 	  // The log messages pair codes 1 to 4 with Get, Sync, Create and Process; any other code
 	  // reaches the default branch.
 	  int verbType = TelesalesDomUtil.determineVerb(myreqBod);
 	  System.out.println("BRCIL :\t\t\tVerb = "+TelesalesDomUtil.incomingVerb);
 	  
 	  switch(verbType)
 		{
 		// Each verb case builds its routing object from the same four stored values and returns
 		// that object's reply directly.
 		case 1:
 		  System.out.println("BRCIL :\t\t\tBodConstants.Get construction!!!");
         //BodConstants.Get
 		  getVerb = new GetVerbRouting(this.getReq_Bod(), this.getReq_Prop(), this.getRsp_Prop(),  this.getCmd_Ctxt());
 		  respBod = getVerb.bodBldrFactoryMthd();
 		  System.out.println("BRCIL :\t\t\tDone building RspBod()-GET");
 		  return respBod;

 		case 2:
 		  System.out.println("BRCIL :\t\t\tBodConstants.Sync construction!!!");
 		  syncVerb = new SyncVerbRouting(this.getReq_Bod(), this.getReq_Prop(), this.getRsp_Prop(),  this.getCmd_Ctxt());
 		  respBod = syncVerb.bodBldrFactoryMthd();
 		  System.out.println("BRCIL :\t\t\tDone building RspBod()-SYNC");
 		  return respBod;
 		
 		case 3:
 		  System.out.println("BRCIL :\t\t\tBodConstants.Create construction!!!");
 		  createVerb = new CreateVerbRouting(this.getReq_Bod(), this.getReq_Prop(), this.getRsp_Prop(),  this.getCmd_Ctxt());
 		  respBod = createVerb.bodBldrFactoryMthd();
 		  System.out.println("BRCIL :\t\t\tDone building RspBod()-CREATE");
 		  return respBod;

 		case 4:
 		  System.out.println("BRCIL :\t\t\tBodConstants.Process construction!!!");
 		  processVerb = new ProcessVerbRouting(this.getReq_Bod(), this.getReq_Prop(), this.getRsp_Prop(),  this.getCmd_Ctxt());
 		  respBod = processVerb.bodBldrFactoryMthd();
 		  System.out.println("BRCIL :\t\t\tDone building RspBod()-PROCESS");
 		  return respBod;
 		
 		// respBod is never assigned before this branch, so an unrecognised verb yields null.
 		default: 
 		  ECTrace.exit (24L, CLASS_NAME, "bodBldrFactory()");
 		if(respBod != null)
 			return respBod;
 		else
 			return nullDoc;
 		}
   }

  
  //Accessors
  protected Document getReq_Bod()
  {
    return this._requestBod;
  }

  public Document getResponseBod()
  {
     return _responseBod;
  }
  
  protected TypedProperty getReq_Prop()
  {
	return this._reqProp;  
  }
  
  /**
   * Both branches return the field's current value, null included.
   */
  protected CommandContext getCmd_Ctxt()
  {
	if(_commandCtxt != null)
	{
		return  this._commandCtxt;
	}
	else
	return null;
  }
  
  protected TypedProperty getRsp_Prop()
  {
	return this._rspProp;  
  }
  
  //Mutators
  private void setReq_Bod (Document reqBod)
  {
	this._requestBod = reqBod;
  }
  
  private void setReq_Prop (TypedProperty reqProp)
  {
	this._reqProp = reqProp;  
  }
  
  private void setRsp_Prop (TypedProperty rspProp)
  {
	this._rspProp = rspProp;  
  }
  
  private void setCmd_Ctxt(CommandContext cmdCtxt)
  {
	// A null argument leaves any previously stored context in place.
	if(cmdCtxt != null)  
		this._commandCtxt = cmdCtxt;
  }

}
