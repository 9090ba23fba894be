package com.ibm.commerce.telesales.ui;

import com.ibm.commerce.telesales.core.CorePlugin;
import com.ibm.commerce.telesales.core.TelesalesController;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;

/**
 * Processes TelesalesServiceRequest objects.
 *
 */
public class TelesalesJobScheduler  {

	/** The static reference the a TelesalesJobScheduler */
	private static TelesalesJobScheduler scheduler_ = null;
	
	/** Any worker threads.  Null, until at least one job is submitted. */
	private WorkerThread[] threads_ = null;
	
	/** Maximum number of threads for handling service requests in the worker pool */
	private static final int THREAD_POOL_MAX_SIZE = 3;

	/** For storing jobs */
	private Vector<Runnable> runnables_ = new Vector<Runnable>();

	/**
	 * Constructs a TelesalesJobScheduler.
	 */

	private TelesalesJobScheduler() {}

	/**
	 * Gets the first available job.  If the job list is empty, the calling
	 * thread is put into a wait state.
	 */

	private synchronized Runnable getRunnable() throws InterruptedException {

		// Wakes any thread waiting on this monitor each time a worker comes back for work; waiters
		// always re-check their own condition, so an extra wake-up only costs a loop turn.
		notifyAll();

		// A loop rather than a single wait, because after notifyAll another worker may take the
		// job first and the list can be empty again when this thread wakes.
		while (runnables_.isEmpty()) { wait(); }

		// Jobs are taken first in, first out; with three workers, up to three jobs run at once and
		// later jobs queue behind them.
		Runnable runnable = runnables_.firstElement();
		runnables_.removeElementAt(0);
		return runnable;
	}

	/**
	 * Executes a job by placing it in the job list, from which a worker
	 * thread picks it up.  
	 */

	private synchronized void execute(Runnable runnable) {

		// The pool starts lazily on the first submitted job; it is never grown, shrunk or
		// restarted, so all later jobs share these three threads.
		if (threads_ == null) {
			threads_ = new WorkerThread[THREAD_POOL_MAX_SIZE];
			for (int i = 0; i < threads_.length; i++) {
				threads_[i] = new WorkerThread(this);
				threads_[i].start();
			}
		}
		
		// The job is queued while the monitor is held, and notifyAll wakes an idle worker blocked
		// in getRunnable.
		runnables_.addElement(runnable);
		notifyAll();
	}

	/**
	 * Returns the shared TelesalesJobScheduler, creating it on first use.
	 */
	public static TelesalesJobScheduler getInstance() {
		// Not synchronized: two threads racing on the first call could each build a scheduler,
		// each with its own pool.
		if (scheduler_ == null) {
			scheduler_ = new TelesalesJobScheduler();
		}
		return scheduler_;
	}

	/**
	 * Handles the errors that reside in TelesalesRequestStatus objects
	 */
	public static void handleErrors(TelesalesRequestStatus status) {
		// A null or OK status shows nothing; every other severity opens a modal dialog.
		if (status != null && !status.isOK()) {
			String title = "";

			// If warning, show Warning Dialog
			if (status.isWarning()) {
				title = Resources.getString("TelesalesJobScheduler.WarningDialog.title");
			}
			else { 
				// else show Error Dialog - code enters else when status is other severities like ERROR, CANCEL
				title = Resources.getString("TelesalesJobScheduler.ErrorDialog.title");
			}

			// The dialog's only button is OK, with index 0 as the default.
			TelesalesMessageDialog dialog = new TelesalesMessageDialog(
					TelesalesUIPlugin.getShell(), title, null, status, new String[] { IDialogConstants.OK_LABEL }, 0 );

			dialog.open();
		}
	}

	/** 
	 * Handles errors, optionally showing a dialog, and puts the error message
	 * on the status line of the given editor.
	 */
	public static void handleErrors(TelesalesRequestStatus status, IEditorPart editor, boolean displayDialog) {
		// Null and OK statuses are ignored, so the status line keeps its previous message.
		if (status != null && !status.isOK()) {
			if (displayDialog) {
				TelesalesJobScheduler.handleErrors(status);
			}
			if (editor != null) {
				IEditorSite editorSite = editor.getEditorSite();                                            
				IActionBars actionBars = editorSite.getActionBars ();
				IStatusLineManager statusLineManager = actionBars.getStatusLineManager();    
				// Assumes an editor always has a site and action bars; only the editor itself is
				// checked for null.
				statusLineManager.setErrorMessage(status.getMessage());
			}
		}
	}

	/**
	 * @see run
	 * @param serviceRequestParms The parameters for this service request.
	 * 
	 * @throws InterruptedException - if the thread was interrupted.
	 * @throws InvocationTargetException - if an exception occurred upon completion of
	 * the request.  getTargetException() will return the original exception.
	 */
	public TelesalesRequestStatus run(String serviceRequestId,
									  TelesalesProperties serviceRequestParms, 
									  boolean wait)
		throws InterruptedException, InvocationTargetException {

			// This check repeats the one in the five-argument overload, which it calls with no
			// status target.
			Assert.isNotNull(serviceRequestId);
			
			return run(serviceRequestId, serviceRequestParms, wait, null, null);
		}

