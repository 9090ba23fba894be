<!-- ========================================================================
     The jobs of the search index builds (JOBSTATUS) and their summaries (JOBSUMMARY), as the search job status
     helper (JobStatusHelper) records and reads them.
     ======================================================================== -->

<!-- A new job, started by a user -->
BEGIN_SQL_STATEMENT
	name=INSERT_JOBSTATUS
	base_table=JOBSTATUS
	sql=
		INSERT INTO JOBSTATUS (JOBSTATUS_ID, CALLPROGINFO, USERS_ID, STATUS, STATUSMSG, PROGRESS, PROPERTIES, JOBTYPE, STARTTIME, LASTUPDATE)
		VALUES (?jobStatusId?, ?callingProgramInfo?, ?userId?, ?status?, ?statusMsg?, ?progress?, ?properties?, ?jobType?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)
END_SQL_STATEMENT

<!-- A new job, started by no user -->
BEGIN_SQL_STATEMENT
	name=INSERT_INDEXJOBSTATUS_WITHOUT_USERID
	base_table=JOBSTATUS
	sql=
		INSERT INTO JOBSTATUS (JOBSTATUS_ID, CALLPROGINFO, STATUS, STATUSMSG, PROGRESS, PROPERTIES, JOBTYPE, STARTTIME, LASTUPDATE)
		VALUES (?jobStatusId?, ?callingProgramInfo?, ?status?, ?statusMsg?, ?progress?, ?properties?, ?jobType?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)
END_SQL_STATEMENT

<!-- The status, message and progress of a job -->
BEGIN_SQL_STATEMENT
	name=Update_JobStatus_Status_StatusMsg_Progress_By_JobStatusID
	base_table=JOBSTATUS
	sql=
		UPDATE JOBSTATUS SET STATUS = ?status?, STATUSMSG = ?statusMsg?, PROGRESS = ?progress?, LASTUPDATE = CURRENT_TIMESTAMP
		WHERE JOBSTATUS_ID = ?jobStatusId?
END_SQL_STATEMENT

<!-- The status, message and progress of a job, and its finish time -->
BEGIN_SQL_STATEMENT
	name=Update_JobStatus_Status_StatusMsg_FinishTime_Progress_By_JobStatusID
	base_table=JOBSTATUS
	sql=
		UPDATE JOBSTATUS SET STATUS = ?status?, STATUSMSG = ?statusMsg?, PROGRESS = ?progress?, FINISHTIME = CURRENT_TIMESTAMP,
		       LASTUPDATE = CURRENT_TIMESTAMP
		WHERE JOBSTATUS_ID = ?jobStatusId?
END_SQL_STATEMENT

<!-- The progress of a job -->
BEGIN_SQL_STATEMENT
	name=Update_JobStatus_Progress_By_JobStatusID
	base_table=JOBSTATUS
	sql=
		UPDATE JOBSTATUS SET PROGRESS = ?progress?, LASTUPDATE = CURRENT_TIMESTAMP WHERE JOBSTATUS_ID = ?jobStatusId?
END_SQL_STATEMENT

<!-- A job -->
BEGIN_SQL_STATEMENT
	name=Get_StatusInfo_from_JOBSTATUS_by_jobStatusId
	base_table=JOBSTATUS
	sql=
		SELECT JOBSTATUS_ID, USERS_ID, CALLPROGINFO, STATUS, STATUSMSG, PROGRESS, STARTTIME, FINISHTIME, LASTUPDATE, JOBTYPE, PROPERTIES
		FROM JOBSTATUS WHERE JOBSTATUS_ID = ?jobStatusId?
END_SQL_STATEMENT

<!-- The summary of a job, in its order -->
BEGIN_SQL_STATEMENT
	name=Get_Summary_from_JOBSUMMARY_by_jobStatusId
	base_table=JOBSUMMARY
	sql=
		SELECT SUMMARY FROM JOBSUMMARY WHERE JOBSTATUS_ID = ?jobStatusId? ORDER BY SEQUENCE
END_SQL_STATEMENT

<!-- A summary of a job -->
BEGIN_SQL_STATEMENT
	name=INSERT_JOBSUMMARY
	base_table=JOBSUMMARY
	sql=
		INSERT INTO JOBSUMMARY (JOBSUMMARY_ID, JOBSTATUS_ID, SUMMARY, SEQUENCE) VALUES (?jobSummaryId?, ?jobStatusId?, ?summary?, ?sequence?)
END_SQL_STATEMENT
