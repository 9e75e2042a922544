/*
 * Accumulates, per process name, a call count and total milliseconds in one static map shared by
 * every caller, and prints them on demand.
 */
package org.elromex.nlp.structure;

import java.util.HashMap;
import java.util.Map;

public class TimeStatus {
	public static class StatusPair{
		public long count = 0;
		public long ms = 0;
		
		public void add(long ms) {
			this.count ++;
			this.ms += ms;
		}
	}
	
	public static Map<String, StatusPair> statusMap = 
				new HashMap<String, StatusPair>();
	
	
	public static void ProcPerformance(String procName, long ms) {
		// The first report for a name creates a zeroed pair.
		if (!statusMap.containsKey(procName)) {
			StatusPair pair = new StatusPair();
			statusMap.put(procName, pair);
		}
		
		StatusPair pair = statusMap.get(procName);
		pair.add(ms);
	}
	
	public static void dump() {
		
		for (String key : statusMap.keySet()) {
			// Columns are name, count, total ms and mean; reports of 30 and 50 ms print 2, 80 and
			// 40.0.
			System.out.println(key + "\t" + statusMap.get(key).count+
					"\t" + statusMap.get(key).ms + "\t" + 
					statusMap.get(key).ms *1.0/statusMap.get(key).count);
		}
		System.out.println();
	}
}