	/**
	 * Enqueues a request for asynchronous invocation.
	 * 
	 * @param serviceRequestId - a request identifier.
	 * @param wait - true if this method blocks until the TelesalesServiceRequest has been
	 * performed; false if this method is to return immediately (and delegate
	 * to a worker thread pool).
	 * @param statusModelObject the model object that contains the attribute to set the status of the
	 * 							performed telesales service request to
	 * @param statusAttribute the attribute in the statusModelObject that should contain the status of
	 * 						  the performed telesales service request
	 * @throws InterruptedException - if the thread was interrupted.
	 * @throws InvocationTargetException - if an exception occurred upon completion of
	 * the request.  getTargetException() will return the original exception.
	 */
	public TelesalesRequestStatus run(final String serviceRequestId,
									  TelesalesProperties serviceRequestParms, 
									  boolean wait,
									  final ModelObject statusModelObject,
									  final String statusAttribute) 
		throws InterruptedException, InvocationTargetException {

			Assert.isNotNull(serviceRequestId);						
		
			final TelesalesServiceRequest serviceRequest = new TelesalesServiceRequest(serviceRequestId, serviceRequestParms);
			
			// statusAttribute and statusModelObject may be null
			final TelesalesJob job = new TelesalesJob (serviceRequest, statusModelObject, statusAttribute);
			
			// The job is queued before any waiting begins, so it may finish before the progress
			// dialog is looked up.
			this.execute(job);
			
			// With wait false the call returns null at once; the result then reaches the caller
			// only through statusModelObject, if one was given.
			if (wait) {
				IDialog progressDialog = DialogFactory.getJobProgressDialog();
	
				// a null value in this long means that we have no time outs (used for wait forever)
				Long delayValue = null;
				if (progressDialog != null) {
					progressDialog.setData("serviceRequest", serviceRequest); //$NON-NLS-1$
					delayValue = (Long) progressDialog.getData("delay"); //$NON-NLS-1$
				}
								  	
			    // -1 stands for no limit. A delay of 350 polls 100 ms steps at 350, 250, 150 and
			    // 50, about 400 ms in all; a delay of 0 does not poll at all.
			    final long delay = (delayValue == null) ? -1 : delayValue.longValue();
			
			    // The busy cursor covers only the first delay period; after that the progress
			    // dialog, if any, takes over. An interrupt just ends the polling early.
			    BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			    	public void run() {
							
				try {
					// If delay is null, effectively wait forever.
			        for (long countdown = delay; (delay == -1 || countdown > 0) && !job.isDone(); countdown -= 100)
			          Thread.sleep(100);
				} catch (InterruptedException e) {
					// Nothing to do here
				}
			    }
			    });
			
		    	// The progress dialog appears only for jobs still running after the delay. Without
		    	// a dialog the job may still be running here, and its status is then returned as
		    	// null.
		    	if (!job.isDone() && progressDialog != null) {
				// we have to tell the DefaultJobProgressDialog the task we are performing
					((IRunnableContext) progressDialog).run(true, true, new IRunnableWithProgress() {
													public void run(IProgressMonitor monitor) throws InterruptedException {
														try {
															monitor.beginTask(TelesalesController.getInstance().getServiceRequestLabel(serviceRequestId), -1);
															// Initial message. Indicate a particular event is being handled.
															monitor.subTask(Resources.format("TelesalesJob.processingEvent", serviceRequestId)); //$NON-NLS-1$
			          	
															for(;;) {
																if (monitor.isCanceled()) {
																	// Cancelling only flags the request; the worker
																	// keeps running the job and this method stops
																	// waiting for it.
																	serviceRequest.setInterrupt(true);
																	throw new InterruptedException("Process has been canceled by User."); //$NON-NLS-1$
																}
																if(job.isDone()) {
																	return;
																}
			          	
																Thread.sleep(100);
															}
			          	
														} finally {
															monitor.done();
														}
			          	
													}
				  					});
		    	}
		
