/*
 * Maps a caller action and a current return state to the state the return moves into. Each caller
 * constant indexes a row of cStateChanges, each row lists StateChange pairs, and getNewState scans
 * that row for the first pair whose from-state equals the current state.
 */
package com.ibm.commerce.samples.returns.commands;

class StateMachine {

    private static final String COPYRIGHT = "(c) Copyright Acme Software 2000,2001";

    /**
     * These values must match the row order in cStateChanges, because getNewState uses them
     * directly as array indexes.
     */
    public final static transient	int	cCallerReturnItemAdd		= 0; 
    public final static transient	int	cCallerReturnItemUpdate		= 1; 
    public final static transient	int	cCallerReturnItemDelete		= 2; 
    public final static transient	int	cCallerAdminReturnItemAdd	= 3; 
    public final static transient	int	cCallerAdminReturnItemUpdate	= 4; 
    public final static transient	int	cCallerAdminReturnItemDelete	= 5; 
    public final static transient	int	cCallerReturnCancel		= 6; 

    private final static transient StateChange[] cStateChangesForReturnItemAdd = 
    {
	new StateChange("PRC", "PRC"),
	new StateChange("D", "PRC")
    };

    private final static transient StateChange[] cStateChangesForAdminReturnItemAdd = 
    {
	new StateChange("EDT", "EDT"),
	new StateChange("PND", "EDT"),
	new StateChange("APP", "EDT"),
	new StateChange("D", "EDT")
    };

    private final static transient StateChange[] cStateChangesForReturnItemUpdate = 
    {
	new StateChange("PRC", "PRC")
    };

    private final static transient StateChange[] cStateChangesForAdminReturnItemUpdate = 
    {
	new StateChange("EDT", "EDT"),
	new StateChange("PND", "EDT"),
	new StateChange("APP", "EDT")
    };

    /**
     * Delete shares the update arrays, so changing an update row changes the delete transitions as
     * well.
     */
    private final static transient StateChange[] cStateChangesForReturnItemDelete = cStateChangesForReturnItemUpdate;
    private final static transient StateChange[] cStateChangesForAdminReturnItemDelete = cStateChangesForAdminReturnItemUpdate;



    private final static transient StateChange[] cStateChangesForReturnCancel = 
    {
	new StateChange("PRC", "CAN"),
	new StateChange("EDT", "CAN"),
	new StateChange("PND", "CAN"),
	new StateChange("APP", "CAN")
    };


    private static StateChange[][] cStateChanges = 
    {
	cStateChangesForReturnItemAdd, 
	cStateChangesForReturnItemUpdate, 
	cStateChangesForReturnItemDelete, 
	cStateChangesForAdminReturnItemAdd, 
	cStateChangesForAdminReturnItemUpdate, 
	cStateChangesForAdminReturnItemDelete, 
	cStateChangesForReturnCancel
    };


    public StateMachine(){

	super();
    }


    //  Retrieve the new state used to transit current State.
    public static String getNewState(int TaskID, String CurrentStates ) {


	StateChange Changes[];

	// A TaskID outside 0 to 6 throws ArrayIndexOutOfBoundsException, and a null CurrentStates
	// throws NullPointerException at the equals call. For example, TaskID 3 (admin add) with "PND"
	// matches the second pair and returns "EDT", while TaskID 0 with "EDT" matches nothing and
	// returns null.
	Changes = cStateChanges[TaskID];
	String returnState = null;

	for (int i=0; i<Changes.length; i++) {
	    if(CurrentStates.equals(Changes[i].getFromState())){
		returnState =  Changes[i].getToState();
		break;
	    }
	}	

	return returnState;
    }
}
