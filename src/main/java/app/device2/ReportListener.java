/*
 * Callbacks for results: a summary of counts, progress, status codes, errors, messages, and lists
 * of sleep and alarm records.
 */
package app.device2;

import java.util.List;

public interface ReportListener{

	void onSummary(int total, int deep, int light, int wake, int turn, int apnea);

	void onProgress(int percent);

	void onStatusCode(int code);

	void onError(String error);

	void onMessage(String msg);

	
	void onSleepList(List<Analyser.SleepRecord> sleepList);
	
	void onAlarmList(List<Analyser.AlarmRecord> records);

}