			// May be null if the job has not yet finished when waiting stops.
			return job.getStatus();
			} else {
				return null;
			}
		}

	/**
	 * A single item of work.
	 */
	protected static final class TelesalesJob implements Runnable {
		
		/** The service request to be performed */
		private TelesalesServiceRequest serviceRequest_;
		
		/** Whether or not service request is complete */
		private boolean done_;
		
		/** Used to contain request id, error or success */
		private TelesalesRequestStatus status_;
		
		/** model object that contains attribute to set status_ of the service request to */
		private ModelObject statusModelObject_ = null;
		
		/** attribute in statusModelObject that should contain status_ of the service request */
		private String statusAttribute_ = null;

		/**
		 * Constructs a TelesalesJob.
		 */
		protected TelesalesJob(TelesalesServiceRequest serviceRequest) {
			serviceRequest_ = serviceRequest;
		}
		
		/**
		 * Constructs a TelesalesJob.  Constructs a TelesalesJob while setting the 
		 * statusModelObject_ and statusAttribute_ fields.
		 */
		protected TelesalesJob(TelesalesServiceRequest serviceRequest, 
							   ModelObject statusModelObject, 
							   String statusAttribute)
		{
			serviceRequest_ = serviceRequest;
			statusAttribute_ = statusAttribute;
			statusModelObject_ = statusModelObject;
		}

		/** 
		 * Determines if this TelesalesJob is done.
		 */
		protected boolean isDone() { return done_; }

		/** 
		 * Gets the TelesalesServiceRequestStatus for this TelesalesJob. 
		 */
		protected TelesalesRequestStatus getStatus() { return status_; }

		/**
		 * @see java.lang.Runnable#run
		 */
		public void run() {
			// Builds the debug log text before the request runs, so the parameters logged are
			// those the request was created with.
			TelesalesProperties serviceRequestParms = serviceRequest_.getParameters();

			// Check if debug logging is enabled
			if (TelesalesUIPlugin.DEBUG_LOGGING) {

				StringBuffer parmText = new StringBuffer();
				if (serviceRequestParms != null && serviceRequestParms.size() > 0) {
					Iterator i = serviceRequestParms.keySet().iterator();

					while (i.hasNext()) {
						String key = (String)i.next();
						Object parm = serviceRequestParms.get(key);
						if (parm == null) {
							// A null parameter value is logged as the text "null" rather than
							// causing a failure in toString.
							parm = "null"; //$NON-NLS-1$
						}
						String [] parms = new String[] {key, parm.toString()};
						parmText.append(Resources.format("TelesalesJob.LogDebug.performServiceRequestParameters", parms)); //$NON-NLS-1$
					}
				}
				
				String [] parms = new String[] {serviceRequest_.getId(), parmText.toString()};
				String logText = Resources.format("TelesalesJob.LogDebug.performServiceRequest", parms); //$NON-NLS-1$

				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));

			}


			// Any exception becomes an ERROR status, so the worker thread survives and done_ is
			// still set below.
			try {
				status_ = TelesalesController.getInstance().performServiceRequest(serviceRequest_);
			} catch (Exception e) {
				// Very severe problem
				TelesalesUIPlugin.log(e);

				status_ = new TelesalesRequestStatus(Status.ERROR, TelesalesUIPlugin.getUniqueIdentifier(),
						Status.ERROR, e.getMessage() == null ? e.toString() : e.getMessage(), e, null);
			}

			// if model object and model attribute are not null and if the model attribute is not an empty string
			if (statusModelObject_ != null) {
				// A blank or missing attribute name falls back to the fixed key "statusAttribute".
				if (statusAttribute_ != null && statusAttribute_.trim().length() > 0) {
					statusModelObject_.setData(statusAttribute_, status_);
				} else {
					statusModelObject_.setData("statusAttribute", status_);
				}
			}

			// Set last, so a poller seeing done_ finds status_ and the model update already in
			// place. The field is not volatile, so other threads are not guaranteed to see the
			// change promptly.
			done_ = true;
		}
		
		/**
		 * Returns the attribute in statusModelObject that should contain status of the service request
		 */
		protected String getStatusAttribute()
		{
			return statusAttribute_;
		}
		
		/**
		 * Returns the model object that contains the attribute to set the status of the
		 * performed telesales service request to
		 */
		protected ModelObject getStatusModelObject()
		{
			return statusModelObject_;
		}
		
	} // TelesalesJob

	/**
	 * Iterates through service requests and performs each one.
	 */
	protected static final class WorkerThread extends Thread {

		/** 
		 * For numbering worker threads.
		 */
		private static int count_ = 1;

		/**
		 * The TelesalesJobScheduler that owns this WorkerThread.
		 */
		private TelesalesJobScheduler owner_;

		/**  
		 * Constructs a WorkerThread.
		 */
		WorkerThread(TelesalesJobScheduler owner) {
			owner_ = owner;
			// Threads are numbered from 1 across all schedulers; the static counter is not
			// synchronized.
			setName("TelesalesJobScheduler "+ count_++); //$NON-NLS-1$
		}

		/** 
		 * @see java.lang.Thread#run
		 */
		public void run() {
			try {
				for (;;) {
					Runnable r = owner_.getRunnable();
					// getRunnable never returns null by itself, so the loop only ends if a null
					// job is queued or the thread is interrupted.
					if (r != null) {
						r.run();
					} else {
						break;
					}
				}
			} catch (InterruptedException ie) {
				// Interruption ends this worker for good and it is not replaced, which shrinks the
				// pool.
				String logText = CorePlugin.getResourceString("log.debug.workerthread.run"); //$NON-NLS-1$
				CorePlugin.log(new Status(IStatus.ERROR, CorePlugin.getUniqueIdentifier(), IStatus.ERROR, logText, ie));
			}
		}
	} // WorkerThread

}
