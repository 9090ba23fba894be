/*
 * Keeps a directory from holding more than a set number of plain files by deleting the oldest on a
 * repeating timer. Directory, limit, delay and period must be set before schedule, which reads
 * delay and period once. Each run trims the directory and cancels the task if the shutdown flag is
 * set.
 */
package com.ibm.commerce.telesales.core.impl;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class DirCleanTask extends TimerTask {
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";  //$NON-NLS-1$

	private String dir_ = null;
	/**
	 * Defaults in milliseconds: first run after one minute, then every ten minutes.
	 */
	private long delay_ = 60000L;
	private long period_ = 600000L;
	private int maxFiles_ = 1000;
	private boolean shutDown_ = false;
	
	public void run() {
		cleanFiles(dir_, maxFiles_);
		if (isShutDown()) {
			this.cancel();
		}
	}
	
	// set up task timer
	public void schedule() {
		// Scheduling this task a second time throws IllegalStateException.
		Timer timer = new Timer();
		timer.schedule(this,
				delay_,
				period_);
	}
	
	protected boolean cleanFiles(String dirName, int max) {
		boolean cleaned = false;
		File dir = new File (dirName);
		File[] files = dir.listFiles(new FilenameFilter() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";  //$NON-NLS-1$

			public boolean accept(File dir, String name) {
				return !(new File(dir,name)).isDirectory();
			}
		});
		if (files != null && files.length > max) {
			//delete the oldest files until only max files are left
			Arrays.sort(files,FileComparator.getInstance());
			
			cleaned = true;
			// With 1005 files and max 1000 the five oldest go; the first failed delete stops the
			// loop and makes the result false.
			for (int ii = 0; cleaned && ii < files.length - max; ii++) {
				cleaned = files[ii].delete();
			}
		}
		return cleaned;
	}	
	public long getDelay() {
		return delay_;
	}
	public void setDelay(long delay_) {
		this.delay_ = delay_;
	}
	public String getDir() {
		return dir_;
	}
	public void setDir(String dir_) {
		this.dir_ = dir_;
	}
	public int getMaxFiles() {
		return maxFiles_;
	}
	public void setMaxFiles(int maxFiles_) {
		this.maxFiles_ = maxFiles_;
	}
	public long getPeriod() {
		return period_;
	}
	public void setPeriod(long period_) {
		this.period_ = period_;
	}
	public boolean isShutDown() {
		return shutDown_;
	}
	public void setShutDown(boolean shutDown_) {
		this.shutDown_ = shutDown_;
	}
}
